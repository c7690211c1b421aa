/*
 * Gives typed access to the my rewards layout through six final view fields: the close icon, a
 * done text, a recycler list, a text view, a title view and the toolbar container. No view model
 * variable is declared, so callers fill the views or the recycler themselves. Every static inflate
 * and bind overload resolves to a DataBindingUtil call for R.layout.fragment_my_rewards. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class FragmentMyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Only subclasses can call this, passing the views found in the inflated tree; each field is set
   * once here.
   */
  protected FragmentMyRewardsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, TextView done, RecyclerView recyclerView,
      TextView text, TextView title, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.done = done;
    this.recyclerView = recyclerView;
    this.text = text;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new root is added to the parent or the parent only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentMyRewardsBinding>inflate(inflater, R.layout.fragment_my_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must place
    // it.
    return DataBindingUtil.<FragmentMyRewardsBinding>inflate(inflater, R.layout.fragment_my_rewards, null, false, component);
  }

  public static FragmentMyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyRewardsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view; the cast holds only when it was inflated from
    // R.layout.fragment_my_rewards.
    return (FragmentMyRewardsBinding)bind(component, view, R.layout.fragment_my_rewards);
  }
}
