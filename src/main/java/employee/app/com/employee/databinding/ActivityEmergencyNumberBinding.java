/*
 * The base binding type for activity_emergency_number. It exposes each id-bearing view as a final
 * public field. The constructor fills the fields once from arguments the subclass passes in a
 * fixed order, so callers read views straight from the fields. The static inflate and bind methods
 * send the default component to the deprecated overloads, which call ViewDataBinding with this
 * layout id.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.activity_emergency_number: the tabbed pager, the dial rows, the two WhatsApp
 * rows and the special-number list (rvSpecialNo, hidden until the screen shows it).
 */
public abstract class ActivityEmergencyNumberBinding extends ViewDataBinding {
  /**
   * The tab strip; viewPager is the pager below it.
   */
  @NonNull
  public final TabLayout emergencyTabLayout;

  @NonNull
  public final LinearLayout llWhatsAppProblemSolve;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Holder of the special-number section; rvSpecialNo is the list inside it.
   */
  @NonNull
  public final RelativeLayout rlSpecailNumber;

  @NonNull
  public final RecyclerView rvSpecialNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccidentalEmergency;

  @NonNull
  public final TextView tvEscaltionAndFine;

  @NonNull
  public final TextView tvHelplineNumber;

  @NonNull
  public final TextView tvProductQwery;

  @NonNull
  public final TextView tvTransportRelatedIssue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow field-name order. The subclass passes its array slots to match, so the
   * two orders must change together.
   */
  public ActivityEmergencyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout emergencyTabLayout, LinearLayout llWhatsAppProblemSolve, LinearLayout llWhatsapp,
      RelativeLayout rlSpecailNumber, RecyclerView rvSpecialNo, Toolbar toolbar,
      TextView tvAccidentalEmergency, TextView tvEscaltionAndFine, TextView tvHelplineNumber,
      TextView tvProductQwery, TextView tvTransportRelatedIssue, ViewPager viewPager) {
    // Passes the observed-field count on before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emergencyTabLayout = emergencyTabLayout;
    this.llWhatsAppProblemSolve = llWhatsAppProblemSolve;
    this.llWhatsapp = llWhatsapp;
    this.rlSpecailNumber = rlSpecailNumber;
    this.rvSpecialNo = rvSpecialNo;
    this.toolbar = toolbar;
    this.tvAccidentalEmergency = tvAccidentalEmergency;
    this.tvEscaltionAndFine = tvEscaltionAndFine;
    this.tvHelplineNumber = tvHelplineNumber;
    this.tvProductQwery = tvProductQwery;
    this.tvTransportRelatedIssue = tvTransportRelatedIssue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attached only if attachToRoot is true.
    return ViewDataBinding.<ActivityEmergencyNumberBinding>inflateInternal(inflater, R.layout.activity_emergency_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityEmergencyNumberBinding>inflateInternal(inflater, R.layout.activity_emergency_number, null, false, component);
  }

  public static ActivityEmergencyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (ActivityEmergencyNumberBinding)bind(component, view, R.layout.activity_emergency_number);
  }
}
