/*
 * Exposes the bottom navigation bar and the content frame of the unified chat screen as fields. It
 * declares two binding variables, a Context held as itemClicklistener and a list of User objects,
 * whose setters are abstract and whose getters return the stored fields. Static factories inflate
 * R.layout.activity_cometchat_unified or bind an existing view, and the short overloads forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package employee.app.com.employee.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cometchat.pro.models.User;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import employee.app.com.employee.R;

import java.util.List;

public abstract class ActivityCometchatUnifiedBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frame;

    /**
     * Typed as Context despite its name; the getter returns whatever setItemClicklistener stored,
     * or null before any call.
     */
    protected Context mItemClicklistener;
    /**
     * Holds the list reference passed to setUserList, and is null until that setter runs.
     */
    protected List<User> mUserList;

    /**
     * Takes only the two views; the two variables start as null and are set later through their
     * setters.
     */
    public ActivityCometchatUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.frame = frame;
    }

    /**
     * Abstract; the concrete binding below stores the value without requesting a rebind.
     */
    public abstract void setItemClicklistener(@Nullable Context itemClicklistener);

    @Nullable
    public Context getItemClicklistener() {
        return mItemClicklistener;
    }

    /**
     * Abstract; the concrete binding below keeps the list reference it is given.
     */
    public abstract void setUserList(@Nullable List<User> userList);

    @Nullable
    public List<User> getUserList() {
        return mUserList;
    }

    @NonNull
    public static ActivityCometchatUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCometchatUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCometchatUnifiedBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCometchatUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding mapped to
        // R.layout.activity_cometchat_unified.
        return (ActivityCometchatUnifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cometchat_unified, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCometchatUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCometchatUnifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cometchat_unified, null, false, component);
    }

    @Deprecated
    public static ActivityCometchatUnifiedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the view.
        return (ActivityCometchatUnifiedBinding)bind(component, view, R.layout.activity_cometchat_unified);
    }
}
