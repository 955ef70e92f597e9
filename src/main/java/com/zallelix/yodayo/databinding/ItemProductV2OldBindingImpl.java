/*
 * Keeps the views of a product card in step with one UIProduct and its five observable fields.
 * setState stores the product and marks it dirty, the onChange handlers mark single fields dirty
 * when one of those fields is set, and executeBindings, run later by the binding runtime after
 * requestRebind, takes and clears the bits, rereads only the marked fields and writes only their
 * views. mDirtyFlags is shared between these paths and is only touched inside synchronized(this).
 * The constructor ends with invalidateAll, so the first executeBindings binds every view.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a UIProduct's title, button enabled flag, background URL, button title and description to
 * the item_product_v2_old card. Bits 0x1 to 0x10 follow those five fields, 0x20 marks a new state
 * and 0x40 marks a full invalidation.
 */
public class ItemProductV2OldBindingImpl extends ItemProductV2OldBinding  {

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

    public ItemProductV2OldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the binding tags in the inflated layout; with
        // no included layouts and no id-only views (both null), the casts in the private
        // constructor rely on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductV2OldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields, local ids 0 to 4. Index 0 is the root card, which
        // the base class does not hold.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags held the markers mapBindings read; clearing them leaves each tag free
        // once the views are collected.
        this.actionBtn.setTag(null);
        this.backgroundImageView.setTag(null);
        this.description.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this single bit rebinds every view.
                // The assignment also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // Scheduled outside the lock; the actual bind runs later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some bits have not yet been taken by executeBindings; the layout has
            // no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same variable id that setState passes to notifyPropertyChanged; any other id
        // returns false, so the caller can tell that the variable is not part of this layout.
        if (9 == variableId) {
            // null passes the cast and clears the state, while an object of another type throws
            // ClassCastException.
            setState((com.zallelix.yodayo.ui.model.purchases.UIProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.purchases.UIProduct State) {
        // mState is written outside the lock, and executeBindings reads it only once, into a
        // local.
        this.mState = State;
        synchronized(this) {
            // 0x20 makes every field be reread from the new state and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // This only schedules the rebind, so several setState calls before the next frame collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must line up with the updateRegistration ids in executeBindings: 0 title, 1 button
        // enabled, 2 background URL, 3 button title, 4 description.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateBackgroundUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 4 returns false, so nothing is marked and no rebind is asked for.
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // ObservableField.set and ObservableBoolean.set notify with field id 0, so only
        // whole-value changes mark a bit; returning true is what makes the runtime ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackgroundUrl(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a field that changes during
            // the bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        boolean stateButtonEnabledGet = false;
        java.lang.String stateBackgroundUrlGet = null;
        java.lang.String stateDescriptionGet = null;
        java.lang.String stateButtonTitleGet = null;
        // Working on a local copy means a setState call during this pass cannot mix fields from
        // two products.
        com.zallelix.yodayo.ui.model.purchases.UIProduct state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateBackgroundUrl = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateButtonTitle = null;
        androidx.databinding.ObservableBoolean stateButtonEnabled = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, meaning full invalidation, new state or title change.
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null state every getter is skipped. For example, setState(null) sets
                    // 0x20, all five blocks run, and the views get null texts, a disabled button
                    // and a null URL.
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // updateRegistration moves the listener from the field registered before to
                    // this one under local id 0, so later changes arrive at onFieldChange case 0;
                    // with null, the old listener is just removed.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            // Example: a change to buttonEnabled alone leaves the bits at 0x2. 0x2 & 0x62 is
            // nonzero, but 0x61, 0x64, 0x68 and 0x70 all give 0, so only this block and setEnabled
            // run.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.buttonEnabled
                        stateButtonEnabled = state.getButtonEnabled();
                    }
                    updateRegistration(1, stateButtonEnabled);


                    // When the field is missing, stateButtonEnabledGet keeps its default of false
                    // and the button is disabled.
                    if (stateButtonEnabled != null) {
                        // read state.buttonEnabled.get()
                        stateButtonEnabledGet = stateButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.backgroundUrl
                        stateBackgroundUrl = state.getBackgroundUrl();
                    }
                    updateRegistration(2, stateBackgroundUrl);


                    if (stateBackgroundUrl != null) {
                        // read state.backgroundUrl.get()
                        stateBackgroundUrlGet = stateBackgroundUrl.get();
                    }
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
        // The view writes use the same masks as the reads above, so a view is written only when
        // its value was just read; any other view keeps what it shows.
        if ((dirtyFlags & 0x62L) != 0) {
            this.actionBtn.setEnabled(stateButtonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, stateButtonTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The URL is passed as read, so it is null when either the state or its backgroundUrl
            // field is null.
            com.zallelix.yodayo.yoUtils.YoBindingAdapter.bindUrlImage(this.backgroundImageView, stateBackgroundUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The product title goes to textView9, while actionBtn gets the button title instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.buttonEnabled
        flag 2 (0x4L): state.backgroundUrl
        flag 3 (0x8L): state.buttonTitle
        flag 4 (0x10L): state.description
        flag 5 (0x20L): state
    flag mapping end*/
}
