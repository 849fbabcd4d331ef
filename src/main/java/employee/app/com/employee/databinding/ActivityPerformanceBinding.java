/*
 * Holds direct references to the views of the activity_performance layout and offers static
 * factories that either bind an already inflated view or inflate that layout. Each factory without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to an overload
 * that takes a component. That overload calls the ViewDataBinding helper bind or inflateInternal
 * with R.layout.activity_performance and casts the result to this type. The views arrive through
 * the constructor from the concrete subclass, so each final field is set once and never
 * reassigned.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

/**
 * Abstract, so callers obtain instances through the static factories; the object returned is the
 * subclass the library builds for this layout id.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPerformanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageNoData;

    @NonNull
    public final ImageView ivBackImage;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final LinearLayoutCompat llLayout;

    @NonNull
    public final LinearLayoutCompat lltoolbar;

    /**
     * Typed as the app's CustomMediumTextView, so the matching layout element must be that class
     * or a subclass, or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final CustomMediumTextView noProduct;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Declared as a RelativeLayout, not a Toolbar widget, so only RelativeLayout methods are
     * available on it.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvDOJ;

    @NonNull
    public final TextView tvDaysWorkDone;

    @NonNull
    public final TextView tvExclusiveLeads;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOverallRating;

    @NonNull
    public final TextView tvRepeatUniqueCust;

    @NonNull
    public final TextView tvSpHub;

    @NonNull
    public final TextView tvSpname;

    @NonNull
    public final TextView tvTotalJobTillDate;

    @NonNull
    public final TextView tvTotalReview;

    @NonNull
    public final TextView tvUniqueCustomer;

    /**
     * The view arguments are positional and many share the type TextView, so swapping two of them
     * still compiles but wires the wrong view to a field; their order must match the argument list
     * the subclass passes.
     */
    public ActivityPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageNoData, ImageView ivBackImage, LinearLayout layoutNoData,
            LinearLayoutCompat llLayout, LinearLayoutCompat lltoolbar,
            CustomMediumTextView noProduct, ProgressBar progressBar, RelativeLayout toolbar,
            TextView tvDOJ, TextView tvDaysWorkDone, TextView tvExclusiveLeads, TextView tvMessage,
            TextView tvOverallRating, TextView tvRepeatUniqueCust, TextView tvSpHub,
            TextView tvSpname, TextView tvTotalJobTillDate, TextView tvTotalReview,
            TextView tvUniqueCustomer) {
        // Hands the component, root and count of observed local fields to ViewDataBinding before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNoData = imageNoData;
        this.ivBackImage = ivBackImage;
        this.layoutNoData = layoutNoData;
        this.llLayout = llLayout;
        this.lltoolbar = lltoolbar;
        this.noProduct = noProduct;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvDOJ = tvDOJ;
        this.tvDaysWorkDone = tvDaysWorkDone;
        this.tvExclusiveLeads = tvExclusiveLeads;
        this.tvMessage = tvMessage;
        this.tvOverallRating = tvOverallRating;
        this.tvRepeatUniqueCust = tvRepeatUniqueCust;
        this.tvSpHub = tvSpHub;
        this.tvSpname = tvSpname;
        this.tvTotalJobTillDate = tvTotalJobTillDate;
        this.tvTotalReview = tvTotalReview;
        this.tvUniqueCustomer = tvUniqueCustomer;
    }

    /**
     * This overload supplies DataBindingUtil.getDefaultComponent() as the component and otherwise behaves like the two-argument
     * bind.
     */
    public static ActivityPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root, and
     * with root null no parent layout parameters are applied to it.
     */
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding for the binding of view under R.layout.activity_performance; the cast
     * throws ClassCastException if the returned object is not an ActivityPerformanceBinding.
     */
    @Deprecated
    public static ActivityPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPerformanceBinding)bind(component, view, R.layout.activity_performance);
    }

    @NonNull
    @Deprecated
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPerformanceBinding)inflateInternal(inflater, R.layout.activity_performance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false to inflateInternal is what keeps the inflated hierarchy detached
        // from any parent.
        return (ActivityPerformanceBinding)inflateInternal(inflater, R.layout.activity_performance, null, false, component);
    }
}
