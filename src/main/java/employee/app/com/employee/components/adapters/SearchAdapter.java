/*
 * Shows service search results as rows with a name, a description drawn as a ticked list, and a
 * divider that appears only when both texts are present; tapping a row hands its service to the
 * Callback. The adapter owns its list: update copies new results into it and clear empties it, and
 * both redraw every row. The click handler looks up the row's position at tap time, so it reports
 * the service currently at that row.
 */
package employee.app.com.employee.components.adapters;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.VerticalImageSpan;
import employee.app.com.employee.service.model.SearchApiModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    public interface Callback{
        void onClickService(SearchApiModel.Service service);
    }
    /**
     * Public and mutable; changing it from outside without a notify call leaves the RecyclerView's
     * item count out of step with getItemCount.
     */
    public List<SearchApiModel.Service> services = new ArrayList<>();
    private final Callback callback;
    public SearchAdapter(Callback callback) {
        this.callback = callback;
    }
    public void clear() {
        services.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * A null argument is ignored and the current results stay; an empty list clears them. Because
     * the items are copied, later changes to the caller's list do not reach the adapter.
     */
    public void update(List<SearchApiModel.Service> services) {
        if(services==null){
            return;
        }
        this.services.clear();
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchApiModel.Service service = this.services.get(position);
        String name = service.getName();
        String description = service.getShort_desc();
        if(TextUtils.isEmpty(name)){
            holder.vName.setVisibility(View.GONE);
        }else{
            holder.vName.setVisibility(View.VISIBLE);
            holder.vName.setText(service.getName());
        }
        if(TextUtils.isEmpty(description)){
            holder.vDescription.setVisibility(View.GONE);
        }else{
            // Each line becomes one ticked entry. For "A\nB" the builder receives a space, two
            // spaces and "A\n", then the same for "B". The tick span covers only the first space
            // of each entry, and the final line also ends in a newline.
            String[] split = description.split("\n");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int tickIcon = R.drawable.tick;
            for(String str : split){
                spannableStringBuilder.append(" ");
                // start indexes the single space just appended and is taken before the padding is
                // added, so the span below replaces exactly that character with the icon.
                int start = spannableStringBuilder.length()-1;
                spannableStringBuilder.append("  ");
                spannableStringBuilder.append(str + "\n");
                spannableStringBuilder.setSpan(new VerticalImageSpan(holder.itemView.getContext(), tickIcon), start, start + 1, 0);
            }
            holder.vDescription.setVisibility(View.VISIBLE);
            holder.vDescription.setText(spannableStringBuilder);
        }
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(description)){
            holder.vDivider.setVisibility(View.VISIBLE);
        }else{
            holder.vDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_search, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View vContainerRow;
        private final TextView vName, vDescription;
        private final View vDivider;
        public Holder(View itemView) {
            super(itemView);
            vContainerRow = itemView.findViewById(R.id.container_row);
            vName = (TextView) itemView.findViewById(R.id.name);
            vDescription = (TextView) itemView.findViewById(R.id.description);
            vDivider = itemView.findViewById(R.id.divider);
            vContainerRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION when the row no longer maps to an item, for example
            // during removal; the check then skips the callback instead of indexing the list with
            // -1.
            int position = getAbsoluteAdapterPosition();
            if(v==vContainerRow && callback!=null && position!=RecyclerView.NO_POSITION){
                callback.onClickService(services.get(position));
            }
        }
    }
}
