/*
 * Keeps app-wide cart state in one singleton and exposes it to screens through LiveData. Regular
 * pay requests, pickup pre-bodies and combos live in keyed maps, and the put and remove helpers
 * recompute cartTotal after each change. Filtering helpers return either all entries or only the
 * non-preheat and non-unavailable ones, depending on CartAdapter.isFilterEnabled. addCart and
 * addPickupCart run the network call on the IO dispatcher and then publish the returned counts on
 * the main thread. Because the helpers call setValue, they must be invoked from the main thread.
 */
package app.ecommerce.bag.adapter

import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.util.coroutineResourceOf
import app.util2.intOrZero
import com.jaldara.cn.ecommerce.common.model.ComboItems
import com.jaldara.cn.ecommerce.common.model.CustomerAddressData
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceDeliveryCustomizationData
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCustomizationData
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody
import com.jaldara.cn.ecommerce.common.model.ProductInfo
import com.jaldara.cn.ecommerce.network.data.ECommerceState
import ecommerce.ui.error.handleError as showErrorDialog
import ecommerce.ui.error.handleFailure as showFailureDialog
import app.ecommerce.util2.getMemberLevelCode
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description 购物袋管理
 */
object CartManager {
    var isUpdated = false
    var isForceRefresh = false
    var pickupCustomization = ECommercePickupCustomizationData()
    var deliveryCustomization = ECommerceDeliveryCustomizationData()
    /**
     * Read once when the object is first touched, so ECommerceEntry must already be set up by
     * then.
     */
    private val dataManager = ECommerceEntry.getInstance().dataManager
    var cartLimit = 30
    var excludedRegions = arrayListOf("香港特别行政区", "澳门特别行政区", "台湾省")
    /**
     * Keyed by the caller's id, so putting an existing id replaces the request instead of adding a
     * second one.
     */
    val payRequests = ConcurrentHashMap<String, ECommercePayRequest>()
    val pickUpPreBodies = ConcurrentHashMap<String, PickUpProductPreBody>() //自提商品
    val cartItemIds = HashSet<String>()
    val staticItemIds = HashSet<String>()
    val selectedIds = HashSet<String>()
    val pickupItemIds = HashSet<String>()
    val cartTotal = MutableLiveData<Int>()
    val comboMap = ConcurrentHashMap<String, ComboItems>()
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    var products: List<ProductInfo> = arrayListOf()

    /**
     * Both counters start at -1, a value apart from the 0 that clearCart and the null-count
     * fallbacks below write.
     */
    val productCountLive = MutableLiveData<Int>(-1)
    val productCountData: LiveData<Int> = productCountLive
    val lineQtyLive = MutableLiveData<Int>(-1)
    val lineQtyData: LiveData<Int> = lineQtyLive

    val totalQtyLive = MutableLiveData<Int>()
    val addBagSuccess = MutableLiveData<Boolean>()
    val refreshCart = MutableLiveData<Boolean>()
    val checkoutEnabled = MutableLiveData<Boolean>()
    val checkoutEnabledLive: LiveData<Boolean> = checkoutEnabled

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> = errorMessage


    val customerAddress = MutableLiveData<CustomerAddressData>()
    val customerAddressLive: LiveData<CustomerAddressData> = customerAddress

    var lastMessage = ""


    /**
     * Each comboQty goes through intOrZero before summing, so combos count by quantity rather than
     * by entry.
     */
    fun getComboTotalQty(): Int = comboMap.values.sumBy { it.comboQty.intOrZero() }

    fun onCountChanged(count: Int) {

    }

    /**
     * refresh cart count
     */
    fun refreshCartTotal() {
        // The default queued=false keeps only requests whose product has preheat == false. For
        // example, regular quantities 2 and 3, a preheat quantity of 4 and one combo with comboQty
        // 1 give 2 + 3 + 1 = 6. pickUpPreBodies do not enter this sum.
        val regularQty = filterPayRequests().sumBy { it.product?.qty ?: 0 }
        val comboQty = getComboTotalQty()
        cartTotal.setValue(regularQty + comboQty)

    }

    /**
     * Only payRequests is emptied, so cartTotal is written as 0. comboMap, pickUpPreBodies and the
     * id sets keep their contents.
     */
    fun clearCart() {
        payRequests.clear()
        cartTotal.setValue(payRequests.size)
        lineQtyLive.setValue(0)

    }

    fun putPayRequest(id: String, product: ECommercePayRequest) {
        payRequests[id] = product
        refreshCartTotal()
    }

    fun putPickUpPreBody(id: String, product: PickUpProductPreBody) {
        pickUpPreBodies[id] = product
        refreshCartTotal()
    }

    fun removePayRequest(id: String) {
        if (payRequests.containsKey(id)) {
            payRequests.remove(id)
        }
        // Runs even when the id was absent, so observers get a fresh total either way.
        refreshCartTotal()
    }

    fun removePickUpPreBody(id: String) {
        if (pickUpPreBodies.containsKey(id))
            pickUpPreBodies.remove(id)
        refreshCartTotal()
    }


