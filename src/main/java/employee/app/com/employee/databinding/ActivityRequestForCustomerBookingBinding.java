/*
 * Exposes the eleven id'd views of the activity_request_for_customer_booking layout, including two
 * EditTexts, three ImageViews, two RelativeLayouts and an AppCompat Toolbar, as public final
 * fields. Static inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which inflate R.layout.activity_request_for_customer_booking through
 * ViewDataBinding.inflateInternal; bind attaches to a root already inflated from that layout. The
 * subclass finds the views and passes them to the constructor, so each field is fixed once set.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

/**
 * Code outside works with this abstract type; inflate and bind return the subclass that fills it.
 */
public abstract class ActivityRequestForCustomerBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView comAudioFileName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  /**
   * Filled from the view whose id is ic_delete; the field name and the resource id differ in form,
   * which matters when searching for either.
   */
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * Filled from the view with id layout_img_back.
   */
  @NonNull
  public final RelativeLayout layoutImgBack;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView recordAudio;

  @NonNull
  public final RelativeLayout rlAudioFileName;

  @NonNull
  public final TextView submit;

  /**
   * Typed as the AndroidX AppCompat Toolbar, so the layout's view with this id must be that class
   * or a subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order; _localFieldCount is forwarded for observed fields,
   * and the subclass shown passes 0.
   */
  public ActivityRequestForCustomerBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comAudioFileName, EditText etMobileNumber, EditText etName,
      ImageView icDelete, ImageView ivImage, RelativeLayout layoutImgBack, ProgressBar progressbar,
      ImageView recordAudio, RelativeLayout rlAudioFileName, TextView submit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comAudioFileName = comAudioFileName;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.icDelete = icDelete;
    this.ivImage = ivImage;
    this.layoutImgBack = layoutImgBack;
    this.progressbar = progressbar;
    this.recordAudio = recordAudio;
    this.rlAudioFileName = rlAudioFileName;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * parent supplies the root's layout params, and the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityRequestForCustomerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches ViewDataBinding unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityRequestForCustomerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_for_customer_booking, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRequestForCustomerBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestForCustomerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated without parent layout params and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_for_customer_booking, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated activity_request_for_customer_booking layout,
   * as the result is cast to this type.
   */
  public static ActivityRequestForCustomerBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestForCustomerBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRequestForCustomerBookingBinding)bind(component, view, R.layout.activity_request_for_customer_booking);
  }
}
