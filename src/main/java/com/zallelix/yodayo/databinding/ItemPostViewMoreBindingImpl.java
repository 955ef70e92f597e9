/*
 * Concrete binding for item_post_view_more that maps the inflated views into fields and pushes the
 * progress visibility value onto the progress bar. The setter and invalidateAll only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, then writes to the view only when a relevant bit was set. The layout exposes
 * one variable and no observable fields, so onFieldChange always returns false.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemPostViewMoreBindingImpl extends ItemPostViewMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Title has no binding expression, so it is found by id and stored at bindings index 2; index
    // 0 is the root and index 1 the progress bar.
    sViewsWithIds.put(R.id.title, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemPostViewMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 3 views into an array whose indexes match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPostViewMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );

    // Clears the binding tags the layout placed on these views once they have been mapped.
    this.loader.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Forces the first executeBindings to write a value even if setProgressVisibility is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the 0x3 mask in
      // executeBindings accepts it.
      mDirtyFlags = 0x2L;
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
    // 7 is the id of the progressVisibility variable
    if (7 == variableId) {
      setProgressVisibility((Integer) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setProgressVisibility(@Nullable Integer ProgressVisibility) {
    this.mProgressVisibility = ProgressVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding see the property change before the rebind runs.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // progressVisibility
    java.lang.Integer progressVisibility = mProgressVisibility;
    int progressVisibilityUnboxed = 0;
    // 0x3 joins the variable bit 0x1 and the invalidate bit 0x2, so either cause recomputes the
    // value.
    if ((dirtyFlags & 0x3L) != 0) {

      // read ViewDataBinding.safeUnbox(progressVisibility)
      progressVisibilityUnboxed = ViewDataBinding.safeUnbox(progressVisibility);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null value unboxes to 0, which is View.VISIBLE, so the loader shows until another value
      // is set.
      this.loader.setVisibility(progressVisibilityUnboxed);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressVisibility
      flag 1 (0x2L): null
    flag mapping end*/
}
