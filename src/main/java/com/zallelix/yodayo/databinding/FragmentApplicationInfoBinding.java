/*
 * Exposes the application-info fragment layout as a typed holder for a close ImageView, a version
 * TextView and four included item_menu bindings, each fed by a UIMenu variable. The getters return
 * the last values stored in the four @Bindable fields. The setters are abstract, so a subclass
 * stores each value and schedules the rebind that pushes it into the matching included binding.
 * The inflate and bind overloads finish in inflateInternal or the base bind call with this
 * layout's id, and the forms without a component use DataBindingUtil's default component.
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
import com.zallelix.yodayo.ui.model.menu.UIMenu;

public abstract class FragmentApplicationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Nested bindings for included rows, not plain views, so each has its own variables and
   * pending-binding state.
   */
  @NonNull
  public final ItemMenuBinding contentPolicyContainer;

  @NonNull
  public final ItemMenuBinding policyContainer;

  @NonNull
  public final ItemMenuBinding refundPolicyContainer;

  @NonNull
  public final ItemMenuBinding termsContainer;

  @NonNull
  public final TextView version;

  @Bindable
  protected UIMenu mPolicy;

  @Bindable
  protected UIMenu mTerm;

  @Bindable
  protected UIMenu mContentPolicy;

  @Bindable
  protected UIMenu mRefundPolice;

  /**
   * The four container arguments are included bindings; the subclass later registers them as
   * children so they are rebound along with this one.
   */
  protected FragmentApplicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ItemMenuBinding contentPolicyContainer, ItemMenuBinding policyContainer, ItemMenuBinding refundPolicyContainer, ItemMenuBinding termsContainer, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentPolicyContainer = contentPolicyContainer;
    this.policyContainer = policyContainer;
    this.refundPolicyContainer = refundPolicyContainer;
    this.termsContainer = termsContainer;
    this.version = version;
  }

  /**
   * The subclass stores the value and flags it dirty, so it reaches policyContainer only on the
   * next binding pass, not at once.
   */
  public abstract void setPolicy(@Nullable UIMenu policy);

  @Nullable
  public UIMenu getPolicy() {
    // Returns the stored field directly, possibly null, even before a pending rebind has run.
    return mPolicy;
  }

  public abstract void setTerm(@Nullable UIMenu term);

  @Nullable
  public UIMenu getTerm() {
    return mTerm;
  }

  public abstract void setContentPolicy(@Nullable UIMenu contentPolicy);

  @Nullable
  public UIMenu getContentPolicy() {
    return mContentPolicy;
  }

  /**
   * The name is used as declared; its value feeds refundPolicyContainer.
   */
  public abstract void setRefundPolice(@Nullable UIMenu refundPolice);

  @Nullable
  public UIMenu getRefundPolice() {
    return mRefundPolice;
  }

  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationInfoBinding>inflateInternal(inflater, R.layout.fragment_application_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationInfoBinding>inflateInternal(inflater, R.layout.fragment_application_info, null, false, component);
  }

  public static FragmentApplicationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind call creates the binding for this layout, then
    // narrows the result.
    return (FragmentApplicationInfoBinding)bind(component, view, R.layout.fragment_application_info);
  }
}
