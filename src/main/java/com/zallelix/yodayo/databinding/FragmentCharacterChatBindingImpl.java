/*
 * Concrete binding for the character chat layout. The public constructor has mapBindings walk the
 * root view into a 14-slot array, placing each id'd view at the slot given by sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. The layout declares no
 * variables, so the only state is a single dirty bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentCharacterChatBindingImpl extends FragmentCharacterChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here; mapBindings fills them from binding-tagged views,
        // which become constraintLayout and messageInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInput, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.nameLayout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.connectionStatus, 8);
        sViewsWithIds.put(R.id.proMemberBtn, 9);
        sViewsWithIds.put(R.id.menuBtn, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.chatRV, 13);
    }

    public FragmentCharacterChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indexes 0 to 13; 13 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCharacterChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are needed, hence 0. Slot 2 holds the included message input
        // layout. It is wrapped with LayoutChatMessageInputBinding.bind only when the view was
        // found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zallelix.yodayo.ui.customViews.ParallaxView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (bindings[2] != null) ? com.zallelix.yodayo.databinding.LayoutChatMessageInputBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then links the root view to this binding.
        this.constraintLayout.setTag(null);
        this.messageInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses and stands for a full invalidation; it
                // replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a concurrent invalidateAll is
            // never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so nothing is stored whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; clearing the flag is what turns hasPendingBindings false
            // after a pass. Until the constructor's invalidateAll, the field starts with every bit
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
