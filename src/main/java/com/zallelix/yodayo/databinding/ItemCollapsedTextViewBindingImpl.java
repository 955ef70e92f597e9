/*
 * Concrete binding for item_collapsed_text_view that copies five observable fields of a
 * UIExpandedInfoField onto an icon, a title, a copy button and a text view. Each observable is
 * registered in a local slot, 0 to 4, and a change to it sets one dirty bit, from 0x1 to 0x10.
 * setState adds 0x20 and invalidateAll sets 0x40, and both of these bits belong to every mask.
 * executeBindings takes and clears the flags under the lock, rereads only the fields whose masks
 * match, and applies them to their views.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.UIExpandedInfoField;

public class ItemCollapsedTextViewBindingImpl extends ItemCollapsedTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. linearLayout6 has no binding tag, so it is found by its
        // id and placed at index 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCollapsedTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. Indexes 0 to 4 come from binding tags: root, icon, title, copy
        // button and text field. Index 5 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollapsedTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each field handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the view, now that the binding holds a
        // direct reference.
        this.copyBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.promptInputField.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass so the views are filled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask in executeBindings includes it,
                // so each view is refreshed.
                mDirtyFlags = 0x40L;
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
        // 9 is the variable id of "state"
        if (9 == variableId) {
            setState((UIExpandedInfoField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state and sets 0x20, which every mask includes. It then notifies listeners of
     * property 9 and requests a rebind. The new state's observables are registered during
     * executeBindings.
     */
    public void setState(@Nullable UIExpandedInfoField State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings: 0 icon
        // visibility, 1 title, 2 copy icon visibility, 3 text, 4 icon. Returning true makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateCopyIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the observable's value itself changed
    private boolean onChangeStateIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCopyIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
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
        // The flags are read and cleared under the lock, so changes that arrive while the views
        // are being set raise new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateIconVisibility = 0;
        androidx.databinding.ObservableInt state1 = null;
        androidx.databinding.ObservableInt state2 = null;
        java.lang.String stateText = null;
        androidx.databinding.ObservableInt state4 = null;
        android.graphics.drawable.Drawable drawableCompatGetDrawableStateIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> state3 = null;
        androidx.databinding.ObservableInt state5 = null;
        int stateTitle = 0;
        int stateCopyIconVisibility = 0;
        com.zallelix.yodayo.ui.model.UIExpandedInfoField state = mState;
        int stateIcon = 0;

        // 0x7f covers all seven bits. For example, a copy icon visibility change alone gives 0x4,
        // which matches only the 0x64 mask, so only the copy button's visibility is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (state != null) {
                    // read state.iconVisibility
                    state1 = state.getIconVisibility();
                }
                // Re-registers slot 0 on the current observable, or on null without a state, so
                // observables from a replaced state stop triggering rebinds.
                updateRegistration(0, state1);


                if (state1 != null) {
                    // read state.iconVisibility.get()
                    stateIconVisibility = state1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (state != null) {
                    // read state.title
                    state4 = state.getTitle();
                }
                updateRegistration(1, state4);


                if (state4 != null) {
                    // read state.title.get()
                    stateTitle = state4.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (state != null) {
                    // read state.copyIconVisibility
                    state2 = state.getCopyIconVisibility();
                }
                updateRegistration(2, state2);


                if (state2 != null) {
                    // read state.copyIconVisibility.get()
                    stateCopyIconVisibility = state2.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (state != null) {
                    // read state.text
                    state3 = state.getText();
                }
                // The text field is an ObservableField of String, so its value may be null even
                // when the state is set.
                updateRegistration(3, state3);


                if (state3 != null) {
                    // read state.text.get()
                    stateText = state3.get();
                }
            }
            // The icon is an int passed to ContextCompat.getDrawable with the root view's context.
            // The drawable is looked up again on each pass that sets the icon bit, 0x20 or 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                if (state != null) {
                    // read state.icon
                    state5 = state.getIcon();
                }
                updateRegistration(4, state5);


                if (state5 != null) {
                    // read state.icon.get()
                    stateIcon = state5.get();
                }
                // read ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
                drawableCompatGetDrawableStateIconGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIcon);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.copyBtn.setVisibility(stateCopyIconVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon drawable and the icon visibility have separate bits, so a visibility change
            // does not look up the drawable again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawableCompatGetDrawableStateIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(stateIconVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The title is an int passed to setText, so it is read as a string resource id rather
            // than literal text.
            this.mboundView2.setText(stateTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter compares the new text with what the view already shows and
            // skips the set when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptInputField, stateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
