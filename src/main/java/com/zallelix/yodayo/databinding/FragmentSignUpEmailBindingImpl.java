/*
 * Finds the sign-up views once through mapBindings and passes them to FragmentSignUpEmailBinding,
 * with the four included input-field bindings as watched children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the four children in name,
 * email, password, confirmation order. Change callbacks number the children differently, from
 * email 0 to confirmation 3. There are no expressions of its own, so a rebind only clears
 * mDirtyFlags and flushes the children. mDirtyFlags is read and written only under the instance
 * lock.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve slots: 0 is the root, 1 is linearLayout9, 2 to 5 are the included input
    // fields, and 6 to 11 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // All four includes share one tag, so only the slot order decides which field is which. Going
    // by the constructor casts, 2 is name, 3 email, 4 password and 5 confirmation.
    sIncludes.setIncludes(1, 
        new String[] {"layout_base_input_field", "layout_base_input_field", "layout_base_input_field", "layout_base_input_field"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.layout_base_input_field, R.layout.layout_base_input_field, R.layout.layout_base_input_field, R.layout.layout_base_input_field});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.agreeCheckBox, 9);
    sViewsWithIds.put(R.id.signUpBtn, 10);
    sViewsWithIds.put(R.id.progress, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSignUpEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSignUpEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the count of watched local fields. emailContainer takes bindings[3] and
    // nameContainer takes bindings[2], because the arguments follow the constructor's parameter
    // order, not the slot order.
    super(bindingComponent, root, 4
      , (android.widget.CheckBox) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[5]
      , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[4]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      );
    // Links emailContainer to this binding as its container, so its rebind requests go through
    // this object; the other three children are linked below.
    setContainedBinding(this.emailContainer);
    // linearLayout9 is the include host from slot 1. It is exposed as a public field, so its tag
    // is cleared through that field.
    this.linearLayout9.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.nameContainer);
    setContainedBinding(this.passwordConfirmContainer);
    setContainedBinding(this.passwordContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, above the four child bits 0x1 to 0x8. All children are
        // invalidated, name first, before requestRebind.
        mDirtyFlags = 0x10L;
    }
    nameContainer.invalidateAll();
    emailContainer.invalidateAll();
    passwordContainer.invalidateAll();
    passwordConfirmContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any child with pending work makes this return true, even when this object's own flags are 0.
    if (nameContainer.hasPendingBindings()) {
        return true;
    }
    if (emailContainer.hasPendingBindings()) {
        return true;
    }
    if (passwordContainer.hasPendingBindings()) {
        return true;
    }
    if (passwordConfirmContainer.hasPendingBindings()) {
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
    // All four children observe with the same owner as this binding.
    nameContainer.setLifecycleOwner(lifecycleOwner);
    emailContainer.setLifecycleOwner(lifecycleOwner);
    passwordContainer.setLifecycleOwner(lifecycleOwner);
    passwordConfirmContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n sets bit 1 << n, with ids numbered email 0, name 1, password 2 and
    // confirmation 3. For example, id 3 sets 0x8, and an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmailContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
      case 1 :
        return onChangeNameContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
      case 2 :
        return onChangePasswordContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
      case 3 :
        return onChangePasswordConfirmContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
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
  private boolean onChangeNameContainer(LayoutBaseInputFieldBinding NameContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordContainer(LayoutBaseInputFieldBinding PasswordContainer,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordConfirmContainer(
      LayoutBaseInputFieldBinding PasswordConfirmContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a change raised during their bindings sets a fresh bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings now, in the same name, email, password,
    // confirmation order as invalidateAll.
    executeBindingsOn(nameContainer);
    executeBindingsOn(emailContainer);
    executeBindingsOn(passwordContainer);
    executeBindingsOn(passwordConfirmContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emailContainer
      flag 1 (0x2L): nameContainer
      flag 2 (0x4L): passwordContainer
      flag 3 (0x8L): passwordConfirmContainer
      flag 4 (0x10L): null
    flag mapping end*/
}
