/*
 * Concrete binding for the summary field row that only locates views: six ids map to slots, and
 * the constructor passes those views to the base class. With no variables or observables, the
 * binding lifecycle reduces to setting one dirty bit on invalidation and clearing it when a pass
 * runs.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallelix.yodayo.R;

public class ItemCharacterSummaryFieldBindingImpl extends ItemCharacterSummaryFieldBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 for these ids, plus the root at 0, give the size 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.edit_avatar, 3);
    sViewsWithIds.put(R.id.edit, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.showMore, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemCharacterSummaryFieldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCharacterSummaryFieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot from the table: avatar 1, content 5, edit 4, editAvatar 3, showMore
    // 6, title 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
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
