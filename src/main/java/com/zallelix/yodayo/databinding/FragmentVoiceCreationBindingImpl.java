/*
 * Fills in the fragment_voice_creation binding, which holds no variables of its own but owns the
 * binding of the included item_voice_price layout. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to that child. executeBindings clears this binding's flags
 * before executing the child's pending bindings. Bit 1 of mDirtyFlags stands for the layout
 * itself, and bit 0 is raised when the child reports a whole-object change.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentVoiceCreationBindingImpl extends FragmentVoiceCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the mapBindings size. setIncludes records that the view at index 1
        // (actionBtnContainer) includes item_voice_price, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"item_voice_price"},
            new int[] {2},
            new int[] {R.layout.item_voice_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.voiceCreationRV, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVoiceCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: slot 0 watches the child binding so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zallelix.yodayo.databinding.ItemVoicePriceBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionBtnContainer.setTag(null);
        // Links the child to this binding so that it is treated as contained rather than top
        // level.
        setContainedBinding(this.actionBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        actionBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here even when this binding's own flags are
        // clear.
        if (actionBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBtn((com.zallelix.yodayo.databinding.ItemVoicePriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBtn(ItemVoicePriceBinding ActionBtn, int fieldId) {
        // Only BR._all marks bit 0; a change to a single named property of the child returns
        // false.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after the flags here are reset.
        executeBindingsOn(actionBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
