/*
 * Concrete binding for the reschedule history layout. It collects the views once, hands them to
 * the abstract parent and keeps only a single dirty bit, because the layout binds no variables or
 * expressions. Construction runs mapBindings, casts each slot, tags the root and then marks itself
 * dirty. A later executeBindings only clears that bit.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivityRescheduleHistoryBindingImpl extends ActivityRescheduleHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
   * root, so the ids use slots 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.spinner_month, 2);
    sViewsWithIds.put(R.id.spinner_year, 3);
    sViewsWithIds.put(R.id.btnSubmit, 4);
    sViewsWithIds.put(R.id.rvRescduleList, 5);
    sViewsWithIds.put(R.id.layoutNoData, 6);
    sViewsWithIds.put(R.id.imageNoData, 7);
    sViewsWithIds.put(R.id.noProduct, 8);
    sViewsWithIds.put(R.id.progressbar, 9);
  }

  public ActivityRescheduleHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root in slot 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRescheduleHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // btnSubmit is passed first but read from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root is cast to LinearLayout, so the layout's top element must be one.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the tag left by the inflater and then storing this binding on the root lets
    // bind(view) find the binding later.
    setRootTag(root);
    // By this point the field initializer has already set mDirtyFlags to all ones, and
    // invalidateAll reduces it to 1.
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
      // Reports any variable id as set, without storing anything.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so binding only clears the flag.
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
