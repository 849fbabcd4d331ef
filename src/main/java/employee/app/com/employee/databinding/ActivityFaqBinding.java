/*
 * The base binding type for activity_faq. Its seven id views are held as final public fields,
 * which the constructor sets once from the subclass's arguments. The inflate and bind helpers
 * supply DataBindingUtil's default component and forward to ViewDataBinding with this layout id.
 * Screens reach the views through these fields.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.activity_faq: app bar, toolbar, title, search box, the FAQ list and the
 * submit-question button. No variables.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout apptoolbar;

  @NonNull
  public final Button btnSubmitQuestion;

  /**
   * Holder of the search row; serachView is its text box.
   */
  @NonNull
  public final RelativeLayout llsearch;

  @NonNull
  public final RecyclerView rvFaqList;

  @NonNull
  public final EditText serachView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFaq;

  /**
   * The parameters follow field-name order, from apptoolbar to tvFaq, and each field is assigned
   * exactly once.
   */
  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout apptoolbar, Button btnSubmitQuestion, RelativeLayout llsearch,
      RecyclerView rvFaqList, EditText serachView, Toolbar toolbar, TextView tvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apptoolbar = apptoolbar;
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.llsearch = llsearch;
    this.rvFaqList = rvFaqList;
    this.serachView = serachView;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_faq into root, attached when attachToRoot is true.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // Binds an already inflated activity_faq view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the common bind result to this type.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
