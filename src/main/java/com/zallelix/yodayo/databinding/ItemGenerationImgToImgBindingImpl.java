/*
 * Binds an image-to-image state object to one generation item: the delete and pick buttons, icon,
 * image, preview, a slider with its value text and the root layout's alpha. Each observable the
 * state exposes is registered as a local field, and when one reports a change, onFieldChange sets
 * that field's bit in mDirtyFlags. The framework later calls executeBindings, which reads only the
 * flagged values and pushes them to the views. setState sets bit 0x200 and invalidateAll sets bit
 * 0x400, and every group mask in executeBindings includes both bits, so either call refreshes all
 * views. mDirtyFlags is only touched while synchronized on this binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2;

public class ItemGenerationImgToImgBindingImpl extends ItemGenerationImgToImgBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are given slots 10 to 12 of the bindings
        // array, after the tagged views that take slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.sliderTitle, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public ItemGenerationImgToImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array; the private
        // constructor then pulls each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGenerationImgToImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches the nine observables registered with updateRegistration under ids 0
        // to 8; the array slots passed here must line up with the superclass field order.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that marked bound views are only needed while mapping, so they are cleared to
        // leave view tags free for other use.
        this.deleteImageBtn.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.imagePreview.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pickImage.setTag(null);
        this.slider.setTag(null);
        this.value.setTag(null);
        // Ties the root view to this binding so later bind or lookup calls on the same root find
        // it instead of creating a new one.
        setRootTag(root);
        // Forces a complete first pass, since no dirty bits for individual values are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough: bit 0x400 alone is part of every mask, so
                // any previously pending bits would run anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setState((UIImageGeneratorImg2Img) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners on the previous state's observables are not dropped here; the next executeBindings
     * replaces them through updateRegistration.
     */
    public void setState(@Nullable UIImageGeneratorImg2Img State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSliderProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeStateSliderMax((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateUploadBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateExpandableStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStatePreviewImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateSliderDisplayProgress((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSliderProgress(androidx.databinding.ObservableInt State_sliderProgress, int fieldId) {
        // Only fieldId 0, the id an observable primitive or field reports when its whole value
        // changes, marks the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State_contentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAlpha(androidx.databinding.ObservableFloat State_alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderMax(androidx.databinding.ObservableInt State_sliderMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean State_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUploadBtnVisibility(androidx.databinding.ObservableInt State_uploadBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpandableStateIcon(androidx.databinding.ObservableInt State_expandableStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePreviewImageVisibility(androidx.databinding.ObservableInt State_previewImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSliderDisplayProgress(androidx.databinding.ObservableField<String> State_sliderDisplayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateSliderProgress = null;
        int stateContentVisibilityGet = 0;
        float stateAlpha = 0f;
        int stateSliderMax = 0;
        boolean stateEnabled = false;
        int stateUploadBtnVisibility = 0;
        android.graphics.drawable.Drawable viewIsVisibleMyImageViewGetContextGetDrawableExpandableStateIconGet = null;
        int expandableStateIconGet = 0;
        int statePreviewImageVisibility = 0;
        String stateSliderDisplayProgressGet = null;
        int stateSliderProgressGet = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        androidx.databinding.ObservableFloat stateAlpha1 = null;
        androidx.databinding.ObservableInt stateSliderMax1 = null;
        androidx.databinding.ObservableBoolean stateEnabled1 = null;
        androidx.databinding.ObservableInt stateUploadBtnVisibility1 = null;
        UISettingsSliderV2 stateSlider = null;
        androidx.databinding.ObservableInt stateExpandableStateIcon = null;
        androidx.databinding.ObservableInt statePreviewImageVisibility1 = null;
        androidx.databinding.ObservableField<String> stateSliderDisplayProgress = null;
        // mState is read once so every group in this pass uses the same state object even if
        // setState runs meanwhile.
        UIImageGeneratorImg2Img state = mState;

        // 0x7ff covers all eleven bits: the nine observables, state and the full refresh.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only contentVisibility changed, dirtyFlags is 0x2, and 0x2 & 0x602 is
            // non-zero, so only this group runs; bits 0x200 or 0x400 would also select it.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    // Re-registering moves the listener to whatever observable the current state
                    // returns, so a replaced state stops feeding this slot; a null observable just
                    // leaves the slot unobserved.
                    updateRegistration(1, stateContentVisibility);


                    // With a null state or observable the value stays 0, which is View.VISIBLE.
                    if (stateContentVisibility != null) {
                        // read state.contentVisibility.get()
                        stateContentVisibilityGet = stateContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (state != null) {
                        // read state.alpha
                        stateAlpha1 = state.getAlpha();
                    }
                    // A null state or observable leaves alpha at 0f, so the root would be drawn
                    // fully transparent.
                    updateRegistration(2, stateAlpha1);


                    if (stateAlpha1 != null) {
                        // read state.alpha.get()
                        stateAlpha = stateAlpha1.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (state != null) {
                        // read state.enabled
                        stateEnabled1 = state.getEnabled();
                    }
                    updateRegistration(4, stateEnabled1);


                    if (stateEnabled1 != null) {
                        // read state.enabled.get()
                        stateEnabled = stateEnabled1.get();
                    }
            }
            // 0x709 joins the bits of the three slider observables (0x1, 0x8, 0x100) with state
            // and full refresh, so getSlider is called once and shared by the three nested groups.
            if ((dirtyFlags & 0x709L) != 0) {

                    if (state != null) {
                        // read state.slider
                        stateSlider = state.getSlider();
                    }


                    if ((dirtyFlags & 0x601L) != 0) {

                            if (stateSlider != null) {
                                // read state.slider.progress
                                stateSliderProgress = stateSlider.getProgress();
                            }
                            // Only the progress, max and displayProgress observables inside the
                            // slider are watched; the slider object itself is not registered.
                            updateRegistration(0, stateSliderProgress);


                            if (stateSliderProgress != null) {
                                // read state.slider.progress.get()
                                stateSliderProgressGet = stateSliderProgress.get();
                            }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {

                            if (stateSlider != null) {
                                // read state.slider.max
                                stateSliderMax1 = stateSlider.getMax();
                            }
                            updateRegistration(3, stateSliderMax1);


                            if (stateSliderMax1 != null) {
                                // read state.slider.max.get()
                                stateSliderMax = stateSliderMax1.get();
                            }
                    }
                    // 0x700 is displayProgress (0x100) plus state and full refresh.
                    if ((dirtyFlags & 0x700L) != 0) {

                            if (stateSlider != null) {
                                // read state.slider.displayProgress
                                stateSliderDisplayProgress = stateSlider.getDisplayProgress();
                            }
                            updateRegistration(8, stateSliderDisplayProgress);


                            if (stateSliderDisplayProgress != null) {
                                // read state.slider.displayProgress.get()
                                stateSliderDisplayProgressGet = stateSliderDisplayProgress.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (state != null) {
                        // read state.uploadBtnVisibility
                        stateUploadBtnVisibility1 = state.getUploadBtnVisibility();
                    }
                    updateRegistration(5, stateUploadBtnVisibility1);


                    if (stateUploadBtnVisibility1 != null) {
                        // read state.uploadBtnVisibility.get()
                        stateUploadBtnVisibility = stateUploadBtnVisibility1.get();
                    }
            }
            // The icon observable holds a drawable resource id, which is resolved against the root
            // view's context every time this group runs.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (state != null) {
                        // read state.expandableStateIcon
                        stateExpandableStateIcon = state.getExpandableStateIcon();
                    }
                    updateRegistration(6, stateExpandableStateIcon);


                    if (stateExpandableStateIcon != null) {
                        // read state.expandableStateIcon.get()
                        expandableStateIconGet = stateExpandableStateIcon.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.expandableStateIcon.get())
                    viewIsVisibleMyImageViewGetContextGetDrawableExpandableStateIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), expandableStateIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (state != null) {
                        // read state.previewImageVisibility
                        statePreviewImageVisibility1 = state.getPreviewImageVisibility();
                    }
                    updateRegistration(7, statePreviewImageVisibility1);


                    if (statePreviewImageVisibility1 != null) {
                        // read state.previewImageVisibility.get()
                        statePreviewImageVisibility = statePreviewImageVisibility1.get();
                    }
            }
        }

        // Writes come after all reads; one contentVisibility value shows or hides the delete
        // button, the image and the container at mboundView7 together.
        if ((dirtyFlags & 0x602L) != 0) {

            this.deleteImageBtn.setVisibility(stateContentVisibilityGet);
            this.image.setVisibility(stateContentVisibilityGet);
            this.mboundView7.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewIsVisibleMyImageViewGetContextGetDrawableExpandableStateIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.imagePreview.setVisibility(statePreviewImageVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // View.setAlpha needs API 11, so on older builds the alpha value is read but never
            // applied.
            if (getBuildSdkInt() >= 11) {
                this.mRootLayout.setAlpha(stateAlpha);
            }
        }
        // The upload visibility drives both the pick button and the text at mboundView4.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView4.setVisibility(stateUploadBtnVisibility);
            this.pickImage.setVisibility(stateUploadBtnVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.slider.setEnabled(stateEnabled);
        }
        // Max is written before progress on purpose: SeekBar clamps progress to the current max,
        // so when both change in one pass, setting progress first could cut it to the old max.
        if ((dirtyFlags & 0x608L) != 0) {

            this.slider.setMax(stateSliderMax);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.slider, stateSliderProgressGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The text shown next to the slider comes from the slider's displayProgress string
            // rather than from its integer progress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stateSliderDisplayProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.slider.progress
        flag 1 (0x2L): state.contentVisibility
        flag 2 (0x4L): state.alpha
        flag 3 (0x8L): state.slider.max
        flag 4 (0x10L): state.enabled
        flag 5 (0x20L): state.uploadBtnVisibility
        flag 6 (0x40L): state.expandableStateIcon
        flag 7 (0x80L): state.previewImageVisibility
        flag 8 (0x100L): state.slider.displayProgress
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
