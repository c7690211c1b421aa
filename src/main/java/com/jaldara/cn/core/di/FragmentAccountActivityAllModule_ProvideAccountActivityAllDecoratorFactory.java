/*
 * Provides an AccountActivityAllDecorator by passing the current AccountActivityAllFragment to
 * FragmentAccountActivityAllModule's provides method. get() reads the fragment from its provider
 * on each call and goes through the static proxy, so nothing is cached here and every request
 * calls the module again. The static create, provideInstance and proxy methods let a component
 * build the factory or get a value without holding a factory instance.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.ui.account.AccountActivityAllDecorator;
import com.jaldara.cn.ui.account.AccountActivityAllFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAccountActivityAllModule_ProvideAccountActivityAllDecoratorFactory implements Factory<AccountActivityAllDecorator> {
  /**
   * Module instance whose provideAccountActivityAllDecorator builds each decorator; it must not be
   * null, or the proxy call throws.
   */
  private final FragmentAccountActivityAllModule module;

  /**
   * Source of the fragment each decorator is built from; get() is called on it once per decorator
   * request.
   */
  private final Provider<AccountActivityAllFragment> fragmentProvider;

  public FragmentAccountActivityAllModule_ProvideAccountActivityAllDecoratorFactory(
      FragmentAccountActivityAllModule module,
      Provider<AccountActivityAllFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountActivityAllDecorator get() {
    return provideInstance(module, fragmentProvider);
  }

  public static AccountActivityAllDecorator provideInstance(
      FragmentAccountActivityAllModule module,
      Provider<AccountActivityAllFragment> fragmentProvider) {
    // The fragment is resolved just before the module call, so whatever scope the provider has
    // decides whether the same fragment instance is reused.
    return proxyProvideAccountActivityAllDecorator(module, fragmentProvider.get());
  }

  public static FragmentAccountActivityAllModule_ProvideAccountActivityAllDecoratorFactory create(
      FragmentAccountActivityAllModule module,
      Provider<AccountActivityAllFragment> fragmentProvider) {
    return new FragmentAccountActivityAllModule_ProvideAccountActivityAllDecoratorFactory(module, fragmentProvider);
  }

  public static AccountActivityAllDecorator proxyProvideAccountActivityAllDecorator(
      FragmentAccountActivityAllModule instance, AccountActivityAllFragment fragment) {
    // The provides method is not marked @Nullable, so a null return makes checkNotNull throw a
    // NullPointerException with this message instead of handing null to the fragment.
    return Preconditions.checkNotNull(
        instance.provideAccountActivityAllDecorator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
