/*
 * Loads the service packages of one subcategory with a POST to customer/packages and lists them in
 * a RecyclerView through PackageAdapter. generateReqParams builds and sends the request, and the
 * network layer answers through onApiResult with the same key. onApiResult turns each package into
 * an Objectproduct row, takes the first option of every package service as the default choice and
 * registers it with the host ServicesActivity. The row list `object` is shared by reference with
 * each adapter, so it is filled or cleared in place before the adapter is notified. isLoaded stops
 * a recreated view from fetching again.
 */
package employee.app.com.employee.components.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ServicesActivity;
import employee.app.com.employee.components.adapters.PackageAdapter;
import employee.app.com.employee.components.other.EndlessRecyclerOnScrollListener;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.PackageService;
import employee.app.com.employee.service.model.SubCategory;
import employee.app.com.employee.service.model.packagemodel.Objectpackage;
import employee.app.com.employee.service.model.packagemodel.PackageList;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Constants;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class PackageFragment extends BaseFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Only this request code is handled in onActivityResult; any other result is ignored.
     */
    private static final int STOCK_REQUEST_CODE = 13;
    private static final int ADDADDRESS_REQUEST_CODE = 15;
    private static final String ARG_SEARCH = "arg_search";
    protected Boolean searchValid = true;
    /**
     * Holds the raw packageMappingList from the latest successful response; it is also copied to
     * the static Constants.jsonArray for code outside this fragment.
     */
    JSONArray jsonArray;
    RecyclerView recyclerView;
    TextView text_itemscount;
    LinearLayout ll_next;
    private int mColumnCount = 1;
    private TextView noProduct;
    private PackageAdapter adapter;
    /**
     * Row list handed to every PackageAdapter built here, so rows added to or cleared from it are
     * what the adapter shows after a notify call.
     */
    private List<Objectproduct> object;
    private NetworkRequest requestClass;
    private Context mcontext;
    private SubCategory subCategory;
    private ErrorHandler errorHandler;
    /**
     * Set after the first non-empty response so that onViewCreated skips the request when the view
     * is rebuilt and the rows are still held.
     */
    private boolean isLoaded = false;
    private LinearLayoutManager layoutManager;
    HashMap<String, Objectproduct> mselectedHashMap;
    private ArrayList<String> wareHouseAddress;
    private int startValue = 0;
    private String searchKeyword;
    private String flag = "0";
    private BroadcastReceiver receiver;
    private int startValueSearch = 0;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    private boolean eof = false;
    private String searchStr = "";

    public PackageFragment() {
    }


    /**
     * Sends every request from this fragment. It creates the NetworkRequest on first use and
     * reuses it afterwards, and `key` is handed back to onApiResult to tell the response apart.
     * Any exception is only printed, so a failed send leaves the screen as it was.
     */
    private void callWebService(String url, HashMap<String, String> params, String key, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mcontext);
                requestClass.makePostRequest(url, showDialog, params, key, isCancelable);
            } else {
                requestClass.makePostRequest(url, showDialog, params, key, isCancelable);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onViewCreated, so each new view starts with empty selections while rows
     * already loaded are kept. It must run before the adapter is built, because the adapter is
     * given this `object` list.
     */
    private void initializeValues() {
        // A new NetworkRequest replaces any earlier one each time the view is created, so later
        // requests go through one bound to the current context.
        errorHandler = new ErrorHandler(mcontext, null);
        requestClass = new NetworkRequest(this, mcontext);

        if (object == null) {
            object = new ArrayList<>();
        }
        mselectedHashMap = new HashMap<>();
        wareHouseAddress = new ArrayList<>();
    }

    /**
     * Puts the subcategory under ARG_COLUMN_COUNT and the search text under ARG_SEARCH. onCreate
     * reads the first and onViewCreated reads the second, so both keys must match those reads.
     */
    public static PackageFragment newInstance(SubCategory subCategory, String searchStr) {
        Bundle args = new Bundle();
        PackageFragment packageFragment = new PackageFragment();
        args.putParcelable(ARG_COLUMN_COUNT, subCategory);
        args.putString(ARG_SEARCH, searchStr);

        packageFragment.setArguments(args);
        return packageFragment;
    }

    /**
     * Records paging and search state and sends the package request. With startValue 0 the list is
     * emptied first, so a response replaces the rows; with any other value new rows are added
     * after the existing ones.
     */
    public void generateReqParams(int startValue, String searchKeyword, String flag) {
        this.startValue = startValue;
        this.searchKeyword = searchKeyword;
        this.flag = flag;
        try {
            HashMap<String, String> params;
            // A flag of "1" marks a search in progress by clearing searchValid; onApiResult sets
            // it back to true when the response arrives.
            if (flag.equalsIgnoreCase("1")) {
                searchValid = false;
            }
            String URL = WebAPIConstants.getBaseUrl() + "customer/packages";
            params = BaseParams.getBasicReqParams(getActivity());
            // subCategory comes from the fragment arguments in onCreate; if it was never set, this
            // line throws and the catch below drops the request without a call.
            params.put("category_id", subCategory.getCatId());
            params.put("subCategoryId", subCategory.getId());

            if (startValue == 0) {
                try {
                    if (object != null) {
                        object.clear();
                    }
                    // The adapter is null on the first call from onViewCreated? No: onViewCreated
                    // builds it first. From onActivityResult it is rebuilt before this call, and
                    // the surrounding try only absorbs a failure here so the request is still
                    // sent.
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {

                }
                eof = false;
            }
            showLoader(true);
            // The key "customer/packages" must match the string onApiResult compares against, or
            // the response is ignored.
            callWebService(URL, params, "customer/packages", false, "true");
        } catch (Exception e) {


        }
    }

    /**
     * Returns no default extras, so ViewModel factories used with this fragment get an empty
     * CreationExtras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_stocktransfer;
    }

    /**
     * Does nothing until onViewCreated has bound noProduct, so calling it before the view exists
     * neither shows the message nor hides the list.
     */
    public void noData() {

        if (noProduct != null) {
            noProduct.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == STOCK_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful return discards the old rows and selections and builds a new
                // adapter over the new list, then reloads from the start, so the screen shows
                // fresh data.
                object = new ArrayList<>();
                mselectedHashMap = new HashMap<>();
                if (ll_next != null) {
                    ll_next.setVisibility(View.GONE);
                }
                adapter = new PackageAdapter(getActivity(), mcontext, this, object, recyclerView);
                recyclerView.setAdapter(adapter);
                generateReqParams(0, "", "0");
            }
        }
    }

    @Override
    public void onApiResult(String result, String apiResult) {

        // When the error handler deals with the response, nothing else runs and the loader is left
        // as it is.
        if (errorHandler.handleErrorIfCan(apiResult)) {
            return;
        }

        if (apiResult.equalsIgnoreCase("customer/packages")) {
            try {
                showLoader(false);
                Gson gson = new Gson();

                // The body is parsed twice: once as a JSONObject to pull status, message and
                // packageMappingList, and once with Gson into Objectpackage for the package rows.
                JSONObject payload = new JSONObject(result);
                payload.optString("status_code");
                String message = payload.optString("message");
                String status = payload.optString("status");
                searchValid = true;
                if (status.equalsIgnoreCase("success")) {
                    // This local String named object shadows the row list field, so every write to
                    // the rows below goes through this.object.
                    String object = payload.optString("object");
                    JSONObject payloadObj = new JSONObject(object);
                    jsonArray = new JSONArray();
                    jsonArray = payloadObj.getJSONArray("packageMappingList");
                    Constants.jsonArray = jsonArray;
                    Objectpackage objectpackage = gson.fromJson(object, Objectpackage.class);
                    // mcontext must be a ServicesActivity; any other host makes this cast throw,
                    // and the catch drops the whole response.
                    ServicesActivity activity = (ServicesActivity) mcontext;


                    List<PackageList> packageLists = objectpackage.getPackageList();
                    if (packageLists != null) {
                        for (int i = 0; i < packageLists.size(); i++) {
                            Objectproduct objectproduct = new Objectproduct();
                            objectproduct.setId(packageLists.get(i).getId());
                            objectproduct.setCatId(packageLists.get(i).getCatId());
                            objectproduct.setName(packageLists.get(i).getName());
                            objectproduct.setFinalTotalCost(packageLists.get(i).getFinalTotalCost());
                            objectproduct.setApproxTime(packageLists.get(i).getApproxTime());
                            objectproduct.setShortDesc(packageLists.get(i).getShortDesc());
                            objectproduct.setStatus(packageLists.get(i).getStatus());
                            objectproduct.setPackageServices(packageLists.get(i).getPackageServices());
                            objectproduct.setIs_description(packageLists.get(i).getIs_description());
                            // Maps each package service id to its chosen option id. It starts with
                            // the first option of every service, and the adapter reads it back as
                            // the selected radio button.
                            HashMap<String, String> selectedOption = new HashMap<>();

                            List<PackageService> packageServiceList = packageLists.get(i).getPackageServices();
                            for (int j = 0; j < packageServiceList.size(); j++) {
                                String packageID = packageLists.get(i).getId();
                                String packageServiceID = packageLists.get(i).getPackageServices().get(j).getId();
                                // Option index 0 is the default choice, so a service that comes
                                // with an empty option list throws here and the rest of the
                                // response is dropped.
                                String packageserviceOptionID = packageLists.get(i).getPackageServices().get(j).getPackageServiceOptions().get(0).getId();
                                String totalPackagesPrice = packageLists.get(i).getPackageServices().get(j).getPackageServiceOptions().get(0).getCost();
                                selectedOption.put(packageServiceID, packageserviceOptionID);

                                Objectproduct mObjectproduct = new Objectproduct();
                                mObjectproduct.setPackageID(packageID);
                                mObjectproduct.setPackageServiceID(packageServiceID);
                                mObjectproduct.setPackageserviceOptionID(packageserviceOptionID);
                                mObjectproduct.setTotalPackagesPrice(totalPackagesPrice);

                                // Registered under the package service id, so a later package that
                                // has the same service id is stored under the same key. For a
                                // package with two services this runs twice, once per service.
                                activity.addPackage(packageServiceID, mObjectproduct);
                            }
                            // The row price is taken from the activity after all of this package's
                            // services are registered, so it reflects the default options just
                            // added.
                            objectproduct.setTotalNewPrice("" + activity.packageTotalPrice(objectproduct));
                            objectproduct.setRadioSelectedId(selectedOption);
                            this.object.add(objectproduct);
                        }
                    }

                    // A fresh adapter is built on each non-empty response, and
                    // validateAlreadySelected then applies the selection state held elsewhere to
                    // the new rows.
                    if (this.object != null && this.object.size() > 0) {
                        adapter = new PackageAdapter(getActivity(), mcontext, this, this.object, recyclerView);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.validateAlreadySelected();


                        isLoaded = true;
                        noDataFound(false);

                    } else {
                        // With no packages the list is emptied and the no-data state is shown; on
                        // a first load with startValue 0 it was already cleared in
                        // generateReqParams.
                        if (this.object != null) {
                            this.object.clear();
                        }
                        adapter.notifyDataSetChanged();
                        noDataFound(true);
                    }
                } else {
                    // A status other than success shows the server message in a dialog and keeps
                    // the current rows.
                    if (message != null) {
                        CommonUtility.showAlertDialog(mcontext, message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network and error handlers and for the ServicesActivity cast in
        // onApiResult, so it must be set before any request is sent.
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The subcategory is stored under ARG_COLUMN_COUNT by newInstance, despite the key's
            // name.
            subCategory = getArguments().getParcelable(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reapplies the selection state to the rows through the
        // adapter, which must already exist from onViewCreated.
        validateAlreadySelectedProducts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeValues();
        // getArguments is not null-checked here, so the fragment must be created with arguments,
        // as newInstance does.
        searchStr = getArguments().getString(ARG_SEARCH, "");
        Log.e("Package Fragment search", searchStr);
        jsonArray = new JSONArray();

        // Set the adapter
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        noProduct = (TextView) view.findViewById(R.id.noProduct);
        layoutManager = new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        adapter = new PackageAdapter(getActivity(), mcontext, this, object, recyclerView);
        recyclerView.setAdapter(adapter);
        // Only the first view created sends the request; later views reuse the rows kept in
        // `object`.
        if (!isLoaded) {
            generateReqParams(0, "", "0");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEARCH_SERVICES_ACTION");
    }

    /**
     * Passes the row as a change payload, so the adapter can rebind only that position instead of
     * the whole list.
     */
    public void refreshList(int adapterPosition, Objectproduct object) {

        adapter.notifyItemChanged(adapterPosition, object);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Needs the adapter from onViewCreated; called earlier, adapter is null and this throws.
     */
    public void validateAlreadySelectedProducts() {
        adapter.validateAlreadySelected();
    }

}
