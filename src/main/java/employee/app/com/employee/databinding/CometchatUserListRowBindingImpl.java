/*
 * Builds the user-list-row binding from an inflated root. Six view ids plus the root
 * RelativeLayout are mapped into a seven-slot array. The views, including the app's
 * CometChatAvatar and CometChatUserPresence custom views, are then cast and passed to the
 * CometchatUserListRowBinding constructor. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * instance lock.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;
import employee.app.com.employee.cometChat.cometchatAvatar.CometChatAvatar;
import employee.app.com.employee.cometChat.cometchatUserPresence.CometChatUserPresence;

public class CometchatUserListRowBindingImpl extends CometchatUserListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are av_user 1, statusIndicator 2, txt_user_name 3, txt_user_scope 4,
        // unblockUser 5 and tvSeprator 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_user, 1);
        sViewsWithIds.put(R.id.statusIndicator, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.txt_user_scope, 4);
        sViewsWithIds.put(R.id.unblockUser, 5);
        sViewsWithIds.put(R.id.tvSeprator, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CometchatUserListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 7 covers the six id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CometchatUserListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the argument order. tvSeprator's slot 6 therefore comes
        // before the name and scope text views in slots 3 and 4, and unblockUser is cast to
        // ImageView.
        super(bindingComponent, root, 0
            , (CometChatAvatar) bindings[1]
            , (CometChatUserPresence) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same row view can find it.
        setRootTag(root);
        // Marks the row dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
