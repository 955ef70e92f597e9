/*
 * Binds the video generation process item: it shows or hides three FrameLayout sections from the
 * observable visibility values of a UIVideoGenerationProcess and hands the same state to the
 * included progress, error and result bindings. setState, invalidateAll and the onChange callbacks
 * each record a change as a bit in mDirtyFlags under the object's lock. requestRebind schedules
 * executeBindings, which takes and clears those bits and updates only the views whose masks they
 * hit. updateRegistration subscribes to each ObservableInt, so a later value change comes back
 * through onFieldChange with the matching local id. Child bindings are invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

public class ItemGenerationVideoProcessBindingImpl extends ItemGenerationVideoProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root ConstraintLayout, 1 to 3 are the FrameLayouts that
        // host the includes, and 4 to 6 are the included bindings. Each setIncludes call names the
        // host slot, the include's slot and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_generation_video_progress"},
            new int[] {4},
            new int[] {R.layout.layout_generation_video_progress});
        sIncludes.setIncludes(2, 
            new String[] {"layout_generation_video_error"},
            new int[] {5},
            new int[] {R.layout.layout_generation_video_error});
        sIncludes.setIncludes(3, 
            new String[] {"layout_generation_video_result"},
            new int[] {6},
            new int[] {R.layout.layout_generation_video_result});
        // No view is located by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included error layout; unlike the progress and result bindings it is not a
     * public field, so only this class reaches it.
     */
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings fills the seven slots described above from the inflated root, and the array goes
     * to the private constructor.
     */
    public ItemGenerationVideoProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGenerationVideoProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each case in onFieldChange: the three ObservableInt
        // visibilities and the two public child bindings.
        super(bindingComponent, root, 5
            , (com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBinding) bindings[4]
            , (com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBinding) bindings[5];
        // Linking the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.resultBinding);
        setRootTag(root);
        // Schedules a first full bind, so the views are set up even before setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes all three visibilities and passes the state to all children. That is
                // why plain assignment is enough here.
                mDirtyFlags = 0x40L;
        }
        progressBinding.invalidateAll();
        mboundView21.invalidateAll();
        resultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of the three children reports
            // pending work; the lock is held only while reading the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (resultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 9, so a caller setting any other variable learns that
        // this layout does not use it.
        boolean variableSet = true;
        // 9: id of the "state" variable
        if (9 == variableId) {
            setState((UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UIVideoGenerationProcess State) {
        // The new reference is not compared with the old one, so passing the same object again
        // still forces a full rebind.
        this.mState = State;
        synchronized(this) {
            // 0x20 is in every executeBindings mask. For example, a new state runs all three
            // visibility blocks, re-registers the three ObservableInt fields of the new object and
            // calls setState on each child.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the state property (id 9) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each child so the included layouts observe the same lifecycle as this one.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.resultBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, as registered through updateRegistration, to its dirty bit; any
        // id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateProgressLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateContentLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeProgressBinding((com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBinding) object, fieldId);
            case 4 :
                return onChangeResultBinding((com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorVisibility(androidx.databinding.ObservableInt StateErrorVisibility, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressLayoutVisibility(androidx.databinding.ObservableInt StateProgressLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentLayoutVisibility(androidx.databinding.ObservableInt StateContentLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBinding ProgressBinding, int fieldId) {
        // Bits 0x8 and 0x10 fall outside every mask in executeBindings, so on their own they only
        // leave the binding pending; the child's own views are updated by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultBinding(com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBinding ResultBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int stateErrorVisibilityGet = 0;
        androidx.databinding.ObservableInt stateErrorVisibility = null;
        int stateProgressLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateProgressLayoutVisibility = null;
        int stateContentLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateContentLayoutVisibility = null;
        // mState is read once, so all blocks below use the same object even if setState runs
        // meanwhile.
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;

        // 0x67 covers the three visibility bits plus the state and full-invalidation bits; the
        // child bits 0x8 and 0x10 alone skip every read.
        if ((dirtyFlags & 0x67L) != 0) {


            // Runs when errorVisibility changed, the state was replaced or everything was
            // invalidated. For example, if only progressLayoutVisibility fires, the flags are 0x2
            // and only the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read state != null
                    boolean stateJavaLangObjectNull = false;
                    // read state
                    com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state1 = state;
                    // read State.errorVisibility
                    androidx.databinding.ObservableInt stateErrorVisibility1 = null;


                    stateJavaLangObjectNull = (state1) != (null);
                    // With a null state the observable stays null and the visibility falls back to
                    // 0, which is View.VISIBLE, so a missing state shows the section.
                    if (stateJavaLangObjectNull) {


                        stateErrorVisibility1 = state1.getErrorVisibility();
                    }
                    stateErrorVisibility = stateErrorVisibility1;
                    // Registers the current ObservableInt under local field 0 so its later changes
                    // reach onChangeStateErrorVisibility; with a null state it registers null.
                    updateRegistration(0, stateErrorVisibility);


                    // read State.errorVisibility.get()
                    stateErrorVisibilityGet = ((stateErrorVisibility) != null) ? (stateErrorVisibility.get()) : (0);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read state != null
                    boolean stateJavaLangObjectNull = false;
                    // read state
                    com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state2 = state;
                    // read State.progressLayoutVisibility
                    androidx.databinding.ObservableInt stateProgressLayoutVisibility1 = null;


                    stateJavaLangObjectNull = (state2) != (null);
                    if (stateJavaLangObjectNull) {


                        stateProgressLayoutVisibility1 = state2.getProgressLayoutVisibility();
                    }
                    stateProgressLayoutVisibility = stateProgressLayoutVisibility1;
                    // Local field 1 pairs this observable with
                    // onChangeStateProgressLayoutVisibility.
                    updateRegistration(1, stateProgressLayoutVisibility);


                    // read State.progressLayoutVisibility.get()
                    stateProgressLayoutVisibilityGet = ((stateProgressLayoutVisibility) != null) ? (stateProgressLayoutVisibility.get()) : (0);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read state != null
                    boolean stateJavaLangObjectNull = false;
                    // read state
                    com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state3 = state;
                    // read State.contentLayoutVisibility
                    androidx.databinding.ObservableInt stateContentLayoutVisibility1 = null;


                    stateJavaLangObjectNull = (state3) != (null);
                    if (stateJavaLangObjectNull) {


                        stateContentLayoutVisibility1 = state3.getContentLayoutVisibility();
                    }
                    stateContentLayoutVisibility = stateContentLayoutVisibility1;
                    // Local field 2 pairs this observable with
                    // onChangeStateContentLayoutVisibility; the same null fallback to 0 applies.
                    updateRegistration(2, stateContentLayoutVisibility);


                    // read State.contentLayoutVisibility.get()
                    stateContentLayoutVisibilityGet = ((stateContentLayoutVisibility) != null) ? (stateContentLayoutVisibility.get()) : (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress host frame takes the raw int, so the state must hold a View visibility
            // constant such as View.GONE to hide it.
            this.mboundView1.setVisibility(stateProgressLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error host frame follows errorVisibility, and the result frame below follows
            // contentLayoutVisibility.
            this.mboundView2.setVisibility(stateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only a new state or a full invalidation passes the state down; a plain visibility
            // change leaves the children's state as it was.
            this.mboundView21.setState(state);
            this.progressBinding.setState(state);
            this.resultBinding.setState(state);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(stateContentLayoutVisibilityGet);
        }
        // Runs each child's pending bindings after it received the state in this same pass, so the
        // whole item is consistent when this method returns.
        executeBindingsOn(progressBinding);
        executeBindingsOn(mboundView21);
        executeBindingsOn(resultBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.errorVisibility
        flag 1 (0x2L): state.progressLayoutVisibility
        flag 2 (0x4L): state.contentLayoutVisibility
        flag 3 (0x8L): progressBinding
        flag 4 (0x10L): resultBinding
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
