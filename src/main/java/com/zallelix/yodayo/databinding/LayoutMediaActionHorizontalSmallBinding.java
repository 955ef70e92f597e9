/*
 * Declares the two views and the state variable of the small horizontal media-action layout,
 * leaves setState to the subclass, and provides static factories. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.layout_media_action_horizontal_small through inflateInternal. bind instead wraps a view
 * that was already inflated from that layout.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.model.posts.UIMediaAction;

public abstract class LayoutMediaActionHorizontalSmallBinding extends ViewDataBinding {

    public final ImageView comment;

    public final TextView likesCount;

    @Bindable
    protected UIMediaAction mState;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registrations.
     */
    protected LayoutMediaActionHorizontalSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView comment, TextView likesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.likesCount = likesCount;
    }

    public abstract void setState(UIMediaAction state);

    public UIMediaAction getState() {
        return mState;
    }

    @NonNull
    public static LayoutMediaActionHorizontalSmallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMediaActionHorizontalSmallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_action_horizontal_small, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMediaActionHorizontalSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMediaActionHorizontalSmallBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent, so no layout parameters come from a container and the result is
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_action_horizontal_small, null, false, bindingComponent);
    }

    public static LayoutMediaActionHorizontalSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMediaActionHorizontalSmallBinding bind(@NonNull View view,
            Object bindingComponent) {
        // The cast relies on view having been inflated from layout_media_action_horizontal_small.
        return (LayoutMediaActionHorizontalSmallBinding) bind(bindingComponent, view, R.layout.layout_media_action_horizontal_small);
    }
}
