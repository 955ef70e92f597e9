/*
 * Finds the views of fragment_sign_in once through mapBindings, hands them to
 * FragmentSignInBinding, and forwards lifecycle, invalidation and rebinding to the one included
 * sign-in root binding. The layout has no expressions of its own, so executeBindings only clears
 * the dirty flags and then flushes the child's pending bindings. invalidateAll, the change
 * callback, hasPendingBindings and executeBindings share mDirtyFlags, and each reads or writes it
 * only under the instance lock.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: 0 is the root ConstraintLayout, 1 is the FrameLayout that hosts the
    // include, 2 is the included binding, and 3 to 9 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"layout_sign_in_root"},
        new int[] {2},
        new int[] {R.layout.layout_sign_in_root});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView6, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.signInBtn, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.version, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns an Object array of length 10, indexed by the
    // slot numbers set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of local fields the base class may watch; onFieldChange handles field 0
    // as signInLayout.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (com.zallelix.yodayo.databinding.LayoutSignInRootBinding) bindings[2]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // This clears the tag that mapBindings used to find each untyped container, which leaves the
    // views' tags free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links signInLayout to this binding as its container, so rebind requests from the child are
    // routed through this object.
    setContainedBinding(this.signInLayout);
    // Stores this binding on the root view, so a later lookup on that view finds this same object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind. The child is invalidated as well before requestRebind
        // schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    signInLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included layout's pending work counts too, so this returns true even when this object's
    // own flags are 0.
    if (signInLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and every id is reported as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout observes with the same owner as this binding.
    signInLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSignInLayout((com.zallelix.yodayo.databinding.LayoutSignInRootBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignInLayout(LayoutSignInRootBinding SignInLayout, int fieldId) {
    // Only an all-fields change from the child sets bit 0x1 and returns true, which asks the base
    // class for a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change raised during the child's
      // bindings sets a new bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(signInLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signInLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
