/*
 * Keeps the item_generation_settings views in step with a UIImageGeneratorHiresFixSettings state
 * whose title, settings text, alpha, description colour, description and settings visibility are
 * each an observable. setState and invalidateAll set bits in mDirtyFlags and request a rebind,
 * while a change reported by one of the six observables sets only that property's bit through
 * onFieldChange. executeBindings takes and clears the flags, re-reads only the properties whose
 * bits are set, re-registers listeners on the current observables and writes the values to the
 * views. Bits 0x1 to 0x20 are the six properties in slot order, 0x40 is setState and 0x80 is
 * invalidateAll.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class ItemGenerationSettingsBindingImpl extends ItemGenerationSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps R.id.imageView3 to slot 4 of the bindings array, because that view has an id but no bound
   * value. The other slots are filled from tags set in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  // update flags
  private long mDirtyFlags = -1L;
  public ItemGenerationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 5 views, indexed 0 to 4, and the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGenerationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable slots, which matches localFieldId 0 to 5 in onFieldChange and
    // the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 6
        , (TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    // The tags used for lookup by mapBindings are cleared, and setRootTag then stores this binding
    // on the root so that a later lookup of the root view returns it.
    this.hireFixStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass writes every view, even before setState is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask tested in executeBindings, so all six properties are re-read
        // and all bound views rewritten.
        mDirtyFlags = 0x80L;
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
    // 9 is the same id that setState reports through notifyPropertyChanged. Any other id leaves
    // the binding untouched and returns false.
    if (9 == variableId) {
      setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings State) {
    this.mState = State;
    synchronized(this) {
      // 0x40 is part of every property mask, so a new state re-reads all six observables and moves
      // each listener onto the new state's fields.
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of this binding that the state changed, then schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so each case casts to the type
    // registered there. Returning true lets the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitle(((androidx.databinding.ObservableInt) object), fieldId);
      case 1 :
        return onChangeStateSettingsText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
      case 2 :
        return onChangeStateAlpha(((androidx.databinding.ObservableFloat) object), fieldId);
      case 3 :
        return onChangeStateDescriptionColor(((androidx.databinding.ObservableInt) object), fieldId);
      case 4 :
        return onChangeStateDescription(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
      case 5 :
        return onChangeStateSettingsVisibility(((androidx.databinding.ObservableInt) object), fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
    // Only BR._all marks the bit, and set on these observables notifies with that id, so any new
    // value of the title makes it dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSettingsText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescriptionColor(androidx.databinding.ObservableInt State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSettingsVisibility(androidx.databinding.ObservableInt State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing the flags under the lock means a change that arrives while views
      // are being written sets fresh bits and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt stateTitle = null;
    java.lang.String stateSettingsTextGet = null;
    float stateAlphaGet = 0.0f;
    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings state = mState;
    int stateDescriptionColorGet = 0;
    androidx.databinding.ObservableField<java.lang.String> stateSettingsText = null;
    androidx.databinding.ObservableInt stateDescriptionColor = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    int stateDescriptionColorInt0Int0Int0 = 0;
    int stateTitleInt = 0;
    androidx.databinding.ObservableFloat stateAlpha = null;
    java.lang.String stateDescriptionGetInt0Int0Int0 = null;
    androidx.databinding.ObservableInt stateSettingsVisibility = null;
    int stateSettingsVisibilityGet = 0;

    if ((dirtyFlags & 0xffL) != 0) {


        // Example: a title change alone leaves dirtyFlags at 0x1. 0x1 & 0xc1 is nonzero, so this
        // block and the title setText run, but 0x1 & 0xc2 is 0, so the settings text is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
            // Registering slot 0 on the current title observable replaces the listener on whatever
            // held that slot before, so an old state's title no longer triggers rebinds.
            updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleInt = stateTitle.get();
                    }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.settingsText
                        stateSettingsText = state.getSettingsText();
                    }
            updateRegistration(1, stateSettingsText);


                    if (stateSettingsText != null) {
                        // read state.settingsText.get()
                        stateSettingsTextGet = stateSettingsText.get();
                    }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.alpha
                        stateAlpha = state.getAlpha();
                    }
            updateRegistration(2, stateAlpha);


                    if (stateAlpha != null) {
                        // read state.alpha.get()
                        stateAlphaGet = stateAlpha.get();
                    }
        }
        // The observable holds a colour resource id, which ContextCompat.getColor resolves against
        // the root view's context into the colour int that setTextColor needs.
        if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.descriptionColor
                        stateDescriptionColor = state.getDescriptionColor();
                    }
            updateRegistration(3, stateDescriptionColor);


                    if (stateDescriptionColor != null) {
                        // read state.descriptionColor.get()
                        stateDescriptionColorInt0Int0Int0 = stateDescriptionColor.get();
                    }


                    // read ContextCompat.getColor(getRoot().getContext(), state.descriptionColor.get())
                    stateDescriptionColorGet = ContextCompat.getColor(getRoot().getContext(), stateDescriptionColorInt0Int0Int0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
            updateRegistration(4, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGetInt0Int0Int0 = stateDescription.get();
                    }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.settingsVisibility
                        stateSettingsVisibility = state.getSettingsVisibility();
                    }
            updateRegistration(5, stateSettingsVisibility);


                    if (stateSettingsVisibility != null) {
                        // read state.settingsVisibility.get()
                        stateSettingsVisibilityGet = stateSettingsVisibility.get();
                    }
        }
    }
    // The second pass writes only the views whose masks match, using the values read above.
    // Description text and colour both go to hireFixStatus.
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hireFixStatus, stateDescriptionGetInt0Int0Int0);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        this.hireFixStatus.setTextColor(stateDescriptionColorGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // View.setAlpha exists from API 11 on, so on older builds the alpha is not applied.
        if (getBuildSdkInt() >= 11) {
          this.mboundView0.setAlpha(stateAlphaGet);
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateSettingsTextGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // The observable's int goes straight to setVisibility, so it must hold View.VISIBLE,
        // INVISIBLE or GONE.
        this.mboundView3.setVisibility(stateSettingsVisibilityGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // setText(int) treats the observable's value as a string resource id, not as the text
        // itself.
        this.title.setText(stateTitleInt);
    }
  }
}
