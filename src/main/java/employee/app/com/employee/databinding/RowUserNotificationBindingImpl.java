/*
 * Concrete binding for row_user_notification that holds no variables and observes no fields. The
 * constructor maps the inflated views into a ten-slot array, hands nine of them to the base
 * constructor in field order, keeps the root LinearLayout separately, clears its tag, records
 * itself on the root and marks itself dirty. The rebind pass that follows only clears the dirty
 * flag, after which hasPendingBindings reports false.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RowUserNotificationBindingImpl extends RowUserNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(employee.app.com.employee.R.id.llSchdule, 1);
        sViewsWithIds.put(employee.app.com.employee.R.id.llCancel, 2);
        sViewsWithIds.put(employee.app.com.employee.R.id.tvCancel, 3);
        sViewsWithIds.put(employee.app.com.employee.R.id.llreschedule, 4);
        sViewsWithIds.put(employee.app.com.employee.R.id.tvReschedule, 5);
        sViewsWithIds.put(employee.app.com.employee.R.id.llnoresponse, 6);
        sViewsWithIds.put(employee.app.com.employee.R.id.tvNoResonse, 7);
        sViewsWithIds.put(employee.app.com.employee.R.id.llReject, 8);
        sViewsWithIds.put(employee.app.com.employee.R.id.tvReject, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowUserNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array for slots 0 to 9: the root plus the nine fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowUserNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: llCancel comes first from slot 2,
        // llReject second from slot 8, and llSchdule third from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
