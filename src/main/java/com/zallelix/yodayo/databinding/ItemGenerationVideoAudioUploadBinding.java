/*
 * Declares the binding contract for the video audio upload item: a bindable UIVideoAudioUpload
 * state plus static factories that inflate item_generation_video_audio_upload or attach to an
 * already inflated view. Every factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, which selects the concrete binding class. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoAudioUpload;

public abstract class ItemGenerationVideoAudioUploadBinding extends ViewDataBinding {


    /**
     * Holds the current state. Subclasses write it in setState, and getState returns it.
     */
    @Bindable
    protected UIVideoAudioUpload mState;


    /**
     * No views are exposed as fields, so only the component, the root and the observable slot
     * count are forwarded.
     */
    protected ItemGenerationVideoAudioUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; with a null root the view is
        // inflated unattached.
        return ViewDataBinding.<ItemGenerationVideoAudioUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_audio_upload, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the returned root has no parent and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<ItemGenerationVideoAudioUploadBinding>inflateInternal(inflater, R.layout.item_generation_video_audio_upload, null, false, component);
    }
    @NonNull
    public static ItemGenerationVideoAudioUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationVideoAudioUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (ItemGenerationVideoAudioUploadBinding)bind(component, view, R.layout.item_generation_video_audio_upload);
    }

    public abstract void setState(@Nullable UIVideoAudioUpload State);

    @Nullable
    public UIVideoAudioUpload getState() {
        return mState;
    }

}
