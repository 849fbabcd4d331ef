/*
 * Concrete binding for the saving wallet layout. A static table assigns each of twelve view ids a
 * slot, mapBindings fills those slots from the inflated tree, and the constructor casts each slot
 * and passes it to the parent. The dirty state is a single flag because the layout has no
 * variables or expressions: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package employee.app.com.employee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import employee.app.com.employee.R;

public class ActivitySavingWalletBindingImpl extends ActivitySavingWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is reserved for the root, so the twelve ids use slots 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBackImage, 2);
    sViewsWithIds.put(R.id.tvSavingWALLET, 3);
    sViewsWithIds.put(R.id.notifications, 4);
    sViewsWithIds.put(R.id.layoutNoData, 5);
    sViewsWithIds.put(R.id.imageNoData, 6);
    sViewsWithIds.put(R.id.noProduct, 7);
    sViewsWithIds.put(R.id.llData, 8);
    sViewsWithIds.put(R.id.wallet_balance, 9);
    sViewsWithIds.put(R.id.tvSecurityDesposit, 10);
    sViewsWithIds.put(R.id.tabLayout, 11);
    sViewsWithIds.put(R.id.viewPager, 12);
  }

  public ActivitySavingWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: twelve identified views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivitySavingWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, viewPager is read from slot 12
    // and walletBalance, the last argument, from slot 9.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (employee.app.com.employee.components.custom.CustomMediumTextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // The cast requires the layout's top element to be a LinearLayoutCompat.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root so bind(view) can later find it.
    setRootTag(root);
    // The field initializer has already run, so mDirtyFlags goes from all ones to 1 here, and a
    // rebind is requested.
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
    // Any id is reported as accepted, though no value is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so this only clears the flag, and hasPendingBindings
      // becomes false.
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
