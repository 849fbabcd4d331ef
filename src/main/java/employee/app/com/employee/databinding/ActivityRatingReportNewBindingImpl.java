/*
 * Connects the activity_rating_report_new layout to its twenty id'd views without data
 * expressions, and its root is a LinearLayoutCompat, not the RelativeLayout root of the other
 * screens. The static block gives each id a slot from 1 to 20, and the public constructor has
 * mapBindings fill a 21-slot array from the root. The private constructor casts the slots into the
 * parent's fields in alphabetical order, resets the root's tag, stores the binding on the root and
 * marks it dirty. executeBindings clears the flag without changing any view, so hasPendingBindings
 * is false after the first pass.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityRatingReportNewBindingImpl extends ActivityRatingReportNewBinding  {

    /**
     * Null, since no included layouts are described for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, from toolbar at 1 to pack31 at 20; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvOverallRating, 2);
        sViewsWithIds.put(R.id.ratingOverAll, 3);
        sViewsWithIds.put(R.id.minOverAll, 4);
        sViewsWithIds.put(R.id.tvMonthRating, 5);
        sViewsWithIds.put(R.id.ratingBarThisMonth, 6);
        sViewsWithIds.put(R.id.tvMinThisMonth, 7);
        sViewsWithIds.put(R.id.tvLastMonthRating, 8);
        sViewsWithIds.put(R.id.ratingBarLastMonth, 9);
        sViewsWithIds.put(R.id.tvMin, 10);
        sViewsWithIds.put(R.id.tvLastReviews, 11);
        sViewsWithIds.put(R.id.ratingBarLast, 12);
        sViewsWithIds.put(R.id.tvMinLastRevi, 13);
        sViewsWithIds.put(R.id.tvLastJobRate, 14);
        sViewsWithIds.put(R.id.tvLastJobReviews, 15);
        sViewsWithIds.put(R.id.ratingBarLastJob, 16);
        sViewsWithIds.put(R.id.tMinLastReview, 17);
        sViewsWithIds.put(R.id.tvJobTillDate, 18);
        sViewsWithIds.put(R.id.tvNumberOfDays, 19);
        sViewsWithIds.put(R.id.pack31, 20);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityRatingReportNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRatingReportNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are alphabetical, so each cast must read the slot that
        // sViewsWithIds gave that id: minOverAll comes first and reads bindings[4], pack31 reads
        // bindings[20] and ratingBarLast reads bindings[12]; adding or moving a view needs both
        // the map and this list changed together.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (RatingBar) bindings[12]
            , (RatingBar) bindings[16]
            , (RatingBar) bindings[9]
            , (RatingBar) bindings[6]
            , (RatingBar) bindings[3]
            , (TextView) bindings[17]
            , (Toolbar) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            );
        // The root is cast to LinearLayoutCompat, so the layout's root must be that class or a
        // subclass.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later bind or DataBindingUtil.getBinding calls on the root return this binding.
        setRootTag(root);
        // Called after every field is set, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind runs outside the lock and schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting from all bits set, the constructor's invalidateAll leaves 1 and
            // executeBindings leaves 0, so this reports pending work from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag; the twenty views keep whatever the activity sets on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
