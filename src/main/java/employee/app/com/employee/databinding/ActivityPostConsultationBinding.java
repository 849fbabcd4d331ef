/*
 * Exposes the views of the activity_post_consultation layout that carry ids as five public final
 * fields, and offers static factories that either inflate that layout or attach to a root that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_post_consultation, and the concrete subclass sets the fields once through the
 * constructor.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

/**
 * Callers hold this abstract type, while the instance returned by inflate or bind is a subclass
 * that finds each view and passes it to the constructor.
 */
public abstract class ActivityPostConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rclConsentForm;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDone;

  /**
   * The views arrive already located; _localFieldCount goes to ViewDataBinding to size its set of
   * observed fields, and the subclass shown passes 0.
   */
  public ActivityPostConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ProgressBar progressbar, RecyclerView rclConsentForm,
      RelativeLayout toolbar, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.progressbar = progressbar;
    this.rclConsentForm = rclConsentForm;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  /**
   * With attachToParent false, parent only supplies layout params for the inflated root; with
   * true, the root is also added to parent.
   */
  @NonNull
  public static ActivityPostConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged to ViewDataBinding, which hands it to the binding it
   * creates.
   */
  @Deprecated
  @NonNull
  public static ActivityPostConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_consultation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPostConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from any parent and is
    // attached nowhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_consultation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_post_consultation layout for the cast in the
   * next overload to succeed.
   */
  public static ActivityPostConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPostConsultationBinding)bind(component, view, R.layout.activity_post_consultation);
  }
}
