/*
 * Lists downloadable documents, showing each one's title and short description. A tap on a row
 * passes that document's URL and title to download() on the hosting activity. The activity is cast
 * to DocumentActivity only when a row is tapped, so the adapter needs that activity as host; any
 * other activity fails with ClassCastException on the first tap. The bound position travels to the
 * click handler through the row layout's view tag.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.DocumentActivity;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistDoc;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference. Both binding and the click handler read it directly.
     */
    private List<ObjectlistDoc> mValues;
    private Context mContext;
    private String screenType;
    private NetworkRequest requestClass;
    /**
     * Passed as an Activity, and later cast to DocumentActivity when a row is clicked.
     */
    Activity fragment;


    public DownloadAdapter(Activity fragment, Context mContext, List<ObjectlistDoc> mValues, String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.mContext = mContext;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeps the bound document on the holder so the row's current item can be read from it.
        holder.mItem = mValues.get(position);
        String  finalProductName = holder.mItem.getTitle();
        holder.textProduct.setText(finalProductName);
        String  code = holder.mItem.getShortDesc();
        holder.textItemCodeValue.setText(code);

        // The tag holds the position at bind time. If the list changes, the owner must notify the
        // adapter so the row is rebound before the next tap.
        holder.parentLayout_rl.setTag(position);
        holder.parentLayout_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is an Integer, and going through String and parseInt turns it back into
                // an int index.
                int pos = Integer.parseInt(String.valueOf(view.getTag()));
                ObjectlistDoc objectlistDoc= mValues.get(pos);
                String title=objectlistDoc.getTitle();
                ((DocumentActivity)fragment).download(objectlistDoc.getUrl(),objectlistDoc.getTitle());
            }
        });


    }

    @Override
    public DownloadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.listrow_viewdoc, parent, false);

        return new DownloadAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView textProduct;
        public TextView textItemCodeValue;
        public CardView parentLayout_cardview;
        public RelativeLayout parentLayout_rl;
        public ImageView buttonSelected;

        ObjectlistDoc mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            textProduct = mView.findViewById(R.id.textProduct);
            textItemCodeValue = mView.findViewById(R.id.textItemCodeValue);
            parentLayout_cardview = mView.findViewById(R.id.parentLayout_cardview);
            buttonSelected = mView.findViewById(R.id.buttonSelected);
            parentLayout_rl = mView.findViewById(R.id.parentLayout_rl);
              }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
