/*
 * Lists base URL entries inside a selection dialog, showing each entry's label and URL, a
 * checkmark on the default entry and an edit control on editable ones. update() replaces the
 * adapter's copy of the list. Tapping a row stores its URL through App, reports it to the callback
 * and dismisses the dialog. Tapping edit opens an InputDialog prefilled with the URL and, on
 * submit, writes the new text to the row, the entry and App.
 */
package employee.app.com.employee.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.BaseUrlsDialog;
import employee.app.com.employee.components.custom.InputDialog;
import employee.app.com.employee.core.App;
import employee.app.com.employee.service.model.BaseUrl;

import java.util.ArrayList;
import java.util.List;

public class BaseUrlsAdapter extends RecyclerView.Adapter<BaseUrlsAdapter.Holder> {

    private List<BaseUrl> baseUrls = new ArrayList<>();
    private final BaseUrlsDialog.Callback mCallback;
    private final BaseUrlsDialog dialog;


    public BaseUrlsAdapter(BaseUrlsDialog dialog, BaseUrlsDialog.Callback callback) {
        mCallback = callback;
        this.dialog = dialog;
    }

    private int getCheckMark() {
        return R.drawable.checkmark;
    }

    /**
     * Puts the checkmark in the end (right) drawable slot, and passing zeros removes it. Both
     * branches are needed because a recycled row may still carry the checkmark from an earlier
     * bind.
     */
    private void setSelected(TextView tv, boolean selected) {
        if (selected)
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, getCheckMark(), 0);
        else
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return baseUrls.size();
    }

    /**
     * Clears the adapter's own list and copies the given items into it, so later changes to the
     * caller's list do not show until the next update.
     */
    public synchronized void update(List<BaseUrl> list) {
        baseUrls.clear();
        baseUrls.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BaseUrl baseUrl = baseUrls.get(position);
        holder.vLabel.setText(baseUrl.getLabel());
        holder.vBaseUrl.setText(baseUrl.getUrl());
        // Visibility is set in both branches so that a recycled row never keeps an edit control
        // from a different entry.
        if (baseUrl.isEditable())
            holder.vEdit.setVisibility(View.VISIBLE);
        else
            holder.vEdit.setVisibility(View.GONE);
        setSelected(holder.vBaseUrl, baseUrl.isDefault());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_base_url, parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View vContainer;
        private final TextView vLabel;
        private final View vEdit;
        private final TextView vBaseUrl;

        public Holder(View itemView) {
            super(itemView);
            vContainer = itemView.findViewById(R.id.container);
            vLabel = (TextView) itemView.findViewById(R.id.label);
            vEdit = itemView.findViewById(R.id.edit);
            vBaseUrl = (TextView) itemView.findViewById(R.id.base_url);
            vContainer.setOnClickListener(this);
            vEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer bound to an item, so the tap is ignored
            // rather than indexing the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view == vContainer) {
                // With no callback a row tap does nothing and the dialog stays open.
                if (mCallback != null) {
                    final String url = baseUrls.get(getAdapterPosition()).getUrl();
                    App.getInstance().setBaseUrl(url);
                    mCallback.onSelect(url);
                    dialog.dismiss();
                }
            } else if (view == vEdit) {
                // The position is read now because the submit callback runs later, after the user
                // confirms the input.
                final int position = getAdapterPosition();
                new InputDialog(view.getContext(), new InputDialog.Callback() {
                    @Override
                    public void onSummit(String text) {
                        // Updates the shown text, the entry's model and the value stored in App,
                        // keyed by the entry's label, so that the edit lasts beyond this dialog.
                        vBaseUrl.setText(text);
                        baseUrls.get(position).setUrl(text);
                        notifyDataSetChanged();
                        App.getInstance().setEditedBaseUrl(baseUrls.get(position).getLabel(), text);
                    }
                }).setText(vBaseUrl.getText().toString()).show();
            }
        }
    }
}
