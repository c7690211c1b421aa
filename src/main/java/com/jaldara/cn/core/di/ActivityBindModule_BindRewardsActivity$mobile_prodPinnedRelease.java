/*
 * Lets RewardsActivity receive injected fields: its subcomponent Builder is stored as the injector
 * factory under the RewardsActivity key.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.reward.RewardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindRewardsActivity$mobile_prodPinnedRelease.RewardsActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindRewardsActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindRewardsActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RewardsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RewardsActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so anything RewardsActivity injects must come from the parent component
   * or be the seeded activity itself; a missing binding fails when the graph is built.
   */
  @Subcomponent
  public interface RewardsActivitySubcomponent extends AndroidInjector<RewardsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RewardsActivity> {}
  }
}
