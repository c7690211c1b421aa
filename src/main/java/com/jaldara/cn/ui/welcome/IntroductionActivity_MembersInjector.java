/*
 * Fills an IntroductionActivity's dependencies from three providers: the two fragment injectors it
 * inherits through DaggerAppCompatActivity, and its decorator. The providers are stored when the
 * injector is built and read only inside injectMembers. That method sets the inherited fields
 * first and the decorator last.
 */
package com.jaldara.cn.ui.welcome;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector implements MembersInjector<IntroductionActivity> {
  /**
   * Value for the inherited androidx fragment injector; the next field covers platform
   * android.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<IntroductionDecorator> decoratorProvider;

  public IntroductionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IntroductionDecorator> decoratorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Same result as calling the constructor with these three providers in this order.
   */
  public static MembersInjector<IntroductionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IntroductionDecorator> decoratorProvider) {
    return new IntroductionActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, decoratorProvider);
  }

  /**
   * Fetches from each provider on every call; if a get() throws, the decorator is left unset.
   */
  @Override
  public void injectMembers(IntroductionActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }

  /**
   * Assigns the decorator directly with no null check; the field must stay reachable from this
   * package.
   */
  public static void injectDecorator(IntroductionActivity instance,
      IntroductionDecorator decorator) {
    instance.decorator = decorator;
  }
}
