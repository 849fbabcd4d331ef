/*
 * Lets a customer pick services and packages within one category and then move on to checkout. On
 * creation it reads the category, plain or deep-linked, from the launching intent and posts it to
 * the subcategories endpoint. The reply becomes one ViewPager page per subcategory, each a package
 * or service fragment chosen by the subcategory name. Those fragments call public methods here
 * that add or remove entries in a static, insertion-ordered map of selected products; each change
 * re-sums price, minutes and the id list and redraws the bottom bar, which normally offers
 * checkout only at 60 or more minutes. Checkout posts the selected ids and, on success, hands the
 * selection over through Constants and opens the stock screen for a result.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.SelectedStockAdapter;
import employee.app.com.employee.components.fragments.PackageFragment;
import employee.app.com.employee.components.fragments.ServicesFragment;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.PackageService;
import employee.app.com.employee.service.model.SubCategory;
import employee.app.com.employee.service.model.TabModel;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also receives network replies through onApiResult; every request made here is matched there by
 * its action string.
 */
public class ServicesActivity extends BaseActivity implements MaterialTabListener {
    private NetworkRequest requestClass;
    Context context;
    public TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ErrorHandler errorHandler;
    private ServicesPagerAdapter mAdapter;
    private List<SubCategory> subCategories;
    EditText etServiceSearch, etseatchServices;
    /**
     * Selected products keyed by service id, in the order they were added, so totals and the id
     * list follow selection order. It is static and replaced with an empty map on each onCreate,
     * and other screens get the same instance through Constants.selectedStock.
     */
    public static LinkedHashMap<String, Objectproduct> alreadySelectedProductsMap;
    /**
     * Chosen package sub-services keyed by service id, filled by addPackage and read by
     * packageTotalPrice, packageValidation and getPackage.
     */
    LinkedHashMap<String, Objectproduct> mselectedPackage;
    /**
     * Final package choices, handed to the next screens as Constants.selectedPackages.
     */
    LinkedHashMap<String, String> mselectedFinalPackage;
    private ImageView imgSearch;
    Toolbar toolbarSearch;
    private ImageView serviceSearch;
    public String categoryId;
    TextView text_nxt, text_nxt_checkout;
    TextView text_nxt_amt_checkout, text_nxt_amt;
    String productQnty;
    LinearLayout ll_checkout_btn;
    RelativeLayout rlEtService;
    LinearLayout ll_grey_notify, ll_checkout;
    List<Objectproduct> products = new ArrayList<>();
    private List<Objectproduct> servicesList = new ArrayList<>();
    /**
     * Request code for SelectedStockActivity; a RESULT_OK reply under it closes this screen too.
     */
    private static final int STOCK_REQUEST_CODE = 13;
    /**
     * Hold the amount parsed for the last product in the most recent recompute loop; the running
     * totals are kept in locals.
     */
    int amountvalue, amountvaluePackage;
    int amountvalueRemove;
    private ImageView searchService;
    int amountvalueRemovePackage;
    /**
     * Product ids in map order, rebuilt by every recompute method and sent by submitValidateApi as
     * serviceIds.
     */
    ArrayList<String> arrayList;
    /**
     * Minutes already booked, reread from the TOTAL_SERVICE_MINUTES extra in
     * manageCheckoutVisibility and forwarded to the search screen.
     */
    int min;
    /**
     * Set from the intent in processIntent; when true, setAdpater opens the tab whose id equals
     * deepLinkedSubCategoryId.
     */
    public boolean isDeepLinked, deepLinkScrolled;
    public String deepLinkedSubCategoryId, deepLinkedSubHeading, deepLinkedServiceId;
    private Toolbar mToolbar;

    private String mTotalServiceMinutesOfBookedService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, and the toolbar views are looked
        // up before the click listener is attached to searchService.
        setContentView(R.layout.activity_dynamic_tabs);
        context = ServicesActivity.this;

