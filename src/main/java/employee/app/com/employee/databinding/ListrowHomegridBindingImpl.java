/*
 * Concrete binding for listrow_homegrid, where the root itself is the public llRow field rather
 * than a private view. mapBindings fills three slots from the static id table, and the private
 * constructor casts them into the parent's fields. With no variables, the bind cycle reduces to
 * setting, reading and clearing mDirtyFlags under the instance lock.
 */
package employee.app.com.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import employee.app.com.employee.R;

public class ListrowHomegridBindingImpl extends ListrowHomegridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so imgicon gets 1 and grid_item_title gets 2; bindings[2] becomes
        // gridItemTitle below.
        sViewsWithIds.put(R.id.imgicon, 1);
        sViewsWithIds.put(R.id.grid_item_title, 2);
    }

    public ListrowHomegridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListrowHomegridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is title, icon, row, so bindings[0], the root, is passed last as llRow.
        super(bindingComponent, root, 0
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llRow is the root, so clearing its tag clears the root tag read during mapping before
        // setRootTag attaches this binding.
        this.llRow.setTag(null);
        setRootTag(root);
        // Schedules the first bind while mDirtyFlags is still all ones.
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
        boolean variableSet = true;
            // No variables exist; every id and value is ignored and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is returned for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so only the pending flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
