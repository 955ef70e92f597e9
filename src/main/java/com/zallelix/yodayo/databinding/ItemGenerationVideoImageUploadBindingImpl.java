/*
 * Binds a UIVideoImageUpload to the image upload item by reading three ObservableInt visibilities
 * and applying them to groups of views. Content visibility goes to the delete button, image and
 * pick-again text; upload button visibility goes to pickImage and the TextView in mboundView4; the
 * not-supported label visibility goes to subtitle and, inverted, to the container. Each observable
 * sits in a slot from 0 to 2 whose listener sets bit 0x1, 0x2 or 0x4, while setState sets 0x8 and
 * invalidateAll sets 0x10. executeBindings snapshots and clears the flags, re-reads only the
 * observables whose mask matches, then updates the matching views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload;

public class ItemGenerationVideoImageUploadBindingImpl extends ItemGenerationVideoImageUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only title is found by id, at index 8. It has no binding expression, so it is not among the
    // views whose tags are cleared below.
    sViewsWithIds.put(R.id.title, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView4;

  public ItemGenerationVideoImageUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: the root at 0 and eight child views at 1 to 8. mboundView4 is kept privately
      // because it has no public field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemGenerationVideoImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Positions map to fields as follows: container 2, deleteImageBtn 7, image 5, pickAgain 6,
      // pickImage 3, subtitle 1, title 8. The leading 3 is the observable slot count.
      super(bindingComponent, root, 3
          , (ConstraintLayout) bindings[2]
          , (ImageView) bindings[7]
          , (ImageView) bindings[5]
          , (TextView) bindings[6]
          , (TextView) bindings[3]
          , (TextView) bindings[1]
          , (TextView) bindings[8]
          );
      this.container.setTag(null);
      this.deleteImageBtn.setTag(null);
      this.image.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.pickAgain.setTag(null);
      this.pickImage.setTag(null);
      this.subtitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x10 is in all three rebind masks (0x19, 0x1a, 0x1c), so an invalidation refreshes
              // every bound view.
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
      // Id 9 selects state, matching the notifyPropertyChanged(9) call in setState.
      if (9 == variableId) {
          setState((UIVideoImageUpload) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setState(@Nullable UIVideoImageUpload State) {
      this.mState = State;
      synchronized(this) {
          // 0x8 is also in every mask. A new or null state therefore re-reads all three
          // observables and moves the listeners to its fields.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
  }

  private boolean onChangeStateContentVisibility(ObservableInt State, int fieldId) {
      // Only fieldId 0, the whole-value change an ObservableInt reports on set, marks the bit.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeStateNotSupportedLabelVisibility(ObservableInt State, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeStateUploadBtnVisibility(ObservableInt State, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots match the indexes passed to updateRegistration: 0 content, 1 not-supported label, 2
      // upload button.
      switch (localFieldId) {
          case 0 :
              return onChangeStateContentVisibility((ObservableInt) object, fieldId);
          case 1 :
              return onChangeStateNotSupportedLabelVisibility((ObservableInt) object, fieldId);
          case 2 :
              return onChangeStateUploadBtnVisibility((ObservableInt) object, fieldId);
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Copy and clear happen under one lock, so a change during the pass sets a new bit for a
      // later pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // With a null state every visibility stays 0, which is View.VISIBLE.
      UIVideoImageUpload state = mState;
      ObservableInt stateContentVisibility = null;
      int stateContentVisibilityGet = 0;
      ObservableInt stateNotSupportedLabelVisibility = null;
      int stateNotSupportedLabelVisibilityGet = 0;
      int containerVisibility = 0;
      ObservableInt stateUploadBtnVisibility = null;
      int stateUploadBtnVisibilityGet = 0;

      if ((dirtyFlags & 0x1fL) != 0) {


          // 0x19 means invalidation 0x10, new state 0x8, or content visibility 0x1.
          if ((dirtyFlags & 0x19L) != 0) {

                  if (state != null) {
                      // read state.contentVisibility
                      stateContentVisibility = state.getContentVisibility();
                  }
                  updateRegistration(0, stateContentVisibility);

                  if (stateContentVisibility != null) {
                      // read state.contentVisibility.get()
                      stateContentVisibilityGet = stateContentVisibility.get();
                  }
          }
          // Example: a label set to View.GONE (8) gives a visible container. A label at
          // View.VISIBLE (0), or no state at all, gives a GONE container and a visible subtitle.
          if ((dirtyFlags & 0x1aL) != 0) {

                  if (state != null) {
                      // read state.notSupportedLabelVisibility
                      stateNotSupportedLabelVisibility = state.getNotSupportedLabelVisibility();
                  }
                  updateRegistration(1, stateNotSupportedLabelVisibility);

                  if (stateNotSupportedLabelVisibility != null) {
                      // read state.notSupportedLabelVisibility.get()
                      stateNotSupportedLabelVisibilityGet = stateNotSupportedLabelVisibility.get();
                  }

                  // the container is hidden while the "not supported" label is visible
                  boolean labelVisible = stateNotSupportedLabelVisibilityGet == View.VISIBLE;
                  // These bits go only into the local copy. The masks tested below do not include
                  // them, so they do not change which views update.
                  dirtyFlags |= labelVisible ? 0x40L : 0x20L;
                  containerVisibility = labelVisible ? View.GONE : View.VISIBLE;
          }
          if ((dirtyFlags & 0x1cL) != 0) {

                  if (state != null) {
                      // read state.uploadBtnVisibility
                      stateUploadBtnVisibility = state.getUploadBtnVisibility();
                  }
                  updateRegistration(2, stateUploadBtnVisibility);

                  if (stateUploadBtnVisibility != null) {
                      // read state.uploadBtnVisibility.get()
                      stateUploadBtnVisibilityGet = stateUploadBtnVisibility.get();
                  }
          }
      }
      // Container and subtitle are updated together: the subtitle takes the label value and the
      // container takes the inverse computed above.
      if ((dirtyFlags & 0x1aL) != 0) {

          this.container.setVisibility(containerVisibility);
          this.subtitle.setVisibility(stateNotSupportedLabelVisibilityGet);
      }
      if ((dirtyFlags & 0x19L) != 0) {

          // Content visibility is shared by three views, so the image and its delete and
          // pick-again controls show or hide as a group.
          this.deleteImageBtn.setVisibility(stateContentVisibilityGet);
          this.image.setVisibility(stateContentVisibilityGet);
          this.pickAgain.setVisibility(stateContentVisibilityGet);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          // pickImage and the TextView in mboundView4 share the upload button visibility.
          this.mboundView4.setVisibility(stateUploadBtnVisibilityGet);
          this.pickImage.setVisibility(stateUploadBtnVisibilityGet);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.contentVisibility
      flag 1 (0x2L): state.notSupportedLabelVisibility
      flag 2 (0x4L): state.uploadBtnVisibility
      flag 3 (0x8L): state
      flag 4 (0x10L): null
      flag 5 (0x20L): state.notSupportedLabelVisibility.get() != VISIBLE ? container VISIBLE
      flag 6 (0x40L): state.notSupportedLabelVisibility.get() == VISIBLE ? container GONE
    flag mapping end*/
}
