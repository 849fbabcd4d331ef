/*
 * Binds a list of SubConcernResponse items to plain one-line rows, each showing the item's
 * getSubValue text.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.components.model.SubConcernResponse;

import java.util.List;

/**
 * The sub-concerns listed under a concern card of the help centre, one line each. Taps go to the
 * card itself.
 */
public class HelpCenterChildListAdapter extends RecyclerView.Adapter<HelpCenterChildListAdapter.ViewHolder> {
    private final Context context;
    private final List<SubConcernResponse> subConcerns;

    public HelpCenterChildListAdapter(Context context, List<SubConcernResponse> subConcerns) {
        // The context is used only to get a LayoutInflater for new rows.
        this.context = context;
        this.subConcerns = subConcerns;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a crash.
        return subConcerns == null ? 0 : subConcerns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null here.
        holder.subConcern.setText(subConcerns.get(position).getSubValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the platform's simple_list_item_1 row, whose single TextView has the id
        // android.R.id.text1 that the ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder in the constructor, so binding a row does no view search.
         */
        TextView subConcern;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subConcern = itemView.findViewById(android.R.id.text1);
        }
    }
}
