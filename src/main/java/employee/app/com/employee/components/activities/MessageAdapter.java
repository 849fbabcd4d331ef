/*
 * Turns each message into an item_message row bound through data binding. The activity passes in
 * the message list and a click listener. On each bind, optional fields decide which views show:
 * title and message text hide when null, the important badge and rating bar show only when
 * important is true, and the understood layout only when read is true. updatedList swaps in a
 * filtered list and redraws every row.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.interfaces.MessageClickListner;
import employee.app.com.employee.databinding.ItemMessageBinding;
import employee.app.com.employee.reponse.messageResponse.MessageAllResponseList;
import employee.app.com.employee.utitlity.CommonUtility;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private List<MessageAllResponseList> modelIst;
    private Context context;
    MessageClickListner messageClickListner;
    MediaPlayer mediaPlayer;

    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read directly.
        return modelIst.size();
    }

    public MessageAdapter(Context context, List<MessageAllResponseList> modelIst, MessageClickListner messageClickListner) {
        this.modelIst = modelIst;
        this.context = context;
        this.messageClickListner = messageClickListner;
    }

    /**
     * Replaces the list reference rather than editing it, so the activity's full list is left
     * intact.
     */
    public void updatedList(List<MessageAllResponseList> updatedIst) {
        this.modelIst = updatedIst;
        // Redraws every row, as the filtered list can differ anywhere from the previous one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final MessageAllResponseList model = modelIst.get(position);
        // A null entry leaves the recycled row showing whatever it last held.
        if (model != null) {

            if (model.getMessage() != null) {
                // Every view's visibility is set in both branches because holders are reused, and
                // a hidden or shown state from a previous row would otherwise carry over.
                holder.binding.tvMessgae.setVisibility(View.VISIBLE);
                holder.binding.tvMessgae.setText(model.getMessage());
            } else {
                holder.binding.tvMessgae.setVisibility(View.GONE);
            }
            if (model.getMessageTitle() != null) {
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText(model.getMessageTitle());
            } else {
                holder.binding.tvTitle.setVisibility(View.GONE);
            }

            String dat = CommonUtility.getDates(model.getCreatedAt());
            holder.binding.tvDate.setText(dat);
            // A null important flag counts as false.
            if (model.getImportant() != null && model.getImportant()) {
                holder.binding.tvImportant.setVisibility(View.VISIBLE);
                holder.binding.ratingBarColor.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ratingBarColor.setVisibility(View.GONE);
                holder.binding.tvImportant.setVisibility(View.GONE);
            }

            if (model.getRead() != null && model.getRead()) {
                holder.binding.llUnderStood.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llUnderStood.setVisibility(View.GONE);
            }


            holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Gives the listener the model and the position as of this bind.
                    messageClickListner.onclick(model, position, view);
                }
            });


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMessageBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated row view, so the holder reads views through the generated
            // binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
