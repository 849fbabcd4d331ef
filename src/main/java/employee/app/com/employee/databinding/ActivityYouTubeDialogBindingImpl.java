/*
 * Builds the activity_you_tube_dialog binding from an inflated root. mapBindings collects the
 * views into an array whose slots are fixed by sViewsWithIds, and the private constructor casts
 * those slots into the base-class fields. The layout has no variables, so a single dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.youtube.player.YouTubePlayerView;

import employee.app.com.employee.R;

public class ActivityYouTubeDialogBindingImpl extends ActivityYouTubeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put picks the array index mapBindings uses for that view id. Slot 0 is kept for the
        // root LinearLayout, so the array needs 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtubeplayer_view, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityYouTubeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityYouTubeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is tracked. videoPlayer comes
        // from slot 2 and youtubeplayerView from slot 1.
        super(bindingComponent, root, 0
            , (VideoView) bindings[2]
            , (YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty straight away so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Access to the flag is synchronized because rebinds can be requested from one thread and
        // executed on another.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
