/*
 * Fills a DeliveryPromotionDialogFragment with four values. The inherited child fragment injector
 * is set first, through the bottom sheet base class's injector, followed by the fragment's own
 * view model factory, its DataManager and a boolean flag. The providers are captured at
 * construction and read once each, in that order, on every injectMembers call.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryPromotionDialogFragment_MembersInjector implements MembersInjector<DeliveryPromotionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The provider yields a boxed Boolean, and its value is unboxed when passed to injectIsChinese.
   */
  private final Provider<Boolean> isChineseProvider;

  public DeliveryPromotionDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.isChineseProvider = isChineseProvider;
  }

  public static MembersInjector<DeliveryPromotionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<Boolean> isChineseProvider) {
    return new DeliveryPromotionDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, dataManagerProvider, isChineseProvider);
  }

  @Override
  public void injectMembers(DeliveryPromotionDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    // get() returns a Boolean while injectIsChinese takes a primitive boolean. A null from the
    // provider therefore throws NullPointerException here during unboxing, after the three earlier
    // fields have already been written.
    injectIsChinese(instance, isChineseProvider.get());
  }

  public static void injectFactory(DeliveryPromotionDialogFragment instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(DeliveryPromotionDialogFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Takes a primitive, so code setting the flag directly cannot pass null.
   */
  public static void injectIsChinese(DeliveryPromotionDialogFragment instance, boolean isChinese) {
    instance.isChinese = isChinese;
  }
}
