/*
 * Shows kit-check detail records in a RecyclerView, one row per KitcheckDetailObject, and opens a
 * zoomable full-image dialog when a row's photo is tapped. The adapter keeps the caller's context
 * and list. onCreateViewHolder inflates row_kit_check_details, and the ViewHolder looks up its
 * views once. onBindViewHolder copies the item's fields into those views, formats the two
 * millisecond timestamps and loads the photo with Glide. Tapping the photo passes the same path to
 * showImagekDialog, so a row without a path shows no image and opens no dialog.
 */
package employee.app.com.employee.components.adapters;

import android.app.Dialog;
import android.content.Context;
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
import employee.app.com.employee.service.model.kitcheckingModel.KitcheckDetailObject;
import employee.app.com.employee.utitlity.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


public class KitCheckDetailsAdapter extends RecyclerView.Adapter<KitCheckDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is stored by reference, not copied, and its size is the row count; the
     * caller must notify the adapter after changing it.
     */
    private List<KitcheckDetailObject> kitcheckDetailObjects;

    public KitCheckDetailsAdapter(Context context, List<KitcheckDetailObject> kitcheckDetailObjects) {
        this.context = context;
        this.kitcheckDetailObjects = kitcheckDetailObjects;
    }

    @Override
    public int getItemCount() {
        return kitcheckDetailObjects.size();
    }

    /**
     * Finds the row's views by id once per inflated row, so binding a recycled row only has to set
     * text and images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView year, weekofmonth, dayofmonth, dayofweek, startdate, enddate, weekofyear, pName, uploadTime, updatedat;

        private ImageView uploadImage;
        private LinearLayout tvlastUpdated;

        public ViewHolder(View itemView) {
            super(itemView);
            year = itemView.findViewById(R.id.year);
            weekofmonth = itemView.findViewById(R.id.WeekOfMonth);
            dayofmonth = itemView.findViewById(R.id.DayOfMonth);
            dayofweek = itemView.findViewById(R.id.dayOfWeek);
            startdate = itemView.findViewById(R.id.StartDate);
            enddate = itemView.findViewById(R.id.EndDate);
            weekofyear = itemView.findViewById(R.id.weekOfYear);
            pName = itemView.findViewById(R.id.pName);
            uploadImage = itemView.findViewById(R.id.uploadImage);
            uploadTime = itemView.findViewById(R.id.uploadedat);
            updatedat = itemView.findViewById(R.id.updatedat);
            tvlastUpdated = itemView.findViewById(R.id.tvlastUpdated);
        }
    }


    /**
     * Builds a new dialog on every call from the adapter's context, so that context has to be able
     * to host a dialog window, such as an Activity.
     */
    public void showImagekDialog(String path) {
        final Dialog imgdialog = new Dialog(context);
        imgdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, the back key and touches outside it do not close
        // it, and the close icon wired below is the only way out.
        imgdialog.setCancelable(false);
        imgdialog.setContentView(R.layout.dialog_kit_detail_single_image);
        // A transparent window background means only the dialog layout's own drawing shows around
        // the image.
        imgdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView ivClose = imgdialog.findViewById(R.id.vClose);
        PhotoView ivImg = imgdialog.findViewById(R.id.vImage);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgdialog.dismiss();
            }
        });


        // The logo shows until Glide finishes loading path; the PhotoView then lets the user
        // pinch-zoom the image.
        Glide.with(context).load(path).placeholder(R.drawable.logo).into(ivImg);

        imgdialog.show();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_kit_check_details, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Present values are written with one leading space, so a week of year of 12 shows as " 12".
     * Every view is set on both branches because rows are recycled.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each field is written only when it is non-null. A null field clears the view's text.
        if (kitcheckDetailObjects.get(position).getYear() != null) {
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
        if (kitcheckDetailObjects.get(position).getUploadedat() != null) {
            String lastUploadedTimeStamp=kitcheckDetailObjects.get(position).getUploadedat();
            // The stored value must be a decimal count of milliseconds since the epoch;
            // Long.parseLong throws NumberFormatException on any other text, and it is not caught
            // in this method.
            long lastUploadedmilliSeconds = Long.parseLong(lastUploadedTimeStamp);
            Date uploaddate = new Date(lastUploadedmilliSeconds);
            // Formats in the device's default time zone and locale as two-digit day, two-digit
            // month, four-digit year, a semicolon, then 24-hour hours, minutes and seconds.
            DateFormat Lastuploaddate = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss");
            String uploadtime = Lastuploaddate.format(uploaddate);
            holder.uploadTime.setText(" " + uploadtime);

        } else {
            holder.uploadTime.setText("");
        }
        // The last-action time is parsed and formatted the same way. When it is null, the whole
        // last-updated block is hidden rather than cleared, so stale text in it is simply not
        // visible.
        if (kitcheckDetailObjects.get(position).getLastactionat() != null) {
            String lastUpdatedTimeStamp=kitcheckDetailObjects.get(position).getLastactionat();
            long updatemilliSeconds = Long.parseLong(lastUpdatedTimeStamp);
            Date ulastupdateDate = new Date(updatemilliSeconds);
            DateFormat Lastuploaddate = new SimpleDateFormat("dd-MM-yyyy; HH:mm:ss");
            String uploadtime = Lastuploaddate.format(ulastupdateDate);
            holder.updatedat.setText(" " + uploadtime);
            holder.tvlastUpdated.setVisibility(View.VISIBLE);

        }else{
            holder.tvlastUpdated.setVisibility(View.GONE);

        }
        if (kitcheckDetailObjects.get(position).getPath() != null) {
            String path = kitcheckDetailObjects.get(position).getPath();
            // The photo name comes from the nested image model and is read only when a path
            // exists.
            String Pname = kitcheckDetailObjects.get(position).getKitCheckDetailsImageModel().getPname();

            try {
                Glide.with(context).load(path).placeholder(R.drawable.logo).into(holder.uploadImage);
            } catch (Exception e) {
                Log.exception(e);
            }
            holder.pName.setText(Pname);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's image cannot land in it after it has been emptied.
            Glide.with(context).clear(holder.uploadImage);
            holder.uploadImage.setImageDrawable(null);
            holder.pName.setText("");
        }

        // The listener reads the list when it is clicked, not when the row is bound, and does
        // nothing if the path at that position is null then.
        holder.uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (kitcheckDetailObjects.get(position).getPath() != null) {
                    showImagekDialog(kitcheckDetailObjects.get(position).getPath());
                }
            }
        });


    }
}
