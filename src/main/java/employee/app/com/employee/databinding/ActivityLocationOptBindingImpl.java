/*
 * Fills the location-option binding from an inflated view tree. mapBindings collects the toolbar,
 * switch and progress bar into slots 1 to 3 and the root LinearLayout into slot 0, and the private
 * constructor hands them to the superclass. There are no variables or observed fields, so a rebind
 * only moves mDirtyFlags from 0x1, set by invalidateAll, back to 0, set by executeBindings.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityLocationOptBindingImpl extends ActivityLocationOptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids plus the root in slot 0 give the 4 slots that the public constructor asks
     * mapBindings to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swLocation, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    /**
     * Kept here because the superclass has no field for the root view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLocationOptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLocationOptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in superclass parameter order: the progress bar comes from slot 3, the switch from
        // slot 2 and the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
