/*
 * Typed access to the fragment_savings layout: a swipe-to-refresh container, two recycler lists,
 * an empty-state block with an image and custom text, a checkbox, a submit button and an amount
 * label. Callers get an instance by inflating the layout resource or by binding a tree that is
 * already inflated. The data binding library creates the concrete subclass, which hands the found
 * views to the constructor in a fixed argument order. Forms without a component argument use the
 * default binding component and delegate to the deprecated forms.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class FragmentSavingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listDebitOption;

  @NonNull
  public final RecyclerView listSavings;

  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAmountTransferred;

  /**
   * Argument order must match the order in which the subclass passes its cast views. Swapping two
   * views of the same type, such as the two RecyclerViews, would still compile but would bind the
   * wrong list to each field.
   */
  public FragmentSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox checkbox, ImageView imageNoData, LinearLayout layoutNoData,
      RecyclerView listDebitOption, RecyclerView listSavings, RelativeLayout llData,
      CustomMediumTextView noProduct, SwipeRefreshLayout swipeRefresh,
      TextView tvAmountTransferred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.listDebitOption = listDebitOption;
    this.listSavings = listSavings;
    this.llData = llData;
    this.noProduct = noProduct;
    this.swipeRefresh = swipeRefresh;
    this.tvAmountTransferred = tvAmountTransferred;
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply to the
    // root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsBinding>inflateInternal(inflater, R.layout.fragment_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsBinding>inflateInternal(inflater, R.layout.fragment_savings, null, false, component);
  }

  public static FragmentSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view whose tree came from fragment_savings; the cast
    // relies on that.
    return (FragmentSavingsBinding)bind(component, view, R.layout.fragment_savings);
  }
}
