/*
 * Gives typed access to the views of the dialog_recharge_now layout, each held in a final field:
 * two buttons, three text views, an image, a linear and a relative container, and a plain view.
 * The static inflate methods build the view tree from the layout resource and return its binding,
 * while bind wraps a tree that already exists. Both paths end in the data binding library, which
 * creates the concrete subclass and passes the found views to the constructor. The short forms
 * fill in the default binding component and forward to the deprecated forms that take it
 * explicitly.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

public abstract class DialogRechargeNowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRechargeNow;

  @NonNull
  public final Button btnTicket;

  @NonNull
  public final TextView changelanguage;

  @NonNull
  public final LinearLayout llRechange;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textRecharge;

  @NonNull
  public final View view;

  /**
   * Each field is set once here from a view the subclass has already found, so callers read it
   * directly with no later lookup. The local field count goes to the base class for change
   * tracking.
   */
  public DialogRechargeNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRechargeNow, Button btnTicket, TextView changelanguage, LinearLayout llRechange,
      ImageView logout, RelativeLayout rlPower, TextView textMessage, TextView textRecharge,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRechargeNow = btnRechargeNow;
    this.btnTicket = btnTicket;
    this.changelanguage = changelanguage;
    this.llRechange = llRechange;
    this.logout = logout;
    this.rlPower = rlPower;
    this.textMessage = textMessage;
    this.textRecharge = textRecharge;
    this.view = view;
  }

  @NonNull
  public static DialogRechargeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeNowBinding>inflateInternal(inflater, R.layout.dialog_recharge_now, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<DialogRechargeNowBinding>inflateInternal(inflater, R.layout.dialog_recharge_now, null, false, component);
  }

  public static DialogRechargeNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view's tree
    // came from dialog_recharge_now.
    return (DialogRechargeNowBinding)bind(component, view, R.layout.dialog_recharge_now);
  }
}
