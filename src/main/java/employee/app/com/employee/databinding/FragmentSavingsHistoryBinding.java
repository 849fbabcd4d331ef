/*
 * Typed access to the fragment_savings_history layout: a swipe-to-refresh container, one recycler
 * list, a data container, and an empty-state block with an image and custom text. Instances come
 * either from the static inflate methods, which build the tree from the layout resource, or from
 * bind, which wraps a tree that already exists. In both cases the data binding library constructs
 * the concrete subclass and hands it the views. The short forms fill in the default binding
 * component and forward to the deprecated forms.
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

public abstract class FragmentSavingsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listSavingHistory;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Assigns each view once. layoutNoData and llData are both LinearLayouts, so the order in which
   * the subclass passes them decides which field gets which.
   */
  public FragmentSavingsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout layoutNoData,
      RecyclerView listSavingHistory, LinearLayout llData, CustomMediumTextView noProduct,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.listSavingHistory = listSavingHistory;
    this.llData = llData;
    this.noProduct = noProduct;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // binding for the inflated layout is returned either way.
    return ViewDataBinding.<FragmentSavingsHistoryBinding>inflateInternal(inflater, R.layout.fragment_savings_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsHistoryBinding>inflateInternal(inflater, R.layout.fragment_savings_history, null, false, component);
  }

  public static FragmentSavingsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from fragment_savings_history.
    return (FragmentSavingsHistoryBinding)bind(component, view, R.layout.fragment_savings_history);
  }
}
