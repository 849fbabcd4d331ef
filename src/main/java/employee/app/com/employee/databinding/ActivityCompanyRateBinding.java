/*
 * Exposes the views of the company rating form as final fields: a rate button, two text inputs, a
 * progress bar, a rating bar and a toolbar. Static factories inflate
 * R.layout.activity_company_rate or bind an existing view. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which make the inflateInternal or
 * bind call and cast the result.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;

import employee.app.com.employee.R;

public abstract class ActivityCompanyRateBinding extends ViewDataBinding {

    public final Button btnRateNow;
    /**
     * The two text inputs and the rating bar are the form's input views, and btnRateNow is the
     * button beside them.
     */
    public final TextInputEditText etConcern;
    public final TextInputEditText etSuggetion;
    public final ProgressBar progressbar;
    public final RatingBar ratingBar;
    public final Toolbar toolbar;

    /**
     * Stores the six views in parameter order; _bindingComponent, _root and _localFieldCount go
     * unchanged to ViewDataBinding.
     */
    public ActivityCompanyRateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRateNow, TextInputEditText etConcern, TextInputEditText etSuggetion, ProgressBar progressbar, RatingBar ratingBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRateNow = btnRateNow;
        this.etConcern = etConcern;
        this.etSuggetion = etSuggetion;
        this.progressbar = progressbar;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCompanyRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyRateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the framework returning the binding mapped to
        // R.layout.activity_company_rate.
        return (ActivityCompanyRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_rate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent means the root element's layout params are not applied against any
        // container.
        return (ActivityCompanyRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_rate, null, false, component);
    }

    @Deprecated
    public static ActivityCompanyRateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class the framework builds for the view.
        return (ActivityCompanyRateBinding)bind(component, view, R.layout.activity_company_rate);
    }
}
