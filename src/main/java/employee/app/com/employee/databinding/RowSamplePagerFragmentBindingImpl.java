/*
 * Concrete binding for row_sample_pager_fragment that holds no variables and observes no fields.
 * The constructor maps the inflated views into a twelve-slot array, passes eleven of them to the
 * base constructor in its field order, keeps the root separately, clears the root's and rl's tags,
 * records itself on the root and marks itself dirty. Its rebind pass only clears the dirty flag,
 * which makes hasPendingBindings report false.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RowSamplePagerFragmentBindingImpl extends RowSamplePagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(employee.app.com.employee.R.id.linear_layout1, 2);
        sViewsWithIds.put(employee.app.com.employee.R.id.pager_container, 3);
        sViewsWithIds.put(employee.app.com.employee.R.id.sample_pic_view_pager1, 4);
        sViewsWithIds.put(employee.app.com.employee.R.id.tabs, 5);
        sViewsWithIds.put(employee.app.com.employee.R.id.tvClickImage, 6);
        sViewsWithIds.put(employee.app.com.employee.R.id.takeKitPicture, 7);
        sViewsWithIds.put(employee.app.com.employee.R.id.imgtoView, 8);
        sViewsWithIds.put(employee.app.com.employee.R.id.upload_text_back, 9);
        sViewsWithIds.put(employee.app.com.employee.R.id.setKitImage, 10);
        sViewsWithIds.put(employee.app.com.employee.R.id.btnUpload, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowSamplePagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array for slots 0 to 11, one for the root and one for each field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowSamplePagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order: for example btnUpload is slot 11 but the
        // first parameter, and imgtoView is slot 8 but the second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (employee.app.com.employee.components.custom.PagerContainer) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (employee.app.com.employee.components.custom.AutoScrollViewPager) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (employee.app.com.employee.components.custom.CustomThinTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rl was found by its tag, so the tag is cleared after mapping, just as the root's is.
        this.rl.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass is only the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
