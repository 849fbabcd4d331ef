/*
 * Exposes the three identified views of the activity_whatsapp_opt layout as typed, final fields
 * and creates bindings for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads pass the same id to
 * the library's bind path, so the cast to this type holds. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

public abstract class ActivityWhatsappOptBinding extends ViewDataBinding {
  @NonNull
  public final Switch mySwitchwhatsapp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by ActivityWhatsappOptBindingImpl with views already cast. A _localFieldCount of 0
   * means no fields are observed.
   */
  public ActivityWhatsappOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch mySwitchwhatsapp, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mySwitchwhatsapp = mySwitchwhatsapp;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWhatsappOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsappOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null, and attachToRoot decides whether the tree is
    // added to it.
    return (ActivityWhatsappOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whatsapp_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhatsappOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhatsappOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return (ActivityWhatsappOptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whatsapp_opt, null, false, component);
  }

  public static ActivityWhatsappOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhatsappOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_whatsapp_opt.
    return (ActivityWhatsappOptBinding)bind(component, view, R.layout.activity_whatsapp_opt);
  }
}
