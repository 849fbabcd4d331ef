/*
 * Maps the message-list view tree into the ActivityMessageBinding fields and accepts the
 * IdentityCardViewModel variable. The public constructor runs mapBindings once over 12 slots. The
 * private constructor casts the slots into the superclass fields, keeps the RelativeLayout root,
 * tags the root and starts a rebind. A model arrives through setVariable or setMessageViewModel
 * and is only stored, because executeBindings writes nothing to the views and just clears
 * mDirtyFlags.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;
import employee.app.com.employee.mvvm.IdentityCardViewModel;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids in slots 1 to 11 plus the root in slot 0 make the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBackImage, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.llsearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.rvMessageList, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.layoutNoData, 9);
        sViewsWithIds.put(R.id.imageNoData, 10);
        sViewsWithIds.put(R.id.noProduct, 11);
    }
    /**
     * The root view from slot 0, held here because the superclass declares no field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not slot order. For example, etSearch from slot
        // 6 comes first and tvMessage from slot 4 comes last, and each index must match
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag from the root so that setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 instead of 0x1. Any non-zero value keeps hasPendingBindings true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 5 is accepted. The value is cast, so a non-null object of another type throws
        // ClassCastException, while null simply clears the stored model.
        if (5 == variableId) {
            setMessageViewModel((IdentityCardViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding did not take the id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageViewModel(@Nullable IdentityCardViewModel MessageViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mMessageViewModel = MessageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field change can reach this
        // method with work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flags; no view is updated from the stored model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
