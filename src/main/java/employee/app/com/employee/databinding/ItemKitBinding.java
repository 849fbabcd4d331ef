/*
 * Binding for item_kit, a layout with no views that have ids, so it carries only the root. The
 * static inflate and bind overloads all pass R.layout.item_kit to the library. The undeprecated
 * ones inject DataBindingUtil.getDefaultComponent() before delegating.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.item_kit. The layout has no views with ids and no variables, so only the
 * root is held.
 */
public abstract class ItemKitBinding extends ViewDataBinding {
  /**
   * Nothing beyond the root exists, so the constructor only forwards its arguments.
   */
  public ItemKitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false leaves it detached and uses root for layout
    // params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKitBinding>inflateInternal(inflater, R.layout.item_kit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKitBinding>inflateInternal(inflater, R.layout.item_kit, null, false, component);
  }

  public static ItemKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from item_kit; any other layout fails the cast.
    return (ItemKitBinding)bind(component, view, R.layout.item_kit);
  }
}
