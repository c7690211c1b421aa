/*
 * Injects a DeliveryHistoryFragment with three values. They are the child fragment injector
 * declared by BaseFragment, a view-model factory and a DataManager. injectMembers reads each
 * provider once per call and sets the base-class field first, through BaseFragment's injector. It
 * then assigns the factory and the data manager to the fragment's own fields.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryHistoryFragment_MembersInjector implements MembersInjector<DeliveryHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Read on each injectMembers call, not at construction, so the injector itself holds no factory
   * instance.
   */
  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DeliveryHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DeliveryHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider) {
    return new DeliveryHistoryFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryHistoryFragment instance) {
    // The child fragment injector is a field of BaseFragment, so that class's injector assigns it
    // rather than this one.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The factory is set before the data manager; each setter only writes its own field.
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectFactory(DeliveryHistoryFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Only assigns the field, so it can fill a fragment directly when no provider is at hand.
   */
  public static void injectDataManager(DeliveryHistoryFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
