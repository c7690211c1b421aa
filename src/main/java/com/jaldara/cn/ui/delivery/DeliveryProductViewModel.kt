/*
 * Loads one delivery product's details into observable fields for data binding, then lets the user
 * add that product, or a recommended up-sell or cross-sell item, to the cart. setData must run
 * first, because it fills the lateinit `product` that the add, personalize and recommendation
 * methods read. Results go out through the PublishSubjects (productAdded, error,
 * showIngredientEvent) and the isLoading BehaviorSubject, and navigation goes through the
 * navigator given to setNavigator. Every subscription is kept in `disposables`. After the main
 * product is added or personalized, `recommendation` switches from the up-sell list to the
 * cross-sell list and `disableAdd` becomes true.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toAddProductRequest
import com.jaldara.cn.core.extension.toGaProduct

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.regex.Pattern

import javax.inject.Inject

class DeliveryProductViewModel @Inject constructor(private val mDataManager: DataManager) : ViewModel(), GaProvider {

    var coverImages = ObservableField<List<String>>(emptyList())
    var title = ObservableField<String>("")
    val newFlag = ObservableBoolean()
    var description = ObservableField<String>("")
    var description2 = ObservableField<String>("")
    var note = ObservableField<String>("")
    var productType = ObservableInt(0)
    var productPrice = ObservableField<String>("")
    val showIngredientEvent = PublishSubject.create<String>()
    /**
     * Holds the up-sell list after loading and is replaced by the cross-sell list in
     * showCrossSell.
     */
    var recommendation: ObservableField<List<DeliveryMenuProductModel>> = ObservableField()
    /**
     * Stays false until the product detail has loaded, and is turned off while an add request is
     * running.
     */
    val canAddProduct = ObservableBoolean(false)
    val disableAdd = ObservableBoolean(false)
    var upSell: List<DeliveryMenuProductModel> = emptyList()
    var crossSell: List<DeliveryMenuProductModel> = emptyList()

    val productAdded = PublishSubject.create<Product>()
    val productName = PublishSubject.create<String>()
    val error = PublishSubject.create<String>()
    val isLoading = BehaviorSubject.create<Boolean>()

    /**
     * Nullable, so every navigation call does nothing when no navigator is set.
     */
    private var mNavigator: DeliveryProductNavigator? = null

    var disposables: CompositeDisposable = CompositeDisposable()
    lateinit var product: Product
    var fromListName: String = ""
    var fromListPosition: Int = 0

    interface DeliveryProductNavigator {
        fun personalize(product: Product, isCrossUpSell: Boolean = false, position: Int = -1)
        fun viewProduct(product: DeliveryMenuProductModel, position: Int)
        fun close()
    }

    fun setNavigator(navigator: DeliveryProductNavigator?) {
        mNavigator = navigator
    }

    /**
     * A null fromList or fromPosition keeps the earlier value, which starts as "" and 0.
     */
    fun setData(productId: String, categoryCode: Int, fromList: String?, fromPosition: Int?) {
        isLoading.set(true)
        fromList?.let { fromListName = it }
        fromPosition?.let { fromListPosition = it }
        disposables.add(mDataManager.getProductDetail(productId, true)
                .doFinally {
                    isLoading.set(false)
                }.subscribe({
            product = it

            // set images, with the first gif and the first video appended
            it.mediaInfo?.images?.let { images ->
                it.mediaInfo?.gifs?.firstOrNull()?.let { images.add(it) }
                // The gif and the video are appended to the product's own images list, so their
                // sequence in sortAndSetImages comes from their position at the end of that list.
                it.mediaInfo?.video?.firstOrNull()?.let { images.add(it) }
                sortAndSetImages(images)
            }

            // name
            title.set(it.name)

            // isNew
            newFlag.set(it.isNew())

            productName.set(it.name)

            // description
            val result = product.description.split('/')
            // "A/B/C" fills description, description2 and note. "A/B" has two parts, so the whole
            // string goes into description and the other two fields keep their earlier values.
            if (result.size == 3) {
                description.set(result[0])
                description2.set(result[1])
                note.set(result[2])
            } else {
                description.set(product.description)
            }

            // Both requests run at the same time, but only the up-sell result is shown right away;
            // a negative flag skips the request.
            if (it.hasUpSell >= 0) loadUpSell()
            if (it.hasCrossSell >= 0) loadCrossSell()

            // product type
            productType.set(it.type)

            // price
            productPrice.set(getPriceStringWithSymbol(it.defaultPrice))

            // Set last, so adding is only enabled once product and all fields are filled.
            canAddProduct.set(true)
        }, {
            // A failure emits an error code and then closes the screen through the navigator.
            if (it is DataException) {
                error.set(DeliveryCodeUtil.encode(it))
            } else {
                error.set("not found")
            }
            mNavigator?.close()
        }))
    }

    /**
     * Each entry gets a sequence: the single digit between dashes, or its index plus one for gif
     * and mp4 entries. For example ["x-3-.jpg", "y-1-.jpg", "z-2-.jpg", "a.gif"] gives [3, 1, 2,
     * 4]. y is dropped because its sequence is 1, and the result is z, x, a.gif. An entry without
     * a digit that is not a gif or mp4 returns early, and coverImages keeps its previous value.
     */
    private fun sortAndSetImages(images: MutableList<String>) {
        val sequenceArray = IntArray(images.size)
        val pattern = Pattern.compile("-([0-9])-")
        images.forEachIndexed { index, s ->
            val result = pattern.matcher(s)
            if (!result.find() && !s.endsWith("gif") && !s.endsWith("mp4")) {
                return // no sequence number in the image src, leave the cover images unchanged
            }
            if (s.endsWith("gif")) {
                sequenceArray[index] = index + 1
            } else if (s.endsWith("mp4")) {
                sequenceArray[index] = index + 1
            } else {
                val s = result.group(1)
                sequenceArray[index] = s.toInt()
            }
        }
        // indexOf finds the first match, so duplicate strings all take the first copy's sequence.
        val sortedImages = images.filterIndexed { index, _ -> sequenceArray[index] != 1 }.sortedBy { sequenceArray[images.indexOf(it)] }
        coverImages.set(sortedImages)
    }

    /**
     * Only the first group is used, and only in-stock products are kept. A failure is ignored and
     * leaves recommendation unchanged.
     */
    private fun loadUpSell() {
        disposables.add(mDataManager.getUpSell(product.id).subscribe({
            val upsellGroup = it.firstOrNull()
            val products = upsellGroup?.products?.filter { it.stockAvailable() }
            products?.let {
                upSell = it
                recommendation.set(upSell)
            }
        }, {

        }))
    }

    /**
     * The filtered list is only stored here. It is shown later by showCrossSell.
     */
    private fun loadCrossSell() {
        disposables.add(mDataManager.getCrossSell(product.id).subscribe({
            val crossSellGroup = it.firstOrNull()
            crossSellGroup?.products?.filter { it.stockAvailable() }?.let { crossSell = it }
        }, {

        }))
    }

    private fun showCrossSell() {
        recommendation.set(crossSell)
        disableAdd.set(true)
    }

    /**
     * The analytics event is sent before the cart-limit check, so a tap on a full cart is still
     * counted.
     */
    fun addProductToOrder(position: Int) {
        val label = String.format("Product information - Tap to add %s to order", product.name)
        sendGaEvent("Delivery", "Product information", label)
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        val request = product.toAddProductRequest(mDataManager)
        disposables.add(mDataManager.addProductToCart(request)
                .doOnSubscribe {
                    isLoading.set(true)
                    canAddProduct.set(false)
                }.doFinally {
                    isLoading.set(false)
                    canAddProduct.set(true)
                }.subscribe({
            val gaProduct = product.toGaProduct(position, variant = "Customization: NA")
            sendGaEEAddToOrderEvent(gaProduct, fromListName)
            ShoppingCartManager.updateCart(it)
            productAdded.set(product)
            // Swaps the recommendations to cross-sell only after the cart has been updated.
            showCrossSell()
        }, {
            if (it is DataException) {
                error.set(DeliveryCodeUtil.encode(it))
                // Passes this view model along with the product name so the unavailable-item case
                // can be handled.
                DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
            } else {
                error.set("add-fail")
            }
        }))
    }

    fun personalizeDone(personalizedProduct: Product) {
        // A personalization result for another product, such as an up-sell item, leaves the
        // recommendations as they are.
        if (product.id == personalizedProduct.id) showCrossSell()
    }

    fun viewCrossUpSell(product: DeliveryMenuProductModel, position: Int) {
        mNavigator?.viewProduct(product, position)
    }

    /**
     * Fetches the full product detail first, so the navigator gets a Product instead of the menu
     * model.
     */
    fun personalizeCrossUpSell(id: String, position: Int) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        disposables.add(mDataManager.getProductDetail(id, true)
                .doOnSubscribe {
                    isLoading.set(true)
                }.doFinally {
                    isLoading.set(false)
                }.subscribe({
            mNavigator?.personalize(it, true, position)
        }, {
            if (it is DataException) {
                error.set(DeliveryCodeUtil.encode(it))
            } else {
                error.set("add-fail")
            }
        }))
    }

    fun addCrossUpSell(id: String) {
        if (ShoppingCartManager.reachLimit()) {
            error.set("cart-full")
            return
        }
        // Set inside flatMap so the error handler can name the item. If the detail fetch fails, it
        // stays null and the main product's name is used.
        var itemName: String? = null
        disposables.add(mDataManager.getProductDetail(id, true)
                .doOnSubscribe {
                    isLoading.set(true)
                    canAddProduct.set(false)
                }.flatMap {
                    itemName = it.name
                    // zip pairs the cart response with the fetched product, so the success handler
                    // can emit the item that was actually added.
                    Single.zip(mDataManager.addProductToCart(it.toAddProductRequest(mDataManager)), Single.just(it) , BiFunction<ShoppingCart, Product, Pair<ShoppingCart, Product>> { cart, p -> cart to p })
                }.doFinally {
                    isLoading.set(false)
                    canAddProduct.set(true)
                }.subscribe({
            ShoppingCartManager.updateCart(it.first)
            // Unlike addProductToOrder, this path sends no analytics and does not switch
            // recommendations.
            productAdded.set(it.second)
        }, {
            if (it is DataException) {
                error.set(DeliveryCodeUtil.encode(it))
                DeliveryCodeUtil.handleItemUnavailable(it, itemName ?: product.name, this)
            } else {
                error.set("add-fail")
            }
        }))
    }

    fun showIngredient() {
        showIngredientEvent.set("show")
    }

    fun onBackClick() {
        mNavigator?.close()
    }

    fun personalizeProduct(position: Int) {
        // Uses the same analytics label as addProductToOrder, so both actions are reported as
        // adding the product.
        val label = String.format("Product information - Tap to add %s to order", product.name)
        sendGaEvent("Delivery", "Product information", label)
        mNavigator?.personalize(product, false, position)
    }
}
