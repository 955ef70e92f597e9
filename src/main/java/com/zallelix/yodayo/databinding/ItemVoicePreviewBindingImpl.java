/*
 * Binds a UIVoiceSpeaker state object to one voice preview row. It pushes sixteen observable
 * values into the row's views: texts, visibilities, a background, an icon and a status colour. The
 * constructor resolves the twelve views from the inflated layout, clears their tags and calls
 * invalidateAll, so the first executeBindings pass writes every view. Each observable field owns
 * one bit of mDirtyFlags: onFieldChange sets that bit when the field changes, setState sets
 * 0x10000 and invalidateAll sets 0x20000. executeBindings takes and clears the flags under a lock,
 * re-reads only the fields whose bit or either whole-state bit is set, re-registers listeners on
 * them and writes just the affected views.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker;

/**
 * Dirty bit layout: local field id n owns bit 1<<n, so ids 0 to 15 use 0x1 through 0x8000, 0x10000
 * marks a new state object, 0x20000 marks a full invalidation, and 0x3ffff covers all eighteen
 * bits.
 */
public class ItemVoicePreviewBindingImpl extends ItemVoicePreviewBinding  {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views listed here have ids but no binding expression; mapBindings places them in
        // slots 10 and 11 of the bindings array so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playLayout, 10);
        sViewsWithIds.put(R.id.tags, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView audioAnimationView;
    @NonNull
    private final android.widget.ProgressBar audioProgressBar;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView ageView;
    @NonNull
    private final android.widget.TextView statusView;

    /**
     * mapBindings walks the root and fills a twelve-slot array: slots 0 to 9 come from the views
     * the layout tags for binding, and slots 10 and 11 come from sViewsWithIds.
     */
    public ItemVoicePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVoicePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of observable slots, matching onFieldChange cases 0 to 15. The six
        // views passed up become the base class's public fields, among them deleteBtn, playIcon,
        // voiceDescription and voiceName, which are used below.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.deleteBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.audioAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.audioAnimationView.setTag(null);
        this.audioProgressBar = (android.widget.ProgressBar) bindings[3];
        this.audioProgressBar.setTag(null);
        this.genderView = (android.widget.TextView) bindings[5];
        this.genderView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[6];
        this.ageView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.playIcon.setTag(null);
        this.voiceDescription.setTag(null);
        this.voiceName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first pass write every view, since invalidateAll sets the bit that every mask
        // in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20000 alone already selects all sixteen read blocks
        // and all write blocks.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means only a nonzero dirty mask.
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
        // Only variable id 9 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (9 == variableId) {
            setState((UIVoiceSpeaker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new object sets 0x10000, which makes the next pass re-read all sixteen fields from
     * it and move every listener registration to its observables. notifyPropertyChanged(9) informs
     * observers of the bindable state, and requestRebind schedules the pass.
     */
    public void setState(@Nullable UIVoiceSpeaker State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration, so
        // case n handles the observable registered in slot n. A true result makes the framework
        // schedule a rebind; false does not.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateGenderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateDeleteIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateAudioPlayImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateAudioProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStateStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStateAgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStateAudioAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed. For example, a new status visibility
     * sets 0x1, and the next pass then runs only the blocks whose mask is 0x30001.
     */
    private boolean onChangeStateStatusVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGender(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAge(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatus(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDisplayName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGenderVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeleteIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioPlayImageVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioProgressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatusColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAgeVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAudioAnimationVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when state or a field is null: ints stay 0, which is View.VISIBLE for the
        // visibility values, and strings stay null.
        int stateStatusVisibility = 0;
        java.lang.String stateGender = null;
        int stateDescriptionVisibility = 0;
        java.lang.String stateAge = null;
        java.lang.String stateStatus = null;
        int stateGenderVisibility = 0;
        java.lang.String stateDisplayName = null;
        android.graphics.drawable.Drawable stateBackgroundGetDrawableRootLayoutGetContextStateBackground = null;
        android.graphics.drawable.Drawable stateIconGetDrawableRootLayoutGetContextStateIcon = null;
        // mState is read once so the whole pass works from one object even if setState runs
        // meanwhile.
        UIVoiceSpeaker state = mState;
        int stateDeleteIconVisibility = 0;
        int stateAudioPlayImageVisibility = 0;
        int stateAudioProgressVisibility = 0;
        int stateStatusColorAndroidGetColorRootLayoutGetContextStateStatusColor = 0;
        int stateAgeVisibility = 0;
        int stateAudioAnimationVisibility = 0;
        java.lang.String stateDescription = null;

        // 0x3ffff is every bit, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // Mask 0x30001 is this field's own bit 0x1 plus 0x10000 (new state) plus 0x20000
                // (invalidate). If only 0x2 is dirty, this block is skipped and only the gender
                // block runs.
                if ((dirtyFlags & 0x30001L) != 0) {
                    // read state.getStatusVisibility()
                    androidx.databinding.ObservableInt stateStatusVisibilityField = (state != null) ? state.getStatusVisibility() : null;
                    // Attaches a listener to the current ObservableInt in slot 0 and drops any
                    // listener on the object previously held there; with a null state, the slot
                    // ends up registered to nothing.
                    updateRegistration(0, stateStatusVisibilityField);
                    if (stateStatusVisibilityField != null) {
                        stateStatusVisibility = stateStatusVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    // read state.getGender()
                    androidx.databinding.ObservableField<java.lang.String> stateGenderField = (state != null) ? state.getGender() : null;
                    updateRegistration(1, stateGenderField);
                    if (stateGenderField != null) {
                        stateGender = stateGenderField.get();
                    }
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    // read state.getDescriptionVisibility()
                    androidx.databinding.ObservableInt stateDescriptionVisibilityField = (state != null) ? state.getDescriptionVisibility() : null;
                    updateRegistration(2, stateDescriptionVisibilityField);
                    if (stateDescriptionVisibilityField != null) {
                        stateDescriptionVisibility = stateDescriptionVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    // read state.getAge()
                    androidx.databinding.ObservableField<java.lang.String> stateAgeField = (state != null) ? state.getAge() : null;
                    updateRegistration(3, stateAgeField);
                    if (stateAgeField != null) {
                        stateAge = stateAgeField.get();
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    // read state.getStatus()
                    androidx.databinding.ObservableField<java.lang.String> stateStatusField = (state != null) ? state.getStatus() : null;
                    updateRegistration(4, stateStatusField);
                    if (stateStatusField != null) {
                        stateStatus = stateStatusField.get();
                    }
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    // read state.getDisplayName()
                    androidx.databinding.ObservableField<java.lang.String> stateDisplayNameField = (state != null) ? state.getDisplayName() : null;
                    updateRegistration(5, stateDisplayNameField);
                    if (stateDisplayNameField != null) {
                        stateDisplayName = stateDisplayNameField.get();
                    }
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    // read state.getGenderVisibility()
                    androidx.databinding.ObservableInt stateGenderVisibilityField = (state != null) ? state.getGenderVisibility() : null;
                    updateRegistration(6, stateGenderVisibilityField);
                    if (stateGenderVisibilityField != null) {
                        stateGenderVisibility = stateGenderVisibilityField.get();
                    }
                }
                // The background observable holds a drawable resource id, which is resolved
                // against the root's context here so the write phase can set the Drawable
                // directly.
                if ((dirtyFlags & 0x30080L) != 0) {
                    // read state.getBackground()
                    androidx.databinding.ObservableInt stateBackground = (state != null) ? state.getBackground() : null;
                    updateRegistration(7, stateBackground);
                    int stateBackgroundGet = (stateBackground != null) ? stateBackground.get() : 0;
                    stateBackgroundGetDrawableRootLayoutGetContextStateBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
                }
                // Like the background, the icon is a drawable resource id resolved to a Drawable
                // before playIcon receives it.
                if ((dirtyFlags & 0x30100L) != 0) {
                    // read state.getIcon()
                    androidx.databinding.ObservableInt stateIcon = (state != null) ? state.getIcon() : null;
                    updateRegistration(8, stateIcon);
                    int stateIconGet = (stateIcon != null) ? stateIcon.get() : 0;
                    stateIconGetDrawableRootLayoutGetContextStateIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    // read state.getDeleteIconVisibility()
                    androidx.databinding.ObservableInt stateDeleteIconVisibilityField = (state != null) ? state.getDeleteIconVisibility() : null;
                    updateRegistration(9, stateDeleteIconVisibilityField);
                    if (stateDeleteIconVisibilityField != null) {
                        stateDeleteIconVisibility = stateDeleteIconVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    // read state.getAudioPlayImageVisibility()
                    androidx.databinding.ObservableInt stateAudioPlayImageVisibilityField = (state != null) ? state.getAudioPlayImageVisibility() : null;
                    updateRegistration(10, stateAudioPlayImageVisibilityField);
                    if (stateAudioPlayImageVisibilityField != null) {
                        stateAudioPlayImageVisibility = stateAudioPlayImageVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    // read state.getAudioProgressVisibility()
                    androidx.databinding.ObservableInt stateAudioProgressVisibilityField = (state != null) ? state.getAudioProgressVisibility() : null;
                    updateRegistration(11, stateAudioProgressVisibilityField);
                    if (stateAudioProgressVisibilityField != null) {
                        stateAudioProgressVisibility = stateAudioProgressVisibilityField.get();
                    }
                }
                // The status colour observable holds a colour resource id; ContextCompat.getColor
                // turns it into the ARGB value that statusView.setTextColor expects.
                if ((dirtyFlags & 0x31000L) != 0) {
                    // read state.getStatusColor()
                    androidx.databinding.ObservableInt stateStatusColor = (state != null) ? state.getStatusColor() : null;
                    updateRegistration(12, stateStatusColor);
                    int stateStatusColorGet = (stateStatusColor != null) ? stateStatusColor.get() : 0;
                    stateStatusColorAndroidGetColorRootLayoutGetContextStateStatusColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateStatusColorGet);
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    // read state.getAgeVisibility()
                    androidx.databinding.ObservableInt stateAgeVisibilityField = (state != null) ? state.getAgeVisibility() : null;
                    updateRegistration(13, stateAgeVisibilityField);
                    if (stateAgeVisibilityField != null) {
                        stateAgeVisibility = stateAgeVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    // read state.getAudioAnimationVisibility()
                    androidx.databinding.ObservableInt stateAudioAnimationVisibilityField = (state != null) ? state.getAudioAnimationVisibility() : null;
                    updateRegistration(14, stateAudioAnimationVisibilityField);
                    if (stateAudioAnimationVisibilityField != null) {
                        stateAudioAnimationVisibility = stateAudioAnimationVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    // read state.getDescription()
                    androidx.databinding.ObservableField<java.lang.String> stateDescriptionField = (state != null) ? state.getDescription() : null;
                    updateRegistration(15, stateDescriptionField);
                    if (stateDescriptionField != null) {
                        stateDescription = stateDescriptionField.get();
                    }
                }
        }
        // The write phase reuses each read block's mask, so a view property is touched only when
        // its source value was just re-read; a bare 0x1 change, for instance, writes only
        // statusView's visibility.
        if ((dirtyFlags & 0x30200L) != 0) {

            this.deleteBtn.setVisibility(((int) stateDeleteIconVisibility));
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, stateBackgroundGetDrawableRootLayoutGetContextStateBackground);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.audioAnimationView.setVisibility(((int) stateAudioAnimationVisibility));
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.audioProgressBar.setVisibility(((int) stateAudioProgressVisibility));
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, stateGender);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.genderView.setVisibility(((int) stateGenderVisibility));
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, stateAge);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.ageView.setVisibility(((int) stateAgeVisibility));
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, stateStatus);
        }
        // statusView takes three separate values (text, colour and visibility) with independent
        // bits, so any one of them can change without rewriting the other two.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.statusView.setTextColor(((int) stateStatusColorAndroidGetColorRootLayoutGetContextStateStatusColor));
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.statusView.setVisibility(((int) stateStatusVisibility));
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, stateIconGetDrawableRootLayoutGetContextStateIcon);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.playIcon.setVisibility(((int) stateAudioPlayImageVisibility));
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceDescription, stateDescription);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.voiceDescription.setVisibility(((int) stateDescriptionVisibility));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceName, stateDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
