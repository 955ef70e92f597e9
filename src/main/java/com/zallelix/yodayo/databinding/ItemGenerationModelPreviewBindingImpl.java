/*
 * Keeps a list-item layout in step with a UIImageGeneratorModel held in mState. It shows the card
 * stroke width, a remote image, a title and its text colour, a rating and a version name, and the
 * rating's and version's visibilities. Each of the model's eight observable fields is registered
 * under a local id from 0 to 7, and a change in one of them sets the matching bit in mDirtyFlags;
 * setState sets bit 8 and invalidateAll sets bit 9. executeBindings takes and clears those bits,
 * re-reads only the fields whose mask matches, and writes only the affected views. Every touch of
 * mDirtyFlags is synchronized, so a change recorded during a bind pass is kept for the next pass.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGenerationModelPreviewBindingImpl extends ItemGenerationModelPreviewBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-only views to
     * collect.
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
     * Holds the text view at binding index 5, which shows the model's title in its title colour;
     * the base class has no public field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and collects 6 bound views into an array indexed 0 to 5, which the
     * private constructor below unpacks.
     */
    public ItemGenerationModelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable local fields, one for each id used by
     * updateRegistration and onFieldChange. Indexes 1 to 4 go to the base class's public view
     * fields, and indexes 0 and 5 are kept here.
     */
    private ItemGenerationModelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rating.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // This sets only bit 9, which every mask in executeBindings contains, so the first pass
        // reads every field and fills every view.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, because bit 9 alone is enough. For example 0x301 &
     * 0x200 is non-zero, so every read and write block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the pass share one bind.
        requestRebind();
    }

    /**
     * Returns true from the moment any change is recorded until executeBindings takes and clears
     * the flags.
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
     * Only variable id 9 is accepted, and its value is cast to UIImageGeneratorModel; any other id
     * returns false and changes nothing. A value of another type under id 9 throws
     * ClassCastException.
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
     * The model is stored before bit 8 is set, so the next pass reads the new instance. Bit 8 is
     * in every field mask, so all eight observables are re-read and re-registered on the new
     * model's fields. A null model is allowed: the pass then unregisters every field and binds 0
     * or null values.
     */
    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners that the bindable with id 9 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the id an observable was registered under in executeBindings. The cases must
     * match those updateRegistration ids, or an object would be cast to the wrong type or would
     * mark the wrong bit. Unknown ids return false.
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
                return onChangeStateRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateVersionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateRatingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the change arrives with field id 0, and returns true so the base class
     * schedules a rebind. Any other field id returns false and leaves the flags alone. The helpers
     * below follow the same rule, each with its own bit.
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
    private boolean onChangeStateRating(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVersionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatingVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the image reload through mask 0x380.
     */
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it re-reads and re-registers each observable whose mask matches
     * the snapshot, then it writes only the views whose mask matches, so a field that did not
     * change is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change recorded after this point sets fresh bits
        // and is bound in the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when state, or one of its
        // observables, is null.
        java.lang.String stateRatingGet = null;
        int stateVersionVisibilityGet = 0;
        int colorGetContextColor = 0;
        int stateSelectedBorderWidthGet = 0;
        androidx.databinding.ObservableInt stateSelectedBorderWidth = null;
        java.lang.String stateImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateRating = null;
        androidx.databinding.ObservableInt stateRatingVisibility = null;
        int stateTitleTextColorGet = 0;
        int stateRatingVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTitleTextColor = null;
        androidx.databinding.ObservableInt stateVersionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateVersionName = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;
        java.lang.String stateVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;

        // 0x3ff covers all ten bits. When the snapshot is zero, nothing is read and no mask below
        // matches.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 joins bit 0 (this field changed), bit 8 (new model) and bit 9 (invalidate
            // all). Each later block follows the same pattern with its own low bit, for example
            // 0x302 for titleTextColor.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read state.selectedBorderWidth
                        stateSelectedBorderWidth = state.getSelectedBorderWidth();
                    }
                    // Registering even a null value drops the listener on the previous observable,
                    // so a replaced or missing field stops marking bit 0.
                    updateRegistration(0, stateSelectedBorderWidth);


                    if (stateSelectedBorderWidth != null) {
                        // read state.selectedBorderWidth.get()
                        stateSelectedBorderWidthGet = stateSelectedBorderWidth.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read state.titleTextColor
                        stateTitleTextColor = state.getTitleTextColor();
                    }
                    updateRegistration(1, stateTitleTextColor);


                    if (stateTitleTextColor != null) {
                        // read state.titleTextColor.get()
                        stateTitleTextColorGet = stateTitleTextColor.get();
                    }
                // The value is used as a colour resource id and resolved through the root view's
                // context. When it is 0 the lookup is skipped and colorGetContextColor stays 0, so
                // setTextColor below gets a fully transparent colour.
                if (stateTitleTextColorGet != 0) {
                    colorGetContextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleTextColorGet);
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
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
            if ((dirtyFlags & 0x308L) != 0) {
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
            if ((dirtyFlags & 0x310L) != 0) {
                    if (state != null) {
                        // read state.rating
                        stateRating = state.getRating();
                    }
                    updateRegistration(4, stateRating);


                    if (stateRating != null) {
                        // read state.rating.get()
                        stateRatingGet = stateRating.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (state != null) {
                        // read state.versionVisibility
                        stateVersionVisibility = state.getVersionVisibility();
                    }
                    updateRegistration(5, stateVersionVisibility);


                    if (stateVersionVisibility != null) {
                        // read state.versionVisibility.get()
                        stateVersionVisibilityGet = stateVersionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (state != null) {
                        // read state.ratingVisibility
                        stateRatingVisibility = state.getRatingVisibility();
                    }
                    updateRegistration(6, stateRatingVisibility);


                    if (stateRatingVisibility != null) {
                        // read state.ratingVisibility.get()
                        stateRatingVisibilityGet = stateRatingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    // Local id 7 here must match case 7 in onFieldChange, which sets bit 0x80.
                    updateRegistration(7, stateImage);


                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }
            }
        }
        // Each write runs under the same mask as the read block that produced its value, so no
        // view gets a default value that was never read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {
            this.cardView.setStrokeWidth(stateSelectedBorderWidthGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The image view is loaded through YoBindingAdapter.bindUrlImage with the URL string,
            // which may be null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateImageGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // mboundView5 gets both the resolved title colour and the title text, each guarded by
            // its own bit.
            this.mboundView5.setTextColor(colorGetContextColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The rating view takes ratingVisibility as a View visibility value and rating as its
            // text.
            this.rating.setVisibility(stateRatingVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, stateRatingGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The view held in title shows versionName and takes versionVisibility; the model's
            // title goes to mboundView5 instead.
            this.title.setVisibility(stateVersionVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateVersionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectedBorderWidth
        flag 1 (0x2L): state.titleTextColor
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.versionName
        flag 4 (0x10L): state.rating
        flag 5 (0x20L): state.versionVisibility
        flag 6 (0x40L): state.ratingVisibility
        flag 7 (0x80L): state.image
        flag 8 (0x100L): state
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
