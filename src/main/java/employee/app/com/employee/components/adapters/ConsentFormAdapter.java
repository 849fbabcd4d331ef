/*
 * Renders consent-form rows, each with a label, a checkbox and a text field that a checkbox tap
 * shows or hides. Each edit stores the field's text in hashMap under the row's position. The whole
 * map is then passed to the OnEditTextChange listener, so the listener gets every answer typed so
 * far at once.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.OnEditTextChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsentFormAdapter extends RecyclerView.Adapter<ConsentFormAdapter.ConsentHolder> {
    private Context mContext;
    List<String> consentFormList = new ArrayList<>();
    List<String> consentFormListKey = new ArrayList<>();
    /**
     * Maps a row position to the latest text typed in that row. Entries are only added or
     * overwritten, never removed here.
     */
    HashMap<Integer, String> hashMap = new HashMap<>();
    private OnEditTextChange onEditTextChanged;

    public ConsentFormAdapter(Context mContext, List<String> consentFormList, List<String> consentFormListKey, OnEditTextChange onEditTextChanged) {
        this.mContext = mContext;
        this.consentFormList = consentFormList;
        this.consentFormListKey = consentFormListKey;
        this.onEditTextChanged = onEditTextChanged;
    }


    @Override
    public ConsentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConsentHolder(LayoutInflater.from(mContext).inflate(R.layout.row_consent_form, parent, false));
    }


    @Override
    public void onBindViewHolder(final ConsentHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(consentFormList.get(position));

        // Holders are recycled, so the watcher added at the previous bind must come off first.
        // Without this, typing in the row would also write under the position that the holder
        // showed before.
        if (holder.watcher != null) {
            holder.etConsetForm.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                // position is the value captured when this watcher was created, so the text lands
                // under the row the holder is showing now.
                hashMap.put(position, s1);
                // The same map instance is passed on every keystroke, so the receiver can see
                // later edits through it too.
                onEditTextChanged.onTextChanged(hashMap);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etConsetForm.addTextChangedListener(holder.watcher);


    }

    @Override
    public int getItemCount() {
        return consentFormList.size();
    }


    public class ConsentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox check_box;
        TextView tvName;
        private EditText etConsetForm;
        TextWatcher watcher;

        public ConsentHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            check_box = view.findViewById(R.id.check_box);
            etConsetForm = view.findViewById(R.id.etConsetForm);
            // The holder listens for clicks on the whole row as well as on the checkbox.
            view.setOnClickListener(this);
            check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field's visibility is set only here, when the checkbox is tapped, not
                    // during binding.
                    if (check_box.isChecked()) {
                        etConsetForm.setVisibility(View.VISIBLE);
                        etConsetForm.setFocusable(true);
                        String s = etConsetForm.getText().toString();
                        String data = tvName.getText().toString();
                    } else {
                        etConsetForm.setVisibility(View.GONE);
                        // Clearing the text fires the row's watcher, which stores an empty string
                        // for this position and notifies the listener.
                        etConsetForm.setText("");
                    }

                }
            });
        }


        @Override
        public void onClick(View view) {
            TextView textView = itemView.findViewById(R.id.tvName);
        }
    }
}
