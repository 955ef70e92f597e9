/*
 * Keeps the full-width preview layout in step with a UIImageGeneratorModel, using six observable
 * fields registered under local ids 0 to 5. A field change sets its own bit in mDirtyFlags,
 * setState sets bit 6 and invalidateAll sets bit 7. executeBindings snapshots and clears these
 * bits, re-reads the matching fields and updates the card stroke, a raw-loaded image, the version
 * text and visibility, and the title text and colour. The base class exposes only cardView, so the
 * other bound views are held here as mboundView fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGenerationModelPreviewFullWidthBindingImpl extends ItemGenerationModelPreviewFullWidthBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is the image, mboundView3 shows the version name and mboundView4 the title.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Collects 5 bound views into an array indexed 0 to 4 for the private constructor.
     */
    public ItemGenerationModelPreviewFullWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the count of observable local fields; only bindings[1], the card, goes to
     * the base class.
     */
    private ItemGenerationModelPreviewFullWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, then sets the invalidate-all bit so the first pass
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 7 is assigned instead of ORed, because every field mask contains 0x80; for example 0xc1
     * & 0x80 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is recorded but not yet bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted and cast to UIImageGeneratorModel; other ids return false
     * without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 is in every field mask, so a new or null model makes the next pass re-read and
     * re-register all six observables. With null, each one is unregistered and its view gets 0 or
     * null.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The case numbers must match the ids passed to updateRegistration in executeBindings. Ids
     * outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectedBorderWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateVersionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for field id 0 and returns true so the base class schedules a rebind; other
     * field ids are ignored. The helpers below differ only in their bit.
     */
    private boolean onChangeStateSelectedBorderWidth(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVersionName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here versionVisibility owns bit 0x10, unlike the layout with a rating, where the same field
     * uses 0x20.
     */
    private boolean onChangeStateVersionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The reads come first and re-register observables, then the writes touch only the views whose
     * mask matched.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change recorded during this pass sets new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorGetContextColor = 0;
        androidx.databinding.ObservableInt stateSelectedBorderWidth = null;
        java.lang.String stateImageGet = null;
        int stateSelectedBorderWidthGet = 0;
        int stateTitleTextColorGet = 0;
        androidx.databinding.ObservableInt stateTitleTextColor = null;
        androidx.databinding.ObservableInt stateVersionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateVersionName = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        int stateVersionVisibilityGet = 0;
        java.lang.String stateVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;

        // 0xff covers all eight bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 joins bit 0 (the field changed), bit 6 (new model) and bit 7 (invalidate
            // all). The later masks swap only the low bit, for example 0xe0 for image.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (state != null) {
                        // read state.selectedBorderWidth
                        stateSelectedBorderWidth = state.getSelectedBorderWidth();
                    }
                    // Registering a null value removes the listener from the previous observable.
                    updateRegistration(0, stateSelectedBorderWidth);


                    if (stateSelectedBorderWidth != null) {
                        // read state.selectedBorderWidth.get()
                        stateSelectedBorderWidthGet = stateSelectedBorderWidth.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (state != null) {
                        // read state.titleTextColor
                        stateTitleTextColor = state.getTitleTextColor();
                    }
                    updateRegistration(1, stateTitleTextColor);


                    if (stateTitleTextColor != null) {
                        // read state.titleTextColor.get()
                        stateTitleTextColorGet = stateTitleTextColor.get();
                    }
                // titleTextColor is used as a colour resource id. A value of 0 skips the lookup
                // and leaves the colour at 0, which is fully transparent text.
                if (stateTitleTextColorGet != 0) {
                    colorGetContextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleTextColorGet);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(2, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (state != null) {
                        // read state.versionName
                        stateVersionName = state.getVersionName();
                    }
                    updateRegistration(3, stateVersionName);


                    if (stateVersionName != null) {
                        // read state.versionName.get()
                        stateVersionNameGet = stateVersionName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (state != null) {
                        // read state.versionVisibility
                        stateVersionVisibility = state.getVersionVisibility();
                    }
                    updateRegistration(4, stateVersionVisibility);


                    if (stateVersionVisibility != null) {
                        // read state.versionVisibility.get()
                        stateVersionVisibilityGet = stateVersionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    updateRegistration(5, stateImage);


                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.cardView.setStrokeWidth(stateSelectedBorderWidthGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The image goes through bindUrlImageRaw rather than the bindUrlImage call used by the
            // layout with a rating.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImageRaw(this.mboundView2, stateImageGet);
        }
        // mboundView3 takes versionVisibility and versionName; mboundView4 takes the title colour
        // and the title text.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView3.setVisibility(stateVersionVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateVersionNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setTextColor(colorGetContextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectedBorderWidth
        flag 1 (0x2L): state.titleTextColor
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.versionName
        flag 4 (0x10L): state.versionVisibility
        flag 5 (0x20L): state.image
        flag 6 (0x40L): state
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
