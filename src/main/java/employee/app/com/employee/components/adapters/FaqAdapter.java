/*
 * Shows FAQ entries as collapsible rows, with the category as the heading and the details text
 * only when the entry's expended flag is set. Tapping a row's arrow container flips the flag on
 * every entry sharing the tapped entry's id and clears it on all others, then redraws every row.
 * The expanded state lives on the model objects in the shared list, not in the holders, so a
 * rebind after scrolling or after updatedList restores it.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.model.FaqOrAboutApi;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter works on the caller's
     * own list object and sees changes to it on the next notify.
     */
    List<FaqOrAboutApi.Faq> faqList = new ArrayList<>();

    public FaqAdapter(Context context, List<FaqOrAboutApi.Faq> faqList) {
        this.context = context;
        this.faqList = faqList;
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    /**
     * Swaps in the new list and redraws all rows, taking expansion flags from the objects in the
     * new list.
     */
    public void updatedList(List<FaqOrAboutApi.Faq> faqList) {
        this.faqList = faqList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Resources resource = holder.itemView.getContext().getResources();

        // The icon and the answer visibility are both set on each bind, so a recycled holder never
        // keeps the previous row's open or closed look.
        if (faqList.get(position).isExpended()) {
            holder.vArrow.setImageResource(R.drawable.ic_arrow_up_24px);
            holder.faqAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.vArrow.setImageResource(R.drawable.arrow_down);
            holder.faqAnswer.setVisibility(View.GONE);
        }
        holder.vHeading.setText(faqList.get(position).getCategory());
        // The answer text is set only when expanded; when collapsed the view is GONE, so stale
        // text left in a recycled holder is never visible.
        if (faqList.get(position).isExpended()){
            holder.faqAnswer.setText(faqList.get(position).getDetails());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatTextView vHeading;
        private final View vArrowContainer;
        private final AppCompatImageView vArrow;
        private final TextView faqAnswer;

        public Holder(@NonNull View itemView) {
            super(itemView);
            vHeading = itemView.findViewById(R.id.heading);
            vArrowContainer = itemView.findViewById(R.id.vArrowContainer);
            // Only the arrow container takes taps, not the whole row, and the holder itself
            // handles them in onClick.
            vArrowContainer.setOnClickListener(this);
            vArrow = itemView.findViewById(R.id.vArrow);

            faqAnswer = itemView.findViewById(R.id.faqAnswer);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.vArrowContainer) {
                // NO_POSITION means the holder is no longer tied to an adapter row, so the tap is
                // ignored rather than indexing the list with it.
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                List<FaqOrAboutApi.Faq> faqList = FaqAdapter.this.faqList;
                FaqOrAboutApi.Faq faq = faqList.get(getAbsoluteAdapterPosition());
                // Example: with row 0 open and row 2 (id 7) tapped, row 2 flips to open and row 0
                // and every other entry with a different id are set to false; tapping an open row
                // flips it closed.
                for (FaqOrAboutApi.Faq faq1 : faqList) {
                    if (faq1.getId()==(faq.getId()))
                        faq1.setExpended(!faq1.isExpended());
                    else
                        faq1.setExpended(false);
                }
                // A full redraw is used because two rows can change at once, the one closed and
                // the one opened.
                FaqAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
