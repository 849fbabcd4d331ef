/*
 * Builds the dialog_message binding from an inflated root. mapBindings fills a four-slot array
 * with the root in slot 0 and the three id views after it, and the private constructor casts each
 * slot into the base-class fields. Because the layout has no variables, a single dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.AutoScrollViewPager;
import employee.app.com.employee.components.custom.PagerContainer;

public class DialogMessageBindingImpl extends DialogMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The puts give pager_container slot 1, viewpagerhome slot 2 and progressBar slot 3, which
        // together with the root in slot 0 make the 4 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_container, 1);
        sViewsWithIds.put(R.id.viewpagerhome, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight into the public llViewPager field, so no separate root field is
        // kept. progressBar comes from slot 3 ahead of viewpagerhome from slot 2, matching the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (PagerContainer) bindings[1]
            , (ProgressBar) bindings[3]
            , (AutoScrollViewPager) bindings[2]
            );
        // Clears the tag on the root found through llViewPager.
        this.llViewPager.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at construction so that the first rebind is scheduled.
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
            // No expression is bound, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
