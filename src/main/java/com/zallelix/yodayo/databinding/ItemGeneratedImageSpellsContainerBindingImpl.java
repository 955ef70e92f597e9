/*
 * Binds a layout with a ConstraintLayout root, a container LinearLayout, a title TextView and one
 * included spell-pair layout. It declares no variables, so its only job is to keep the included
 * binding in step with this one. Its dirty flags record two events: 0x1 when the included binding
 * reports a whole change, and 0x2 when everything is invalidated. A pass clears the flags and runs
 * the included binding's pending work.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGeneratedImageSpellsContainerBindingImpl extends ItemGeneratedImageSpellsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 root, 1 container, 2 the included binding, 3 title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the include inside slot 1, so mapBindings puts its binding object, not a view,
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_generated_image_spell_pair"},
            new int[] {2},
            new int[] {R.layout.item_generated_image_spell_pair});
        sViewsWithIds = new SparseIntArray();
        // The title has an id but no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGeneratedImageSpellsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGeneratedImageSpellsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.spellsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include keeps its own flags, so it must be invalidated separately.
                mDirtyFlags = 0x2L;
        }
        spellsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because this binding's pass is what runs it.
        if (spellsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        spellsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpellsInclude((com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpellsInclude(com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBinding SpellsInclude, int fieldId) {
        // Field id 0 means the whole observed object changed; any other id returns false and no
        // rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(spellsInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spellsInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
