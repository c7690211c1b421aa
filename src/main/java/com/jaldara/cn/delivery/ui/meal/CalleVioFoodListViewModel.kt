/*
 * Checks a suggested product against its store detail and, if it can be sold, hands it on with the
 * chosen quantity. Results reach the view through private MutableLiveData fields that are exposed
 * as read-only LiveData. Reserve data comes from the injected ReserveSelector. A Navigator must be
 * set before closeNavigator has any effect.
 */
package com.jaldara.cn.delivery.ui.meal

import androidx.lifecycle.LiveData
import app.cart.api.ReserveSelector
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.callevio.adapter.Dismissible
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import androidx.lifecycle.MutableLiveData as LiveData2

class CalleVioFoodListViewModel(
    private val orderTimeRepository: ReserveSelector,
    private val dataManager: DeliveryGroupApi
) : BaseViewModel() {

  private var mNavigator: Navigator? = null

  private val mErrorMessage = LiveData2<String>()

  private val mLoading = LiveData2<Boolean>()

  private val mProductUpdate = LiveData2<DeliveryCalleVioAdviseProduct>()

  /**
   * Starts true so the product counts as available until a check says otherwise.
   */
  private val mOnShelf = LiveData2(true)

  private val mInStock = LiveData2(true)

  /**
   * Read once at construction, while reserveTypeCode reads the selector on each access.
   */
  private val mReserveType: Int = orderTimeRepository.reserveType

  private val mExpectDate = orderTimeRepository.expectDate

  val loading get() = mLoading as LiveData<Boolean>

  val errorMessage get() = mErrorMessage as LiveData<String>

  val productUpdate get() = mProductUpdate as LiveData<DeliveryCalleVioAdviseProduct>

  val onShelf get() = mOnShelf as LiveData<Boolean>

  val inStock get() = mInStock as LiveData<Boolean>

  val reserveType get() = mReserveType

  val expectDate get() = mExpectDate

  val reserveTypeCode: Int? get() = orderTimeRepository.reserveBadge

  fun setNavigator(navigator: Navigator) {
    mNavigator = navigator
  }

  // Loads the combo product and only passes the chosen product on when it is on shelf and in stock.
  fun addCalleVioToCart(comboUuid: String, product: DeliveryCalleVioAdviseProduct?, qty: Int) {
    mLoading.postValue(true)
    // doFinally clears the loading flag after success, error or disposal.
    onClearedDisposables.add(
        dataManager.getProductDetail(
            product?.id ?: "",
            comboUuid,
            ModStoreManagement.selectedStore.value?.id.orEmpty(),
            reserveTypeCode
        )
            .doFinally { mLoading.postValue(false) }
            .subscribe({ mallProduct ->
                  when {
                    // The shelf check wins, so a product both off shelf and out of stock posts
                    // only onShelf false.
                    mallProduct.outOfShelf() -> {
                      mOnShelf.postValue(!mallProduct.outOfShelf())
                    }
                    mallProduct.outOfStock() -> {
                      mInStock.postValue(!mallProduct.outOfStock())
                    }
                    else -> {
                      // Nothing is posted for a null product; otherwise its qty is set in place
                      // (qty 3 gives product.qty 3) and that same object is posted.
                      product?.apply {
                        this.qty = qty
                      }?.let { mProductUpdate.postValue(it) }
                    }
                  }
                }
                , { error -> mErrorMessage.postValue(error.message) })
    )
  }

  fun closeNavigator() {
    // Does nothing until setNavigator has been called.
    mNavigator?.close()
  }

  interface Navigator : Dismissible
}
