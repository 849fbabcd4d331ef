/*
 * Shows the services of one subcategory in a vertical list, with a horizontal strip of sub-heading
 * chips above it. After the view is created, generateReqParams posts the category and subcategory
 * ids to the services endpoint through NetworkRequest. onApiResult parses the reply with Gson and
 * passes the services and headings to setupListData, which filters them by the search string,
 * rebuilds the adapters and then runs handleDeepLink. servicesList is the list the ServicesAdapter
 * shows, so it is either cleared and refilled in place or replaced together with a new adapter.
 * Tapping a chip scrolls the list to that heading's stored position, and a deep link scrolls to a
 * heading or selects a service in the host ServicesActivity.
 */
package employee.app.com.employee.components.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.ServicesActivity;
import employee.app.com.employee.components.adapters.ServicesAdapter;
import employee.app.com.employee.components.custom.LinearLayoutManagerWithSmoothScroller;
import employee.app.com.employee.components.interfaces.ItemClickListener;
import employee.app.com.employee.components.other.EndlessRecyclerOnScrollListener;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.HeaderObject;
import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.Products;
import employee.app.com.employee.service.model.SubCategory;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Expects a SubCategory argument from newInstance and a ServicesActivity host, because
 * handleDeepLink casts getActivity() to that type.
 */
public class ServicesFragment extends BaseFragment {

    /**
     * Cleared while a request made with flag "1" is pending, and set back to true when onApiResult
     * parses a services reply.
     */
    protected Boolean searchValid = true;
    /**
     * Request code that onActivityResult reacts to: a RESULT_OK reply with it resets the selection
     * and reloads the list from the start.
     */
    private static final int STOCK_REQUEST_CODE=13;
    private static final int ADDADDRESS_REQUEST_CODE=15;

    /** The mcontext. */
    private Context mcontext;

    /** The error handler. */
    private ErrorHandler errorHandler;

    /** The request class. */
    private NetworkRequest requestClass;


    private int mColumnCount = 1;

    /**
     * Becomes true once setupListData shows a non-empty list, and onViewCreated fetches only while
     * it is false.
     */
    private boolean isLoaded=false;

    /**
     * Paging inputs kept from the last generateReqParams call. eof is reset to false whenever a
     * request starts at 0.
     */
    private int startValue=0;
    private String flag="0";
    private int startValueSearch=0;
    private boolean eof=false;


    /**
     * Raw services and headings from the last successful response. setupListData derives
     * servicesList and the heading strip from them.
     */
    private List<Objectproduct> services ;
    private List<HeaderObject> subHeadings ;
    private ServicesAdapter servicesAdapter;
    /**
     * This is the same list object the current ServicesAdapter was built with, so clearing it in
     * place changes what the adapter shows and needs notifyDataSetChanged.
     */
    private List<Objectproduct> servicesList =new ArrayList<>();
    private List<HeaderObject> subHeadingsList =new ArrayList<>();

    /**
     * Selection map created in initializeValues and replaced with an empty one after a
     * STOCK_REQUEST_CODE result.
     */
    HashMap<String,Objectproduct> mselectedHashMap;


    /** The recycler on scroll listener. */
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;

    /** The txt no product. */
    private TextView noProduct ;

    RecyclerView recyclerServices;

    RecyclerView recyclerHeadings;

    TextView text_itemscount;

    LinearLayout ll_pricelayout;

    LinearLayout ll_next;



    /**
     * Read from the fragment arguments in onCreate. Its category id and id are sent with every
     * request, and its id is compared with the deep-linked subcategory.
     */
    private SubCategory subCategory;

