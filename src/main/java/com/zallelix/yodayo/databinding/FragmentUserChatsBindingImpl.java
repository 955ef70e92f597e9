/*
 * Concrete binding for the user chats screen, which forwards its state variable to the included
 * switch row and keeps that child binding in step. Three dirty bits are used: 0x1 for a change
 * reported by the included binding, 0x2 for a new state and 0x4 for a full refresh. setState and
 * invalidateAll set bits and request a rebind. executeBindings then reads and clears the bits
 * under the lock, pushes state into recentChats when 0x2 or 0x4 is set, and always runs the
 * child's pending bindings. The lifecycle owner and the pending check are passed down to the child
 * as well.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentUserChatsBindingImpl extends FragmentUserChatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are allocated; the include is registered under parent slot 1, the
        // recentChatsSettings frame, with its binding stored in slot 2 and inflated from
        // item_base_switch.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"item_base_switch"},
            new int[] {2},
            new int[] {R.layout.item_base_switch});
        // Slots 3 to 6 come from ids, and together with the root at 0 and the include pair at 1
        // and 2 they fill all seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.chatsRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included binding, so its change notices reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zallelix.yodayo.databinding.ItemBaseSwitchBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentChatsSettings.setTag(null);
        // Registers recentChats as the child observed through local field 0, which is what routes
        // its changes into onChangeRecentChats.
        setContainedBinding(this.recentChats);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own already meets the 0x6 mask in executeBindings, so state is pushed
                // on the first pass even if setState was never called.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own views are rebuilt and not only its state input.
        recentChats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (recentChats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (com.zallelix.yodayo.BR.state == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps any bits already pending, such as a full refresh that has not yet run.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's state property hear of the new value at once, before the
        // views are rebound.
        notifyPropertyChanged(com.zallelix.yodayo.BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recentChats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentChats((com.zallelix.yodayo.databinding.ItemBaseSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice from the child sets 0x1; that bit alone does not meet the 0x6 mask, so
     * it causes a pass without pushing state again, and returning true tells the base class a
     * rebind is needed.
     */
    private boolean onChangeRecentChats(ItemBaseSwitchBinding RecentChats, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setState that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch state = mState;

        // Example: after setState only, the flags are 0x2 and 0x2 & 0x6 is non-zero, so state is
        // pushed; after a child change alone the flags are 0x1, 0x1 & 0x6 is 0, and the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recentChats.setState(state);
        }
        // Runs whatever the flags are, so pending work inside the child is flushed in the same
        // pass.
        executeBindingsOn(recentChats);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentChats
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
