/*
 * Drives a coupon product-pool screen where the user picks a required number of items. Each store
 * change after the first refetches the coupon's products; the coupon callbacks fill
 * categoryResource, from which the flat product list, the category tree, the title and the grid
 * beans in products derive. addProduct records each pick in addedProducts, raises selected counts
 * in the grid and tree, and appends a cart bean; checkSelectionFull then either requests a server
 * discount or sums prices locally. addCartAndGoToPage sends addedProducts to the cart. coupon and
 * activity must be assigned before the store changes or a product is customized.
 */
package com.jaldara.cn.delivery.ui.redeem

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.common.livedata.Event2
import app.common.request.callApi
import app.core.MainApplication
import app.delivery.coupon2.CouponApi
import app.delivery.data.MopDataManager
import app.delivery.product.repository.ProductRepository
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import app.ordering.singleproduct.OrderingSingleProductCategory
import app.ordering.singleproduct.ProductsViewModel
import app.ordering.singleproduct.SingleProductsPoolBean
import app.util2.intOrZero
import app.util2.isNotNullOrEmpty
import app.util2.map2
import app.util2.switchMap2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.services.address.model.CustomerAddress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DeliverySingleProductPoolViewModel(
    private val modDataManager: MopDataManager,
    productRepository: ProductRepository,
    internal val srKitRepository: CouponApi,
    internal val shoppingCartRepository: ShoppingCartSync,
    internal val orderTimeRepository: ReserveSelector,
    internal val cartRepository: CartRepository,
    stateHandle: SavedStateHandle
): ProductsViewModel() {

    /**
     * Number of items the coupon requires, set from the fetched total; with 0, even an empty
     * selection counts as full in checkSelectionFull.
     */
    var requiredCount = 0

    /**
     * Read when building uiData and when the store changes, so it must be assigned first or
     * lateinit throws.
     */
    lateinit var coupon: CouponsEntity

    /**
     * Launches customization and receives its results; must be set before onCustomizeClick.
     */
    lateinit var activity: DeliverySingleProductPoolActivity

    /**
     * Set to loading by the store observer and to success or error by the coupon callbacks;
     * menuProducts, uiData and categories derive from it.
     */
    val categoryResource = MediatorLiveData<Resource<List<DeliveryMenuCategory>>>()

    val selectedMenuProduct = MutableLiveData<DeliveryMenuProduct>()
    /**
     * Each selected product starts a load that emits loading, then success or error on the main
     * thread; its subscription is disposed only in onCleared.
     */
    val productDetail: LiveData<Resource<DeliveryProduct>> = selectedMenuProduct.switchMap2 { product ->
        MutableLiveData<Resource<DeliveryProduct>>().apply {
            value = Resource.loading(null)
            onClearedDisposables.add(modDataManager.getProductInfo(modDataManager.getLocale2(), product.id ?: "", orderTimeRepository.getOrderTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    value = Resource.success(it)
                },{
                    value = Resource.error(null, it)
                }))
        }
    }

    val productBeanInCartList = MutableLiveData<MutableList<SingleProductsPoolBean>>()

    /**
     * The size check keeps reduce from throwing on an empty list; counts 1 and 2 give 3.
     */
    override val totalSelectedCount: LiveData<Int> = Transformations.switchMap(productBeanInCartList) { list ->
        MutableLiveData<Int>().apply {
            value = if (list.size > 0) list.map { it.selectedCount }.reduce { a, b -> a + b } else 0
        }
    }

    /**
     * Below the required count, both prices hold the local sum of cart bean prices; at or above
     * it, DiscountResultHandler sets them from the server.
     */
    val discountPrice = MutableLiveData<Int>()
    var originalPrice: Int? = 0

    val selectionFull = MutableLiveData<Boolean>()

    /**
     * Posted true from a background thread five seconds after the selection becomes full.
     */
    val fullTipTimeout = MutableLiveData<Boolean>()

    val selectedAddress: LiveData<CustomerAddress> = AddressManagement.getSelectedAddressLiveData()

    val couponStateEvent = MutableLiveData<Event2<Boolean>>()

    val loading = MutableLiveData<Boolean>()

    val addCartError = MutableLiveData<Throwable>()

    /**
     * Raw picks in order, repeats included; both the add-to-cart and the discount requests send
     * this list.
     */
    internal val addedProducts = mutableListOf<DeliveryAddProduct>()

    val onClearedDisposables by lazy { CompositeDisposable() }

    // The first selected-store emission is ignored
    private var skipNextStoreChange = true

    /**
     * One customization string per product id; addProduct drops an id's earlier entry before
     * adding a new one, and getProductType reads it.
     */
    private val customizations = mutableListOf<Pair<String?, String>>()

    /**
     * Keeps categoryResource's status; on success it flattens the tree and tags each product with
     * its subcategory name.
     */
    private val menuProducts: LiveData<Resource<List<DeliveryMenuProduct>>> = categoryResource.map2 {
        when(it.status) {
            State.LOADING -> Resource.loading<List<DeliveryMenuProduct>>(null)
            State.SUCCESS -> Resource.success<List<DeliveryMenuProduct>>(flattenProducts(it.data))
            State.ERROR -> Resource.error<List<DeliveryMenuProduct>>(it.errorBody, it.throwable)
        }
    }

    private val uiData: LiveData<UiData> = categoryResource.map2 {
        UiData(
                coupon.title ?: "",
                coupon.usageDescription ?: ""
        )
    }

    override val title: LiveData<String> = uiData.map2(UiDataTitleSelector)

    /**
     * Grid beans; their counts are changed in place and the value reassigned so observers are
     * notified.
     */
    override val products = MediatorLiveData<Resource<List<SingleProductsPoolBean>>>()

    override val hintText = MutableLiveData<String>()

    override val noticeText = MutableLiveData<String>()

    override val usageDescriptionEvent = MutableLiveData<Event2<Pair<String, String>>>()

    override val tipText = MutableLiveData<String>()

    override val addressTitle = MediatorLiveData<String>()

    override val addressDetail = MediatorLiveData<String>()

    override val categories: LiveData<List<OrderingSingleProductCategory>> = categoryResource.map2(MenuToSubCategoryMapper)

    init {
        addressTitle.value = ""
        addressDetail.value = ""
        AddressManagement.getSelectedPoiLiveData().value?.let {
            addressTitle.value = it.title
            addressDetail.value = it.snippet
        }
        // A selected address replaces only the detail line; without one, the point of interest
        // fills both title and detail.
        addressDetail.addSource(selectedAddress) { address ->
            if (address != null) {
                addressDetail.value = address.addressName ?: ""
            } else {
                AddressManagement.getSelectedPoiLiveData().value?.let {
                    addressTitle.value = it.title
                    addressDetail.value = it.snippet
                }
            }
        }
        products.addSource(menuProducts) { resource ->
            if (resource == null) return@addSource
            when (resource.status) {
                State.LOADING -> products.value = Resource.loading(null)
                // Price is divided by 100 with integer division, so 2850 becomes 28; each bean
                // starts unselected with a count of 0.
                State.SUCCESS -> products.value = Resource.success(resource.data!!.map { product ->
                    SingleProductsPoolBean(
                            product.name ?: "",
                            product.catalogName ?: "",
                            product.id ?: "",
                            product.defaultImage ?: "",
                            product.price.intOrZero() / 100,
                            product.stockAvailable(),
                            product.defaultAttr ?: "",
                            0,
                            false,
                            product.type.intOrZero(),
                            product.subProductSkuList
                    )
                })
                State.ERROR -> products.value = Resource.error(resource.errorBody, resource.throwable)
            }
        }
        // Clears the selection, shows loading and refetches the coupon's products for the new
        // store, sending an empty id when there is no store.
        categoryResource.addSource(ModStoreManagement.selectedStore) { store ->
            if (skipNextStoreChange) {
                skipNextStoreChange = false
                return@addSource
            }
            clearSelection()
            categoryResource.value = Resource.loading(null)
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService
                    ?.getModRedeemCouponProducts(coupon, store?.id ?: "", callbacks = CouponCallbackBinder(this))
        }
    }

    /**
     * A customized result goes to the activity; otherwise the first returned product is added at
     * its spec price, and the cart animation starts when that product matched a grid bean.
     */
    override fun onCustomizeClick(
            singleProductsPoolBean: SingleProductsPoolBean
    ) {
        MainApplication.getInstance().getTracker().setPreScreenProperties(mapOf(
                Pair("referer_screen_name", "MOD_COUPON_MENU")
        ))
        DeliverySinglePoolProductCustomizationActivity.start(
                activity,
                singleProductsPoolBean.id,
                CustomizationConfig(
                        subProductSkuList = singleProductsPoolBean.subProductSkuList
                )
        ) { _: Boolean, data: Intent? ->
            val customizationAddProduct = data?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")
            val hasCustomization = data?.getBooleanExtra("key_has_customization", false).toBooleanOrFalse()
            // Nothing is added when no result product came back, which includes a null data
            // intent.
            if (customizationAddProduct == null) return@start
            if (hasCustomization) {
                activity.addCustomizedProduct(customizationAddProduct)
            } else {
                val one = customizationAddProduct.body.products.getOrNull(0)
                one?.let {
                    addProduct(DeliveryAddProduct(
                            it.id,
                            it.id,
                            it.sku,
                            it.sku,
                            it.specPrice,
                            it.qty
                    ), it.specPrice.intOrZero(), "")?.let { bean ->
                        activity.getAddCartAnimator().start(bean.defaultImage)
                    }
                }
            }
        }
    }

    /**
     * Null lists count as empty; two subcategories holding 2 and 3 products give 5, each with
     * catalogName set to its subcategory's name.
     */
    fun flattenProducts(list: List<DeliveryMenuCategory>?): List<DeliveryMenuProduct> {
        if (list == null) return emptyList()
        return list.flatMap { it.subCategories ?: emptyList() }
                .flatMap { category ->
                    val products = category.products
                    products?.forEach { it.catalogName = category.name }
                    products ?: emptyList()
                }
    }

    override fun onUsageDescriptionClick() {
        usageDescriptionEvent.value = Event2(Pair(uiData.value?.title ?: "", uiData.value?.description ?: ""))
    }

    /**
     * An id missing from the flattened menu leaves the selection unchanged, so no detail load
     * starts.
     */
    override fun onProductDetailClick(product: SingleProductsPoolBean) {
        menuProducts.value?.data?.firstOrNull { it.id == product.id }?.let {
            selectedMenuProduct.value = it
        }
    }

    /**
     * Does nothing when there are no picks; loading stays true until callApi returns, and results
     * go through AddCartSuccessHandler or AddCartErrorHandler.
     */
    fun addCartAndGoToPage(onSuccess: () -> Unit) {
        if (addedProducts.isEmpty()) return
        viewModelScope.launch {
            loading.value = true
            callApi(
                    onSuccess = AddCartSuccessHandler(this@DeliverySingleProductPoolViewModel, onSuccess),
                    onError = AddCartErrorHandler(this@DeliverySingleProductPoolViewModel),
                    request = { AddCartRequestCoroutine.run(this@DeliverySingleProductPoolViewModel) }
            )
            loading.value = false
        }
    }

    /**
     * Only the first product in the body is added, so the body's product list must not be empty.
     */
    fun addProductFromBody(
            productId: String,
            price: Int,
            body: DeliveryAddProductBody,
            customization: String?
    ): SingleProductsPoolBean? {
        return addProduct(body.products[0], price, customization)
    }

    /**
     * Returns the grid bean for the product id, or null when the grid lacks that id; in that case
     * the item joins addedProducts but adds no cart bean, so checkSelectionFull does not count it.
     */
    fun addProduct(
            product: DeliveryAddProduct,
            price: Int,
            customization: String?
    ): SingleProductsPoolBean? {
        customizations.removeAll(MatchProductPredicate(product))
        if (customization != null) customizations.add(Pair(product.id, customization))
        addedProducts.add(product)
        val bean = increaseSelectedCount(product)
        if (bean != null) {
            val list = productBeanInCartList.value ?: mutableListOf()
            // A non-empty customization must be a JSON object with a specificationsStr string, or
            // JSONException is thrown; the cart bean then shows that string instead of the default
            // attribute.
            val json = if (customization != null && customization.isNotEmpty()) JSONObject(customization) else null
            val specifications = json?.getString("specificationsStr")
            list.add(SingleProductsPoolBean(bean.name, bean.catalogName, bean.id, bean.defaultImage, price, bean.stockAvailable,
                    specifications ?: bean.defaultAttr,
                    product.qty, bean.checked, bean.type, bean.subProductSkuList
            ))
            productBeanInCartList.value = list
        }
        checkSelectionFull()
        return bean
    }

    /**
     * Adds the quantity to the grid bean and to the bean with the same id in the category tree,
     * then reassigns both values so observers redraw; the cast requires categories to be a
     * MutableLiveData at runtime.
     */
    private fun increaseSelectedCount(product: DeliveryAddProduct): SingleProductsPoolBean? {
        products.value?.data?.firstOrNull {
            it.id == product.id
        }?.let { bean ->
            bean.selectedCount = bean.selectedCount + product.qty
            products.value = products.value
            categories.value
                    ?.flatMap { category -> category.subCategories.flatMap { it.products ?: emptyList() } }
                    ?.firstOrNull { it.id == bean.id }
                    ?.let {
                        it.selectedCount = it.selectedCount + product.qty
                        (categories as MutableLiveData<List<OrderingSingleProductCategory>>).value = categories.value
                    }
        }
        return products.value?.data?.firstOrNull { it.id == product.id }
    }

    /**
     * Only a success handler is passed; DiscountResultHandler writes both prices.
     */
    private fun calculateDiscountPrice() {
        viewModelScope.launch {
            callApi(
                    onSuccess = DiscountResultHandler(this@DeliverySingleProductPoolViewModel),
                    request = { CalculateDiscountCoroutine.run(this@DeliverySingleProductPoolViewModel) }
            )
        }
    }

    // 设置组合里面数量到0，清除购物车
    fun clearSelection() {
        products.value?.data?.forEach {
            it.selectedCount = 0
        }
        products.value = products.value
        // The store observer calls this before refetching, so the tree here still belongs to the
        // previous store.
        categories.value
                ?.flatMap { category -> category.subCategories.flatMap { it.products ?: emptyList() } }
                ?.forEach {
                    it.selectedCount = 0
                }

        (categories as MutableLiveData<List<OrderingSingleProductCategory>>).value = categories.value

        productBeanInCartList.value = mutableListOf()
        addedProducts.clear()
        // Written only when currently true, so observers never receive a redundant false.
        if (selectionFull.value == true) {
            selectionFull.value = false
        }
        originalPrice = 0
        discountPrice.value = 0
    }

    /**
     * Checks only the first entry for the id; a non-empty string means CUSTOMIZE, and anything
     * else, including no entry, means NON_CUSTOMIZE.
     */
    fun getProductType(id: String?): Int {
        return if (customizations.firstOrNull { it.first == id }?.second.isNotNullOrEmpty()) {
            CartProduct.ProductType.CUSTOMIZE.type
        } else {
            CartProduct.ProductType.NON_CUSTOMIZE.type
        }
    }

    /**
     * Uses postValue, so callers on any thread reach observers on the main thread.
     */
    fun onAddCartError(e: Throwable) {
        addCartError.postValue(e)
    }

    /**
     * Compares the summed selectedCount of the cart beans with requiredCount. At or above it, the
     * first call sets full and starts the timeout timer, and every call requests a server
     * discount. Below it, both prices become the sum of bean prices, and a set full flag is
     * cleared. Example: requiredCount 3 with counts 1 and 1 and prices 20 and 18 gives 38 for both
     * prices.
     */
    fun checkSelectionFull() {
        val isFull = selectionFull.value ?: false
        val count = productBeanInCartList.value?.fold(0) { acc: Int, bean: SingleProductsPoolBean ->
            acc + bean.selectedCount
        } ?: 0
        if (count >= requiredCount) {
            if (!isFull) {
                selectionFull.value = true
                onClearedDisposables.add(
                        Observable.timer(
                                5000L,
                                TimeUnit.MILLISECONDS
                        ).subscribeOn(Schedulers.io())
                                .subscribe {
                                    fullTipTimeout.postValue(true)
                                }
                )
            }
            calculateDiscountPrice()
        } else {
            // intOrZero turns the null from an absent cart list into 0.
            val totalPrice = productBeanInCartList.value?.fold(0) { acc: Int, bean: SingleProductsPoolBean ->
                acc + bean.price
            }.intOrZero()
            discountPrice.value = totalPrice
            originalPrice = totalPrice
            if (isFull) {
                selectionFull.value = false
            }
        }
    }

    /**
     * Disposes pending detail loads and the full-tip timer.
     */
    override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }

    /**
     * Coupon title and usage description, read by title and onUsageDescriptionClick.
     */
    data class UiData(
            val title: String,
            val description: String
    )
}
