/*
 * Shows a list of strings where one row at a time is highlighted. Tapping a row's text records its
 * position in row_index, asks the RecyclerView to redraw every row, and then reports the position
 * and the tapped view to the ListClickListner. onBindViewHolder gives the highlighted row a dark
 * rounded background with white text, and every other row a light grey background with grey text.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.ListClickListner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.ConsentHolder> {
    private Context mContext;
    List<String> consentFormList = new ArrayList<>();
    List<String> consentFormListKey = new ArrayList<>();
    HashMap<Integer, String> hashMap = new HashMap<>();
    String orderValue;

    ListClickListner listClickListner;
    /**
     * Position of the highlighted row. It starts at 6, so the seventh row is drawn highlighted
     * until the first tap. A list with fewer than seven rows starts with no row highlighted.
     */
    int row_index=6;

    public CallListAdapter(Context mContext, String orderValue, List<String> consentFormList, List<String> consentFormListKey,ListClickListner listClickListner) {
        this.mContext = mContext;
        this.orderValue = orderValue;
        this.consentFormList = consentFormList;
        this.consentFormListKey = consentFormListKey;
        this.listClickListner = listClickListner;
    }


    @Override
    public ConsentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new ConsentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_list, parent, false));
    }


    @Override
    public void onBindViewHolder(final ConsentHolder holder, final @SuppressLint("RecyclerView") int position) {
        // consentFormList supplies each row's text, and its size sets the item count;
        // consentFormListKey is only logged here.
        holder.tvName.setText(consentFormList.get(position));
        Log.e("TAG", "onBindViewHolderTAG: "+consentFormListKey);

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, which clears the old highlight and draws
                // the new one. The listener is told only after that redraw is requested. position
                // is the index captured when this row was bound.
                row_index=position;
                notifyDataSetChanged();
                listClickListner.onclick(position,v);

            }
        });


        // Both branches set the background and the text colour, because a recycled holder may
        // still carry the highlighted style of another row.
        if (row_index == position){
                holder.llTvText.setBackgroundResource(R.drawable.background_curve_button);
                holder.tvName.setTextColor(Color.parseColor("#ffffff"));
            }
        else
        {
            holder.llTvText.setBackgroundResource(R.drawable.background_curve_button_light_grey);
            holder.tvName.setTextColor(Color.parseColor("#7a7a7a"));
        }


    }

    @Override
    public int getItemCount() {
        return consentFormList.size();
    }


    public class ConsentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayoutCompat llTvText;
        TextView tvName;

        public ConsentHolder(View view) {
            super(view);
            // The text view is found under tvList and its container under llTvText in
            // item_call_list.
            tvName = view.findViewById(R.id.tvList);
            llTvText = view.findViewById(R.id.llTvText);
        }


        @Override
        public void onClick(View view) {
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
