/*
 * Declares the typed view holder for the help-center all-requests layout. Its eight views are
 * final fields, assigned once by the constructor. The static inflate and bind methods route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_help_center_all_request, and return the concrete subclass built for that
 * layout. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one. Callers then reach views such as rvList,
 * progress or layoutNoData directly through the returned object.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivityHelpCenterAllRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are parameters in alphabetical order of field name, and the subclass must pass its
   * bindings[] slots in exactly this order. _localFieldCount is the number of observable fields
   * the subclass watches; ActivityHelpCenterAllRequestBindingImpl passes 0.
   */
  public ActivityHelpCenterAllRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imageNoData,
      LinearLayout layoutNoData, LinearLayoutCompat llData, CustomMediumTextView noProduct,
      ProgressBar progress, RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.llData = llData;
    this.noProduct = noProduct;
    this.progress = progress;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpCenterAllRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false. The caller must therefore attach the returned root view itself.
   */
  @NonNull
  public static ActivityHelpCenterAllRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterAllRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id with the given parent and attach
    // flag, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityHelpCenterAllRequestBinding>inflateInternal(inflater, R.layout.activity_help_center_all_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterAllRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterAllRequestBinding>inflateInternal(inflater, R.layout.activity_help_center_all_request, null, false, component);
  }

  /**
   * Used when the view hierarchy for this layout is already inflated. The default component is
   * filled in as for inflate.
   */
  public static ActivityHelpCenterAllRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterAllRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view using the layout id, and the cast
    // narrows the result to this abstract type.
    return (ActivityHelpCenterAllRequestBinding)bind(component, view, R.layout.activity_help_center_all_request);
  }
}
