/*
 * Exposes the eight views of the all-booking-status layout as final fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The short
 * factories fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads make the single call to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_allbooking_status and cast the result to this type. The views themselves are
 * found and passed in by the concrete subclass below.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivityAllbookingStatusBinding extends ViewDataBinding {

    public final ImageView imageNoData;
    public final ImageView ivBackImage;

    public final LinearLayout layoutNoData;

    public final LinearLayout llData;

    public final CustomMediumTextView noProduct;

    public final ProgressBar progressBar;

    public final RecyclerView rvAllBookingStatus;

    public final TextView tvHeader;

    /**
     * Stores views that the subclass has already looked up; _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 for it.
     */
    public ActivityAllbookingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageNoData, ImageView ivBackImage, LinearLayout layoutNoData, LinearLayout llData, CustomMediumTextView noProduct, ProgressBar progressBar, RecyclerView rvAllBookingStatus, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNoData = imageNoData;
        this.ivBackImage = ivBackImage;
        this.layoutNoData = layoutNoData;
        this.llData = llData;
        this.noProduct = noProduct;
        this.progressBar = progressBar;
        this.rvAllBookingStatus = rvAllBookingStatus;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ActivityAllbookingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * container and the caller must attach it.
     */
    @NonNull
    public static ActivityAllbookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does no inflation: it wraps a view that already holds this layout, so passing a view from
     * another layout gives no binding of this type.
     */
    @NonNull
    public static ActivityAllbookingStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllbookingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding that the framework maps to
        // R.layout.activity_allbooking_status.
        return (ActivityAllbookingStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allbooking_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAllbookingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAllbookingStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allbooking_status, null, false, component);
    }

    @Deprecated
    public static ActivityAllbookingStatusBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the given view.
        return (ActivityAllbookingStatusBinding)bind(component, view, R.layout.activity_allbooking_status);
    }
}
