/*
 * Renders a list of star-rating filter chips and highlights the one last tapped. A tap stores the
 * tapped position, reports the chosen filter to Callback and rebinds all chips so only that one
 * shows the highlight. The context used for resources is captured in onCreateViewHolder, which
 * RecyclerView calls before it binds any new holder.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewStarFilterAdapter extends RecyclerView.Adapter<ReviewStarFilterAdapter.ReviewHolder> {

    private List<String> reviews = new ArrayList<>();
    private Callback callback;
    private Context mContext;

    public ReviewStarFilterAdapter(List<String> reviewDetails, Callback callback) {
        this.reviews = reviewDetails;
        this.callback = callback;
    }

    /**
     * Tints every non-null compound drawable of the text view with the given colour resource.
     * SRC_IN keeps each drawable's shape and replaces its colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(
                        new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Index of the highlighted chip. As an int field it starts at 0, so the first chip is
     * highlighted before any tap.
     */
    private int row_index;

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        // The selected chip gets the rounded border, green text and a green star. Every other chip
        // is reset to the plain style, because a recycled holder may still carry the highlight.
        if (row_index == position) {
            holder.ratingNumber.setBackground(mContext.getResources().getDrawable(R.drawable.all_rounded_border_bg_white));
            holder.ratingNumber.setTextColor(mContext.getResources().getColor(R.color.green_button));
            setTextViewDrawableColor(holder.ratingNumber, R.color.green_star_filter);
        } else {
            holder.ratingNumber.setBackground(mContext.getResources().getDrawable(R.drawable.filter_border_bg_white));
            holder.ratingNumber.setTextColor(mContext.getResources().getColor(R.color.black_text));
            setTextViewDrawableColor(holder.ratingNumber, R.color.black_text);
        }
        holder.ratingNumber.setText(reviews.get(position));
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_star_filter, parent, false));
    }

    public class ReviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView ratingNumber;

        public ReviewHolder(View itemView) {
            super(itemView);
            ratingNumber = (TextView) itemView.findViewById(R.id.rating_number);
            ratingNumber.setOnClickListener(this);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onClick(View view) {
            if (view == ratingNumber) {
                // getAdapterPosition gives NO_POSITION (-1) while a layout is pending; in that
                // case no chip matches and none is highlighted.
                row_index = getAdapterPosition();
                // The "All" chip is reported as 100. Any other label must parse as an integer
                // after trimming, for example " 4 " becomes 4; otherwise parseInt throws
                // NumberFormatException.
                if(ratingNumber.getText().toString().equalsIgnoreCase("All")){
                    callback.clickStars(100);
                }else {
                    callback.clickStars(Integer.parseInt(ratingNumber.getText().toString().trim()));
                }
            }
            // Rebinds every chip so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }
    }

    public interface Callback {
        void clickStars(int starsCount);
    }
}
