/*
 * Maps the forward-message layout's views into a 9-slot array: slot 0 is the root LinearLayout,
 * and slots 1 to 8 come from the id table. The constructor passes them to the base class in its
 * parameter order. A long of dirty bits records pending work. invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it without touching any view. The single variable is accepted
 * through setVariable or its setter, and neither marks a bit.
 */
package employee.app.com.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.cometchat.pro.models.Conversation;

import employee.app.com.employee.BR;
import employee.app.com.employee.R;

/**
 * Binds the forward-message screen: toolbar, search bar, chosen users, the conversation list and
 * the forward button. The conversationList variable is only stored; no view reads it.
 */
public class ActivityCometchatForwardMessageBindingImpl extends ActivityCometchatForwardMessageBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array, and the constructor casts by these
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forwardToolbar, 1);
        sViewsWithIds.put(R.id.searchbarView, 2);
        sViewsWithIds.put(R.id.searchBar, 3);
        sViewsWithIds.put(R.id.clearSearch, 4);
        sViewsWithIds.put(R.id.selectedView, 5);
        sViewsWithIds.put(R.id.selectedUser, 6);
        sViewsWithIds.put(R.id.rvConversationList, 7);
        sViewsWithIds.put(R.id.btnForward, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCometchatForwardMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCometchatForwardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (employee.app.com.employee.cometChat.cometchatConversations.CometChatConversations) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried on its root view before setRootTag sets it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 would be conversationList's bit; 0x2 is the next bit, used here for
                // "everything". The setter never sets bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable did not belong here.
        if (BR.conversationList == variableId) {
            setConversationList((ObservableList<Conversation>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversationList(@Nullable ObservableList<Conversation> ConversationList) {
        // Only stored: no expression in the layout reads it, so no rebind is requested.
        this.mConversationList = ConversationList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no layout expressions, running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
