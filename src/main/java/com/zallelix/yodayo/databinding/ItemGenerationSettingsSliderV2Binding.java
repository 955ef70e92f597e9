/*
 * Declares the views and state of the second slider row variant, a SeekBar with title and value
 * TextViews bound to a UISettingsSliderV2. It also provides static factories that inflate or bind
 * the item_generation_settings_slider_v2 layout. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, and the subclass implements setState
 * and pushes the state into the views.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2;

public abstract class ItemGenerationSettingsSliderV2Binding extends ViewDataBinding {
    @NonNull
    public final SeekBar slider;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Written by the subclass's setState and bindable so changes can be observed.
     */
    @Bindable
    protected UISettingsSliderV2 mState;

    /**
     * _localFieldCount sizes the base class's table of observable listeners.
     */
    protected ItemGenerationSettingsSliderV2Binding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar slider, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.title = title;
        this.value = value;
    }

    public abstract void setState(@Nullable UISettingsSliderV2 state);

    /**
     * Stays null until setState runs.
     */
    @Nullable
    public UISettingsSliderV2 getState() {
        return mState;
    }

    @NonNull
    public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_generation_settings_slider_v2 under root, attaching it only if
        // attachToRoot is true.
        return ViewDataBinding.<ItemGenerationSettingsSliderV2Binding>inflateInternal(inflater, R.layout.item_generation_settings_slider_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ItemGenerationSettingsSliderV2Binding>inflateInternal(inflater, R.layout.item_generation_settings_slider_v2, null, false, component);
    }

    @NonNull
    public static ItemGenerationSettingsSliderV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from the v2 layout; the cast assumes that layout.
        return (ItemGenerationSettingsSliderV2Binding)bind(component, view, R.layout.item_generation_settings_slider_v2);
    }
}
