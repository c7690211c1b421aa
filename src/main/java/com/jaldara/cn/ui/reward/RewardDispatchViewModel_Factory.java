/*
 * Builds RewardDispatchViewModel with no dependencies. create always returns the one shared
 * factory object, while get and newRewardDispatchViewModel construct a fresh view model on each
 * call.
 */
package com.jaldara.cn.ui.reward;

import dagger.internal.Factory;

public final class RewardDispatchViewModel_Factory implements Factory<RewardDispatchViewModel> {
  private static final RewardDispatchViewModel_Factory INSTANCE = new RewardDispatchViewModel_Factory();

  @Override
  public RewardDispatchViewModel get() {
    return provideInstance();
  }

  public static RewardDispatchViewModel provideInstance() {
    return new RewardDispatchViewModel();
  }

  public static RewardDispatchViewModel_Factory create() {
    return INSTANCE;
  }

  public static RewardDispatchViewModel newRewardDispatchViewModel() {
    return new RewardDispatchViewModel();
  }
}
