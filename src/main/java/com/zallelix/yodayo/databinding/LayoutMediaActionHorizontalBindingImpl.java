/*
 * Binds a UIMediaAction state to a row made of an ImageView (comment) and a TextView (likesCount)
 * under a LinearLayout root. Five observable fields of the state are registered in listener slots
 * 0 to 4. A change in any slot, a new state or invalidateAll sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, and re-reads and
 * reapplies only the values whose mask overlaps them. The constructor ends with invalidateAll so
 * that the first pass binds every view.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMediaActionHorizontalBindingImpl extends LayoutMediaActionHorizontalBinding  {

    /**
     * Both lookup tables are null: this layout has no included layouts and no views that are
     * located by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // one bit per observed field (0x1..0x10), 0x20 for state, 0x40 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings collects the three views of root into an array (index 0 the root layout, 1 the
     * image, 2 the text) and hands it to the private constructor.
     */
    public LayoutMediaActionHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMediaActionHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each state field registered in
        // executeBindings; the casts fix bindings[1] as comment and bindings[2] as likesCount.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.comment.setTag(null);
        this.likesCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x40, so the first executeBindings runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x40 is part of every mask (0x61,
                // 0x62, 0x64, 0x68, 0x70), so this one bit forces each view to be re-read and
                // re-set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a field change, a new state or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is recognised; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 9 is the variable id of state
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.posts.UIMediaAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.posts.UIMediaAction State) {
        // A null state is accepted; executeBindings then leaves every read value at its default.
        this.mState = State;
        synchronized(this) {
            // 0x20 is in all five masks, so replacing the state re-reads and re-registers every
            // field instead of relying on listeners attached to the old object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 textColor, 1
        // text, 2 icon, 3 iconTint, 4 textVisibility. Returning true means the change needs a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateIconTint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set() on ObservableInt and
        // ObservableField reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the text block, through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconTint(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only affects mask 0x68, so a tint change reapplies the tint and
                    // leaves the drawable alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTextVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being set
            // adds fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelix.yodayo.ui.model.posts.UIMediaAction state = mState;
        int stateTextColorInt = 0;
        int stateTextColorOn = 0;
        java.lang.Integer stateIconTintGet = null;
        java.lang.String stateTextGet = null;
        int stateTextVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> stateText = null;
        int stateIconInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> stateIconTint = null;
        androidx.databinding.ObservableInt stateTextColor = null;
        androidx.databinding.ObservableInt stateTextVisibility = null;
        android.graphics.drawable.Drawable stateIconGetDrawable = null;
        androidx.databinding.ObservableInt stateIcon = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means textColor changed (0x1), a new state (0x20) or a full rebind (0x40).
            // Example: if only iconTint changed, flags are 0x8, 0x8 & 0x61 is 0, so this block is
            // skipped and only the 0x68 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.textColor
                        stateTextColor = state.getTextColor();
                    }
                    // Registers slot 0 on the current textColor field so its changes reach
                    // onFieldChange; passing null when the state or the field is null drops any
                    // earlier registration.
                    updateRegistration(0, stateTextColor);


                    if (stateTextColor != null) {
                        // read state.textColor.get()
                        stateTextColorInt = stateTextColor.get();
                    }

                    // resolve the color resource
                    if (stateTextColorInt != 0) {
                        // A zero resource id skips this lookup and leaves stateTextColorOn at 0,
                        // which setTextColor receives as a fully transparent colour.
                        stateTextColorOn = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTextColorInt);
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.text
                        stateText = state.getText();
                    }
                    updateRegistration(1, stateText);


                    if (stateText != null) {
                        // read state.text.get()
                        stateTextGet = stateText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateRegistration(2, stateIcon);


                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconInt = stateIcon.get();
                    }

                    // resolve the drawable resource
                    if (stateIconInt != 0) {
                        // A zero icon id skips the lookup, so the drawable stays null and the
                        // image is cleared below.
                        stateIconGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconInt);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.iconTint
                        stateIconTint = state.getIconTint();
                    }
                    updateRegistration(3, stateIconTint);


                    if (stateIconTint != null) {
                        // read state.iconTint.get()
                        stateIconTintGet = stateIconTint.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.textVisibility
                        stateTextVisibility = state.getTextVisibility();
                    }
                    updateRegistration(4, stateTextVisibility);


                    // With no state or no visibility field the value stays 0, which equals
                    // View.VISIBLE, so likesCount is shown.
                    if (stateTextVisibility != null) {
                        // read state.textVisibility.get()
                        stateTextVisibilityInt = stateTextVisibility.get();
                    }
            }
        }
        // Views are written only after all reads, each behind the same mask as its read, so a view
        // is touched only when its own field or the state changed.
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.comment, stateIconGetDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // setTintFromRes receives the boxed Integer, which is null when the state or its
                // iconTint field is null.
                com.zallelix.yodayo.yoUtils.YoBindingAdapter.setTintFromRes(this.comment, stateIconTintGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                this.likesCount.setVisibility(stateTextVisibilityInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // A null text reaches the adapter whenever there is no state or no text field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, stateTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.likesCount.setTextColor(stateTextColorOn);
        }
    }


}
