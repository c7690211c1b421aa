/*
 * Gives a DeliveryAddressEditActivity its fragment injectors and view-model factory. The
 * constructor or create keeps three providers, and injectMembers resolves each one in turn. It
 * first hands the two fragment injectors to the DaggerAppCompatActivity base-class injector, then
 * stores the factory through injectFactory. The activity can only use its factory after injection
 * has finished.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressEditActivity_MembersInjector implements MembersInjector<DeliveryAddressEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  /**
   * Identical in effect to create; both leave the providers unresolved.
   */
  public DeliveryAddressEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryAddressEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryAddressEditActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  /**
   * Three provider lookups happen per call, one for each field, in the order base support-fragment
   * injector, base framework-fragment injector, activity factory.
   */
  @Override
  public void injectMembers(DeliveryAddressEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so other wiring can set just the factory. It needs the field to be reachable
   * from this package.
   */
  public static void injectFactory(DeliveryAddressEditActivity instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
