/*
 * Supplies a ViewPager with banner pages, one inflated row layout per entry of the banner list.
 * instantiateItem loads each banner image with Glide, sends taps on the image to the Callback with
 * that banner's link and id fields, and sends taps on the download button to downloadImage.
 * downloadImage depends on mContext, which instantiateItem takes from the container, so it only
 * has a context once a page has been built. Each page view doubles as its own key, which lets
 * isViewFromObject compare by identity and lets destroyItem remove it directly.
 */
package employee.app.com.employee.components.custom;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.SPBannerModel;

import java.io.File;
import java.util.List;

public class AdViewPagerAdapter extends PagerAdapter {

    /**
     * Shared by getCount and every click handler; positions index straight into this list, which
     * the constructor stores without copying.
     */
    List<SPBannerModel.Object> mListScreen;
    /**
     * Set on every instantiateItem call; downloadImage reads it to reach the DownloadManager
     * service.
     */
    private Context mContext;
    Callback callback;
    /**
     * Used as both the notification title and the destination file name, so every download asks
     * for the same path under Pictures/Image.
     */
    String filename = "filename.jpg";
    /**
     * Holds the image URL of the banner whose download button was tapped most recently.
     */
    String downloadUrlOfImage;


    public AdViewPagerAdapter(List<SPBannerModel.Object> mListScreen , Callback callback) {
        this.mListScreen = mListScreen;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Holds because instantiateItem returns the inflated view itself as the page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        mContext = container.getContext();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the container explicitly further
        // down.
        View layoutScreen = inflater.inflate(R.layout.row_banner_view_pager, null);

        ImageView imgSlide = layoutScreen.findViewById(R.id.image);
        Button downloadBanner = layoutScreen.findViewById(R.id.downloadBanner);
        // When the list is empty a bundled drawable is loaded instead of a remote image.
        if (mListScreen.size() != 0) {
            // Center crop runs before the corner rounding, so the 30 pixel radius lands on the
            // corners that are actually shown.
            Glide.with(container.getContext()).load(mListScreen.get(position).getImageUrl()).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(30))).into(imgSlide);
        } else {
            Glide.with(container.getContext()).load(R.drawable.availability_icon).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(30))).into(imgSlide);
        }

        imgSlide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this page's position and reads the banner's fields at tap
                // time, so it reports whatever the list holds at that index when the user taps.
                callback.onBannerClick(position, mListScreen.get(position).getOutboundUrl(),mListScreen.get(position).getDeeplinkCode(),mListScreen.get(position).getCatId()
                ,mListScreen.get(position).getSubCatId(),mListScreen.get(position).getProdId());

            }
        });

        downloadBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("position+",String.valueOf(position));
                // Read at tap time rather than at inflation, for the same reason as the image
                // click.
                downloadUrlOfImage = mListScreen.get(position).getImageUrl();

                downloadImage(downloadUrlOfImage,position);

            }
        });

        // PagerAdapter leaves attaching the page to the adapter; destroyItem undoes it with
        // removeView.
        container.addView(layoutScreen);

        return layoutScreen;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void downloadImage(String downloadUrlOfImage, int position){

        File direct = new File(Environment.getExternalStoragePublicDirectory(  Environment.DIRECTORY_PICTURES) .getAbsolutePath() + "/Image/");

        // mkdir creates only the last directory level, Image, inside the public Pictures folder.
        if (!direct.exists()) {
            direct.mkdir();
        }

        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(downloadUrlOfImage);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        // Permits Wi-Fi or mobile data but not roaming, shows a notification while running and
        // after completion, and saves to Pictures/Image/ under the fixed file name.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(filename)
                .setMimeType("image/jpeg")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + "Image" + File.separator + filename);
        // enqueue hands the request to the system download service and returns at once; the
        // transfer runs outside this adapter.
        dm.enqueue(request);

    }


    /**
     * Implemented by the host screen to act on a tapped banner using its outbound URL, deeplink
     * code and category, subcategory and product ids.
     */
    public interface  Callback{


        void onBannerClick(int pos, String outboundUrl, int deeplinkCode, int catId, int subCatId, int prodId);
    }


}
