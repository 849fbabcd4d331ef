/*
 * Gives typed access to the listrow_homegrid layout's views: a CustomMediumTextView, an ImageView
 * and the LinearLayout llRow. A subclass resolves them and passes them to the constructor. The
 * static inflate and bind methods delegate through ViewDataBinding keyed on
 * R.layout.listrow_homegrid, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated component-taking overloads.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public abstract class ListrowHomegridBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediumTextView gridItemTitle;

  @NonNull
  public final ImageView imgicon;

  @NonNull
  public final LinearLayout llRow;

  /**
   * The parameter order is the contract with the subclass's super call; each argument is stored
   * unchanged in its final field.
   */
  public ListrowHomegridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMediumTextView gridItemTitle, ImageView imgicon, LinearLayout llRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemTitle = gridItemTitle;
    this.imgicon = imgicon;
    this.llRow = llRow;
  }

  @NonNull
  public static ListrowHomegridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListrowHomegridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListrowHomegridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listrow_homegrid and returns the binding registered for
    // that layout.
    return ViewDataBinding.<ListrowHomegridBinding>inflateInternal(inflater, R.layout.listrow_homegrid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListrowHomegridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListrowHomegridBinding>inflateInternal(inflater, R.layout.listrow_homegrid, null, false, component);
  }

  public static ListrowHomegridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListrowHomegridBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.listrow_homegrid, so the view must carry that layout's
    // hierarchy, and the result is cast to this type.
    return (ListrowHomegridBinding)bind(component, view, R.layout.listrow_homegrid);
  }
}
