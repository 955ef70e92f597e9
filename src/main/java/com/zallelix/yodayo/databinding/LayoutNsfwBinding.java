/*
 * Holds the four views of the layout_nsfw layout (description, title, imageView8 and mSwitch) and
 * binds no variables. The inflate overloads without a component pass DataBindingUtil's default to
 * their deprecated twins, which inflate R.layout.layout_nsfw through inflateInternal. bind wraps a
 * view already inflated from that layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;

public abstract class LayoutNsfwBinding extends ViewDataBinding {

    public final TextView description;

    public final ImageView imageView8;

    public final SwitchCompat mSwitch;

    public final TextView title;

    /**
     * The view arguments come in a fixed order (description, imageView8, mSwitch, title), and an
     * implementing subclass must pass them in that order.
     */
    protected LayoutNsfwBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView imageView8, SwitchCompat mSwitch, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageView8 = imageView8;
        this.mSwitch = mSwitch;
        this.title = title;
    }

    @NonNull
    public static LayoutNsfwBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNsfwBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nsfw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNsfwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNsfwBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the result is unattached and takes no container layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nsfw, null, false, bindingComponent);
    }

    public static LayoutNsfwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNsfwBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on view having been inflated from layout_nsfw.
        return (LayoutNsfwBinding) bind(bindingComponent, view, R.layout.layout_nsfw);
    }
}
