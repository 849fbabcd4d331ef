/*
 * Exposes the views of the activity_reschedule_history layout as typed, final fields and creates
 * bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload passes the same id to the library's bind path, so the
 * result can be cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * ActivityRescheduleHistoryBindingImpl finds the views and passes them in, and the references
 * never change afterwards.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivityRescheduleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvRescduleList;

  @NonNull
  public final AppCompatSpinner spinnerMonth;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views the subclass has already found and cast. _localFieldCount sizes the library's
   * tracking of observed fields, and the subclass passes 0 because it observes nothing.
   */
  public ActivityRescheduleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imageNoData, LinearLayout layoutNoData,
      CustomMediumTextView noProduct, ProgressBar progressbar, RecyclerView rvRescduleList,
      AppCompatSpinner spinnerMonth, AppCompatSpinner spinnerYear, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.noProduct = noProduct;
    this.progressbar = progressbar;
    this.rvRescduleList = rvRescduleList;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRescheduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters for the layout's top view, and attachToRoot
    // decides whether the inflated tree is added to it.
    return (ActivityRescheduleHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reschedule_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescheduleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the top view gets no parent layout parameters
    // and the caller must place the binding's root itself, for example with setContentView.
    return (ActivityRescheduleHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reschedule_history, null, false, component);
  }

  public static ActivityRescheduleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescheduleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_reschedule_history; the layout id lets
    // the library match the view to its binding class.
    return (ActivityRescheduleHistoryBinding)bind(component, view, R.layout.activity_reschedule_history);
  }
}
