/*
 * Implements the container binding. It maps the root ConstraintLayout, two FrameLayouts and two
 * nested image layouts, then drives the child bindings from a UIChatImagesState. executeBindings
 * reads the two visibility observables and the two per-image states, passes each image state to
 * its child's setState and applies the visibilities to the FrameLayouts. It then runs the
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are passed
 * on to both children, so the parent and its children are invalidated, queried and given a
 * lifecycle owner together.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChatImagesContainerBindingImpl extends LayoutChatImagesContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots, as in the bindings array. The nested layout_chat_image under view
        // index 1 goes into slot 3, and the one under index 2 goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_image"},
            new int[] {3},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_image});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_image"},
            new int[] {4},
            new int[] {com.zallelix.yodayo.R.layout.layout_chat_image});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChatImagesContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Bindings indices: 0 is the root, 1 and 2 are the FrameLayouts, and 3 and 4 are the child
        // image bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatImagesContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, following the onFieldChange switch: 0 is the first image's
        // visibility, 1 the second child, 2 the first child and 3 the second image's visibility.
        super(bindingComponent, root, 4
            , (com.zallelix.yodayo.databinding.LayoutChatImageBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutChatImageBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers first as a child contained in this binding, before its tag and the root are
        // set up.
        setContainedBinding(this.first);
        this.firstImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.second);
        this.secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in the 0x31, 0x38 and 0x30 masks, so every read and write runs. Both
                // children are invalidated too, so they also rebind fully.
                mDirtyFlags = 0x20L;
        }
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The container counts as pending when its own flags are set or either child still has
        // work.
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.chat.UIChatImagesState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.chat.UIChatImagesState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x38 and 0x30 masks, so a new state re-reads both
            // visibilities and pushes fresh image states to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so the whole tree uses one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.first.setLifecycleOwner(lifecycleOwner);
        this.second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 2 set bits 0x2 and 0x4. No mask in executeBindings tests those bits, so they
        // only lead to a pass in which executeBindingsOn runs the children.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecond((com.zallelix.yodayo.databinding.LayoutChatImageBinding) object, fieldId);
            case 2 :
                return onChangeFirst((com.zallelix.yodayo.databinding.LayoutChatImageBinding) object, fieldId);
            case 3 :
                return onChangeStateSecondImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstImageVisibility(androidx.databinding.ObservableInt StateFirstImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecond(com.zallelix.yodayo.databinding.LayoutChatImageBinding Second, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirst(com.zallelix.yodayo.databinding.LayoutChatImageBinding First, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondImageVisibility(androidx.databinding.ObservableInt StateSecondImageVisibility, int fieldId) {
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
            // Takes and clears the bits in one locked step, so changes during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateFirstImageVisibilityGet = null;
        java.lang.Integer stateSecondImageVisibilityGet = null;
        com.zallelix.yodayo.ui.model.chat.UIChatImagesState state = mState;
        androidx.databinding.ObservableInt stateSecondImageVisibility = null;
        androidx.databinding.ObservableInt stateFirstImageVisibility = null;
        com.zallelix.yodayo.ui.model.chat.UIChatImage stateFirstImageState = null;
        com.zallelix.yodayo.ui.model.chat.UIChatImage stateSecondImageState = null;
        int stateFirstImageVisibilityGetInt = 0;
        int stateSecondImageVisibilityGetInt = 0;

        // 0x39 is the union of 0x31, 0x38 and 0x30, so the reads are skipped when only the child
        // bits 0x2 or 0x4 are set.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: a change to secondImageVisibility sets 0x8. Since 0x8 & 0x31 is 0, the
            // first visibility is not re-read, while 0x8 & 0x38 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        // read state.firstImageVisibility
                        stateFirstImageVisibility = state.getFirstImageVisibility();
                    }
                    // Runs even with null, so id 0's listener is moved off any earlier observable.
                    updateRegistration(0, stateFirstImageVisibility);


                    if (stateFirstImageVisibility != null) {
                        // read state.firstImageVisibility.get()
                        stateFirstImageVisibilityGet = stateFirstImageVisibility.get();
                    }
                if (stateFirstImageVisibilityGet != null) {
                    // read state.firstImageVisibility.get().intValue()
                    stateFirstImageVisibilityGetInt = stateFirstImageVisibilityGet.intValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        // read state.secondImageVisibility
                        stateSecondImageVisibility = state.getSecondImageVisibility();
                    }
                    // Re-registers id 3 on the second image's visibility observable, or clears it
                    // when that observable is null.
                    updateRegistration(3, stateSecondImageVisibility);


                    if (stateSecondImageVisibility != null) {
                        // read state.secondImageVisibility.get()
                        stateSecondImageVisibilityGet = stateSecondImageVisibility.get();
                    }
                if (stateSecondImageVisibilityGet != null) {
                    // read state.secondImageVisibility.get().intValue()
                    stateSecondImageVisibilityGetInt = stateSecondImageVisibilityGet.intValue();
                }
            }
            // The image states are plain getters that are not observed. A different UIChatImage
            // returned by the state is picked up only after setState or invalidateAll, which set
            // 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (state != null) {
                        // read state.firstImageState
                        stateFirstImageState = state.getFirstImageState();
                        // read state.secondImageState
                        stateSecondImageState = state.getSecondImageState();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null state leaves both image states null, so each child binds with a null state
            // and shows its image.
            this.first.setState(stateFirstImageState);
            this.second.setState(stateSecondImageState);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A missing value leaves 0, which equals View.VISIBLE.
            this.firstImage.setVisibility(stateFirstImageVisibilityGetInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.secondImage.setVisibility(stateSecondImageVisibilityGetInt);
        }
        // Runs the children's pending bindings after their states were set above, so new child
        // states reach their views in this same pass.
        executeBindingsOn(first);
        executeBindingsOn(second);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstImageVisibility
        flag 1 (0x2L): second
        flag 2 (0x4L): first
        flag 3 (0x8L): state.secondImageVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
