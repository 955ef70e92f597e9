/*
 * Declares the views and state of a selector settings row, a root ConstraintLayout with title and
 * value TextViews bound to a UISettingsSelector. It also provides static factories that inflate or
 * bind the item_generation_settings_selector layout. Each factory without a component forwards to
 * its deprecated twin with DataBindingUtil's default component, and the concrete subclass supplies
 * setState and the binding logic.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector;

public abstract class ItemGenerationSettingsSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Current state, written by the subclass's setState and marked bindable so listeners can
     * observe it.
     */
    @Bindable
    protected UISettingsSelector mState;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register
     * listeners for.
     */
    protected ItemGenerationSettingsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.title = title;
        this.value = value;
    }

    public abstract void setState(@Nullable UISettingsSelector state);

    /**
     * Returns null until a state has been set.
     */
    @Nullable
    public UISettingsSelector getState() {
        return mState;
    }

    @NonNull
    public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<ItemGenerationSettingsSelectorBinding>inflateInternal(inflater, R.layout.item_generation_settings_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<ItemGenerationSettingsSelectorBinding>inflateInternal(inflater, R.layout.item_generation_settings_selector, null, false, component);
    }

    @NonNull
    public static ItemGenerationSettingsSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGenerationSettingsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // item_generation_settings_selector.
        return (ItemGenerationSettingsSelectorBinding)bind(component, view, R.layout.item_generation_settings_selector);
    }
}
