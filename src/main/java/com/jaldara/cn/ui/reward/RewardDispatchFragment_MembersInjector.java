/*
 * Fills the injectable fields of a RewardDispatchFragment from six Providers stored at
 * construction. On each call, injectMembers takes one value from every Provider. The child
 * fragment injector is handed to BaseBottomSheetDialogFragment_MembersInjector, and the other five
 * go through the static setters below, which plainly assign the fragment's fields. Because the
 * Providers are asked again on every injectMembers call, whether two fragments share an instance
 * depends only on how each Provider scopes its value.
 */
package com.jaldara.cn.ui.reward;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.data.DataManager;
import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.data.IAccountRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RewardDispatchFragment_MembersInjector implements MembersInjector<RewardDispatchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<IAccountRepository> accountRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The flag arrives boxed and is unboxed when passed to injectIsChinese, so a Provider returning
   * null would throw NullPointerException at that call.
   */
  private final Provider<Boolean> isChineseProvider;

  public RewardDispatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<IAccountRepository> accountRepositoryProvider, Provider<Picasso> picassoProvider,
      Provider<Boolean> isChineseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.picassoProvider = picassoProvider;
    this.isChineseProvider = isChineseProvider;
  }

  /**
   * Only wraps the constructor, so each call returns a new injector over the same Providers and
   * nothing is cached between calls.
   */
  public static MembersInjector<RewardDispatchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider, Provider<DataManager> dataManagerProvider,
      Provider<IAccountRepository> accountRepositoryProvider, Provider<Picasso> picassoProvider,
      Provider<Boolean> isChineseProvider) {
    return new RewardDispatchFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, dataManagerProvider, accountRepositoryProvider, picassoProvider, isChineseProvider);
  }

  @Override
  public void injectMembers(RewardDispatchFragment instance) {
    // The base class field is set first, so the inherited member is in place before this class's
    // own fields. The later setters only assign independent fields and do not depend on each
    // other's order.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectIsChinese(instance, isChineseProvider.get());
  }

  /**
   * These static setters each write one field. They can be called on their own with a value that
   * was already obtained, without any Provider involved.
   */
  public static void injectFactory(RewardDispatchFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataManager(RewardDispatchFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAccountRepository(RewardDispatchFragment instance,
      IAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectPicasso(RewardDispatchFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectIsChinese(RewardDispatchFragment instance, boolean isChinese) {
    instance.isChinese = isChinese;
  }
}
