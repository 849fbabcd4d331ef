/*
 * Concrete binding for activity_insurance. A static id table assigns slots 1 to 15, mapBindings
 * fills a 16-slot array from the inflated tree, and the private constructor passes the cast views
 * up to the base class. The layout declares no variables and no observed fields, so the only state
 * here is mDirtyFlags, accessed under a lock on the binding. invalidateAll sets it to 0x1 and
 * queues a rebind, and executeBindings clears it.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

public class ActivityInsuranceBindingImpl extends ActivityInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids start at 1. For example, R.id.llPolicy maps to 5,
        // and the constructor passes bindings[5] as llPolicy.
        sViewsWithIds.put(R.id.apptoolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llViewLayout, 3);
        sViewsWithIds.put(R.id.tvPolicyNumber, 4);
        sViewsWithIds.put(R.id.llPolicy, 5);
        sViewsWithIds.put(R.id.ivPolicy, 6);
        sViewsWithIds.put(R.id.llContactToDetail, 7);
        sViewsWithIds.put(R.id.ivContactDetail, 8);
        sViewsWithIds.put(R.id.llClaim, 9);
        sViewsWithIds.put(R.id.ivClaim, 10);
        sViewsWithIds.put(R.id.llHospitalListed, 11);
        sViewsWithIds.put(R.id.ivHospitalListed, 12);
        sViewsWithIds.put(R.id.layoutNoData, 13);
        sViewsWithIds.put(R.id.imageNoData, 14);
        sViewsWithIds.put(R.id.noProduct, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because no statement may come before that
        // call, and the super call needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast follows the base constructor's parameter order, using the
        // slot index from the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, a LinearLayoutCompat, and it has no entry in the id table.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // mDirtyFlags was already set to all ones by its initialiser right after super; this
        // replaces it with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark a full rebind; the lock keeps
                // this 64-bit write whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, for example right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no case can match and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, and it ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
