/*
 * Binds a UIProduct's observable fields to a card with title, description, image and price views.
 * setState stores the model and sets the state bit. Each observable the bind pass reads (title,
 * descriptionVisibility, icon, buttonTitle, description) is registered under local field ids 0 to
 * 4, so a change to one sets only its own bit through onFieldChange. executeBindings takes and
 * clears mDirtyFlags under the lock, re-reads only the fields whose masks match, re-registers
 * listeners and writes those values into the views. mDirtyFlags is the state shared by the
 * setters, the change callbacks and the bind pass, and every access to it holds the object's lock.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductLineBindingImpl extends ItemProductLineBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no view found only by
     * id, so mapBindings locates the views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemProductLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views under root; the private
        // constructor reads slots 0 to 4 by fixed index, so slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five local field ids, 0 to 4, that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view is now held in a field, so the tag mapBindings used to find it is cleared.
        this.description.setTag(null);
        this.image.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Links root to this binding so a later bind or lookup on the same view returns this
        // instance instead of mapping it again.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first bind pass writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits just above the highest mapped flag (state, 0x20), and every mask in
                // executeBindings contains it, so this single bit forces all five fields to be
                // read and all views written.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the bind pass; the views change when executeBindings runs.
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
        // Variable id 9 is the only one accepted, the same id setState passes to
        // notifyPropertyChanged; any other id returns false and nothing changes.
        boolean variableSet = true;
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.purchases.UIProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIProduct State) {
        // The state bit 0x20 is in every field mask (for example 0x61 = 0x40 | 0x20 | 0x1), so a
        // new or null model causes all five fields to be re-read and their listeners moved to the
        // new model's observables.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration and selects which bit to set, bit n
        // being 1 << n (id 3 gives 0x8); an id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set(); any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeStateButtonTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a change that lands during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        java.lang.String stateButtonTitleGet = null;
        int stateIconGet = 0;
        int stateDescriptionVisibilityGet = 0;
        java.lang.String stateDescriptionGet = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxStateIconGetRootContext = null;
        // mState is read once, so every field in this pass comes from the same model even if
        // setState runs meanwhile.
        com.zallelix.yodayo.ui.model.purchases.UIProduct state = mState;
        androidx.databinding.ObservableInt stateDescriptionVisibility = null;
        androidx.databinding.ObservableInt stateIcon = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateButtonTitle = null;

        // 0x7f covers bits 0 to 6; the view writes below repeat the same masks, so a view is
        // written only when its value was read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Read when the title bit, the state bit or the full-invalidate bit is set: 0x61 = 0x1
            // | 0x20 | 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Called even with null, so when the model is null or replaced the listener on
                    // the previous title observable is replaced or removed.
                    updateRegistration(0, stateTitle);


                    // With a null model or null field stateTitleGet stays null, and the title view
                    // is given null text.
                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.descriptionVisibility
                        stateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    updateRegistration(1, stateDescriptionVisibility);


                    // With nothing to read the value stays 0, which equals View.VISIBLE, so the
                    // description shows.
                    if (stateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibilityGet = stateDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateRegistration(2, stateIcon);


                    // The icon holds an int that is passed as a drawable resource id, resolved
                    // against the root view's context on each pass where the icon bit (0x4), state
                    // bit or invalidate bit is set.
                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }


                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
                        androidxDatabindingViewDataBindingSafeUnboxStateIconGetRootContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.buttonTitle
                        stateButtonTitle = state.getButtonTitle();
                    }
                    updateRegistration(3, stateButtonTitle);


                    if (stateButtonTitle != null) {
                        // read state.buttonTitle.get()
                        stateButtonTitleGet = stateButtonTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(4, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // The description's text (0x10) and visibility (0x2) have separate bits, so a visibility
        // change never rewrites the text.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.description.setVisibility(stateDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, androidxDatabindingViewDataBindingSafeUnboxStateIconGetRootContext);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The price view shows the buttonTitle field, driven by bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stateButtonTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.descriptionVisibility
        flag 2 (0x4L): state.icon
        flag 3 (0x8L): state.buttonTitle
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state
    flag mapping end*/
}
