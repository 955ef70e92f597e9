/*
 * Exposes the four views of layout_tavern_last_chats_container as public final fields and provides
 * static inflate and bind entry points. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads give
 * R.layout.layout_tavern_last_chats_container to ViewDataBinding and cast the returned binding to
 * this type. The subclass passes the views in once, through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallelix.yodayo.R;

/**
 * Recent chats strip of the tavern feed.
 */
public abstract class LayoutTavernLastChatsContainerBinding extends ViewDataBinding {
  /**
   * Taken from the view with id chatsRV.
   */
  @NonNull
  public final RecyclerView chatsRV;

  /**
   * Taken from the view with id noChats. Like the other fields it is assigned once, and the
   * reference never changes.
   */
  @NonNull
  public final TextView noChats;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAll;

  protected LayoutTavernLastChatsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatsRV, TextView noChats, TextView title, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsRV = chatsRV;
    this.noChats = noChats;
    this.title = title;
    this.viewAll = viewAll;
  }

  @NonNull
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so one installed through DataBindingUtil.setDefaultComponent
    // takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot controls whether the view
    // is also added to it.
    return ViewDataBinding.<LayoutTavernLastChatsContainerBinding>inflateInternal(inflater, R.layout.layout_tavern_last_chats_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTavernLastChatsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to the library.
    return ViewDataBinding.<LayoutTavernLastChatsContainerBinding>inflateInternal(inflater, R.layout.layout_tavern_last_chats_container, null, false, component);
  }

  public static LayoutTavernLastChatsContainerBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTavernLastChatsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (LayoutTavernLastChatsContainerBinding)bind(component, view, R.layout.layout_tavern_last_chats_container);
  }
}
