/*
 * Builds the concrete upscale-settings binding and keeps resizeInfo's text in step with the state
 * variable. mapBindings fills six slots: the root at 0, the untagged resizeInfo text at 1 and four
 * id slots from 2 to 5. Three dirty bits record what changed: bit 0 for the observed resizeInfo
 * field, bit 1 for a new state and bit 2 for a full invalidation. setState and onFieldChange set
 * those bits, and executeBindings reads the current state, re-registers the observer on its
 * resizeInfo field and writes that field's text.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.BR;
import com.zallelix.yodayo.R;

public class FragmentImageGenerationUpscaleSettingsBindingImpl extends FragmentImageGenerationUpscaleSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 belongs to resizeInfo, which is collected for its
        // binding expression rather than through this table.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.upscaleRV, 3);
        sViewsWithIds.put(R.id.actionBtnLayout, 4);
        sViewsWithIds.put(R.id.actionBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageGenerationUpscaleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, resizeInfo and ids 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageGenerationUpscaleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, index 0, used for
        // state.resizeInfo in executeBindings.
        super(bindingComponent, root, 1
            , (bindings[5] != null) ? com.zallelix.yodayo.databinding.LayoutGenerationButtonBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // resizeInfo's plain tag is cleared like the root's, because it is one of the views the
        // layout marked for binding.
        this.resizeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, 0x4. executeBindings treats any of the three
                // bits as a reason to re-read state.
                mDirtyFlags = 0x4L;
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
        // Only the state variable is accepted. Any other id leaves the binding unchanged and
        // reports false.
        if (BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragmentState State) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // state.
        this.mState = State;
        synchronized(this) {
            // Bit 1 means state changed. OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its state property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, the resizeInfo field, so any other index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateResizeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateResizeInfo(androidx.databinding.ObservableField<java.lang.String> StateResizeInfo, int fieldId) {
        // Only a change reported under BR._all marks the text dirty, and returning true lets
        // ViewDataBinding schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and zeroes them under the lock, so changes that arrive
            // during the pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.screens.generation.upscale.ImageGenerationUpscaleSettingsFragmentState state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateResizeInfo = null;
        java.lang.String stateResizeInfoGet = null;
        // The mask 0x7 covers all three bits, so any state change, resizeInfo change or
        // invalidation re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (state != null) {
                stateResizeInfo = state.getResizeInfo();
            }
            // Moves observer slot 0 to the current resizeInfo field. When state or its field is
            // null, the slot is unregistered and the text becomes null. For example, after
            // setState(s) where s holds "2x", the pass shows "2x". A later set("4x") on that field
            // sets bit 0, and the next pass shows "4x".
            updateRegistration(0, stateResizeInfo);
            if (stateResizeInfo != null) {
                stateResizeInfoGet = stateResizeInfo.get();
            }
        }
        // Uses the same mask as the read above, so the text is written whenever it was re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resizeInfo, stateResizeInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.resizeInfo
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
