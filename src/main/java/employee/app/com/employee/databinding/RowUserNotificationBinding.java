/*
 * Wraps the row_user_notification layout in a binding object whose final fields expose five
 * LinearLayouts and four TextViews. The static inflate methods build a new view tree from the
 * layout resource, and bind attaches to a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding to create the concrete subclass. That subclass assigns all nine fields once
 * through the constructor, so callers can read them right after inflate or bind returns.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Four of the layout fields pair with a text view of the same suffix (llCancel with tvCancel,
 * llReject with tvReject, llreschedule with tvReschedule, llnoresponse with tvNoResonse);
 * llSchdule has none.
 */
public abstract class RowUserNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llReject;

    @NonNull
    public final LinearLayout llSchdule;

    @NonNull
    public final LinearLayout llnoresponse;

    @NonNull
    public final LinearLayout llreschedule;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvNoResonse;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvReschedule;

    /**
     * Views must be passed in the listed field order; since five parameters share the LinearLayout
     * type and four share TextView, a swapped pair compiles but leaves fields pointing at the
     * wrong rows.
     */
    public RowUserNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCancel, LinearLayout llReject, LinearLayout llSchdule,
        LinearLayout llnoresponse, LinearLayout llreschedule, TextView tvCancel,
        TextView tvNoResonse, TextView tvReject, TextView tvReschedule) {
        // The base class is set up first so it owns _root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancel = llCancel;
        this.llReject = llReject;
        this.llSchdule = llSchdule;
        this.llnoresponse = llnoresponse;
        this.llreschedule = llreschedule;
        this.tvCancel = tvCancel;
        this.tvNoResonse = tvNoResonse;
        this.tvReject = tvReject;
        this.tvReschedule = tvReschedule;
    }

    @NonNull
    public static RowUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result to this type; the cast holds because row_user_notification is the
        // layout this call asks ViewDataBinding to inflate.
        return (RowUserNotificationBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_user_notification, root, attachToRoot, component);
    }

    @NonNull
    public static RowUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives the root view no parent layout parameters.
        return (RowUserNotificationBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_user_notification, null, false, component);
    }

    @NonNull
    public static RowUserNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowUserNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the row_user_notification layout id, so the view must
        // come from that layout.
        return (RowUserNotificationBinding)bind(component, view, employee.app.com.employee.R.layout.row_user_notification);
    }
}
