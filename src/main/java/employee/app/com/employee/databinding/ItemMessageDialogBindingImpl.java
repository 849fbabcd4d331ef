/*
 * Fills in the item_message_dialog binding with no variables or expressions. mapBindings walks the
 * root with the id table and fills a 20-slot array, and the private constructor passes slots 1 to
 * 19 to the superclass fields and keeps slot 0 as a private RelativeLayout root. A dirty-flag
 * long, guarded by this object's lock, is set by invalidateAll and cleared by executeBindings.
 * Because no expressions exist, a rebind only clears the flag.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ItemMessageDialogBindingImpl extends ItemMessageDialogBinding {

    /**
     * There are no included layouts; only the table ids are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 follow layout order. Some ids use underscores, such as tv_text and
        // seekbar_audio, yet still fill the tvText and seekbarAudio fields through their slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvImportant, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.fmImage, 5);
        sViewsWithIds.put(R.id.ivImageView, 6);
        sViewsWithIds.put(R.id.llImageDownload, 7);
        sViewsWithIds.put(R.id.fmAudio, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
        sViewsWithIds.put(R.id.btnPause, 10);
        sViewsWithIds.put(R.id.seekbar_audio, 11);
        sViewsWithIds.put(R.id.txtStartTime, 12);
        sViewsWithIds.put(R.id.llMusicDownload, 13);
        sViewsWithIds.put(R.id.fmVideo, 14);
        sViewsWithIds.put(R.id.llVideoView, 15);
        sViewsWithIds.put(R.id.ivVideoImage, 16);
        sViewsWithIds.put(R.id.tvVideoLink, 17);
        sViewsWithIds.put(R.id.imgread, 18);
        sViewsWithIds.put(R.id.btnOkUnderstood, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root; the count and the table must be
        // updated together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btnOkUnderstood is slot 19, so bindings[19] is passed first, and seekbar_audio's slot 11
        // feeds seekbarAudio.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every assignment, so the rebind it schedules sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, under the same lock hasPendingBindings and executeBindings
                // take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // No view is written; resetting the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
