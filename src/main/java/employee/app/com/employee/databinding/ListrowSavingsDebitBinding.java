/*
 * Gives typed access to the two views of listrow_savings_debit that have ids, and creates
 * instances by inflating that layout or binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads hand R.layout.listrow_savings_debit to the ViewDataBinding helpers and cast the
 * result. A subclass supplies both views through the constructor, where they become final fields.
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

import employee.app.com.employee.R;

public abstract class ListrowSavingsDebitBinding extends ViewDataBinding {
  @NonNull
  public final TextView debitText;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * debitText comes before termsLayout, matching the ASCII order of the names; the subclass casts
   * its bindings entries in this same order.
   */
  public ListrowSavingsDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debitText, LinearLayout termsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debitText = debitText;
    this.termsLayout = termsLayout;
  }

  @NonNull
  public static ListrowSavingsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListrowSavingsDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListrowSavingsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListrowSavingsDebitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listrow_savings_debit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListrowSavingsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ListrowSavingsDebitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listrow_savings_debit, null, false, component);
  }

  public static ListrowSavingsDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListrowSavingsDebitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listrow_savings_debit.
    return (ListrowSavingsDebitBinding)bind(component, view, R.layout.listrow_savings_debit);
  }
}
