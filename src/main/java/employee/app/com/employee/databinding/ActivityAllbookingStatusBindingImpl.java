/*
 * Concrete binding for the all-booking-status layout. A static table maps each view id to a slot
 * number, the public constructor has mapBindings walk the view tree into a nine-slot array, and
 * the private constructor casts each slot into the matching field of the parent class. Nothing is
 * bound from data, so mDirtyFlags only records whether a rebind is pending. invalidateAll raises
 * the flag and calls requestRebind, and executeBindings lowers the flag again.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public class ActivityAllbookingStatusBindingImpl extends ActivityAllbookingStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    private final LinearLayout mboundView0;

    /**
     * Starts at -1L, which is nonzero, so hasPendingBindings already reports pending work before
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills; slot 0 is kept for the
        // root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackImage, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.layoutNoData, 3);
        sViewsWithIds.put(R.id.imageNoData, 4);
        sViewsWithIds.put(R.id.noProduct, 5);
        sViewsWithIds.put(R.id.llData, 6);
        sViewsWithIds.put(R.id.rvAllBookingStatus, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }


    public ActivityAllbookingStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root goes in slot 0 and the eight views with ids go in slots 1 through
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllbookingStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above; for example, imageNoData reads slot 4
        // because R.id.imageNoData was put at 4. A mismatch either throws ClassCastException or
        // wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (CustomMediumTextView) bindings[5]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag that inflation left on the root before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards hasPendingBindings and executeBindings, so the flag is read and
        // written consistently.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate, so the views keep
            // whatever state callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
