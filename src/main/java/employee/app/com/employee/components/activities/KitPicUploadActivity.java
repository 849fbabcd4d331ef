/*
 * Shows a pager of sample images for one kit-check category, with left and right arrows, then asks
 * the server for the kit-check status to decide where to go next. onCreate reads cid and the three
 * flags from the intent and calls sampleByCategory, which sends them to
 * "/sp/kit-check/sample-by-category" with the flags as headers. onApiResult fills the pager and
 * adds a page listener that shows or hides the arrows. A "/sp/kit-check/status" reply opens the
 * home screen when nothing is pending or disapproved. Otherwise it opens the category popup again
 * with the new flags.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.SampleImgPagerAdapter;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckStatusData;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingSampleImageData;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingSampleImgApiData;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingStatusDataApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KitPicUploadActivity extends BaseActivity implements View.OnClickListener {
    public Button btnUpload;
    String cid,isPending;
    /**
     * ApiUrl holds the full sample path with its query, so onApiResult can match the reply to it.
     */
    String paramUrl,ApiUrl;
    LinearLayoutCompat llLeft;
    LinearLayoutCompat llRight;
    String isdisApprove,isFresh;
    private ViewPager sampleImageViewPager;
    /**
     * Replaced by the server list on a non-empty reply; the page listener only checks that it is
     * not null.
     */
    public List<KitCheckingSampleImageData> sampleImageList = new ArrayList<>();

    public void initializeView() {
        sampleImageViewPager = findViewById(R.id.sampleImageViewPager);
    }

    public void sampleByCategory() {
        HashMap<String,String> customHeader = new HashMap<>();
        customHeader.put("x-isProductPending",isPending);
        customHeader.put("x-isProductDisapprove",isdisApprove);
        customHeader.put("x-isFresh",isFresh);
        // For example, cid "7" gives "/sp/kit-check/sample-by-category?cid=7".
        paramUrl = "?cid=" + cid;
        ApiUrl = "/sp/kit-check/sample-by-category" + paramUrl;
        callApiByGetWithCustomHeader(ApiUrl, "",customHeader);
    }

    /**
     * getAdapter() is null until the samples have loaded; that counts as the last page.
     */
    private boolean isLastPage(){
        return sampleImageViewPager.getAdapter() == null || sampleImageViewPager.getCurrentItem() == sampleImageViewPager.getAdapter().getCount() - 1;
    }
    /**
     * Page 0 counts as the first page even before an adapter is set.
     */
    private boolean isFirstPage(){
        return sampleImageViewPager.getCurrentItem() == 0;
    }

    @Override
    public void onApiResult(String result, String URL) {
        super.onApiResult(result, URL);
        // The loader is hidden for every reply, before the URL is checked.
        showLoader(false);
        if (URL.equalsIgnoreCase(ApiUrl)) {

            try {

                KitCheckingSampleImgApiData kitCheckingSampleImgApiData = new Gson().fromJson(result, KitCheckingSampleImgApiData.class);
                if (kitCheckingSampleImgApiData != null && kitCheckingSampleImgApiData.getStatus().equalsIgnoreCase("success")) {
                    SampleImgPagerAdapter sampleImgPagerAdapter = new SampleImgPagerAdapter(getSupportFragmentManager());
                    // If getObject() returns null, isEmpty throws, and the catch below turns that
                    // into the no-data view.
                    if (!kitCheckingSampleImgApiData.getObject().isEmpty()) {

                        this.sampleImageList = kitCheckingSampleImgApiData.getObject();
                        Log.e("TAGAPi", "onApiResult: "+ sampleImageList );

                        // A new listener is added on each successful reply; it updates the arrows
                        // whenever a page is selected.
                        sampleImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrollStateChanged(int arg0) {

                            }

                            @Override
                            public void onPageScrolled(int arg0, float arg1, int arg2) {

                            }

                            @Override
                            public void onPageSelected(int arg0) {
                                if (sampleImageList != null)
                                    handleVisibility();
                            }
                        });
                       sampleImgPagerAdapter.setList(kitCheckingSampleImgApiData.getObject());
                       Log.e("TAG", "onApiResult:"+kitCheckingSampleImgApiData.getObject().size());
                       sampleImageViewPager.setAdapter(sampleImgPagerAdapter);
                        // The offscreen limit equals the page count, so with 4 samples all 4 pages
                        // stay loaded at once.
                        sampleImageViewPager.setOffscreenPageLimit(kitCheckingSampleImgApiData.getObject().size());
                    } else {
                        noDataFound(true);
                        // With no samples the right arrow is hidden, so there is no page to step
                        // to.
                        llRight.setVisibility(View.GONE);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                noDataFound(true);
            } catch (Exception e) {
                e.printStackTrace();
                noDataFound(true);
            }
        }else if (URL.equalsIgnoreCase("/sp/kit-check/status")) {
            try {
                showLoader(false);
                KitCheckingStatusDataApi kitCheckingStatusDataApi = new Gson().fromJson(result, KitCheckingStatusDataApi.class);
                if (kitCheckingStatusDataApi != null && kitCheckingStatusDataApi.getStatus().equalsIgnoreCase("success")) {
                    KitCheckStatusData kitCheckStatusData = kitCheckingStatusDataApi.getKitCheckStatusData();
                    String isProductPending = kitCheckStatusData.getIsProductPending();
                    String isProductDisapprove = kitCheckStatusData.getIsProductDisapprove();
                    String isFresh = kitCheckStatusData.getIsFresh();

                    // The flags are compared with the string "false". For example, pending "false"
                    // with disapprove "true" leads to the popup. A null flag throws here and is
                    // caught below, so no screen opens.
                    if (isProductPending.equals("false") && isProductDisapprove.equals("false")) {
                        Intent i = new Intent(this,NewHomeBottomNavActivity.class);
                        startActivity(i);
                    }else {
                        Intent i = new Intent(this,KitCheckingPopup.class);
                        i.putExtra("x-ispending", isProductPending);
                        i.putExtra("x-isdisApprove", isProductDisapprove);
                        i.putExtra("x-isFresh", isFresh);
                        // With CLEAR_TOP, if a KitCheckingPopup is already in the task, the
                        // activities above it are closed.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }

                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * On the last page this asks for the kit status instead of moving on; otherwise it moves one
     * page forward.
     */
    public void onNextClick(){
        if (sampleImageViewPager.getCurrentItem() == sampleImageViewPager.getAdapter().getCount() - 1){
            CheckKitStatus();
        }else {
            sampleImageViewPager.setCurrentItem(sampleImageViewPager.getCurrentItem() + 1);
        }
    }
    private void CheckKitStatus() {
        // The reply arrives in onApiResult under "/sp/kit-check/status".
        callApiByGet("/sp/kit-check/status", "",true);


    }

    /**
     * The left arrow is hidden on page 0 and the right arrow on the last page; with a single page
     * both are hidden.
     */
    private void handleVisibility() {
        if (isFirstPage()){
            llLeft.setVisibility(View.GONE);
        }else {
            llLeft.setVisibility(View.VISIBLE);
        }
        if (isLastPage()){
            llRight.setVisibility(View.GONE);
        }else {
            llRight.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRight:
                // Each arrow steps one page with a smooth scroll and does nothing at its end of
                // the pager.
                if (!isLastPage()){
                    sampleImageViewPager.setCurrentItem(sampleImageViewPager.getCurrentItem() + 1,true);
                }
                break;
            case R.id.llLeft:
                if (!isFirstPage()){
                    sampleImageViewPager.setCurrentItem(sampleImageViewPager.getCurrentItem() - 1,true);
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kit_checking_pic_upload_activity);
        // The arrow views are found and wired before the request, so the reply and the page
        // listener can change their visibility.
        llLeft = findViewById(R.id.llLeft);
        llRight = findViewById(R.id.llRight);
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        initializeView();

        Intent intent = getIntent();
        cid = intent.getStringExtra("cid");
        isPending = intent.getStringExtra("x-ispending");
        isdisApprove = intent.getStringExtra("x-isdisApprove");
        isFresh = intent.getStringExtra("x-isFresh");

        sampleByCategory();


    }

}
