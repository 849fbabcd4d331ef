/*
 * Lists reviews, each showing a date, a rating, an optional comment, a suggestion and an optional
 * section built from the fields with the Sp suffix. update copies the given reviews into the
 * adapter's own list, so later changes to the caller's list only appear after update is called
 * again. At bind time, empty strings decide which parts are shown, and the date string alone
 * decides whether the Sp section appears.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.ReviewsModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewHolder> {

    /**
     * Owned by the adapter and starts empty, so getItemCount is 0 until the first update.
     */
    private List<ReviewsModel.Review> reviews = new ArrayList<>();

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public void update(List<ReviewsModel.Review> reviewDetails) {
        // A null list is ignored and the current rows stay as they are.
        if (reviewDetails == null)
            return;
        try {
            reviews.clear();
            reviews.addAll(reviewDetails);
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        ReviewsModel.Review reviewDetail = reviews.get(position);
        holder.vDate.setText(reviewDetail.getDateString());
        // The comment must be non-null. An empty comment hides the feedback view, and the else
        // branch makes it visible again because a recycled row may have hidden it.
        if(reviewDetail.getComment().equals("")){
            holder.vFeedback.setVisibility(View.GONE);
        }else {
            holder.vFeedback.setVisibility(View.VISIBLE);
            holder.vFeedback.setText(reviewDetail.getComment());
        }
        // An empty suggestion shows the fixed text "No suggestion" instead of a blank field.
        if(reviewDetail.getSuggestion().equals("")){
            holder.vSuggestions.setText("No suggestion");
        }else {
            holder.vSuggestions.setText(reviewDetail.getSuggestion());
        }
        // The rating is shown as text with a trailing asterisk, so 4 becomes "4*". The RatingBar
        // held by the holder is not set here.
        holder.tvRating.setText(String.valueOf(reviewDetail.getRating()) + "*");
        // The Sp date string serves as that section's presence flag. When it is empty, the
        // container and its heading are both hidden and the section's fields are not written.
        if(reviewDetail.getDateStringBySp().equals("")){
            holder.llFeedbackSP.setVisibility(View.GONE);
            holder.tvSpFeedback.setVisibility(View.GONE);
        }else {
            holder.llFeedbackSP.setVisibility(View.VISIBLE);
            holder.tvSpFeedback.setVisibility(View.VISIBLE);
            holder.dateSP.setText(reviewDetail.getDateStringBySp());
            holder.tvRatingSP.setText(reviewDetail.getRatingBySp() + "*");
            holder.feedbackSP.setText(reviewDetail.getCommentBySp());
        }
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.review_rating_item, parent, false));
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {
        private final TextView customerName;
        private final LinearLayout vContainerSuggestions;
        private LinearLayout llFeedbackSP;
        private TextView feedbackSP;
        private TextView tvRatingSP;
        private TextView dateSP;
        private LinearLayout vContainerFeedback;
        private final TextView vSuggestions;
        private final TextView vFeedback;
        private TextView vDate;
        private final RatingBar vRating;
        private TextView tvSpFeedback;
        private final TextView tvRating;


        /**
         * Each view is looked up once per holder so that binding does no lookups. An id missing
         * from review_rating_item leaves its field null, because findViewById returns null.
         */
        public ReviewHolder(View itemView) {
            super(itemView);
            llFeedbackSP = (LinearLayout) itemView.findViewById(R.id.llFeedbackSP);
            feedbackSP = (TextView) itemView.findViewById(R.id.feedbackSP);
            tvRatingSP = (TextView) itemView.findViewById(R.id.tvRatingSP);
            dateSP = (TextView) itemView.findViewById(R.id.dateSP);
            tvSpFeedback = (TextView) itemView.findViewById(R.id.tvSpFeedback);
            vDate = (TextView) itemView.findViewById(R.id.date);
            vRating = (RatingBar) itemView.findViewById(R.id.rating_bar);
            vContainerFeedback = (LinearLayout) itemView.findViewById(R.id.container_feedback);
            vFeedback = (TextView) itemView.findViewById(R.id.feedback);
            vContainerSuggestions = (LinearLayout) itemView.findViewById(R.id.container_suggestions);
            vSuggestions = (TextView) itemView.findViewById(R.id.suggestions);
            customerName = (TextView) itemView.findViewById(R.id.customer_name);
            tvRating = (TextView) itemView.findViewById(R.id.tvRating);
        }
    }

}
