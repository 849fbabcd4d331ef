/*
 * Lists the executive comments on an escalation, one row each, hiding any field's container when
 * the model value is null. onCreateViewHolder inflates the row and the holder caches its views,
 * and onBindViewHolder sets text and visibility from the item at the given position. The list is
 * kept by reference, so changes to it need the adapter's notify calls.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.EscalationApiModel;

import java.util.List;

public class ExecutiveCommentAdapter extends RecyclerView.Adapter<ExecutiveCommentAdapter.ViewHolder> {

    Context context;
    /**
     * Must not be null; getItemCount and each bind read it directly.
     */
    private List<EscalationApiModel.CommentAsPerExecutive> executiveCommentList;

    public ExecutiveCommentAdapter(Context context, List<EscalationApiModel.CommentAsPerExecutive> executiveCommentList) {
        this.context = context;
        this.executiveCommentList = executiveCommentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_executive_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All four fields follow the same rule: a non-null value sets the text and shows its
        // container, and null hides the container so old text from a recycled row stays unseen.
        // Both branches set visibility, so a reused holder never keeps the previous item's shown
        // or hidden state.
        if(executiveCommentList.get(position).getId() != null){
            holder.tvId.setText(executiveCommentList.get(position).getId());
            holder.ll_id.setVisibility(View.VISIBLE);
        }else {
            holder.ll_id.setVisibility(View.GONE);
        }
        if(executiveCommentList.get(position).getExecutiveId() != null){
            holder.tvExecutiveId.setText(executiveCommentList.get(position).getExecutiveId());
            holder.ll_executive_id.setVisibility(View.VISIBLE);
        }else {
            holder.ll_executive_id.setVisibility(View.GONE);
        }
        if(executiveCommentList.get(position).getName() != null){
            holder.tvExecutiveName.setText(executiveCommentList.get(position).getName());
            holder.ll_executive_name.setVisibility(View.VISIBLE);
        }else {
            holder.ll_executive_name.setVisibility(View.GONE);
        }
        if(executiveCommentList.get(position).getComment() != null){
            holder.tvExecutiveComment.setText(executiveCommentList.get(position).getComment());
            holder.llExecutiveComment.setVisibility(View.VISIBLE);
        }else {
            holder.llExecutiveComment.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return executiveCommentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvId, tvExecutiveId, tvExecutiveName, tvExecutiveComment;
        private LinearLayout ll_id, ll_executive_id, ll_executive_name, llExecutiveComment;

        /**
         * The text views use the ids id, executive_id, executive_name and executive_comment, and
         * the comment container uses ll_executive_comment; each must exist in
         * row_executive_comment, or the lookup returns null and binding fails.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.id);
            tvExecutiveId = itemView.findViewById(R.id.executive_id);
            tvExecutiveName = itemView.findViewById(R.id.executive_name);
            tvExecutiveComment = itemView.findViewById(R.id.executive_comment);
            ll_executive_id = itemView.findViewById(R.id.ll_executive_id);
            ll_executive_name = itemView.findViewById(R.id.ll_executive_name);
            ll_id = itemView.findViewById(R.id.ll_id);
            llExecutiveComment = itemView.findViewById(R.id.ll_executive_comment);
        }
    }
}
