/*
 * Binds dialog_persona_creation, whose root LinearLayout holds the close button and an included
 * layout_user_persona_edit layout; the included layout's binding becomes the content field.
 * Because content is a child binding, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to it as well as handling this binding's single flag. This
 * way the nested editor is invalidated, observed and refreshed together with the dialog.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class DialogPersonaCreationBindingImpl extends DialogPersonaCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers slot 0 for the root, slot 1 for the include and slot 2 for close.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly under the root view. Its binding goes into slot
        // 1 and is built from layout_user_persona_edit.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_persona_edit"},
            new int[] {1},
            new int[] {R.layout.layout_user_persona_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPersonaCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPersonaCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutUserPersonaEditBinding) bindings[1]
            );
        // Links content to this binding so that content's rebind requests are routed through this
        // one.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes the invalidation down so the included editor is also rebound in full.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either this binding's flag or the child's bindings are outstanding.
        if (content.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this dialog's
        // lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update; only the child's bindings run here.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
