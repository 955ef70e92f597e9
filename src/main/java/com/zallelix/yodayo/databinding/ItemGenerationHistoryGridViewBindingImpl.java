/*
 * Pushes a UIImageGenerationHistory into the grid history item: its model, date, status text and
 * four visibilities, each read from an ObservableInt or ObservableField on the state. One dirty
 * bit tracks each of the seven observables (0x1 to 0x40), 0x80 tracks the state object and 0x100
 * tracks invalidateAll. When an observable fires, onFieldChange sets its bit, and executeBindings
 * re-reads and re-sets only the views whose mask matches. Each mask includes 0x80 and 0x100, so a
 * new state or a full invalidation refreshes every view. For example, a status change sets 0x8,
 * which only 0x188 matches, so only mboundView2's text is set again.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationHistoryGridViewBindingImpl extends ItemGenerationHistoryGridViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this item.
        sIncludes = null;
        // Slots 6 to 9 hold views that have ids but no expressions; slots 0 to 5 hold views the
        // layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.infoContainer, 8);
        sViewsWithIds.put(R.id.actionBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemGenerationHistoryGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGenerationHistoryGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable on the state, matching onFieldChange cases 0 to
        // 6.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tag-based lookup is done, so these tags are cleared.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.model.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so the next pass sets all views.
                mDirtyFlags = 0x100L;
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
        // Only variable id 9, the same id setState announces, is accepted; any other id returns
        // false.
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State) {
        this.mState = State;
        synchronized(this) {
            // 0x80 is in every mask, so a new state re-reads all seven observables and moves the
            // listeners to the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateRegistration in executeBindings, and slot n
        // sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateBatchIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateEnhanceIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateRootVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // An ObservableInt or ObservableField reports a new value with field id 0; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModel(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBatchIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatus(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDate(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnhanceIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRootVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same state object.
        com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory state = mState;
        // field androidx.databinding.ObservableInt state.statusVisibility
        androidx.databinding.ObservableInt stateStatusVisibility = null;
        // field state.model
        androidx.databinding.ObservableField<java.lang.String> stateModel = null;
        // field androidx.databinding.ObservableInt state.batchIconVisibility
        androidx.databinding.ObservableInt stateBatchIconVisibility = null;
        // field androidx.databinding.ObservableInt state.status
        androidx.databinding.ObservableInt stateStatus = null;
        // field state.date
        androidx.databinding.ObservableField<java.lang.String> stateDate = null;
        // field androidx.databinding.ObservableInt state.enhanceIconVisibility
        androidx.databinding.ObservableInt stateEnhanceIconVisibility = null;
        // field androidx.databinding.ObservableInt state.rootVisibility
        androidx.databinding.ObservableInt stateRootVisibility = null;
        // field androidx.databinding.ObservableInt state.statusVisibility.get()
        int stateStatusVisibilityGet = 0;
        // field androidx.databinding.ObservableInt state.batchIconVisibility.get()
        int stateBatchIconVisibilityGet = 0;
        // field androidx.databinding.ObservableInt state.status.get()
        int stateStatusGet = 0;
        // field androidx.databinding.ObservableInt state.enhanceIconVisibility.get()
        int stateEnhanceIconVisibilityGet = 0;
        // field androidx.databinding.ObservableInt state.rootVisibility.get()
        int stateRootVisibilityGet = 0;
        // field state.model.get()
        java.lang.String stateModelGet = null;
        // field state.date.get()
        java.lang.String stateDateGet = null;

        // 0x1ff covers bits 0 to 8, so any dirty bit starts the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is statusVisibility (0x1), the state (0x80) and the full bit (0x100); for
            // flags 0x80 the result is 0x80, so it runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.statusVisibility
                        stateStatusVisibility = state.getStatusVisibility();
                    }
                    // Re-registering after each read keeps the listener on whatever object state
                    // now holds; a null value drops the old listener.
                    updateRegistration(0, stateStatusVisibility);


                    // With no state or field, the value stays 0, which is View.VISIBLE.
                    if (stateStatusVisibility != null) {
                        // read androidx.databinding.ObservableInt state.statusVisibility.get()
                        stateStatusVisibilityGet = stateStatusVisibility.get();
                    }
            }
            // 0x182 adds the model bit 0x2 to the shared state and full bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.model
                        stateModel = state.getModel();
                    }
                    updateRegistration(1, stateModel);


                    // With no state or field the text stays null and is still passed to the view.
                    if (stateModel != null) {
                        // read state.model.get()
                        stateModelGet = stateModel.get();
                    }
            }
            // 0x184 adds the batchIconVisibility bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.batchIconVisibility
                        stateBatchIconVisibility = state.getBatchIconVisibility();
                    }
                    updateRegistration(2, stateBatchIconVisibility);


                    if (stateBatchIconVisibility != null) {
                        // read androidx.databinding.ObservableInt state.batchIconVisibility.get()
                        stateBatchIconVisibilityGet = stateBatchIconVisibility.get();
                    }
            }
            // 0x188 adds the status bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.status
                        stateStatus = state.getStatus();
                    }
                    updateRegistration(3, stateStatus);


                    if (stateStatus != null) {
                        // read androidx.databinding.ObservableInt state.status.get()
                        stateStatusGet = stateStatus.get();
                    }
            }
            // 0x190 adds the date bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.date
                        stateDate = state.getDate();
                    }
                    updateRegistration(4, stateDate);


                    if (stateDate != null) {
                        // read state.date.get()
                        stateDateGet = stateDate.get();
                    }
            }
            // 0x1a0 adds the enhanceIconVisibility bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.enhanceIconVisibility
                        stateEnhanceIconVisibility = state.getEnhanceIconVisibility();
                    }
                    updateRegistration(5, stateEnhanceIconVisibility);


                    if (stateEnhanceIconVisibility != null) {
                        // read androidx.databinding.ObservableInt state.enhanceIconVisibility.get()
                        stateEnhanceIconVisibilityGet = stateEnhanceIconVisibility.get();
                    }
            }
            // 0x1c0 adds the rootVisibility bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.rootVisibility
                        stateRootVisibility = state.getRootVisibility();
                    }
                    updateRegistration(6, stateRootVisibility);


                    if (stateRootVisibility != null) {
                        // read androidx.databinding.ObservableInt state.rootVisibility.get()
                        stateRootVisibilityGet = stateRootVisibility.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, stateModelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // rootVisibility shows or hides the whole item.
            this.mboundView0.setVisibility(stateRootVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView1.setVisibility(stateBatchIconVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int overload of setText takes a string resource id, so status holds a resource
            // id.
            this.mboundView2.setText(stateStatusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same TextView gets text and visibility from separate bits, so a visibility
            // change leaves its text alone.
            this.mboundView2.setVisibility(stateStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setVisibility(stateEnhanceIconVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stateDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.statusVisibility
        flag 1 (0x2L): state.model
        flag 2 (0x4L): state.batchIconVisibility
        flag 3 (0x8L): state.status
        flag 4 (0x10L): state.date
        flag 5 (0x20L): state.enhanceIconVisibility
        flag 6 (0x40L): state.rootVisibility
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
