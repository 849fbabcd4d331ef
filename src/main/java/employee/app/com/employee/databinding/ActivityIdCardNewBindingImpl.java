/*
 * Builds the concrete binding for activity_id_card_new. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree into a 35-slot array, and the private constructor
 * casts those slots to their widget types and hands them to the base class. After that, the only
 * changing state is mDirtyFlags, a bitmask read and written under a lock on the binding.
 * invalidateAll marks it and requests a rebind, and executeBindings clears it. The one layout
 * variable, idCardViewModel, is accepted through setVariable or the typed setter and stored in the
 * inherited field.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.mvvm.IdentityCardViewModel;

public class ActivityIdCardNewBindingImpl extends ActivityIdCardNewBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids below fill slots 1 to 34, which is why
        // mapBindings is sized 35. For example, R.id.cardview maps to 6, and the constructor reads
        // bindings[6] for the cardview parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_port_share_service, 1);
        sViewsWithIds.put(R.id.cardview_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBackImage, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.llid, 7);
        sViewsWithIds.put(R.id.txv_Sp_name, 8);
        sViewsWithIds.put(R.id.tvsp_professional_id, 9);
        sViewsWithIds.put(R.id.llCategory, 10);
        sViewsWithIds.put(R.id.txv_sp_category, 11);
        sViewsWithIds.put(R.id.sp_category, 12);
        sViewsWithIds.put(R.id.llEmergency, 13);
        sViewsWithIds.put(R.id.txtEmergency, 14);
        sViewsWithIds.put(R.id.tvEmergencyNo, 15);
        sViewsWithIds.put(R.id.llCompanyAddress, 16);
        sViewsWithIds.put(R.id.sp_company_address, 17);
        sViewsWithIds.put(R.id.llBodyTemp, 18);
        sViewsWithIds.put(R.id.tv_sp_temperature_measure, 19);
        sViewsWithIds.put(R.id.txv_sp_body_temp, 20);
        sViewsWithIds.put(R.id.tvVaccination, 21);
        sViewsWithIds.put(R.id.llVaccinationDose2, 22);
        sViewsWithIds.put(R.id.tvDoseTwo, 23);
        sViewsWithIds.put(R.id.imgdosetwo, 24);
        sViewsWithIds.put(R.id.tvdoes2Cirtificate, 25);
        sViewsWithIds.put(R.id.tvdoes2Date, 26);
        sViewsWithIds.put(R.id.llVaccinationDose1, 27);
        sViewsWithIds.put(R.id.tvDoseOne, 28);
        sViewsWithIds.put(R.id.imgdoseone, 29);
        sViewsWithIds.put(R.id.tvdoes1Cirtificate, 30);
        sViewsWithIds.put(R.id.tvdoes1Date, 31);
        sViewsWithIds.put(R.id.rlMain, 32);
        sViewsWithIds.put(R.id.view2, 33);
        sViewsWithIds.put(R.id.sp_image, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings runs inside the this(...) argument because Java allows no statements before a
     * constructor call, and the super call already needs the mapped views.
     */
    public ActivityIdCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIdCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields. Each index comes from sViewsWithIds, and
        // the argument order follows the base constructor's parameters, not the index order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the layout's root, a ScrollView. It is not in the id table, so it is kept
        // privately here instead of as a public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Field initialisers run right after the super call, so mDirtyFlags already holds all ones
        // here. invalidateAll overwrites it with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In Java, writes to a long field without synchronisation are not guaranteed to be atomic,
        // so every access to mDirtyFlags locks the binding.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later instead of
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is queued but has not run. Right after construction
            // the mask is 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so generic code that sets variables can tell this layout
        // does not declare it. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the idCardViewModel variable
        if (1 == variableId) {
            setIdCardViewModel((IdentityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIdCardViewModel(@Nullable IdentityCardViewModel IdCardViewModel) {
        // Stores the reference in the field inherited from the base class, which is what
        // getIdCardViewModel returns.
        this.mIdCardViewModel = IdCardViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the local field count is 0), so no id can match, and
        // false reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Rebinding here consists only of clearing the mask, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
