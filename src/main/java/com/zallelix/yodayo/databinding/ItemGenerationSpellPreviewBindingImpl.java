/*
 * Binds one UIImageGeneratorSpell to a card that holds an image and two text views, and keeps
 * those views in step with six observable fields of that state. setState and the per-field change
 * handlers do no view work. They only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * whose bits are set, re-registers listeners on the observables it read, and then writes each view
 * property whose mask matches. Bit 6 marks a new state object and bit 7 marks a full invalidation,
 * so either one refreshes every view.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGenerationSpellPreviewBindingImpl extends ItemGenerationSpellPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * mboundView1 receives the image string, mboundView2 receives both the category title and its
     * visibility, and mboundView3 receives the title and its text color.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGenerationSpellPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from root into an array in binding-index order, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGenerationSpellPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves one observable slot for each local field id from 0 to 5, matching
        // the cases in onFieldChange. bindings[1] is the card, so the array index runs one ahead
        // of each mboundView number: mboundView3 is bindings[4].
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
        // setRootTag links this binding to the root view. invalidateAll then schedules a first
        // pass that writes every view, so with no state yet the card stroke is 0, mboundView2 gets
        // visibility 0 (View.VISIBLE) and both texts are null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending bits with bit 7 alone. Every mask in
            // executeBindings contains 0x80, so all six view updates run on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the flags, whether it came
        // from a field change, a new state or an invalidation.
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
        // Only id 9 is handled, the same id that setState reports through notifyPropertyChanged.
        // Other ids return false, and a value of another type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell State) {
        // Bit 0x40 is in every mask. A new state, null included, therefore makes the next pass
        // re-read all six observables and move each listener registration onto the new object's
        // fields.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true here leads ViewDataBinding to request a rebind. An id outside 0 to 5
        // returns false and leaves the flags alone.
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
        // ObservableInt and ObservableField report a set with field id 0. Any other id is ignored,
        // so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 passes only mask 0xc1, so just the card stroke width is re-read and
                // rewritten.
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
            // The flags are copied and zeroed under the lock. A change that lands while views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so every block below works from the same object even if setState
        // runs during this pass.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell State = mState;

        // These defaults reach the views whenever the state or one of its observables is null: 0
        // for the ints and null for the strings.
        int stateTitleTextColor = 0;
        int colorGetColor = 0;
        int stateCategoryVisibility = 0;
        int stateSelectedBorderWidth = 0;
        java.lang.String statePainting = null;
        java.lang.String stateTitle = null;
        java.lang.String stateCategoryTitle = null;

        // 0xff spans bits 0 to 7, so when no bit is set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x01: a full invalidation, a new state or a border-width
            // change. After only a title change (0x4) this block is skipped; after setState (0x40)
            // it runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateSelectedBorderWidth = State;
                androidx.databinding.ObservableInt StateSelectedBorderWidthGet = null;

                if (StateSelectedBorderWidth != null) {
                    // read state.selectedBorderWidth
                    StateSelectedBorderWidthGet = StateSelectedBorderWidth.getSelectedBorderWidth();
                }

                // Slot 0 is pointed at the observable just read, so its later changes come back to
                // onFieldChange as localFieldId 0. A null observable leaves the slot with nothing
                // to watch.
                updateRegistration(0, StateSelectedBorderWidthGet);


                if (StateSelectedBorderWidthGet != null) {
                    // read state.selectedBorderWidth.get()
                    stateSelectedBorderWidth = StateSelectedBorderWidthGet.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpell StateTitleTextColor = State;
                androidx.databinding.ObservableInt StateTitleTextColorGet = null;

                int colorGetColorJavaLangObjectAndroidContentContextResIdInt = 0;

                if (StateTitleTextColor != null) {
                    // read state.titleTextColor
                    StateTitleTextColorGet = StateTitleTextColor.getTitleTextColor();
                }

                updateRegistration(1, StateTitleTextColorGet);


                if (StateTitleTextColorGet != null) {
                    // read state.titleTextColor.get()
                    stateTitleTextColor = StateTitleTextColorGet.get();
                }

                // The titleTextColor value is used as a color resource id and resolved against the
                // root view's context. An id of 0 skips the lookup, so colorGetColor stays 0 and
                // that is what setTextColor receives.
                colorGetColorJavaLangObjectAndroidContentContextResIdInt = stateTitleTextColor;
                if (colorGetColorJavaLangObjectAndroidContentContextResIdInt != 0) {
                    colorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorGetColorJavaLangObjectAndroidContentContextResIdInt);
                }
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
            // Mask 0xe0 covers bit 0x20 from onChangeStateImage. The string it yields may be null
            // and is passed on as it is.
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
        // All reads finish before any view is written, and each write uses the same mask as its
        // read. A view is touched only when its value or the state object changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cardView.setStrokeWidth(stateSelectedBorderWidth);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // statePainting goes to YoBindingAdapter.bindUrlImage unchanged, null included.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, statePainting);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The int is used directly as a View visibility constant, so with no state it is 0,
            // which is View.VISIBLE.
            this.mboundView2.setVisibility(stateCategoryVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateCategoryTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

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
