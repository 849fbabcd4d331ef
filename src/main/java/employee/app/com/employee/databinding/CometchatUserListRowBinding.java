/*
 * The base binding type for one row of cometchat_user_list_row. The constructor stores six views,
 * including two of the project's own view types, as final fields that adapters read directly. The
 * static inflate and bind methods resolve to ViewDataBinding with this layout id and
 * DataBindingUtil's default component.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.cometChat.cometchatAvatar.CometChatAvatar;
import employee.app.com.employee.cometChat.cometchatUserPresence.CometChatUserPresence;

/**
 * Binding for R.layout.cometchat_user_list_row: avatar, presence dot, name, scope, the unblock
 * icon and the separator. No variables.
 */
public abstract class CometchatUserListRowBinding extends ViewDataBinding {
  /**
   * Typed as the project's CometChatAvatar, not a plain ImageView.
   */
  @NonNull
  public final CometChatAvatar avUser;

  /**
   * Typed as the project's CometChatUserPresence view.
   */
  @NonNull
  public final CometChatUserPresence statusIndicator;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserScope;

  @NonNull
  public final ImageView unblockUser;

  /**
   * The parameters follow field-name order, and each final field is set once here.
   */
  public CometchatUserListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CometChatAvatar avUser, CometChatUserPresence statusIndicator, TextView tvSeprator,
      TextView txtUserName, TextView txtUserScope, ImageView unblockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUser = avUser;
    this.statusIndicator = statusIndicator;
    this.tvSeprator = tvSeprator;
    this.txtUserName = txtUserName;
    this.txtUserScope = txtUserScope;
    this.unblockUser = unblockUser;
  }

  @NonNull
  public static CometchatUserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Row inflation under a parent: with attachToRoot false, the parent's layout params still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CometchatUserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the row layout id with the component given.
    return ViewDataBinding.<CometchatUserListRowBinding>inflateInternal(inflater, R.layout.cometchat_user_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static CometchatUserListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CometchatUserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params.
    return ViewDataBinding.<CometchatUserListRowBinding>inflateInternal(inflater, R.layout.cometchat_user_list_row, null, false, component);
  }

  public static CometchatUserListRowBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CometchatUserListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding this row layout to this type.
    return (CometchatUserListRowBinding)bind(component, view, R.layout.cometchat_user_list_row);
  }
}
