/*
 * Binds the chat info summary: it writes a UIChatPreview's name and description into two
 * TextViews. The included name input binding is invalidated, checked for pending work and given
 * the lifecycle owner along with this one. setState and invalidateAll record dirty bits under the
 * lock and request a rebind. executeBindings takes the bits and, when the state bit 0x2 or the
 * full bit 0x4 is set, reads both strings and sets the texts, then runs the child's bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIChatPreview;

public class ItemGroupChatInfoSummaryBindingImpl extends ItemGroupChatInfoSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 chatName, 2 membersCount, 3 the FrameLayout hosting the
        // input include, 4 the include's binding, and 5 avatarsLayout, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_base_input_field"},
            new int[] {4},
            new int[] {R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        // avatarsLayout is located by id instead of tag, which is why the constructor does not
        // clear its tag.
        sViewsWithIds.put(R.id.avatarsLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupChatInfoSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatInfoSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the name child binding in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.chatName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membersCount.setTag(null);
        // Makes the name input a contained child of this binding.
        setContainedBinding(this.name);
        this.nameInputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask in executeBindings, so the next pass rewrites both
                // texts.
                mDirtyFlags = 0x4L;
        }
        name.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: id of the "state" variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UIChatPreview State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 also falls in the 0x6 mask, so setting the same object twice still rewrites both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.name.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so a change reported for the name child alone
                    // updates no text here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stateGetDescription = null;
        com.zallelix.yodayo.ui.model.chat.UIChatPreview state = mState;
        java.lang.String stateGetName = null;

        // With a null state both strings stay null, and both TextViews are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {

                    // read state.getDescription()
                    stateGetDescription = state.getDescription();
                    // read state.getName()
                    stateGetName = state.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, stateGetName);
            // membersCount shows the preview's description; no separate count is computed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersCount, stateGetDescription);
        }
        // The input child's pending bindings run on every pass, whether or not this pass touched
        // the texts.
        executeBindingsOn(name);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
