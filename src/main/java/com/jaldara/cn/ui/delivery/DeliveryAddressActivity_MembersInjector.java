/*
 * Fills the injectable fields of a DeliveryAddressActivity from three Dagger providers. The
 * providers are captured once, and each injectMembers call pulls a value from every provider and
 * writes it into the given activity. The two fragment injectors declared on the
 * DaggerAppCompatActivity base class are set first, then the activity's own view-model factory.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressActivity_MembersInjector implements MembersInjector<DeliveryAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public DeliveryAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryAddressActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field, so the order follows the class hierarchy.
   * A null instance fails with a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must stay non-private in the activity. A caller that
   * already holds a factory can use this without building an injector.
   */
  public static void injectFactory(DeliveryAddressActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
