/*
 * Holds the single button of the bottom-sheet layout and provides static factories that inflate
 * R.layout.activity_bottom_sheet or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, which make the
 * inflateInternal or bind call and cast the result.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

public abstract class ActivityBottomSheetBinding extends ViewDataBinding {

    public final Button btClick;

    /**
     * Receives the button that the subclass found in its slot table; the remaining arguments go
     * unchanged to ViewDataBinding.
     */
    public ActivityBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClick = btClick;
    }

    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and the caller decides where it goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBottomSheetBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static ActivityBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.activity_bottom_sheet.
        return (ActivityBottomSheetBinding)bind(component, view, R.layout.activity_bottom_sheet);
    }
}