    fun containsPayRequest(id: String) = payRequests.containsKey(id)

    /**
     * Static ids come first and pay-request item numbers follow. Nothing removes duplicates, so an
     * id in both sources appears twice.
     */
    fun getAllItemNos(): List<String> = mutableListOf<String>().apply {
        addAll(staticItemIds)
        addAll(getPayRequestItemNos())
    }

    fun getTotalItemCount(): Int = pickupItemIds.size + pickUpPreBodies.size

    fun getComboIds(): List<String> {
        return if (!CartAdapter.isFilterEnabled) {
            comboMap.keys.toList()
        } else {
            // Comparing with false drops combos whose unavailable flag is null as well as true.
            comboMap.filter { it.value.unavailable == false }.keys.toList()
        }
    }

    fun getComboItems(): List<ComboItems> {
        return if (!CartAdapter.isFilterEnabled) {
            comboMap.values.toList()
        } else {
            comboMap.filter { it.value.unavailable == false }.values.toList()
        }
    }

    fun getPayRequestItemNos(): List<String> = mutableListOf<String>().apply {
        payRequests.values.forEach loop@{
            // Requests without an itemNo are skipped in both modes.
            val itemNo = it.itemNo ?: return@loop
            if (!CartAdapter.isFilterEnabled) {
                add(itemNo)
            } else {
                if (it.product?.preheat == false) {
                    add(itemNo)
                }
            }

        }
    }

    /**
     * queued == true returns every request, and false returns only non-preheat ones. null matches
     * neither branch, so it yields an empty list. A request with a null product or null preheat is
     * never included unless queued is true.
     */
    fun filterPayRequests(queued: Boolean? = false) = mutableListOf<ECommercePayRequest>().apply {
        for ((_, payRequest) in payRequests) {
            if (queued == true) {
                add(payRequest)
                continue
            }
            if (payRequest.product?.preheat == false && queued == false) {
                //常规商品
                add(payRequest)
            }
        }
    }

    /**
     * The first product with a matching itemNo wins. The method falls back to "1" both when there
     * is no match and when that product's qty is null.
     */
    fun getItemQty(itemNo: String): String {
        for (product in products) {
            if (itemNo == product.itemNo) {
                return product.qty ?: "1"
            }
        }
        return "1"
    }


    fun addCart(body: ECommerceAddCartBody, callback: ((String?) -> Unit)?) {
        // Each call starts a new scope that is not tied to any screen's lifecycle. The body starts
        // on Main, so the LiveData writes below can use setValue.
        CoroutineScope(Dispatchers.Main).launch {
            // Set on the body itself before the request, so the caller's object is changed.
            body.userLevel = getMemberLevelCode().toString()
            val response = coroutineResourceOf(Dispatchers.IO) {
                dataManager.addToCart(body)
            }
            when (response.status) {
                ECommerceState.FAILURE -> {
                    // Dialogs go to whichever base activity is current. If there is none, the
                    // response is dropped quietly and the callback is not invoked.
                    ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showFailureDialog(response.failureMessage)
                }
                ECommerceState.ERROR -> {
                    if ("prod" == "stag") {
                        ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showErrorDialog(response.throwable?.message.orEmpty())
                    } else {
                        ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showErrorDialog()
                    }
                }
                else -> {
                    if (response.isSuccessfully) {
                        val cartResponse = response.data
                        if (cartResponse != null) {
                            lineQtyLive.setValue(cartResponse.lineQty ?: 0)
                            totalQtyLive.setValue(cartResponse.totalQty ?: 0)
                            // The callback receives null and is only reached on a successful
                            // response with non-null data. Failure and error paths never call it.
                            callback?.invoke(null)
                        }
                    }
                }
            }
        }
    }

    fun addPickupCart(
        storeId: String,
        menuSkuId: String,
        qty: Int,
        menuSpuId: String,
        callback: ((String?) -> Unit)? = null,
        activityId: String? = null
    ) {
        CoroutineScope(Dispatchers.Main).launch {

            // The fields are passed to the request as given. Only productCount is read back from
            // the response.
            val response = coroutineResourceOf(Dispatchers.IO) {
                dataManager.getMopCartDetail(
                    storeId,
                    menuSkuId,
                    qty,
                    menuSpuId,
                    activityId
                )
            }
            when (response.status) {
                ECommerceState.FAILURE -> {
                    ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showFailureDialog(response.failureMessage)
                }
                ECommerceState.ERROR -> {
                    if ("prod" == "stag") {
                        ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showErrorDialog(response.throwable?.message.orEmpty())
                    } else {
                        ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.showErrorDialog()
                    }
                }
                else -> {
                    if (response.isSuccessfully) {
                        val cartResponse = response.data
                        if (cartResponse != null) {
                            // A null productCount is published as 0. This path leaves lineQty and
                            // totalQty untouched.
                            productCountLive.setValue(cartResponse.productCount ?: 0)
                            callback?.invoke(null)
                        }
                    }
                }
            }
        }
    }


}
