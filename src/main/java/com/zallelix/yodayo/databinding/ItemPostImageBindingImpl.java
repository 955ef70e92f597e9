/*
 * Binds a UIPostMedia state to the image-post layout, where the only view property driven by the
 * state is the dots indicator's visibility. setState sets bit 0x2, a change in the observed
 * pageIndicatorVisibility sets 0x1, and invalidateAll sets 0x4; each then requests a rebind.
 * executeBindings takes and clears these bits under a lock, moves the observer onto the current
 * observable, and applies its value to the indicator. The ViewPager2 is only located here and is
 * never bound.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class ItemPostImageBindingImpl extends ItemPostImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager is found by its id and placed in slot 2, rather than through a binding tag,
        // which is why its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagesViewPager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root in slot 0, the dots indicator in slot 1 and the pager in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.dotsIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidate re-reads and applies the
                // indicator visibility.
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
        // 9 matches the property id sent by setState; other ids return false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIPostMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIPostMedia State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so a new state re-reads pageIndicatorVisibility and moves
            // the observer to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePageIndicatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePageIndicatorVisibility(androidx.databinding.ObservableInt StatePageIndicatorVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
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
        // Copying and clearing the flags together under the lock keeps any change that arrives
        // during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt statePageIndicatorVisibility = null;
        int statePageIndicatorVisibilityGet = 0;
        com.zallelix.yodayo.ui.model.posts.UIPostMedia state = mState;

        if ((dirtyFlags & 0x7L) != 0) {



                if (state != null) {
                    // read state.pageIndicatorVisibility
                    statePageIndicatorVisibility = state.getPageIndicatorVisibility();
                }
                // A null state leaves the observable null, so observation of slot 0 stops and the
                // visibility stays at 0, which is View.VISIBLE.
                updateRegistration(0, statePageIndicatorVisibility);


                if (statePageIndicatorVisibility != null) {
                    // read state.pageIndicatorVisibility.get()
                    statePageIndicatorVisibilityGet = statePageIndicatorVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.dotsIndicator.setVisibility(statePageIndicatorVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.pageIndicatorVisibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
