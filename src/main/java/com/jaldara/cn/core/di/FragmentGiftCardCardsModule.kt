/*
 * Tells Dagger how to build the gift card cards screen's executor and decorator, each around the
 * GiftCardCardsFragment the graph supplies; neither is scoped, so every injection gets new ones.
 */
package com.jaldara.cn.core.di

import com.squareup.picasso.Picasso
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.pay.GiftCardCardsDecorator
import com.jaldara.cn.ui.pay.GiftCardCardsExecutor
import com.jaldara.cn.ui.pay.GiftCardCardsFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentGiftCardCardsModule {

  @Provides
  fun provideGiftCardCardsExecutor(fragment: GiftCardCardsFragment): GiftCardCardsExecutor {
    return GiftCardCardsExecutor(fragment)
  }

  /**
   * Picasso and IAccountRepository must already be bound elsewhere in the graph.
   */
  @Provides
  fun provideGiftCardCardsDecorator(
      fragment: GiftCardCardsFragment,
      picasso: Picasso,
      accountRepository: IAccountRepository): GiftCardCardsDecorator {
    return GiftCardCardsDecorator(
        mFragment = fragment,
        mPicasso = picasso,
        accountRepository = accountRepository)
  }
}
