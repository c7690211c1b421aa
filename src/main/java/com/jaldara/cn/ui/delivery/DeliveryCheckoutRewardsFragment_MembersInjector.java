/*
 * Fills the injectable fields of a DeliveryCheckoutRewardsFragment from five Dagger providers that
 * are stored when the injector is built and only read in injectMembers. Each injectMembers call
 * takes one value from each provider and passes it to a setter, in a fixed order. The child
 * fragment injector goes in first, through the bottom-sheet base class's injector. Then come the
 * view-model factory, the data manager, the Picasso instance and the language flag, assigned
 * straight onto the fragment's own fields. The static setters only assign a field, so they can
 * also be used alone to fill a fragment by hand.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryCheckoutRewardsFragment_MembersInjector implements MembersInjector<DeliveryCheckoutRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The provider is boxed because Provider is generic, and injectMembers unboxes it with
   * booleanValue(), so a provider that yields null throws a NullPointerException at that point.
   */
  private final Provider<Boolean> isChineseProvider;

  public DeliveryCheckoutRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<Picasso> picassoProvider, Provider<Boolean> isChineseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.picassoProvider = picassoProvider;
    this.isChineseProvider = isChineseProvider;
  }

  /**
   * Same as the constructor: the providers are kept without being called, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<DeliveryCheckoutRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<Picasso> picassoProvider, Provider<Boolean> isChineseProvider) {
    return new DeliveryCheckoutRewardsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, dataManagerProvider, picassoProvider, isChineseProvider);
  }

  @Override
  public void injectMembers(DeliveryCheckoutRewardsFragment instance) {
    // The child fragment injector is a field of the bottom-sheet base class, so it is set through
    // that class's own injector, while the lines below assign this fragment's fields directly.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectIsChinese(instance, isChineseProvider.get().booleanValue());
  }

  public static void injectFactory(DeliveryCheckoutRewardsFragment instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(DeliveryCheckoutRewardsFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPicasso(DeliveryCheckoutRewardsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Takes a primitive, so a caller outside injectMembers must pass a definite true or false and
   * cannot leave the flag unset with null.
   */
  public static void injectIsChinese(DeliveryCheckoutRewardsFragment instance, boolean isChinese) {
    instance.isChinese = isChinese;
  }
}
