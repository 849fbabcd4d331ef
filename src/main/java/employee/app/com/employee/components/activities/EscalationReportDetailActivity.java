/*
 * Shows a read-only detail screen for one escalation record. Its values arrive as string extras on
 * the launching Intent, except the seller id, which comes from stored preferences. onCreate runs a
 * fixed sequence: inflate the layout, set up the toolbar, copy the extras into fields, look up the
 * views, then fill them. Each value pairs a TextView with its enclosing LinearLayout row, and a
 * null value hides the whole row with GONE instead of showing blank text. The header image is
 * loaded with Glide from a path extra and falls back to the app logo drawable.
 */
package employee.app.com.employee.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.EscalationApiModel;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.List;

public class EscalationReportDetailActivity extends BaseActivity {
    private ImageView escalationImage;
    /**
     * Value views, one per displayed item; each is filled in setDataIntoView only when its
     * matching field is non-null.
     */
    private TextView  tvEscalationId,tvupdateById,tvUpdatedByName,tvhygieneRating,tvescalation_close_date,tvMainConcern,tvOpenById,tvOpenByName,tvescalationPriority,tvamountReturnDate,tvspName,tvspId,tvsource,tv_complaint_date,tv_complain_status,tvamountGivenToCustomer,tvtotalServiceCharge,tvTotalService,tvUpdatedAt,tvCreatedAt,tvsuggestionAsPerCustomer,tvfeedbackAsPerCustomer, tvrating,tvCustomerId, tvhubId, tvcategoryName,tvhubName,tvorder_end_time_with_date,tvorder_start_time_with_date,tvtotalTime;
    private RecyclerView executiveCommentRecycle;
    /**
     * Row containers around the value views; hiding a row removes its label and value together,
     * and GONE also frees the space it would take in the layout.
     */
    private LinearLayout ll_escalation_close_date,llUpdateById,llUpdatedByName,ll__hygen_rating,ll_amountGivenToCustomer,ll_suggestionAsPerCustomer,ll_feedbackAsPerCustomer,ll_rating,llCreatedAt,llUpdateddAt,llCatName,ll_order_end_time_with_date,ll_order_start_time_with_date,llhubName,llhubId,ll_totalTime,llEscalationId,llCustomerId,llTotalService,llTotalServiceCharge,ll_spName,ll_spId,ll_source,ll_complain_status,ll_complaint_date,ll_openByName,ll_openById,ll_escalationPriority,ll_amountReturnDate,ll_mainConcern;
    private CardView card;
    private EscalationApiModel escalationApiModel = new EscalationApiModel();
    /**
     * Holders for the values read in getIntetData; a field stays null when its extra is absent,
     * and that null is what hides the row later.
     */
    private String escalationId,hygenRating,closeDate,feedBackAsPerCustomer, suggestionAsPerCustomer,httpfilePath, orderId,amountGivenToCustomer,SpId,catName,custId,custName,amountRefundDate,escalationPriority,openById,openByName,updatedById,updatedByName,mobile,cattId, hubid, hubname, serViceName, orderStartDate, orderEndDate, totalTimeTaken, rating, complainStatus,totalServiceAmount,totalService,source,spName,complainDate, mainConcern, createdDate, updatedDate;
    private List<EscalationApiModel.CommentAsPerExecutive> executiveComment;


