/*
 * Fills a RewardsFragment's injectable fields from three Providers. injectMembers sets the child
 * fragment injector through BaseFragment_MembersInjector, then sets the view model factory and
 * account repository through the static setters below. Each call draws one value from each
 * Provider.
 */
package com.jaldara.cn.ui.reward;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;
import com.jaldara.cn.data.IAccountRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  private final Provider<IAccountRepository> accountRepositoryProvider;

  public RewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<IAccountRepository> accountRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Only wraps the constructor, giving a new injector per call over the supplied Providers.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider,
      Provider<IAccountRepository> accountRepositoryProvider) {
    return new RewardsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The reward dispatch and dialog fragments set their child injector through the bottom-sheet
    // base injector, but this fragment uses BaseFragment_MembersInjector, so its base class
    // differs from theirs.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Each static setter writes a single field and can be called alone with an existing value, for
   * example when a caller already holds the factory and does not want a Provider lookup.
   */
  public static void injectFactory(RewardsFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAccountRepository(RewardsFragment instance,
      IAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
