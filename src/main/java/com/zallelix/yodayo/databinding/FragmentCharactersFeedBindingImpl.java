/*
 * Concrete binding for the characters-feed layout that wires two included layouts into the parent.
 * The static tables tell mapBindings that the frames in slots 1 and 2 contain the
 * purchase-reminder and last-chats includes, whose bindings land in slots 5 and 6, and where each
 * view with an id goes in the 17-slot array. The constructor links both includes to this binding,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their
 * work on to them. Changes in either include set their own bit in mDirtyFlags; the parent has no
 * variables, so rebinding only runs the children.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;

public class FragmentCharactersFeedBindingImpl extends FragmentCharactersFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count given to mapBindings; setIncludes(1, ...) says the view in
        // slot 1 holds the item_purchase_remainder include, whose binding goes in slot 5, and slot
        // 2 likewise holds last chats, bound in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_purchase_remainder"},
            new int[] {5},
            new int[] {R.layout.item_purchase_remainder});
        sIncludes.setIncludes(2, 
            new String[] {"layout_tavern_last_chats_container"},
            new int[] {6},
            new int[] {R.layout.layout_tavern_last_chats_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // categories (slot 4) is an ordinary view with an id, not an entry in sIncludes, so the
        // constructor wraps it with bind itself.
        sViewsWithIds.put(R.id.categories, 4);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.addCharacterBtn, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.charactersBtn, 10);
        sViewsWithIds.put(R.id.beans_count, 11);
        sViewsWithIds.put(R.id.searchBtn, 12);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.charactersRV, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCharactersFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCharactersFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two includes; slots 1 and 2 are their frames, and slots
        // 5 and 6 hold the include bindings mapBindings created.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , bindings[4] != null ? LayoutTavernFiltersContainerBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zallelix.yodayo.databinding.LayoutTavernLastChatsContainerBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.zallelix.yodayo.databinding.ItemPurchaseRemainderBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.categoriesContainer.setTag(null);
        // setContainedBinding links each include to this binding as its container; categories is
        // not linked this way.
        setContainedBinding(this.lastChats);
        this.lastChatsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.purchase);
        this.purchaseRemainder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the whole binding, while 0x1 and 0x2 come from changes in
                // purchase and lastChats. Both includes are invalidated too, so one call refreshes
                // all three.
                mDirtyFlags = 0x4L;
        }
        purchase.invalidateAll();
        lastChats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag, so true is returned if this binding or either include has
        // work pending.
        if (purchase.hasPendingBindings()) {
            return true;
        }
        if (lastChats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner as the parent.
        purchase.setLifecycleOwner(lifecycleOwner);
        lastChats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is purchase and 1 is lastChats; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePurchase((com.zallelix.yodayo.databinding.ItemPurchaseRemainderBinding) object, fieldId);
            case 1 :
                return onChangeLastChats((com.zallelix.yodayo.databinding.LayoutTavernLastChatsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchase(ItemPurchaseRemainderBinding Purchase, int fieldId) {
        // Only field id 0 counts: with localFieldId 0 and fieldId 0, 0x1 is ORed in, so
        // mDirtyFlags goes from 0 to 1 and hasPendingBindings turns true. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastChats(LayoutTavernLastChatsContainerBinding LastChats, int fieldId) {
        // Same rule for lastChats, using bit 0x2; any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since this layout binds no expressions; the
            // includes then execute their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(purchase);
        executeBindingsOn(lastChats);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
