/*
 * Concrete binding for the character creation layout that keeps its included avatar, category and
 * background layouts in step with it. mapBindings fills a 21-slot array, using sIncludes for the
 * three includes and sViewsWithIds for plain views, and the constructor registers those includes
 * as contained bindings. mDirtyFlags holds five bits as the flag mapping below lists: change
 * callbacks from the includes set bits 0 to 2, setState sets bit 3, and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags, pushes state to the avatar include when needed,
 * then runs each include's pending bindings.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class FragmentCharacterCreationBindingImpl extends FragmentCharacterCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) means the view in slot 1 (avatarContainer) holds
        // layout_character_creation_avatar, whose binding is placed in slot 6; likewise slot 2
        // feeds slot 7 and slot 3 feeds slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_character_creation_avatar"},
            new int[] {6},
            new int[] {R.layout.layout_character_creation_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_character_creation_category"},
            new int[] {7},
            new int[] {R.layout.layout_character_creation_category});
        sIncludes.setIncludes(3, 
            new String[] {"layout_character_creation_background"},
            new int[] {8},
            new int[] {R.layout.layout_character_creation_background});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is listed by id only, not in sIncludes, so the summary include arrives as a View
        // and is wrapped by hand in the constructor.
        sViewsWithIds.put(R.id.summaryContainerImport, 5);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.menu, 12);
        sViewsWithIds.put(R.id.textInputContainer, 13);
        sViewsWithIds.put(R.id.inputTitle, 14);
        sViewsWithIds.put(R.id.inputNameLayout, 15);
        sViewsWithIds.put(R.id.inputNameFiled, 16);
        sViewsWithIds.put(R.id.inputFiledLayout, 17);
        sViewsWithIds.put(R.id.inputFiled, 18);
        sViewsWithIds.put(R.id.actionProgress, 19);
        sViewsWithIds.put(R.id.actionBtn, 20);
    }

    public FragmentCharacterCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCharacterCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three observed includes, which onFieldChange indexes 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (bindings[5] != null) ? com.zallelix.yodayo.databinding.LayoutCharacterCreationSummaryBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.avatarContainer.setTag(null);
        // Registers the include with this binding as its container; each include's view was
        // cleared of its tag on the line before.
        setContainedBinding(this.avatarContainerImport);
        this.backgroundContainer.setTag(null);
        setContainedBinding(this.backgroundImport);
        this.categoriesContainer.setTag(null);
        setContainedBinding(this.categoriesImport);
        this.container.setTag(null);
        this.summaryContainer.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll touches all three include
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-invalidation flag; it replaces earlier bits rather than
                // adding to them, and the includes are invalidated too so the whole tree rebinds.
                mDirtyFlags = 0x10L;
        }
        avatarContainerImport.invalidateAll();
        categoriesImport.invalidateAll();
        backgroundImport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any contained include counts, so the answer covers the whole tree and
        // not just this binding.
        if (avatarContainerImport.hasPendingBindings()) {
            return true;
        }
        if (categoriesImport.hasPendingBindings()) {
            return true;
        }
        if (backgroundImport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding uses for state, the same id passed to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.tavern.UICharacter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.tavern.UICharacter State) {
        // The value is stored before bit 3 is set under the lock, so an executeBindings that sees
        // the bit also reads the new value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so any observation they make
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarContainerImport.setLifecycleOwner(lifecycleOwner);
        this.categoriesImport.setLifecycleOwner(lifecycleOwner);
        this.backgroundImport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include reported a change; ids outside 0 to 2 return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarContainerImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding) object, fieldId);
            case 2 :
                return onChangeCategoriesImport((com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarContainerImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBinding AvatarContainerImport, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0 and returns true to request a
        // rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBinding BackgroundImport, int fieldId) {
        // Same rule as the avatar handler, using bit 1 for the background include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoriesImport(com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBinding CategoriesImport, int fieldId) {
        // Same rule again, using bit 2 for the categories include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setState arriving during execution sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.tavern.UICharacter state = mState;
        // 0x18 covers bit 3 (state) and bit 4 (invalidateAll). After the constructor, the flags
        // are 0x10, and 0x10 & 0x18 = 0x10, so the avatar include receives state, null if it was
        // never set. An include-only change such as 0x1 gives 0 and skips this.
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarContainerImport.setState(state);
        }
        // Includes execute after state is pushed, so the avatar include binds the new value in the
        // same pass.
        executeBindingsOn(avatarContainerImport);
        executeBindingsOn(categoriesImport);
        executeBindingsOn(backgroundImport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0 = avatarContainerImport
        1 = backgroundImport
        2 = categoriesImport
        3 = state
        4 = invalidateAll
    flag mapping end*/
}
