/*
 * Holds typed references to the message-list layout's views, an IdentityCardViewModel variable,
 * and static factories for that layout. The inflate and bind overloads all forward to
 * ViewDataBinding with R.layout.activity_message and return the concrete binding cast to this
 * type. The view fields are final and set once in the constructor. The view model lives in
 * mMessageViewModel, is written through the abstract setMessageViewModel and is read back by
 * getMessageViewModel.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;
import employee.app.com.employee.mvvm.IdentityCardViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RelativeLayout llsearch;

  @NonNull
  public final CustomMediumTextView noProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until setMessageViewModel, or setVariable with the accepted id, supplies a model. It is
   * protected so the subclass setter can store into it.
   */
  protected IdentityCardViewModel mMessageViewModel;

  /**
   * Views arrive in the field order declared above; the subclass pairs each one with its slot from
   * the mapped view tree.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imageNoData, ImageView ivBackImage, LinearLayout layoutNoData,
      LinearLayoutCompat llToolbar, RelativeLayout llsearch, CustomMediumTextView noProduct,
      ProgressBar progressBar, RecyclerView rvMessageList, RelativeLayout toolbar,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageNoData = imageNoData;
    this.ivBackImage = ivBackImage;
    this.layoutNoData = layoutNoData;
    this.llToolbar = llToolbar;
    this.llsearch = llsearch;
    this.noProduct = noProduct;
    this.progressBar = progressBar;
    this.rvMessageList = rvMessageList;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _c) {
    return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, _c);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _c) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, _c);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from activity_message rather than creating a new
    // one.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }

  /**
   * ActivityMessageBindingImpl implements this, and its setVariable routes the one accepted id
   * here as well.
   */
  public abstract void setMessageViewModel(@Nullable IdentityCardViewModel MessageViewModel);

  @Nullable
  public IdentityCardViewModel getMessageViewModel() {
    // Returns the model last stored, or null if none was set.
    return mMessageViewModel;
  }
}
