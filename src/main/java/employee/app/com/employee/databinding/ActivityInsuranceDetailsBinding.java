/*
 * Holds typed references to the views with ids in the activity_insurance_details layout, together
 * with the static inflate and bind entry points for that layout. The view fields are final and are
 * assigned once by the constructor, which a concrete subclass calls after mapping the inflated
 * tree. The overloads without a component argument forward to the deprecated ones using
 * DataBindingUtil's default component. Those pass R.layout.activity_insurance_details to
 * ViewDataBinding, which creates the matching binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivityInsuranceDetailsBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayoutCompat whatever its name suggests, so callers must treat it as that
   * class.
   */
  @NonNull
  public final LinearLayoutCompat coordinatorLayout;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpdate;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvSpId;

  @NonNull
  public final TextView tvSpName;

  /**
   * Parameters are sorted by field name; a subclass that swaps two of the same type still compiles
   * but assigns the wrong view.
   */
  public ActivityInsuranceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat coordinatorLayout, ImageView imageNoData,
      LinearLayout layoutNoData, LinearLayout llData, CustomMediumTextView noProduct,
      Toolbar toolbar, TextView tvExpdate, TextView tvInsuranceCompany, TextView tvPolicyNumber,
      TextView tvSpId, TextView tvSpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.llData = llData;
    this.noProduct = noProduct;
    this.toolbar = toolbar;
    this.tvExpdate = tvExpdate;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvSpId = tvSpId;
    this.tvSpName = tvSpName;
  }

  @NonNull
  public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_insurance_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id is fixed in one place per path.
    return ViewDataBinding.<ActivityInsuranceDetailsBinding>inflateInternal(inflater, R.layout.activity_insurance_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceDetailsBinding>inflateInternal(inflater, R.layout.activity_insurance_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityInsuranceDetailsBinding)bind(component, view, R.layout.activity_insurance_details);
  }
}
