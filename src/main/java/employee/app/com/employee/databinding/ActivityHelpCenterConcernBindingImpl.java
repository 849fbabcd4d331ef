/*
 * Fills the help-center concern holder from its inflated layout. The static id table tells
 * mapBindings where each view goes in a nine-slot array. The private constructor passes slots 1 to
 * 8 to the superclass and keeps slot 0, the root RelativeLayout. invalidateAll sets a single dirty
 * bit and requests a rebind, and executeBindings clears it. No variables or observable fields are
 * bound, so rebinding leaves every view as it is.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityHelpCenterConcernBindingImpl extends ActivityHelpCenterConcernBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices that the private constructor casts. For example,
        // R.id.rvConcern goes to 5, which becomes the RecyclerView argument. Slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lltoolbar, 2);
        sViewsWithIds.put(R.id.ivBackImage, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvConcern, 5);
        sViewsWithIds.put(R.id.llSubmit, 6);
        sViewsWithIds.put(R.id.receive_payment, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHelpCenterConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 equals the highest slot (8) plus one for the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the superclass's alphabetical field order. For example, ivBackImage
        // comes first from slot 3, and the RelativeLayout toolbar comes seventh from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view once the root's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and executeBindings resets it after
                // requestRebind runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is accepted and reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty flags under the lock. Nothing else is done because no view depends on a
        // bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
