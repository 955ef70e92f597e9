/*
 * Holds the four views of the video result layout and the UIVideoGenerationProcess they display,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_generation_video_result. The concrete subclass's setState stores the state,
 * marks it dirty and schedules a rebind, while getState only reads the stored field.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationProcess;

@SuppressWarnings("unchecked")
public abstract class LayoutGenerationVideoResultBinding extends ViewDataBinding {
    /**
     * Player that receives the preview, the video URL and the aspect ratio from the state on each
     * rebind.
     */
    @NonNull
    public final PlayerView playerView2;

    @NonNull
    public final TextView post;

    @NonNull
    public final ImageView removeBtn;

    @NonNull
    public final ImageView saveBtn;

    /**
     * Read through getState and written by the subclass setState, which also queues the view
     * update, so assigning the field alone would leave the views stale.
     */
    @Bindable
    protected UIVideoGenerationProcess mState;

    /**
     * _localFieldCount tells the base class how many observables it may track; the subclass passes
     * 6, one slot per observable read from the state.
     */
    protected LayoutGenerationVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView2, TextView post, ImageView removeBtn, ImageView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView2 = playerView2;
        this.post = post;
        this.removeBtn = removeBtn;
        this.saveBtn = saveBtn;
    }

    /**
     * Accepts null, and the views then receive null URLs, a zero size and visibility 0 on the next
     * rebind.
     */
    public abstract void setState(@Nullable UIVideoGenerationProcess State);

    @Nullable
    public UIVideoGenerationProcess getState() {
        return mState;
    }

    /**
     * With attachToRoot true the inflated layout is added to root at once; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit binding component; the non-deprecated overloads forward
     * the default component instead.
     */
    @NonNull
    @Deprecated
    public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGenerationVideoResultBinding>inflateInternal(inflater, R.layout.layout_generation_video_result, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so parent layout parameters are not applied until the caller adds
     * the root view somewhere.
     */
    @NonNull
    @Deprecated
    public static LayoutGenerationVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
            ) {
        return ViewDataBinding.<LayoutGenerationVideoResultBinding>inflateInternal(inflater, R.layout.layout_generation_video_result, null, false, component);
    }
    @NonNull
    public static LayoutGenerationVideoResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of layout_generation_video_result, and the base bind result is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static LayoutGenerationVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGenerationVideoResultBinding)bind(component, view, R.layout.layout_generation_video_result);
    }
}
