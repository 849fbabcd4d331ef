/*
 * Concrete binding for activity_photo_click_after_job: it collects the layout's views into a
 * 50-slot array, casts each slot into the matching parent field, and keeps one dirty flag that the
 * binding lifecycle sets and clears. The public constructor calls mapBindings with the id-to-slot
 * table and passes the array to the private constructor. The private constructor clears the tags
 * that mapping relied on, tags the root with this binding and marks it dirty. The layout has no
 * variables or observed fields, so executeBindings only resets the flag, and setVariable and
 * onFieldChange change nothing.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomMediumTextView;
import employee.app.com.employee.components.custom.CustomRegularButton;
import employee.app.com.employee.components.custom.CustomRegularTextView;
import employee.app.com.employee.components.custom.CustomThinTextView;

public class ActivityPhotoClickAfterJobBindingImpl extends ActivityPhotoClickAfterJobBinding {
    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        // Slots start at 2 here: slot 0 is the root LinearLayout and slot 1 is contentSpDocs,
        // which has no id entry, so the ids fill slots 2 to 49.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.parentLayout_cardview2, 3);
        sViewsWithIds.put(R.id.img_recycler_view, 4);
        sViewsWithIds.put(R.id.container_upload, 5);
        sViewsWithIds.put(R.id.add_image_back1, 6);
        sViewsWithIds.put(R.id.upload_text_back1, 7);
        sViewsWithIds.put(R.id.selfie1, 8);
        sViewsWithIds.put(R.id.remove_image1, 9);
        sViewsWithIds.put(R.id.container_upload1, 10);
        sViewsWithIds.put(R.id.file_name, 11);
        sViewsWithIds.put(R.id.pack312, 12);
        sViewsWithIds.put(R.id.layout_img_back, 13);
        sViewsWithIds.put(R.id.add_image_back, 14);
        sViewsWithIds.put(R.id.upload_text_back, 15);
        sViewsWithIds.put(R.id.selfie, 16);
        sViewsWithIds.put(R.id.remove_image, 17);
        sViewsWithIds.put(R.id.parentLayout_cardview, 18);
        sViewsWithIds.put(R.id.email_registration_form, 19);
        sViewsWithIds.put(R.id.pack31, 20);
        sViewsWithIds.put(R.id.pack311, 21);
        sViewsWithIds.put(R.id.file_name3, 22);
        sViewsWithIds.put(R.id.selfie_camera, 23);
        sViewsWithIds.put(R.id.selfie_full_view, 24);
        sViewsWithIds.put(R.id.img1, 25);
        sViewsWithIds.put(R.id.selfie_submit, 26);
        sViewsWithIds.put(R.id.submit_tick, 27);
        sViewsWithIds.put(R.id.parentLayout_cardview1, 28);
        sViewsWithIds.put(R.id.email_registration_form1, 29);
        sViewsWithIds.put(R.id.pack3112, 30);
        sViewsWithIds.put(R.id.pack3111, 31);
        sViewsWithIds.put(R.id.file_name_ppe, 32);
        sViewsWithIds.put(R.id.ppe_camera, 33);
        sViewsWithIds.put(R.id.ppe_full_view, 34);
        sViewsWithIds.put(R.id.img, 35);
        sViewsWithIds.put(R.id.ppe_submit, 36);
        sViewsWithIds.put(R.id.submit_tick_ppe, 37);
        sViewsWithIds.put(R.id.parentLayout_cardview122, 38);
        sViewsWithIds.put(R.id.email_registration_form122, 39);
        sViewsWithIds.put(R.id.pack31122, 40);
        sViewsWithIds.put(R.id.file_name_setup, 41);
        sViewsWithIds.put(R.id.service_camera, 42);
        sViewsWithIds.put(R.id.recycler_view, 43);
        sViewsWithIds.put(R.id.service_submit, 44);
        sViewsWithIds.put(R.id.submit_tick_setup, 45);
        sViewsWithIds.put(R.id.parentLayout_cardview23, 46);
        sViewsWithIds.put(R.id.continue_next, 47);
        sViewsWithIds.put(R.id.parentLayout_cardview22, 48);
        sViewsWithIds.put(R.id.add1, 49);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at creation so the binding reports pending work; invalidateAll in the
     * constructor lowers it to 1, the only flag value used.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoClickAfterJobBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 50 slots are 48 id-mapped views in slots 2 to 49, contentSpDocs in slot 1 and the
        // root in slot 0. Example: R.id.add1 maps to 49, and bindings[49] becomes the add1
        // argument, cast to CustomRegularButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoClickAfterJobBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must be
        // checked against the id table; a wrong index either throws ClassCastException or quietly
        // wires a view of the same type to the wrong field.
        super(bindingComponent, root, 0
            , (CustomRegularButton) bindings[49]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[47]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[39]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[41]
            , (ImageView) bindings[35]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[20]
            , (CustomRegularTextView) bindings[21]
            , (CustomRegularTextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[40]
            , (TextView) bindings[12]
            , (CardView) bindings[18]
            , (CardView) bindings[28]
            , (CardView) bindings[38]
            , (CardView) bindings[3]
            , (CardView) bindings[48]
            , (CardView) bindings[46]
            , (LinearLayout) bindings[33]
            , (RelativeLayout) bindings[34]
            , (CustomMediumTextView) bindings[36]
            , (RecyclerView) bindings[43]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (CustomMediumTextView) bindings[26]
            , (LinearLayout) bindings[42]
            , (CustomMediumTextView) bindings[44]
            , (ImageView) bindings[27]
            , (ImageView) bindings[37]
            , (ImageView) bindings[45]
            , (Toolbar) bindings[2]
            , (CustomThinTextView) bindings[15]
            , (CustomThinTextView) bindings[7]
            );
        // Slot 1 has no entry in sViewsWithIds, so mapBindings located it by its tag; clearing the
        // tag afterwards leaves the view without that marker.
        this.contentSpDocs.setTag(null);
        // The root is cast to LinearLayout, so a different root element in the layout would make
        // this cast throw.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it when asked for the
        // binding of that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this instance's lock so a rebind on another thread sees the
        // update; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout: every id and value, null included, is accepted and
        // then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (count 0 in the constructor), and this returns false for
        // every input, so no change triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, resetting the flag is the whole rebind, and
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
