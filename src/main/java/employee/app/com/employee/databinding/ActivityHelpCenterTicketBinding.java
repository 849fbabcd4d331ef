/*
 * Declares the typed view holder for the help-center ticket layout. It exposes six views as final
 * fields: an empty-state group (layoutNoData, imageNoData, noProduct), the llData group holding
 * rvConcernList, and a Toolbar. The static inflate and bind methods pass
 * R.layout.activity_help_center_ticket to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and return the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ActivityHelpCenterTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final RecyclerView rvConcernList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are assigned after super returns and never change. The parameters follow
   * alphabetical field order, and the subclass's slot casts must follow that order too.
   */
  public ActivityHelpCenterTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearLayout layoutNoData, LinearLayout llData,
      CustomMediumTextView noProduct, RecyclerView rvConcernList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.layoutNoData = layoutNoData;
    this.llData = llData;
    this.noProduct = noProduct;
    this.rvConcernList = rvConcernList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpCenterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the caller places the returned root
   * view itself.
   */
  @NonNull
  public static ActivityHelpCenterTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding cast to this type.
    return ViewDataBinding.<ActivityHelpCenterTicketBinding>inflateInternal(inflater, R.layout.activity_help_center_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterTicketBinding>inflateInternal(inflater, R.layout.activity_help_center_ticket, null, false, component);
  }

  /**
   * Used for a view hierarchy already inflated from this layout, with the default component.
   */
  public static ActivityHelpCenterTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to produce the binding for the view, and the cast
    // narrows it.
    return (ActivityHelpCenterTicketBinding)bind(component, view, R.layout.activity_help_center_ticket);
  }
}
