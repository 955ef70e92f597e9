/*
 * Concrete binding for item_product_feature that shows a feature's icon, text and text color, each
 * held in an observable on the UIProductFeature. The icon and color observables hold integers that
 * executeBindings resolves through ContextCompat against the root view's context before applying
 * them. setState and the change callbacks OR bits into mDirtyFlags, and executeBindings clears
 * them, re-registers observable slots 0 to 2 and updates only the affected views.
 */
package com.zallelix.yodayo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.ui.model.purchases.UIProductFeature;

public class ItemProductFeatureBindingImpl extends ItemProductFeatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views come only from layout tags, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemProductFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views: the root card at index 0, the icon image at 1 and the text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProductFeatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: text color, text and icon.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView11.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit and is part of every mask in executeBindings.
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
    // 9 is the id of the state variable
    if (9 == variableId) {
      setState((com.zallelix.yodayo.ui.model.purchases.UIProductFeature) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable UIProductFeature State) {
    this.mState = State;
    synchronized(this) {
      // 0x8 flags a new feature object so all three value groups are reread.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot numbers match the updateRegistration calls in executeBindings.
      case 0 :
        return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTextColor(androidx.databinding.ObservableInt StateTextColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only a whole-value change, fieldId 0, marks the color dirty.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> StateText, int fieldId) {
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
  private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable stateIconDrawable = null;
    int stateTextColorValue = 0;
    String stateTextGet = null;
    com.zallelix.yodayo.ui.model.purchases.UIProductFeature state = mState;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is color 0x1, state 0x8 and invalidate 0x10; a color-only change of 0x1 enters just
      // this branch and the setTextColor write.
      if ((dirtyFlags & 0x19L) != 0) {
          ObservableInt stateTextColor = null;

          if (state != null) {
            // read state.textColor
            stateTextColor = state.getTextColor();
          }
          // Keeps slot 0 listening to the current color observable so later changes set bit 0x1.
          updateRegistration(0, stateTextColor);

          // read state.textColor.get()
          int stateTextColorGet = stateTextColor != null ? stateTextColor.get() : 0;

          // read ContextCompat.getColor(getRoot().getContext(), stateTextColorGet)
          stateTextColorValue = ContextCompat.getColor(getRoot().getContext(), stateTextColorGet);
      }
      // 0x1a is the text bit 0x2 with the state and invalidate bits.
      if ((dirtyFlags & 0x1aL) != 0) {
          ObservableField<String> stateText = null;

          if (state != null) {
            // read state.text
            stateText = state.getText();
          }
          updateRegistration(1, stateText);

            if (stateText != null) {
              // read state.text.get()
              stateTextGet = stateText.get();
            }
      }
      // 0x1c is the icon bit 0x4 with the state and invalidate bits.
      if ((dirtyFlags & 0x1cL) != 0) {
          ObservableInt stateIcon = null;

          if (state != null) {
            // read state.icon
            stateIcon = state.getIcon();
          }
          // Slot 2 follows the icon observable, whose integer is then used as a drawable resource
          // id.
          updateRegistration(2, stateIcon);

          // read state.icon.get()
          int stateIconGet = stateIcon != null ? stateIcon.get() : 0;

          // read ContextCompat.getDrawable(getRoot().getContext(), stateIconGet)
          stateIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
      }
    }
    // Icon, text and color are written in separate steps, each gated by its own mask.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView11, stateIconDrawable);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTextGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The color was already resolved from a resource id to a color int before this write.
      this.mboundView2.setTextColor(stateTextColorValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.textColor
      flag 1 (0x2L): state.text
      flag 2 (0x4L): state.icon
      flag 3 (0x8L): state
      flag 4 (0x10L): null
    flag mapping end*/
}
