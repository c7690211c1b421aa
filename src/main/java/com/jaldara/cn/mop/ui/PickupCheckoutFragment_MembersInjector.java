/*
 * Fills the injected members of a PickupCheckoutFragment: the child-fragment injector from its
 * bottom-sheet base class, then its own view-model factory, DataManager and isChinese flag.
 * injectMembers reads each of the four providers once per call, in that order, and assigns the
 * values directly to the fragment's fields. The flag arrives through a boxed Boolean provider but
 * is stored in a primitive boolean field.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickupCheckoutFragment_MembersInjector implements MembersInjector<PickupCheckoutFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Boxed because Provider needs a reference type; the value is unboxed when passed to
   * injectIsChinese.
   */
  private final Provider<Boolean> isChineseProvider;

  public PickupCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.isChineseProvider = isChineseProvider;
  }

  public static MembersInjector<PickupCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    return new PickupCheckoutFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, dataManagerProvider, isChineseProvider);
  }

  @Override
  public void injectMembers(PickupCheckoutFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    // Unboxing happens on this call, so a provider that returns null throws NullPointerException
    // before the field is written.
    injectIsChinese(instance, isChineseProvider.get());
  }

  public static void injectFactory(PickupCheckoutFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(PickupCheckoutFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Takes a primitive, so direct callers pass true or false without a Boolean object.
   */
  public static void injectIsChinese(PickupCheckoutFragment instance, boolean isChinese) {
    instance.isChinese = isChinese;
  }
}