    /**
     * Copies the extras into fields; getStringExtra returns null for a key that was not put on the
     * Intent, so the key strings here must match the ones the launching screen uses exactly.
     */
    private void getIntetData() {
        Intent intent = getIntent();
        this.escalationId = intent.getStringExtra("escalationId");
        this.httpfilePath = intent.getStringExtra("httpPath");
        this.orderId = intent.getStringExtra("orderId");
        this.custId = intent.getStringExtra("customerId");
        this.custName = intent.getStringExtra("customerName");
        this.mobile = intent.getStringExtra("mobile");
        this.cattId = intent.getStringExtra("catId");
        this.catName = intent.getStringExtra("category");
        this.hubid = intent.getStringExtra("hubId");
        this.hubname = intent.getStringExtra("hub");
        this.serViceName = intent.getStringExtra("services");
        this.orderStartDate = intent.getStringExtra("order_start_time_with_date");
        this.orderEndDate = intent.getStringExtra("order_end_time_with_date");
        this.totalTimeTaken = intent.getStringExtra("totalTime");
        this.rating = intent.getStringExtra("rating");
        this.hygenRating = intent.getStringExtra("hygieneRating");
        this.feedBackAsPerCustomer = intent.getStringExtra("feedbackAsPerCustomer");
        this.suggestionAsPerCustomer = intent.getStringExtra("suggestionAsPerCustomer");
        this.complainStatus = intent.getStringExtra("complaintStatus");
        this.complainDate = intent.getStringExtra("complaint_date");
        this.mainConcern = intent.getStringExtra("mainConcern");
        this.createdDate = intent.getStringExtra("createdAt");
        this.updatedDate = intent.getStringExtra("updatedAt");
        this.totalService = intent.getStringExtra("totalCompleteService");
        this.totalServiceAmount = intent.getStringExtra("totalServiceAmount");
        this.amountGivenToCustomer = intent.getStringExtra("amountGivenToCustomer");
        this.source = intent.getStringExtra("source");
        // Unlike the other values, the seller id is read from preferences under "sellerId" with ""
        // as the fallback, so its row is hidden only if readString itself returns null; otherwise
        // an unset id shows as an empty row.
        this.SpId= PreferenceHandler.readString(this,"sellerId","");
        this.spName = intent.getStringExtra("spName");
        this.amountRefundDate = intent.getStringExtra("amountRefundDate");
        this.escalationPriority = intent.getStringExtra("escalationPriority");
        this.openById = intent.getStringExtra("openById");
        this.openByName = intent.getStringExtra("openByName");
        // The keys "updateById", "updateByName" and "closedAt" differ from the field names, so
        // renaming the fields must not change these keys.
        this.updatedById = intent.getStringExtra("updateById");
        this.updatedByName = intent.getStringExtra("updateByName");
        this.closeDate = intent.getStringExtra("closedAt");

    }

