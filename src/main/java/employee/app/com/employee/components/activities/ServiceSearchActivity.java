/*
 * Runs a service search screen for one category and keeps the user's chosen services in an
 * insertion-ordered map, rebuilding the totals and a list of selected ids each time that map
 * changes. onCreate reads the category id, builds the views, then starts a search, and each text
 * change of two or more characters searches again. Results come back through onApiResult, which
 * picks its branch from the same tag strings the requests were sent with. The search adapter is
 * given this activity, so the public selection and package methods are open to it. Checkout posts
 * the selected ids for validation and, on success, hands the selection to SelectedStockActivity
 * through static Constants fields.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.ServicesSearchAdapter;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.HeaderObject;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.PackageService;
import employee.app.com.employee.service.model.Products;
import employee.app.com.employee.service.model.SubCategory;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceSearchActivity extends BaseActivity {

    /**
     * Passed on to SelectedStockActivity as Constants.selectedPackages together with the selected
     * products.
     */
    LinkedHashMap<String, String> mselectedFinalPackage;
    /*RecyclerView Section*/
    RecyclerView.Adapter headingsAdapter;
    /**
     * Ids of the selected products, rebuilt from scratch on every recompute and sent as serviceIds
     * by submitValidateApi.
     */
    ArrayList<String> arrayList;
    TextView text_nxt, text_nxt_amt, text_nxt_checkout, text_nxt_amt_checkout;
    LinearLayout ll_grey_notify, ll_checkout, ll_checkout_btn;
    /**
     * Minutes already booked, read from preferences at start-up and added to every total shown in
     * the checkout bars.
     */
    private int mTotalServiceMinutesOfBookedService;
    private EditText etServiceSearch;
    private String catId;
    private List<Objectproduct> services;
    private NetworkRequest requestClass;
    private RecyclerView rcylServiceSearch;
    private List<Objectproduct> servicesList = new ArrayList<>();
    private ErrorHandler errorHandler;
    HashMap<String, Objectproduct> mselectedHashMap;
    private boolean isLoaded = false;
    private ServicesSearchAdapter servicesAdapter;
    /**
     * Chosen package options keyed by package service id; packageTotalPrice and packageValidation
     * look options up by the ids in a product's package services.
     */
    LinkedHashMap<String, Objectproduct> mselectedPackage;
    /**
     * The current selection keyed by product id; every total, the id list and the checkout click
     * all derive from this map.
     */
    LinkedHashMap<String, Objectproduct> alreadySelectedProductsMap;
    private List<SubCategory> object;
    /**
     * Request code used when opening SelectedStockActivity after validation succeeds.
     */
    private static final int STOCK_REQUEST_CODE = 13;
    private List<HeaderObject> subHeadings;
    private List<HeaderObject> subHeadingsList = new ArrayList<>();

    /**
     * Sends a POST with string parameters, creating the NetworkRequest only if it does not exist
     * yet; the tag is the string onApiResult later compares against, and any exception is only
     * printed.
     */
    private void callWebService(String url, HashMap<String, String> jsonParams, String tag, Boolean isProgressDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                requestClass.makePostRequest(url, isProgressDialog, jsonParams, tag, isCancelable);
            } else {
                requestClass.makePostRequest(url, isProgressDialog, jsonParams, tag, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as callWebService but with object-valued parameters, so that arrays such as the
     * serviceIds list can be posted.
     */
    private void callWebServices(String url, HashMap<String, Object> jsonParams, String service_name, Boolean isProgressDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                requestClass.makePostRequestObjetMap(url, isProgressDialog, jsonParams, service_name, isCancelable);
            } else {
                requestClass.makePostRequestObjetMap(url, isProgressDialog, jsonParams, service_name, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeView() {
        // The stored value must be an integer string: parseInt throws on null or non-numeric text,
        // and nothing here catches that, so onCreate would fail.
        String orderValue= PreferenceHandler.getStringPreferences(this,"ORderValiue");
        mTotalServiceMinutesOfBookedService =  Integer.parseInt(orderValue);
        Log.e("TAG", "initializeView: "+mTotalServiceMinutesOfBookedService );

        errorHandler = new ErrorHandler(this,null);
        requestClass = new NetworkRequest(this, this);
        etServiceSearch = (EditText) findViewById(R.id.etseatchServices);
        rcylServiceSearch = (RecyclerView) findViewById(R.id.rclsearchServices);
        object = new ArrayList<>();

        alreadySelectedProductsMap = new LinkedHashMap<String, Objectproduct>();
        mselectedPackage = new LinkedHashMap<String, Objectproduct>();
        mselectedFinalPackage = new LinkedHashMap<String, String>();

        text_nxt_checkout = (TextView) findViewById(R.id.text_nxt_checkout);
        text_nxt = (TextView) findViewById(R.id.text_nxt);
        text_nxt_amt_checkout = (TextView) findViewById(R.id.text_nxt_amt_checkout);
        text_nxt_amt = (TextView) findViewById(R.id.text_nxt_amt);
        ll_grey_notify = findViewById(R.id.ll_grey_notify);
        ll_checkout = (LinearLayout) findViewById(R.id.ll_checkout);
        ll_checkout_btn = (LinearLayout) findViewById(R.id.ll_checkout_btn);


        /*setting up the search results recycler*/
        rcylServiceSearch.addItemDecoration(new SimpleDividerItemDecoration(this));
        // The adapter starts bound to servicesList; a successful search later replaces it with one
        // bound to the response list.
        servicesAdapter = new ServicesSearchAdapter(this, this, servicesList,rcylServiceSearch);
        rcylServiceSearch.setAdapter(servicesAdapter);

        ll_checkout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs only with at least one selected service; with an empty map the
                // user just gets a toast.
                if (alreadySelectedProductsMap.size() > 0) {
                    submitValidateApi();
                } else  {
                    Toast.makeText(ServiceSearchActivity.this, R.string.select_one_service, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Chooses between the two bottom bars by the total minutes including the booked minutes. The
     * price argument is not read here. For example, 40 selected minutes plus 25 booked gives 65,
     * which reaches 60, so the checkout bar is shown and the grey notice is hidden; at 59 or less
     * the grey notice shows the same texts instead.
     */
    private void manageCheckoutVisibility(int mTotalServicePrice, int mTotalServiceCharges, int mTotalMinutes) {

        mTotalMinutes = mTotalMinutes + mTotalServiceMinutesOfBookedService;

        String mTotalString = getString(R.string.total_);
        String mServiceChargeString = getString(R.string.service_charge_Rs);
        String mItemString = getString(R.string._items);


        mItemString = " " + mItemString;

        String mTotalMinutesString = getString(R.string._minutes);

        // Builds text of the form total label, space, minutes, space, minutes label; the charges
        // text that follows is the charge label, the charge sum, a comma and the selected count
        // followed by the items label.
        String mTotalCheckOutString = mTotalString + " " + mTotalMinutes + " " + mTotalMinutesString;
        String mTotalChargesMinutes = mServiceChargeString + mTotalServiceCharges + ", " + alreadySelectedProductsMap.size() + mItemString;

        if (mTotalMinutes >= 60) {
            ll_checkout.setVisibility(View.VISIBLE);
            ll_grey_notify.setVisibility(View.GONE);
            text_nxt_checkout.setText(mTotalChargesMinutes);
            text_nxt_amt_checkout.setText(mTotalCheckOutString);
        } else {
            ll_checkout.setVisibility(View.GONE);
            ll_grey_notify.setVisibility(View.VISIBLE);
            text_nxt.setText(mTotalChargesMinutes);
            text_nxt_amt.setText(mTotalCheckOutString);

        }

    }

    /**
     * If toolbar setup throws, the error is printed and the action bar calls below still run.
     */
    private void setUPToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
    }

    /**
     * Records the chosen option for one package service; exceptions from the map are ignored.
     */
    public void addPackage(String productId, Objectproduct product) {
        try {
            mselectedPackage.put(productId, product);
        } catch (Exception e) {
        }
    }

    /**
     * Hands out the live map itself, so a caller's changes alter this activity's selection and
     * totals.
     */
    public LinkedHashMap<String, Objectproduct> getAlreadySelectedProducts() {
        return alreadySelectedProductsMap;
    }

    /**
     * Gives the default view-model factory an empty set of creation extras, so nothing from this
     * activity is passed through that route.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * True only when the product id is currently in the selection map.
     */
    public boolean getFlag(String productId) {

        if (alreadySelectedProductsMap.containsKey(productId)) {

            return true;

        }
        return false;
    }

    public Objectproduct getPackage(String productId) {
        return mselectedPackage.get(productId);
    }

    /**
     * Starts a search with the category id and the current search text; results arrive in
     * onApiResult.
     */
    public void getServices() {

        String url = WebAPIConstants.getBaseUrl() + "/customer/services-search";

        HashMap<String, String> jsonParams = BaseParams.getBasicReqParams(this);

        jsonParams.put("categoryId", catId);
        jsonParams.put("searchVal", etServiceSearch.getText().toString());
        try {
            // Both lists are cleared because the bound adapter may hold either servicesList or the
            // last response list, and the notify then blanks the visible results.
            if (servicesList != null) {
                servicesList.clear();
            }
            if (services != null) {
                services.clear();
            }
            servicesAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

        showLoader(true);

        // The tag keeps its trailing space, and onApiResult matches that exact string, ignoring
        // case only.
        callWebService(url, jsonParams, "/customer/services-search ", false, "true");
        Log.e("TAG", "getServices: "+jsonParams );

    }

    @Override
    public void onApiResult(String response, String service_name) {

        // Stops when the error handler reports that it dealt with this response.
        if(errorHandler.handleErrorIfCan(service_name))
            return;
        /**On success, data of the searched services
         **/
        if (service_name.equalsIgnoreCase("/customer/services-search ")) {
            showLoader(false);


            // The status must be present in the parsed body; a null status would throw here, and
            // nothing in this method catches it.
            Products productResponse = new Gson().fromJson(response, Products.class);
            if (productResponse.getStatus().equalsIgnoreCase("success")) {

                services = productResponse.getObjectMain().getObjectproduct();

                /**Check if data is received or not **/
                if (services != null) {

                    // A fresh adapter is bound to the new list, which is why getServices also
                    // clears services before the next search.
                    servicesAdapter = new ServicesSearchAdapter(this, this, services,rcylServiceSearch);
                    rcylServiceSearch.setAdapter(servicesAdapter);
                    isLoaded = true;
                    noDataFound(false);
                } else {
                    if (services != null)
                        services.clear();
                    servicesAdapter.notifyDataSetChanged();
                    noDataFound(true);

                }
            } else {
                // A non-success status shows the server message and keeps the list that
                // getServices already emptied.
                CommonUtility.showAlertDialog(this, productResponse.getMessage());
            }
        } else if (service_name.equalsIgnoreCase("customer/only-services")) {
            showLoader(false);

            if (response != null) {
                try {

                    JSONObject mainObject = new JSONObject(response);

                    String statusCode = mainObject.optString("status_code");
                    String status = mainObject.optString("status");
                    String message = mainObject.optString("message");

                    if (status.equalsIgnoreCase("success")) {

                        // Even after a successful validation, the next screen opens only while
                        // something is still selected.
                        if (alreadySelectedProductsMap.size() > 0) {
                            // The selection goes through static fields rather than the intent, so
                            // the next screen reads these same map objects.
                            Constants.selectedStock = alreadySelectedProductsMap;
                            Constants.selectedPackages = mselectedFinalPackage;
                            Intent intent = new Intent(this, SelectedStockActivity.class);
                            intent.putExtra("CATID", catId);
                            startActivityForResult(intent, STOCK_REQUEST_CODE);
                        }

                    } else {
                        CommonUtility.showAlertDialog(this, message);
                    }

                } catch (Exception e) {

                }

            }

        }
    }

    /**
     * Finishes explicitly after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_service_activity);
        // The category id comes from the CatId intent extra and is sent with every search; a
        // missing extra leaves it null.
        catId = getIntent().getStringExtra("CatId");
        setUPToolBar();
        initializeView();
        // The first search runs with the empty search text before the user types anything.
        getServices();

        etServiceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change that leaves two or more characters fires a new request; shorter text
                // sends nothing, so the previous results stay.
                if (charSequence.length() >= 2) {
                    ServiceSearchActivity.this.getServices();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * Recomputes the bars from the current selection without adding anything, then asks the
     * adapter to recheck its selected rows; any failure is logged and the screen carries on.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            updateCheckoutButton(null, null);
            validateAlreadySelectedProducts();
        } catch (Exception e) {

            employee.app.com.employee.utitlity.Log.exception(e);
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    /**
     * Adds or replaces a product and recomputes the totals, taking the charges from
     * getExtraCharges. Example: per-minute price 2, approximate time 30 and quantity 3 give a
     * price share of 60 and 90 minutes. A non-numeric charge, price or time aborts the loop
     * through the outer catch, so the bars are not updated and arrayList holds only the ids
     * reached so far.
     */
    public void packageSelection(String productId, Objectproduct product) {
        try {

            // A new list each time, so ids of products no longer selected do not carry over.
            arrayList = new ArrayList<>();
            alreadySelectedProductsMap.put(productId, product);


            Iterator<Map.Entry<String, Objectproduct>> entries = alreadySelectedProductsMap.entrySet().iterator();

            int mTotalServiceCharges = 0;
            int mTotalServicePrice = 0;
            int mTotalMinutes = 0;

            while (entries.hasNext()) {
                Map.Entry<String, Objectproduct> entry = entries.next();
                Objectproduct value = entry.getValue();

                String serviceCharges = value.getExtraCharges();
                mTotalServiceCharges += Integer.parseInt(serviceCharges); // service charges

                String standardPerMIN = value.getStandardPerMinPrice();
                String apprxMIN = value.getApproxTime();

                int minuteCost = Integer.parseInt(standardPerMIN);
                int minutes = Integer.parseInt(apprxMIN);

                // Price share for one product is per-minute price times approximate minutes, and
                // quantity does not enter it.
                int productMinuteCost = minuteCost * minutes;
                mTotalServicePrice = mTotalServicePrice + productMinuteCost; // service price

                // A bad quantity is logged and skips only this product's minutes; its charges and
                // price already count.
                try {
                    int qunatity = Integer.valueOf(value.getSelectedQunatity());
                    mTotalMinutes = mTotalMinutes + (minutes * qunatity); // total minutes
                } catch (Exception exception) {
                    employee.app.com.employee.utitlity.Log.exception(exception);
                }

                arrayList.add(value.getId());

            }

            String mTotalString = getString(R.string.total_);
            String mServiceChargeString = getString(R.string.service_charge_Rs);
            String mItemString = getString(R.string._items);

            // The three strings above are not used here; the bar texts are built in
            // manageCheckoutVisibility.
            manageCheckoutVisibility(mTotalServicePrice, mTotalServiceCharges, mTotalMinutes);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the chosen option price of each package service that has a chosen option to the
     * product's final total cost. Example: options priced 100 and 50 with a final cost of 300
     * return 450. Null or empty prices are skipped, and a parse error returns the sum reached so
     * far.
     */
    public int packageTotalPrice(Objectproduct product) {

        int price = 0;
        try {

            List<PackageService> packageserviceData = product.getPackageServices();
            for (int i = 0; i < packageserviceData.size(); i++) {

                String id = packageserviceData.get(i).getId();

                if (mselectedPackage.containsKey(id)) {
                    Objectproduct mInnerObjectproduct = mselectedPackage.get(id);

                    if (mInnerObjectproduct != null) {
                        final String mPackagePrice = mInnerObjectproduct.getTotalPackagesPrice();

                        if (mPackagePrice != null && mPackagePrice.length() > 0) {
                            int finalPackagePrice = Integer.parseInt(mPackagePrice);
                            price = price + finalPackagePrice;
                        }
                    }
                }
            }

            // The product's own final cost is added after the option prices.
            final String mTotalMainCost = product.getFinalTotalCost();

            if (mTotalMainCost != null && mTotalMainCost.length() > 0) {
                int finalMainPackageCost = Integer.parseInt(mTotalMainCost);
                price = price + finalMainPackageCost;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }

    /**
     * Builds a lookup key from objectKey and the chosen option ids in the product's package
     * service order, then returns the first entry in Constants.jsonArray that holds that key,
     * parsed with Gson. Example: key 12 with options 4 and 7 gives 12_4,7; with no options chosen
     * the key is 12_ alone.
     */
    public Objectproduct packageValidation(String objectKey, Objectproduct product) {
        try {

            List<PackageService> packageserviceData = product.getPackageServices();

            String optionsIds = "";

            for (int i = 0; i < packageserviceData.size(); i++) {

                String id = packageserviceData.get(i).getId();
                if (mselectedPackage.containsKey(id)) {
                    Objectproduct mInnerObjectproduct = mselectedPackage.get(id);

                    if (mInnerObjectproduct != null) {
                        final String optionId = mInnerObjectproduct.getPackageserviceOptionID();

                        // Commas go only between ids, so a single option gives no trailing comma.
                        if (optionsIds.length() > 0) {
                            optionsIds = optionsIds + ",";
                        }
                        optionsIds = optionsIds + optionId;
                    }
                }
            }

            optionsIds = objectKey + "_" + optionsIds;

            JSONArray jsonArray = Constants.jsonArray;
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject objectJson = (JSONObject) jsonArray.get(i);
                // isNull is true both for a missing key and for a JSON null, so either case moves
                // on to the next object.
                if (!objectJson.isNull(optionsIds)) {
                    String data = objectJson.optString(optionsIds);
                    Objectproduct mHObjectproduct = new Gson().fromJson(data, Objectproduct.class);
                    return mHObjectproduct;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no object holds the key or when anything above throws.
        return null;

    }

    /**
     * Removes a product and rebuilds the totals with the same arithmetic as updateCheckoutButton;
     * an id that is not selected changes nothing, not even the bars.
     */
    public void removeRecord(String productIDRemove) {
        try {

            if (alreadySelectedProductsMap.containsKey(productIDRemove)) {
                alreadySelectedProductsMap.remove(productIDRemove);


                arrayList = new ArrayList<>();
                arrayList.clear();

                Iterator<Map.Entry<String, Objectproduct>> entries = alreadySelectedProductsMap.entrySet().iterator();

                int mTotalServiceCharges = 0;
                int mTotalServicePrice = 0;
                int mTotalMinutes = 0;

                while (entries.hasNext()) {
                    Map.Entry<String, Objectproduct> entry = entries.next();
                    Objectproduct value = entry.getValue();

                    String serviceCharges = value.getProductAmount(false);
                    mTotalServiceCharges += Integer.parseInt(serviceCharges); // service charges

                    String standardPerMIN = value.getStandardPerMinPrice();
                    String apprxMIN = value.getApproxTime();

                    int minuteCost = Integer.parseInt(standardPerMIN);
                    int minutes = Integer.parseInt(apprxMIN);

                    int productMinuteCost = minuteCost * minutes;
                    mTotalServicePrice = mTotalServicePrice + productMinuteCost; // service price

                    // Here the charge total holds the product amount plus the per-minute price
                    // share, so the charge text differs from the one packageSelection builds.
                    mTotalServiceCharges = mTotalServiceCharges + productMinuteCost; // service Charges

                    try {
                        int qunatity = Integer.valueOf(value.getSelectedQunatity());
                        mTotalMinutes = mTotalMinutes + (minutes * qunatity); // total minutes
                    } catch (Exception exception) {
                        employee.app.com.employee.utitlity.Log.exception(exception);
                    }

                    arrayList.add(value.getId());

                }

                manageCheckoutVisibility(mTotalServicePrice, mTotalServiceCharges, mTotalMinutes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the selected ids for validation with a non-cancelable progress dialog; an empty id
     * list sends serviceIds as null, and any exception is dropped with no message.
     */
    public void submitValidateApi() {
        try {

            String url = WebAPIConstants.getBaseUrl() + "customer/only-services";

            HashMap<String, Object> jsonParams = BaseParams.getBasicReqParamsObjectMap(this);

            // arrayList must already be built; onResume builds it through updateCheckoutButton
            // before the user can tap checkout.
            if (arrayList.size() > 0) {
                String[] stringArray = new String[arrayList.size()];
                stringArray = arrayList.toArray(stringArray);
                jsonParams.put("serviceIds", stringArray);
            } else {
                jsonParams.put("serviceIds", null);
            }
            callWebServices(url, jsonParams, "customer/only-services", true, "false");

        } catch (Exception e) {
        }
    }

    /**
     * Optionally adds one product, then recomputes the ids and the bars from the whole selection.
     * With both arguments null, as onResume passes them, it only refreshes. Example: amount 100,
     * per-minute price 2 and time 30 give charges of 160 for that product. Returns the live
     * selection map.
     */
    public LinkedHashMap<String, Objectproduct> updateCheckoutButton(String productId, Objectproduct product) {

        try {

            arrayList = new ArrayList<>();
            // Both arguments must be non-null for the put; one null alone skips the add without an
            // error.
            if (productId != null && product != null) {
                alreadySelectedProductsMap.put(productId, product);
            }

            Iterator<Map.Entry<String, Objectproduct>> entries = alreadySelectedProductsMap.entrySet().iterator();

            int mTotalServiceCharges = 0;
            int mTotalServicePrice = 0;
            int mTotalMinutes = 0;

            while (entries.hasNext()) {
                Map.Entry<String, Objectproduct> entry = entries.next();
                Objectproduct value = entry.getValue();

                // Charges start from getProductAmount(false), unlike packageSelection, which uses
                // getExtraCharges.
                String serviceCharges = value.getProductAmount(false);
                mTotalServiceCharges += Integer.parseInt(serviceCharges); // service charges

                String standardPerMIN = value.getStandardPerMinPrice();
                String apprxMIN = value.getApproxTime();

                int minuteCost = Integer.parseInt(standardPerMIN);
                int minutes = Integer.parseInt(apprxMIN);

                int productMinuteCost = minuteCost * minutes;
                mTotalServicePrice = mTotalServicePrice + productMinuteCost; // service price

                mTotalServiceCharges = mTotalServiceCharges + productMinuteCost; // service Charges

                try {
                    int qunatity = Integer.valueOf(value.getSelectedQunatity());
                    mTotalMinutes = mTotalMinutes + (minutes * qunatity); // total minutes
                } catch (Exception exception) {
                    employee.app.com.employee.utitlity.Log.exception(exception);
                }

                arrayList.add(value.getId());

            }

            manageCheckoutVisibility(mTotalServicePrice, mTotalServiceCharges, mTotalMinutes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when the recompute threw, so the map may hold the new product while the
        // bars show old totals.
        return alreadySelectedProductsMap;
    }

    /**
     * Relies on initializeView having created the adapter.
     */
    public void validateAlreadySelectedProducts() {
        servicesAdapter.validateAlreadySelected();
    }

    /**
     * True when the selected product has a non-empty id. The id must be in the selection map,
     * because a missing entry gives null and the getId call then throws.
     */
    public boolean validatePackageExist(String productId) {
        Objectproduct product = alreadySelectedProductsMap.get(productId);
        if (product.getId() != null && product.getId().length() > 0) {
            return true;
        }
        return false;
    }
}
