/*
 * Builds HomeLandingDecorator values through ActivityHomeLandingModule, feeding it a
 * HomeLandingActivity and a Picasso instance drawn from two providers that are fixed at
 * construction.
 */
package com.jaldara.cn.core.di;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.ui.welcome.HomeLandingActivity;
import com.jaldara.cn.ui.welcome.HomeLandingDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHomeLandingModule_ProvideHomeLandingDecoratorFactory
    implements Factory<HomeLandingDecorator> {
  private final ActivityHomeLandingModule module;

  private final Provider<HomeLandingActivity> activityProvider;

  private final Provider<Picasso> picassoProvider;

  public ActivityHomeLandingModule_ProvideHomeLandingDecoratorFactory(
      ActivityHomeLandingModule module,
      Provider<HomeLandingActivity> activityProvider,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Both providers are read on every call, the activity first and Picasso second, by Java's
   * left-to-right argument order; the result is not stored, and a null return becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public HomeLandingDecorator get() {
    return Preconditions.checkNotNull(
        module.provideHomeLandingDecorator(activityProvider.get(), picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, returning the instance typed as
   * Factory.
   */
  public static Factory<HomeLandingDecorator> create(
      ActivityHomeLandingModule module,
      Provider<HomeLandingActivity> activityProvider,
      Provider<Picasso> picassoProvider) {
    return new ActivityHomeLandingModule_ProvideHomeLandingDecoratorFactory(
        module, activityProvider, picassoProvider);
  }
}
