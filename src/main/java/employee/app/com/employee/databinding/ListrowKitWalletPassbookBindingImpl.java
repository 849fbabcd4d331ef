/*
 * Concrete binding for listrow_kit_wallet_passbook. A static table assigns 21 ids to slots 1–21,
 * mapBindings walks the inflated hierarchy into a 22-slot array, and the private constructor casts
 * each slot to its parent field, with the CardView root at slot 0. The layout declares no
 * variables, so the rebind cycle only sets, reads and clears mDirtyFlags under the instance lock.
 */
package employee.app.com.employee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import employee.app.com.employee.R;

public class ListrowKitWalletPassbookBindingImpl extends ListrowKitWalletPassbookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array, not view order on screen. For example,
        // R.id.closing_balance gets 13, mapBindings stores that view at bindings[13], and the
        // constructor passes bindings[13] as closingBalance.
        sViewsWithIds.put(R.id.firstLayout_rl, 1);
        sViewsWithIds.put(R.id.firstLayout, 2);
        sViewsWithIds.put(R.id.orderstatus, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.secondLayout, 5);
        sViewsWithIds.put(R.id.textProduct, 6);
        sViewsWithIds.put(R.id.container_opening_balance, 7);
        sViewsWithIds.put(R.id.openingbalance, 8);
        sViewsWithIds.put(R.id.textItemCodeKey, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.container_closing_balance, 11);
        sViewsWithIds.put(R.id.textPaymentMediunKey, 12);
        sViewsWithIds.put(R.id.closing_balance, 13);
        sViewsWithIds.put(R.id.textOrderKey, 14);
        sViewsWithIds.put(R.id.reason, 15);
        sViewsWithIds.put(R.id.container_comment, 16);
        sViewsWithIds.put(R.id.textServiceKey, 17);
        sViewsWithIds.put(R.id.comment, 18);
        sViewsWithIds.put(R.id.textKey, 19);
        sViewsWithIds.put(R.id.textlogged, 20);
        sViewsWithIds.put(R.id.rejected, 21);
    }

    public ListrowKitWalletPassbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 registered ids at 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ListrowKitWalletPassbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical-looking parameter order, not slot
        // order. So bindings[10] comes first as amount and bindings[0], the root, second as
        // cardViewDeliveryOrder.
        super(bindingComponent, root, 0
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[13]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[9]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[19]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[14]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[12]
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[6]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[17]
            , (employee.app.com.employee.components.custom.CustomRegularTextView) bindings[20]
            );
        // The root is the public cardViewDeliveryOrder field, so its tag read during mapping is
        // cleared here before setRootTag attaches this binding.
        this.cardViewDeliveryOrder.setTag(null);
        setRootTag(root);
        // Starts the first bind cycle; mDirtyFlags is still all ones, so hasPendingBindings
        // already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x1 is the single flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id and value is ignored and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with 0 local fields, so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
