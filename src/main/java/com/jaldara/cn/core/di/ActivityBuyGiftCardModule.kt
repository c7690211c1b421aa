package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.pay.BuyGiftCardActivity
import com.jaldara.cn.ui.pay.BuyGiftCardDecorator
import com.jaldara.cn.ui.pay.BuyGiftCardViewModel

import dagger.Module
import dagger.Provides

/**
 * Dagger module for BuyGiftCardActivity: the decorator wraps the injected activity, and the view
 * model is obtained through the shared ViewModelProvider.Factory.
 */
@Module
class ActivityBuyGiftCardModule {

  @Provides
  fun provideBuyGiftCardDecorator(activity: BuyGiftCardActivity): BuyGiftCardDecorator {
    return BuyGiftCardDecorator(mActivity = activity)
  }

  @Provides
  fun provideBuyGiftCardViewModel(activity: BuyGiftCardActivity,
      factory: ViewModelProvider.Factory): BuyGiftCardViewModel {
    // The ViewModel lives in the activity's store, so later injections and rotations reuse one
    // instance; the factory creates it only on first request.
    return ViewModelProviders.of(activity, factory).get(BuyGiftCardViewModel::class.java)
  }
}
