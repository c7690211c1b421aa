/*
 * Fetches one store's detail through the API on a coroutine, raises a loading flag around the
 * request, and publishes the result to observers only when the response reports success.
 */
package com.jaldara.cn.ecommerce.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2 as BaseViewModel
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import kotlinx.coroutines.launch

class ECommerceStoreDetailViewModel(
  private val dataManager: ECommerceApi
) : BaseViewModel() {

  private val mutableLoading = MutableLiveData<Boolean>()
  override val loading: LiveData<Boolean> = mutableLoading

  private val mutableStoreDetail = MutableLiveData<ECommerceStoreDetail>()
  val storeDetail: LiveData<ECommerceStoreDetail> = mutableStoreDetail

  fun loadStoreDetail(storeId: String) {
    viewModelScope.launch {
      mutableLoading.postValue(true)
      val res = request { dataManager.getStoreDetail(storeId) }
      // When the request fails, storeDetail keeps whatever value it had before, and only the
      // loading flag changes.
      if (res.isSuccessfully) {
        mutableStoreDetail.postValue(res.data)
      }
      // Posted whether or not the request succeeded, so observers see loading end in both cases.
      mutableLoading.postValue(false)
    }
  }
}
