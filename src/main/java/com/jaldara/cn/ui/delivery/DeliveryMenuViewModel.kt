/*
 * Loads a delivery menu from the API for a given id, flattens it into one list of subcategories
 * for display and one list of products for position lookups, and totals how many cart items fall
 * in each subcategory. refreshMenu fills both the product list and mCategories, so
 * getProductOverAllPosition and updateSubCategoryNumber only give useful results after a
 * successful refresh. Results and failures are published through LiveData. showDeliveryCommitment
 * needs navigator to be assigned first, and the injected Realm is closed when the view model is
 * cleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.MenuResponseData
import com.jaldara.cn.common.model.delivery.ResponseWrapper
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.model.delivery.sort
import com.jaldara.cn.common.realm.DeliveryMenuCategoryModel
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.DeliveryMenuSubcategoryWithCategoryModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

class DeliveryMenuViewModel @Inject
constructor(private val mRealm: Realm,
            private val mDataManager: DataManager,
            private val mApi: DeliveryApiService) : BaseViewModel(), LoggingProvider {
    private val mCategories = MutableLiveData<List<DeliveryMenuSubcategoryWithCategoryModel>>()
    private val mIsRefreshing = MutableLiveData<Boolean>()
    private val mRefreshMenuFailure = MutableLiveData<Throwable>()
    private val mProductInCartNumbers = MutableLiveData<Map<String, Int>>()
    // Holds the negation of getCanCnyAnnouncementShow; it is set at construction and read again
    // after each showDeliveryCommitment.
    private val mIsDeliveryCommitmentShowed = MutableLiveData<Boolean>()

    val isRefreshing: LiveData<Boolean>
        get() = mIsRefreshing
    val categories: LiveData<List<DeliveryMenuSubcategoryWithCategoryModel>>
        get() = mCategories
    // Events
    val refreshMenuFailure: LiveData<Throwable>
        get() = mRefreshMenuFailure
    val productInCartNumbers: LiveData<Map<String, Int>>
        get() = mProductInCartNumbers
    // 合并后的所有商品
    private val mWholeProductList = mutableListOf<DeliveryMenuProductModel>()
    val isDeliveryCommitmentShowed: LiveData<Boolean>
        get() = mIsDeliveryCommitmentShowed

    init {
        mIsDeliveryCommitmentShowed.value = !getApp().getCanCnyAnnouncementShow()
    }

    // Must be assigned before showDeliveryCommitment runs, or the lateinit access throws
    // UninitializedPropertyAccessException.
    lateinit var navigator: Navigator

    interface Navigator {
        fun showDeliveryCommitment()
    }

    // 当前逻辑总商品合并
    private fun resetOverAllProductList(categories: RealmList<DeliveryMenuCategoryModel>) {
        // Clearing first keeps a refresh from appending to the products of the previous menu.
        mWholeProductList.clear()
        categories.forEach {
            it.subCategories.forEach {
                val products = it.products
                products.forEach {
                    mWholeProductList.add(it)
                }
            }
        }
    }

    // 当前逻辑总子分类合并
    private fun resetOverAllSubcategory(categories: RealmList<DeliveryMenuCategoryModel>): List<DeliveryMenuSubcategoryWithCategoryModel> {
        val wholeSubCategoryList = mutableListOf<DeliveryMenuSubcategoryWithCategoryModel>()
        categories.forEach({ c ->
            c.subCategories.forEachIndexed { index, s ->
                wholeSubCategoryList.add(DeliveryMenuSubcategoryWithCategoryModel.copy(s, if (index == 0) c else null))
            }
        })
        return wholeSubCategoryList
    }

    fun getProductOverAllPosition(productModel: DeliveryMenuProductModel): Int {
        // indexOf relies on equals and returns -1 for a product not in the last loaded menu, or
        // when no menu has loaded yet.
        return mWholeProductList.indexOf(productModel)
                .apply { d("menu overall-position $this") }
    }

    fun clearData() {
        mCategories.postValue(RealmList())
    }

    fun refreshMenu(id: String) {
        // Uses setValue, so refreshMenu must be called on the main thread; doFinally posts false
        // once the request completes or fails.
        mIsRefreshing.value = true
        onClearedDisposables.add(mApi.getMenu(id, if (getApp().isChinese()) "zh-cn" else "en_US")
                .subscribeOn(Schedulers.io())
                .doFinally { mIsRefreshing.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: Response<ResponseWrapper<MenuResponseData>> ->
                    if (!res.isSuccessful) throw HttpException(res)
                    // A null body or null data is handled like a failed response by throwing
                    // HttpException.
                    res.body()?.data?.let {
                        // Sorting happens before flattening, so both flat lists follow the sorted
                        // order.
                        it.sort()
                        val cModels = it.categories
                        resetOverAllProductList(cModels)
                        mCategories.postValue(resetOverAllSubcategory(cModels))
                    } ?: run { throw HttpException(res) }
                }, { err: Throwable ->
                    e(err)
                    // e(err) logs through LoggingProvider, and observers of refreshMenuFailure
                    // receive the same error.
                    mRefreshMenuFailure.postValue(err)
                }))
    }

    fun getDataManager(): DataManager {
        return mDataManager
    }

    override fun onCleared() {
        // Closes the Realm injected into this view model, so Realm objects read through it should
        // not be used afterwards.
        mRealm.close()
        super.onCleared()
    }

    fun updateSubCategoryNumber(cart: ShoppingCart?) {
        // Example: if subcategory 2 holds cart products p1 (qty 1) and p5 (qty 3), the map gets
        // "2-p1"=1, "2-p5"=3 and "2"=4. A null or empty cart, or no loaded categories, posts an
        // empty map.
        val result = mutableMapOf<String, Int>()
        // Keys are the subcategory index, or "index-productId" for a product in that subcategory.
        if(cart != null && !cart.products.isNullOrEmpty()) {
            mCategories.value?.let {
                it.forEachIndexed { i, category ->
                    var qtyTemp = 0
                    category.products.map { it.id }.let { productIds ->
                        val containedProduct = cart.products.filter { productIds.contains(it.id) }
                        containedProduct.forEach {
                            qtyTemp += it.qty
                            val key = "$i-${it.id}"
                            result[key] = (result[key] ?: 0) + it.qty
                        }
                    }
                    // A subcategory with no matching cart products still gets an entry of 0.
                    result[i.toString()] = qtyTemp
                }
            }
        }
        mProductInCartNumbers.postValue(result)
    }

    fun showDeliveryCommitment() {
        navigator.showDeliveryCommitment()
        mIsDeliveryCommitmentShowed.value = !getApp().getCanCnyAnnouncementShow()
    }
}
