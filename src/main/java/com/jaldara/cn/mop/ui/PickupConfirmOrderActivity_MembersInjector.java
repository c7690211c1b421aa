/*
 * Sets the four injected dependencies of a PickupConfirmOrderActivity: the support and framework
 * fragment injectors declared by DaggerAppCompatActivity, then the activity's own view-model
 * factory and DataManager. The providers are fixed at construction. injectMembers calls get on
 * each once per call, base-class fields first, and assigns the results without checks. It follows
 * the same pattern as the cart activity's injector, minus the promotion binder and image loader.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PickupConfirmOrderActivity_MembersInjector implements MembersInjector<PickupConfirmOrderActivity> {
  /**
   * Supplies the injector for androidx support fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for platform android.app fragments, a separate type from the support
   * Fragment above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PickupConfirmOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PickupConfirmOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PickupConfirmOrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PickupConfirmOrderActivity instance) {
    // Base-class setters run first, so the base's fields are set before the subclass's own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Sets only the factory field, from a value in hand, with no provider involved.
   */
  public static void injectFactory(PickupConfirmOrderActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(PickupConfirmOrderActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
