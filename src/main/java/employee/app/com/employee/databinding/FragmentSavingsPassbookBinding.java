/*
 * Typed access to the fragment_savings_passbook layout, all kept in final fields: a
 * swipe-to-refresh container, one recycler list, a data container, and an empty-state block with
 * an image and custom text. The static inflate methods create the tree from the layout resource,
 * and bind wraps one that already exists. The data binding library then builds the concrete
 * subclass, which passes the views to the constructor. Each short form supplies the default
 * binding component and delegates to the deprecated form that takes it.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class FragmentSavingsPassbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listPassbook;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views are stored once in the order given. That order must match the subclass's casts, because
   * layoutNoData and llData share a type.
   */
  public FragmentSavingsPassbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout layoutNoData,
      RecyclerView listPassbook, LinearLayout llData, CustomMediumTextView noProduct,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.listPassbook = listPassbook;
    this.llData = llData;
    this.noProduct = noProduct;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSavingsPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets its layout params size the root without adding
    // the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsPassbookBinding>inflateInternal(inflater, R.layout.fragment_savings_passbook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentSavingsPassbookBinding>inflateInternal(inflater, R.layout.fragment_savings_passbook, null, false, component);
  }

  public static FragmentSavingsPassbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsPassbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavingsPassbookBinding)bind(component, view, R.layout.fragment_savings_passbook);
  }
}
