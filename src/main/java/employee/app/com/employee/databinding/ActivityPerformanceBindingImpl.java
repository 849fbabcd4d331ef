/*
 * Concrete binding for activity_performance: it locates the layout's views in the inflated
 * hierarchy, hands them to the parent constructor, and tracks one dirty flag that the binding
 * lifecycle sets and clears. The public constructor has mapBindings fill a 20-slot array using the
 * id-to-slot table. The private constructor then casts each slot into its field, tags the root and
 * marks everything dirty. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views, and executeBindings only clears the flag.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;

public class ActivityPerformanceBindingImpl extends ActivityPerformanceBinding {
    /**
     * Null, so mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 19, making the total of
        // 20 that is passed to mapBindings.
        sViewsWithIds.put(R.id.lltoolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBackImage, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.llLayout, 5);
        sViewsWithIds.put(R.id.tvSpname, 6);
        sViewsWithIds.put(R.id.tvSpHub, 7);
        sViewsWithIds.put(R.id.tvDOJ, 8);
        sViewsWithIds.put(R.id.tvDaysWorkDone, 9);
        sViewsWithIds.put(R.id.tvTotalJobTillDate, 10);
        sViewsWithIds.put(R.id.tvUniqueCustomer, 11);
        sViewsWithIds.put(R.id.tvRepeatUniqueCust, 12);
        sViewsWithIds.put(R.id.tvExclusiveLeads, 13);
        sViewsWithIds.put(R.id.tvTotalReview, 14);
        sViewsWithIds.put(R.id.tvOverallRating, 15);
        sViewsWithIds.put(R.id.layoutNoData, 16);
        sViewsWithIds.put(R.id.imageNoData, 17);
        sViewsWithIds.put(R.id.noProduct, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then lowers it to 1, the only flag value this class uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityPerformanceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.imageNoData is stored at bindings[17], which the private
        // constructor passes as the imageNoData argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityPerformanceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Registers 0 local fields for observation; the remaining arguments follow the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            , (CustomMediumTextView) bindings[18]
            , (ProgressBar) bindings[19]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        // The root is cast to RelativeLayout, so changing the layout's root element type requires
        // changing this cast and the field type together.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it, so the view no longer carries that
        // marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can later look it up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance's lock, so a rebind on another
        // thread sees the latest value; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // The layout has no variables, so every id is accepted and the value, null included, is
        // discarded while success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind because no expressions exist; hasPendingBindings
        // then returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