    /**
     * Looks up every view in the layout set by setContentView; it must run after that call, or
     * each lookup returns null and setDataIntoView fails on the first setText or setVisibility.
     */
    private void inititializeView() {
        this.escalationImage = (ImageView) findViewById(R.id.escalationImage);
        this.tvEscalationId = (TextView) findViewById(R.id.EscalationId);
        this.tvCustomerId = (TextView) findViewById(R.id.CustomerId);
        this.tvhubId = (TextView) findViewById(R.id.hubId);
        this.card = (CardView) findViewById(R.id.card);
        this.tvcategoryName = (TextView) findViewById(R.id.categoryName);
        this.tvhubName = (TextView) findViewById(R.id.hubName);
        this.tvorder_end_time_with_date = (TextView) findViewById(R.id.order_end_time_with_date);
        this.tvorder_start_time_with_date = (TextView) findViewById(R.id.order_start_time_with_date);
        this.tvtotalTime = (TextView) findViewById(R.id.totalTime);
        this.tvrating = (TextView) findViewById(R.id.rating);
        this.tvfeedbackAsPerCustomer= (TextView) findViewById(R.id.feedbackAsPerCustomer);
        this.tvsuggestionAsPerCustomer = (TextView) findViewById(R.id.suggestionAsPerCustomer);
        this.tvCreatedAt= (TextView) findViewById(R.id.createdAt);
        this.tvUpdatedAt = (TextView) findViewById(R.id.updatedAt);
        this.tvTotalService = (TextView) findViewById(R.id.totalService);
        this.tvtotalServiceCharge = (TextView) findViewById(R.id.totalServiceCharge);
        this.tvamountGivenToCustomer = (TextView) findViewById(R.id.amountGivenToCustomer);
        this.tv_complain_status = (TextView) findViewById(R.id.complainStatus);
        this.tv_complaint_date = (TextView) findViewById(R.id.complaint_date);
        this.tvsource = (TextView) findViewById(R.id.source);
        this.tvspId = (TextView) findViewById(R.id.spId);
        this.tvspName = (TextView) findViewById(R.id.spName);
        this.tvescalation_close_date = (TextView) findViewById(R.id.escalation_close_date);
        this.tvamountReturnDate= (TextView) findViewById(R.id.amountReturnDate);
        this.tvescalationPriority = (TextView) findViewById(R.id.escalationPriority);
        this.tvMainConcern = (TextView) findViewById(R.id.mainConcern);
        this.tvOpenById = (TextView) findViewById(R.id.openById);
        this.tvOpenByName = (TextView) findViewById(R.id.openByName);
        this.tvupdateById = (TextView) findViewById(R.id.updateById);
        this.tvUpdatedByName = (TextView) findViewById(R.id.updateByName);
        // The view id here is tvhygieneRating rather than the bare name used by the other value
        // views, so it must be kept in step with the layout under that id.
        this.tvhygieneRating = (TextView) findViewById(R.id.tvhygieneRating);
        this.ll_order_end_time_with_date = (LinearLayout) findViewById(R.id.ll_order_end_time_with_date);
        this.ll_order_start_time_with_date = (LinearLayout) findViewById(R.id.ll_order_start_time_with_date);
        this.llhubId = (LinearLayout) findViewById(R.id.llhubId);
        this.llhubName = (LinearLayout) findViewById(R.id.llhubName);
        this.ll_rating = (LinearLayout) findViewById(R.id.ll_rating);
        this.llEscalationId = (LinearLayout) findViewById(R.id.llEscalationId);
        this.ll_totalTime = (LinearLayout) findViewById(R.id.ll_totalTime);
        this.llCatName = (LinearLayout) findViewById(R.id.llCatName);
        this.llCreatedAt = (LinearLayout) findViewById(R.id.llCreatedAt);
        this.llUpdateddAt = (LinearLayout) findViewById(R.id.llUpdateddAt);
        this.llCustomerId = (LinearLayout) findViewById(R.id.llCustomerId);
        this.ll_rating = (LinearLayout) findViewById(R.id.ll_rating);
        this.llTotalService = (LinearLayout) findViewById(R.id.llTotalService);
        this.llTotalServiceCharge = (LinearLayout) findViewById(R.id.llTotalServiceCharge);
        this.ll_amountGivenToCustomer = (LinearLayout) findViewById(R.id.ll_amountGivenToCustomer);
        this.ll_suggestionAsPerCustomer = (LinearLayout) findViewById(R.id.ll_suggestionAsPerCustomer);
        this.ll_feedbackAsPerCustomer= (LinearLayout) findViewById(R.id.ll_feedbackAsPerCustomer);
        // The row id in the layout is ll_complainStatus, while the field is named
        // ll_complain_status.
        this.ll_complain_status = (LinearLayout) findViewById(R.id.ll_complainStatus);
        this.ll_complaint_date = (LinearLayout) findViewById(R.id.ll_complaint_date);
        this.ll_source = (LinearLayout) findViewById(R.id.ll_source);
        this.ll_spId = (LinearLayout) findViewById(R.id.ll_spId);
        this.ll_spName = (LinearLayout) findViewById(R.id.ll_spName);
        this.ll_escalation_close_date = (LinearLayout) findViewById(R.id.ll_escalation_close_date);
        this.ll_amountReturnDate = (LinearLayout) findViewById(R.id.ll_amountReturnDate);
        this.ll_escalationPriority = (LinearLayout) findViewById(R.id.ll_escalationPriority);
        this.ll_mainConcern = (LinearLayout) findViewById(R.id.ll_mainConcern);
        this.ll_openById = (LinearLayout) findViewById(R.id.ll_openById);
        this.ll_openByName = (LinearLayout) findViewById(R.id.ll_openByName);
        this.llUpdateById = (LinearLayout) findViewById(R.id.ll_updateById);
        this.llUpdatedByName = (LinearLayout) findViewById(R.id.ll_updateByName);
        this.executiveCommentRecycle= (RecyclerView) findViewById(R.id.executiveRecycler);
        this.ll__hygen_rating= (LinearLayout) findViewById(R.id.ll__hygen_rating);

    }

