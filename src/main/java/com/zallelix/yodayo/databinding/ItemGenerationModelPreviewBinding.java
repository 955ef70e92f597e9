/*
 * Declares the binding type for the model preview item: it holds the card, image, rating and title
 * views found in the layout, plus the bindable state, and leaves setState to a generated
 * implementation. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with the item_generation_model_preview layout, the two shorter forms filling in
 * DataBindingUtil's default component. The view references are final and set once in the
 * constructor.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel;

public abstract class ItemGenerationModelPreviewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView rating;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected UIImageGeneratorModel mState;

    /**
     * _localFieldCount is how many observables the implementation will register, so the base class
     * can size its listener slots.
     */
    protected ItemGenerationModelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView image
        , android.widget.TextView rating
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.rating = rating;
        this.title = title;
    }

    public abstract void setState(@Nullable UIImageGeneratorModel state);
    @Nullable
    public UIImageGeneratorModel getState() {
        return mState;
    }
    @NonNull
    public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_generation_model_preview, parent, attachToParent, component);
    }
    @NonNull
    public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a parent and
        // stays detached.
        return androidx.databinding.ViewDataBinding.<ItemGenerationModelPreviewBinding>inflateInternal(inflater, R.layout.item_generation_model_preview, null, false, component);
    }
    @NonNull
    public static ItemGenerationModelPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGenerationModelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_generation_model_preview, since
        // that layout id selects which binding class is created.
        return (ItemGenerationModelPreviewBinding)bind(component, view, R.layout.item_generation_model_preview);
    }
}
