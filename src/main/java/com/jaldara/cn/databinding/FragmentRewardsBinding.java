/*
 * Gives the rewards fragment typed access to its three views and to the RewardsViewModel that the
 * layout binds, so the list and the refresh gesture can be set up without view lookups. Build one
 * with inflate or bind.
 */
package com.jaldara.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.reward.RewardsViewModel;

/**
 * The binding of fragment_rewards: the pull-to-refresh, its scroller and the rewards list, and the
 * vm variable.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final NestedScrollView scroller;

  @Bindable
  protected RewardsViewModel mVm;

  /**
   * The views arrive as recycler, refresher, scroller, the same order in which the fields are
   * assigned; localFieldCount goes to the library unchanged.
   */
  protected FragmentRewardsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresher, NestedScrollView scroller) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
    this.refresher = refresher;
    this.scroller = scroller;
  }

  public abstract void setVm(@Nullable RewardsViewModel vm);

  @Nullable
  public RewardsViewModel getVm() {
    // Returns mVm as the subclass stored it through setVm; it is null until then.
    return mVm;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, root, attachToRoot);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return (FragmentRewardsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rewards);
  }
}
