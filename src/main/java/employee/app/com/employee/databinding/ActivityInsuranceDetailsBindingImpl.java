/*
 * Binds the insurance-details layout's views to typed fields. The public constructor walks the
 * inflated view tree once with mapBindings, using sViewsWithIds to put each identified view into a
 * numbered slot. The private constructor then casts those slots into the superclass fields.
 * setVariable, onFieldChange and executeBindings change no views. The only state that moves is
 * mDirtyFlags: the constructor sets it through invalidateAll, and executeBindings clears it.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityInsuranceDetailsBindingImpl extends ActivityInsuranceDetailsBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ten ids plus the
     * root give the 11 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutNoData, 2);
        sViewsWithIds.put(R.id.imageNoData, 3);
        sViewsWithIds.put(R.id.noProduct, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.tvSpId, 6);
        sViewsWithIds.put(R.id.tvSpName, 7);
        sViewsWithIds.put(R.id.tvPolicyNumber, 8);
        sViewsWithIds.put(R.id.tvExpdate, 9);
        sViewsWithIds.put(R.id.tvInsuranceCompany, 10);
    }

    public ActivityInsuranceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // (imageNoData) is passed second, so each index here must match the slot given in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, which is exposed through the inherited coordinatorLayout field.
        // Clearing its plain tag and then calling setRootTag leaves the root carrying this binding
        // so it can be found from that view later.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a rebind as pending, and hasPendingBindings returns true from here
                // until executeBindings resets the flags to 0.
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
        // Returns true for any id without storing the value, so no variable ever reaches the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field whose change
        // could trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the pending flag; no view is written during this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
