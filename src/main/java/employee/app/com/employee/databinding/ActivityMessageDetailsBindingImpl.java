/*
 * Builds the message-details binding from an inflated view tree in one pass. mapBindings places
 * the root in slot 0 and the 19 identified views in slots 1 to 19. The private constructor then
 * casts each slot into the superclass field of matching type. After construction, the only state
 * that changes is mDirtyFlags: invalidateAll sets it to 0x1, and executeBindings clears it without
 * touching any view.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two entries use the underscored ids tv_text and seekbar_audio. Their slots, 5 and 11, feed
     * the tvText and seekbarAudio fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvtoolbar, 1);
        sViewsWithIds.put(R.id.ivBackImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.flimage, 6);
        sViewsWithIds.put(R.id.ivImageView, 7);
        sViewsWithIds.put(R.id.llImageDownload, 8);
        sViewsWithIds.put(R.id.fmAudio, 9);
        sViewsWithIds.put(R.id.btnPlayMesssage, 10);
        sViewsWithIds.put(R.id.seekbar_audio, 11);
        sViewsWithIds.put(R.id.txtStartTime, 12);
        sViewsWithIds.put(R.id.llMusicDownload, 13);
        sViewsWithIds.put(R.id.fmVideo, 14);
        sViewsWithIds.put(R.id.llVIdeoView, 15);
        sViewsWithIds.put(R.id.ivVideoImage, 16);
        sViewsWithIds.put(R.id.tvVideoLink, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.imgread, 19);
    }

    public ActivityMessageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen mapped ids plus the root in slot 0 give the 20 slots requested here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, goes to llMain, and slot 1 goes to rvtoolbar. The
        // remaining slots follow field order rather than slot order, so slot 10 (btnPlayMesssage)
        // is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // llMain holds the root, so this clears the root's plain tag before setRootTag attaches
        // this binding to the root view.
        this.llMain.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
