/*
 * Holds typed references to the eight views of the item_message layout. Its static bind and
 * inflate overloads resolve R.layout.item_message through ViewDataBinding and cast the result to
 * this abstract type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. A concrete subclass such as ItemMessageBindingImpl supplies the
 * views, which the constructor stores once in final fields.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

/**
 * llMain is one of the public fields here, so callers can reach the layout's root through the
 * binding.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckColor;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llUnderStood;

  @NonNull
  public final ImageView ratingBarColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvMessgae;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in parameter order; the subclass must pass them in that order, and
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckColor, LinearLayoutCompat llMain, LinearLayoutCompat llUnderStood,
      ImageView ratingBarColor, TextView tvDate, TextView tvImportant, TextView tvMessgae,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckColor = icCheckColor;
    this.llMain = llMain;
    this.llUnderStood = llUnderStood;
    this.ratingBarColor = ratingBarColor;
    this.tvDate = tvDate;
    this.tvImportant = tvImportant;
    this.tvMessgae = tvMessgae;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for R.layout.item_message is not this type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false keeps the inflated view detached.
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, null, false, component);
  }
}
