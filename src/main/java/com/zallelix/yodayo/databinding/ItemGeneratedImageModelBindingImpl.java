/*
 * Keeps the item's three views in step with a UIImageGeneratorModel whose title, description and
 * image are ObservableField strings. A long dirty mask records what changed. setState sets the
 * state bit, each field-change callback sets one bit per observed field, and invalidateAll sets a
 * bit that forces everything. executeBindings takes and clears the mask under the object lock. For
 * each field whose own bit, the state bit or the invalidate bit is set, it re-reads the field,
 * re-registers the observer on it and pushes the value to the matching view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageModelBindingImpl extends ItemGeneratedImageModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is looked up by id and stored at slot 4; the icon and text views at slots
        // 1 to 3 are found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.materialCardView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGeneratedImageModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root, the icon, two text views and the card. mapBindings fills
        // them from the inflated tree before the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched (title, description and image), matching
        // localFieldIds 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once mapping is done; setRootTag then tags the root so the
        // binding can be looked up from the view.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind; if no state has been set yet, the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and the masks 0x19, 0x1a and 0x1c in
                // executeBindings each include it. Because of that, assigning rather than OR-ing
                // is enough to refresh every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the "state" variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, because a new state object means each
            // ObservableField must be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 9, the state, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is title, 1
        // is description and 2 is image. Returning true makes the base class request a rebind, and
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // ObservableField reports a new value with fieldId 0, so only that id marks the title
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> StateImage, int fieldId) {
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
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh flags for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateDescriptionGet = null;
        java.lang.String stateImageGet = null;

        // 0x19 covers title, state and invalidate-all. For example, a title change sets 0x1, and
        // 0x1 & 0x19 = 0x1, so only this block and the textView3 update run while description and
        // image are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Moves slot 0's observer to the current title field, dropping any old one. With a
                // null state it unregisters, and textView3 then gets null.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                }
                // Same for slot 1 and the description; a null state leaves textView4 with null.
                updateRegistration(1, stateDescription);


                if (stateDescription != null) {
                    // read state.description.get()
                    stateDescriptionGet = stateDescription.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (state != null) {
                    // read state.image
                    stateImage = state.getImage();
                }
                // Same for slot 2 and the image field.
                updateRegistration(2, stateImage);


                if (stateImage != null) {
                    // read state.image.get()
                    stateImageGet = stateImage.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the image string, null when the state or its image field is null, to
            // YoBindingAdapter.bindUrlImage with the icon.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.icon, stateImageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated passes don't reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stateTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, stateDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.description
        flag 2 (0x4L): state.image
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
