/*
 * Gives typed access to the 22 views of the listrow_kit_wallet_passbook layout. These include the
 * CardView root, nested Relative and LinearLayouts, a divider View, an ImageView and many text
 * views. The constructor only stores views that a subclass has already resolved. The static
 * inflate and bind methods delegate through ViewDataBinding keyed on
 * R.layout.listrow_kit_wallet_passbook, with overloads that lack a component using
 * DataBindingUtil's default component.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;
import employee.app.com.employee.components.custom.CustomRegularTextView;

public abstract class ListrowKitWalletPassbookBinding extends ViewDataBinding {
  @NonNull
  public final CustomRegularTextView amount;

  /**
   * Holds the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final CardView cardViewDeliveryOrder;

  @NonNull
  public final CustomRegularTextView closingBalance;

  @NonNull
  public final CustomRegularTextView comment;

  @NonNull
  public final LinearLayout containerClosingBalance;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final LinearLayout containerOpeningBalance;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout firstLayoutRl;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final CustomRegularTextView openingbalance;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final CustomRegularTextView reason;

  @NonNull
  public final ImageView rejected;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final CustomRegularTextView textItemCodeKey;

  @NonNull
  public final CustomRegularTextView textKey;

  @NonNull
  public final CustomRegularTextView textOrderKey;

  @NonNull
  public final CustomRegularTextView textPaymentMediunKey;

  @NonNull
  public final CustomMediumTextView textProduct;

  @NonNull
  public final CustomRegularTextView textServiceKey;

  @NonNull
  public final CustomRegularTextView textlogged;

  /**
   * The argument order must match the subclass's super call exactly. Many neighbouring parameters
   * share the CustomRegularTextView type, so a swap would compile and cast without error but show
   * data in the wrong view.
   */
  public ListrowKitWalletPassbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRegularTextView amount, CardView cardViewDeliveryOrder,
      CustomRegularTextView closingBalance, CustomRegularTextView comment,
      LinearLayout containerClosingBalance, LinearLayout containerComment,
      LinearLayout containerOpeningBalance, RelativeLayout firstLayout,
      RelativeLayout firstLayoutRl, View line1, CustomRegularTextView openingbalance,
      TextView orderstatus, CustomRegularTextView reason, ImageView rejected,
      RelativeLayout secondLayout, CustomRegularTextView textItemCodeKey,
      CustomRegularTextView textKey, CustomRegularTextView textOrderKey,
      CustomRegularTextView textPaymentMediunKey, CustomMediumTextView textProduct,
      CustomRegularTextView textServiceKey, CustomRegularTextView textlogged) {
    // _localFieldCount goes to ViewDataBinding unchanged; the remaining arguments are each stored
    // once in their final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardViewDeliveryOrder = cardViewDeliveryOrder;
    this.closingBalance = closingBalance;
    this.comment = comment;
    this.containerClosingBalance = containerClosingBalance;
    this.containerComment = containerComment;
    this.containerOpeningBalance = containerOpeningBalance;
    this.firstLayout = firstLayout;
    this.firstLayoutRl = firstLayoutRl;
    this.line1 = line1;
    this.openingbalance = openingbalance;
    this.orderstatus = orderstatus;
    this.reason = reason;
    this.rejected = rejected;
    this.secondLayout = secondLayout;
    this.textItemCodeKey = textItemCodeKey;
    this.textKey = textKey;
    this.textOrderKey = textOrderKey;
    this.textPaymentMediunKey = textPaymentMediunKey;
    this.textProduct = textProduct;
    this.textServiceKey = textServiceKey;
    this.textlogged = textlogged;
  }

  @NonNull
  public static ListrowKitWalletPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated row to root only when attachToRoot is true; with a list parent this is
    // normally false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListrowKitWalletPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the CardView root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListrowKitWalletPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listrow_kit_wallet_passbook and returns the binding
    // registered for that layout id.
    return ViewDataBinding.<ListrowKitWalletPassbookBinding>inflateInternal(inflater, R.layout.listrow_kit_wallet_passbook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListrowKitWalletPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ListrowKitWalletPassbookBinding>inflateInternal(inflater, R.layout.listrow_kit_wallet_passbook, null, false, component);
  }

  public static ListrowKitWalletPassbookBinding bind(@NonNull View view) {
    // Wraps an existing view that holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListrowKitWalletPassbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on R.layout.listrow_kit_wallet_passbook, and the returned binding is
    // cast to this type.
    return (ListrowKitWalletPassbookBinding)bind(component, view, R.layout.listrow_kit_wallet_passbook);
  }
}
