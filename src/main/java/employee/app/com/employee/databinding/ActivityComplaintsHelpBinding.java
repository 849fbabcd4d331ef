/*
 * The base binding type for activity_complaints_help. Each static inflate or bind call resolves to
 * ViewDataBinding with that layout id. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. The concrete subclass
 * supplies the bind behaviour.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.activity_complaints_help. The layout has no views with ids and no
 * variables, so only the root is held.
 */
public abstract class ActivityComplaintsHelpBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight to ViewDataBinding.
   */
  public ActivityComplaintsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityComplaintsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsHelpBinding>inflateInternal(inflater, R.layout.activity_complaints_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view stays detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityComplaintsHelpBinding>inflateInternal(inflater, R.layout.activity_complaints_help, null, false, component);
  }

  public static ActivityComplaintsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityComplaintsHelpBinding)bind(component, view, R.layout.activity_complaints_help);
  }
}
