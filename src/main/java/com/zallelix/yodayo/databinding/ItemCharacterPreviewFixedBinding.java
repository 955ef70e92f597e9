/*
 * Base type for the fixed-size character preview layout, which wraps the regular preview binding
 * as an include. It exposes that nested binding and the current state. Its static factories
 * inflate or bind item_character_preview_fixed through the data binding runtime, which produces
 * the concrete subclass. The overloads without a component fill in the default binding component
 * and delegate to the deprecated overloads that take one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterPreviewFixedBinding extends ViewDataBinding {
    /**
     * Nested binding for the included preview; the subclass passes it the state during its binding
     * passes.
     */
    @NonNull
    public final ItemCharacterPreviewBinding characterImport;

    /**
     * Returned by getState and written by the subclass's setState.
     */
    @Bindable
    protected UICharacter mState;

    protected ItemCharacterPreviewFixedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemCharacterPreviewBinding characterImport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterImport = characterImport;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, instead of
     * updating views at once.
     */
    public abstract void setState(@Nullable UICharacter State);

    @Nullable
    public UICharacter getState() {
        return mState;
    }

    @NonNull
    public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<ItemCharacterPreviewFixedBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_character_preview_fixed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCharacterPreviewFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent supplies layout params for the
        // root view.
        return ViewDataBinding.<ItemCharacterPreviewFixedBinding>inflateInternal(inflater, com.zallelix.yodayo.R.layout.item_character_preview_fixed, null, false, component);
    }
    @NonNull
    public static ItemCharacterPreviewFixedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCharacterPreviewFixedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_character_preview_fixed.
        return (ItemCharacterPreviewFixedBinding)bind(component, view, com.zallelix.yodayo.R.layout.item_character_preview_fixed);
    }
}
