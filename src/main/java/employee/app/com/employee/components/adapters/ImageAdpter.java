/*
 * Shows a grid of images from a list of ObjectlistMusic items, each with a badge that is visible
 * until the item has been seen. Tapping the badge hides it, records the item id in seenIds, queues
 * a download of the image through the system DownloadManager and posts a content-status report.
 * The report goes through callApiByPost, whose NetworkRequest is given this adapter as its
 * VolleyResponse, so the server's reply comes back to onApiResult.
 */
package employee.app.com.employee.components.adapters;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistMusic;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageAdpter extends RecyclerView.Adapter<ImageAdpter.ViewHolder> implements VolleyResponse {

    private List<ObjectlistMusic> mValues;
    private Context mContext;
    Fragment fragment;
    private String screenType;
    /**
     * Ids marked seen in this adapter's lifetime; needed because a tap does not change the item's
     * own isSeen flag, so without this set a recycled row would show the badge again on rebind.
     */
    private final Set<String> seenIds = new HashSet<>();

    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;

    public ImageAdpter(Fragment fragment, Context mContext, List<ObjectlistMusic> items, String screenType) {
        this.fragment = fragment;
        mValues = items;
        this.mContext = mContext;
        this.screenType = screenType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The holder keeps the bound item so the click listener reads the current row's id and
        // URL.
        holder.mItem = mValues.get(position);
        // The badge is hidden when either the item itself or this session has marked it seen; both
        // branches set visibility because holders are reused between rows.
        if (holder.mItem.isSeen() || seenIds.contains(holder.mItem.getId())) {
            holder.imgread.setVisibility(View.GONE);
        } else {
            holder.imgread.setVisibility(View.VISIBLE);
        }

        holder.mItem.getUrl();
        try {
            // The same placeholder is shown while loading and on failure, so a broken URL still
            // fills the cell.
            Glide.with(mContext).load(holder.mItem.getUrl())
                    .error(R.drawable.dummy_img)
                    .placeholder(R.drawable.dummy_img)
                    .into(holder.imgview);
        } catch (Exception e) {
        }

        holder.imgread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding first gives immediate feedback; the download and the status post both run
                // asynchronously and return at once.
                holder.imgread.setVisibility(View.GONE);
                seenIds.add(holder.mItem.getId());
                downloadImage(holder.mItem.getUrl(), position);
                getContentStatus(holder.mItem.getId(), true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public CardView mainLayout;
        public ImageView imgview;
        public ImageView imgread;
        ObjectlistMusic mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imgview = view.findViewById(R.id.imageview);
            mainLayout = mView.findViewById(R.id.mainLayout);
            imgread = mView.findViewById(R.id.imgread);


        }
    }


    /**
     * Used both as the download notification title and as the saved file name, so each download
     * here targets Pictures/Image/filename.jpg.
     */
    String filename = "filename.jpg";


    /**
     * The request helper and error handler are created on first use and reused; the relative url
     * is appended to the base URL and also passed as the request tag.
     */
    public void callApiByPost(String url, HashMap<String, ? extends Object> hashMap, boolean showLoading) {
        try {
            if (this.requestClass == null) {
                this.requestClass = new NetworkRequest(this, mContext);
                this.errorHandler = new ErrorHandler(mContext, null);
            }
            this.requestClass.makePostRequestObjetMap(WebAPIConstants.URL + url, false, hashMap, url, "");
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void downloadImage(String uri, int position) {
        // mkdir creates only the last directory, so this relies on the public Pictures directory
        // already existing.
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Image/");
        if (!direct.exists()) {
            direct.mkdir();
        }


        DownloadManager mgr = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);


        Uri downloadUri = Uri.parse(uri);
        DownloadManager.Request request = new DownloadManager.Request(
                downloadUri);

        // Allows Wi-Fi or mobile data but not roaming, and keeps a notification after completion
        // so the user can open the file.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setMimeType("image/jpeg")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image" + File.separator + filename);

        // Enqueue hands the transfer to the system service and returns an id that is not kept, so
        // progress is not tracked here.
        mgr.enqueue(request);

    }


    /**
     * The seller id comes from preferences, defaulting to an empty string when unset; length and
     * played time are sent as nulls because an image has neither.
     */
    public void getContentStatus(String contentId, boolean isComplete) {
        String spId = PreferenceHandler.readString(mContext, "sellerId", "");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("spId", spId);
        hashMap.put("contentTypeCode", 3);
        hashMap.put("contentLength", null);
        hashMap.put("contentId", contentId);
        hashMap.put("complete", isComplete);
        hashMap.put("contentPlayedTm", null);
        this.callApiByPost("/sp/utilitie/content-status", hashMap, false);
    }

    /**
     * The reply is only logged; nothing in the list changes on success or failure.
     */
    @Override
    public void onApiResult(String data, String errorMessage) {
        android.util.Log.e("Location Update resp", data);

    }
}
