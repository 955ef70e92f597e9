/*
 * Binds one full-width image-generator model preview card to a UIImageGeneratorModel: border
 * width, cover image, title text and color, version label and its visibility, plus two small
 * included media-action rows for the like state and the generation count. Six observable
 * properties of the model each sit in their own listener slot (0–5), and a change sets one bit of
 * mDirtyFlags; replacing the model sets bit 0x40, and a full invalidation sets 0x80.
 * executeBindings later takes and clears those bits, re-reads only what they cover, pushes values
 * into the views and then runs the two included bindings.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;
import com.zallelix.yodayo.yoUtils.YoBindingAdapter;

public class ItemGenerationModelPreviewFullWidthV2BindingImpl extends ItemGenerationModelPreviewFullWidthV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0–6 are views in this layout, and 7 and 8 hold the bindings
        // of the two included media-action layouts, placed inside the containers at indices 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {7},
            new int[] {R.layout.layout_media_action_horizontal_small});
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action_horizontal_small"},
            new int[] {8},
            new int[] {R.layout.layout_media_action_horizontal_small});
        // No views are looked up by id alone, so every bound view is found through the include
        // table and its layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView4;
    @Nullable
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding mboundView5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns the nine-slot array that the private
     * constructor unpacks by index.
     */
    public ItemGenerationModelPreviewFullWidthV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGenerationModelPreviewFullWidthV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable listener slots, one per model property watched in
        // executeBindings. Index 4 is likeContainer and index 5 is genCountContainer, matching the
        // include hosts declared in the static block.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, once the reference is stored.
        this.cardView.setTag(null);
        this.genCountContainer.setTag(null);
        this.imageView2.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[7];
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.modelName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: every mask tested in executeBindings
                // contains 0x80, so this one bit forces every property to be re-read.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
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
        // The field is written before the dirty bit is raised, so the pass triggered below reads
        // the new model. Bit 0x40 is part of every mask, so replacing the model refreshes every
        // view, including both included rows.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable, so slot 2
        // maps to the title and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectedBorderWidth((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitleTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateVersionName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateVersionVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateImage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectedBorderWidth(ObservableInt State, int fieldId) {
        // An ObservableInt or ObservableField reports a change of its whole value with field id 0;
        // any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitleTextColor(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVersionName(ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVersionVisibility(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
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
            // The bits are copied and cleared under the lock. A property change that arrives
            // during this pass sets fresh bits and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        ObservableInt stateSelectedBorderWidth = null;
        ObservableInt stateTitleTextColor = null;
        ObservableField<String> stateTitle = null;
        ObservableField<String> stateVersionName = null;
        ObservableInt stateVersionVisibility = null;
        ObservableField<String> stateImage = null;
        UIImageGeneratorModel state = mState;
        int stateSelectedBorderWidthGet = 0;
        int stateTitleTextColorGet = 0;
        int stateTitleTextColorColor = 0;
        String stateTitleGet = null;
        String stateVersionNameGet = null;
        int stateVersionVisibilityGet = 0;
        UIMediaAction stateInteractedLikeState = null;
        UIMediaAction stateGenerationCountState = null;
        String stateImageGet = null;

        // Example: if only the title changes, dirtyFlags is 0x4. It passes this test and the 0xc4
        // block, but fails 0xc1, 0xc2, 0xc8, 0xd0, 0xc0 and 0xe0, so only modelName's text is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (state != null) {
                        // read state.selectedBorderWidth
                        stateSelectedBorderWidth = state.getSelectedBorderWidth();
                    }
                // Points listener slot 0 at the current observable. When the model is replaced,
                // changes to the old model's border width stop arriving here. A null model leaves
                // the width at 0.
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


                // With no observable, the resource id stays 0 and no color is looked up.
                if (stateTitleTextColor != null) {
                    // read state.titleTextColor.get()
                    stateTitleTextColorGet = stateTitleTextColor.get();
                }

                // the observed value is a color resource id
                if (stateTitleTextColorGet != 0) {
                    stateTitleTextColorColor = ContextCompat.getColor(getRoot().getContext(), stateTitleTextColorGet);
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
            // The like and generation-count values are read without being observed, so they
            // refresh only when the model is replaced or everything is invalidated, not when they
            // change inside the model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (state != null) {
                        // read state.interactedLikeState
                        stateInteractedLikeState = state.getInteractedLikeState();
                        // read state.generationCountState
                        stateGenerationCountState = state.getGenerationCountState();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                // With no model or no image value, null reaches bindUrlImageRaw.
                updateRegistration(5, stateImage);


                if (stateImage != null) {
                    // read state.image.get()
                    stateImageGet = stateImage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null model or null observable gives a stroke width of 0.
            this.cardView.setStrokeWidth(stateSelectedBorderWidthGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            YoBindingAdapter.bindUrlImageRaw(this.imageView2, stateImageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stateVersionNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The value goes straight to setVisibility, so the observable must hold one of View's
            // visibility constants.
            this.mboundView3.setVisibility(stateVersionVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Hands each included row its own UIMediaAction. The row's own binding applies it when
            // executeBindingsOn runs below.
            this.mboundView4.setState(stateInteractedLikeState);
            this.mboundView5.setState(stateGenerationCountState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.modelName, stateTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Receives the resolved color, not the resource id. When no color was resolved, 0 is
            // applied.
            this.modelName.setTextColor(stateTitleTextColorColor);
        }
        // The included bindings run last, so the states set above are shown in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    /* flag mapping
        flag 0 (0x1L): state.selectedBorderWidth
        flag 1 (0x2L): state.titleTextColor
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.versionName
        flag 4 (0x10L): state.versionVisibility
        flag 5 (0x20L): state.image
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
