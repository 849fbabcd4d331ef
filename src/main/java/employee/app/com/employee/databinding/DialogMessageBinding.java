/*
 * Exposes the four views of the dialog_message layout: the root RelativeLayout, a PagerContainer,
 * an AutoScrollViewPager and a ProgressBar. It also offers factories that inflate or bind that
 * layout. DialogMessageBindingImpl fills llViewPager from slot 0, so that field is the layout's
 * root view. The plain inflate and bind forms add DataBindingUtil's default component and pass the
 * call to the deprecated overloads, which give R.layout.dialog_message to ViewDataBinding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.AutoScrollViewPager;
import employee.app.com.employee.components.custom.PagerContainer;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llViewPager;

  @NonNull
  public final PagerContainer pagerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoScrollViewPager viewpagerhome;

  /**
   * A subclass passes the views it has already found, including the root as llViewPager, and the
   * final fields keep them fixed.
   */
  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llViewPager, PagerContainer pagerContainer, ProgressBar progressBar,
      AutoScrollViewPager viewpagerhome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewPager = llViewPager;
    this.pagerContainer = pagerContainer;
    this.progressBar = progressBar;
    this.viewpagerhome = viewpagerhome;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the dialog content is
    // returned unattached.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_message hierarchy.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
