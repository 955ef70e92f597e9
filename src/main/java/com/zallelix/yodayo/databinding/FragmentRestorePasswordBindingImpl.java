/*
 * Connects the restore-password layout's views and its included input field, and forwards refresh
 * work to that nested binding. mapBindings fills seven slots: the outer LinearLayout at 0, an
 * inner LinearLayout at 1 that hosts the include, the input-field binding at 2 and four id-mapped
 * views at 3 to 6. Bit 0 of mDirtyFlags is set when emailContainer reports a change, and bit 1 is
 * set by invalidateAll. executeBindings clears both bits and then runs emailContainer's bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentRestorePasswordBindingImpl extends FragmentRestorePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1 and its binding is stored in slot 2, so the casts of
        // bindings[1] and bindings[2] in the constructor depend on this table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_base_input_field"},
            new int[] {2},
            new int[] {R.layout.layout_base_input_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.restorePassword, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.backToLogin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRestorePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one, so both the tables and this count must
        // grow if a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRestorePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner container is not in sViewsWithIds, so mapBindings found it by the tag this
        // call now clears, just as it does for the root.
        this.mboundView1.setTag(null);
        // Links emailContainer to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.emailContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also refreshes the child, because otherwise only this binding's bit would be set and the
        // included field would keep stale content.
        emailContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work as pending when only the nested input field is dirty.
        if (emailContainer.hasPendingBindings()) {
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
        // Gives the included field the same owner so its observed values follow this screen's
        // lifecycle.
        emailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailContainer((com.zallelix.yodayo.databinding.LayoutBaseInputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailContainer(LayoutBaseInputFieldBinding EmailContainer, int fieldId) {
        // Reacts only to BR._all from the child: it sets bit 0 and returns true to request a
        // rebind, and other field ids return false.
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
        synchronized(this) {
            // Nothing in this layout reads the flags, so they are reset without being copied
            // before the child runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emailContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
