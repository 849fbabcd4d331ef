/*
 * Shows a row of image indicators for an attached ViewPager, one per adapter page, using paired
 * selected and unselected drawables indexed by page position. setViewPager registers this view as
 * a page-change listener on the pager and builds the images. Each page selection then repaints
 * them and is forwarded to an optional external listener, and notifyDataSetChanged rebuilds the
 * row after the page count changes. The pager needs its adapter before setViewPager is called, or
 * no images are built until notifyDataSetChanged runs.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import employee.app.com.employee.R;

import java.util.ArrayList;
import java.util.List;

// Custom ViewPager indicator view widget
public class ViewPagerCustomIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private LinearLayout itemContainer;
    /**
     * Holds the same ImageViews as itemContainer, in page order, so index i belongs to page i.
     */
    private List<ImageView> items;
    private ViewPager pager;
    private Context context;

    /**
     * Optional listener that receives every page event after this view has handled it.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;

    // Clicking an indicator item does not change the page
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Four entries, one per page position, and the adapter count is used as the index range into
     * these arrays.
     */
    private int[] indicatorSelectedEnglish = {
            R.drawable.consultation_basic_selected,
            R.drawable.consultation_type_selected,
            R.drawable.consultation_medical_selected,
            R.drawable.consultation_job_selected
    };

    private int[] indicatorUnselectedEnglish = {
            R.drawable.consultation_basic_unselected,
            R.drawable.consultation_type_unselected,
            R.drawable.consultation_medical_unselected,
            R.drawable.consultation_job_unselected
    };


    public ViewPagerCustomIndicator(Context context) {
        super(context);
        this.context = context;

        setup();
    }

    public ViewPagerCustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setup();
    }

    public ViewPagerCustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setup();
    }

    /**
     * Marks every page up to and including the current one as selected, giving a progress look.
     * For position 2, pages 0 to 2 are selected and page 3 is not.
     */
    private void setCurrentItem(int currentItem) {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        int pageNum = pager.getAdapter().getCount();
        for (int i = 0; i < pageNum; i++) {
            ImageView item = items.get(i);
            if (item != null) {
                if (i <= currentItem) {
                    item.setImageResource(indicatorSelectedEnglish[i]);
                } else {
                    item.setImageResource(indicatorUnselectedEnglish[i]);
                }
            }
        }
    }

    private void setItems() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        int pageNum = pager.getAdapter().getCount();
        for (int i = 0; i < pageNum; i++) {
            ImageView item = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            if (i < pageNum - 1) {
                // A negative right margin makes each image overlap the next by 32 pixels, and the
                // last image has none.
                params.setMargins(0, 0, -32, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            // Equal weights share the container's space evenly among the images.
            params.weight = 1.0f;

            item.setLayoutParams(params);
            // The first build selects only the current page, and the cumulative look starts after
            // the first onPageSelected.
            if (i == pager.getCurrentItem()) {
                item.setImageResource(indicatorSelectedEnglish[i]);
            } else {
                item.setImageResource(indicatorUnselectedEnglish[i]);
            }

            item.setTag(i);
            item.setOnClickListener(itemClickListener);

            items.add(item);
            itemContainer.addView(item);
        }
    }

    private void setup() {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is returned, itemContainer and items stay null.
        if (inflator != null) {
            inflator.inflate(R.layout.view_pager_indicator, this);
            itemContainer = (LinearLayout) findViewById(R.id.pager_indicator_container);
            items = new ArrayList<>();
        }
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void notifyDataSetChanged() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }

        itemContainer.removeAllViews();
        // Removing the list from itself empties it, so setItems starts from a fresh list.
        items.removeAll(items);
        setItems();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Images are repainted before the external listener is told of the change.
        setCurrentItem(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        setItems();
    }
}
