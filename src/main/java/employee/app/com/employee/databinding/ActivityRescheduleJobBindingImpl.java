/*
 * Concrete binding for the reschedule job layout. It maps eleven ids to array slots, lets
 * mapBindings fill the slots from the view tree and passes the typed views to the parent. There
 * are no variables or observed fields, so the dirty state is a single flag that invalidateAll sets
 * and executeBindings clears.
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

public class ActivityRescheduleJobBindingImpl extends ActivityRescheduleJobBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot index. Slot 0 is the root, so the ids occupy slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tvTenMin, 3);
    sViewsWithIds.put(R.id.tvTwentymin, 4);
    sViewsWithIds.put(R.id.tvThirtyMin, 5);
    sViewsWithIds.put(R.id.tvFortyMin, 6);
    sViewsWithIds.put(R.id.tvFiftyMin, 7);
    sViewsWithIds.put(R.id.tvSixtyMin, 8);
    sViewsWithIds.put(R.id.llSubmit, 9);
    sViewsWithIds.put(R.id.receive_payment, 10);
    sViewsWithIds.put(R.id.progress, 11);
  }

  public ActivityRescheduleJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRescheduleJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast order matches the parent's parameter list. For example, llSubmit is the second argument
    // but comes from slot 9, and receivePayment comes from slot 10.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The top element of activity_reschedule_job must be a RelativeLayout for this cast to
    // succeed.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so a later bind on the same view can return it.
    setRootTag(root);
    // Overrides the all-ones initial value with 1 and asks the library to schedule a rebind.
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
    // Accepts every variable id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding step, since no expression writes to the views.
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
