/*
 * Supplies HomeLandingViewModel values by passing a HomeLandingActivity and a
 * ViewModelProvider.Factory, each taken from its own provider, into
 * ActivityHomeLandingModule.provideHomeLandingViewModel.
 */
package com.jaldara.cn.core.di;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.ui.welcome.HomeLandingActivity;
import com.jaldara.cn.ui.welcome.HomeLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeLandingModule_ProvideHomeLandingViewModelFactory
    implements Factory<HomeLandingViewModel> {
  private final ActivityHomeLandingModule module;

  private final Provider<HomeLandingActivity> activityProvider;

  /**
   * Provides the ViewModelProvider.Factory that the module receives alongside the activity; how
   * the module uses it is up to provideHomeLandingViewModel.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ActivityHomeLandingModule_ProvideHomeLandingViewModelFactory(
      ActivityHomeLandingModule module,
      Provider<HomeLandingActivity> activityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The activity provider is read before the factory provider on each call, and nothing is kept
   * between calls; if the module returns null, checkNotNull throws NullPointerException with the
   * message below.
   */
  @Override
  public HomeLandingViewModel get() {
    return Preconditions.checkNotNull(
        module.provideHomeLandingViewModel(activityProvider.get(), factoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeLandingViewModel> create(
      ActivityHomeLandingModule module,
      Provider<HomeLandingActivity> activityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ActivityHomeLandingModule_ProvideHomeLandingViewModelFactory(
        module, activityProvider, factoryProvider);
  }
}
