/*
 * Fills the injectable fields of a PickupActivityMenuFragment from three Dagger providers. The
 * injector is built once, through create or the constructor, and injectMembers can then be called
 * for each fragment instance. Every call asks each provider for a value afresh, so whether the
 * fragment gets a shared or a new object depends on the provider's binding scope.
 */
package com.jaldara.cn.mop.ui.pickup;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupActivityMenuFragment_MembersInjector implements MembersInjector<PickupActivityMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public PickupActivityMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PickupActivityMenuFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new PickupActivityMenuFragment_MembersInjector(childFragmentInjectorProvider, dataManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PickupActivityMenuFragment instance) {
    // The child fragment injector belongs to the base fragment class, so the base class injector's
    // setter fills it before the fields this class declares.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field cannot be private for this
   * assignment to compile.
   */
  public static void injectDataManager(PickupActivityMenuFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectFactory(PickupActivityMenuFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
