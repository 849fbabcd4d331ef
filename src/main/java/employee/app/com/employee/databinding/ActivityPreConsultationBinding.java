/*
 * Exposes the six views of the activity_pre_consultation layout that carry ids, among them a
 * CardView, as public final fields, plus static factories that inflate the layout or bind an
 * existing root. Each factory path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_pre_consultation. The fields are set once by the constructor, which the
 * concrete subclass calls after locating the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

/**
 * Code outside works with this abstract type; inflate and bind return the subclass instance that
 * fills the fields.
 */
public abstract class ActivityPreConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as the AndroidX CardView, so the view with this id must be that class or a subclass,
   * otherwise the subclass constructor's cast fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rclConsentForm;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDone;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for observed fields; the subclass shown
   * passes 0.
   */
  public ActivityPreConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, CardView cardView, ProgressBar progressbar,
      RecyclerView rclConsentForm, RelativeLayout toolbar, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.progressbar = progressbar;
    this.rclConsentForm = rclConsentForm;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  /**
   * attachToParent decides whether the root is added to parent; parent is used for the root's
   * layout params either way.
   */
  @NonNull
  public static ActivityPreConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is handed to ViewDataBinding as given.
   */
  @Deprecated
  @NonNull
  public static ActivityPreConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_consultation, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPreConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it gets no layout params from one and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_consultation, null, false, component);
  }

  /**
   * The view given must be the root of an inflated activity_pre_consultation layout.
   */
  public static ActivityPreConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreConsultationBinding)bind(component, view, R.layout.activity_pre_consultation);
  }
}
