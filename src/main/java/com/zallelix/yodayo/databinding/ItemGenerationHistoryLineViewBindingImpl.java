/*
 * Keeps one generation-history row in step with a UIImageGenerationHistory state whose seven
 * values are observables. setState or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind, and a change reported by any registered observable sets that observable's own bit
 * through onFieldChange. executeBindings later takes and clears the bits and re-reads only the
 * observables whose masks are hit. It re-registers listeners on those observables and pushes their
 * values into the date, model and prompt texts, the status text and three icon visibilities. Every
 * access to mDirtyFlags is under the instance lock, so flags raised while a pass runs are kept for
 * the next one.
 */
package com.zallelix.yodayo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public class ItemGenerationHistoryLineViewBindingImpl extends ItemGenerationHistoryLineViewBinding {

    /**
     * No included layouts, so mapBindings receives null and finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each value is the view's slot in the array
     * mapBindings returns, after slots 0 to 6, which hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.actionBtn, 9);
    }

    /**
     * Root and bound views that have no id, so they are held here rather than as public fields on
     * the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Bits 0x1 to 0x40 are the seven observables in local field order 0 to 6, 0x80 marks a new
     * state and 0x100 marks invalidateAll; starting at -1 sets every bit, so a pass before
     * invalidateAll would still refresh everything.
     */
    private long mDirtyFlags = -1L;

    public ItemGenerationHistoryLineViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the number of view slots: 0 to 6 for the tagged views and 7 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ItemGenerationHistoryLineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 7 is the number of observables this binding can listen to, matching local field ids
        // 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Each bound view's layout tag is only needed to find it in mapBindings, so it is cleared
        // once the view is held.
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.model.setTag(null);
        this.prompt.setTag(null);
        // Links the root view back to this binding so it can be found from the view later.
        setRootTag(root);
        // Makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because every group mask in executeBindings
            // contains 0x100, so this one bit refreshes all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the "state" binding variable
        if (9 == variableId) {
            setState((com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory) variable);
        } else {
            // Any id other than 9 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State) {
        this.mState = State;
        synchronized (this) {
            // 0x80 is in every group mask, so a new state, null included, re-reads all seven
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings and fieldId is
        // the property that changed; returning true tells the framework a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeStateModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStatePrompt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStateBatchIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeStateStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeStateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeStateEnhanceIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt StateStatusVisibility, int fieldId) {
        // fieldId 0 is the id ObservableInt and ObservableField report when their value is set;
        // any other id is ignored and returns false, and the six methods below follow the same
        // rule with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateModel(androidx.databinding.ObservableField<java.lang.String> StateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatePrompt(androidx.databinding.ObservableField<java.lang.String> StatePrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateBatchIconVisibility(androidx.databinding.ObservableInt StateBatchIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateStatus(androidx.databinding.ObservableInt StateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateDate(androidx.databinding.ObservableField<java.lang.String> StateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateEnhanceIconVisibility(androidx.databinding.ObservableInt StateEnhanceIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> StateDate = null;
        androidx.databinding.ObservableInt StateStatus = null;
        androidx.databinding.ObservableInt StateStatusVisibility = null;
        int StateStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> StateModel = null;
        int StateStatusVisibilityGet = 0;
        int stateEnhanceIconVisibilityGet = 0;
        java.lang.String statePromptGet = null;
        int stateBatchIconVisibilityGet = 0;
        androidx.databinding.ObservableInt StateEnhanceIconVisibility = null;
        java.lang.String stateModelGet = null;
        androidx.databinding.ObservableInt StateBatchIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> StatePrompt = null;
        // Read once so the whole pass works on one state even if setState runs meanwhile.
        com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory State = mState;

        // 0x1ff is the union of all nine bits; each inner mask is one observable's bit plus 0x80
        // and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only the prompt observable changed, dirtyFlags is 0x4; 0x4 & 0x181 is 0,
            // so this group is skipped, while 0x4 & 0x184 is nonzero, so only the prompt is
            // re-read and set.
            if ((dirtyFlags & 0x181L) != 0) {

                if (State != null) {
                    // read State.status_visibility
                    StateStatusVisibility = State.getStatusVisibility();
                }
                // Registers a listener on the current observable under local id 0, moving it off
                // the previous state's observable when the state is replaced; passing null just
                // drops the old listener.
                updateRegistration(0, StateStatusVisibility);


                // With a null state or observable the defaults stay: 0 for ints, which
                // setVisibility reads as View.VISIBLE, and null for texts.
                if (StateStatusVisibility != null) {
                    // read State.status_visibility.get()
                    StateStatusVisibilityGet = StateStatusVisibility.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (State != null) {
                    // read State.model
                    StateModel = State.getModel();
                }
                updateRegistration(1, StateModel);


                if (StateModel != null) {
                    // read State.model.get()
                    stateModelGet = StateModel.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (State != null) {
                    // read State.prompt
                    StatePrompt = State.getPrompt();
                }
                updateRegistration(2, StatePrompt);


                if (StatePrompt != null) {
                    // read State.prompt.get()
                    statePromptGet = StatePrompt.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (State != null) {
                    // read State.batch_icon_visibility
                    StateBatchIconVisibility = State.getBatchIconVisibility();
                }
                updateRegistration(3, StateBatchIconVisibility);


                if (StateBatchIconVisibility != null) {
                    // read State.batch_icon_visibility.get()
                    stateBatchIconVisibilityGet = StateBatchIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (State != null) {
                    // read State.status
                    StateStatus = State.getStatus();
                }
                updateRegistration(4, StateStatus);


                if (StateStatus != null) {
                    // read State.status.get()
                    StateStatusGet = StateStatus.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (State != null) {
                    // read State.date
                    StateDate = State.getDate();
                }
                updateRegistration(5, StateDate);


                if (StateDate != null) {
                    // read State.date.get()
                    stateDateGet = StateDate.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (State != null) {
                    // read State.enhance_icon_visibility
                    StateEnhanceIconVisibility = State.getEnhanceIconVisibility();
                }
                updateRegistration(6, StateEnhanceIconVisibility);


                if (StateEnhanceIconVisibility != null) {
                    // read State.enhance_icon_visibility.get()
                    stateEnhanceIconVisibilityGet = StateEnhanceIconVisibility.get();
                }
            }
        }
        // A view is written only when its group's bits were set, so unchanged views are left
        // alone.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stateDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView1.setVisibility(stateBatchIconVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The int overload of TextView.setText takes the status as a string resource id, not
            // as a number to print.
            this.mboundView2.setText(StateStatusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // This TextView takes its text from status and its visibility from status visibility,
            // each under its own mask.
            this.mboundView2.setVisibility(StateStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView6.setVisibility(stateEnhanceIconVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, stateModelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prompt, statePromptGet);
        }
    }
}
