/*
 * Wraps the row_consultation_form layout in a binding object that exposes its check box and
 * RelativeLayout as final, non-null fields. The static methods create instances in two ways:
 * inflate builds a new view tree from the layout resource, and bind attaches to a view tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work through
 * ViewDataBinding. The concrete subclass built there fills the fields through the constructor.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RowConsultationFormBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout rl;

    /**
     * The view references are stored as given and must belong to the same tree as _root;
     * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
     */
    public RowConsultationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, RelativeLayout rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rl = rl;
    }

    @NonNull
    public static RowConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view itself.
        return (RowConsultationFormBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_consultation_form, root, attachToRoot, component);
    }

    @NonNull
    public static RowConsultationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root view gets no parent layout parameters and is not attached
        // anywhere.
        return (RowConsultationFormBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_consultation_form, null, false, component);
    }

    @NonNull
    public static RowConsultationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowConsultationFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view that was already inflated from this layout, so no new
        // views are created.
        return (RowConsultationFormBinding)bind(component, view, employee.app.com.employee.R.layout.row_consultation_form);
    }
}
