/*
 * Builds the conversation-row binding from an inflated root. Eight view ids and the root
 * FrameLayout are mapped into a nine-slot array and passed to the base constructor. setVariable
 * accepts only variable id 3 and passes that value to setConversation, which just stores it.
 * executeBindings only clears the dirty flag, so no view is updated from the conversation here.
 * The dirty state is one long guarded by synchronized blocks.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cometchat.pro.models.Conversation;

import employee.app.com.employee.R;

public class CometchatConversationListRowBindingImpl extends CometchatConversationListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow the order of these puts, and slot 0 is kept for the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_foreground, 1);
        sViewsWithIds.put(R.id.conversationView, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_in_thread, 4);
        sViewsWithIds.put(R.id.typingIndicator, 5);
        sViewsWithIds.put(R.id.txt_user_message, 6);
        sViewsWithIds.put(R.id.tvSeprator, 7);
        sViewsWithIds.put(R.id.messageTime, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CometchatConversationListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CometchatConversationListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are taken out of sequence.
        // conversationView is slot 2, messageTime 8, tvSeprator 7, txtInThread 4, txtUserMessage
        // 6, txtUserName 3, typingIndicator 5 and viewForeground 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1. Any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false. Passing a non-Conversation
        // object with id 3 throws a ClassCastException at the cast.
        if (3 == variableId) {
            setConversation((Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable Conversation Conversation) {
        // Only the field changes here; no dirty bit is set and no rebind is requested.
        this.mConversation = Conversation;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
