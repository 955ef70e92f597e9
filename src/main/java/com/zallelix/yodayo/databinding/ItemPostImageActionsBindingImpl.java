/*
 * Binds a UIPostDetailsActions state to a row whose five containers each hold an included
 * horizontal media-action layout with its own child binding. setState, invalidateAll and changes
 * to the observed stats-visibility value set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock. It then passes the menu, stats,
 * comments, collect and likes actions to the five child bindings, sets the stats container's
 * visibility, and runs the children's own pending bindings. All reads and writes of mDirtyFlags
 * synchronize on this binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class ItemPostImageActionsBindingImpl extends ItemPostImageActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 is the length of the bindings array: slot 0 is the root, slots 1 to 5 are
        // the containers, and slots 6 to 10 receive the included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Each call pairs a container slot with the layout included inside it and the slot that
        // will hold that layout's binding; for example, container 1 gets its child binding in slot
        // 6, and container 5 gets its child binding in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {6},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(2, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {7},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(3, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {8},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(4, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {9},
            new int[] {R.layout.layout_media_action_horizontal});
        sIncludes.setIncludes(5, 
            new String[] {"layout_media_action_horizontal"},
            new int[] {10},
            new int[] {R.layout.layout_media_action_horizontal});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView1;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView2;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView3;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView4;
    @NonNull
    private final com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding mboundView5;

    public ItemPostImageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the 11-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostImageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; only statsVisibility is ever
        // registered, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.collectContainer.setTag(null);
        this.commentsContainer.setTag(null);
        this.likeContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[6];
        // setContainedBinding registers each child binding as contained in this one, which is what
        // lets later calls such as executeBindingsOn reach it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBinding) bindings[10];
        setContainedBinding(this.mboundView5);
        this.menuContainer.setTag(null);
        this.statsContainer.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind() on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it lies inside both masks tested in
                // executeBindings (0x7 and 0x6). A full invalidate therefore re-applies both the
                // stats visibility and all five child states.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their own views are also rebuilt on the next
        // pass rather than only the states handed to them.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if this binding's flags are non-zero or if any child binding
        // still has work; the first of these found returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id that setState reports through notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x6 and 0x7, so a new state causes all five actions and the
            // visibility observable to be read again, and the observer is moved to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 (statsVisibility) exists; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStatsVisibility(androidx.databinding.ObservableInt StateStatsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x1 lies in mask 0x7 but not in 0x6, so a visibility change re-reads
                        // and applies only the visibility. The five child states are left as they
                        // are.
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // is under way then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateStatsVisibility = null;
        int stateStatsVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions state = mState;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateLikes = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateComents = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateMenu = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateCollect = null;
        com.zallelix.yodayo.ui.model.posts.UIMediaAction stateStats = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null state the observable stays null, so updateRegistration stops
                // observing slot 0 and the visibility keeps its default of 0, which is
                // View.VISIBLE.
                if (state != null) {
                    // read state.statsVisibility
                    stateStatsVisibility = state.getStatsVisibility();
                }
                // updateRegistration points slot 0 at the current observable, so its later changes
                // arrive in onFieldChange as local field 0.
                updateRegistration(0, stateStatsVisibility);


                if (stateStatsVisibility != null) {
                    // read state.statsVisibility.get()
                    stateStatsVisibilityGet = stateStatsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state all five actions stay null, and null is then passed to each
                // child's setState.
                if (state != null) {
                    // read state.likes
                    stateLikes = state.getLikes();
                    // read state.collect
                    stateCollect = state.getCollect();
                    // read state.menu
                    stateMenu = state.getMenu();
                    // read state.stats
                    stateStats = state.getStats();
                    // read state.coments
                    stateComents = state.getComents();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setState(stateMenu);
            this.mboundView2.setState(stateStats);
            this.mboundView3.setState(stateComents);
            this.mboundView4.setState(stateCollect);
            this.mboundView5.setState(stateLikes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.statsContainer.setVisibility(stateStatsVisibilityGet);
        }
        // The child bindings run right after their states are set, so the included views update in
        // the same pass as the parent.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.statsVisibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
