/*
 * Fills ItemCalendarEventBinding's thirty-three views from the item_calendar_event layout. A
 * static table assigns each view id a slot from 1 to 33 in layout order. mapBindings walks the
 * layout to fill a thirty-four-slot array, with the root LinearLayout at slot 0. The constructor
 * rearranges the slots into the parent's alphabetical parameter order, then marks the binding
 * dirty. No variables are bound, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package employee.app.com.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import employee.app.com.employee.R;

public class ItemCalendarEventBindingImpl extends ItemCalendarEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each label id and its Count id take adjacent slots. For example, presence is 4 and
        // presenceCount 5, so the constructor can find each pair side by side.
        sViewsWithIds = new android.util.SparseIntArray();
        // status, fullName and countOfDays take slots 1 to 3 ahead of the fifteen pairs, which
        // fill slots 4 through 33.
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.fullName, 2);
        sViewsWithIds.put(R.id.countOfDays, 3);
        sViewsWithIds.put(R.id.presence, 4);
        sViewsWithIds.put(R.id.presenceCount, 5);
        sViewsWithIds.put(R.id.present, 6);
        sViewsWithIds.put(R.id.presentCount, 7);
        sViewsWithIds.put(R.id.leave, 8);
        sViewsWithIds.put(R.id.leaveCount, 9);
        sViewsWithIds.put(R.id.firstHalf, 10);
        sViewsWithIds.put(R.id.firstHalfCount, 11);
        sViewsWithIds.put(R.id.secondHalf, 12);
        sViewsWithIds.put(R.id.secondHalfCount, 13);
        sViewsWithIds.put(R.id.noJob, 14);
        sViewsWithIds.put(R.id.noJobCount, 15);
        sViewsWithIds.put(R.id.noAvailable, 16);
        sViewsWithIds.put(R.id.noAvailableCount, 17);
        sViewsWithIds.put(R.id.weekOff, 18);
        sViewsWithIds.put(R.id.weekOffCount, 19);
        sViewsWithIds.put(R.id.presentLeave, 20);
        sViewsWithIds.put(R.id.presentLeaveCount, 21);
        sViewsWithIds.put(R.id.presentWeekOff, 22);
        sViewsWithIds.put(R.id.presentWeekOffCount, 23);
        sViewsWithIds.put(R.id.presentNoAvailable, 24);
        sViewsWithIds.put(R.id.presentNoAvailableCount, 25);
        sViewsWithIds.put(R.id.njfhd, 26);
        sViewsWithIds.put(R.id.njfhdCount, 27);
        sViewsWithIds.put(R.id.njshd, 28);
        sViewsWithIds.put(R.id.njshdCount, 29);
        sViewsWithIds.put(R.id.negativeWallet, 30);
        sViewsWithIds.put(R.id.negativeWalletCount, 31);
        sViewsWithIds.put(R.id.userAvailableOff, 32);
        // The last id takes slot 33, which sets the array size passed below.
        sViewsWithIds.put(R.id.userAvailableOffCount, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33 for userAvailableOffCount, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged to the parent's alphabetical parameters. The first argument,
        // countOfDays, is bindings[3], and status, twenty-ninth, is bindings[1]. Only countOfDays,
        // fullName and status are cast to TextView; every other slot must hold a
        // CustomRegularTextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[10]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[8]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[9]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[30]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[31]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[26]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[27]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[28]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[29]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[16]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[17]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[14]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[15]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[4]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[5]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[6]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[7]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[20]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[21]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[24]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[25]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[22]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[23]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[12]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[32]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[33]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[18]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with one pending pass, which requestRebind schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones initial value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so that a flag set by invalidateAll on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored, and any id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass only clears the flag, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
