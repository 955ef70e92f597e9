/*
 * Implements the daily rewards card binding, keeping the balance text, the earn info text and the
 * claim button's enabled flag in step with observables on the bound state. setState and the three
 * observable listeners each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under lock, re-reads only the affected values and re-registers their
 * listeners. It then writes balanceValue, earnMochi and claimBtn. The bit mask is the only state
 * shared between the code that changes the data and the binding pass.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo;

public class ItemDayliRewardsBindingImpl extends ItemDayliRewardsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 6 are found by id. Slot 0 is the MaterialCardView root and slots 1 to 3 are the
   * three bound views found by their layout tags, which gives the 7 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balanceTitle, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.moreCreditsBtn, 6);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Dirty bits: 0x1 is balanceDescription, 0x2 earnInfo, 0x4 claimBtnEnabled, 0x8 the state
   * variable and 0x10 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemDayliRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDayliRewardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Only the three views that have bound expressions carry tags to clear.
    this.balanceValue.setTag(null);
    this.claimBtn.setTag(null);
    this.earnMochi.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in each field mask, so this bit alone re-reads every value on the next pass.
        mDirtyFlags = 0x10L;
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
    // 9 is the generated id of the "state" variable
    if (9 == variableId) {
      setState((com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UICreditClaimInfo State) {
    this.mState = State;
    synchronized(this) {
        // 0x8 is also in each field mask, so replacing the state, even with null, rewrites all
        // three views.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 is balanceDescription, 1 earnInfo and 2
    // claimBtnEnabled. Returning true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateBalanceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateEarnInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateClaimBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  // field id 0 means the whole observable changed
  private boolean onChangeStateBalanceDescription(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateEarnInfo(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateClaimBtnEnabled(
      androidx.databinding.ObservableBoolean State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UICreditClaimInfo state = mState;
    String stateEarnInfoGet = null;
    String stateBalanceDescriptionGet = null;
    boolean stateClaimBtnEnabledGet = false;
    ObservableBoolean stateClaimBtnEnabled = null;
    ObservableField<String> stateBalanceDescription = null;
    ObservableField<String> stateEarnInfo = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Each mask pairs one field bit with 0x8 and 0x10. For example, when only claimBtnEnabled
      // fires, dirtyFlags is 0x4, so only the 0x1c branch runs and only the button's enabled state
      // is updated.
      if ((dirtyFlags & 0x19L) != 0) {
          // read state.balanceDescription
          stateBalanceDescription = state != null ? state.getBalanceDescription() : null;
          updateRegistration(0, stateBalanceDescription);
          // read state.balanceDescription.get()
          stateBalanceDescriptionGet = stateBalanceDescription != null ? stateBalanceDescription.get() : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          // read state.earnInfo
          stateEarnInfo = state != null ? state.getEarnInfo() : null;
          updateRegistration(1, stateEarnInfo);
          // read state.earnInfo.get()
          stateEarnInfoGet = stateEarnInfo != null ? stateEarnInfo.get() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          // read state.claimBtnEnabled
          stateClaimBtnEnabled = state != null ? state.getClaimBtnEnabled() : null;
          updateRegistration(2, stateClaimBtnEnabled);
          // read state.claimBtnEnabled.get()
          stateClaimBtnEnabledGet = stateClaimBtnEnabled != null ? stateClaimBtnEnabled.get() : false;
      }
    }
    // Each write uses the same mask as its read, so views whose value was not re-read keep their
    // current content.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.balanceValue, stateBalanceDescriptionGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.claimBtn.setEnabled(stateClaimBtnEnabledGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.earnMochi, stateEarnInfoGet);
    }
  }
}
