/*
 * Exposes the views of the item_character_summary_public_status layout, a description text view
 * and a tab layout, as typed fields. It also offers static factories that either inflate that
 * layout or wrap an already inflated root view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, keyed by the same layout resource id, so the library picks the concrete
 * subclass that is returned. The class has no bindable state, so callers only read the view
 * fields.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public abstract class ItemCharacterSummaryPublicStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Receives views already found in the inflated hierarchy; _localFieldCount tells the base
     * class how many observable slots the subclass will track.
     */
    protected ItemCharacterSummaryPublicStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.description = description;
        this.tabLayout = tabLayout;

    }

    @NonNull
    public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so it behaves like the four-argument
        // overload called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root; with false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemCharacterSummaryPublicStatusBinding>inflateInternal(inflater, R.layout.item_character_summary_public_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCharacterSummaryPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout's root view is created detached.
        return ViewDataBinding.<ItemCharacterSummaryPublicStatusBinding>inflateInternal(inflater, R.layout.item_character_summary_public_status, null, false, component);
    }

    public static ItemCharacterSummaryPublicStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCharacterSummaryPublicStatusBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout; the library resolves the binding by layout id,
        // and the result is cast to this type.
        return (ItemCharacterSummaryPublicStatusBinding)bind(component, view, R.layout.item_character_summary_public_status);
    }
}
