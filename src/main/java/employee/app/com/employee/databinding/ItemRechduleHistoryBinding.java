/*
 * Gives typed access to the views of the item_rechdule_history layout. The constructor stores ten
 * views that a subclass has already found. The static inflate and bind methods all go through
 * ViewDataBinding, which inflates or looks up R.layout.item_rechdule_history and returns the
 * matching concrete binding. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, so every entry point ends in inflateInternal
 * or the three-argument bind.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

public abstract class ItemRechduleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayoutCompat llApprovebyCs;

  @NonNull
  public final LinearLayoutCompat llScheduleTime;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvJobID;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReschduleMin;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvScheduledateTime;

  @NonNull
  public final TextView tvYes;

  /**
   * Takes the views already resolved by the subclass and passes _localFieldCount straight to
   * ViewDataBinding. The parameter order is the contract with the subclass's super call: swapping
   * two same-typed parameters here or there would put a view in the wrong field without any cast
   * failing.
   */
  public ItemRechduleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApprove, LinearLayoutCompat llApprovebyCs,
      LinearLayoutCompat llScheduleTime, TextView tvDateTime, TextView tvJobID, TextView tvNo,
      TextView tvReschduleMin, TextView tvResponse, TextView tvScheduledateTime, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApprove = llApprove;
    this.llApprovebyCs = llApprovebyCs;
    this.llScheduleTime = llScheduleTime;
    this.tvDateTime = tvDateTime;
    this.tvJobID = tvJobID;
    this.tvNo = tvNo;
    this.tvReschduleMin = tvReschduleMin;
    this.tvResponse = tvResponse;
    this.tvScheduledateTime = tvScheduledateTime;
    this.tvYes = tvYes;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ItemRechduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechduleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rechdule_history and returns the binding that belongs
    // to that layout id.
    return ViewDataBinding.<ItemRechduleHistoryBinding>inflateInternal(inflater, R.layout.item_rechdule_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRechduleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechduleHistoryBinding>inflateInternal(inflater, R.layout.item_rechdule_history, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, using the default component.
   */
  public static ItemRechduleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechduleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_rechdule_history, and the general ViewDataBinding
    // result is cast to this type.
    return (ItemRechduleHistoryBinding)bind(component, view, R.layout.item_rechdule_history);
  }
}
