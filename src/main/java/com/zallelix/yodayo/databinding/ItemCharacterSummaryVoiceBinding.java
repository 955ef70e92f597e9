/*
 * Gives typed access to the item_character_summary_voice layout: content and title text views, an
 * edit image, and a bindable UISummaryVoice state that a subclass pushes into the views. Callers
 * create the binding through a factory and then call setState. The subclass stores the value,
 * marks itself dirty and schedules a rebind. getState returns the last value set, or null before
 * any call.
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

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryVoice;

public abstract class ItemCharacterSummaryVoiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView title;

    @Bindable
    protected UISummaryVoice mState;

    /**
     * Views arrive already located; this class only stores them in its final fields.
     */
    protected ItemCharacterSummaryVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, ImageView edit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
        this.edit = edit;
        this.title = title;

    }

    /**
     * Implementations must store the value in mState and schedule a rebind so the views pick it
     * up.
     */
    public abstract void setState(@Nullable UISummaryVoice state);

    @Nullable
    public UISummaryVoice getState() {
        return mState;
    }

    @NonNull
    public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.<ItemCharacterSummaryVoiceBinding>inflateInternal(inflater, R.layout.item_character_summary_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterSummaryVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false for the parent, like a detached LayoutInflater call.
        return ViewDataBinding.<ItemCharacterSummaryVoiceBinding>inflateInternal(inflater, R.layout.item_character_summary_voice, null, false, component);
    }

    public static ItemCharacterSummaryVoiceBinding bind(@NonNull View view) {
        // Use on a view already inflated from item_character_summary_voice, such as an adapter's
        // item view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCharacterSummaryVoiceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library maps the view's layout id to the matching binding class, which is then cast
        // to this type.
        return (ItemCharacterSummaryVoiceBinding)bind(component, view, R.layout.item_character_summary_voice);
    }
}
