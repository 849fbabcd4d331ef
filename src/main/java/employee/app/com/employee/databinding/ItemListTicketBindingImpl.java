/*
 * Fills in the item_list_ticket binding with no variables or expressions. The static table gives
 * each view id a slot number. mapBindings walks the root view and fills an array of 18 slots, and
 * the private constructor passes slots 1 to 17 to the superclass fields and keeps slot 0, the root
 * LinearLayout, for itself. One long dirty-flag field, guarded by this object's lock, records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it because nothing is written to the views.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ItemListTicketBindingImpl extends ItemListTicketBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null and resolves only the ids in
     * the table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17 in layout order. Slot 0 is left for the root view, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvConcern, 2);
        sViewsWithIds.put(R.id.tvSubConcern, 3);
        sViewsWithIds.put(R.id.tvConcernDateTIme, 4);
        sViewsWithIds.put(R.id.tvComplaint, 5);
        sViewsWithIds.put(R.id.ivInfoComplaint, 6);
        sViewsWithIds.put(R.id.tvAudio, 7);
        sViewsWithIds.put(R.id.rcyclImageList, 8);
        sViewsWithIds.put(R.id.tvSolution, 9);
        sViewsWithIds.put(R.id.ivInfoSolution, 10);
        sViewsWithIds.put(R.id.tvResolvedBy, 11);
        sViewsWithIds.put(R.id.tvResolvedDate, 12);
        sViewsWithIds.put(R.id.llHappy, 13);
        sViewsWithIds.put(R.id.tvHappyText, 14);
        sViewsWithIds.put(R.id.llHap, 15);
        sViewsWithIds.put(R.id.tvYes, 16);
        sViewsWithIds.put(R.id.tvNo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root. Adding an id to the table also means
        // raising this count, or the array is too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id was given. For example, tvStatus maps to 1,
        // so bindings[1] becomes the superclass's tvStatus. The arguments follow the superclass
        // parameter order, not slot order, so a mismatch silently swaps views or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then links this binding to the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1 under the same lock that hasPendingBindings and executeBindings take, so the
        // flag cannot change halfway through a check.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings. The field starts with all
            // bits set, so a fresh object also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind: afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
