/*
 * Holds typed references to the two views with ids in item_call_list and the static entry points
 * that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_call_list. The two non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.item_call_list: the highlighted box and its label. No variables.
 */
public abstract class ItemCallListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the implementation maps to index 1. The label
   * at index 2 sits inside it.
   */
  @NonNull
  public final LinearLayoutCompat llTvText;

  @NonNull
  public final TextView tvList;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public ItemCallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTvText, TextView tvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTvText = llTvText;
    this.tvList = tvList;
  }

  @NonNull
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the row to root, false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallListBinding>inflateInternal(inflater, R.layout.item_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallListBinding>inflateInternal(inflater, R.layout.item_call_list, null, false, component);
  }

  public static ItemCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_call_list.
    return (ItemCallListBinding)bind(component, view, R.layout.item_call_list);
  }
}
