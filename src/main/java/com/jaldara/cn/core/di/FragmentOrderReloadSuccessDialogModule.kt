/*
 * Resolves OrderReloadViewModel against the reload success dialog fragment, so the instance lives
 * as long as that fragment's ViewModelStore and is rebuilt through the factory once the store is
 * cleared.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.order.OrderReloadSuccessDialogFragment
import com.jaldara.cn.ui.order.OrderReloadViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentOrderReloadSuccessDialogModule {

  @Provides
  fun provideDemoViewModel(fragment: OrderReloadSuccessDialogFragment, factory: ViewModelProvider.Factory): OrderReloadViewModel {
    return ViewModelProviders.of(fragment, factory).get(OrderReloadViewModel::class.java)
  }
}
