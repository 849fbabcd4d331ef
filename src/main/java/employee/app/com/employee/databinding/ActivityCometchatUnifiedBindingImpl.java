/*
 * Concrete binding for the unified chat layout. mapBindings fills a three-slot array that the
 * constructor casts into the frame and navigation fields, with the root RelativeLayout kept
 * privately. setVariable routes the two known variable ids to their setters, and each setter only
 * stores its value. The dirty flag is raised by invalidateAll and cleared by executeBindings.
 */
package employee.app.com.employee.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cometchat.pro.models.User;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import employee.app.com.employee.R;

import java.util.List;

public class ActivityCometchatUnifiedBindingImpl extends ActivityCometchatUnifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        // The frame gets slot 1 and the navigation bar gets slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }


    public ActivityCometchatUnifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the frame in 1 and bottom_navigation in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCometchatUnifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: bottomNavigation,
        // taken from slot 2, comes before frame, taken from slot 1.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 4L;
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
        // 2 and 6 are the generated variable ids of itemClicklistener and userList
        if (2 == variableId) {
            // The unchecked casts throw ClassCastException when the value passed has the wrong
            // type; a null value passes through as null.
            setItemClicklistener((Context) variable);
        }
        else if (6 == variableId) {
            setUserList((List<User>) variable);
        }
        else {
            // Unknown ids are refused with false, so a caller can tell that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClicklistener(@Nullable Context ItemClicklistener) {
        // Only stores the value; it neither marks the dirty flag nor calls requestRebind, so the
        // views do not change as a result of this call.
        this.mItemClicklistener = ItemClicklistener;
    }
    @Override
    public void setUserList(@Nullable List<User> UserList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through getUserList.
        this.mUserList = UserList;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no expressions read the stored variables.
            mDirtyFlags = 0;
        }
    }
}
