/*
 * Exposes the eight named views of the cometchat_conversation_list_row layout and a Conversation
 * variable, and offers factories that inflate or bind that layout. Subclasses fill the view fields
 * through the constructor and must implement setConversation. getConversation returns whatever was
 * last stored in mConversation, and that is null until something sets it. The plain inflate and
 * bind forms add DataBindingUtil's default component and pass the call to the deprecated
 * overloads, which give the layout id to ViewDataBinding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cometchat.pro.models.Conversation;

import employee.app.com.employee.R;

public abstract class CometchatConversationListRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout conversationView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView tvSeprator;

  @NonNull
  public final TextView txtInThread;

  @NonNull
  public final TextView txtUserMessage;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView typingIndicator;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Backing value for getConversation; it is written by the subclass's setConversation.
   */
  protected Conversation mConversation;

  /**
   * The views arrive in alphabetical field order, not in layout order, so a subclass must put each
   * view at its matching parameter position.
   */
  public CometchatConversationListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout conversationView, TextView messageTime,
      TextView tvSeprator, TextView txtInThread, TextView txtUserMessage, TextView txtUserName,
      TextView typingIndicator, RelativeLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationView = conversationView;
    this.messageTime = messageTime;
    this.tvSeprator = tvSeprator;
    this.txtInThread = txtInThread;
    this.txtUserMessage = txtUserMessage;
    this.txtUserName = txtUserName;
    this.typingIndicator = typingIndicator;
    this.viewForeground = viewForeground;
  }

  /**
   * Each implementation decides whether a new conversation updates the views; this class only
   * reads the field back.
   */
  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  @NonNull
  public static CometchatConversationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CometchatConversationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CometchatConversationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<CometchatConversationListRowBinding>inflateInternal(inflater, R.layout.cometchat_conversation_list_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CometchatConversationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row hierarchy.
    return ViewDataBinding.<CometchatConversationListRowBinding>inflateInternal(inflater, R.layout.cometchat_conversation_list_row, null, false, component);
  }

  public static CometchatConversationListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CometchatConversationListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a cometchat_conversation_list_row hierarchy.
    return (CometchatConversationListRowBinding)bind(component, view, R.layout.cometchat_conversation_list_row);
  }
}
