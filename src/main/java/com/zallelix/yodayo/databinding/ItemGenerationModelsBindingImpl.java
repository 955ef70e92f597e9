/*
 * Keeps an item layout (base-model selector text, like icon, loading spinner and an included
 * selected-model preview) in step with a UIImageGeneratorModelsContainer state. setState stores
 * the state and sets dirty bit 0x80. Each of the state's seven observables is registered under
 * local field ids 0 to 6, and a change on one sets its own bit, 0x1 to 0x40, through
 * onFieldChange. executeBindings takes and clears the flags under the lock, rereads only the
 * observables whose bits are set, and writes the results to views and to the included binding. It
 * then runs that included binding as well.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationModelsBindingImpl extends ItemGenerationModelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 10-slot array: the constructor reads slots 0 to 4 as views carrying
        // binding expressions, slot 5 as the included binding, and slots 6 to 9 as plain id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 2 (the FrameLayout), and its binding object
        // goes to slot 5, which the constructor stores as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_selected_model_mini"},
            new int[] {5},
            new int[] {R.layout.layout_selected_model_mini});
        // These views have ids but no expressions; mapping them to slots 6 to 9 lets the
        // constructor pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.hubTitle, 7);
        sViewsWithIds.put(R.id.viewAll, 8);
        sViewsWithIds.put(R.id.modelsRV, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBinding mboundView2;

    /**
     * Every view is looked up once here, so the private constructor only casts array slots.
     */
    public ItemGenerationModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags that were used to find these views during mapping are cleared now that the views
        // are held in fields.
        this.baseModelsSelector.setTag(null);
        this.like.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBinding) bindings[5];
        // Links the included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.mboundView2);
        this.selectedModelPreview.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned, so the first pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set by no setter or listener, and every mask tested in executeBindings
                // (0x181 through 0x1c0) contains it, so this forces all seven reads and all view
                // writes. Plain assignment is enough because this one bit already covers every
                // other bit.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass as this
        // layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still pending in the included binding also counts, even when this binding's
        // own flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled, and it routes to setState; any other id returns false and
        // nothing changes.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 is inside every read mask, so a new state object makes the next pass reread
            // all seven observables and move each listener to the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 9 changed, then schedules the rebind that
        // will apply it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLikeTint((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSelectedModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSelectedModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateBaseModelsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateBaseModelsSelectedCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0, the id these observables report when
     * their whole value changes; any other id returns false. The bits are likeTint 0x1,
     * spinnerVisibility 0x2, selectedModelImage 0x4, selectedModelName 0x8, baseModelsVisibility
     * 0x10, categoryTitle 0x20 and likeIcon 0x40.
     */
    private boolean onChangeStateLikeTint(androidx.databinding.ObservableInt State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateSpinnerVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
    private boolean onChangeStateSelectedModelImage(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
    private boolean onChangeStateSelectedModelName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateBaseModelsVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateBaseModelsSelectedCategoryTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateLikeIcon(androidx.databinding.ObservableInt State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateLikeTint = null;
        // The state is read once. If it is null, every local keeps its default (null text, 0
        // ints), and those defaults are what the write phase applies.
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer state = mState;
        java.lang.String stateSelectedModelNameGet = null;
        androidx.databinding.ObservableInt stateSpinnerVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateBaseModelsSelectedCategoryTitle = null;
        int stateLikeIconGet = 0;
        androidx.databinding.ObservableInt stateBaseModelsVisibility = null;
        androidx.databinding.ObservableInt stateLikeIcon = null;
        androidx.databinding.ObservableField<java.lang.String> stateSelectedModelImage = null;
        android.graphics.drawable.Drawable stateLikeIconDrawable = null;

        int stateLikeTintGet = 0;
        int stateSpinnerVisibilityGet = 0;
        java.lang.String stateBaseModelsSelectedCategoryTitleGet = null;
        java.lang.String stateSelectedModelImageGet = null;
        int stateBaseModelsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateSelectedModelName = null;

        // 0x1ff is the union of all nine bits; if none is set, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: when only likeTint fires, dirtyFlags is 0x1. Then 0x1 & 0x181 is nonzero,
            // so this block runs, while 0x1 & 0x182 is zero, so the spinner block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                if (state != null) {
                    // read state.likeTint
                    stateLikeTint = state.getLikeTint();
                }
                // Registration runs even when the observable is null, so slot 0 always follows the
                // current state rather than an earlier one.
                updateRegistration(0, stateLikeTint);
                if (stateLikeTint != null) {
                    // read state.likeTint.get()
                    stateLikeTintGet = stateLikeTint.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (state != null) {
                    // read state.spinnerVisibility
                    stateSpinnerVisibility = state.getSpinnerVisibility();
                }
                updateRegistration(1, stateSpinnerVisibility);
                if (stateSpinnerVisibility != null) {
                    // read state.spinnerVisibility.get()
                    stateSpinnerVisibilityGet = stateSpinnerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (state != null) {
                    // read state.selectedModelImage
                    stateSelectedModelImage = state.getSelectedModelImage();
                }
                updateRegistration(2, stateSelectedModelImage);
                if (stateSelectedModelImage != null) {
                    // read state.selectedModelImage.get()
                    stateSelectedModelImageGet = stateSelectedModelImage.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (state != null) {
                    // read state.selectedModelName
                    stateSelectedModelName = state.getSelectedModelName();
                }
                updateRegistration(3, stateSelectedModelName);
                if (stateSelectedModelName != null) {
                    // read state.selectedModelName.get()
                    stateSelectedModelNameGet = stateSelectedModelName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (state != null) {
                    // read state.baseModelsVisibility
                    stateBaseModelsVisibility = state.getBaseModelsVisibility();
                }
                updateRegistration(4, stateBaseModelsVisibility);
                if (stateBaseModelsVisibility != null) {
                    // read state.baseModelsVisibility.get()
                    stateBaseModelsVisibilityGet = stateBaseModelsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (state != null) {
                    // read state.baseModelsSelectedCategoryTitle
                    stateBaseModelsSelectedCategoryTitle = state.getBaseModelsSelectedCategoryTitle();
                }
                updateRegistration(5, stateBaseModelsSelectedCategoryTitle);
                if (stateBaseModelsSelectedCategoryTitle != null) {
                    // read state.baseModelsSelectedCategoryTitle.get()
                    stateBaseModelsSelectedCategoryTitleGet = stateBaseModelsSelectedCategoryTitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (state != null) {
                    // read state.likeIcon
                    stateLikeIcon = state.getLikeIcon();
                }
                updateRegistration(6, stateLikeIcon);
                if (stateLikeIcon != null) {
                    // read state.likeIcon.get()
                    stateLikeIconGet = stateLikeIcon.get();
                }
                // resolve the like icon resource against the root's context
                stateLikeIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateLikeIconGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseModelsSelector, stateBaseModelsSelectedCategoryTitleGet);
        }
        // The write phase reuses the read masks, so each view is set only when its own bit, 0x80
        // or 0x100 is present, and then only from a value read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.baseModelsSelector.setVisibility(stateBaseModelsVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, stateLikeIconDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.like, stateLikeTintGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.loader.setVisibility(stateSpinnerVisibilityGet);
        }
        // These calls only set variables on the included binding; its views change when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.mboundView2.setLink(stateSelectedModelImageGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView2.setName(stateSelectedModelNameGet);
        }
        // Runs after setLink and setName, so the included preview shows the new image and name in
        // the same frame as this layout.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
