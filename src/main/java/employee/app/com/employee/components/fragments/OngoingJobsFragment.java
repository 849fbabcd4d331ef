/*
 * Drives the ongoing-jobs home screen: a three-tab pager of today, tomorrow and all order lists, a
 * button that opens temperature entry, an emergency button that asks for confirmation before
 * posting an SMS request, and a banner carousel loaded from "/banner/all". onViewCreated wires
 * these in order and starts the banner request last, after the error handler and request object it
 * relies on exist. Server replies arrive in onApiResult, which tells them apart by matching
 * methodName against the same path strings used to send them. Banner taps come back through
 * onBannerClick, which opens a product list (storing ids in preferences), a browser, or the
 * YouTube player.
 */
package employee.app.com.employee.components.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.AddSpTempratureActivity;
import employee.app.com.employee.components.activities.ProductsActivity;
import employee.app.com.employee.components.adapters.PassbookViewPagerAdapter;
import employee.app.com.employee.components.custom.AdViewPagerAdapter;
import employee.app.com.employee.components.custom.AutoScrollViewPager;
import employee.app.com.employee.components.custom.PagerContainer;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.SPBannerModel;
import employee.app.com.employee.utitlity.AlertDialogManager;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.youtube.YouTubeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class OngoingJobsFragment extends BaseFragment
        implements AllOrderFragment.OnListNewOrderFragmentInteractionListener, View.OnClickListener,
        TodayOrderFragment.OnListTodayOrderFragmentInteractionListener, TomorrowOrderFragment.OnListTomorrowOrderFragmentInteractionListener,
        AdViewPagerAdapter.Callback {

    private PassbookViewPagerAdapter adapter;
    private TextView emergencyHelp;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private AutoScrollViewPager viewPagerBanner;
    private TabLayout tabs;
    private PagerContainer mContainer;
    /**
     * Backs the carousel adapter; it is cleared and refilled on each non-empty banner response, so
     * repeated responses do not pile up items.
     */
    private List<SPBannerModel.Object> spBannerArrayList = new ArrayList<>();
    Animation animFadeIn;
    private TextView addTempButton;
    RelativeLayout linear_layout1;

    private ErrorHandler errorHandler;
    private NetworkRequest requestClass;

    /**
     * Read in onViewCreated from the "sellerId" preference; if nothing is stored it is an empty
     * string, and that is what gets sent as sp_id.
     */
    private String mSpId;

    /**
     * Static, so every instance and outside code see one value; it is overwritten on each resume.
     */
    public static boolean refreshFragment;

    private void notificationDialog() {
        startActivity(new Intent(getContext(), AddSpTempratureActivity.class));
    }

    private void sendEmergencyMsgViaApi() {

        HashMap<String, String> params = new HashMap<>();
        params.put("sp_id", mSpId);
        // This path also works as the key in onApiResult, so both strings must stay identical
        // apart from letter case.
        String api = "/send-emergancy-sms";
        callApiByPost(api, params);

    }

    private void setSpBanner() {


        String api = "/banner/all";
        // The GET request carries no query parameters.
        String params = "";
        callApiByGet(api, params);

    }


    private void setViewPager(View view) {

        mContainer = (PagerContainer)view.findViewById(R.id.pager_container);

        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.ppe_setup);
        images.add(R.drawable.selfie_with_ppe);
        images.add(R.drawable.service_setup);
        images.add(R.drawable.selfie_with_ppe);
        images.add(R.drawable.ppe_setup);
        images.add(R.drawable.service_setup);
        // The cast assumes the container's pager is an AutoScrollViewPager; any other type throws
        // ClassCastException here.
        viewPagerBanner = (AutoScrollViewPager) mContainer.getViewPager();
        tabs = (TabLayout) view.findViewById(R.id.tabs);

    }


    private void setupViewPager(ViewPager viewPager) {
        try {
            // Tabs run today, tomorrow, all. If building the adapter throws, the error is logged
            // and the view is still created, just without a pager adapter.
            adapter = new PassbookViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(new TodayOrderFragment(), getString(R.string.today_caps));
            adapter.addFragment(new TomorrowOrderFragment(), getString(R.string.tomorrow_caps));
            adapter.addFragment(new AllOrderFragment(), getString(R.string.all_caps));
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    @Override
    public void onListNewOrderFragmentInteraction(Object item) {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_ongoing_jobs;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing "isComingFromJobDetail" flag reads as false.
        refreshFragment = PreferenceHandler.readBoolean(getActivity(), "isComingFromJobDetail", false);
        Log.debug("jobdetailfro" + PreferenceHandler.readBoolean(getActivity(), "isComingFromJobDetail", false));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linear_layout1 = (RelativeLayout) view.findViewById(R.id.linear_layout1);

        // Both objects must exist before setSpBanner at the end of this method, because the reply
        // path calls errorHandler.
        errorHandler = new ErrorHandler(getActivity(), null);
        requestClass = new NetworkRequest(this, getActivity());


        viewPager = view.findViewById(R.id.viewPager);
        emergencyHelp = view.findViewById(R.id.emergency_help_menu);
        addTempButton = view.findViewById(R.id.add_temp_btn);
        setViewPager(view);

        emergencyHelp.setOnClickListener(this);
        setupViewPager(viewPager);


        tabLayout = view.findViewById(R.id.tabLayout);
        // Runs after setupViewPager so the tabs take their titles from the adapter already set.
        tabLayout.setupWithViewPager(viewPager);

        mSpId = PreferenceHandler.readString(getActivity(), "sellerId", "");

        animFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_left);
        addTempButton.startAnimation(animFadeIn);

        addTempButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationDialog();
            }
        });

        setSpBanner();



    }

    @Override
    public void onListTodayOrderFragmentInteraction(Object item) {
    }

    @Override
    public void onListTomorrowOrderFragmentInteraction(Object item) {
    }

    public void emergencyMessage() {
        // Only the second callback sends the SMS request; the first does nothing beyond the
        // dialog's own handling.
        AlertDialogManager.showAlertDialog(getActivity(), getString(R.string.emergency_alert), getString(R.string.emergency_alert_message),

                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                },
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        sendEmergencyMsgViaApi();
                    }
                },
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.light_grey2), true);

    }

    @Override
    public void onClick(View v) {
        // Identity comparison: clicks from any other view routed to this listener are ignored.
        if (v == emergencyHelp)
            emergencyMessage();
    }


    @Override
    public void onApiResult(String response, String methodName) {
        try {

            // When the error handler takes this method name, the reply is not parsed at all.
            if(errorHandler.handleErrorIfCan(methodName)){
                return;
            }
            if (methodName.equalsIgnoreCase("/send-emergancy-sms")) {
                // The loader is hidden before parsing, so malformed JSON, which the outer catch
                // swallows, still leaves the loader hidden.
                showLoader(false);
                JSONObject jsonObject = new JSONObject(response);
                String status = "", status_code = "", message = "";

                status = jsonObject.optString("status");
                status_code = jsonObject.optString("status_code");
                message = jsonObject.optString("message");

                // The server's message is shown as-is, whatever status came back.
                CommonUtility.getAppDialog(getActivity(), message).show();
            }
            else if (methodName.equalsIgnoreCase("/banner/all")) {

                showLoader(false);

                JSONObject jsonObject = new JSONObject(response);
                String status = "", status_code = "", message = "";

                status = jsonObject.optString("status");
                status_code = jsonObject.optString("status_code");
                message = jsonObject.optString("message");


                Gson gson = new Gson();
                // Gson maps the whole reply onto SPBannerModel. An empty object list hides the
                // banner container instead of showing an empty carousel.
                SPBannerModel spBannerModel = gson.fromJson(response, SPBannerModel.class);


                if (spBannerModel.getObject().isEmpty()) {
                    linear_layout1.setVisibility(View.GONE);

                } else {

                    linear_layout1.setVisibility(View.VISIBLE);

                    // Refills the field list that the adapter below is built from.
                    spBannerArrayList.clear();
                    for (int i=0 ; i < spBannerModel.getObject().size(); i++){
                        spBannerArrayList.add(spBannerModel.getObject().get(i));
                    }

                    AdViewPagerAdapter adapter = new AdViewPagerAdapter(spBannerArrayList,this);
                    viewPagerBanner.setAdapter(adapter);
                    tabs.setupWithViewPager(viewPagerBanner);
                    // Setting the limit to the page count keeps every banner page built; for
                    // example, 5 banners give a limit of 5, so no page is rebuilt while the
                    // carousel scrolls.
                    viewPagerBanner.setOffscreenPageLimit(adapter.getCount());
                    viewPagerBanner.setPageMargin(30);

                }

            }

        } catch (Exception e) {
        }

    }

    @Override
    public void onBannerClick(int position, String link, int type, int category_id, int sub_category_id, int product_id) {
        // A detached fragment has no Context, and both the intents and the preference writes below
        // need one, so it returns first.
        if(getContext() == null)
            return;
        if(type == 1) { // category
            // A category_id of 0 means no category, so the tap is ignored. Zero sub-category or
            // product ids skip their writes, which leaves any values stored earlier in place.
            if(category_id == 0)
                return;
            startActivity(new Intent(getContext(), ProductsActivity.class).putExtra("FROM", "BANNER"));
            PreferenceHandler.writeString(getContext(),"FROM","BANNER");
            PreferenceHandler.writeInteger(getContext(),"CAT_ID",category_id);
            if(sub_category_id != 0)
                PreferenceHandler.writeInteger(getContext(),"SUB_CAT_ID",sub_category_id);
            if(product_id != 0)
                PreferenceHandler.writeInteger(getContext(),"PRODUCT_ID",product_id);
        }else if(type == 2 ) { // link
            if(link == null)
                return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // resolveActivity returns null when no app can open the URI, which skips
                // startActivity and the ActivityNotFoundException it would throw.
                if (browserIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
            }else{ // youtube
                if(link == null)
                    return;
                startActivity(new Intent(getContext(), YouTubeActivity.class).putExtra("video_id", link.replace("https://www.youtube.com/watch?v=", "")));

        }

    }

}
