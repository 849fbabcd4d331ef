/*
 * Exposes the eleven identified views of the activity_reschedule_job layout as typed, final fields
 * and creates bindings for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload passes the same id
 * to the library's bind path, so the result can be cast to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 * ActivityRescheduleJobBindingImpl supplies the views, and the references stay fixed for the
 * binding's lifetime.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;

public abstract class ActivityRescheduleJobBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receivePayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFiftyMin;

  @NonNull
  public final TextView tvFortyMin;

  @NonNull
  public final TextView tvSixtyMin;

  @NonNull
  public final TextView tvTenMin;

  @NonNull
  public final TextView tvThirtyMin;

  @NonNull
  public final TextView tvTwentymin;

  /**
   * Parameters come in the field order, which differs from the slot numbers the subclass reads.
   * _localFieldCount goes to the library to size observed-field tracking, and the subclass passes
   * 0.
   */
  public ActivityRescheduleJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout llSubmit, ProgressBar progress,
      TextView receivePayment, Toolbar toolbar, TextView tvFiftyMin, TextView tvFortyMin,
      TextView tvSixtyMin, TextView tvTenMin, TextView tvThirtyMin, TextView tvTwentymin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llSubmit = llSubmit;
    this.progress = progress;
    this.receivePayment = receivePayment;
    this.toolbar = toolbar;
    this.tvFiftyMin = tvFiftyMin;
    this.tvFortyMin = tvFortyMin;
    this.tvSixtyMin = tvSixtyMin;
    this.tvTenMin = tvTenMin;
    this.tvThirtyMin = tvThirtyMin;
    this.tvTwentymin = tvTwentymin;
  }

  @NonNull
  public static ActivityRescheduleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout parameters for the layout's top view, and attachToRoot
    // controls whether the tree is added to it.
    return (ActivityRescheduleJobBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reschedule_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescheduleJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root view.
    return (ActivityRescheduleJobBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reschedule_job, null, false, component);
  }

  public static ActivityRescheduleJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescheduleJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_reschedule_job; the layout id lets the library match
    // the view to this binding class before the cast.
    return (ActivityRescheduleJobBinding)bind(component, view, R.layout.activity_reschedule_job);
  }
}
