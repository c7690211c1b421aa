/*
 * Fills a UserGuideDialogFragment's dependencies. The child fragment injector goes through
 * BaseDialogFragment's injector, and then the Picasso instance is set on the fragment's own field.
 * Both providers are kept at construction and read on each injectMembers call.
 */
package com.jaldara.cn.ui.welcome;

import android.support.v4.app.Fragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserGuideDialogFragment_MembersInjector implements MembersInjector<UserGuideDialogFragment> {
  /**
   * The Fragment type here is android.support.v4.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Picasso> picassoProvider;

  public UserGuideDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<UserGuideDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider) {
    return new UserGuideDialogFragment_MembersInjector(
        childFragmentInjectorProvider, picassoProvider);
  }

  /**
   * The base class field is set before picasso. Each call runs get() again, so whether dialogs
   * share one Picasso depends on the provider's binding.
   */
  @Override
  public void injectMembers(UserGuideDialogFragment instance) {
    com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Plain assignment with no null check; the picasso field must stay reachable from this package.
   */
  public static void injectPicasso(UserGuideDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
