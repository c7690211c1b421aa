/*
 * Drives a product customization screen: it loads a product's saved customization and details,
 * holds the user's current selection as a JSON string, and sends that selection to the pickup cart
 * as a new item or as a change to an existing cart item. Every network call is an Rx stream from
 * DataManager, kept in one CompositeDisposable that onCleared clears. Results leave through
 * LiveData, data-binding observables, and the error and isLoading subjects. The selection JSON in
 * mCustomJson is the shared state: setData, setCartProductTransfer and setSelectUpdate write it,
 * while addToOrder, updateProductInCart and saveCustomize read it. The update path needs
 * setUpdateData before updateProductInCart, and success paths close the screen only if
 * setNavigator was called.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.gson.Gson
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.mop.PickupAddExtra
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupPruductCustomize
import com.jaldara.cn.common.model.mop.PickupUpdateProductRequest
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.set
import com.jaldara.cn.mop.core.extension.toUpdateProductRequest

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class PickupCustomizationViewModel @Inject constructor(private val mDataManager: DataManager)
    : ViewModel(), LoggingProvider, GaProvider {
    val image = ObservableField<String>("")
    val name = ObservableField<String>("")
    val newFlag = ObservableBoolean(false)
    val options = ObservableField<String>("")
    /**
     * Starts at 1 until setUpdateData or setSelectUpdate writes the real quantity.
     */
    val quantity = ObservableInt(1)
    /**
     * Holds the whole-number result of total_price divided by 100, as set in setSelectUpdate.
     */
    val price = ObservableInt(0)
    /**
     * Written by setSelectUpdate from the selection's "id". saveCustomize and removeCustomize
     * unwrap it with !!, so one of them called before any selection fails.
     */
    val id = ObservableField<String>("")
    var isUpdateMode = ObservableBoolean(false)
    /**
     * Cart item being edited. updateProductInCart builds its request from this item, so
     * setUpdateData must run first.
     */
    var updatingProduct: PickupProductInCart? = null

    val canProceed = ObservableBoolean(true)
    /**
     * Cleared only when getDetail gets a response with code 100, so any other code leaves it true.
     */
    val showLoad = ObservableBoolean(true)
    val error: PublishSubject<String> = PublishSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val custom = ObservableInt(0)
    /**
     * Counts setSelectUpdate calls, including calls that fail or return early. The first call
     * (count 0) never resets mUpdated, so the first selection echo does not count as a user
     * change.
     */
    var mClickCount = 0

    private var mNavigator: CustomizationNavigator? = null

    private val mDisposables = CompositeDisposable()
    private val mDetails = MutableLiveData<String>()
    private val mCustomJson = MutableLiveData<String>()
    private val mRequest = MutableLiveData<PickupAddProductRequest>()
    /**
     * Three states are posted here: true when a saved customization is loaded or saved, false when
     * the selection later changes, and null after removal.
     */
    private val mUpdated = MutableLiveData<Boolean>()
    private val mProduct = MutableLiveData<PickupProduct>()
    val details: LiveData<String> = mDetails
    val customJson: LiveData<String> = mCustomJson
    val request: LiveData<PickupAddProductRequest> = mRequest
    val update: LiveData<Boolean> = mUpdated
    val coffeeProduct: LiveData<PickupProduct> = mProduct

    fun getDetail(storeId: String, productId:String) {
        // Does not set isLoading to true itself. It relies on the caller's earlier true, and its
        // doFinally ends the loading state that setData or setCartProductTransfer started.
        mDisposables.add(
                mDataManager.getCustomizationDetail(storeId, productId)
                        .doOnSubscribe {
                        }
                        .doFinally {
                            isLoading.set(false)
                        }
                        .subscribe(
                                {
                                    // Only code 100 posts the details and hides the loader. Any
                                    // other code, or a response without "code", is ignored and
                                    // raises no error.
                                    if (null != it && it.has("code")) {
                                        when(it.get("code").asInt) {
                                            100 -> {
                                                mDetails.postValue(it.toString())
                                                showLoad.set(false)
                                            }
                                        }
                                    }
                                },
                                {
                                    // A CompositeException is reduced to its second inner
                                    // exception. The other handlers in this class use the same
                                    // unwrapping.
                                    val exception = if (it is CompositeException) it.exceptions[1] else it
                                    when (exception) {
                                        is DataException -> {
                                            // Handle error
                                            if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                        }
                                        else -> {
                                            exception?.message?.let { error.set(it) }
                                        }
                                    }
                                }
                        )
        )
    }

    /**
     * The default storeId is read from DataManager on each call that omits it.
     */
    fun setData(storeId: String = mDataManager.getPickupStoreId(), productId:String) {
        mDisposables.add(
                mDataManager.getProductCustomize(productId)
                        .doOnSubscribe {
                            // Loading stays on after this request succeeds. It is turned off by
                            // the doFinally in the chained getDetail call, or by the error handler
                            // below.
                            isLoading.set(true)
                        }
                        .doFinally {
                        }
                        .subscribe(
                                {
                                    if (null != it) {
                                        // The detail request starts whether or not the
                                        // customization is empty, so the screen still loads
                                        // details for a product with no saved customization.
                                        getDetail(storeId, productId)
                                        val str = it.get("customization").asString

                                        // An empty string means no saved customization, so neither
                                        // the selection JSON nor the update flag changes.
                                        if (str.isNotEmpty()){
                                            mCustomJson.postValue(str)
                                            mUpdated.postValue(true)
                                        }
                                    }
                                },
                                {
                                    isLoading.set(false)
                                    val exception = if (it is CompositeException) it.exceptions[1] else it
                                    when (exception) {
                                        is DataException -> {
                                            // Handle error
                                            if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                        }
                                        else -> {
                                            exception?.message?.let { error.set(it) }
                                        }
                                    }
                                }
                        )
        )
    }

    /**
     * Serializes the cart item with Gson and asks the server for the matching customization JSON.
     * It then handles that result like setData, except that mUpdated is not touched.
     */
    fun setCartProductTransfer(storeId: String, productId:String, productCart: PickupProductInCart) {
        mDisposables.add(
                mDataManager.getCartProductTransfer(storeId, productId, Gson().toJson(productCart))
                        .doOnSubscribe {
                            isLoading.set(true)
                        }
                        .doFinally {
                        }
                        .subscribe(
                                {
                                    if (null != it) {
                                        // Overwrites any "qty" in the response with the cart
                                        // item's quantity, so the selection starts from the amount
                                        // already in the cart.
                                        it.addProperty("qty", productCart.qty)
                                        getDetail(storeId, productId)
                                        mCustomJson.postValue(it.toString())
                                     }

                                },
                                {
                                    isLoading.set(false)
                                    val exception = if (it is CompositeException) it.exceptions[1] else it
                                    when (exception) {
                                        is DataException -> {
                                            // Handle error
                                            if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                        }
                                        else -> {
                                            exception?.message?.let { error.set(it) }
                                        }
                                    }
                                }
                        )
        )
    }

    /**
     * Switches the screen into edit mode for an existing cart item and copies its quantity. It
     * must run before updateProductInCart, which reads updatingProduct.
     */
    fun setUpdateData(product: PickupProductInCart) {
        isUpdateMode.set(true)
        updatingProduct = product

        // update values
        quantity.set(product.qty)

        val ids = product.addExtra?.map { it.id } ?: emptyList()
        if (ids.isEmpty()) return
    }

    /**
     * Builds an add-to-cart request from the current selection JSON. If no selection is held, or
     * any required key is missing, it returns without a request or an error.
     */
    fun addToOrder() {
        //post to api
        mCustomJson.value?.let {
            val obj = JSONObject(it)
            if (!obj.has("id")) return
            val id = obj.getString("id")

            if (!obj.has("spec_id")) return
            val specId = obj.getString("spec_id")

            if (!obj.has("sku")) return
            val sku = obj.getString("sku")

            if (!obj.has("spec_sku")) return
            val specSku = obj.getString("spec_sku")


            if (!obj.has("qty")) return
            // getString returns a number's text, so a numeric qty of 2 becomes "2" and then 2.
            // Text that is not an integer makes toInt throw.
            val qty = obj.getString("qty").toInt()

            if (!obj.has("categories")) return
            val categories = obj.getJSONObject("categories")

            val extras = mutableListOf<PickupAddExtra>()
            // Only categories with is_extra above 0 supply extras. Inside them, an item counts
            // only with qty above 0 plus both extra_id and extra_sku. Example: items with qty 2
            // and qty 0 give one PickupAddExtra with qty 2.
            categories.keys().forEach {
                val category: JSONObject = categories.getJSONObject(it)
                if (category.has("is_extra") && category.getInt("is_extra") > 0
                        && category.has("category_items")) {
                    val items = category.getJSONArray("category_items")
                    for (i in 0..(items.length() - 1)) {
                        val item = items.getJSONObject(i)
                        if(item.has("qty") && item.getInt("qty") > 0) {
                            val extraQty = item.getInt("qty")
                            if (item.has("extra_id")) {
                                val extraId = item.getString("extra_id")
                                if (item.has("extra_sku")) {
                                    val extraSku = item.getString("extra_sku")
                                    val extra = PickupAddExtra(extraId,extraSku,extraQty)
                                    extras.add(extra)
                                }
                            }
                        }
                    }
                }
            }

            // The product carries no store id. The store comes from DataManager's pickup store,
            // not from the selection JSON.
            val product = PickupAddProduct(id, specId, sku, specSku,qty, extras)
            val request = PickupAddProductRequest(mDataManager.getPickupStoreId(),
                                            listOf(product))

            // The request is posted before the call is sent, so observers see it even if adding to
            // the cart then fails.
            mRequest.postValue(request)

            mDisposables.add(mDataManager.addPickupProductToCart(request)
                    .doOnSubscribe {
                        isLoading.set(true)
                        // canProceed stays false until doFinally, on success and on failure alike.
                        canProceed.set(false)
                    }
                    .doFinally {
                        isLoading.set(false)
                        canProceed.set(true)
                    }
                    .subscribe(
                            {
                                // The shared cart is refreshed from the response before the
                                // navigator refreshes recommendations and closes the screen.
                                PickupShoppingCartManager.updateCart(it)
                                mNavigator?.updateRecommend()
                                mNavigator?.close()
                            },
                            {
                                val exception = if (it is CompositeException) it.exceptions[1] else it
                                when (exception) {
                                    is DataException -> {
                                        // Handle error
                                        if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                    }
                                    else -> {
                                        exception?.message?.let { error.set(it) }
                                    }
                                }
                            }
                    )
            )
        }

    }

    /**
     * Parses the selection exactly as addToOrder does, then turns updatingProduct into an update
     * request carrying the new quantity, spec, SKUs and extras.
     */
    fun updateProductInCart() {
        mCustomJson.value?.let {
            val obj = JSONObject(it)
            if (!obj.has("id")) return
            val id = obj.getString("id")

            if (!obj.has("spec_id")) return
            val specId = obj.getString("spec_id")

            if (!obj.has("sku")) return
            val sku = obj.getString("sku")

            if (!obj.has("spec_sku")) return
            val specSku = obj.getString("spec_sku")

            if (!obj.has("qty")) return
            val qty = obj.getString("qty").toInt()

            if (!obj.has("categories")) return
            val categories = obj.getJSONObject("categories")

            val extras = mutableListOf<PickupAddExtra>()
            categories.keys().forEach {
                val category: JSONObject = categories.getJSONObject(it)
                if (category.has("is_extra") && category.getInt("is_extra") > 0
                        && category.has("category_items")) {
                    val items = category.getJSONArray("category_items")
                    for (i in 0..(items.length() - 1)) {
                        val item = items.getJSONObject(i)
                        if (item.has("qty") && item.getInt("qty") > 0) {
                            val extraQty = item.getInt("qty")
                            if (item.has("extra_id")) {
                                val extraId = item.getString("extra_id")
                                if (item.has("extra_sku")) {
                                    val extraSku = item.getString("extra_sku")
                                    val extra = PickupAddExtra(extraId,extraSku,extraQty)
                                    extras.add(extra)
                                }
                            }
                        }
                    }
                }
            }

            // The parsed id is read but not used. The item being changed is identified through
            // updatingProduct.
            val request: PickupUpdateProductRequest = updatingProduct!!.toUpdateProductRequest(dataManager = mDataManager, quantity = qty, specId = specId, addExtra = extras, newSku = sku, newSpecSku = specSku)
            mDisposables.add(mDataManager.updatePickupProductInCart(request)
                    .doOnSubscribe {
                        isLoading.set(true)
                    }
                    .doFinally {
                        isLoading.set(false)
                    }
                    .subscribe(
                            {
                                PickupShoppingCartManager.updateCart(it)
                                // Unlike addToOrder, success only refreshes the cart and closes
                                // the screen, without updateRecommend.
                                mNavigator?.close()
                            },
                            {
                                // Failures here skip the CompositeException unwrapping and the
                                // "unknown error" filter, so any message is emitted on error.
                                it?.message?.let { error.set(it) }
                            }
                    )
            )
        }
    }

    /**
     * Keeps a strong reference until the ViewModel is gone, and success callbacks call it only
     * when it is set.
     */
    fun setNavigator(navigator: CustomizationNavigator) {
        mNavigator = navigator
    }

    /**
     * Receives a changed selection JSON from the screen. It stores the JSON first, then copies
     * price, quantity, id and options from it.
     */
    @Throws(JSONException::class)
    fun setSelectUpdate(json: String) {
        try {
            // The JSON is stored before parsing, so even a selection that fails below is the one
            // later sent by addToOrder or saveCustomize.
            mCustomJson.postValue(json)
            val obj = JSONObject(json)
            val price = obj.getInt("total_price")
            // A total_price below 1 returns before quantity, id, options and the update flag are
            // touched. The finally block still increments the click count.
            if (price < 1) return

            // Integer division drops the remainder: a total_price of 2550 becomes 25.
            this.price.set(price / 100)
            Unit.toString()
            quantity.set(obj.getInt("qty"))
            id.set(obj.getString("id"))

            // mUpdated.value may not yet show a value posted just before, because postValue
            // delivers it later on the main thread.
            if (mUpdated.value == true && mClickCount > 0){
                mUpdated.postValue(false)
            }

            options.set(obj.getString("specificationsStr"))
        } finally {
            // Runs even when getInt or getString throws for a missing key. That exception still
            // reaches the caller, as @Throws declares.
            mClickCount++
        }
    }

    /**
     * Saves the current selection JSON under the selected product id, and marks it as saved by
     * posting true to mUpdated when the server returns a result.
     */
    fun saveCustomize(){
        val applyRequest = PickupPruductCustomize(id.get()!!, mCustomJson.value)
        mDisposables.add(mDataManager.saveProductCustomize(applyRequest)
                .doOnSubscribe {
                    isLoading.set(true)
                }
                .doFinally {
                    isLoading.set(false)
                }
                .subscribe(
                        {
                            if (it != null){
                                // Logs the returned product id through LoggingProvider's e.
                                e("save return " + it.product_id)
                                mUpdated.postValue(true)
                            }
                        },
                        {
                            val exception = if (it is CompositeException) it.exceptions[1] else it
                            when (exception) {
                                is DataException -> {
                                    // Handle error
                                    if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                }
                                else -> {
                                    exception?.message?.let { error.set(it) }
                                }
                            }
                        }
                )
        )
    }

    /**
     * Sends an empty customization string for the selected id to clear the saved customization.
     */
    fun removeCustomize(){

        val applyRequest = PickupPruductCustomize(id.get()!!,"")
        mDisposables.add(mDataManager.removeProductCustomize(applyRequest)
                .doOnSubscribe {
                    isLoading.set(true)
                }
                .doFinally {
                    isLoading.set(false)
                }
                .subscribe(
                        {
                            if (it != null){
                                // Posts null instead of false, so observers can tell a removal
                                // apart from a selection that merely changed.
                                mUpdated.postValue(null)
                            }
                        },
                        {
                            val exception = if (it is CompositeException) it.exceptions[1] else it
                            when (exception) {
                                is DataException -> {
                                    // Handle error
                                    if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                }
                                else -> {
                                    exception?.message?.let { error.set(it) }
                                }
                            }
                        }
                )
        )
    }

    /**
     * Loads product details separately from the customization flow and posts each result to
     * coffeeProduct.
     */
    fun getProductDetail(id: String){
        mDisposables.add(mDataManager.getPickupProductDetail(id)
                .doOnSubscribe{
                    isLoading.set(true)
                }
                .doFinally{
                    isLoading.set(false)
                }
                .subscribe(
                        {
                            mProduct.postValue(it)
                        },
                        {
                            val exception = if (it is CompositeException) it.exceptions[1] else it
                            when (exception) {
                                is DataException -> {
                                    // Handle error
                                    if (exception.type != "unknown error") exception.message?.let { error.set(it) }
                                }
                                else -> {
                                    exception?.message?.let { error.set(it) }
                                }
                            }
                        }

                )
        )

    }

    override fun onCleared() {
        super.onCleared()

        // The first-dialog flag is written to DataManager when the ViewModel is cleared, and
        // firstDialog reads it when first accessed.
        mDataManager.setPickupCustomizationFirstDialog()
        // Clearing disposes every request still running, so its callbacks no longer run after the
        // screen is gone.
        mDisposables.clear()
    }

    /**
     * addToOrder calls updateRecommend and then close on success, and updateProductInCart calls
     * only close.
     */
    interface CustomizationNavigator {
        fun updateRecommend()
        fun close()
    }

    interface ProductListener{
        fun recommend()
    }

    /**
     * Lazy, so DataManager is read once, on first access. Later changes to the stored flag do not
     * update this instance.
     */
    val firstDialog: ObservableBoolean by lazy {
        ObservableBoolean(mDataManager.getPickupCustomizationFirstDialog())
    }



}
