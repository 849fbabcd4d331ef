/*
 * Exposes the views of the forward-message screen, including a search bar with its clear icon, a
 * chip group of selected users inside a horizontal scroller, a conversation list view and a
 * forward button. It also declares an observable list of Conversation objects as a binding
 * variable. Static factories inflate R.layout.activity_cometchat_forward_message or bind an
 * existing view, with the short overloads adding DataBindingUtil's default component before
 * forwarding to the deprecated ones.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.cometchat.pro.models.Conversation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import employee.app.com.employee.R;
import employee.app.com.employee.cometChat.cometchatConversations.CometChatConversations;

public abstract class ActivityCometchatForwardMessageBinding extends ViewDataBinding {

    public final MaterialButton btnForward;
    public final ImageView clearSearch;
    public final MaterialToolbar forwardToolbar;
    /**
     * Uses the project's own CometChatConversations view type rather than a plain RecyclerView.
     */
    public final CometChatConversations rvConversationList;
    public final EditText searchBar;
    public final RelativeLayout searchbarView;
    public final ChipGroup selectedUser;
    public final HorizontalScrollView selectedView;

    /**
     * Backing field for the conversationList variable; it stays null until an implementation of
     * setConversationList assigns it.
     */
    protected ObservableList<Conversation> mConversationList;

    /**
     * The eight views arrive already resolved and are stored in the same order in which they are
     * passed.
     */
    public ActivityCometchatForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnForward, ImageView clearSearch, MaterialToolbar forwardToolbar, CometChatConversations rvConversationList, EditText searchBar, RelativeLayout searchbarView, ChipGroup selectedUser, HorizontalScrollView selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForward = btnForward;
        this.clearSearch = clearSearch;
        this.forwardToolbar = forwardToolbar;
        this.rvConversationList = rvConversationList;
        this.searchBar = searchBar;
        this.searchbarView = searchbarView;
        this.selectedUser = selectedUser;
        this.selectedView = selectedView;
    }

    /**
     * Abstract, so the concrete binding decides how the list is stored and applied to the views.
     */
    public abstract void setConversationList(@Nullable ObservableList<Conversation> conversationList);

    @Nullable
    public ObservableList<Conversation> getConversationList() {
        return mConversationList;
    }

    @NonNull
    public static ActivityCometchatForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCometchatForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCometchatForwardMessageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCometchatForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the framework returning the binding mapped to
        // R.layout.activity_cometchat_forward_message.
        return (ActivityCometchatForwardMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cometchat_forward_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCometchatForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCometchatForwardMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cometchat_forward_message, null, false, component);
    }

    @Deprecated
    public static ActivityCometchatForwardMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the framework builds for the view.
        return (ActivityCometchatForwardMessageBinding)bind(component, view, R.layout.activity_cometchat_forward_message);
    }
}
