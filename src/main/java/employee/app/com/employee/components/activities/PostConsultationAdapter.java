/*
 * Binds each label to a checkbox row and keeps the keys of ticked rows in a public static list,
 * which PostConsultationActivity clears on create and checks on Done. Labels and keys are parallel
 * lists, so the label at position i is shown for key i. The checked state is rebuilt from the
 * static list on every bind, which keeps recycled rows correct.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.PostConstInterface;
import employee.app.com.employee.databinding.RowConsultationFormBinding;

import java.util.ArrayList;
import java.util.List;

public class PostConsultationAdapter extends RecyclerView.Adapter<PostConsultationAdapter.MyViewHolder> {
    List<String> consentFormList;
    List<String> consentFormkey;
    /**
     * Static, so it outlives any single adapter and is shared by every instance. add appends a key
     * even if it is already present, and remove drops only its first occurrence.
     */
    public static List<String> hashMapPostCons = new ArrayList<>();
    PostConstInterface postConstInterface;
    private Context context;

    public PostConsultationAdapter(Context context, List<String> consentFormList, List<String> consentFormkey, PostConstInterface postConstInterface) {
        this.consentFormList = consentFormList;
        this.context = context;
        this.consentFormkey = consentFormkey;
        this.postConstInterface = postConstInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_consultation_form, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostConsultationAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (consentFormList != null) {
            holder.binding.checkBox.setText(consentFormList.get(position));
            // A click listener is used, not a checked-change listener, so this setChecked call
            // during binding never alters the shared list.
            holder.binding.checkBox.setChecked(hashMapPostCons.contains(consentFormkey.get(position)));
            holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs the box has already toggled, so isChecked gives the
                    // new state.
                    if (holder.binding.checkBox.isChecked()) {
                        hashMapPostCons.add(consentFormkey.get(position));
                        Log.e("TAG", "onclick: " + hashMapPostCons);
                    } else {
                        hashMapPostCons.remove(consentFormkey.get(position));
                        Log.e("TAG", "onclick: " + hashMapPostCons);

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the label list, so the key list must be at least as long.
        return consentFormList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowConsultationFormBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
