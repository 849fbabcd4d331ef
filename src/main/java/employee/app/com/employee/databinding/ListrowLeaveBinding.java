/*
 * Gives typed access to the views of the listrow_leave layout and creates instances by inflating
 * that layout or by binding a view already inflated from it. Each inflate or bind overload that
 * takes no component supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload with the same view arguments. That overload passes R.layout.listrow_leave to
 * the ViewDataBinding helpers and casts the result to this class. The class is abstract: a
 * subclass hands every view to the constructor, which stores each one in a final field, so the
 * fields never change after construction.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;
import employee.app.com.employee.components.custom.CustomRegularTextView;

public abstract class ListrowLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final CustomMediumTextView dateCreated;

  @NonNull
  public final CustomRegularTextView fine;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CustomRegularTextView orderId;

  @NonNull
  public final CardView parentLayoutCardview;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomRegularTextView textItemCodeValue;

  @NonNull
  public final CustomRegularTextView textProduct;

  @NonNull
  public final TextView textStatusValue;

  @NonNull
  public final TextView tvRejectLeave;

  @NonNull
  public final TextView tvRejectedOn;

  @NonNull
  public final CustomRegularTextView txtlabel2;

  @NonNull
  public final TextView type;

  /**
   * The sixteen view parameters follow the ASCII order of their names, for example tvRejectLeave
   * before tvRejectedOn because 'L' sorts before 'e'. They must be passed in this order, because
   * the subclass casts its bindings entries one by one to match it.
   */
  public ListrowLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, CustomMediumTextView dateCreated, CustomRegularTextView fine,
      RelativeLayout firstLayout, View line1, View line2, CustomRegularTextView orderId,
      CardView parentLayoutCardview, RelativeLayout rlMain, CustomRegularTextView textItemCodeValue,
      CustomRegularTextView textProduct, TextView textStatusValue, TextView tvRejectLeave,
      TextView tvRejectedOn, CustomRegularTextView txtlabel2, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateCreated = dateCreated;
    this.fine = fine;
    this.firstLayout = firstLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.orderId = orderId;
    this.parentLayoutCardview = parentLayoutCardview;
    this.rlMain = rlMain;
    this.textItemCodeValue = textItemCodeValue;
    this.textProduct = textProduct;
    this.textStatusValue = textStatusValue;
    this.tvRejectLeave = tvRejectLeave;
    this.tvRejectedOn = tvRejectedOn;
    this.txtlabel2 = txtlabel2;
    this.type = type;
  }

  @NonNull
  public static ListrowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers of this overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attaches nothing, so the returned root view stands alone until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ListrowLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListrowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that inflating R.layout.listrow_leave yields a binding of this class.
    return (ListrowLeaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listrow_leave, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListrowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ListrowLeaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listrow_leave, null, false, component);
  }

  public static ListrowLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListrowLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout's id; the view passed in is expected to have
    // been inflated from listrow_leave, or the cast fails.
    return (ListrowLeaveBinding)bind(component, view, R.layout.listrow_leave);
  }
}
