/*
 * Concrete binding for monthly_summary_activity. The public constructor has mapBindings fill a
 * 44-slot array: sViewsWithIds puts the 42 views that have ids in slots 2–43. Slot 0 holds the
 * root CoordinatorLayout and slot 1 a LinearLayout, and neither has an entry in sViewsWithIds. The
 * private constructor casts the slots that have ids into the superclass parameters and keeps slots
 * 0 and 1 privately as mboundView0 and mboundView1. It then clears their plain tags, attaches
 * itself to the root and calls invalidateAll. No variable or field is bound, so executeBindings
 * only resets mDirtyFlags, and each access to it in these methods happens under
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

public class MonthlySummaryActivityBindingImpl extends MonthlySummaryActivityBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table. For example, R.id.BarChart maps to 9, so the constructor passes
        // bindings[9] as the BarChart parameter, and R.id.date_picker maps to 8 and becomes
        // datePicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.tvMonthName, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.llCardData, 7);
        sViewsWithIds.put(R.id.date_picker, 8);
        sViewsWithIds.put(R.id.BarChart, 9);
        sViewsWithIds.put(R.id.layoutNoData, 10);
        sViewsWithIds.put(R.id.imageNoData, 11);
        sViewsWithIds.put(R.id.noProduct, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.container_summary, 14);
        sViewsWithIds.put(R.id.total_business, 15);
        sViewsWithIds.put(R.id.product_sale_to_customer, 16);
        sViewsWithIds.put(R.id.product_purchase_by_sp, 17);
        sViewsWithIds.put(R.id.disposable_purchase_count, 18);
        sViewsWithIds.put(R.id.product_after, 19);
        sViewsWithIds.put(R.id.product_sale, 20);
        sViewsWithIds.put(R.id.product_purchase, 21);
        sViewsWithIds.put(R.id.ll_product_difference, 22);
        sViewsWithIds.put(R.id.product_difference, 23);
        sViewsWithIds.put(R.id.llCommission, 24);
        sViewsWithIds.put(R.id.commission, 25);
        sViewsWithIds.put(R.id.llSaving, 26);
        sViewsWithIds.put(R.id.saving_from_product, 27);
        sViewsWithIds.put(R.id.llSavingCount, 28);
        sViewsWithIds.put(R.id.saving_from_product_count, 29);
        sViewsWithIds.put(R.id.llTotalSaving, 30);
        sViewsWithIds.put(R.id.total_saving, 31);
        sViewsWithIds.put(R.id.no_of_leaves, 32);
        sViewsWithIds.put(R.id.week_off, 33);
        sViewsWithIds.put(R.id.present_days, 34);
        sViewsWithIds.put(R.id.jobs_completed, 35);
        sViewsWithIds.put(R.id.reviews, 36);
        sViewsWithIds.put(R.id.addon, 37);
        sViewsWithIds.put(R.id.average_rating, 38);
        sViewsWithIds.put(R.id.tvaddOn, 39);
        sViewsWithIds.put(R.id.tvDeleteAmount, 40);
        sViewsWithIds.put(R.id.tvFinalAddOnAmount, 41);
        sViewsWithIds.put(R.id.progressBarContainer, 42);
        sViewsWithIds.put(R.id.progressBar, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MonthlySummaryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers slots 0 to 43: the two views kept only here plus the 42 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MonthlySummaryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass parameter order, not slot order, so the indices jump
        // around; for example, addon is bindings[37] and appbar is bindings[2]. A wrong index
        // throws ClassCastException only where the types differ; otherwise it silently wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[37]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[38]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.DatePicker) bindings[8]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[34]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[19]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[23]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[21]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[17]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[20]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.FrameLayout) bindings[42]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[36]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[27]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[15]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[31]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[40]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[39]
            , (android.view.View) bindings[13]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[33]
            );
        // Slot 0 is the root view itself, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept only in this class; the superclass has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Runs after both plain tags are cleared, so attaching the binding to the root is the last
        // setup step before invalidateAll.
        setRootTag(root);
        // Called last, so the first rebind request comes only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit replaces the all-ones starting value, so the flag is exactly
                // 1 afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, which holds between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, since this class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the empty switch falls through and false is returned for every
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
