/*
 * Declares the public face of the full-width model preview item: a card view field, the bindable
 * UIImageGeneratorModel in mState, and static factories for the
 * item_generation_model_preview_full_width layout. setState is left to a subclass, which keeps the
 * views in step with the model. The inflate and bind methods return that subclass typed as this
 * class.
 */
package com.zallelix.yodayo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

@SuppressWarnings("unchecked")
public abstract class ItemGenerationModelPreviewFullWidthBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @Bindable
    protected UIImageGeneratorModel mState;
    /**
     * _localFieldCount is the number of observables the subclass tracks.
     */
    protected ItemGenerationModelPreviewFullWidthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setState(@Nullable com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel State);
    @Nullable
    public com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel getState() {
        return mState;
    }
    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ((ItemGenerationModelPreviewFullWidthBinding)androidx.databinding.ViewDataBinding.<ItemGenerationModelPreviewFullWidthBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width, root, attachToRoot, component));
    }
    @NonNull
    public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters until it is added to a parent.
        return ((ItemGenerationModelPreviewFullWidthBinding)androidx.databinding.ViewDataBinding.<ItemGenerationModelPreviewFullWidthBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ItemGenerationModelPreviewFullWidthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGenerationModelPreviewFullWidthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemGenerationModelPreviewFullWidthBinding)bind(component, view, com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width);
    }
}
