/*
 * Pages through image sources in a ViewPager, each page showing its image center-cropped with
 * rounded corners under the same name label. instantiateItem inflates a page, starts a Glide load
 * into it and adds it to the container. destroyItem removes that same view again. isViewFromObject
 * can compare by identity because the page view itself is the key object.
 */
package employee.app.com.employee.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import employee.app.com.employee.R;
import employee.app.com.employee.service.model.kitcheckingModel.KitCheckingSampleImageData;

public class SampleImageAdapter extends PagerAdapter {
    String[] mListScreen;
    private Context mContext;
    String PName;
    String filename = "filename.jpg";
    KitCheckingSampleImageData kitCheckingSampleImageData = new KitCheckingSampleImageData();

    public SampleImageAdapter(String[] mListScreen, String pName) {
        this.mListScreen = mListScreen;
        this.PName = pName;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per array entry. The array is the caller's own and must be non-null.
        return mListScreen.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        mContext = container.getContext();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so root layout params from the XML are not applied; the page
        // is added to the container just below.
        View sliderLayout = inflater.inflate(R.layout.row_sample_image, null);
        ImageView slideTitleImageView = (ImageView) sliderLayout.findViewById(R.id.image);
        TextView pName = (TextView) sliderLayout.findViewById(R.id.pName);
        pName.setText(PName);
        // Glide is bound to the container's context. The transforms run in order, so the image is
        // center-cropped first and then rounded with a 30-pixel corner radius.
        Glide.with(container.getContext()).load(mListScreen[position]).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(30)))
                .into(slideTitleImageView);
        container.addView(sliderLayout);
        return sliderLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
