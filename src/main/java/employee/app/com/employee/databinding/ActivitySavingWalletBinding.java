/*
 * Exposes the twelve identified views of the activity_saving_wallet layout as typed, final fields
 * and builds bindings for that layout. Each inflate overload calls ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload passes the same id to the library's bind path, which
 * is what makes the cast to this type valid. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 * ActivitySavingWalletBindingImpl supplies the views once, in the constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivitySavingWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSavingWALLET;

  @NonNull
  public final TextView tvSecurityDesposit;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView walletBalance;

  /**
   * Parameters are in field order, not slot order; for example, imageNoData is first but comes
   * from slot 6. The subclass passes 0 for _localFieldCount because no fields are observed.
   */
  public ActivitySavingWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoData, ImageView ivBackImage, LinearLayout layoutNoData, LinearLayout llData,
      CustomMediumTextView noProduct, ImageView notifications, TabLayout tabLayout, Toolbar toolbar,
      TextView tvSavingWALLET, TextView tvSecurityDesposit, ViewPager viewPager,
      TextView walletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.ivBackImage = ivBackImage;
    this.layoutNoData = layoutNoData;
    this.llData = llData;
    this.noProduct = noProduct;
    this.notifications = notifications;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSavingWALLET = tvSavingWALLET;
    this.tvSecurityDesposit = tvSecurityDesposit;
    this.viewPager = viewPager;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public static ActivitySavingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, then the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, gives the layout's top view its layout parameters; attachToRoot decides
    // whether the tree is also added to root.
    return (ActivitySavingWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_saving_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavingWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so layout parameters from a parent are not applied
    // and the caller must place the root view.
    return (ActivitySavingWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_saving_wallet, null, false, component);
  }

  public static ActivitySavingWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavingWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_saving_wallet; the layout id passed here lets the library
    // pick the right binding class before the cast.
    return (ActivitySavingWalletBinding)bind(component, view, R.layout.activity_saving_wallet);
  }
}
