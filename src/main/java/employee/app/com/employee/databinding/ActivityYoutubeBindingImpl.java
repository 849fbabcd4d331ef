/*
 * Builds the activity_youtube binding from an inflated root. mapBindings fills a two-slot array,
 * with the root LinearLayoutCompat in slot 0 and the youtube view in slot 1, and the private
 * constructor casts those slots into place. There are no variables, so one dirty flag is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import employee.app.com.employee.R;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The youtube id takes slot 1, and slot 0 holds the root, which gives the 2-entry array
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube, 1);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Sets the dirty flag from the constructor so that the first rebind is scheduled.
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
            // Nothing is bound to any view, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
