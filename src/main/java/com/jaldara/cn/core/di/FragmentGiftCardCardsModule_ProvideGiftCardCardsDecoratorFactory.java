/*
 * Produces a GiftCardCardsDecorator by resolving the fragment, Picasso and the account repository
 * from their providers and passing them to the module's provideGiftCardCardsDecorator. get hands
 * off to the static provideInstance, which unwraps each provider and calls the static proxy, and
 * the proxy rejects a null result. create and the constructor both just store the four references.
 */
package com.jaldara.cn.core.di;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.data.IAccountRepository;
import com.jaldara.cn.ui.pay.GiftCardCardsDecorator;
import com.jaldara.cn.ui.pay.GiftCardCardsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentGiftCardCardsModule_ProvideGiftCardCardsDecoratorFactory implements Factory<GiftCardCardsDecorator> {
  /**
   * The module instance supplied by the component. The decorator comes from an instance method on
   * it, so it must not be null.
   */
  private final FragmentGiftCardCardsModule module;

  private final Provider<GiftCardCardsFragment> fragmentProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<IAccountRepository> accountRepositoryProvider;

  public FragmentGiftCardCardsModule_ProvideGiftCardCardsDecoratorFactory(
      FragmentGiftCardCardsModule module,
      Provider<GiftCardCardsFragment> fragmentProvider, Provider<Picasso> picassoProvider,
      Provider<IAccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.picassoProvider = picassoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GiftCardCardsDecorator get() {  
    return provideInstance(module, fragmentProvider, picassoProvider, accountRepositoryProvider);
  }

  /**
   * Providers are resolved on every call, in the order fragment, Picasso, repository, before the
   * module method runs. This class keeps no result, so each get asks the module again.
   */
  public static GiftCardCardsDecorator provideInstance(FragmentGiftCardCardsModule module, Provider<GiftCardCardsFragment> fragmentProvider, Provider<Picasso> picassoProvider, Provider<IAccountRepository> accountRepositoryProvider) {  
    return proxyProvideGiftCardCardsDecorator(module, fragmentProvider.get(), picassoProvider.get(), accountRepositoryProvider.get());
  }

  public static FragmentGiftCardCardsModule_ProvideGiftCardCardsDecoratorFactory create(FragmentGiftCardCardsModule module,
      Provider<GiftCardCardsFragment> fragmentProvider, Provider<Picasso> picassoProvider,
      Provider<IAccountRepository> accountRepositoryProvider) {  
    return new FragmentGiftCardCardsModule_ProvideGiftCardCardsDecoratorFactory(module, fragmentProvider, picassoProvider, accountRepositoryProvider);
  }

  public static GiftCardCardsDecorator proxyProvideGiftCardCardsDecorator(FragmentGiftCardCardsModule instance, GiftCardCardsFragment fragment, Picasso picasso, IAccountRepository accountRepository) {  
    // A null return from the module method becomes a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideGiftCardCardsDecorator(fragment, picasso, accountRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
