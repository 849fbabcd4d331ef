/*
 * Shows the services already picked for a job as a priced list, lets the user choose a service
 * tier from a horizontal strip, and posts the selection to `/job/add-edit-service`. `onCreate`
 * copies `Constants.selectedStock` into `mselectedValues` and reads the cart rate from `App`.
 * `setValues` then feeds the list adapter and runs `stockQuantity`, which sums prices and switches
 * between the checkout button and a notice panel. Tier data from `/userapi/serviceType` arrives in
 * `onApiResult`, which also handles the submit and commission responses by path. Tier taps write
 * the chosen tier to preferences and run `setValues` again with that tier's rate. An edited
 * product returned under request 1001 is merged back into the map.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.components.adapters.SelectedStockAdapter;
import employee.app.com.employee.components.interfaces.ItemClickListener;
import employee.app.com.employee.components.other.ActivityController;
import employee.app.com.employee.core.App;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.ObjectproductTemp;
import employee.app.com.employee.service.model.Objectslot;
import employee.app.com.employee.service.model.Pricemodel;
import employee.app.com.employee.service.model.ServiceProduct;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.Dialogs;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectedStockActivity extends BaseActivity {
    /**
     * Selected services keyed by product id. Insertion order is kept, so the list order follows
     * the order of selection. The field is static, so it outlives any one activity instance, and
     * `initializeValues` replaces it on each creation.
     */
    public static LinkedHashMap<String, Objectproduct> mselectedValues = new LinkedHashMap<String, Objectproduct>();
    public static List<ObjectproductTemp>  productsTemp = new ArrayList<ObjectproductTemp>();
    public static List<Objectproduct> productsData = new ArrayList<>();
    private ErrorHandler errorHandler;
    Context context;
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private SelectedStockAdapter selectedStockAdapter;

    /**
     * Rows handed to `selectedStockAdapter`. `setValues` rebuilds this list from `mselectedValues`
     * each time it runs.
     */
    private List<Objectproduct> products;
    private List<Objectproduct> object;

    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Tier slots loaded from `/userapi/serviceType`. `HLVAdapter` is given this same list object,
     * so flag changes made through the adapter are seen here as well.
     */
    private List<Objectslot> objectSlot;

    private NetworkRequest requestClass;
    LinearLayout ll_checkout_btn, ll_grey_notify;
    TextView premiumPrice, standardPrice, threeStarPrice, fiveStarPrice, text_price_grey, text_nxt_amt;
    int standardPriceAmount = 0, premiumPriceAmount = 0;
    /**
     * Index in the tier list of the highlighted tier. Tier clicks unflag this index, flag the
     * tapped one and then store the new index.
     */
    int selectedPosition = 0;
    /**
     * `perMinCharge` holds the rate last passed to `setValues`. `removeRecord`, `onActivityResult`
     * and the premium branch of `stockQuantity` reuse it.
     */
    String catID = "", perMinCharge = "";
    /**
     * When the request with this code returns `RESULT_OK`, this activity also reports `RESULT_OK`
     * and closes.
     */
    private static final int STOCK_REQUEST_CODE = 15;
    /**
     * Parsed from the `"ORderValiue"` preference in `onCreate`. It stays 0 when the value is
     * missing or not a number, and it is shown only in the notice text built by `stockQuantity`.
     */
    private int mTotalServiceMinutesOfBookedService;
    private int mColumnCount = 1;

    /**
     * Method generate post call for webservice
     */
    private void callWebService(String webservice, HashMap<String, String> hashMap, String apiTag, Boolean showLoader, String isCancelable) {
        // Builds a `NetworkRequest` only if none exists yet. `initializeValues` normally creates
        // one first, so this usually reuses it. Exceptions are only printed, and the caller gets
        // no signal of failure.
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, context);
                requestClass.makePostRequest(webservice, showLoader, hashMap, apiTag, isCancelable);
            } else {
                requestClass.makePostRequest(webservice, showLoader, hashMap, apiTag, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * method to initialize values
     */
    private void initializeValues() {
        // Needs `context`, so `onCreate` must assign `context` before calling this.
        errorHandler = new ErrorHandler(context, null);
        requestClass = new NetworkRequest(this, context);
        products = new ArrayList<Objectproduct>();
        object = new ArrayList<Objectproduct>();
        objectSlot = new ArrayList<Objectslot>();
        setToolbarTitle(PreferenceHandler.readString(this, "selectedtab", ""));
        // A fresh map is filled with the same `Objectproduct` instances held by
        // `Constants.selectedStock`. Edits to a product are therefore seen through both maps, but
        // removing a key from one does not remove it from the other; `removeRecord` removes from
        // both.
        mselectedValues = new LinkedHashMap<String, Objectproduct>();
        if (Constants.selectedStock != null) {
            Set<String> keys = Constants.selectedStock.keySet();
            for (String key : keys) {
                Objectproduct value = Constants.selectedStock.get(key);
                mselectedValues.put(key, value);
            }
        }
    }

    /**
     * method to set product values
     */
    private void setValues(String perMinCharge) {
        // The rate is stored even when the map is empty. In that case the list and totals keep
        // whatever they last showed.
        this.perMinCharge = perMinCharge;
        if (mselectedValues.size() > 0) {
            if (products.size() > 0) {
                // Cleared first so that rebuilding from the map does not append duplicates of
                // earlier rows.
                products.clear();
            }
            Set<Map.Entry<String, Objectproduct>> set = mselectedValues.entrySet();
            for (Map.Entry<String, Objectproduct> me : set) {
                Objectproduct product = me.getValue();
                this.products.add(product);
                product.setManipulatedPerMinuteCharge(perMinCharge);
                // `stockQuantity` sums over the whole map on each pass, not just this product, so
                // the totals left after the last pass are the final ones.
                stockQuantity(product, JobDetailsActivity.setFlag);

                // Called once per entry with the list built so far. Only the last call carries
                // every selected product.
                selectedStockAdapter.update(products, perMinCharge);
            }
        }
    }

    /**
     * Method to generate web service request parameter
     */
    public void generateReqParams(String categoryID) {
        // Posts the category id and the stored mobile number. The activity's own loader is shown
        // here, while the request itself is asked not to show one. `onApiResult` hides the loader
        // when the response for this path arrives. The tag passed is the same path string that
        // `onApiResult` matches on.
        try {
            String mobileNo = PreferenceHandler.readString(this, "mobile", "");
            String URL = WebAPIConstants.getBaseUrlCustomernew() + "/userapi/serviceType";
            HashMap<String, String> hashMap = BaseParams.getBasicReqParams(this);
            hashMap.put("categoryId", categoryID);
            hashMap.put("mobileNumber", mobileNo);
            this.showLoader(true);
            callWebService(URL, hashMap, "/userapi/serviceType", false, "true");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty `CreationExtras` instead of the activity default, so ViewModel
        // factories used here receive no extras such as the intent arguments.
        return CreationExtras.Empty.INSTANCE;
    }


    /**
     * Initialisation of widgets with id's
     */
    public void intializeViews() {
        ll_grey_notify = findViewById(R.id.ll_grey_notify);
        ll_checkout_btn = findViewById(R.id.ll_checkout_btn);
        text_price_grey = findViewById(R.id.text_price_grey);
        text_nxt_amt = findViewById(R.id.text_nxt_amt);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        threeStarPrice = (TextView) findViewById(R.id.threeStarPrice);
        fiveStarPrice = (TextView) findViewById(R.id.fiveStarPrice);
        standardPrice = (TextView) findViewById(R.id.standardPrice);
        premiumPrice = (TextView) findViewById(R.id.premiumPrice);
        layoutManager = new LinearLayoutManager(context);
        LinearLayout llCheckoutButton_Submit = findViewById(R.id.llCheckoutButton_Submit);
        llCheckoutButton_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Submits only when at least one service is selected.
                    // `Constants.selectedServices` then points at this same map object, which
                    // `submitData` reads.
                    if (mselectedValues.size() > 0) {
                        Constants.selectedServices = mselectedValues;
                        submitData();
                    } else {
                        Toast.makeText(context, context.getString(R.string.product_quantity), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ignored) {

                }
            }
        });
        LinearLayout llSeven = findViewById(R.id.ll_seven);
        llSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ImageView imgInfo = findViewById(R.id.img_info);
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the tiers loaded so far. Before the tier response arrives the list is
                    // empty and the dialog keeps its layout defaults.
                    rateCardDialog(objectSlot);
                } catch (Exception ignored) {

                }
            }
        });
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 15 and 1001 are handled here; any other code is ignored.
        switch (requestCode) {
            case STOCK_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            // Request 1001 returns an edited product as a serializable under `"DATA"`.
            case 1001:
                if (resultCode == RESULT_OK) {
                    Objectproduct objectproduct = (Objectproduct) data.getSerializableExtra("DATA");
                    List<List<ServiceProduct>> lt = objectproduct.getSelectedProducts();

                    int qty = lt.size();
                    // Needs at least one per-person list. An empty list throws here, and the
                    // exception leaves the method.
                    List<ServiceProduct> ser = lt.get(0);
                    // The first person's products are copied with `copy()`, and that copy replaces
                    // every per-person entry. For example, with 3 lists, `qty` is 3 and `lt` ends
                    // up holding the same copied list 3 times. Because all entries share one list
                    // instance, changing one entry changes all of them.
                    List<ServiceProduct> serviceProductList = new ArrayList<>();
                    if (ser.size() == 1) {
                        serviceProductList.add(ser.get(0).copy());
                    } else {
                        for (ServiceProduct serviceProduct : ser) {
                            serviceProductList.add(serviceProduct.copy());
                        }
                    }
                    lt.clear();
                    for (int i = 0; i < qty; i++) {
                        lt.add(serviceProductList);
                    }
                    objectproduct.setServiceProducts(serviceProductList);


                    try {
                        // A zero or negative amount clears the stored entry in place: its
                        // quantities become "0" and its selection lists are emptied, but the key
                        // stays in the map.
                        int productAmount = Integer.valueOf(objectproduct.getProductAmount(false));
                        if (productAmount <= 0) {
                            Objectproduct storedProduct = mselectedValues.get(objectproduct.getId());
                            storedProduct.removeAllFromSelectedProductList();
                            storedProduct.setproductSelectedQunatity("0");
                            storedProduct.getSelectedProducts().clear();
                            storedProduct.setProductQuantity("0");
                        } else {
                            mselectedValues.put(objectproduct.getId(), objectproduct);
                        }
                    } catch (Exception e) {
                        mselectedValues.put(objectproduct.getId(), objectproduct);
                    }
                    // Recomputes the list and totals with the current rate, so the merged product
                    // is reflected at once.
                    setValues(perMinCharge);
                }
        }
    }

    @Override
    public void onApiResult(String result, String path) {
        // The error handler gets the first chance at every response. If it handles the path,
        // nothing else runs.
        if (errorHandler.handleErrorIfCan(path)) {
            return;
        } else if (path.equalsIgnoreCase("/userapi/serviceType")) {
            this.showLoader(false);
            Gson gson = new Gson();
            Pricemodel getServicePrice = gson.fromJson(result, Pricemodel.class);
            if (getServicePrice.getStatus().equalsIgnoreCase("success")) {

                List<Objectslot> objectSlot = getServicePrice.getObjectslot();
                if (objectSlot != null) {
                    // Reset to 0 to match the first slot, which is the only one flagged as
                    // selected below.
                    selectedPosition = 0;
                    // Slots are appended to the existing list, so a second response adds to the
                    // entries already there instead of replacing them.
                    for (int i = 0; i < objectSlot.size(); i++) {
                        if (i == 0) {
                            Objectslot object = objectSlot.get(i);
                            object.setItemValue(true);
                            this.objectSlot.add(object);
                        } else {

                            Objectslot object = objectSlot.get(i);
                            object.setItemValue(false);
                            this.objectSlot.add(object);
                        }

                    }
                }
                if (this.objectSlot != null && this.objectSlot.size() > 0) {
                    // Published through `Constants.objectslot` so it is available outside this
                    // activity.
                    Constants.objectslot = this.objectSlot;
                    mAdapter = new SelectedStockActivity.HLVAdapter(this, this.objectSlot);
                    mRecyclerView.setAdapter(mAdapter);
                    // Totals are recomputed with the first tier's rate, because that tier starts
                    // as the selected one.
                    setValues(this.objectSlot.get(0).getPerMinCharge());
                    this.noDataFound(false);
                } else {
                    if (this.objectSlot != null) {
                        this.objectSlot.clear();
                    }
                    this.noDataFound(true);
                }
            } else {
                CommonUtility.showAlertDialog(context, getServicePrice.getMessage());
            }
        } else if (path.equalsIgnoreCase("/job/add-edit-service")) {

            // A null result is ignored, and JSON parse errors are swallowed without any message.
            if (result != null) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    jsonObject.optString("status_code");
                    String message = jsonObject.optString("message");
                    String status = jsonObject.optString("status");
                    if (status.equalsIgnoreCase("success")) {
                        // On success with items still selected, a non-cancelable dialog is shown.
                        // Its OK button opens `JobDetailsActivity`, clears the `"done"`
                        // preference, returns `RESULT_OK` and closes this screen.
                        if (mselectedValues.size() > 0) {
                            Constants.selectedServices = null;
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setMessage(message);
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setPositiveButton(getString(R.string.ok_caps),
                                    (arg0, arg1) -> {
                                        arg0.dismiss();
                                        ActivityController.startActivity(SelectedStockActivity.this, JobDetailsActivity.class, true);
                                        SavedPrefManager.saveStringPreferences(SelectedStockActivity.this, "done", "");
                                        setResult(RESULT_OK);
                                        finish();
                                    }).setIcon(R.mipmap.ic_launcher);
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } else {
                            Toast.makeText(this, getString(R.string.product_quantity), Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        CommonUtility.showAlertDialog(context, message);
                    }
                } catch (Exception ignored) {

                }
            }
        } else if (path.equalsIgnoreCase("/sp/commission/")) {
            // Handles the commission response. The loader is hidden before the result is checked.
            Log.debug("Success result..." + result);
            JSONObject jsonObject;
            try {

                this.showLoader(false);
                if (result != null) {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("status");
                    jsonObject.optString("status_code");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setCancelable(false);
                        // The Yes button clears both shared selections and the stored order, then
                        // starts the home screen with `NEW_TASK | CLEAR_TASK`, which removes every
                        // earlier activity from the task.
                        alertDialogBuilder.setPositiveButton(R.string.yes,
                                (arg0, arg1) -> {
                                    arg0.dismiss();
                                    Constants.selectedServices = null;
                                    Constants.selectedStock = null;
                                    PreferenceHandler.writeString(context, "order", "");
                                    Intent intent = new Intent(SelectedStockActivity.this, NewHomeBottomNavActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                }).setIcon(R.mipmap.ic_launcher);
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        alertDialog.show();


                    } else {
                        CommonUtility.showAlertDialog(context, message);
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout comes first, then `context`, the adapter and values, then
        // the views, and only then `setValues`, which needs both the adapter and the price views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_stock);
        context = SelectedStockActivity.this;
        selectedStockAdapter = new SelectedStockAdapter(context);
        setUpActionBar();
        initializeValues();
        try {

            // A missing or non-numeric value is only logged, and the minutes stay 0.
            mTotalServiceMinutesOfBookedService = Integer.parseInt(PreferenceHandler.getStringPreferences(SelectedStockActivity.this, "ORderValiue"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        intializeViews();
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_price);
        mRecyclerView.setHasFixedSize(true);
        try {
            // The category id from the intent is also stored under the `"catID"` preference.
            if (getIntent().getExtras() != null) {
                catID = getIntent().getExtras().getString("CATID");
                PreferenceHandler.writeString(this, "catID", catID);
            }
        } catch (Exception ignored) {
        }
        try {
            // Without a cart rate the screen cannot price anything, so a null rate or any failure
            // while pricing shows a toast and closes. The `return` stops the null path from
            // reaching `setValues`.
            perMinCharge = App.getInstance().getPerMinChargeForCart();
            if(perMinCharge==null){
                Dialogs.showToast(this, getString(R.string.something_went_wrong));
                finish();
                return;
            }
            setValues(perMinCharge);
        } catch (Exception ex) {
            Dialogs.showToast(this, getString(R.string.something_went_wrong));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout managers and the list adapter are attached here, after `onCreate` has already
        // filled the adapter. The tier strip scrolls horizontally.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setAdapter(selectedStockAdapter);

    }


    /**
     * Fills three labels from the first two tiers. The second and third labels both show tier 2's
     * description. With a single tier only the first label is set, and a null or empty list leaves
     * the layout text as it is.
     */
    public void rateCardDialog(List<Objectslot> list) {


        try {
            TextView close;
            final Dialog d = new Dialog(this, R.style.ConfirmDialog);
            d.setCancelable(true);
            d.setCanceledOnTouchOutside(true);
            d.getWindow().setGravity(Gravity.CENTER);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.dialog_ratecard);


            TextView txtLabel7 = d.findViewById(R.id.txt_label7);
            TextView txtLabel10 = d.findViewById(R.id.txt_label10);
            TextView txtLabel13 = d.findViewById(R.id.txt_label13);


            if (list != null) {
                if (list.size() > 0) {
                    txtLabel7.setText(list.get(0).getShortDesc());

                }
                if (list.size() > 1) {
                    txtLabel10.setText(list.get(1).getShortDesc());
                    txtLabel13.setText(list.get(1).getShortDesc());
                }

            }


            close = d.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (d != null) {
                        d.dismiss();
                    }
                }
            });
            d.show();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Horizontal strip of service tiers. Which tier is selected is kept in each `Objectslot`'s
     * item-value flag, not in the adapter.
     */
    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {

        Context context;
        List<Objectslot> alName;

        public HLVAdapter(Context context, List<Objectslot> alName) {
            this.context = context;
            this.alName = alName;
        }

        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_price, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(HLVAdapter.ViewHolder holder, int position) {
            holder.tvSpecies.setText(alName.get(position).getShortDesc());
            holder.tv_label.setText(alName.get(position).getHeading());
            // Binding the selected tier writes its id, service flag and type code to preferences,
            // and writes `"servicetype"` as `"0"`. The preferences therefore follow whichever tier
            // is currently highlighted each time that row is bound.
            if (alName.get(position).getItemValue()) {
                String serviceID = alName.get(position).getServiceTypeId();
                boolean isService = alName.get(position).getIsService();
                String ratingValue = alName.get(position).getServiceTypeCode();
                PreferenceHandler.writeString(SelectedStockActivity.this, "serviceid", serviceID);
                PreferenceHandler.writeBoolean(SelectedStockActivity.this, "isservice", isService);
                PreferenceHandler.writeString(SelectedStockActivity.this, "servicerating", ratingValue);
                PreferenceHandler.writeString(SelectedStockActivity.this, "servicecode", ratingValue);
                holder.top_layout.setBackgroundResource(R.drawable.bg_circle_selected);
                PreferenceHandler.writeString(SelectedStockActivity.this, "servicetype", "0");
            } else {
                holder.top_layout.setBackgroundResource(R.drawable.bg_circle_white);

            }
            // The row position is kept in the view tag and read back in the click handler. The top
            // layout is tagged under its own id.
            holder.ll_pricelayout.setTag(position);
            holder.ll_pricelayout.setTag(R.id.top_layout, holder.top_layout);
            holder.ll_pricelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final int pos = Integer.parseInt(String.valueOf(view.getTag()));
                        // Tiers whose service flag is set are switched at once. For the others,
                        // the same switch runs only after the user confirms a notice dialog.
                        if (alName.get(pos).getIsService()) {
                            // The old index is unflagged and the tapped one flagged, then the
                            // whole strip is redrawn so both rows update.
                            Objectslot object = alName.get(selectedPosition);
                            object.setItemValue(false);
                            alName.set(selectedPosition, object);
                            object = alName.get(pos);
                            object.setItemValue(true);
                            alName.set(pos, object);
                            selectedPosition = pos;
                            mAdapter.notifyDataSetChanged();
                            String ratingKey = alName.get(pos).getServiceTypeCode();
                            String filterPerMinCharge = alName.get(pos).getPerMinCharge();
                            String serviceID = alName.get(pos).getServiceTypeId();
                            boolean isService = alName.get(pos).getIsService();
                            PreferenceHandler.writeString(SelectedStockActivity.this, "servicerating", ratingKey);
                            PreferenceHandler.writeString(SelectedStockActivity.this, "servicecode", ratingKey);
                            // `"servicetype"` is written as `"0"` for a standard tier and `"1"`
                            // for any other type.
                            if (alName.get(pos).getServiceType().equalsIgnoreCase("standard")) {
                                PreferenceHandler.writeString(SelectedStockActivity.this, "servicetype", "0");
                            } else {
                                PreferenceHandler.writeString(SelectedStockActivity.this, "servicetype", "1");
                            }
                            PreferenceHandler.writeString(SelectedStockActivity.this, "serviceid", serviceID);
                            PreferenceHandler.writeBoolean(SelectedStockActivity.this, "isservice", isService);
                            // Reprices every selected service at the tapped tier's per-minute
                            // rate.
                            setValues(filterPerMinCharge);
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelectedStockActivity.this);
                            alertDialogBuilder.setMessage(R.string.respective_beautician_as_per_availablity);
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setPositiveButton(R.string.ok,
                                    (arg0, arg1) -> {
                                        arg0.dismiss();
                                        Objectslot object = alName.get(selectedPosition);
                                        object.setItemValue(false);
                                        alName.set(selectedPosition, object);
                                        object = alName.get(pos);
                                        object.setItemValue(true);
                                        alName.set(pos, object);
                                        selectedPosition = pos;
                                        mAdapter.notifyDataSetChanged();
                                        String ratingKey = alName.get(pos).getServiceTypeCode();
                                        String filterPerMinCharge = alName.get(pos).getPerMinCharge();
                                        String serviceID = alName.get(pos).getServiceTypeId();
                                        boolean isService = alName.get(pos).getIsService();
                                        PreferenceHandler.writeString(SelectedStockActivity.this, "servicerating", ratingKey);
                                        PreferenceHandler.writeString(SelectedStockActivity.this, "servicecode", ratingKey);
                                        if (alName.get(pos).getServiceType().equalsIgnoreCase("standard")) {
                                            PreferenceHandler.writeString(SelectedStockActivity.this, "servicetype", "0");
                                        } else {
                                            PreferenceHandler.writeString(SelectedStockActivity.this, "servicetype", "1");
                                        }
                                        PreferenceHandler.writeString(SelectedStockActivity.this, "serviceid", serviceID);
                                        PreferenceHandler.writeBoolean(SelectedStockActivity.this, "isservice", isService);
                                        setValues(filterPerMinCharge);

                                    });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
            try {

                // Standard tiers use the `star_b` drawable as placeholder and error image, all
                // other tiers use `star_a`. Image load failures are swallowed.
                if (alName.get(position).getServiceType().equalsIgnoreCase("standard")) {
                    holder.imgThumbnail.setImageResource(R.drawable.star_b);
                    Glide.with(context).load(alName.get(position).getImage()).error(R.drawable.star_b)
                            .placeholder(R.drawable.star_b).into(holder.imgThumbnail);

                } else {

                    Glide.with(context).load(alName.get(position).getImage()).error(R.drawable.star_a)
                            .placeholder(R.drawable.star_a).into(holder.imgThumbnail);

                }
            } catch (Exception ignored) {

            }
        }

        @Override
        public int getItemCount() {
            return alName.size();
        }

        /**
         * Sends both taps and long presses to `clickListener` with the adapter position. The
         * boolean argument is true only for a long press, and long presses are always consumed.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

            private ItemClickListener clickListener;
            public TextView tvSpecies, tv_label;
            public ImageView imgThumbnail;
            LinearLayout ll_pricelayout, top_layout;

            public ViewHolder(View itemView) {
                super(itemView);

                imgThumbnail = itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = itemView.findViewById(R.id.tv_species);
                tv_label = itemView.findViewById(R.id.tv_label);
                top_layout = itemView.findViewById(R.id.top_layout);
                ll_pricelayout = itemView.findViewById(R.id.ll_pricelayout);

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                clickListener.onClick(v, getPosition(), false);
            }

            /**
             * Must be set before any click reaches this holder, because `onClick` and
             * `onLongClick` call the listener without a null check.
             */
            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public boolean onLongClick(View v) {
                clickListener.onClick(v, getPosition(), true);
                return true;
            }
        }
    }


    /**
     * Method to remove product details
     */
    public void removeRecord(final String key) {
        // Asks for confirmation first. On Yes, the key is removed from both `mselectedValues` and
        // `Constants.selectedStock`, then the screen is repriced, or closed if nothing is left.
        AppDialog appDialog = CommonUtility.getAppDialog(SelectedStockActivity.this, getString(R.string.confiramation_remove_item));
        appDialog.setNoOfBtn(2).setTextBtnPositive(getString(R.string.yes)).setTextBtnNegative(getString(R.string.no));
        appDialog.setCallback(new AppDialog.Callback() {
            @Override
            public void onClickPositive() {
                super.onClickPositive();
                try {
                    Objectproduct objectproduct = null;
                    if (mselectedValues.containsKey(key)) {
                        objectproduct = mselectedValues.get(key);
                        mselectedValues.remove(key);
                        try {
                            // `Constants.selectedStock` may already be null. In that case the
                            // failure is logged and the removal from the local map still stands.
                            Constants.selectedStock.remove(key);
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }
                    if (mselectedValues.size() > 0) {
                        setValues(perMinCharge);
                    } else {
                        finish();
                    }

                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
        appDialog.show();
    }

    /**
     * Sums over every selected entry. Each entry adds its product amount plus rate × approximate
     * minutes × persons. The rate is this activity's `perMinCharge` when `"servicetype"` equals
     * `"premium"`, and the product's standard per-minute price otherwise. For example, rate 10, 30
     * minutes, 2 persons and amount 150 add 600 to the service total, 150 to the product total and
     * 750 to the grand total.
     */
    public void stockQuantity(Objectproduct product, String setFlag) {

        try {
            int totalProductPrice = 0, totalPrice = 0, serviceTotalPrice = 0;
            Set<Map.Entry<String, Objectproduct>> set2 = mselectedValues.entrySet();
            for (Map.Entry<String, Objectproduct> me : set2) {
                Objectproduct product1 = me.getValue();

                String quantity = product1.getproductSelectedQunatity();
                product1.getTotalNewPrice();
                String serviceCount = String.valueOf(product1.getSelectedProducts().size());
                // Any value that is not a number aborts the whole computation. The exception is
                // printed, and all texts and panels keep their previous state.
                int productNewPrice = Integer.parseInt(product1.getProductAmount(false));
                String serviceQuantity = product1.getServiceQuantity();

                int servicesQuantity;
                if (serviceQuantity != null && serviceQuantity.length() > 0) {
                    servicesQuantity = Integer.parseInt(serviceQuantity);
                } else {
                    // A missing or empty person count is treated as one person.
                    servicesQuantity = 1;
                }


                String serviceType = PreferenceHandler.readString(context, "servicetype", "");
                String perminutecharge = (serviceType.equalsIgnoreCase("premium")) ? perMinCharge : product1.getStandardPerMinPrice();
                String servicetime = product1.getApproxTime();
                int serviceStockTotalPrice = Integer.parseInt(perminutecharge) * Integer.parseInt(servicetime) * servicesQuantity;

                serviceTotalPrice = serviceTotalPrice + serviceStockTotalPrice;
                totalPrice = totalPrice + serviceStockTotalPrice + productNewPrice;
                totalProductPrice = totalProductPrice + productNewPrice;
            }

            // The three-star field shows the grand total and the five-star field shows the
            // product-only total.
            threeStarPrice.setText(getString(R.string.rs) + " " + totalPrice);
            fiveStarPrice.setText(getString(R.string.rs) + ". " + totalProductPrice);
            premiumPriceAmount = totalProductPrice;
            String totalStr, outputStr;

            totalStr = getString(R.string.total_);
            android.util.Log.e("TAG", "stockQuantity: " + totalStr);
            outputStr = getString(R.string.service_charge_Rs);
            String ItemsStr = " " + getString(R.string._items);
            String minutesStr = getString(R.string._minutes);
            String totalAmount = totalStr + " " + mTotalServiceMinutesOfBookedService + " " + minutesStr;
            // The service-charge text always shows "0" followed by the number of selected entries.
            String outputAmount = outputStr + "0" + ", " + mselectedValues.size() + " " + ItemsStr;
            text_price_grey.setText(outputAmount);

            // A null flag throws inside `equals` and is caught, leaving the panels unchanged.
            // `"serviceFlag"` and any other non-null flag use the grand total: 1 or more shows
            // checkout, exactly 0 shows the notice, and a negative total changes nothing.
            if (setFlag.equals("serviceFlag")) {

                if ((setFlag.equals("serviceFlag")) && (totalPrice >= 1)) {
                    ll_grey_notify.setVisibility(View.GONE);
                    ll_checkout_btn.setVisibility(View.VISIBLE);
                } else if (totalPrice == 0) {
                    text_nxt_amt.setText(totalAmount);
                    ll_checkout_btn.setVisibility(View.GONE);
                    ll_grey_notify.setVisibility(View.VISIBLE);
                }

            } else if (setFlag.equals("keyValue")) {
                // `"keyValue"` decides on the service-only total, and any value below 1 shows the
                // notice with the booked minutes.
                if ((setFlag.equals("keyValue")) && (serviceTotalPrice >= 1)) {
                    ll_checkout_btn.setVisibility(View.VISIBLE);
                    ll_grey_notify.setVisibility(View.GONE);
                } else {
                    text_nxt_amt.setText(totalAmount);
                    ll_checkout_btn.setVisibility(View.GONE);
                    ll_grey_notify.setVisibility(View.VISIBLE);
                }

            } else {
                if (totalPrice >= 1) {
                    ll_grey_notify.setVisibility(View.GONE);
                    ll_checkout_btn.setVisibility(View.VISIBLE);
                } else if (totalPrice == 0) {
                    text_nxt_amt.setText(totalAmount);
                    ll_checkout_btn.setVisibility(View.GONE);
                    ll_grey_notify.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Builds one `orderRequests` object per selected service, each with persons, product quantity,
     * service id and product ids. It then posts them with the stored order and seller ids. The
     * response is handled in `onApiResult` under `"/job/add-edit-service"`.
     */
    public void submitData() {

        try {
            if (Constants.selectedServices != null) {
                JSONArray jsonArrayV1 = new JSONArray();

                Set<Map.Entry<String, Objectproduct>> set = Constants.selectedServices.entrySet();
                for (Map.Entry<String, Objectproduct> me : set) {
                    Objectproduct product = me.getValue();
                    List<ServiceProduct> serviceProducts = product.getServiceProducts();
                    if (serviceProducts != null && serviceProducts.size() > 0) {
                        JSONObject jsonObjectInner = new JSONObject();
                        jsonObjectInner.put("persons", product.getServiceQuantity());
                        jsonObjectInner.put("productquantity", product.getProductQuantity());
                        List<List<ServiceProduct>> selectedProducts = product.getSelectedProducts();
                        // Product ids from every per-person list are concatenated, and duplicates
                        // are kept. For example, 2 persons with 3 products each give 6 ids.
                        if (selectedProducts != null && !selectedProducts.isEmpty()) {
                            JSONArray jsonArray = new JSONArray();
                            for (List<ServiceProduct> serviceProductList : selectedProducts) {
                                jsonObjectInner.put("serviceid", product.getId());
                                for (ServiceProduct serviceProduct : serviceProductList) {
                                    jsonArray.put(serviceProduct.getProductid());
                                }
                            }
                            jsonObjectInner.put("productids", jsonArray);
                            jsonArrayV1.put(jsonObjectInner);
                        } else {
                            JSONObject jsonObjectInner2 = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            // Without per-person selections, the entry uses
                            // `SelectedStockAdapter.idList` itself, so every such entry refers to
                            // that same array object.
                            jsonArray = SelectedStockAdapter.idList;
                            jsonObjectInner2.put("persons", product.getServiceQuantity());
                            jsonObjectInner2.put("productquantity", product.getProductQuantity());
                            jsonObjectInner2.put("serviceid", product.getId());
                            jsonObjectInner2.put("productids", jsonArray);
                            jsonArrayV1.put(jsonObjectInner2);
                        }
                    } else {
                        JSONObject jsonObjectInner2 = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        jsonArray = SelectedStockAdapter.idList;
                        jsonObjectInner2.put("persons", product.getServiceQuantity());
                        jsonObjectInner2.put("productquantity", product.getProductQuantity());
                        jsonObjectInner2.put("serviceid", product.getId());
                        jsonObjectInner2.put("productids", jsonArray);
                        jsonArrayV1.put(jsonObjectInner2);
                    }
                    // One analytics event is tracked per selected service, whichever branch built
                    // its JSON.
                    Analytics.getInstance().trackAddService(product);
                }
                WebAPIConstants.getBaseUrl();
                HashMap<String, Object> hashMap = null;
                hashMap = BaseParams.getBasicReqParamsObjectMap(context);
                hashMap.put("orderRequests", jsonArrayV1);
                hashMap.put("orderid", PreferenceHandler.readString(this, "order", ""));
                hashMap.put("spid", PreferenceHandler.readString(this, "sellerId", ""));
                // Sent through the base activity's `callApiByPost` rather than `callWebService`.
                // The path string doubles as the key that `onApiResult` matches.
                this.callApiByPost("/job/add-edit-service", hashMap);

            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
