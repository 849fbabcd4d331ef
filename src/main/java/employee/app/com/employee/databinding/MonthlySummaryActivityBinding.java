/*
 * Gives typed access to the 42 views of the monthly_summary_activity layout that have ids, and
 * creates instances by inflating that layout or binding a view already inflated from it. Among
 * these views are an AppBarLayout and Toolbar, a DatePicker, a BarChart, ImageButtons, a
 * ProgressBar with a FrameLayout, and many CustomRegularTextView fields. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads pass R.layout.monthly_summary_activity to the ViewDataBinding helpers and cast
 * the result. The class is abstract: a subclass passes every view to the constructor, where each
 * is stored once in a final @NonNull field.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomRegularTextView;

public abstract class MonthlySummaryActivityBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. In type positions BarChart still means the class,
   * while in expressions inside this class it means this field.
   */
  @NonNull
  public final BarChart BarChart;

  @NonNull
  public final CustomRegularTextView addon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomRegularTextView averageRating;

  @NonNull
  public final CustomRegularTextView commission;

  @NonNull
  public final CardView containerSummary;

  /**
   * Filled from the view with id date_picker; here and for other snake_case ids the field name
   * drops the underscores, as with total_business for totalBusiness.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final CustomRegularTextView disposablePurchaseCount;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageButton ivLeft;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final CustomRegularTextView jobsCompleted;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final CardView llCardData;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llProductDifference;

  @NonNull
  public final LinearLayout llSaving;

  @NonNull
  public final LinearLayout llSavingCount;

  @NonNull
  public final LinearLayout llTotalSaving;

  @NonNull
  public final CustomRegularTextView noOfLeaves;

  @NonNull
  public final TextView noProduct;

  @NonNull
  public final CustomRegularTextView presentDays;

  @NonNull
  public final CustomRegularTextView productAfter;

  @NonNull
  public final CustomRegularTextView productDifference;

  @NonNull
  public final CustomRegularTextView productPurchase;

  @NonNull
  public final CustomRegularTextView productPurchaseBySp;

  @NonNull
  public final CustomRegularTextView productSale;

  @NonNull
  public final CustomRegularTextView productSaleToCustomer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final CustomRegularTextView reviews;

  @NonNull
  public final CustomRegularTextView savingFromProduct;

  @NonNull
  public final CustomRegularTextView savingFromProductCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomRegularTextView totalBusiness;

  @NonNull
  public final CustomRegularTextView totalSaving;

  @NonNull
  public final CustomRegularTextView tvDeleteAmount;

  @NonNull
  public final CustomRegularTextView tvFinalAddOnAmount;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final CustomRegularTextView tvaddOn;

  @NonNull
  public final View view;

  @NonNull
  public final CustomRegularTextView weekOff;

  /**
   * The 42 view parameters follow the ASCII order of the field names. So BarChart, which starts
   * with an uppercase letter, comes first, and tvDeleteAmount precedes tvaddOn. The subclass must
   * cast its bindings entries in exactly this order.
   */
  public MonthlySummaryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart BarChart, CustomRegularTextView addon, AppBarLayout appbar,
      CustomRegularTextView averageRating, CustomRegularTextView commission, CardView containerSummary,
      DatePicker datePicker, CustomRegularTextView disposablePurchaseCount, ImageView imageNoData,
      ImageButton ivLeft, ImageButton ivRight, CustomRegularTextView jobsCompleted,
      LinearLayout layoutNoData, CardView llCardData, LinearLayout llCommission,
      LinearLayout llProductDifference, LinearLayout llSaving, LinearLayout llSavingCount,
      LinearLayout llTotalSaving, CustomRegularTextView noOfLeaves, TextView noProduct,
      CustomRegularTextView presentDays, CustomRegularTextView productAfter,
      CustomRegularTextView productDifference, CustomRegularTextView productPurchase,
      CustomRegularTextView productPurchaseBySp, CustomRegularTextView productSale,
      CustomRegularTextView productSaleToCustomer, ProgressBar progressBar,
      FrameLayout progressBarContainer, CustomRegularTextView reviews,
      CustomRegularTextView savingFromProduct, CustomRegularTextView savingFromProductCount,
      Toolbar toolbar, CustomRegularTextView totalBusiness, CustomRegularTextView totalSaving,
      CustomRegularTextView tvDeleteAmount, CustomRegularTextView tvFinalAddOnAmount,
      TextView tvMonthName, CustomRegularTextView tvaddOn, View view,
      CustomRegularTextView weekOff) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one to one; leaving any final field unassigned here
    // would be rejected at compile time.
    this.BarChart = BarChart;
    this.addon = addon;
    this.appbar = appbar;
    this.averageRating = averageRating;
    this.commission = commission;
    this.containerSummary = containerSummary;
    this.datePicker = datePicker;
    this.disposablePurchaseCount = disposablePurchaseCount;
    this.imageNoData = imageNoData;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.jobsCompleted = jobsCompleted;
    this.layoutNoData = layoutNoData;
    this.llCardData = llCardData;
    this.llCommission = llCommission;
    this.llProductDifference = llProductDifference;
    this.llSaving = llSaving;
    this.llSavingCount = llSavingCount;
    this.llTotalSaving = llTotalSaving;
    this.noOfLeaves = noOfLeaves;
    this.noProduct = noProduct;
    this.presentDays = presentDays;
    this.productAfter = productAfter;
    this.productDifference = productDifference;
    this.productPurchase = productPurchase;
    this.productPurchaseBySp = productPurchaseBySp;
    this.productSale = productSale;
    this.productSaleToCustomer = productSaleToCustomer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.reviews = reviews;
    this.savingFromProduct = savingFromProduct;
    this.savingFromProductCount = savingFromProductCount;
    this.toolbar = toolbar;
    this.totalBusiness = totalBusiness;
    this.totalSaving = totalSaving;
    this.tvDeleteAmount = tvDeleteAmount;
    this.tvFinalAddOnAmount = tvFinalAddOnAmount;
    this.tvMonthName = tvMonthName;
    this.tvaddOn = tvaddOn;
    this.view = view;
    this.weekOff = weekOff;
  }

  @NonNull
  public static MonthlySummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers of this overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static MonthlySummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthlySummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent; the
    // returned binding still wraps the layout's own views.
    return (MonthlySummaryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.monthly_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MonthlySummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (MonthlySummaryActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.monthly_summary_activity, null, false, component);
  }

  public static MonthlySummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlySummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from monthly_summary_activity, whose layout id is given to
    // the inherited bind.
    return (MonthlySummaryActivityBinding)bind(component, view, R.layout.monthly_summary_activity);
  }
}
