/*
 * Holds typed references to the two text views of item_help_center_concern and the static ways to
 * obtain the binding. Both inflate pairs target R.layout.item_help_center_concern through
 * ViewDataBinding.inflateInternal. The bind pair attaches to a view that is already inflated. The
 * undeprecated overloads differ from the deprecated ones only by using
 * DataBindingUtil.getDefaultComponent().
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.item_help_center_concern: the sub-concern text and its tap target. No
 * variables.
 */
public abstract class ItemHelpCenterConcernBinding extends ViewDataBinding {
  /**
   * Second view in the implementation's map (index 2), though it comes first in the constructor.
   */
  @NonNull
  public final TextView clickhere;

  /**
   * First view in the implementation's map (index 1).
   */
  @NonNull
  public final TextView tvTenMin;

  /**
   * Parameters are in name order, not map order, so callers must pass clickhere before tvTenMin.
   */
  public ItemHelpCenterConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickhere, TextView tvTenMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickhere = clickhere;
    this.tvTenMin = tvTenMin;
  }

  @NonNull
  public static ItemHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot returns the row unattached; RecyclerView adapters normally need that
    // when they create rows.
    return ViewDataBinding.<ItemHelpCenterConcernBinding>inflateInternal(inflater, R.layout.item_help_center_concern, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container layout params are applied.
    return ViewDataBinding.<ItemHelpCenterConcernBinding>inflateInternal(inflater, R.layout.item_help_center_concern, null, false, component);
  }

  public static ItemHelpCenterConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpCenterConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_help_center_concern for the cast to succeed.
    return (ItemHelpCenterConcernBinding)bind(component, view, R.layout.item_help_center_concern);
  }
}
