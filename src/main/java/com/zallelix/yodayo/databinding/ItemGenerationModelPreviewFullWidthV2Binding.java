/*
 * Declares the public face of the second full-width model preview layout. It exposes five bound
 * views as public fields, plus the bindable UIImageGeneratorModel in mState. Static factories
 * inflate or bind item_generation_model_preview_full_width_v2 and return the result typed as this
 * class. setState is abstract, so a subclass stores the model and keeps the views in step with it.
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
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

@SuppressWarnings("unchecked")
public abstract class ItemGenerationModelPreviewFullWidthV2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.FrameLayout genCountContainer;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.FrameLayout likeContainer;
    @NonNull
    public final android.widget.TextView modelName;
    @Bindable
    protected UIImageGeneratorModel mState;
    /**
     * The views arrive already found in the inflated layout and are stored unchanged;
     * _localFieldCount is the number of observables the subclass tracks.
     */
    protected ItemGenerationModelPreviewFullWidthV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView, android.widget.FrameLayout genCountContainer
        , android.widget.ImageView imageView2, android.widget.FrameLayout likeContainer
        , android.widget.TextView modelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.genCountContainer = genCountContainer;
        this.imageView2 = imageView2;
        this.likeContainer = likeContainer;
        this.modelName = modelName;
    }
    public abstract void setState(@Nullable UIImageGeneratorModel State);
    @Nullable
    public UIImageGeneratorModel getState() {
        return mState;
    }
    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the v2 layout under root and returns its binding. attachToRoot
        // decides whether the new view is added to root or root only supplies layout parameters.
        return ((ItemGenerationModelPreviewFullWidthV2Binding)inflateInternal(inflater, R.layout.item_generation_model_preview_full_width_v2, root, attachToRoot, component));
    }
    @NonNull
    public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ((ItemGenerationModelPreviewFullWidthV2Binding)inflateInternal(inflater, R.layout.item_generation_model_preview_full_width_v2, null, false, component));
    }
    /**
     * Wraps a view already inflated from the v2 layout, using the default component.
     */
    public static ItemGenerationModelPreviewFullWidthV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGenerationModelPreviewFullWidthV2Binding)bind(component, view, R.layout.item_generation_model_preview_full_width_v2);
    }
}
