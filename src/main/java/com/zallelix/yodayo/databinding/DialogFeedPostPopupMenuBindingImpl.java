/*
 * Binds the feed-post popup menu: a root FrameLayout, three host FrameLayouts that each contain an
 * included layout_twin_menu_buttons binding, and two title TextViews found by id. The three
 * included bindings are observed as local fields 0–2, and onFieldChange turns a change in one of
 * them into its own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three includes, so the parent and its children are
 * invalidated, queried and rebound together.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogFeedPostPopupMenuBindingImpl extends DialogFeedPostPopupMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped: 0 is the root, 1–3 are the host FrameLayouts, 4–6 are the
        // included bindings, and 7–8 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 1 holds one include of layout_twin_menu_buttons, and its binding is
        // stored at index 4; the next two calls pair 2 with 5 and 3 with 6 in the same way.
        sIncludes.setIncludes(1, 
            new String[] {"layout_twin_menu_buttons"},
            new int[] {4},
            new int[] { R.layout.layout_twin_menu_buttons});
        sIncludes.setIncludes(2, 
            new String[] {"layout_twin_menu_buttons"},
            new int[] {5},
            new int[] { R.layout.layout_twin_menu_buttons});
        sIncludes.setIncludes(3, 
            new String[] {"layout_twin_menu_buttons"},
            new int[] {6},
            new int[] { R.layout.layout_twin_menu_buttons});
        // Views found only by id take slots 7 and 8, so likeTitle arrives as bindings[7] and
        // dislikeTitle as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.likeTitle, 7);
        sViewsWithIds.put(R.id.dislikeTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFeedPostPopupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 3 is the number of observed local fields, which matches the three cases in
     * onFieldChange.
     */
    private DialogFeedPostPopupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each include is registered as a contained binding, which ties its rebinds to this
        // binding instead of leaving them on their own schedule.
        setContainedBinding(this.firstLine);
        this.firstReportLine.setTag(null);
        setContainedBinding(this.likeActions);
        this.likeActionsLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondLine);
        this.secondReportLine.setTag(null);
        // Tagging the root lets the binding be found from the view later, and invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, which replaces the all-ones start value, then invalidates
     * every include before one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        likeActions.invalidateAll();
        firstLine.invalidateAll();
        secondLine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if an own dirty bit is set or if any include reports pending work; the first
     * true answer skips the remaining checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (likeActions.hasPendingBindings()) {
            return true;
        }
        if (firstLine.hasPendingBindings()) {
            return true;
        }
        if (secondLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is ignored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likeActions.setLifecycleOwner(lifecycleOwner);
        firstLine.setLifecycleOwner(lifecycleOwner);
        secondLine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is secondLine, 1 is firstLine and 2 is likeActions; any other id returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondLine((com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) object, fieldId);
            case 1 :
                return onChangeFirstLine((com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) object, fieldId);
            case 2 :
                return onChangeLikeActions((com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; fieldId 5, for example, returns false and leaves mDirtyFlags
     * unchanged. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeSecondLine(com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding SecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLine(com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding FirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeActions(com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBinding LikeActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives during the child
     * binds sets a fresh bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(likeActions);
        executeBindingsOn(firstLine);
        executeBindingsOn(secondLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondLine
        flag 1 (0x2L): firstLine
        flag 2 (0x4L): likeActions
        flag 3 (0x8L): null
    flag mapping end*/
}
