/*
 * Holds the views and state of a slider settings row, a SeekBar with title and value TextViews
 * bound to a UISettingsSlider. It offers static inflate and bind factories for the
 * item_generation_settings_slider layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the work, while the subclass provides
 * setState and the view updates.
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
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider;

public abstract class ItemGenerationSettingsSliderBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar slider;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * State set by the subclass's setState; bindable so it can be observed.
     */
    @Bindable
    protected UISettingsSlider mState;

    /**
     * The three view references are fixed here and never reassigned.
     */
    protected ItemGenerationSettingsSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar slider, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.title = title;
        this.value = value;
    }

    public abstract void setState(@Nullable UISettingsSlider state);

    /**
     * Null until setState has been called.
     */
    @Nullable
    public UISettingsSlider getState() {
        return mState;
    }

    @NonNull
    public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the slider layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemGenerationSettingsSliderBinding>inflateInternal(inflater, R.layout.item_generation_settings_slider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the returned root view.
        return ViewDataBinding.<ItemGenerationSettingsSliderBinding>inflateInternal(inflater, R.layout.item_generation_settings_slider, null, false, component);
    }

    @NonNull
    public static ItemGenerationSettingsSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the slider layout.
        return (ItemGenerationSettingsSliderBinding)bind(component, view, R.layout.item_generation_settings_slider);
    }
}
