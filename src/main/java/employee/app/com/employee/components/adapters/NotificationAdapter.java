/*
 * Shows a list of ObjectlistNotification items, each in a row_content_notification row with a
 * title, an expandable body, the raw creation-time text and an hours-ago label. onBindViewHolder
 * reads the item at the bound position and writes its text fields. It then parses both the item's
 * creation string and the current time with the same minute-precision pattern to work out the
 * whole hours between them. getCurrentTimestamp produces the current time in the same
 * day-month-year order, so the bind pattern can read it back. parseDateToddMMyyyy is a separate
 * helper that reformats a yyyy-MM-dd date into a weekday and month-name form.
 */
package employee.app.com.employee.components.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.ExpandableTextView;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistNotification;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>  {

    /**
     * Stored by reference from the constructor. getItemCount and onBindViewHolder both read this
     * same list, so the caller's changes show up the next time either runs.
     */
    private List<ObjectlistNotification> mValues;
    private Context mContext;
    Activity fragment;
    private String screenType;
    private NetworkRequest requestClass;


    public NotificationAdapter(Activity fragment, Context mContext, List<ObjectlistNotification> mValues, String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.mContext = mContext;
        this.screenType = screenType;


    }

    /**
     * Formats the device's current time with seconds. The bind parser uses the shorter dd-MM-yyyy
     * HH:mm pattern, and SimpleDateFormat.parse(String) stops once its pattern is matched, so the
     * trailing seconds are ignored rather than causing a failure.
     */
    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Reads the input as yyyy-MM-dd and writes it as a three-letter weekday, a two-digit day, a
     * month abbreviation and a four-digit year, using the default locale's names. Every Exception
     * is caught, including the one thrown for null input, so any failure is printed and the method
     * returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        String  outPut = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy");

        try {
            Date date = inputFormat.parse(time);
            outPut = outputFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return outPut;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The item is kept on the holder so the fields below, and any later use of this row, read
        // the entry bound at this position.
        holder.mItem = mValues.get(position);
        String textProduct = holder.mItem.getTitle();
        holder.textProduct.setText(textProduct);
        holder.expandable_text.setText(holder.mItem.getNotification());
        // The creation string is shown exactly as stored. The parse that follows only drives the
        // hours label and never alters this text.
        holder.textlogged.setText(holder.mItem.getCreatedDateInString());

        // The created date must start with "dd-MM-yyyy HH:mm". If it does not, ParseException
        // skips the rest, and tvHoursAgo is cleared for this row.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        try {
            Date date1 = dateFormat.parse(holder.mItem.getCreatedDateInString());
            Date date2 = dateFormat.parse(NotificationAdapter.getCurrentTimestamp());

            // The difference in milliseconds is now minus created time, so it is positive for past
            // notifications.
            long difference = date2.getTime() - date1.getTime();
            // Dividing by 3,600,000 ms truncates, so a gap of 150 minutes (9,000,000 ms) shows 2
            // hours ago, and any gap under one hour shows 0.
            String dateFormatted = String.valueOf(difference / (60L * 60L * 1000L));
            if (dateFormatted != null) {
                holder.tvHoursAgo.setText(dateFormatted + " hours ago");
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // Clearing the label on failure keeps a recycled row from showing the hours text left
            // by the previous item bound to this holder.
            holder.tvHoursAgo.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_content_notification, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView textProduct;
        public TextView textlogged;
        public TextView orderId;
        public TextView tvHoursAgo;
        /**
         * Replaced on every bind with the item at the holder's current position.
         */
        ObjectlistNotification mItem;
        ExpandableTextView expandable_text;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            textProduct = (TextView) mView.findViewById(R.id.textProduct);
            expandable_text = (ExpandableTextView) mView.findViewById(R.id.expand_text_view);
            textlogged = (TextView) mView.findViewById(R.id.textlogged);
            tvHoursAgo = (TextView) mView.findViewById(R.id.tvHoursAgo);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


}
