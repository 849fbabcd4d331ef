/*
 * Holds typed references to the two views of the item_monthly_calender layout: a CardView and an
 * MPAndroidChart BarChart. The static bind and inflate overloads resolve
 * R.layout.item_monthly_calender through ViewDataBinding and cast the result to this abstract
 * type, filling in DataBindingUtil.getDefaultComponent() when no component is given. A concrete
 * subclass such as ItemMonthlyCalenderBindingImpl supplies both views to the constructor.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;

import employee.app.com.employee.R;

/**
 * The field BarChart has the same name as its type, so inside this class the name refers to the
 * field wherever an expression is expected.
 */
public abstract class ItemMonthlyCalenderBinding extends ViewDataBinding {
  @NonNull
  public final BarChart BarChart;

  @NonNull
  public final CardView llCardData;

  /**
   * Stores the chart and the card as they are passed; the subclass must pass the chart first.
   */
  public ItemMonthlyCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart BarChart, CardView llCardData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.llCardData = llCardData;
  }

  @NonNull
  public static ItemMonthlyCalenderBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for R.layout.item_monthly_calender is not
    // this type.
    return (ItemMonthlyCalenderBinding)bind(component, view, R.layout.item_monthly_calender);
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMonthlyCalenderBinding)inflateInternal(inflater, R.layout.item_monthly_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false applies no parent layout parameters.
    return (ItemMonthlyCalenderBinding)inflateInternal(inflater, R.layout.item_monthly_calender, null, false, component);
  }
}
