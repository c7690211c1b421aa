/*
 * Injects a DeliveryAddressChooseCityActivity in two steps. The fragment injectors required by its
 * DaggerAppCompatActivity base are filled in first, then the NewViewModelFactory the activity uses
 * for its view models. Each of the three values comes from a provider held since construction and
 * is fetched again on every injectMembers call, so injecting two activities asks each provider
 * twice.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressChooseCityActivity_MembersInjector implements MembersInjector<DeliveryAddressChooseCityActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read once per injection. Whether two injections share one factory depends on how the provider
   * is bound, not on this class.
   */
  private final Provider<NewViewModelFactory> factoryProvider;

  public DeliveryAddressChooseCityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryAddressChooseCityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryAddressChooseCityActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  /**
   * The two base-class injector calls must keep their place ahead of injectFactory to match the
   * superclass-first order used by the other injectors in this package.
   */
  @Override
  public void injectMembers(DeliveryAddressChooseCityActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The activity's factory field is written as-is, and a null factory is stored without any check.
   */
  public static void injectFactory(DeliveryAddressChooseCityActivity instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
