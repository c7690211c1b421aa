/*
 * Hands the purchase success dialog an OrderReloadViewModel held in that dialog fragment's own
 * ViewModelStore, made by the shared factory only on first lookup; the fragment must already be
 * attached.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.order.OrderPurchaseSuccessDialogFragment
import com.jaldara.cn.ui.order.OrderReloadViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentOrderPurchaseSuccessDialogModule {

  @Provides
  fun provideOrderViewModel(fragment: OrderPurchaseSuccessDialogFragment, factory: ViewModelProvider.Factory): OrderReloadViewModel {
    return ViewModelProviders.of(fragment, factory).get(OrderReloadViewModel::class.java)
  }
}
