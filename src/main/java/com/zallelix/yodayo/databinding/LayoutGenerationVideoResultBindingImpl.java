/*
 * Fills the video result views from a UIVideoGenerationProcess and keeps them current as its
 * observable fields change. A single long, mDirtyFlags, records what changed: setState,
 * invalidateAll and the onChange handlers set bits under the object lock. executeBindings takes
 * and clears those bits, re-reads only the affected values and re-registers listeners on the
 * observables it read. It then pushes the results into the player, the post button and the save
 * button. Bits 0 to 5 stand for the six observables, bit 6 for the state object itself and bit 7
 * for a full refresh.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

public class LayoutGenerationVideoResultBindingImpl extends LayoutGenerationVideoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // removeBtn is registered by id at index 4 rather than by a binding tag, so mapBindings
        // finds it although no expression writes to it, and its tag is left alone in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.removeBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGenerationVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0, the player at 1, saveBtn at 2, post
        // at 3 and removeBtn at 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGenerationVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the views, and
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.playerView2.setTag(null);
        this.post.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views are filled once the pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, and every section mask in executeBindings contains 0x80, so
                // all five sections re-read their values.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 6 after setState, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same variable id setState passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding untouched.
        if (9 == variableId) {
            setState((UIVideoGenerationProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable UIVideoGenerationProcess State) {
        this.mState = State;
        synchronized(this) {
            // Bit 6 is part of every section mask (0xe1, 0xc2, 0xc4, 0xc8, 0xd0), so a new state
            // object, or null, makes every observable be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is videoHeight and slot
        // 5 is videoWidth; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVideoHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStatePostBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateVideoUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateVideoPreviewObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDownloadBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateVideoWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVideoHeight(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true; any other field id
        // returns false, so that notification causes no rebind work.
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePostBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoUrlObservable(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoPreviewObservable(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDownloadBtnVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoWidth(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == com.zallelix.yodayo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a change that lands while bindings
        // run sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when state or an observable is null: null URLs, a 0 by 0
        // size, and visibility 0, which is View.VISIBLE for post and saveBtn.
        androidx.databinding.ObservableField<java.lang.String> stateVideoUrlObservable = null;
        androidx.databinding.ObservableField<java.lang.String> stateVideoPreviewObservable = null;
        int stateVideoHeightGet = 0;
        com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess state = mState;
        androidx.databinding.ObservableInt stateVideoHeight = null;
        androidx.databinding.ObservableInt stateVideoWidth = null;
        int stateDownloadBtnVisibilityGet = 0;
        int stateVideoWidthGet = 0;
        androidx.databinding.ObservableInt statePostBtnVisibility = null;
        androidx.databinding.ObservableInt stateDownloadBtnVisibility = null;
        java.lang.String stateVideoUrlObservableGetState = null;
        int statePostBtnVisibilityGet = 0;
        java.lang.String stateVideoPreviewObservableGetState = null;

        // 0xff covers all eight bits, so when it is zero nothing is read and nothing below is
        // written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Width and height share one section because setAspectRatioSize needs both; for
            // example, dirty 0x20 from a width change gives 0x20 & 0xe1 = 0x20, so both are read,
            // while 0x20 & 0xc2 = 0 skips the post button.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (state != null) {
                        // read state.videoHeight
                        stateVideoHeight = state.getVideoHeight();
                        // read state.videoWidth
                        stateVideoWidth = state.getVideoWidth();
                    }
                    // Ties slot 0 to whichever videoHeight object is current, so a replaced or
                    // null observable stops feeding onFieldChange and the new one starts.
                    updateRegistration(0, stateVideoHeight);
                    updateRegistration(5, stateVideoWidth);


                    if (stateVideoHeight != null) {
                        // read state.videoHeight.get()
                        stateVideoHeightGet = stateVideoHeight.get();
                    }
                    if (stateVideoWidth != null) {
                        // read state.videoWidth.get()
                        stateVideoWidthGet = stateVideoWidth.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (state != null) {
                        // read state.postBtnVisibility
                        statePostBtnVisibility = state.getPostBtnVisibility();
                    }
                    updateRegistration(1, statePostBtnVisibility);


                    if (statePostBtnVisibility != null) {
                        // read state.postBtnVisibility.get()
                        statePostBtnVisibilityGet = statePostBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (state != null) {
                        // read state.videoUrlObservable
                        stateVideoUrlObservable = state.getVideoUrlObservable();
                    }
                    updateRegistration(2, stateVideoUrlObservable);


                    if (stateVideoUrlObservable != null) {
                        // read state.videoUrlObservable.get()
                        stateVideoUrlObservableGetState = stateVideoUrlObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (state != null) {
                        // read state.videoPreviewObservable
                        stateVideoPreviewObservable = state.getVideoPreviewObservable();
                    }
                    updateRegistration(3, stateVideoPreviewObservable);


                    if (stateVideoPreviewObservable != null) {
                        // read state.videoPreviewObservable.get()
                        stateVideoPreviewObservableGetState = stateVideoPreviewObservable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (state != null) {
                        // read state.downloadBtnVisibility
                        stateDownloadBtnVisibility = state.getDownloadBtnVisibility();
                    }
                    updateRegistration(4, stateDownloadBtnVisibility);


                    if (stateDownloadBtnVisibility != null) {
                        // read state.downloadBtnVisibility.get()
                        stateDownloadBtnVisibilityGet = stateDownloadBtnVisibility.get();
                    }
            }
        }
        // When both are dirty, as after setState or invalidateAll, the player gets the preview
        // before the video URL and the aspect ratio after both.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setPreviewUrl(this.playerView2, stateVideoPreviewObservableGetState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setVideoUrl(this.playerView2, stateVideoUrlObservableGetState);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            com.zallelix.yodayo.yoUtils.YoBindingAdapter.setAspectRatioSize(this.playerView2, stateVideoWidthGet, stateVideoHeightGet);
        }
        // The observable's int goes unchanged to setVisibility, so it is read as a View visibility
        // constant.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.post.setVisibility(statePostBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.saveBtn.setVisibility(stateDownloadBtnVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.videoHeight
        flag 1 (0x2L): state.postBtnVisibility
        flag 2 (0x4L): state.videoUrlObservable
        flag 3 (0x8L): state.videoPreviewObservable
        flag 4 (0x10L): state.downloadBtnVisibility
        flag 5 (0x20L): state.videoWidth
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
