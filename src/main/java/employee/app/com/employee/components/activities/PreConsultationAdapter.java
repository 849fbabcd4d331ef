/*
 * Binds each label to a checkbox row, records ticked keys in a public static list read by
 * PreConsultationActivity, and reports each click to the PreConstInterface passed in. Labels and
 * keys are parallel lists, so the label at position i belongs to key i. Checked state is restored
 * from the static list on every bind, so recycled rows show the right state.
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
import employee.app.com.employee.databinding.RowConsultationFormBinding;

import java.util.ArrayList;
import java.util.List;

public class PreConsultationAdapter extends RecyclerView.Adapter<PreConsultationAdapter.MyViewHolder> {
    List<String> consentFormList;
    List<String> consentFormkey;
    /**
     * Shared by every adapter instance and by the activity, which clears it on create. A key added
     * twice must be removed twice before it is gone.
     */
    public static List<String> hashMapPreCons = new ArrayList<>();
    PreConstInterface preConstInterface;
    private Context context;

    public PreConsultationAdapter(Context context, List<String> consentFormList, List<String> consentFormkey, PreConstInterface preConstInterface) {
        this.consentFormList = consentFormList;
        this.context = context;
        this.consentFormkey = consentFormkey;
        this.preConstInterface = preConstInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_consultation_form, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PreConsultationAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (consentFormList != null) {
            holder.binding.checkBox.setText(consentFormList.get(position));
            // Set before the click listener, and a click listener does not fire on setChecked, so
            // binding never changes the list.
            holder.binding.checkBox.setChecked(hashMapPreCons.contains(consentFormkey.get(position)));
            holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled when onClick runs, so isChecked gives the new
                    // state.
                    if (holder.binding.checkBox.isChecked()) {
                        hashMapPreCons.add(consentFormkey.get(position));
                        Log.e("TAG", "onclick: " + hashMapPreCons);
                    } else {
                        hashMapPreCons.remove(consentFormkey.get(position));
                        Log.e("TAG", "onclick: " + hashMapPreCons);
                    }
                    // Called after the list update, so the callback sees a selection that includes
                    // this click.
                    preConstInterface.onclick(position, v);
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
