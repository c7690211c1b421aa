/*
 * Gives the reload bottom sheet an OrderReloadViewModel from the sheet's own ViewModelStore, so it
 * is a separate instance from those other dialogs get by asking with their own fragments.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.order.OrderReloadViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentOrderReloadBottomSheetDialogModule {

  @Provides
  fun provideDemoViewModel(fragment: OrderReloadBottomSheetDialogFragment, factory: ViewModelProvider.Factory): OrderReloadViewModel {
    return ViewModelProviders.of(fragment, factory).get(OrderReloadViewModel::class.java)
  }
}
