/*
 * Injects a DeliveryCheckoutFragment, whose base class is a BaseBottomSheetDialogFragment. The
 * base-class injector sets the child-fragment injector first. After that, this class sets the
 * fragment's view-model factory, DataManager and isChinese flag. Each of the four values is pulled
 * from its provider during injectMembers.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryCheckoutFragment_MembersInjector implements MembersInjector<DeliveryCheckoutFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Typed as a boxed Boolean because providers cannot return primitives. It is unboxed when passed
   * to injectIsChinese.
   */
  private final Provider<Boolean> isChineseProvider;

  public DeliveryCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.isChineseProvider = isChineseProvider;
  }

  public static MembersInjector<DeliveryCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    return new DeliveryCheckoutFragment_MembersInjector(
        childFragmentInjectorProvider, factoryProvider, dataManagerProvider, isChineseProvider);
  }

  /**
   * The child-fragment injector goes first because it belongs to the base class. If
   * isChineseProvider returns null, unboxing throws after the first three fields are already set.
   */
  @Override
  public void injectMembers(DeliveryCheckoutFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectIsChinese(instance, isChineseProvider.get());
  }

  /**
   * Stores the factory on the fragment, which must keep factory accessible from this package.
   */
  public static void injectFactory(DeliveryCheckoutFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(DeliveryCheckoutFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Takes a primitive, so the fragment's isChinese field always holds true or false and never
   * null.
   */
  public static void injectIsChinese(DeliveryCheckoutFragment instance, boolean isChinese) {
    instance.isChinese = isChinese;
  }
}
