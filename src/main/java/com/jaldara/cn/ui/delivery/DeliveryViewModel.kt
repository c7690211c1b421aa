/*
 * Loads product detail and adds products to the cart through DataManager, reporting results to the
 * UI as LiveData plus an error subject. Each addToOrder overload follows the same path: check
 * ShoppingCartManager.reachLimit, build AddProduct entries, turn them into a request with
 * toAddProductRequest, then on success update ShoppingCartManager before posting what was added.
 * DataException failures are encoded by DeliveryCodeUtil and sent to error; any other failure goes
 * to addProductFailure. mIsRefreshing is true while a request is in flight. Every subscription is
 * added to onClearedDisposables, and the injected Realm is closed in onCleared.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.DeliveryStoreModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toAddProductRequest

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import javax.inject.Inject

class DeliveryViewModel @Inject constructor(private val mRealm: Realm,
        private val mDataManager: DataManager,
        private val mApi: DeliveryApiService) : BaseViewModel(), JobProvider, GaProvider {

    private val mStores = MutableLiveData<List<DeliveryStoreModel>>()
    private val mIsRefreshing = MutableLiveData<Boolean>()
    private val mAddedSingleProduct = MutableLiveData<DeliveryMenuProductModel>()
    private val mAddedSingleProductInOrder = MutableLiveData<ProductInOrder>()
    private val mAddedProductList = MutableLiveData<List<DeliveryMenuProductModel>>()
    private val mAddProductFailure = MutableLiveData<Throwable>()
    private val mFetchProductFailure = MutableLiveData<Throwable>()
    private val mOrdersData = MutableLiveData<List<DeliveryOrder>>()

    val stores: LiveData<List<DeliveryStoreModel>> = mStores
    val isRefreshing: LiveData<Boolean> = mIsRefreshing
    val addProductFailure: LiveData<Throwable> = mAddProductFailure
    val fetchProductFailure: LiveData<Throwable> = mFetchProductFailure
    val addedSingleProduct: LiveData<DeliveryMenuProductModel> = mAddedSingleProduct
    val addedSingleProductInOrder: LiveData<ProductInOrder> = mAddedSingleProductInOrder
    val addedProductList: LiveData<List<DeliveryMenuProductModel>> = mAddedProductList
    val orders: LiveData<List<DeliveryOrder>> = mOrdersData
    /**
     * Being a PublishSubject, error replays nothing: only observers subscribed when a message is
     * emitted receive it, unlike the LiveData fields above.
     */
    val error = PublishSubject.create<String>()

    fun getDataManager() = mDataManager

    /**
     * The result goes to the cb callback rather than to LiveData, while failures are posted to
     * fetchProductFailure. doFinally resets mIsRefreshing after either success or error.
     */
    fun fetchProduct(id: String, cb: (Product) -> Unit) {
        mIsRefreshing.postValue(true)
        onClearedDisposables.add(mDataManager.getProductDetail(id, true)
                .doFinally { mIsRefreshing.postValue(false) }
                .subscribe(Consumer {
                    cb(it)
                }, Consumer {
                    mFetchProductFailure.postValue(it)
                }))
    }

    fun addToOrder(product: DeliveryMenuProductModel) {
        // When the cart limit is reached, no request is made and mIsRefreshing is left unchanged;
        // only the "cart-full" message is emitted.
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        // A menu product has no separate spec, so its id fills both the id and spec fields, with
        // quantity 1 and no extras.
        val data = AddProduct(product.id, product.id, 1, null)

        val request = listOf(data).toAddProductRequest(mDataManager)

        // Setting value directly requires the main thread, so this method must be called there;
        // the completion uses postValue, which works from any thread.
        mIsRefreshing.value = true
        onClearedDisposables.add(mDataManager.addProductToCart(request)
                .doFinally {
                    mIsRefreshing.postValue(false)
                }
                .subscribe(Consumer {
                    ShoppingCartManager.updateCart(it)
                    mAddedSingleProduct.postValue((product))
                }, Consumer {
                    when (it) {
                        is DataException -> {
                            error.set(DeliveryCodeUtil.encode(it))
                            // The product name and this view model are passed along so the
                            // unavailable-item case can be handled beyond the encoded message.
                            DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
                        }
                        else -> mAddProductFailure.postValue(it)
                    }
                }))
    }

    fun addToOrder(product: ProductInOrder) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }

        // Unlike the menu overload, this keeps the order item's own spec and quantity. A null
        // addExtra stays null, and otherwise each extra is reduced to an AddExtra of its id and
        // qty.
        val data = AddProduct(product.id, product.specId, product.qty, product.addExtra?.map {
            AddExtra(it.id, it.qty)
        })

        val request = listOf(data).toAddProductRequest(mDataManager)

        mIsRefreshing.value = true
        onClearedDisposables.add(mDataManager.addProductToCart(request)
                .doFinally {
                    mIsRefreshing.postValue(false)
                }
                .subscribe(Consumer {
                    ShoppingCartManager.updateCart(it)
                    mAddedSingleProductInOrder.postValue(product)
                }, Consumer {
                    when (it) {
                        is DataException -> {
                            error.set(DeliveryCodeUtil.encode(it))
                            DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
                        }
                        else -> mAddProductFailure.postValue(it)
                    }
                }))
    }

    fun addToOrder(products: List<DeliveryMenuProductModel>) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        mIsRefreshing.value = true

        // Every product becomes one quantity-1 entry, and the whole list goes out in a single
        // request, so one failure reports for all of them.
        val request = products.map {
            AddProduct(it.id, it.id, 1, null)
        }.toList().toAddProductRequest(mDataManager)
        onClearedDisposables.add(mDataManager.addProductToCart(request)
                .doFinally {
                    mIsRefreshing.postValue(false)
                }
                .subscribe(Consumer {
                    ShoppingCartManager.updateCart(it)
                    mAddedProductList.postValue(products)
                }, Consumer {
                    // This overload only encodes the DataException; it does not call
                    // handleItemUnavailable as the single-item overloads do.
                    if (it is DataException) {
                        error.set(DeliveryCodeUtil.encode(it))
                    } else {
                        mAddProductFailure.postValue(it)
                    }
                }))
    }


    override fun onCleared() {
        super.onCleared()
        // The Realm arrives through the constructor and is closed here, so it must not be used
        // after the view model is cleared.
        mRealm.close()
    }
}
