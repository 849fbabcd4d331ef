/*
 * Declares the typed view holder for the help-center concern layout. It exposes eight views,
 * including a RecyclerView, a submit LinearLayout and a ProgressBar, as final fields assigned once
 * in the constructor. Each static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_help_center_concern. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * overloads that take one. The returned object is the concrete subclass that fills these fields.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

public abstract class ActivityHelpCenterConcernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayoutCompat lltoolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Filled from the view with id receive_payment: ActivityHelpCenterConcernBindingImpl maps
   * R.id.receive_payment to slot 7 and passes that slot here.
   */
  @NonNull
  public final TextView receivePayment;

  @NonNull
  public final RecyclerView rvConcern;

  /**
   * Typed as RelativeLayout because the view with id toolbar in this layout is a plain
   * RelativeLayout. The subclass reads it from slot 1, and it contains lltoolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the alphabetical order of the fields, and
   * ActivityHelpCenterConcernBindingImpl passes its slots in the same sequence. A mismatch would
   * assign a view to the wrong field or fail at the cast.
   */
  public ActivityHelpCenterConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackImage, LinearLayout llSubmit,
      LinearLayoutCompat lltoolbar, ProgressBar progress, TextView receivePayment,
      RecyclerView rvConcern, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackImage = ivBackImage;
    this.llSubmit = llSubmit;
    this.lltoolbar = lltoolbar;
    this.progress = progress;
    this.receivePayment = receivePayment;
    this.rvConcern = rvConcern;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<ActivityHelpCenterConcernBinding>inflateInternal(inflater, R.layout.activity_help_center_concern, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterConcernBinding>inflateInternal(inflater, R.layout.activity_help_center_concern, null, false, component);
  }

  public static ActivityHelpCenterConcernBinding bind(@NonNull View view) {
    // Binds a view hierarchy already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterConcernBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind selects the binding for the view, and the cast
    // narrows it to this type.
    return (ActivityHelpCenterConcernBinding)bind(component, view, R.layout.activity_help_center_concern);
  }
}
