/*
 * Concrete binding for the summary category row that only locates views: it maps the title, edit
 * and tags ids to slots and hands those views to the base class. Nothing is bound, so the dirty
 * flag only drives the binding lifecycle, and executeBindings just clears it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallelix.yodayo.R;

public class ItemCharacterSummaryCategoryBindingImpl extends ItemCharacterSummaryCategoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 3, and the root takes slot 0, which gives the array size of 4 used
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.tags, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCharacterSummaryCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCharacterSummaryCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, because no observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.zallelix.yodayo.ui.customViews.TagsView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough; it only keeps hasPendingBindings true until the next pass.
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
      // Returns true for any id; no variable is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no view has a bound value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this never reports a change.
    return false;
  }
}