    private String searchKeyword;
    /**
     * Argument keys written by newInstance and read back in onCreate. ARG_COLUMN_COUNT carries the
     * SubCategory parcelable.
     */
    private static final String ARG_SEARCH = "arg_search";
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Puts the subcategory and search text in the arguments bundle, so they are still there when
     * the system re-creates the fragment.
     */
    public static ServicesFragment newInstance(SubCategory value, String search) {
        final ServicesFragment fragment = new ServicesFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_COLUMN_COUNT, value);
        args.putString(ARG_SEARCH,search);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reuses one NetworkRequest and creates it only if initializeValues has not run yet. Both
     * branches post the same request, and any exception is printed and the call dropped.
     */
    private void callWebService(final String url, final HashMap<String, String> params,
                                final String apiName, final Boolean showDialog, final String isCancelable) {
        try{
            if(requestClass==null){
                requestClass = new NetworkRequest(this, mcontext);
                requestClass.makePostRequest(url, showDialog, params, apiName, isCancelable);
            }else {
                requestClass.makePostRequest(url, showDialog, params, apiName, isCancelable);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Must run before any request. onViewCreated calls it first so that errorHandler and
     * requestClass exist when callWebService and onApiResult use them. Each new view also gets a
     * new, empty selection map.
     */
    private void initializeValues() {
        this.errorHandler = new ErrorHandler(mcontext, null);
        this.requestClass = new NetworkRequest(this, mcontext);
        mselectedHashMap =new HashMap<>();
        wareHouseAddress =new ArrayList<>();

    }


    /**
     * True only when the whole string parses as an int, for example "250". "25.5", "abc" or an
     * out-of-range number such as "9999999999" all throw and give false, so they are searched by
     * name.
     */
    private boolean isPrice(String search) {
        try{
            int s=Integer.parseInt(search);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    private ArrayList<String> wareHouseAddress;



    /**
     * Records the paging inputs and posts a services request for the current subcategory. The body
     * is the basic parameters from BaseParams plus categoryId and subCategoryId; start,
     * searchKeyword and flag are not sent. onApiResult picks up the reply by matching this same
     * apiName string.
     */
    public void generateReqParams(int start,String searchKeyword,String flag) {

        this.startValue=start;
        this.searchKeyword=searchKeyword;
        this.flag=flag;

        try {
            // A flag of "1" marks a search as pending by clearing searchValid until a reply is
            // parsed.
            if (flag.equalsIgnoreCase("1")) {
                searchValid=false;
            }
            String url = WebAPIConstants.getBaseUrl() + "/customer/services";
            String apiName = "/customer/services";
            HashMap<String, String> params = BaseParams.getBasicReqParams(getActivity());
            params.put("categoryId",subCategory.getCatId());
            params.put("subCategoryId",subCategory.getId());

            android.util.Log.e("TAG", "generateReqParams:"+params );

            // A request from position 0 starts over: the shown list is emptied at once and the
            // end-of-list flag is cleared. Errors from the adapter refresh are swallowed so the
            // request is still sent.
            if(start==0)
            {   try {
                if (servicesList != null) {
                    servicesList.clear();
                }
                servicesAdapter.notifyDataSetChanged();
            }catch (Exception e){}

                eof=false;

            }


            // The loader is hidden again in onApiResult when the services reply is handled.
            showLoader(true);
            callWebService(url, params, apiName, false, "true");
        } catch (Exception e) {
        }

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_stocktransfer;
    }

    /**
     * Does nothing until onViewCreated has found noProduct.
     */
    public void noData()
    {
        if (noProduct != null) {
            noProduct.setVisibility(View.VISIBLE);
            recyclerServices.setVisibility(View.GONE);
        }

    }
    private LinearLayoutManagerWithSmoothScroller layoutManager;

    private RecyclerView.LayoutManager mLayoutManager;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Makes both a new list and a new adapter so the old items are dropped, then fetches
        // everything again from position 0.
        if(requestCode==STOCK_REQUEST_CODE&&resultCode== Activity.RESULT_OK){
            servicesList =new ArrayList<>();
            mselectedHashMap=new HashMap<String, Objectproduct>();
            if (ll_next != null) {
                ll_next.setVisibility(View.GONE);
            }
            servicesAdapter =new ServicesAdapter(getActivity(),mcontext,ServicesFragment.this,servicesList,recyclerServices);
            recyclerServices.setAdapter(servicesAdapter);
            generateReqParams(0,"","0");

            }

    }

    @Override
    public void onApiResult(String response, String METHOD_NAME) {
        // A reply that the ErrorHandler deals with for this method name ends handling here, before
        // the loader is hidden.
        if (this.errorHandler.handleErrorIfCan(METHOD_NAME)) {
            return;
        }


        if (METHOD_NAME.equalsIgnoreCase("/customer/services")) {
            showLoader(false);

            // Parses the whole reply into Products. A status of "success" in any letter case means
            // it holds the services and headings; any other status shows its message in an alert.
            Products discListModel = new Gson().fromJson(response, Products.class);
            searchValid=true;
            if (discListModel.getStatus().equalsIgnoreCase("success")) {
                services =discListModel.getObjectMain().getObjectproduct();
                subHeadings =discListModel.getObjectMain().getHeaderObject();

                setupListData();
            }
            else {
                CommonUtility.showAlertDialog(mcontext, discListModel.getMessage());
            }

        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext=context;
    }

    /**
     * Used by handleDeepLink to bring a heading row to the top of the list, since it snaps to
     * start.
     */
    private androidx.recyclerview.widget.LinearSmoothScroller mSmoothScroller;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, subCategory stays null and searchStr stays empty.
        if (getArguments() != null) {
            subCategory = getArguments().getParcelable(ARG_COLUMN_COUNT);
            searchStr = getArguments().getString(ARG_SEARCH,"");
        }
        // Read from the host activity's intent, defaulting to 0 when the extra is absent.
        mTotalServiceMinutesOfBookedService = getActivity().getIntent().getIntExtra("TOTAL_SERVICE_MINUTES", 0);
        android.util.Log.e("TAG", "onCreate: "+mTotalServiceMinutesOfBookedService );


    }
    private BroadcastReceiver receiver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        validateAlreadySelectedProducts();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first so that requestClass and errorHandler exist before generateReqParams below.
        initializeValues();
        recyclerHeadings = (RecyclerView) view.findViewById(R.id.recycler_view_price);
        ll_pricelayout=(LinearLayout)view.findViewById(R.id.ll_pricelayout);
        recyclerServices = (RecyclerView) view.findViewById(R.id.list);
        noProduct = (TextView) view.findViewById(R.id.noProduct);




        // Services scroll vertically with the smooth-scrolling manager, and headings scroll
        // horizontally.
        layoutManager = new LinearLayoutManagerWithSmoothScroller(mcontext);
        recyclerServices.setLayoutManager(layoutManager);

        mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false);

        recyclerHeadings.setLayoutManager(mLayoutManager);


        mSmoothScroller = new androidx.recyclerview.widget.LinearSmoothScroller(getContext()) {
            @Override protected int getVerticalSnapPreference() {
                // snap to start
                return SNAP_TO_START;
            }
        };


        recyclerServices.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Attaches an adapter over the still-empty servicesList at once. setupListData replaces it
        // when data arrives.
        servicesAdapter =new ServicesAdapter(getActivity(),mcontext,this,servicesList,recyclerServices);
        recyclerServices.setAdapter(servicesAdapter);
        recyclerHeadings.setHasFixedSize(true);


        // Skipped once a list has been loaded, so a re-created view does not fetch again.
        if(isLoaded==false){
            generateReqParams(0,"","0");


        }



    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getActivity();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    RecyclerView.Adapter headingsAdapter;

    private String searchStr ="";
    int mTotalServiceMinutesOfBookedService;

    /**
     * Rebuilds the visible list from services. With a search string, headings are left out. A
     * service is kept when its trimmed final total cost starts with the string (if the string is a
     * whole number), or when its lowercased, trimmed name starts with the lowercased string. For
     * example, "20" keeps costs "200" and "20.50" but not "120". Without a search string, every
     * item is copied, headings included.
     */
    public void setupListData() {
        servicesList.clear();
        if (services != null) {
            if (searchStr != null && searchStr.length() > 0) {
                for (int i = 0; i < services.size(); i++) {
                    if (!services.get(i).getIsHeading()) {
                        if (isPrice(searchStr)) {
                            if (services.get(i).getFinalTotalCost().trim().startsWith(searchStr)) {
                                servicesList.add(services.get(i));
                            }
                        } else {
                            if (services.get(i).getName().toLowerCase().trim().startsWith(searchStr.toLowerCase())) {
                                servicesList.add(services.get(i));
                            }
                        }
                    }
                }
            }else{
                servicesList.addAll(services);
            }
        }

        // Holds the same list reference, and it is the list handleDeepLink searches.
        subHeadingsList = subHeadings;

        // When no headings came back, subHeadings becomes an empty list, so the strip adapter
        // below is left unchanged.
        if (subHeadingsList == null) {
            subHeadings = new ArrayList<>();
        }

        if (subHeadings != null && subHeadings.size() > 0) {
            // This listener does nothing; chip taps are handled inside
            // HeadingsAdapter.onBindViewHolder.
            headingsAdapter = new HeadingsAdapter(mcontext, subHeadings, new ItemClickListener() {
                @Override
                public void onClick(final View view, int position, boolean isLongClick) {

                }
            });
            recyclerHeadings.setAdapter(headingsAdapter);
        }

        // A non-empty result gets a fresh ServicesAdapter with its selection re-checked and marks
        // the fragment loaded. Only then is the deep link tried, since it needs the final
        // positions in servicesList.
        if (servicesList != null && servicesList.size() > 0) {

            servicesAdapter = new ServicesAdapter(getActivity(),mcontext,ServicesFragment.this,servicesList,recyclerServices);
            recyclerServices.setAdapter(servicesAdapter);
            servicesAdapter.validateAlreadySelected();
            isLoaded=true;
            noDataFound(false);

            handleDeepLink();

        }

        else {
            // With nothing to show, the existing adapter is refreshed on the emptied list and the
            // empty state is shown.
            if(servicesList!=null){
                servicesList.clear();
            }
            servicesAdapter.notifyDataSetChanged();
            noDataFound(true);
        }
    }



    /**
     * Throws ClassCastException if the host is any other activity; handleDeepLink catches and logs
     * it.
     */
    private ServicesActivity getServiceActivity() {
        return ((ServicesActivity)getActivity());
    }

    /**
     * Acts only when the host has a deep link that is not yet scrolled, headings exist, and this
     * fragment's subcategory id equals the linked one, ignoring case. With no service id, it
     * smooth-scrolls to the heading whose name matches the linked sub-heading. With a service id,
     * it scrolls to that service, adds it to the host's packages and refreshes the selection.
     * deepLinkScrolled is set only on a match, so later calls can try again.
     */
    private void handleDeepLink() {
        try{
            ServicesActivity servicesActivity = getServiceActivity();
            //check whether this is deep linked or not && We have subheadings in array && Not already scrolled
            if(servicesActivity.isDeepLinked && !servicesActivity.deepLinkScrolled && !subHeadingsList.isEmpty()){

                //this subcategory is matching with deeplink setup subcategoryId;
                if (!TextUtils.isEmpty(servicesActivity.deepLinkedSubCategoryId) && subCategory.getId().equalsIgnoreCase(servicesActivity.deepLinkedSubCategoryId)){
                    String serviceId = servicesActivity.deepLinkedServiceId;
                    if (TextUtils.isEmpty(serviceId)){
                        //scroll into subHeading
                        final String subHeading = servicesActivity.deepLinkedSubHeading;
                        if (!TextUtils.isEmpty(subHeading)){
                            for (int i = 0; i < subHeadingsList.size(); i++) {
                                if (subHeading.equalsIgnoreCase(subHeadingsList.get(i).getName())){

                                    //linear list scroll smoothly into subHeading
                                    mSmoothScroller.setTargetPosition(subHeadingsList.get(i).getPosition());
                                    // Targets the heading's stored position in the services list,
                                    // and the scroller snaps that row to the top.
                                    layoutManager.startSmoothScroll(mSmoothScroller);
                                    servicesActivity.deepLinkScrolled = true;
                                    return;
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < servicesList.size(); i++) {
                            final Objectproduct service = servicesList.get(i);
                            if (serviceId.equalsIgnoreCase(service.getId())){
                                //add this one in the selected list
                                final LinkedHashMap<String, Objectproduct> selectedServicesHashMap = new LinkedHashMap<>();
                                selectedServicesHashMap.put(service.getId(), service);
                                // The index comes from servicesList, the list the adapter shows,
                                // so it points at the right row even after a search filter.
                                recyclerServices.smoothScrollToPosition(i);
                                servicesActivity.addPackage(service.getId(),service);
                                // Re-checks the selection so the service just added through the
                                // host shows as selected.
                                validateAlreadySelectedProducts();
                                servicesActivity.deepLinkScrolled = true;
                                return;
                            }
                        }

                    }
                }

            }
        }catch (Exception e){
            // Any failure here, such as a null field or a wrong host, drops the deep link without
            // scrolling.
            Log.exception(e);
            /*if we came here means something went wrong*/
        }
    }

    /**
     * servicesAdapter must already exist, so this must not be called before onViewCreated.
     */
    public void validateAlreadySelectedProducts() {
        servicesAdapter.validateAlreadySelected();
    }

    /**
     * Adapter for the horizontal heading strip. pos holds the highlighted chip, starting at the
     * first one, and each chip scrolls the services list to its heading.
     */
    public class HeadingsAdapter extends RecyclerView.Adapter<HeadingsAdapter.ViewHolder> {
        public ItemClickListener itemClickListener;
        List<HeaderObject> alName;
        Context context;

        public HeadingsAdapter(Context context, List<HeaderObject> alName, ItemClickListener itemClickListener) {
            this.context = context;
            this.alName = alName;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            return alName.size();
        }

        /**
         * Moves the select flag from the previously selected heading (index 0 at first) to the
         * given position and redraws the strip. Both indexes must be in range.
         */
        public void selectAtPosition(int position) {
            alName.get(previousSelectedPosition).setSelect(false);
            alName.get(position).setSelect(true);
            previousSelectedPosition = position;
            notifyDataSetChanged();
        }

        private int previousSelectedPosition;


        int pos=0;

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.tvSpecies.setText(alName.get(position).getName());
            // The row background must be a GradientDrawable, because its colour is changed in
            // place.
            GradientDrawable bgShape = (GradientDrawable)holder.ll_pricelayout.getBackground();

            Resources resources = holder.itemView.getContext().getResources();
            // The bound position is stored as the tag and read back by the click handler.
            holder.ll_pricelayout.setTag(position);

            // The highlighted chip is white with primary-coloured text, and the others use the
            // reverse colours.
            if(pos==position){
                bgShape.setColor(resources.getColor(R.color.white));
                holder.tvSpecies.setTextColor(resources.getColor(R.color.colorPrimary));
            }else{
                bgShape.setColor(resources.getColor(R.color.colorPrimary));
                holder.tvSpecies.setTextColor(resources.getColor(R.color.white));
            }

            holder.ll_pricelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Redraws every chip so only the tapped one is highlighted, then scrolls
                        // the services list to the heading's stored position. A bad tag or index
                        // is silently ignored.
                        pos = position;
                        notifyDataSetChanged();
                        int postion1 = Integer.parseInt(String.valueOf(v.getTag()));
                        int pos = alName.get(postion1).getPosition();
                        recyclerServices.smoothScrollToPosition(pos);
                    } catch (Exception e) {

                    }
                }
            });




        }

        @Override
        public HeadingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listrow_headerobj, parent, false);
            return new HeadingsAdapter.ViewHolder(itemView);
        }

// Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSpecies;
            LinearLayout ll_pricelayout;

            /**
             * Item taps report isLongClick as false. Long presses report true and are always
             * consumed, even when there is no listener.
             */
            public ViewHolder(View v) {
                super(v);
                tvSpecies = (TextView) v.findViewById(R.id.tv_label);
                ll_pricelayout = (LinearLayout) v.findViewById(R.id.ll_pricelayout);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onClick(v, getBindingAdapterPosition(), false);
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemClickListener != null && v != null) {
                            itemClickListener.onClick(v, getBindingAdapterPosition(), true);
                        }
                        return true;
                    }
                });
            }
        }
    }
}
