/*
 * Lists NotificationTable rows in row_notifications views and reports taps on a row through a
 * Callback. update copies the given rows into the adapter's own list and stores the Context that
 * Glide needs, so update must run before any row with an image is bound. onBindViewHolder shows or
 * hides the date, elapsed time, title, message, unread marker, divider and image depending on
 * which fields the row carries. Each holder registers itself as the click listener on its
 * container, and onClick maps the holder's current adapter position back to the row it hands to
 * the callback.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.service.storage.database.NotificationTable;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationHolder> {

    /**
     * Assigned only by update and used as Glide's context when a row has an image.
     */
    Context context;
    /**
     * The adapter owns this list. update copies entries into it, so the caller's list can change
     * afterwards without affecting the displayed rows until update is called again.
     */
    private List<NotificationTable> notifications = new ArrayList<>();
    /**
     * Stays null until setCallback is called. A tap before then raises NullPointerException inside
     * onClick, which catches and logs it.
     */
    private Callback callback;

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notifications, parent, false));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A null list is ignored and leaves both the rows and the stored context unchanged. An empty
     * list clears every row. notifyDataSetChanged redraws all rows because no per-item differences
     * are computed.
     */
    public void update(Context context, List<NotificationTable> notifications) {
        if (notifications == null)
            return;

        this.notifications.clear();
        this.context = context;
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        NotificationTable row = notifications.get(position);
        String title = row.getTitle();
        String message = row.getMessage();
        String imgUrl = row.getImageUrl();

        // A timestamp of 0 is treated as absent and hides both the date and the elapsed-time
        // views. Any other value is read as epoch milliseconds by new Date.
        if (row.getTimeStamp() == 0) {
            holder.vDate.setVisibility(View.GONE);
            holder.vTimeElapsed.setVisibility(View.GONE);
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Date date = new Date(row.getTimeStamp());
                holder.vDate.setText(formatter.format(date));
                holder.vDate.setVisibility(View.VISIBLE);
                holder.vTimeElapsed.setText(CommonUtility.getTimeElapsed(row.getTimeStamp()));
                holder.vTimeElapsed.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.exception(e);
            }
        }
        if (TextUtils.isEmpty(title))
            holder.vTitle.setVisibility(View.GONE);
        else {
            holder.vTitle.setText(row.getTitle());
            holder.vTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(message))
            holder.vMessage.setVisibility(View.GONE);
        else
            holder.vMessage.setVisibility(View.VISIBLE);
        // The text is set even when the view is hidden, so an empty message leaves a gone view
        // holding empty text.
        holder.vMessage.setText(row.getMessage());

        if (TextUtils.isEmpty(""))
            holder.vDescription.setVisibility(View.GONE);
        else
            holder.vDescription.setText("");

        // Visibility is set on both branches every time, so a recycled holder never carries
        // another row's unread marker.
        if (row.isNewNotification()) {
            holder.vStatus.setVisibility(View.VISIBLE);
        } else {
            holder.vStatus.setVisibility(View.GONE);
        }
        // This reads the visibilities set just above, so it must stay after both the timestamp and
        // status blocks. The divider appears only when the marker and the elapsed time are both
        // shown.
        if (holder.vStatus.getVisibility() == View.VISIBLE && holder.vTimeElapsed.getVisibility() == View.VISIBLE) {
            holder.vDividerTimeElapsed.setVisibility(View.VISIBLE);
        } else {
            holder.vDividerTimeElapsed.setVisibility(View.GONE);
        }
        // The literal text null, in any letter case, counts as a missing URL just like an empty
        // string.
        if (TextUtils.isEmpty(imgUrl) || "null".equalsIgnoreCase(imgUrl)) {
            holder.vImage.setVisibility(View.GONE);
            holder.vImageSmall.setVisibility(View.GONE);
        } else {
            try {
                holder.vImage.setVisibility(View.VISIBLE);
                // The logo drawable is shown both while the image loads and if loading fails. Only
                // the large image view is made visible here.
                Glide.with(context).load(row.getImageUrl()).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.vImage);
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Implemented by the screen that owns the list and receives the row the user tapped.
     */
    public interface Callback {
        void onClickNotification(NotificationTable row);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView vImage, vImageSmall;
        private final TextView vDate, vTitle, vMessage, vDescription, vStatus;
        private final View vDividerTimeElapsed;
        private final TextView vTimeElapsed;

        public NotificationHolder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image);
            vImageSmall = itemView.findViewById(R.id.image_small);
            vDate = itemView.findViewById(R.id.date);
            vTitle = itemView.findViewById(R.id.title);
            vMessage = itemView.findViewById(R.id.message);
            vDescription = itemView.findViewById(R.id.description);
            vStatus = itemView.findViewById(R.id.status);
            vDividerTimeElapsed = itemView.findViewById(R.id.divider_time_elapsed);
            vTimeElapsed = itemView.findViewById(R.id.time_elapsed);

            // Only the container view gets the listener, so onClick is reached only through taps
            // on that view.
            itemView.findViewById(R.id.container_notification).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.container_notification:
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // pending changes are not yet laid out. The tap is dropped then instead of
                    // indexing the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    try {
                        callback.onClickNotification(notifications.get(getAdapterPosition()));
                    } catch (NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
            }
        }
    }
}
