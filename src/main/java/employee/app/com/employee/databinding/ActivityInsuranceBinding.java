/*
 * Holds typed references to the views with ids in the activity_insurance layout and offers static
 * ways to inflate that layout or bind an existing root. The layout declares no bindable variable,
 * so after construction the object is a fixed set of final view references. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding, which builds the concrete subclass; the
 * subclass maps the views and calls the constructor here.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

/**
 * Abstract because the concrete subclass maps the view tree and manages rebinding; callers only
 * use the fields and factories declared here.
 */
public abstract class ActivityInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apptoolbar;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final ImageView ivContactDetail;

  @NonNull
  public final ImageView ivHospitalListed;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llClaim;

  @NonNull
  public final LinearLayout llContactToDetail;

  @NonNull
  public final LinearLayout llHospitalListed;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llViewLayout;

  /**
   * Typed as the app's CustomMediumTextView, so callers reach that subclass's members without a
   * cast.
   */
  @NonNull
  public final CustomMediumTextView noProduct;

  /**
   * The androidx.appcompat Toolbar type, so it can be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPolicyNumber;

  /**
   * Views arrive sorted by field name. The subclass must keep this order, because a swap between
   * parameters of the same type still compiles but binds the wrong view.
   */
  public ActivityInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apptoolbar, ImageView imageNoData, ImageView ivClaim,
      ImageView ivContactDetail, ImageView ivHospitalListed, ImageView ivPolicy,
      LinearLayout layoutNoData, LinearLayout llClaim, LinearLayout llContactToDetail,
      LinearLayout llHospitalListed, LinearLayout llPolicy, LinearLayout llViewLayout,
      CustomMediumTextView noProduct, Toolbar toolbar, TextView tvPolicyNumber) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.apptoolbar = apptoolbar;
    this.imageNoData = imageNoData;
    this.ivClaim = ivClaim;
    this.ivContactDetail = ivContactDetail;
    this.ivHospitalListed = ivHospitalListed;
    this.ivPolicy = ivPolicy;
    this.layoutNoData = layoutNoData;
    this.llClaim = llClaim;
    this.llContactToDetail = llContactToDetail;
    this.llHospitalListed = llHospitalListed;
    this.llPolicy = llPolicy;
    this.llViewLayout = llViewLayout;
    this.noProduct = noProduct;
    this.toolbar = toolbar;
    this.tvPolicyNumber = tvPolicyNumber;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_insurance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here; inflateInternal inflates through DataBindingUtil, which creates
    // the concrete binding for this layout id.
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityInsuranceBinding)bind(component, view, R.layout.activity_insurance);
  }
}
