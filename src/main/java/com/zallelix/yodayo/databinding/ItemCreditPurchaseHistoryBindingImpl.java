/*
 * Implements the purchase history row binding by recording in a bit mask which parts of the UI are
 * stale and redrawing only those parts when executeBindings runs. setState and the four
 * ObservableField listeners each set their own bit and request a rebind. executeBindings then
 * takes and clears the mask under the object's lock, re-reads the affected fields from the state
 * and re-registers their listeners. It then copies the strings into amount, creditType, date and
 * expiredIn. The mask is shared between the code that changes data and the binding pass, so it is
 * read and written inside synchronized blocks.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory;

public class ItemCreditPurchaseHistoryBindingImpl extends ItemCreditPurchaseHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three guideline ids to slots 5 to 7 of the bindings array. Slots 0 to 4 hold the root
   * and the four text views, which mapBindings finds by their layout tags rather than by id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first, 5);
    sViewsWithIds.put(R.id.second, 6);
    sViewsWithIds.put(R.id.third, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 is creditType, 0x2 expireAt, 0x4 date, 0x8 creditAmount, 0x10 the state
   * variable and 0x20 a full invalidation. The constructor's invalidateAll call replaces the
   * initial all-ones value.
   */
  private long mDirtyFlags = -1L;

  public ItemCreditPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, with one slot each for the root, the four text views
    // and the three guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCreditPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    // Clears the tags that mapBindings used to locate these views, so the views no longer carry
    // binding markers.
    this.amount.setTag(null);
    this.creditType.setTag(null);
    this.date.setTag(null);
    this.expiredIn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 is in every mask that executeBindings tests, so
        // this bit alone forces all four fields to be re-read.
        mDirtyFlags = 0x20L;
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
      setState((com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory State) {
    this.mState = State;
    synchronized(this) {
        // 0x10 is also in every field mask, so a new state, including null, re-reads and rewrites
        // all four texts.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is creditType, 1
    // expireAt, 2 date and 3 creditAmount. Returning true makes the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateCreditType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateExpireAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateCreditAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  // field id 0 means the whole observable changed
  private boolean onChangeStateCreditType(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateExpireAt(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateDate(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateCreditAmount(
      androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask in one locked step. A change that arrives while this pass
      // runs then sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UIPurchaseHistory state = mState;
    String stateCreditAmountGet = null;
    String stateCreditTypeGet = null;
    String stateDateGet = null;
    String stateExpireAtGet = null;
    ObservableField<String> stateCreditType = null;
    ObservableField<String> stateExpireAt = null;
    ObservableField<String> stateDate = null;
    ObservableField<String> stateCreditAmount = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Each mask combines one field bit with 0x10 and 0x20. For example, if only the date
      // observable fired, dirtyFlags is 0x4, so only the 0x34 branch runs and the other three
      // views keep their text.
      if ((dirtyFlags & 0x31L) != 0) {
          // read state.creditType
          stateCreditType = state != null ? state.getCreditType() : null;
          // Moves listener slot 0 to the current creditType observable and drops the one from any
          // previous state; a null observable leaves the slot unregistered.
          updateRegistration(0, stateCreditType);
          // read state.creditType.get()
          stateCreditTypeGet = stateCreditType != null ? stateCreditType.get() : null;
      }
      if ((dirtyFlags & 0x32L) != 0) {
          // read state.expireAt
          stateExpireAt = state != null ? state.getExpireAt() : null;
          updateRegistration(1, stateExpireAt);
          // read state.expireAt.get()
          stateExpireAtGet = stateExpireAt != null ? stateExpireAt.get() : null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
          // read state.date
          stateDate = state != null ? state.getDate() : null;
          updateRegistration(2, stateDate);
          // read state.date.get()
          stateDateGet = stateDate != null ? stateDate.get() : null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
          // read state.creditAmount
          stateCreditAmount = state != null ? state.getCreditAmount() : null;
          updateRegistration(3, stateCreditAmount);
          // read state.creditAmount.get()
          stateCreditAmountGet = stateCreditAmount != null ? stateCreditAmount.get() : null;
      }
    }
    // These tests repeat the read masks, so a view is written only when its value was just read;
    // otherwise the null locals would blank it.
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.amount, stateCreditAmountGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.creditType, stateCreditTypeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.date, stateDateGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.expiredIn, stateExpireAtGet);
    }
  }
}
