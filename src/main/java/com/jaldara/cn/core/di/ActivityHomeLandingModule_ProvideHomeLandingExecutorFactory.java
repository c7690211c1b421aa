/*
 * Supplies HomeLandingExecutor values by handing the HomeLandingActivity taken from its provider
 * to ActivityHomeLandingModule.provideHomeLandingExecutor.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.ui.welcome.HomeLandingActivity;
import com.jaldara.cn.ui.welcome.HomeLandingExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeLandingModule_ProvideHomeLandingExecutorFactory
    implements Factory<HomeLandingExecutor> {
  private final ActivityHomeLandingModule module;

  private final Provider<HomeLandingActivity> activityProvider;

  public ActivityHomeLandingModule_ProvideHomeLandingExecutorFactory(
      ActivityHomeLandingModule module, Provider<HomeLandingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call asks the provider for the activity again and calls the module anew, so whether
   * instances repeat depends on the module and provider, not on this class; a null result throws
   * NullPointerException.
   */
  @Override
  public HomeLandingExecutor get() {
    return Preconditions.checkNotNull(
        module.provideHomeLandingExecutor(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the public constructor, but returns the Factory interface type.
   */
  public static Factory<HomeLandingExecutor> create(
      ActivityHomeLandingModule module, Provider<HomeLandingActivity> activityProvider) {
    return new ActivityHomeLandingModule_ProvideHomeLandingExecutorFactory(module, activityProvider);
  }
}