    /**
     * Depends on both earlier steps: fields from getIntetData and views from inititializeView. For
     * each item it either sets the text or hides the row, and it only ever hides rows, never makes
     * one visible.
     */
    private void setDataIntoView() {
        // Only a null path or a path that is exactly one space falls back to the logo; any other
        // string, including an empty one, is passed to Glide as the image source.
        if (this.httpfilePath != null && !this.httpfilePath.equalsIgnoreCase(" ")) {
            Glide.with(this).load(this.httpfilePath).into(this.escalationImage);
        } else {
            Glide.with(this).load(R.drawable.logo).into(this.escalationImage);
        }
        // Only null hides a row; an extra present with an empty string keeps the row visible with
        // empty text. For example, escalationId "E12" shows "E12", while a missing extra hides
        // llEscalationId.
        if (this.escalationId != null) {
            this.tvEscalationId.setText(this.escalationId);
        } else {
            this.llEscalationId.setVisibility(View.GONE);
        }
        if (this.custId != null) {
            this.tvCustomerId.setText(this.custId);
        } else {
            this.llCustomerId.setVisibility(View.GONE);
        }
        if (this.hubid != null) {
            this.tvhubId.setText(this.hubid);
        } else {
            this.llhubId.setVisibility(View.GONE);
        }
        if (this.hubname != null) {
            this.tvhubName.setText(this.hubname);
        } else {
            this.llhubName.setVisibility(View.GONE);
        }
        if (this.totalService != null) {
            this.tvTotalService.setText(this.totalService);
        } else {
            this.llTotalService.setVisibility(View.GONE);
        }
        if (this.totalServiceAmount != null) {
            this.tvtotalServiceCharge.setText(this.totalServiceAmount);
        } else {
            this.llTotalServiceCharge.setVisibility(View.GONE);
        }
        if (this.orderStartDate != null) {
            this.tvorder_start_time_with_date.setText(this.orderStartDate);
        } else {
            this.ll_order_start_time_with_date.setVisibility(View.GONE);
        }
        if (this.orderEndDate != null) {
            this.tvorder_end_time_with_date.setText(this.orderEndDate);
        } else {
            this.ll_order_end_time_with_date.setVisibility(View.GONE);
        }
        if (this.totalTimeTaken != null) {
            this.tvtotalTime.setText(this.totalTimeTaken);
        } else {
            this.ll_totalTime.setVisibility(View.GONE);
        }
        if (this.rating != null) {
            this.tvrating.setText(this.rating);
        } else {
            this.ll_rating.setVisibility(View.GONE);
        }
        if (this.feedBackAsPerCustomer != null) {
            this.tvfeedbackAsPerCustomer.setText(this.feedBackAsPerCustomer);
        } else {
            this.ll_feedbackAsPerCustomer.setVisibility(View.GONE);
        }
        if (this.suggestionAsPerCustomer != null) {
            this.tvsuggestionAsPerCustomer.setText(this.suggestionAsPerCustomer);
        } else {
            this.ll_suggestionAsPerCustomer.setVisibility(View.GONE);
        }
        if (this.amountGivenToCustomer != null) {
            this.tvamountGivenToCustomer.setText(this.amountGivenToCustomer);
        } else {
            this.ll_amountGivenToCustomer.setVisibility(View.GONE);

        }
        if (this.createdDate != null) {
            this.tvCreatedAt.setText(this.createdDate);
        } else {
            this.llCreatedAt.setVisibility(View.GONE);
        }
        if (this.updatedDate != null) {
            this.tvUpdatedAt.setText(this.updatedDate);
        } else {
            this.llUpdateddAt.setVisibility(View.GONE);
        }
        if (this.catName != null) {
            this.tvcategoryName.setText(this.catName);
        } else {
            this.llCatName.setVisibility(View.GONE);
        }
        if (this.complainStatus != null) {
            this.tv_complain_status.setText(this.complainStatus);
        } else {
            this.ll_complain_status.setVisibility(View.GONE);
        }
        if (this.complainDate != null) {
            this.tv_complaint_date.setText(this.complainDate);
        } else {
            this.ll_complaint_date.setVisibility(View.GONE);
        }
        if (this.source != null) {
            this.tvsource.setText(this.source);
        } else {
            this.ll_source.setVisibility(View.GONE);
        }
        // SpId is filled from preferences rather than the Intent, so this row is shown in most
        // cases even when the launching screen sends no seller.
        if (this.SpId != null) {
            this.tvspId.setText(this.SpId);
        } else {
            this.ll_spId.setVisibility(View.GONE);
        }
        if (this.spName != null) {
            this.tvspName.setText(this.spName);
        } else {
            this.ll_spName.setVisibility(View.GONE);
        }
        if (this.amountRefundDate != null) {
            this.tvamountReturnDate.setText(this.amountRefundDate);
        } else {
            this.ll_amountReturnDate.setVisibility(View.GONE);
        }
        if (this.escalationPriority != null) {
            this.tvescalationPriority.setText(this.escalationPriority);
        } else {
            this.ll_escalationPriority.setVisibility(View.GONE);
        }
        if (this.mainConcern!= null) {
            this.tvMainConcern.setText(this.mainConcern);
        } else {
            this.ll_mainConcern.setVisibility(View.GONE);
        }
        if (this.openById!= null) {
            this.tvOpenById.setText(this.openById);
        } else {
            this.ll_openById.setVisibility(View.GONE);
        }
        if (this.openByName!= null) {
            this.tvOpenByName.setText(this.openByName);
        } else {
            this.ll_openByName.setVisibility(View.GONE);
        }
        if (this.updatedById != null) {
            this.tvupdateById.setText(this.updatedById);
        } else {
            this.llUpdateById.setVisibility(View.GONE);
        }
        if (this.updatedByName!= null) {
            this.tvUpdatedByName.setText(this.updatedByName);
        } else {
            this.llUpdatedByName.setVisibility(View.GONE);
        }
        // The hygiene rating comes from the "hygieneRating" extra and is shown in the view found
        // under tvhygieneRating.
        if (this.hygenRating!= null) {
            this.tvhygieneRating.setText(this.hygenRating);
        } else {
            this.ll__hygen_rating.setVisibility(View.GONE);

        }
        // The close date uses the "closedAt" extra and hides ll_escalation_close_date when that
        // extra is missing.
        if (this.closeDate!= null) {
            this.tvescalation_close_date.setText(this.closeDate);
        } else {
            this.ll_escalation_close_date.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the toolbar, styles it and makes it the support action bar. Any exception, such as a
     * layout without a toolbar id that leads to a NullPointerException, is logged and skipped so
     * the screen still opens.
     */
    private void setUpToorBar() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            Log.exception(e);
        }
        // Called outside the try, so it runs whether or not the toolbar setup succeeded.
        setUpActionBar();
    }

    /**
     * Returns empty extras, so any ViewModel built through the default factory receives none of
     * the keys the framework normally supplies, such as the Application or the Intent's extras as
     * default arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The order is required: setContentView before the toolbar and view lookups, and both
     * getIntetData and inititializeView before setDataIntoView reads their results.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_escalation_report_detail);
        setUpToorBar();
        getIntetData();
        inititializeView();
        setDataIntoView();
    }
}
