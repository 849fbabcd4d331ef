/*
 * Shows kit-check detail records as RecyclerView rows, one per list entry: week and day fields,
 * start and end dates, an upload time, an optional last-action time, and an uploaded image with
 * its name. onCreateViewHolder inflates row_kit_check_details and ViewHolder looks up its views
 * once. onBindViewHolder then fills those views from the list entry at the bound position. Every
 * row's edit icon opens NewHomeBottomNavActivity, and showImagekDialog displays one image URL in a
 * zoomable dialog.
 */
package employee.app.com.employee.components.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;
import employee.app.com.employee.utitlity.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DisapproveKitCheckDetailsAdapter extends RecyclerView.Adapter<DisapproveKitCheckDetailsAdapter.ViewHolder> {
    /**
     * Used for Glide loads, for building the image dialog and for starting the activity from the
     * edit icon.
     */
    Context context;
    /**
     * The constructor stores the caller's list reference. Later changes by the caller show only
     * after the owner calls a notify method.
     */
    private List<KitcheckDetailObject> kitcheckDetailObjects;

    public DisapproveKitCheckDetailsAdapter(Context context, List<KitcheckDetailObject> kitcheckDetailObjects) {
        this.kitcheckDetailObjects = kitcheckDetailObjects;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // The count comes straight from the list, so constructing the adapter with a null list
        // fails here on the first layout.
        return kitcheckDetailObjects.size();
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps are ignored and only the
     * close icon dismisses it. Glide shows the logo drawable until the image at imageUrl has
     * loaded.
     */
    public void showImagekDialog(final String imageUrl) {
        final Dialog imgdialog = new Dialog(context);
        imgdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imgdialog.setCancelable(false);
        imgdialog.setContentView(R.layout.dialog_kit_detail_single_image);
        // A transparent window background means only the dialog layout's own content is drawn,
        // without the default frame.
        imgdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = (ImageView) imgdialog.findViewById(R.id.vClose);
        PhotoView photoViewImage = (PhotoView) imgdialog.findViewById(R.id.vImage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgdialog.dismiss();
            }
        });
        Glide.with(context).load(imageUrl).placeholder(R.drawable.logo).into(photoViewImage);
        imgdialog.show();
    }

    /**
     * Every text field is set only when its value is non-null. Holders are recycled, so a null
     * value clears the text from whatever row this view showed last.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (kitcheckDetailObjects.get(position).getYear() != null) {

            // Each shown value gets a leading space, so a year value of 5 appears as " 5". The
            // other fields below follow the same pattern.
            holder.year.setText(" " + kitcheckDetailObjects.get(position).getYear());
        } else {
            holder.year.setText("");
        }
        if (kitcheckDetailObjects.get(position).getWeekofyear() != null) {

            holder.weekofyear.setText(" " + kitcheckDetailObjects.get(position).getWeekofyear());
        } else {
            holder.weekofyear.setText("");
        }
        if (kitcheckDetailObjects.get(position).getWeekofmonth() != null) {

            holder.weekofmonth.setText(" " + kitcheckDetailObjects.get(position).getWeekofmonth());
        } else {
            holder.weekofmonth.setText("");
        }
        if (kitcheckDetailObjects.get(position).getDayofweek() != null) {

            holder.dayofweek.setText(" " + kitcheckDetailObjects.get(position).getDayofweek());
        } else {
            holder.dayofweek.setText("");
        }
        if (kitcheckDetailObjects.get(position).getDayofmonth() != null) {

            holder.dayofmonth.setText(" " + kitcheckDetailObjects.get(position).getDayofmonth());
        } else {
            holder.dayofmonth.setText("");
        }
        if (kitcheckDetailObjects.get(position).getStartDate() != null) {

            holder.startdate.setText(" " + kitcheckDetailObjects.get(position).getStartDate());
        } else {
            holder.startdate.setText("");
        }
        if (kitcheckDetailObjects.get(position).getEndDate() != null) {

            holder.enddate.setText(" " + kitcheckDetailObjects.get(position).getEndDate());
        } else {
            holder.enddate.setText("");
        }
        if ((kitcheckDetailObjects.get(position).getUploadedat()) != null) {

            // The upload time is epoch milliseconds stored as text. Long.parseLong throws
            // NumberFormatException on non-numeric text, and nothing here catches it.
            long millisecond = Long.parseLong(kitcheckDetailObjects.get(position).getUploadedat());
            Date date = new Date(millisecond);
            // The pattern prints day-month-year, then a semicolon, then 24-hour time. It uses the
            // device's default time zone.
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss");
            // Convert Date to String
            String DateToStr = sdf.format(date);
            holder.uploadTime.setText(" " + DateToStr);
        } else {
            holder.uploadTime.setText("");
        }
        // With no last-action time, the whole tvlastUpdated container is hidden instead of
        // clearing updatedat. Text from an earlier row stays inside the hidden container.
        if ((kitcheckDetailObjects.get(position).getLastactionat()) != null) {
            long millisecond = Long.parseLong(kitcheckDetailObjects.get(position).getLastactionat());
            Date date = new Date(millisecond);
            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss");
            String DateToStr = sdf.format(date);
            holder.updatedat.setText(" " +  DateToStr);
            holder.tvlastUpdated.setVisibility(View.VISIBLE);
        } else {
            holder.tvlastUpdated.setVisibility(View.GONE);
        }

        if (kitcheckDetailObjects.get(position).getPath() != null) {
            String path = kitcheckDetailObjects.get(position).getPath();
            // The displayed name comes from the nested image model, not from the detail object
            // itself.
            String pname = kitcheckDetailObjects.get(position).getKitCheckDetailsImageModel().getPname();

            // Only the Glide call is wrapped, so a load error is logged and the name below is
            // still set.
            try {
                Glide.with(context).load(path).placeholder(R.drawable.logo).into(holder.uploadImage);
            } catch (Exception e) {
                Log.exception(e);
            }

            holder.pName.setText(pname);




        } else {
            // Clearing the Glide request cancels any load still pending for a recycled row. That
            // stops an earlier row's image from appearing after this row shows no image.
            Glide.with(context).clear(holder.uploadImage);
            holder.uploadImage.setImageDrawable(null);
            holder.pName.setText("");
        }

        // The listener is replaced on each bind and does not use the position. Every row opens the
        // same activity with no extras.
        holder.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewHomeBottomNavActivity.class);
                context.startActivity(intent);

            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kit_check_details, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView pName;
        private TextView year;
        private TextView weekofyear;
        private TextView weekofmonth;
        private TextView dayofweek;
        private TextView dayofmonth;
        private TextView enddate;
        private TextView startdate;
        private TextView uploadTime;
        private TextView updatedat;
        private ImageView uploadImage;
        private ImageView editImage;
        /**
         * A LinearLayout that wraps the whole last-updated line, so that line is shown or hidden
         * as one unit.
         */
        private LinearLayout tvlastUpdated;



        public ViewHolder(final View itemView) {
            super(itemView);
            year = (TextView) itemView.findViewById(R.id.year);
            weekofmonth = (TextView) itemView.findViewById(R.id.WeekOfMonth);
            dayofmonth = (TextView) itemView.findViewById(R.id.DayOfMonth);
            dayofweek = (TextView) itemView.findViewById(R.id.dayOfWeek);
            startdate = (TextView) itemView.findViewById(R.id.StartDate);
            enddate = (TextView) itemView.findViewById(R.id.EndDate);
            weekofyear = (TextView) itemView.findViewById(R.id.weekOfYear);
            pName = (TextView) itemView.findViewById(R.id.pName);
            uploadImage = (ImageView) itemView.findViewById(R.id.uploadImage);
            uploadTime = (TextView) itemView.findViewById(R.id.uploadedat);
            updatedat = (TextView) itemView.findViewById(R.id.updatedat);
            tvlastUpdated = (LinearLayout) itemView.findViewById(R.id.tvlastUpdated);

            editImage = (ImageView) itemView.findViewById(R.id.editImage);

            // The edit icon is made visible once, when the holder is created, and binding never
            // hides it.
            editImage.setVisibility(View.VISIBLE);



        }

    }
}
