/*
 * Supplies a GiftCardCardsExecutor by taking the current GiftCardCardsFragment from its provider
 * and passing it to the module's provideGiftCardCardsExecutor. get calls provideInstance, which
 * calls the proxy, and the proxy throws if the module returns null.
 */
package com.jaldara.cn.core.di;

import com.jaldara.cn.ui.pay.GiftCardCardsExecutor;
import com.jaldara.cn.ui.pay.GiftCardCardsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentGiftCardCardsModule_ProvideGiftCardCardsExecutorFactory implements Factory<GiftCardCardsExecutor> {
  private final FragmentGiftCardCardsModule module;

  private final Provider<GiftCardCardsFragment> fragmentProvider;

  public FragmentGiftCardCardsModule_ProvideGiftCardCardsExecutorFactory(
      FragmentGiftCardCardsModule module, Provider<GiftCardCardsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GiftCardCardsExecutor get() {  
    return provideInstance(module, fragmentProvider);
  }

  public static GiftCardCardsExecutor provideInstance(FragmentGiftCardCardsModule module, Provider<GiftCardCardsFragment> fragmentProvider) {  
    // The fragment provider is read on each call, so every get yields what the module builds for
    // the fragment resolved at that moment. Nothing is stored here.
    return proxyProvideGiftCardCardsExecutor(module, fragmentProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the module and the provider without resolving
   * anything yet.
   */
  public static FragmentGiftCardCardsModule_ProvideGiftCardCardsExecutorFactory create(FragmentGiftCardCardsModule module,
      Provider<GiftCardCardsFragment> fragmentProvider) {  
    return new FragmentGiftCardCardsModule_ProvideGiftCardCardsExecutorFactory(module, fragmentProvider);
  }

  public static GiftCardCardsExecutor proxyProvideGiftCardCardsExecutor(FragmentGiftCardCardsModule instance, GiftCardCardsFragment fragment) {  
    return Preconditions.checkNotNull(instance.provideGiftCardCardsExecutor(fragment), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
