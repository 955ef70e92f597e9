/*
 * Keeps a card with an image and two text views in step with a UIImageGeneratorSpell whose
 * displayed values sit in six observables. setState and the change handlers do no view work
 * themselves: they OR a bit into mDirtyFlags and request a rebind. executeBindings later swaps the
 * flags out under the lock, reads and re-registers only the observables whose bits are set, and
 * then applies the matching view updates. Bit 6 stands for a replaced state object and bit 7 for
 * invalidateAll, and both refresh every view.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGenerationSpellPreviewFullWidthBindingImpl extends ItemGenerationSpellPreviewFullWidthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings resolves no included layouts and no id-based views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The image string lands in mboundView1. The category title and its visibility go to
     * mboundView2, and the title with its color goes to mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGenerationSpellPreviewFullWidthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views from root into an array ordered by binding index, which
        // the private constructor then splits up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGenerationSpellPreviewFullWidthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, ids 0 to 5, one per observable watched in
        // executeBindings. The card is bindings[1], which shifts the others: mboundView1 is
        // bindings[2].
        super(bindingComponent, root, 6
                , (com.google.android.material.card.MaterialCardView) bindings[1]
        );
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        // The root view is tagged with this binding, and invalidateAll queues a first pass so
        // every view gets a value before any state arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are overwritten with 0x80 alone. Since each mask below includes 0x80,
            // the next pass refreshes all six view properties.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the moment any bit is set until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setState announces. Other ids give false,
        // and a non-UIImageGeneratorSpell value throws ClassCastException at the cast.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell State) {
        this.mState = State;
        synchronized (this) {
            // 0x40 appears in every mask, so replacing the state, even with null, re-reads all six
            // observables and re-registers listeners on the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings. True
        // makes ViewDataBinding request a rebind, and unknown slots give false.
        switch (localFieldId) {
            case 0:
                return onChangeStateSelectedBorderWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStateCategoryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeStateCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateSelectedBorderWidth(androidx.databinding.ObservableInt State, int fieldId) {
        // Observable sets arrive with field id 0. Any other id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized (this) {
                // Only mask 0xc1 contains 0x1, so a border-width change rewrites just the card
                // stroke.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTitleTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCategoryVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 reaches only the visibility write on mboundView2. Its text is driven by
                // the separate bit 0x10.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCategoryTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change arriving mid-pass sets
            // new bits that trigger another pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mState keeps all blocks consistent even if setState is called
        // concurrently.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell State = mState;

        // If the state or an observable is null, these 0 and null values are what the views
        // receive.
        int stateTitleTextColor = 0;
        int colorGetColor = 0;
        int stateCategoryVisibility = 0;
        int stateSelectedBorderWidth = 0;
        java.lang.String statePainting = null;
        java.lang.String stateTitle = null;
        java.lang.String stateCategoryTitle = null;

        // This test fails only when flags are 0, and then all reading is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateSelectedBorderWidth = State;
                androidx.databinding.ObservableInt StateSelectedBorderWidthGet = null;

                if (StateSelectedBorderWidth != null) {
                    // read state.selectedBorderWidth
                    StateSelectedBorderWidthGet = StateSelectedBorderWidth.getSelectedBorderWidth();
                }

                updateRegistration(0, StateSelectedBorderWidthGet);


                if (StateSelectedBorderWidthGet != null) {
                    // read state.selectedBorderWidth.get()
                    stateSelectedBorderWidth = StateSelectedBorderWidthGet.get();
                }
            }
            // 0xc2 is 0x80 | 0x40 | 0x02, so it runs on a full invalidation, a new state or a
            // titleTextColor change. For example, flags 0x20 from an image change leave it out.
            if ((dirtyFlags & 0xc2L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateTitleTextColor = State;
                androidx.databinding.ObservableInt StateTitleTextColorGet = null;

                int colorGetColorJavaLangObjectAndroidContentContextResIdInt = 0;

                if (StateTitleTextColor != null) {
                    // read state.titleTextColor
                    StateTitleTextColorGet = StateTitleTextColor.getTitleTextColor();
                }

                // Slot 1 now watches the observable just read, so later sets on it reach
                // onFieldChange as localFieldId 1.
                updateRegistration(1, StateTitleTextColorGet);


                if (StateTitleTextColorGet != null) {
                    // read state.titleTextColor.get()
                    stateTitleTextColor = StateTitleTextColorGet.get();
                }

                // The titleTextColor int is taken as a color resource id and resolved through
                // ContextCompat.getColor against the root view's context.
                colorGetColorJavaLangObjectAndroidContentContextResIdInt = stateTitleTextColor;
                colorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorGetColorJavaLangObjectAndroidContentContextResIdInt);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateTitle = State;
                androidx.databinding.ObservableField<java.lang.String> StateTitleGet = null;


                if (StateTitle != null) {
                    // read state.title
                    StateTitleGet = StateTitle.getTitle();
                }

                updateRegistration(2, StateTitleGet);


                if (StateTitleGet != null) {
                    // read state.title.get()
                    stateTitle = StateTitleGet.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateCategoryVisibility = State;
                androidx.databinding.ObservableInt StateCategoryVisibilityGet = null;

                if (StateCategoryVisibility != null) {
                    // read state.categoryVisibility
                    StateCategoryVisibilityGet = StateCategoryVisibility.getCategoryVisibility();
                }

                updateRegistration(3, StateCategoryVisibilityGet);


                if (StateCategoryVisibilityGet != null) {
                    // read state.categoryVisibility.get()
                    stateCategoryVisibility = StateCategoryVisibilityGet.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateCategoryTitle = State;
                androidx.databinding.ObservableField<java.lang.String> StateCategoryTitleGet = null;


                if (StateCategoryTitle != null) {
                    // read state.categoryTitle
                    StateCategoryTitleGet = StateCategoryTitle.getCategoryTitle();
                }

                updateRegistration(4, StateCategoryTitleGet);


                if (StateCategoryTitleGet != null) {
                    // read state.categoryTitle.get()
                    stateCategoryTitle = StateCategoryTitleGet.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StatePainting = State;
                androidx.databinding.ObservableField<java.lang.String> StatePaintingGet = null;


                if (StatePainting != null) {
                    // read state.image
                    StatePaintingGet = StatePainting.getImage();
                }

                updateRegistration(5, StatePaintingGet);


                if (StatePaintingGet != null) {
                    // read state.image.get()
                    statePainting = StatePaintingGet.get();
                }
            }
        }
        // Writes begin only after every read, and each reuses its read's mask, so unchanged views
        // are left alone.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cardView.setStrokeWidth(stateSelectedBorderWidth);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // statePainting, possibly null, is handed to YoBindingAdapter.bindUrlImageRaw as it
            // is.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImageRaw(this.mboundView1, statePainting);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The int serves directly as a View visibility constant; the default 0 equals
            // View.VISIBLE.
            this.mboundView2.setVisibility(stateCategoryVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateCategoryTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // colorGetColor holds a resolved color value, not a resource id, which is what
            // setTextColor takes.
            this.mboundView3.setTextColor(colorGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectedBorderWidth
        flag 1 (0x2L): state.titleTextColor
        flag 2 (0x4L): state.title
        flag 3 (0x8L): state.categoryVisibility
        flag 4 (0x10L): state.categoryTitle
        flag 5 (0x20L): state.image
        flag 6 (0x40L): state
    flag mapping end*/
}
