/*
 * Binds a UIChatImage state to an ImageView and a ProgressBar inside a ConstraintLayout root.
 * setState and the four observable-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock. It re-reads only the
 * observables whose bit, or the state or full-invalidate bit, is set, re-registers listeners on
 * them and pushes the values to the views. Each observable has its own local field id from 0 to 3,
 * which matches dirty bits 0x1 to 0x8.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChatImageBindingImpl extends LayoutChatImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots, filled as the casts below expect: index 0 is the
        // root ConstraintLayout, 1 the ImageView and 2 the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four ids (0 to 3) passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the tags on the views now that they have been collected into the bindings array.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty at construction, so the first executeBindings applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask that executeBindings tests (0x31, 0x32, 0x34,
                // 0x38 and 0x3f), so setting only this bit forces every read and every view write.
                // Assignment replaces any bits that were already set, because this bit already
                // covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value before the
        // first pass.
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
        // Only variable id 9 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatImage State) {
        // The field is stored before the flag is set, so a rebind triggered by this call sees the
        // new state.
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in all four per-observable masks, so a new state re-reads and
            // re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. Cases
        // 0 to 3 set dirty bits 0x1, 0x2, 0x4 and 0x8. Returning true reports a change that needs
        // a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImageVisibility(androidx.databinding.ObservableInt StateImageVisibility, int fieldId) {
        // Only property id 0 counts as a change here; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRatio(androidx.databinding.ObservableField<java.lang.String> StateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressVisibility(androidx.databinding.ObservableInt StateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUrl(androidx.databinding.ObservableField<java.lang.String> StateUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while
            // binding sets new bits, so it leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.chat.UIChatImage state = mState;
        java.lang.Integer stateImageVisibilityGet = null;
        java.lang.String stateUrlGet = null;
        androidx.databinding.ObservableInt stateImageVisibility = null;
        java.lang.String stateRatioGet = null;
        java.lang.Integer stateProgressVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateRatio = null;
        androidx.databinding.ObservableField<java.lang.String> stateUrl = null;
        androidx.databinding.ObservableInt stateProgressVisibility = null;
        int stateImageVisibilityGetInt = 0;
        int stateProgressVisibilityGetInt = 0;

        // 0x3f covers all six bits. When none of them is set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a ratio change sets only 0x2. Since 0x2 & 0x31 is 0, image visibility is
            // not re-read, while 0x2 & 0x32 is nonzero, so the ratio branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.imageVisibility
                        stateImageVisibility = state.getImageVisibility();
                    }
                    // This runs even when the observable is null, so the listener under id 0 moves
                    // off whatever observable was registered there before.
                    updateRegistration(0, stateImageVisibility);


                    if (stateImageVisibility != null) {
                        // read state.imageVisibility.get()
                        stateImageVisibilityGet = stateImageVisibility.get();
                    }
                // With a null state, observable or value, the int stays 0, which equals
                // View.VISIBLE, so the image is shown.
                if (stateImageVisibilityGet != null) {
                    // read state.imageVisibility.get().intValue()
                    stateImageVisibilityGetInt = stateImageVisibilityGet.intValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        // read state.ratio
                        stateRatio = state.getRatio();
                    }
                    // Re-registers id 1 on the current ratio observable, or clears it when that
                    // observable is null.
                    updateRegistration(1, stateRatio);


                    // With a null state or observable, stateRatioGet stays null and is passed on
                    // as null.
                    if (stateRatio != null) {
                        // read state.ratio.get()
                        stateRatioGet = stateRatio.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // read state.progressVisibility
                        stateProgressVisibility = state.getProgressVisibility();
                    }
                    updateRegistration(2, stateProgressVisibility);


                    if (stateProgressVisibility != null) {
                        // read state.progressVisibility.get()
                        stateProgressVisibilityGet = stateProgressVisibility.get();
                    }
                // As with the image, a missing value leaves 0 here, which shows the progress bar.
                if (stateProgressVisibilityGet != null) {
                    // read state.progressVisibility.get().intValue()
                    stateProgressVisibilityGetInt = stateProgressVisibilityGet.intValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.url
                        stateUrl = state.getUrl();
                    }
                    updateRegistration(3, stateUrl);


                    if (stateUrl != null) {
                        // read state.url.get()
                        stateUrlGet = stateUrl.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.image.setVisibility(stateImageVisibilityGetInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The URL is handed to the adapter before the ratio whenever both bits are set, and
            // either one may be null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.image, stateUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindConstraintRationImage(this.image, stateRatioGet);
        }
        // Bit 0x4 comes from the progress-visibility observable. The 0x10 and 0x20 bits also reach
        // this write.
        if ((dirtyFlags & 0x34L) != 0) {
            this.progress.setVisibility(stateProgressVisibilityGetInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.imageVisibility
        flag 1 (0x2L): state.ratio
        flag 2 (0x4L): state.progressVisibility
        flag 3 (0x8L): state.url
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
