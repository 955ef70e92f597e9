/*
 * Finds the views of the email sign-in layout once through mapBindings, passes them up to
 * FragmentSignInEmailBinding, and forwards lifecycle, invalidate and rebind calls to both included
 * input-field bindings, email first and then password. With no expressions of its own,
 * executeBindings just clears mDirtyFlags and flushes both children. Every method that touches
 * mDirtyFlags does so under the instance lock.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class FragmentSignInEmailBindingImpl extends FragmentSignInEmailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: 0 is the root ConstraintLayout, 1 is the LinearLayout holding both
    // includes, 2 and 3 are the email and password includes, and 4 to 10 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes carry the same tag, so only the slot numbers 2 and 3 keep email and password
    // apart; swapping them here would swap the two fields.
    sIncludes.setIncludes(1, 
        new String[] {"layout_base_input_field", "layout_base_input_field"},
        new int[] {2, 3},
        new int[] {R.layout.layout_base_input_field, R.layout.layout_base_input_field});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.imageView8, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.signInBtn, 7);
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.resetPassword, 9);
    sViewsWithIds.put(R.id.links, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentSignInEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSignInEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of watched local fields. emailContainer is bindings[2] and
    // passwordContainer is bindings[3], matching the include slots above.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[4]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[3]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      );
    // Links emailContainer to this binding as its container, so the child's rebind requests go
    // through this object; passwordContainer is linked the same way below.
    setContainedBinding(this.emailContainer);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.passwordContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, one above the two child bits. Both children are invalidated
        // before requestRebind schedules executeBindings.
        mDirtyFlags = 0x4L;
    }
    emailContainer.invalidateAll();
    passwordContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true while either child still has work, even when this object's own flags are 0.
    if (emailContainer.hasPendingBindings()) {
        return true;
    }
    if (passwordContainer.hasPendingBindings()) {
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
    // Both children observe with the same owner as this binding.
    emailContainer.setLifecycleOwner(lifecycleOwner);
    passwordContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n sets flag bit 1 << n: id 0 sets 0x1 for email and id 1 sets 0x2 for
    // password. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmailContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
      case 1 :
        return onChangePasswordContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmailContainer(LayoutBaseInputFieldBinding EmailContainer, int fieldId) {
    // Only an all-fields change counts, and returning true asks the base class for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordContainer(LayoutBaseInputFieldBinding PasswordContainer,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change raised while the children run sets a fresh bit instead of being
      // wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emailContainer);
    executeBindingsOn(passwordContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emailContainer
      flag 1 (0x2L): passwordContainer
      flag 2 (0x4L): null
    flag mapping end*/
}
