/*
 * Concrete binding for item_product that keeps the card's views in sync with a UIProduct whose
 * title, button enabled flag, background URL, button title and description are each observable.
 * setState and the per-field change callbacks only OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then snapshots and clears the flags, re-registers
 * listeners on the observables the current product holds, reads their values and writes only the
 * views whose bits were set. Observable slots 0 to 4 in onFieldChange line up with the
 * updateRegistration indexes in executeBindings and with dirty bits 0x1 to 0x10.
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

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.ui.model.purchases.UIProduct;

public class ItemProductBindingImpl extends ItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; all six come from binding tags in the layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 6 views; indexes 0 to 5 match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local field slots, one per observable member of the product registered during rebinds.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );

    this.actionBtn.setTag(null);
    this.backgroundImageView.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Tags are cleared after mapping so the views carry no leftover binding markers.
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.textView9.setTag(null);

    setRootTag(root);
    // Ensures the first rebind runs every branch, even before setState is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the invalidate-all bit; every mask in executeBindings includes it, so all views
      // are rewritten.
      mDirtyFlags = 0x40L;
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
    // 9 is the id of the state variable
    if (9 == variableId) {
      setState((com.zallelix.yodayo.ui.model.purchases.UIProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable UIProduct State) {
    this.mState = State;
    synchronized(this) {
      // 0x20 marks the whole product as changed; each per-field mask includes it, so a new product
      // refreshes every view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Called when a registered observable in slot localFieldId reports a change; unknown slots
      // return false.
      case 0 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeStateBackgroundUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only fieldId 0, a change to the whole observable, sets the title bit; other ids return
          // false and trigger no rebind work.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateButtonEnabled(androidx.databinding.ObservableBoolean StateButtonEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateBackgroundUrl(androidx.databinding.ObservableField<java.lang.String> StateBackgroundUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> StateButtonTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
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
    boolean stateButtonEnabledGet = false;
    String stateDescriptionGet = null;
    String stateButtonTitleGet = null;
    String stateBackgroundUrlGet = null;
    String stateTitleGet = null;
    com.zallelix.yodayo.ui.model.purchases.UIProduct state = mState;

    // 0x7f is the union of all seven bits, so the reads are skipped entirely when nothing is
    // dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is title 0x1 plus state 0x20 plus invalidate 0x40; for example a title-only change
      // gives flags 0x1, and 0x1 & 0x61 is nonzero while 0x1 masked with 0x62, 0x64, 0x68 or 0x70
      // is zero, so only this block and the textView9 write run.
      if ((dirtyFlags & 0x61L) != 0) {
          ObservableField<String> stateTitle = null;

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
          // Moves the slot 0 listener to the current title observable, or drops it when the
          // product or title is null, so a replaced product stops driving this view.
          updateRegistration(0, stateTitle);

            // A missing product or title leaves the value null, and that null is what gets written
            // to textView9.
            if (stateTitle != null) {
              // read state.title.get()
              stateTitleGet = stateTitle.get();
            }
      }
      if ((dirtyFlags & 0x62L) != 0) {
          ObservableBoolean stateButtonEnabled = null;

          if (state != null) {
            // read state.buttonEnabled
            stateButtonEnabled = state.getButtonEnabled();
          }
          // Slot 1 follows the enabled flag; without it the boolean stays false, which disables
          // both the action and price views.
          updateRegistration(1, stateButtonEnabled);

            if (stateButtonEnabled != null) {
              // read state.buttonEnabled.get()
              stateButtonEnabledGet = stateButtonEnabled.get();
            }
      }
      if ((dirtyFlags & 0x64L) != 0) {
          ObservableField<String> stateBackgroundUrl = null;

          if (state != null) {
            // read state.backgroundUrl
            stateBackgroundUrl = state.getBackgroundUrl();
          }
          // Slot 2 follows the background URL.
          updateRegistration(2, stateBackgroundUrl);

            if (stateBackgroundUrl != null) {
              // read state.backgroundUrl.get()
              stateBackgroundUrlGet = stateBackgroundUrl.get();
            }
      }
      if ((dirtyFlags & 0x68L) != 0) {
          ObservableField<String> stateButtonTitle = null;

          if (state != null) {
            // read state.buttonTitle
            stateButtonTitle = state.getButtonTitle();
          }
          // Slot 3 follows the button title.
          updateRegistration(3, stateButtonTitle);

            if (stateButtonTitle != null) {
              // read state.buttonTitle.get()
              stateButtonTitleGet = stateButtonTitle.get();
            }
      }
      if ((dirtyFlags & 0x70L) != 0) {
          ObservableField<String> stateDescription = null;

          if (state != null) {
            // read state.description
            stateDescription = state.getDescription();
          }
          // Slot 4 follows the description.
          updateRegistration(4, stateDescription);

            if (stateDescription != null) {
              // read state.description.get()
              stateDescriptionGet = stateDescription.get();
            }
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The price view mirrors the action view's enabled state.
      this.actionBtn.setEnabled(stateButtonEnabledGet);
      this.price.setEnabled(stateButtonEnabledGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, stateButtonTitleGet);
      // Price receives the same button title text as the action view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stateButtonTitleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // Loading the URL into the image is left to YoBindingAdapter.bindUrlImage, which also
      // receives null when no URL is available.
      com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.backgroundImageView, stateBackgroundUrlGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // textView9 displays the product title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, stateTitleGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.buttonEnabled
      flag 2 (0x4L): state.backgroundUrl
      flag 3 (0x8L): state.buttonTitle
      flag 4 (0x10L): state.description
      flag 5 (0x20L): state
      flag 6 (0x40L): null
    flag mapping end*/
}
