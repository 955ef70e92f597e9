/*
 * Typed access to the item_character_voice_settings layout: an empty-state text, a frame layout, a
 * top-cropping image, a card, and the nested ItemVoicePreviewBinding of an included voice preview.
 * It also holds a bindable UICharacter state. Factories inflate or bind the layout by resource id
 * through ViewDataBinding. setState is left to the subclass, which passes the character's fields
 * to these views and to the nested binding. Because voiceBinding is a binding rather than a view,
 * the subclass forwards invalidation, pending checks and the lifecycle owner to it.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.ImageViewTopCrop;
import com.zallelix.yodayo.ui.model.tavern.UICharacter;

public abstract class ItemCharacterVoiceSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageViewTopCrop image;

    @NonNull
    public final MaterialCardView materialCardView2;

    /**
     * Set only through the subclass's setState; null until the first call.
     */
    @Bindable
    protected com.zallelix.yodayo.ui.model.tavern.UICharacter mState;

    /**
     * Binding of the included voice preview layout; its views are driven by the state handed over
     * from this binding, not by callers directly.
     */
    @NonNull
    public final ItemVoicePreviewBinding voiceBinding;

    /**
     * All views and the nested binding arrive already resolved from the inflated hierarchy.
     */
    protected ItemCharacterVoiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyLayout, FrameLayout frameLayout2, ImageViewTopCrop image,
            MaterialCardView materialCardView2, ItemVoicePreviewBinding voiceBinding) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyLayout = emptyLayout;
        this.frameLayout2 = frameLayout2;
        this.image = image;
        this.materialCardView2 = materialCardView2;
        this.voiceBinding = voiceBinding;

    }

    /**
     * Implementations must store the character and schedule a rebind that also updates
     * voiceBinding.
     */
    public abstract void setState(@Nullable UICharacter state);

    @Nullable
    public UICharacter getState() {
        return mState;
    }

    @NonNull
    public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the result to root, false only borrows
        // root's layout parameters.
        return ViewDataBinding.<ItemCharacterVoiceSettingsBinding>inflateInternal(inflater, R.layout.item_character_voice_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root card starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach make the inflated root detached.
        return ViewDataBinding.<ItemCharacterVoiceSettingsBinding>inflateInternal(inflater, R.layout.item_character_voice_settings, null, false, component);
    }

    public static ItemCharacterVoiceSettingsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_character_voice_settings using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCharacterVoiceSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library chooses the binding by the layout id, and the result is cast to this type.
        return (ItemCharacterVoiceSettingsBinding)bind(component, view, R.layout.item_character_voice_settings);
    }
}
