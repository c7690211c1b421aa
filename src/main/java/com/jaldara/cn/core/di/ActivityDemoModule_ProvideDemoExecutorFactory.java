/*
 * Supplies DemoExecutor instances by passing the DemoActivity taken from its provider into
 * ActivityDemoModule.provideDemoExecutor, and rejects a null result.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.ui.DemoActivity;
import com.jaldara.cn.ui.DemoExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDemoModule_ProvideDemoExecutorFactory implements Factory<DemoExecutor> {
  private final ActivityDemoModule module;

  private final Provider<DemoActivity> activityProvider;

  public ActivityDemoModule_ProvideDemoExecutorFactory(
      ActivityDemoModule module, Provider<DemoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached: every call reads the activity provider and calls the module method again,
   * and a null from the module makes checkNotNull throw NullPointerException with the message
   * below.
   */
  @Override
  public DemoExecutor get() {
    return Preconditions.checkNotNull(
        module.provideDemoExecutor(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemoExecutor> create(
      ActivityDemoModule module, Provider<DemoActivity> activityProvider) {
    return new ActivityDemoModule_ProvideDemoExecutorFactory(module, activityProvider);
  }
}
