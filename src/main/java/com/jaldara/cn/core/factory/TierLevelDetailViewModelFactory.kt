/*
 * Supplies TierLevelDetailViewModel instances to a ViewModelProvider, each built with the
 * MsrApiService held by this factory.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.ui.reward.libra.TierLevelDetailViewModel

class TierLevelDetailViewModelFactory(private val msrApiService: MsrApiService) :
  ViewModelProvider.Factory {


  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Matches TierLevelDetailViewModel or a supertype; every other class is rejected with
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(TierLevelDetailViewModel::class.java)) {
      return TierLevelDetailViewModel(msrApiService = msrApiService) as T
    }
    throw IllegalArgumentException()
  }

}
