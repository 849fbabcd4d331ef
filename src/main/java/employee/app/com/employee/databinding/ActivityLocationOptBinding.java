/*
 * Declares typed references to the views of the location-option layout, along with the static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_location_opt, and the concrete binding made for that
 * layout is returned cast to this type. The three view fields are final and are set once in the
 * constructor.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

public abstract class ActivityLocationOptBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Switch swLocation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * through to ViewDataBinding.
   */
  public ActivityLocationOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Switch swLocation, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swLocation = swLocation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLocationOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _c) {
    return (ActivityLocationOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_opt, root, attachToRoot, _c);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _c) {
    // Inflates with no parent and does not attach, so the returned root view has no layout
    // parameters from a container.
    return (ActivityLocationOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_opt, null, false, _c);
  }

  public static ActivityLocationOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from activity_location_opt instead of
    // inflating a new one.
    return (ActivityLocationOptBinding)bind(component, view, R.layout.activity_location_opt);
  }
}
