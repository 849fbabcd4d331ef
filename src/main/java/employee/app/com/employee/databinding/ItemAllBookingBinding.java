/*
 * Holds typed references to six text views of the item_all_booking layout and offers factories
 * that create them. The views are final and are set once, by the constructor. Each factory without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. Those counterparts pass R.layout.item_all_booking to ViewDataBinding, which
 * inflates or binds the layout and returns its binding cast to this type.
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

public abstract class ItemAllBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAssignToYou;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvJobDateTime;

  @NonNull
  public final TextView tvJobId;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvStatusJob;

  /**
   * Parameters are in alphabetical order by field name. ItemAllBookingBindingImpl relies on that
   * order when it passes its bindings array slots, so reordering here requires the same change
   * there.
   */
  public ItemAllBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssignToYou, TextView tvCustomerName, TextView tvJobDateTime, TextView tvJobId,
      TextView tvRequestDate, TextView tvStatusJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssignToYou = tvAssignToYou;
    this.tvCustomerName = tvCustomerName;
    this.tvJobDateTime = tvJobDateTime;
    this.tvJobId = tvJobId;
    this.tvRequestDate = tvRequestDate;
    this.tvStatusJob = tvStatusJob;
  }

  @NonNull
  public static ItemAllBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself, the usual choice for list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllBookingBinding bind(@NonNull View view) {
    // Expects a view inflated from item_all_booking; the cast assumes the binding found for it is
    // of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBookingBinding>inflateInternal(inflater, R.layout.item_all_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any parent.
    return ViewDataBinding.<ItemAllBookingBinding>inflateInternal(inflater, R.layout.item_all_booking, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for the given view.
    return (ItemAllBookingBinding)bind(component, view, R.layout.item_all_booking);
  }
}
