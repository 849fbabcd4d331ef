/*
 * Exposes the twenty id'd views of the activity_rating_report_new layout, a Toolbar, five
 * RatingBars and fourteen TextViews, as public final fields, and supplies static factories that
 * inflate that layout or bind a root already inflated from it. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_rating_report_new; bind goes through
 * ViewDataBinding's bind with the same layout id. The subclass locates each view and passes all
 * twenty to the constructor, so every field is set once and holds the same view for the life of
 * the binding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

/**
 * Callers use this abstract type; the instance returned by inflate or bind is the subclass that
 * finds the views.
 */
public abstract class ActivityRatingReportNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView minOverAll;

  @NonNull
  public final TextView pack31;

  /**
   * Each of the five RatingBar fields must match a RatingBar, or subclass, in the layout, or the
   * cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarLast;

  @NonNull
  public final RatingBar ratingBarLastJob;

  @NonNull
  public final RatingBar ratingBarLastMonth;

  @NonNull
  public final RatingBar ratingBarThisMonth;

  @NonNull
  public final RatingBar ratingOverAll;

  @NonNull
  public final TextView tMinLastReview;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so the view with this id
   * must be the AppCompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJobTillDate;

  @NonNull
  public final TextView tvLastJobRate;

  @NonNull
  public final TextView tvLastJobReviews;

  @NonNull
  public final TextView tvLastMonthRating;

  @NonNull
  public final TextView tvLastReviews;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinLastRevi;

  @NonNull
  public final TextView tvMinThisMonth;

  @NonNull
  public final TextView tvMonthRating;

  @NonNull
  public final TextView tvNumberOfDays;

  @NonNull
  public final TextView tvOverallRating;

  /**
   * The twenty views come in alphabetical field order; _localFieldCount goes to ViewDataBinding
   * for observed fields, and the subclass shown passes 0.
   */
  public ActivityRatingReportNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView minOverAll, TextView pack31, RatingBar ratingBarLast,
      RatingBar ratingBarLastJob, RatingBar ratingBarLastMonth, RatingBar ratingBarThisMonth,
      RatingBar ratingOverAll, TextView tMinLastReview, Toolbar toolbar, TextView tvJobTillDate,
      TextView tvLastJobRate, TextView tvLastJobReviews, TextView tvLastMonthRating,
      TextView tvLastReviews, TextView tvMin, TextView tvMinLastRevi, TextView tvMinThisMonth,
      TextView tvMonthRating, TextView tvNumberOfDays, TextView tvOverallRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minOverAll = minOverAll;
    this.pack31 = pack31;
    this.ratingBarLast = ratingBarLast;
    this.ratingBarLastJob = ratingBarLastJob;
    this.ratingBarLastMonth = ratingBarLastMonth;
    this.ratingBarThisMonth = ratingBarThisMonth;
    this.ratingOverAll = ratingOverAll;
    this.tMinLastReview = tMinLastReview;
    this.toolbar = toolbar;
    this.tvJobTillDate = tvJobTillDate;
    this.tvLastJobRate = tvLastJobRate;
    this.tvLastJobReviews = tvLastJobReviews;
    this.tvLastMonthRating = tvLastMonthRating;
    this.tvLastReviews = tvLastReviews;
    this.tvMin = tvMin;
    this.tvMinLastRevi = tvMinLastRevi;
    this.tvMinThisMonth = tvMinThisMonth;
    this.tvMonthRating = tvMonthRating;
    this.tvNumberOfDays = tvNumberOfDays;
    this.tvOverallRating = tvOverallRating;
  }

  /**
   * parent gives the inflated root its layout params; the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityRatingReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ActivityRatingReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating_report_new, parent, attachToParent, component);
  }

  /**
   * Delegates to the two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static ActivityRatingReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a root with no parent layout params, attached to nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rating_report_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rating_report_new layout, since the result
   * is cast to this type.
   */
  public static ActivityRatingReportNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingReportNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRatingReportNewBinding)bind(component, view, R.layout.activity_rating_report_new);
  }
}
