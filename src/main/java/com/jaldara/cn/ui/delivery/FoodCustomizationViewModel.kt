/*
 * Backs a product customization screen where the user picks a quantity and a temperature option,
 * sees a live price, and then either adds the product to the cart or updates an existing cart
 * line. setData fills the display fields from a Product and renders its temperature extra.
 * setUpdateData, which reads product and so must come after setData, preselects quantity and
 * temperature from a cart item. A property callback on quantity and chosenTemperature keeps the
 * options text and price current. addToOrder and updateProductInCart send the chosen extras
 * through DataManager, refresh ShoppingCartManager, notify the registered listener and close the
 * navigator, reporting progress and failures through isLoading and error.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModel
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.Addition
import com.jaldara.cn.common.model.delivery.AdditionWrapper
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toAddProductRequest
import com.jaldara.cn.core.extension.toUpdateProductRequest
import com.jaldara.cn.core.extension.toGaProduct

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class FoodCustomizationViewModel @Inject constructor(private val mDataManager: DataManager) : ViewModel(), GaProvider {

    /**
     * Matched against AdditionWrapper.code to pick out the temperature group from the product's
     * extras.
     */
    enum class AddInType(val code: String) {
        TEMPERATURE("ProcessMethod")
    }

    /**
     * Matched against Addition.code to route each temperature choice to temperatureWarmed or
     * temperatureNotWarmed.
     */
    enum class TemperatureType(val code: String) {
        WARMED("6200026"),
        NOT_WARMED("DefaultProcess")
    }

    lateinit var navigator: Navigator
    lateinit var product: Product
    /**
     * Set only by setUpdateData; updateProductInCart throws when it is still null.
     */
    var updatingProduct: ProductInCart? = null
    private var mFromList = ""
    private var mFromPosition = -1
    private var mResultListener: FoodCustomizationFragment.FoodCustomizationResultListener? = null
    private var mUpdateResultListener: FoodCustomizationFragment.FoodCustomizationUpdateResultListener? = null

    val image = ObservableField("")
    val name = ObservableField("")
    val newFlag = ObservableBoolean(false)
    val options = ObservableField("")
    val quantity = ObservableInt(1)
    val temperatureVisible = ObservableBoolean(false)
    val temperatureTitle =ObservableField("")
    /**
     * Any change here fires onChooseChangedListener, so price and options follow the selection.
     */
    val chosenTemperature = ObservableField<Addition>()
    /**
     * Baseline used by reset and isAllDefault; setUpdateData leaves it untouched, so it stays the
     * menu default even when editing a cart line.
     */
    val defaultTemperature = ObservableField<Addition>()
    val temperatureWarmed = ObservableField<Addition>()
    val temperatureNotWarmed = ObservableField<Addition>()
    val temperatureExtra = ObservableField<AdditionWrapper>()
    val price = ObservableFloat(0f)
    /**
     * False while a cart request is in flight, so the action stays disabled until doFinally runs.
     */
    val canProceed = ObservableBoolean(true)

    /**
     * A PublishSubject, so error codes reach only observers subscribed at the moment they are
     * emitted.
     */
    val error = PublishSubject.create<String>()
    /**
     * A BehaviorSubject, so an observer that subscribes late still receives the latest loading
     * state.
     */
    val isLoading = BehaviorSubject.create<Boolean>()

    /**
     * Recomputes the summary text and price whenever quantity or chosenTemperature changes.
     */
    private val onChooseChangedListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            generateOptions()
            updateButtonStatus()
        }
    }

    /**
     * Read by addToOrder, which sends the list-click event only when fromList is not blank and
     * fromPosition is 0 or more.
     */
    private var fromList = ""
    private var fromPosition = -1
    var isUpdateMode = ObservableBoolean(false)

    init {
        quantity.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenTemperature.addOnPropertyChangedCallback(onChooseChangedListener)
    }

    private val mDisposables = CompositeDisposable()

    /**
     * product is assigned first because renderTemperature sets chosenTemperature, and the callback
     * then reads product inside updateButtonStatus. When several extras carry the temperature
     * code, the last one wins.
     */
    fun setData(item: Product, fl: String, fp: Int) {
        product = item
        fromList = fl
        fromPosition = fp

        image.set(item.defaultImage)
        name.set(item.name)
        newFlag.set(item.isNew())

        product.addExtra?.forEach {
            if (it.code == AddInType.TEMPERATURE.code) {
                renderTemperature(it)
                temperatureExtra.set(it)
            }
        }

        // Needed when no temperature extra exists, because the callback only fires on an actual
        // value change.
        updateButtonStatus()
    }

    fun setResultListener(listener: FoodCustomizationFragment.FoodCustomizationResultListener) {
        mResultListener = listener
    }

    /**
     * Setting quantity recomputes the price. Each addition in the temperature group whose id
     * appears in the cart item's extras becomes the chosen one, so the last match wins. The menu
     * default stays in defaultTemperature.
     */
    fun setUpdateData(productInCart: ProductInCart) {
        isUpdateMode.set(true)

        updatingProduct = productInCart
        quantity.set(productInCart.qty)

        val ids = productInCart.addExtra?.map {
            it.id
        } ?: listOf()

        if (ids.isNotEmpty()) {
            product.addExtra?.forEach { addInType ->
                addInType.extraList?.forEach { addIn ->
                    if (ids.contains(addIn.id)) {
                        if (addInType.code == AddInType.TEMPERATURE.code) {
                            chosenTemperature.set(addIn)
                        }
                    }
                }
            }
        }
    }

    fun setUpdateResultListener(listener: FoodCustomizationFragment.FoodCustomizationUpdateResultListener) {
        mUpdateResultListener = listener
    }

    private fun renderTemperature(temperature: AdditionWrapper) {
        renderAddition(
            temperature,
            temperatureTitle,
            defaultTemperature,
            chosenTemperature,
            temperatureVisible) {
            when (it.code) {
                TemperatureType.WARMED.code -> temperatureWarmed.set(it)
                TemperatureType.NOT_WARMED.code -> temperatureNotWarmed.set(it)
            }
        }
    }

    /**
     * Sets the title, then walks every addition. Each one with isDefault == 1 becomes both the
     * default and the chosen value, so the last such entry wins. init runs for every entry.
     * visible becomes true even when extraList is null.
     */
    private fun renderAddition(additionWrapper: AdditionWrapper, title: ObservableField<String>, field: ObservableField<Addition>, chosen: ObservableField<Addition>, visible: ObservableBoolean, init: (Addition) -> Unit) {
        title.set(additionWrapper.name)
        additionWrapper.extraList?.let {
            it.forEach {
                if (it.isDefault == 1) {
                    field.set(it)
                    chosen.set(it)
                }
                init(it)
            }

            // Fall back to the first option when none is marked as default
            if (field.get() == null) {
                it.firstOrNull()?.let { first ->
                    field.set(first)
                    chosen.set(first)
                }
            }
        }

        visible.set(true)
    }

    /**
     * Yields an empty string when no temperature is chosen.
     */
    private fun generateOptions() {
        val optionBuilder = StringBuilder()

        chosenTemperature.get()?.let {
            optionBuilder.append(it.name)
        }

        options.set(optionBuilder.toString())
    }

    /**
     * Adds the chosen temperature's price to the base price, multiplies by quantity and divides by
     * 100. For example, a price of 1500 plus an option of 200 at quantity 2 gives 3400, which is
     * shown as 34.0.
     */
    private fun updateButtonStatus() {
        var totalPrice = product.price

        chosenTemperature.get()?.let {
            totalPrice += it.price
        }

        totalPrice *= quantity.get()

        price.set(totalPrice / 100f)
    }

    fun chooseTemperature(temperature: Addition) {
        chosenTemperature.set(temperature)
    }

    /**
     * Both sets go through the property callback, so price and options refresh too.
     */
    fun reset() {
        quantity.set(1)
        chosenTemperature.set(defaultTemperature.get())
    }

    /**
     * Builds the analytics variant text. For example, if the default temperature named Hot is
     * still chosen, the result is "Customization: No, Preparation: Hot". With no temperature extra
     * at all, the result is "Customization: No, " with an empty list.
     */
    private fun getEEVariantList(): String {
        val variantList = ArrayList<Pair<String, String>>()

        if (temperatureExtra.get() != null) {
            chosenTemperature.get()?.let {
                variantList += "Preparation" to it.name
            }
        }

        return "Customization: ${ if (chosenTemperature.get() == defaultTemperature.get()) {"No"} else "Yes"}," +
                " ${ variantList.joinToString(", ", transform = { "${it.first}: ${it.second}"})}"
    }

    /**
     * The customization event fires only when the selection differs from the default.
     */
    fun addToOrder() {
        if (!isAllDefault()) {
            sendGaEvent(GaEnum.product_customization_from_lists)
        }

        // When the cart limit is reached for this quantity, only "cart-full" is emitted and no
        // request is sent.
        val reachLimit = ShoppingCartManager.reachLimit(quantity.get())
        if (reachLimit) {
            error set "cart-full"
        } else {
            if(fromList.isNotBlank() && fromPosition >= 0) {
                sendGaEEProductClickEvent(fromList, product.name, product.toGaProduct(fromPosition))
            }
            val addInList = getAddExtraList()

            val request = listOf(AddProduct(
                product.id,
                product.id,
                quantity.get(),
                addInList)).toAddProductRequest(mDataManager)

            // doFinally restores isLoading and canProceed after success, after error and on
            // disposal alike.
            mDisposables.add(mDataManager.addProductToCart(request)
                .doOnSubscribe {
                    isLoading set true
                    canProceed.set(false)
                }
                .doFinally {
                    isLoading set false
                    canProceed.set(true)
                }
                .subscribe ({
                    ShoppingCartManager.updateCart(it)
                    mResultListener?.onCustomizationResult(product, getEEVariantList())
                    navigator.close()
                }, {
                    // Only DataException failures get an encoded code and the item-unavailable
                    // handling. Any other failure maps to "Unknown".
                    if (it is DataException) {
                        error set DeliveryCodeUtil.encode(it)
                        DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
                    } else {
                        error set "Unknown"
                    }
                }))
        }
    }

    private fun isAllDefault(): Boolean {
        return chosenTemperature.get() == defaultTemperature.get()
    }

    /**
     * Requires setUpdateData first. The cart item's specId is kept, while quantity and extras are
     * replaced by the current selection.
     */
    fun updateProductInCart() {
        if (!isAllDefault()) {
            sendGaEvent(GaEnum.product_customization_from_shopping_bag)
        }

        val addInList = getAddExtraList()

        val productInCart = updatingProduct ?: throw Exception("updatingProduct should never be null")

        val request = productInCart.toUpdateProductRequest(
            mDataManager,
            quantity.get(),
            specId = productInCart.specId,
            addExtra = addInList
        )

        mDisposables.add(
            mDataManager.updateProductInCart(request)
                .doOnSubscribe {
                    isLoading set true
                    canProceed.set(false)
                }
                .doFinally {
                    isLoading set false
                    canProceed.set(true)
                }
                .subscribe({
                    ShoppingCartManager.updateCart(it)
                    mUpdateResultListener?.onUpdateResult(getEEVariantList())
                    navigator.close()
                }, {
                    // Unlike addToOrder, this path does not call handleItemUnavailable, and
                    // unknown failures map to "update-error".
                    if (it is DataException) {
                        error set DeliveryCodeUtil.encode(it)
                    } else {
                        error set "update-error"
                    }
                })
        )
    }

    /**
     * Holds at most one entry, the chosen temperature with a count of 1, and is empty when nothing
     * is chosen.
     */
    private fun getAddExtraList(): List<AddExtra> {
        val addInList = ArrayList<AddExtra>()
        chosenTemperature.get()?.let {
            addInList.add(AddExtra(it.id, 1))
        }
        return addInList
    }

    /**
     * The analytics event is sent before navigation.
     */
    fun close() {
        sendGaEvent(GaEnum.product_customization_tap_on_close_cta)
        navigator.close()
    }

    /**
     * Disposes pending cart requests, so their success handlers cannot touch the listeners or the
     * navigator after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mDisposables.clear()
    }

    /**
     * Must be assigned before addToOrder, updateProductInCart or close run, because it is
     * lateinit.
     */
    interface Navigator {
        fun close()
    }
}
