/*
 * Declares the typed handle for the reward dispatch layout: two public view references, the bound
 * view model, and static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory passes R.layout.fragment_reward_dispatch to DataBindingUtil or
 * to the base bind helper and casts the result to this type. A concrete subclass fills the view
 * fields through the constructor and implements setVm. The model is kept in mVm and read back
 * through getVm.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.reward.RewardDispatchViewModel;

public abstract class FragmentRewardDispatchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last given to setVm. Subclasses write it and getVm reads it; it stays null
   * until a model is set.
   */
  @Bindable
  protected RewardDispatchViewModel mVm;

  /**
   * The view references are assigned once here and never reassigned, so callers may keep them for
   * the binding's lifetime.
   */
  protected FragmentRewardDispatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable RewardDispatchViewModel vm);

  @Nullable
  public RewardDispatchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRewardDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class for this layout id; the result is narrowed to this
    // type.
    return (FragmentRewardDispatchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_reward_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (FragmentRewardDispatchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_reward_dispatch, null, false, component);
  }

  public static FragmentRewardDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardDispatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed along so the lookup builds the binding that matches
    // fragment_reward_dispatch.
    return (FragmentRewardDispatchBinding)bind(component, view, R.layout.fragment_reward_dispatch);
  }
}
