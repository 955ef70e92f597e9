/*
 * Implements the header row binding, which has no variables and no observables. The constructor
 * resolves all eight child views by id and stores them. The only state is a single dirty bit,
 * which makes the framework run one binding pass that just clears it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemCreditPurchaseHistoryHeaderBindingImpl extends ItemCreditPurchaseHistoryHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every child is found by id. Slot 0 of the bindings array is the root ConstraintLayout, so
   * mapBindings is given 9 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activityTitle, 1);
    sViewsWithIds.put(R.id.dateTitle, 2);
    sViewsWithIds.put(R.id.typeTitle, 3);
    sViewsWithIds.put(R.id.amountTitle, 4);
    sViewsWithIds.put(R.id.expiredTitle, 5);
    sViewsWithIds.put(R.id.first, 6);
    sViewsWithIds.put(R.id.second, 7);
    sViewsWithIds.put(R.id.third, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCreditPurchaseHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemCreditPurchaseHistoryHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot numbers. For example,
    // amountTitle is slot 4 but goes in as the second argument, and typeTitle is slot 3 but goes
    // in last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else can become dirty, and hasPendingBindings stays
        // true until executeBindings clears it.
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
    // No variable exists, so the value is ignored for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
