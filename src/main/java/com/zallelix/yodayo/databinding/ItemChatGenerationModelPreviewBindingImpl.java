/*
 * Binds a UIImageGeneratorModel state to a MaterialCardView holding an image and a title. The
 * state's image string is loaded into the ImageView through YoBindingAdapter.bindUrlImage, and its
 * title string is set on the TextView. setState raises bit 2, onFieldChange raises bit 0 or 1 when
 * the image or title ObservableField reports a change, and invalidateAll raises bit 3.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * fields whose bits require it, and pushes the values to the two views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemChatGenerationModelPreviewBindingImpl extends ItemChatGenerationModelPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChatGenerationModelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root at 0, the image at 1 and the title text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatGenerationModelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches state.image and slot 1 watches state.title.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks used by executeBindings, so both image and title are
                // reapplied.
                mDirtyFlags = 0x8L;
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
        // Only BR.state is recognised; other ids return false without any change.
        if (com.zallelix.yodayo.BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value, even the current one or null, raises bit 2 and schedules a rebind.
     */
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zallelix.yodayo.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, and slot numbers must agree with the updateRegistration
                // calls in executeBindings.
                return onChangeStateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImage(androidx.databinding.ObservableField<java.lang.String> StateImage, int fieldId) {
        // Only a whole-object change (BR._all) marks the image dirty; other field ids return
        // false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps changes made during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateImageGet = null;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateImage = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel state = mState;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. A title-only change gives 0x2, which skips this block
            // and the image load, and enters the 0xe block instead.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (state != null) {
                        stateImage = state.getImage();
                    }
                    // Re-points the slot 0 listener to the current field, or removes it when none
                    // exists, so an old state's image field no longer causes rebinds.
                    updateRegistration(0, stateImage);


                    if (stateImage != null) {
                        // A null state or field leaves stateImageGet null, and that null is still
                        // passed to bindUrlImage.
                        stateImageGet = stateImage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (state != null) {
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        stateTitleGet = stateTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Called only when the image value may have changed, so a title update does not reload
            // the image.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.mboundView1, stateImageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null title is handed to TextViewBindingAdapter.setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.image
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
