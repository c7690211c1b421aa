/*
 * Supplies the gift card catalog screen's executor, decorator and view model; the first two wrap
 * the injected GiftCardCatalogFragment.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.pay.GiftCardCatalogDecorator
import com.jaldara.cn.ui.pay.GiftCardCatalogExecutor
import com.jaldara.cn.ui.pay.GiftCardCatalogFragment
import com.jaldara.cn.ui.pay.GiftCardCatalogViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentGiftCardCatalogModule {

  @Provides
  fun provideDemoExecutor(fragment: GiftCardCatalogFragment): GiftCardCatalogExecutor {
    return GiftCardCatalogExecutor(fragment)
  }

  @Provides
  fun provideGiftCardCardsDecorator(fragment: GiftCardCatalogFragment, picasso: Picasso): GiftCardCatalogDecorator {
    return GiftCardCatalogDecorator(
        mFragment = fragment, mPicasso = picasso)
  }

  /**
   * Built with a plain constructor rather than a ViewModelProvider, so no ViewModelStore keeps it:
   * each request gets a new instance, lost on a configuration change.
   */
  @Provides
  fun provideGiftCardCatalogViewModel(): GiftCardCatalogViewModel {
    return GiftCardCatalogViewModel()
  }
}
