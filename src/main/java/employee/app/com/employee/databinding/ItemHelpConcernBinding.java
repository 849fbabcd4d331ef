/*
 * Holds typed references to item_help_concern's click area, header text and nested list, and the
 * static ways to obtain the binding. The inflate and bind overloads all name
 * R.layout.item_help_concern. The short forms fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take a component.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.item_help_concern: the clickable header row and the nested list of
 * sub-concerns. No variables.
 */
public abstract class ItemHelpConcernBinding extends ViewDataBinding {
  /**
   * Row area a caller can hang a click listener on; it is index 1 in the implementation's map.
   */
  @NonNull
  public final LinearLayout llClickJobRelated;

  /**
   * Nested list at map index 3. Nothing here sets its adapter or layout manager, so the code using
   * the binding must.
   */
  @NonNull
  public final RecyclerView rvChild;

  /**
   * Header text at map index 2.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * Parameter order is click area, list, header. Because that differs from map order 1, 2, 3, the
   * implementation passes bindings[1], bindings[3] and then bindings[2].
   */
  public ItemHelpConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClickJobRelated, RecyclerView rvChild, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClickJobRelated = llClickJobRelated;
    this.rvChild = rvChild;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemHelpConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: true adds to root, false returns the row
    // detached.
    return ViewDataBinding.<ItemHelpConcernBinding>inflateInternal(inflater, R.layout.item_help_concern, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ItemHelpConcernBinding>inflateInternal(inflater, R.layout.item_help_concern, null, false, component);
  }

  public static ItemHelpConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_help_concern.
    return (ItemHelpConcernBinding)bind(component, view, R.layout.item_help_concern);
  }
}
