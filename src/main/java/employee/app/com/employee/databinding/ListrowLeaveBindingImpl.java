/*
 * Concrete binding for listrow_leave: it locates the layout's views, hands them to the superclass
 * and runs an empty binding pass. The public constructor asks mapBindings for a 16-slot array,
 * using sViewsWithIds to place the views that have ids in slots 1–15, while slot 0 holds the root.
 * The private constructor then casts each slot into the matching superclass parameter. No variable
 * or field is bound, so setVariable, onFieldChange and executeBindings do no view work.
 * mDirtyFlags only records whether a rebind is pending and is read and written under
 * synchronized(this).
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ListrowLeaveBindingImpl extends ListrowLeaveBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.date maps to 3,
        // and the private constructor reads bindings[3] as the date parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtlabel2, 1);
        sViewsWithIds.put(R.id.parentLayout_cardview, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.textProduct, 5);
        sViewsWithIds.put(R.id.textItemCodeValue, 6);
        sViewsWithIds.put(R.id.fine, 7);
        sViewsWithIds.put(R.id.firstLayout, 8);
        sViewsWithIds.put(R.id.orderId, 9);
        sViewsWithIds.put(R.id.dateCreated, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.textStatusValue, 13);
        sViewsWithIds.put(R.id.tvRejectedOn, 14);
        sViewsWithIds.put(R.id.tvRejectLeave, 15);
    }

    public ListrowLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in superclass parameter order, not slot order. A wrong index throws
     * ClassCastException only where the view types differ; otherwise it silently wires the wrong
     * view.
     */
    private ListrowLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[10]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[6]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // rlMain is bindings[0], the root itself; its plain tag is cleared, and setRootTag then
        // attaches this binding to it.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set and a rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. It also replaces the
                // all-ones starting value, so the flag is exactly 1 afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, which holds between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, since this class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; hasPendingBindings returns false from
            // here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
