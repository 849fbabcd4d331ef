/*
 * Lists the replacement choices for one product and shows a tick on the row whose product id
 * matches the current product. update() stores the current product and copies the replacement
 * list. A tap reports the row position to the owning Callback, which performs the swap and calls
 * update() again.
 */
package employee.app.com.employee.changeEditService;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;

public class ProductReplacementsAdapter extends RecyclerView.Adapter<ProductReplacementsAdapter.Holder> {
    public interface Callback {
        void onClickReplacement(int index);
        ChangeServiceProductList getService();
        ServiceProductChangeProduct getProduct();
    }
    /**
     * A private copy that update() refills, so changes to the caller's list do not show up until
     * the next update.
     */
    private final ArrayList<ServiceProductChangeProduct> mReplacements = new ArrayList<>();
    private final Callback mCallback;
    /**
     * Null until the first update(). onBindViewHolder relies on it, but no rows exist before then
     * because the list starts empty.
     */
    private ServiceProductChangeProduct mProduct;

    public ProductReplacementsAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mReplacements.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_product_replacement,parent,false));
    }

    public void update(ServiceProductChangeProduct mProduct, ArrayList<ServiceProductChangeProduct> replacements) {
        // A null product or list leaves the previous data displayed.
        if (mProduct == null || replacements == null) return;
        this.mProduct=mProduct;
        mReplacements.clear();
        mReplacements.addAll(replacements);
        // RecyclerView throws IllegalStateException if notified while it is computing a layout or
        // scrolling. That case is logged instead of crashing.
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException exception) {
            Log.exception(exception);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ServiceProductChangeProduct p = mReplacements.get(position);
        holder.vName.setText(p.getProductname());
        // The ids are compared without regard to case, so "A1" and "a1" both get the tick.
        if(p.getProductid().equalsIgnoreCase(mProduct.getProductid())){
            holder.vTick.setImageResource(R.drawable.baseline_check_circle);
        }
        else {
            holder.vTick.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        }
    }


    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View vReplacementContainer;
        private final AppCompatTextView vName;
        private final AppCompatImageView vTick;

        public Holder(View itemView) {
            super(itemView);
            vReplacementContainer = itemView.findViewById(R.id.vReplacementContainer);
            vReplacementContainer.setOnClickListener(this);
            vName = itemView.findViewById(R.id.vName);
            vTick = itemView.findViewById(R.id.vTick);
        }

        @Override
        public void onClick(View v) {
            mCallback.getService();
            try {
                // The position may be NO_POSITION (-1) while the row is changing. An
                // IndexOutOfBoundsException from the callback is ignored, so the tap is dropped.
                mCallback.onClickReplacement(getBindingAdapterPosition());
            } catch (IndexOutOfBoundsException exception) {
            }
        }
    }
}
