/*
 * Holds the views of the item_generation_models layout, a models list with selector, titles, a
 * like icon, a loader and a selected-model preview frame, together with the bindable
 * UIImageGeneratorModelsContainer they show. The static inflate and bind methods create or attach
 * an instance through the data binding library, using the default binding component unless one is
 * passed. The concrete subclass implements setState and performs the binding.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer;

public abstract class ItemGenerationModelsBinding extends ViewDataBinding {

    @NonNull
    public final TextView baseModelsSelector;

    @NonNull
    public final TextView hubTitle;

    @NonNull
    public final ImageView like;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final RecyclerView modelsRV;

    @NonNull
    public final FrameLayout selectedModelPreview;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView viewAll;

    @Bindable
    protected UIImageGeneratorModelsContainer mState;

    /**
     * _localFieldCount is the number of observable listener slots the subclass needs. The eight
     * view references are fixed here and never reassigned.
     */
    protected ItemGenerationModelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView baseModelsSelector, TextView hubTitle, ImageView like,
            ProgressBar loader, RecyclerView modelsRV, FrameLayout selectedModelPreview,
            TextView textView, TextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseModelsSelector = baseModelsSelector;
        this.hubTitle = hubTitle;
        this.like = like;
        this.loader = loader;
        this.modelsRV = modelsRV;
        this.selectedModelPreview = selectedModelPreview;
        this.textView = textView;
        this.viewAll = viewAll;
    }

    public abstract void setState(@Nullable UIImageGeneratorModelsContainer state);

    @Nullable
    public UIImageGeneratorModelsContainer getState() {
        return mState;
    }

    @NonNull
    public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGenerationModelsBinding>inflateInternal(inflater, R.layout.item_generation_models, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout gets no parent layout parameters and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerationModelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGenerationModelsBinding>inflateInternal(inflater, R.layout.item_generation_models, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGenerationModelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGenerationModelsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds views that are already inflated. The cast holds only when the view was inflated
        // from item_generation_models.
        return (ItemGenerationModelsBinding)bind(bindingComponent, view, R.layout.item_generation_models);
    }
}