        setUpActionBar();
        try {
            androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(ServicesActivity.this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
            imgSearch = toolbar.findViewById(R.id.search);
            toolbarSearch = toolbar.findViewById(R.id.toolbarSearch);
            searchService = toolbar.findViewById(R.id.serviceSearch);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String selected_tabName = PreferenceHandler.readString(ServicesActivity.this, "selectedtab",
                "");
        android.util.Log.e("TAG", "onCreateminz : " + min);
        setToolbarTitle(selected_tabName);
        // Must run before generateReqParams at the end of onCreate, since it sets the categoryId
        // that request sends.
        processIntent(getIntent());

        requestClass = new NetworkRequest(ServicesActivity.this, context);
        errorHandler = new ErrorHandler(context, null);
        subCategories = new ArrayList<>();
        // The maps are created before the listeners below, because every click handler and
        // recompute method reads them.
        alreadySelectedProductsMap = new LinkedHashMap<>();
        mselectedPackage = new LinkedHashMap<>();
        mselectedFinalPackage = new LinkedHashMap<>();


        text_nxt_checkout = findViewById(R.id.text_nxt_checkout);
        serviceSearch = findViewById(R.id.serviceSearch);
        text_nxt = findViewById(R.id.text_nxt);
        text_nxt_amt_checkout = findViewById(R.id.text_nxt_amt_checkout);
        text_nxt_amt = findViewById(R.id.text_nxt_amt);
        rlEtService = findViewById(R.id.rlEtService);
        ll_grey_notify = findViewById(R.id.ll_grey_notify);
        ll_checkout = findViewById(R.id.ll_checkout);
        ll_checkout_btn = findViewById(R.id.ll_checkout_btn);
        etServiceSearch = findViewById(R.id.etseatchServices);
        // Opens the search screen with the booked minutes, the category and the current selection
        // maps passed through Constants.
        searchService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent servicesIntent = new Intent(ServicesActivity.this, ServiceSearchActivity.class);
                servicesIntent.putExtra("TOTAL_SERVICE_MINUTES", min);
                Constants.selectedStock = alreadySelectedProductsMap;
                Constants.selectedPackages = mselectedFinalPackage;
                servicesIntent.putExtra("CatId", categoryId);
                startActivity(servicesIntent);

            }
        });

        ll_checkout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout is only attempted with at least one selected product; otherwise a toast
                // asks for one.
                if (alreadySelectedProductsMap.size() > 0) {
                    submitValidateApi();
                } else {
                    Toast.makeText(context, R.string.select_one_service, Toast.LENGTH_SHORT).show();
                }

            }
        });

        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        // Starts loading the subcategory tabs; the pager is filled later from onApiResult via
        // setAdpater.
        generateReqParams(categoryId);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            android.util.Log.e("TAG", "productdetail__2");
            // Passing nulls adds nothing and only recomputes totals and the bar from the map, so
            // the bar matches the current selection on every return to this screen.
            updateCheckoutButton(null, null);

        } catch (Exception e) {
            Log.exception(e);
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the stock screen's result is handled, and only RESULT_OK passes the result back to
        // the caller and finishes this screen; other results leave it open.
        switch (requestCode) {
            case STOCK_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onTabSelected(MaterialTab tab) {
        // Keeps the pager in step with the tapped material tab by position.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab tab) {

    }

    @Override
    public void onTabUnselected(MaterialTab tab) {

    }


    /**
     * Builds one page per subcategory. count is given apart from the list, and getItem and
     * getPageTitle index the list with each position, so count must not exceed its size.
     */
    public class ServicesPagerAdapter extends FragmentStatePagerAdapter {
        FragmentManager fragmentManager;
        Context context;
        private String data;
        ViewPager pager;
        int count;
        private final List<SubCategory> mValues;


        public ServicesPagerAdapter(FragmentManager fm, Context context, ViewPager pager, int count, List<SubCategory>
                arrayList) {
            super(fm);

            this.fragmentManager = fm;
            this.context = context;
            this.pager = pager;
            this.count = count;
            this.mValues = arrayList;

        }

        @Override
        public Fragment getItem(int position) {
            // Subcategories named "Packages" or "Package", in any case, get a PackageFragment;
            // every other name gets a ServicesFragment. Both receive the current search text.
            if (mValues.get(position).getSubCat().equalsIgnoreCase("Packages") || mValues.get(position).getSubCat().equalsIgnoreCase("Package")) {
                return PackageFragment.newInstance(mValues.get(position), data);
            } else {
                return ServicesFragment.newInstance(mValues.get(position), data);
            }

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are intentionally never destroyed
        }

        @Override
        public int getCount() {
            // The count given at construction, not the list size at call time.
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The subcategory name becomes the tab label once setupWithViewPager links the tabs.
            return mValues.get(position).getSubCat();
        }

        /**
         * Only affects pages created after this call, because the text is passed to newInstance in
         * getItem.
         */
        public void searchData(String data) {
            this.data = data;
        }
    }


    /**
     * Records the chosen sub-service for a package under its service id, replacing any earlier
     * choice for that id.
     */
    public void addPackage(String serviceId, Objectproduct products) {
        try {
            mselectedPackage.put(serviceId, products);


        } catch (Exception e) {
        }
    }

    /**
     * Drops one product and re-sums from the remaining entries; an id not in the map changes
     * nothing, not even the bar. Per product, amount gets the product amount plus per-minute price
     * times approximate time, and selectedQnty gets approximate time times selected quantity.
     * Example: amount "100", price "2", time "30", quantity "1" adds 160 to amount, 60 to
     * ApproxTime and 30 to selectedQnty.
     */
    public void removeRecord(String productId) {
        try {
            if (alreadySelectedProductsMap.containsKey(productId)) {
                alreadySelectedProductsMap.remove(productId);
                arrayList = new ArrayList<>();
                Set<Map.Entry<String, Objectproduct>> entrySet = alreadySelectedProductsMap.entrySet();
                int amount = 0, ApproxTime = 0, selectedQnty = 0;
                for (Map.Entry<String, Objectproduct> set : entrySet) {
                    Objectproduct value = set.getValue();
                    amount = amount + (amountvalueRemove = Integer.parseInt(value.getProductAmount(false)));
                    String hrsPrice = value.getStandardPerMinPrice(), AproxTime = value.getApproxTime();

                    int intPrice = Integer.parseInt(hrsPrice), intAproxTime = Integer.parseInt(AproxTime);
                    int total = intPrice * intAproxTime;
                    ApproxTime = ApproxTime + total;
                    amount = amount + total;

                    try {
                        String qnty = value.getSelectedQunatity();
                        // A missing or non-numeric quantity is logged and only skips this
                        // product's minutes; its amount and id still count.
                        selectedQnty = selectedQnty + (intAproxTime * Integer.valueOf(qnty));
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                    arrayList.add(value.getId());
                }
                // An emptied map still redraws the bar, with zero amount and only the booked
                // minutes.
                manageCheckoutVisibility(ApproxTime, amount, selectedQnty);

            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Like removeRecord, but each remaining product adds its extra charges to amount and the
     * price-times-time product goes only into ApproxTime. Example: extra "40", price "2", time
     * "30" adds 40 to amount and 60 to ApproxTime.
     */
    public void removePackage(String productId) {
        try {
            if (alreadySelectedProductsMap.containsKey(productId)) {
                alreadySelectedProductsMap.remove(productId);
                arrayList = new ArrayList<>();
                Set<Map.Entry<String, Objectproduct>> entrySet = alreadySelectedProductsMap.entrySet();
                int amount = 0, ApproxTime = 0, selectedQnty = 0;
                for (Map.Entry<String, Objectproduct> set : entrySet) {
                    Objectproduct value = set.getValue();
                    amount = amount + (amountvalueRemovePackage = Integer.parseInt(value.getExtraCharges()));
                    String hrsPrice = value.getStandardPerMinPrice(), AproxTime = value.getApproxTime();

                    int intPrice = Integer.parseInt(hrsPrice), intAproxTime = Integer.parseInt(AproxTime);
                    int total = intPrice * intAproxTime;
                    ApproxTime = ApproxTime + total;
                    try {
                        String qnty = value.getSelectedQunatity();
                        selectedQnty = selectedQnty + (intAproxTime * Integer.valueOf(qnty));
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                    arrayList.add(value.getId());
                }
                manageCheckoutVisibility(ApproxTime, amount, selectedQnty);

            }
            // Runs whether or not the id was in the selection map, so the final package entry is
            // always dropped.
            mselectedFinalPackage.remove(productId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds or replaces the package under serviceId, then re-sums the whole map the same way
     * removePackage does, using extra charges for every entry.
     */
    public void packageSelection(String serviceId, Objectproduct products) {
        try {
            arrayList = new ArrayList<>();
            alreadySelectedProductsMap.put(serviceId, products);
            Set<Map.Entry<String, Objectproduct>> entrySet = alreadySelectedProductsMap.entrySet();
            int amount = 0, ApproxTime = 0, selectedQnty = 0;
            for (Map.Entry<String, Objectproduct> set : entrySet) {
                Objectproduct value = set.getValue();
                amount = amount + (amountvaluePackage = Integer.parseInt(value.getExtraCharges()));
                String hrsPrice = value.getStandardPerMinPrice(), AproxTime = value.getApproxTime();
                int intPrice = Integer.parseInt(hrsPrice), intAproxTime = Integer.parseInt(AproxTime);
                int total = intPrice * intAproxTime;
                ApproxTime = ApproxTime + total;
                try {
                    String qnty = value.getSelectedQunatity();
                    selectedQnty = selectedQnty + (intAproxTime * Integer.valueOf(qnty));
                } catch (Exception e) {
                    Log.exception(e);
                }
                arrayList.add(value.getId());
            }
            manageCheckoutVisibility(ApproxTime, amount, selectedQnty);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The id must already be in the map; otherwise get returns null and getId throws a
     * NullPointerException to the caller.
     */
    public boolean validatePackageExist(String serviceId) {
        Objectproduct full_service_product = alreadySelectedProductsMap.get(serviceId);

        return full_service_product.getId() != null && full_service_product.getId().length() > 0;
    }


    /**
     * Redraws the bottom bar. Booked minutes from the intent are added to selectedQnty, and below
     * 60 the grey notice shows instead of the checkout bar. Example: 20 booked plus 30 selected
     * gives 50, so the notice shows with the text "total_ 50 minutes".
     */
    public void manageCheckoutVisibility(int ApproxTime, int amount, int selectedQnty) {
        Intent intent = getIntent();
        String setFlag = SelectedStockAdapter.setFlag;

        min = intent.getIntExtra("TOTAL_SERVICE_MINUTES", 0);
        int totalMinutes = min + selectedQnty;
        String slash_market_price = getString(R.string.total_);
        String rs = getString(R.string.service_charge_Rs);
        String items = " " + getString(R.string._items);
        String minuts = getString(R.string._minutes);
        android.util.Log.e("TAG", "manageCheckoutVisibility: " + setFlag);
        String timeDuration = slash_market_price + " " + totalMinutes + " " + minuts;
        // Uses the map size as the item count; the items string already starts with a space, so
        // the text has two spaces before it.
        String rateperhour = rs + amount + ", " + alreadySelectedProductsMap.size() + " " + items;

        // Both branches choose between the grey notice and checkout by the 60-minute limit; only
        // this first branch also shows checkout below 60 when setFlag equals "serviceFlag" in any
        // case.
        if (setFlag != "") {
            if (totalMinutes < 60 && !setFlag.equalsIgnoreCase("serviceFlag")) {
                ll_checkout.setVisibility(View.GONE);
                ll_grey_notify.setVisibility(View.VISIBLE);
                text_nxt.setText(rateperhour);
                text_nxt_amt.setText(timeDuration);
            } else {

                ll_checkout.setVisibility(View.VISIBLE);
                ll_grey_notify.setVisibility(View.GONE);
                text_nxt_checkout.setText(rateperhour);
                text_nxt_amt_checkout.setText(timeDuration);
            }
        } else {
            if (totalMinutes < 60) {
                ll_checkout.setVisibility(View.GONE);
                ll_grey_notify.setVisibility(View.VISIBLE);
                text_nxt.setText(rateperhour);
                text_nxt_amt.setText(timeDuration);
            } else {

                ll_checkout.setVisibility(View.VISIBLE);
                ll_grey_notify.setVisibility(View.GONE);
                text_nxt_checkout.setText(rateperhour);
                text_nxt_amt_checkout.setText(timeDuration);
            }
        }


    }

    /**
     * Sums getTotalPackagesPrice over the package's sub-services that have a choice in
     * mselectedPackage, then adds the package's own final cost; empty or null strings count as 0.
     * Example: chosen sub-services at "50" and "30" with final cost "200" give 280.
     */
    public int packageTotalPrice(Objectproduct full_service_product) {
        int total = 0;
        int f_service_price = 0;
        try {
            List<PackageService> service_list = full_service_product.getPackageServices();
            for (int i = 0; i < service_list.size(); i++) {
                String service_id = service_list.get(i).getId();
                if (mselectedPackage.containsKey(service_id)) {
                    Objectproduct package_service_product = mselectedPackage.get(service_id);
                    if (package_service_product != null) {

                        String package_service_price_max = package_service_product.getTotalPackagesPrice();

                        int i_package_service_price = package_service_price_max != null
                                && package_service_price_max.length() > 0
                                ? Integer.parseInt(package_service_price_max) : 0;
                        f_service_price = i_package_service_price + f_service_price;
                    }
                }
            }
            String f_service_price_max = full_service_product.getFinalTotalCost();
            int i_f_service_price = f_service_price_max != null && f_service_price_max.length() > 0 ? Integer
                    .parseInt(f_service_price_max) : 0;

            total = i_f_service_price + f_service_price;

        } catch (Exception e) {
            // On failure the package prices summed so far are returned
            total = f_service_price;
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Builds a lookup key from the package id and the option ids picked for its services, joined
     * by commas in package order. Example: "12_3,7".
     */
    public Objectproduct packageValidation(String f_serviceId,
                                           Objectproduct full_service_product) {
        try {
            // Sub-services without a stored choice are left out, so the key only lists the chosen
            // option ids.
            List<PackageService> service_list = full_service_product.getPackageServices();
            String package_services_joined = "";
            for (int i = 0; i < service_list.size(); i++) {
                String service_id = service_list.get(i).getId();

                if (mselectedPackage.containsKey(service_id)) {
                    Objectproduct package_service_product = mselectedPackage.get(service_id);
                    if (package_service_product != null) {
                        String selected_package_service_option = package_service_product
                                .getPackageserviceOptionID();
                        if (package_services_joined.length() > 0) {
                            package_services_joined = package_services_joined + ",";
                        }
                        package_services_joined = package_services_joined + selected_package_service_option;
                    }
                }
            }
            String key = f_serviceId + "_" + package_services_joined;
            JSONArray array = Constants.jsonArray;
            // Returns the first object in Constants.jsonArray holding a non-null value for the
            // key, parsed into an Objectproduct with Gson; null means no match or a failed parse.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = (JSONObject) array.get(i);
                if (object.isNull(key)) {
                    continue;
                }
                String json = object.optString(key);
                Gson gson = new Gson();
                Objectproduct package_product_complete = gson.fromJson(json, Objectproduct.class);
                return package_product_complete;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * A deep link gives category, sub category, sub heading and service ids; otherwise only
     * "CATID" is read. If the extras are missing, the exception is logged and categoryId stays
     * null.
     */
    private void processIntent(
            Intent intent) {
        try {
            boolean isDeepLinked = intent.getBooleanExtra("KEY_IS_DEEP_LINKED", false);
            this.isDeepLinked = isDeepLinked;
            if (isDeepLinked) {
                this.categoryId = intent.getStringExtra("KEY_CATEGORY_ID");
                this.deepLinkedSubCategoryId = intent.getStringExtra("KEY_SUB_CATEGORY_ID");
                this.deepLinkedSubHeading = intent.getStringExtra("KEY_SUB_HEADING");
                this.deepLinkedServiceId = intent.getStringExtra("KEY_SERVICE_ID");
            } else {
                categoryId = intent.getExtras().getString("CATID");
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void generateReqParams(String categoryIds) {
        try {

            // The reply arrives in onApiResult under the same "/customer/subcategories" action,
            // which also hides the loader shown here.
            String url = WebAPIConstants.getBaseUrl() + "/customer/subcategories";
            HashMap<String, String> reqParsHashMap = BaseParams.getBasicReqParams(this);

            reqParsHashMap.put("categoryId", categoryIds);

            showLoader(true);
            callWebService(url, reqParsHashMap, "/customer/subcategories", false,
                    "true");

        } catch (Exception e) {

        }

    }

    /**
     * Searches the category using the text typed in etServiceSearch; the reply only hides the
     * loader.
     */
    public void getServices() {
        String url = WebAPIConstants.getBaseUrl() + "/customer/services-search";
        HashMap<String, String> reqParsHashMap = BaseParams.getBasicReqParams(this);
        reqParsHashMap.put("categoryId", categoryId);
        reqParsHashMap.put("searchVal", etServiceSearch.getText().toString());
        try {
            // The adapter is null until the subcategory reply arrives; the resulting exception is
            // swallowed and the request is still sent.
            if (servicesList != null) {
                servicesList.clear();
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        showLoader(true);
        callWebService(url, reqParsHashMap, "/customer/services-search", false, "true");
    }

    /**
     * Sends string parameters; requestClass is made on first use if needed, and failures are only
     * printed.
     */
    private void callWebService(String url, HashMap<String, String> paramsMap, String action, Boolean
            showDialog, String isCancelable) {
        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(ServicesActivity.this, context);
                requestClass.makePostRequest(url, showDialog, paramsMap, action, isCancelable);

            } else {
                requestClass.makePostRequest(url, showDialog, paramsMap, action, isCancelable);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as callWebService, but with an Object-valued map so an array such as serviceIds can be
     * sent.
     */
    private void callWebServices(String url, HashMap<String, Object> paramsMap, String action, Boolean
            showDialog, String isCancelable) {
        try {

            if (requestClass == null) {
                requestClass = new NetworkRequest(ServicesActivity.this, ServicesActivity.this);
                requestClass.makePostRequestObjetMap(url, showDialog, paramsMap, action, isCancelable);

            } else {
                requestClass.makePostRequestObjetMap(url, showDialog, paramsMap, action, isCancelable);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the ids collected by the last recompute. arrayList must already exist, which the
     * onResume recompute ensures; an empty list is sent as null. The reply is handled under
     * "customer/only-services".
     */
    public void submitValidateApi() {
        try {
            String url = WebAPIConstants.getBaseUrl() + "customer/only-services";
            HashMap<String, Object> paramsMap = BaseParams.getBasicReqParamsObjectMap(context);
            if (arrayList.size() > 0) {
                String[] array_selectedId = new String[arrayList.size()];
                array_selectedId = arrayList.toArray(array_selectedId);
                // toArray fills the presized array and returns it.
                paramsMap.put("serviceIds", array_selectedId);
            } else {
                paramsMap.put("serviceIds", null);
            }

            callWebServices(url, paramsMap, "customer/only-services", true, "false");

        } catch (Exception e) {
        }

    }


    @Override
    public void onApiResult(String response, String action) {
        // Handle if error occurred
        if (errorHandler.handleErrorIfCan(action)) {

            return;
        }
        if (action.equalsIgnoreCase("/customer/subcategories")) {
            showLoader(false);
            Gson gson = new Gson();
            TabModel complexModelMap = gson.fromJson(response, TabModel.class);
            String status = complexModelMap.getStatus();

            if (status.equalsIgnoreCase("success")) {
                String slash_market_price = getString(R.string.total_);
                String rs = getString(R.string.service_charge_Rs);
                String items = getString(R.string._items);
                List<SubCategory> subCategories1 = complexModelMap.getSubCategory();

                // New subcategories are appended to the list, so a second reply adds its tabs
                // after the earlier ones.
                if (subCategories1 != null) {
                    for (int i = 0; i < subCategories1.size(); i++) {
                        this.subCategories.add(subCategories1.get(i));
                    }
                }
                // A non-empty list rebuilds the pager; an empty one shows the no-data view.
                if (this.subCategories != null && this.subCategories.size() > 0) {
                    setAdpater(this.subCategories.size(), this.subCategories);
                    noDataFound(false);

                } else {
                    if (this.subCategories != null) {
                        this.subCategories.clear();
                    }
                    noDataFound(true);
                }
            } else {
                String message = complexModelMap.getMessage();
                CommonUtility.showAlertDialog(context, message);
            }
        } else if (action.equalsIgnoreCase("/customer/services-search")) {
            showLoader(false);
        } else if (action.equalsIgnoreCase("customer/only-services")) {
            showLoader(false);
            if (response != null) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status_code = jsonObject.optString("status_code");
                    String status = jsonObject.optString("status");
                    String msg = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        // The next screen is opened only while something is still selected, and
                        // gets the maps through Constants plus the category id.
                        if (alreadySelectedProductsMap.size() > 0) {
                            //start selected stock aty
                            Constants.selectedStock = alreadySelectedProductsMap;
                            Constants.selectedPackages = mselectedFinalPackage;
                            Intent intentToMoveNext = new Intent(ServicesActivity.this, SelectedStockActivity.class);
                            intentToMoveNext.putExtra("CATID", categoryId);
                            startActivityForResult(intentToMoveNext, STOCK_REQUEST_CODE);

                        }

                    } else {
                        CommonUtility.showAlertDialog(context, msg);

                    }
                } catch (Exception e) {

                }

            }

        }


    }

    public void setAdpater(int count, List<SubCategory> arrayList) {
        try {
            // A new adapter replaces any earlier one, and the pager builds its pages through
            // getItem.
            mAdapter = new ServicesPagerAdapter(getSupportFragmentManager(), context, mViewPager, count, arrayList);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Links tabs to the pager so the titles come from getPageTitle; the deep-link tab
            // below is chosen after this.
            mTabLayout.setupWithViewPager(mViewPager);

            // Open the deep-linked sub category tab
            if (isDeepLinked) {
                try {
                    // Picks the first subcategory whose id equals the deep-linked id; with no
                    // match the pager stays on the first page.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getId().equals(deepLinkedSubCategoryId)) {
                            mViewPager.setCurrentItem(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        } catch (Exception e) {
            Log.exception(e);

        }
    }


    /**
     * Returns null when no sub-service choice is stored for the id.
     */
    public Objectproduct getPackage(String serviceId) {
        return mselectedPackage.get(serviceId);
    }


    @Override
    public void onBackPressed() {
        try {
            // With an empty selection, back works as usual; otherwise the cart dialog is shown
            // instead.
            if (alreadySelectedProductsMap.size() > 0) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                // Each fragment is first treated as a ServicesFragment, and a ClassCastException
                // retries it as a PackageFragment; fragments of other types are skipped after
                // printing the exception.
                for (int i = 0; i < fragments.size(); i++) {
                    try {
                        ((ServicesFragment) fragments.get(i)).validateAlreadySelectedProducts();

                    } catch (ClassCastException e) {
                        e.printStackTrace();
                        try {
                            ((PackageFragment) fragments.get(i)).validateAlreadySelectedProducts();
                        } catch (ClassCastException e1) {
                            e1.printStackTrace();
                        }
                    }

                }

                mAdapter.notifyDataSetChanged();

                // The title and message strings are passed joined by an underscore.
                AppDialog dialog2 = CommonUtility.getAppDialog(ServicesActivity.this, getString(R.string.cart_will_be_cleared) + "_" + getString(R.string.going_back_will_clear_your_cart));
                dialog2.setNoOfBtn(2)
                        .setTextBtnPositive(getString(R.string.ok_got_it))
                        .setTextBtnNegative(getString(R.string.DISMISS));

                // Only confirming clears the shared selection in Constants and closes the screen;
                // the selection map itself is left as it is.
                dialog2.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickPositive() {
                        super.onClickPositive();
                        Constants.selectedServices = null;
                        Constants.selectedStock = null;
                        ServicesActivity.this.finish();
                    }
                });
                dialog2.show();

            } else {
                super.onBackPressed();

            }
        } catch (Exception e) {
        }
    }


    /**
     * True when the service id already has an entry in the selection map.
     */
    public boolean getFlag(String serviceId) {
        return alreadySelectedProductsMap.containsKey(serviceId);
    }

    /**
     * Adds the product when both arguments are non-null, re-sums like removeRecord, redraws the
     * bar and returns the live map. With nulls it only recomputes.
     */
    public LinkedHashMap<String, Objectproduct> updateCheckoutButton(String serviceId,
                                                                     Objectproduct products) {
        try {
            arrayList = new ArrayList<>();
            if (serviceId != null && products != null) {
                alreadySelectedProductsMap.put(serviceId, products);
            }

            Set<Map.Entry<String, Objectproduct>> entrySet = alreadySelectedProductsMap.entrySet();
            int amount = 0, ApproxTime = 0, selectedQnty = 0;
            for (Map.Entry<String, Objectproduct> set : entrySet) {
                Objectproduct value = set.getValue();
                amount = amount + (amountvalue = Integer.parseInt(value.getProductAmount(false)));
                // Keeps the quantity of the last product in the loop.
                productQnty = value.getProductQuantity();
                android.util.Log.e("TAG", "updateCheckoutButton: " + value.getProductQuantity());
                String hrsPrice = value.getStandardPerMinPrice(), AproxTime = value.getApproxTime();

                int intPrice = Integer.parseInt(hrsPrice), intAproxTime = Integer.parseInt(AproxTime);
                int total = intPrice * intAproxTime;
                amount = amount + total;
                ApproxTime = ApproxTime + total;
                try {
                    String qnty = value.getSelectedQunatity();
                    selectedQnty = selectedQnty + (intAproxTime * Integer.valueOf(qnty));
                } catch (Exception e) {
                    Log.exception(e);
                }
                arrayList.add(value.getId());
            }
            manageCheckoutVisibility(ApproxTime, amount, selectedQnty);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when the recompute failed, so callers always get the map.
        return alreadySelectedProductsMap;
    }

    /**
     * Gives the live map itself, so changes made by the caller show up here.
     */
    public LinkedHashMap<String, Objectproduct> getAlreadySelectedProducts() {
        return alreadySelectedProductsMap;
    }

}
