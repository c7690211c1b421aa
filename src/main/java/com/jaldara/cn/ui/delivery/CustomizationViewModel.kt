/*
 * Backs a drink customization screen by turning a Product's size and temperature specifications
 * and its add-in groups into data-binding fields. Each group gets a title, a visibility flag, a
 * default option, a chosen option and named slots keyed by code. Callbacks registered in init
 * rebuild the option summary and total price whenever a choice or the quantity changes; choosing a
 * size first re-renders that size's nested temperatures. setData must run first; setUpdateData
 * then restores choices from a cart item. addToOrder and updateProductInCart turn the choices into
 * a DataManager request and report progress, errors and results through subjects, listeners and
 * the navigator.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModel
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.Addition
import com.jaldara.cn.common.model.delivery.AdditionWrapper
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.Specification
import com.jaldara.cn.common.model.delivery.SpecificationWrapper
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.delivery.set
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.toAddProductRequest
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.extension.toUpdateProductRequest

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Requests go through the injected DataManager, and their subscriptions are collected in
 * mDisposables so onCleared can dispose them.
 */
class CustomizationViewModel @Inject constructor(
        private val mDataManager: DataManager
) : ViewModel(), LoggingProvider, GaProvider {
    /**
     * The navigator and both result listeners are optional; every call on them uses a safe call,
     * so an unset one is skipped.
     */
    private var mNavigator: CustomizationNavigator? = null
    private var mResultListener: CustomizationFragment.CustomizationResultListener? = null
    private var mUpdateResultListener: CustomizationFragment.CustomizationUpdateResultListener? = null


    /**
     * Assigned only by setData, so setUpdateData, reset, addToOrder and updateProductInCart must
     * not run before it or the lateinit access throws.
     */
    lateinit var product: Product

    /**
     * Set only by setUpdateData; updateProductInCart throws when it is still null.
     */
    var updatingProduct: ProductInCart? = null

    val image = ObservableField<String>("")
    val name = ObservableField<String>("")
    val newFlag = ObservableBoolean(false)
    val options = ObservableField<String>("")
    /**
     * Starts at 1 and multiplies the summed unit price in updateButtonStatus; it is observed, so
     * every change recomputes price and options.
     */
    val quantity = ObservableInt(1)

    /**
     * Size group: sizeVisible turns on only when the first specification wrapper has at least one
     * entry, and a non-null sizeExtra is what lets the size appear in the analytics variant
     * string.
     */
    val sizeVisible = ObservableBoolean(false)
    val sizeTitle = ObservableField<String>("")
    val chosenSize = ObservableField<Specification>()
    val defaultSize = ObservableField<Specification>()
    val sizeTall = ObservableField<Specification>()
    val sizeGrande = ObservableField<Specification>()
    val sizeVenti = ObservableField<Specification>()
    val sizeExtra = ObservableField<SpecificationWrapper>()

    /**
     * Temperature fields are filled from the specifications nested under the chosen size, not from
     * the product directly, so they are rewritten each time the size changes.
     */
    val temperatureVisible = ObservableBoolean(false)
    val temperatureTitle = ObservableField<String>("")
    val chosenTemperature = ObservableField<Specification>()
    val defaultTemperature = ObservableField<Specification>()
    val temperatureHot = ObservableField<Specification>()
    val temperatureExtraHot = ObservableField<Specification>()
    val temperatureCold = ObservableField<Specification>()
    val temperatureLessCold = ObservableField<Specification>()
    val temperatureExtra = ObservableField<SpecificationWrapper>()

    val espressoVisible = ObservableBoolean(false)
    val espressoTitle = ObservableField<String>("")
    val chosenEspresso = ObservableField<Addition>()
    val defaultEspresso = ObservableField<Addition>()
    val espressoDecaf = ObservableField<Addition>()
    val espressoStandard = ObservableField<Addition>()
    val espressoExtraShot = ObservableField<Addition>()
    val espressoExtraDoubleShot = ObservableField<Addition>()
    val espressoExtra = ObservableField<AdditionWrapper>()

    /**
     * Holds the product's no-ice add-in group; its first extra is merged into each temperature
     * list as an extra option.
     */
    val lightIceExtra = ObservableField<AdditionWrapper>()

    val foamVisible = ObservableBoolean(false)
    val foamTitle = ObservableField<String>("")
    val chosenFoam = ObservableField<Addition>()
    val defaultFoam = ObservableField<Addition>()
    val foamStandard = ObservableField<Addition>()
    val foamExtra = ObservableField<AdditionWrapper>()

    val processVisible = ObservableBoolean(false)
    val processTitle = ObservableField<String>("")
    val chosenProcess = ObservableField<Addition>()
    val defaultProcess = ObservableField<Addition>()
    val processStandard = ObservableField<Addition>()
    val processExtra = ObservableField<AdditionWrapper>()

    val milkVisible = ObservableBoolean(false)
    val milkTitle = ObservableField<String>("")
    val chosenMilk = ObservableField<Addition>()
    val defaultMilk = ObservableField<Addition>()
    val wholeMilk = ObservableField<Addition>()
    val skimMilk = ObservableField<Addition>()
    val soyMilk = ObservableField<Addition>()
    val milkExtra = ObservableField<AdditionWrapper>()

    val creamVisible = ObservableBoolean(false)
    val creamTitle = ObservableField<String>("")
    val chosenCream = ObservableField<Addition>()
    val defaultCream = ObservableField<Addition>()
    val creamStandard = ObservableField<Addition>()
    val creamNoWhippedCream = ObservableField<Addition>()
    val creamExtraWhippedCream = ObservableField<Addition>()
    val creamExtra = ObservableField<AdditionWrapper>()

    val sweetnessVisible = ObservableBoolean(false)
    val sweetnessTitle = ObservableField<String>("")
    val chosenSweetness = ObservableField<Addition>()
    val defaultSweetness = ObservableField<Addition>()
    val sweetnessLess = ObservableField<Addition>()
    val sweetnessStandard = ObservableField<Addition>()
    val sweetnessExtra = ObservableField<AdditionWrapper>()

    /**
     * Syrups are kept as a whole list rather than named slots, and unlike the other groups there
     * is no first-item fallback when none is marked default.
     */
    val syrupVisible = ObservableBoolean(false)
    val syrupList = ObservableField<List<Addition>>()
    val chosenSyrup = ObservableField<Addition>()
    val defaultSyrup = ObservableField<Addition>()

    val syrupSweetnessVisible = ObservableBoolean(false)
    val chosenSyrupSweetness = ObservableField<Addition>()
    val defaultSyrupSweetness = ObservableField<Addition>()
    val syrupSweetnessStandard = ObservableField<Addition>()
    val syrupSweetnessLess = ObservableField<Addition>()

    /**
     * extraSugarBag is the offered add-on and addExtraSugarBag is the user's opt-in; the bag
     * counts toward price, summary and add-ins only while the flag is true.
     */
    val extraSugarBagVisible = ObservableBoolean(false)
    val extraSugarBag = ObservableField<Addition>()
    val addExtraSugarBag = ObservableBoolean(false)

    /**
     * Holds major units: updateButtonStatus sums integer prices and divides by 100, so 7000
     * becomes 70.0.
     */
    val price = ObservableFloat(0f)

    /**
     * Goes false while an add or update request is in flight and back to true when it finishes
     * either way.
     */
    val canProceed = ObservableBoolean(true)

    /**
     * Emits short error codes: "cart-full", "specification-id", "Unknown", "update-error", or
     * whatever DeliveryCodeUtil.encode returns for a DataException.
     */
    val error = PublishSubject.create<String>()
    /**
     * A BehaviorSubject, so a subscriber that attaches late still receives the latest loading
     * state.
     */
    val isLoading = BehaviorSubject.create<Boolean>()

    /**
     * Where the product was opened from, for analytics; the product click event is sent only when
     * the list name is non-blank and the position is zero or more, so the defaults suppress it.
     */
    private var fromList: String = ""
    private var fromPosition: Int = -1

    /**
     * Turned on only by setUpdateData and never turned off here.
     */
    var isUpdateMode = ObservableBoolean(false)

    fun setNavigator(navigator: CustomizationNavigator) {
        mNavigator = navigator
    }

    /**
     * Add-in groups are rendered before the size group so lightIceExtra is already set when
     * renderSpecifications sets chosenSize, whose callback renders temperatures and merges no-ice
     * into them. If the add-in list has no no-ice group, no merge happens.
     */
    fun setData(item: Product, fl: String, fp: Int) {
        product = item
        fromList = fl
        fromPosition = fp

        image.set(item.defaultImage)
        name.set(item.name)
        newFlag.set(item.isNew())

        // Codes that match no AddInType are ignored. Syrup, syrup sweetness and add-on groups are
        // rendered but their wrappers are not stored in an Extra field, so they do not gate
        // entries in getEEVariantList.
        product.addExtra?.forEach {
            when (it.code) {
                AddInType.NO_ICE.code -> lightIceExtra.set(it)
                AddInType.ESPRESSO.code -> {
                    renderEspresso(it)
                    espressoExtra.set(it)
                }
                AddInType.FOAM.code -> {
                    renderFoam(it)
                    foamExtra.set(it)
                }
                AddInType.PROCESS.code -> {
                    renderProcess(it)
                    processExtra.set(it)
                }
                AddInType.MILK.code -> {
                    renderMilk(it)
                    milkExtra.set(it)
                }
                AddInType.CREAM.code -> {
                    renderCream(it)
                    creamExtra.set(it)
                }
                AddInType.SWEETNESS.code -> {
                    renderSweetness(it)
                    sweetnessExtra.set(it)
                }
                AddInType.SYRUP.code -> renderSyrup(it)
                AddInType.SYRUP_SWEETNESS.code -> renderSyrupSweetness(it)
                AddInType.ADD_ON.code -> renderAddOn(it)
            }
        }
        // Only the first specification wrapper is used as the size group; any others are ignored.
        product.specifications?.firstOrNull()?.let {
            renderSpecifications(it)
            sizeExtra.set(it)
        }
    }

    fun setResultListener(listener: CustomizationFragment.CustomizationResultListener) {
        mResultListener = listener
    }

    // Returns the no-ice temperature option if the cart item carries the no-ice add-in
    private fun lightIceSelectedOrNot(tmpSize: SpecificationWrapper, productInCart: ProductInCart): Specification? =
            lightIceExtra.get()
                    ?.extraList
                    ?.firstOrNull()
                    ?.let { lightIceAddIn ->
                        productInCart.addExtra
                                ?.firstOrNull {
                                    it.id == lightIceAddIn.id
                                }
                                ?.let { lightIceAddInCart ->
                                    tmpSize.specifications.firstOrNull {
                                        // Finds the temperature entry whose id equals the no-ice
                                        // add-in id, which exists only after
                                        // mergeLightIceToTemperature has added it; yields null
                                        // when the cart item does not carry that add-in.
                                        it.id == lightIceAddInCart.id
                                    }
                                }
                    }

    /**
     * Needs setData to have run. A drink sent with no-ice is stored under the cold spec id plus
     * the no-ice add-in, so this matches the cart's specId against each size's temperatures and
     * then swaps cold for no-ice when that add-in is present.
     */
    fun setUpdateData(productInCart: ProductInCart) {
        isUpdateMode.set(true)
        updatingProduct = productInCart

        quantity.set(productInCart.qty)

        // Sizes with nested temperatures are matched by temperature id; sizes without them are
        // matched by their own id in the run branch.
        product.specifications
                ?.firstOrNull()
                ?.specifications
                ?.forEach {
                    it.specifications
                            ?.firstOrNull()
                            ?.specifications
                            ?.let { temperatures ->
                                for (temperature in temperatures) {
                                    if (temperature.id == productInCart.specId) {
                                        // The merge must come before lightIceSelectedOrNot so the
                                        // no-ice temperature entry exists to be found.
                                        mergeLightIceToTemperature(it.specifications?.firstOrNull()!!)
                                        // Setting the size fires its callback, which re-renders
                                        // temperatures and picks a default; the chosenTemperature
                                        // set right after must come second so the cart's
                                        // temperature overrides that default.
                                        chosenSize.set(it)
                                        chosenTemperature.set(
                                                lightIceSelectedOrNot(it.specifications?.firstOrNull()!!, productInCart)
                                                        ?: temperature
                                        )
                                        // Stops at the first matching temperature of this size;
                                        // other sizes are still scanned.
                                        break
                                    }
                                }
                            }
                            ?: run {
                                if (it.id == productInCart.specId) {
                                    chosenSize.set(it)
                                }
                            }
                }

        // With no add-ins on the cart item, the defaults chosen by setData stay in place.
        val productExtras = productInCart.addExtra?.map { it.id } ?: listOf()
        if (productExtras.isEmpty()) {
            return
        }

        // Every group's extras are checked against the cart's add-in ids; if several extras of one
        // group match, the last one scanned stays chosen. The no-ice group is not listed here
        // because the temperature step above handles it.
        product.addExtra?.forEach { addIn ->
            addIn.extraList?.forEach { extra ->
                if (productExtras.contains(extra.id)) {
                    when (addIn.code) {
                        AddInType.ESPRESSO.code -> chosenEspresso.set(extra)
                        AddInType.FOAM.code -> chosenFoam.set(extra)
                        AddInType.PROCESS.code -> chosenProcess.set(extra)
                        AddInType.MILK.code -> chosenMilk.set(extra)
                        AddInType.CREAM.code -> chosenCream.set(extra)
                        AddInType.SWEETNESS.code -> chosenSweetness.set(extra)
                        AddInType.SYRUP.code -> chosenSyrup.set(extra)
                        AddInType.SYRUP_SWEETNESS.code -> chosenSyrupSweetness.set(extra)
                        AddInType.ADD_ON.code -> {
                            // Only the sugar bag add-on is recognised; its presence in the cart
                            // turns the opt-in flag on.
                            if (extra.code == AddOnType.AdditionalSugarBag.code) {
                                addExtraSugarBag.set(true)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setUpdateResultListener(listener: CustomizationFragment.CustomizationUpdateResultListener) {
        mUpdateResultListener = listener
    }

    /**
     * An entry with isDefault 1 becomes both default and chosen, the last such entry winning; with
     * none, the first entry is used. Each chosenSize set fires the size callback, so temperatures
     * are re-rendered for the new size.
     */
    private fun renderSpecifications(wrapper: SpecificationWrapper) {
        sizeTitle.set(wrapper.name)
        wrapper.specifications.forEach {
            if (it.isDefault == 1) {
                chosenSize.set(it)
                defaultSize.set(it)
            }
            when (it.code) {
                CupSizeType.TALL.code -> sizeTall.set(it)
                CupSizeType.GRANDE.code -> sizeGrande.set(it)
                CupSizeType.VENTI.code -> sizeVenti.set(it)
            }
        }
        wrapper.specifications.firstOrNull()?.let {
            if (defaultSize.get() == null) {
                chosenSize.set(it)
                defaultSize.set(it)
            }
            sizeVisible.set(true)
        }

    }

    /**
     * Called from the chosenSize callback with the size's first nested wrapper. The default is
     * cleared first so the previous size's default cannot leak in, then it is chosen by isDefault,
     * else by the previously chosen temperature's code, else the first entry. Example: moving from
     * Tall with Cold to a size with no default keeps Cold, but takes that size's own Cold entry.
     */
    private fun renderTemperature(wrapper: SpecificationWrapper) {
        var tmpChosenTemp: Specification? = null

        mergeLightIceToTemperature(wrapper)

        defaultTemperature.set(null)
        temperatureTitle.set(wrapper.name)
        wrapper.specifications.forEach {
            if (it.isDefault == 1) {
                tmpChosenTemp = it
                defaultTemperature.set(it)
            }
            when (it.code) {
                TemperatureType.HOT.code -> temperatureHot.set(it)
                TemperatureType.EXTRA_HOT.code -> temperatureExtraHot.set(it)
                TemperatureType.COLD.code -> temperatureCold.set(it)
                TemperatureType.LESS_COLD.code -> temperatureLessCold.set(it)
            }
        }

        // Reached with a null default only when the new size marks no temperature as default, so a
        // previous choice is kept only in that case.
        chosenTemperature.get()?.let { chosen ->
            if (defaultTemperature.get() == null) {
                wrapper.specifications.forEach {
                    if (it.code == chosen.code) {
                        tmpChosenTemp = it
                        defaultTemperature.set(it)
                    }
                }
            }
        }
        wrapper.specifications.firstOrNull()?.let {
            if (defaultTemperature.get() == null) {
                tmpChosenTemp = it
                defaultTemperature.set(it)
            }
            temperatureVisible.set(true)
        }

        // Set once at the end so the shared change callback fires once, which also refreshes the
        // summary and price skipped by the size callback.
        chosenTemperature.set(tmpChosenTemp)

    }

    // Offers the no-ice add-in as a temperature option, priced like the cold one
    private fun mergeLightIceToTemperature(wrapper: SpecificationWrapper) {
        lightIceExtra.get()
                ?.extraList
                ?.firstOrNull()
                ?.let { lightIceAddIn ->
                    var lightIceSpec = wrapper.specifications.firstOrNull {
                        it.code == lightIceAddIn.code
                    }
                    // Reuses an entry with the same code if one exists, so repeated calls do not
                    // add duplicates; otherwise appends a non-default entry to the product's own
                    // list, built from the add-in's id, code, name and status with sequence 99.
                    if (lightIceSpec == null) {
                        lightIceSpec = Specification()
                        lightIceSpec.code = lightIceAddIn.code
                        lightIceSpec.id = lightIceAddIn.id
                        lightIceSpec.name = lightIceAddIn.name
                        lightIceSpec.sequence = 99
                        lightIceSpec.status = lightIceAddIn.status
                        lightIceSpec.isDefault = 0
                        lightIceSpec.specifications = null
                        wrapper.specifications.add(lightIceSpec)
                    }
                    // The price is copied from the entry with the COLD code on every call.
                    wrapper.specifications.forEach {
                        when (it.code) {
                            TemperatureType.COLD.code -> lightIceSpec.price = it.price
                        }
                    }
                }
    }

    /**
     * Each known code is also stored in a named slot for the layout; extras with other codes are
     * reachable only as default or chosen.
     */
    private fun renderEspresso(wrapper: AdditionWrapper) {
        renderAddition(wrapper, espressoTitle, defaultEspresso, chosenEspresso, espressoVisible) {
            when (it.code) {
                EspressoType.DECAF.code -> espressoDecaf.set(it)
                EspressoType.STANDARD.code -> espressoStandard.set(it)
                EspressoType.EXTRA_SHOT.code -> espressoExtraShot.set(it)
                EspressoType.EXTRA_DOUBLE_SHOT.code -> espressoExtraDoubleShot.set(it)
            }
        }
    }

    private fun renderFoam(wrapper: AdditionWrapper) {
        renderAddition(wrapper, foamTitle, defaultFoam, chosenFoam, foamVisible) {
            when (it.code) {
                FoamType.NO_FOAM.code -> foamStandard.set(it)
            }
        }
    }

    private fun renderProcess(wrapper: AdditionWrapper) {
        renderAddition(wrapper, processTitle, defaultProcess, chosenProcess, processVisible) {
            when (it.code) {
                ProcessType.STIRRED.code -> processStandard.set(it)
            }
        }
    }

    private fun renderMilk(wrapper: AdditionWrapper) {
        renderAddition(wrapper, milkTitle, defaultMilk, chosenMilk, milkVisible) {
            when (it.code) {
                MilkType.WHOLE.code -> wholeMilk.set(it)
                MilkType.SKIM.code -> skimMilk.set(it)
                MilkType.SOY.code -> soyMilk.set(it)
            }
        }
    }

    private fun renderCream(wrapper: AdditionWrapper) {
        renderAddition(wrapper, creamTitle, defaultCream, chosenCream, creamVisible) {
            when (it.code) {
                CreamType.STANDARD.code -> creamStandard.set(it)
                CreamType.NO_WHIPPED_CREAM.code -> creamNoWhippedCream.set(it)
                CreamType.EXTRA_WHIPPED_CREAM.code -> creamExtraWhippedCream.set(it)
            }
        }
    }

    private fun renderSweetness(wrapper: AdditionWrapper) {
        renderAddition(wrapper, sweetnessTitle, defaultSweetness, chosenSweetness, sweetnessVisible) {
            when (it.code) {
                SweetnessType.LESS_SUGAR.code -> sweetnessLess.set(it)
                SweetnessType.STANDARD.code -> sweetnessStandard.set(it)
            }
        }
    }

    /**
     * Shared body of the single-choice add-in groups. The isDefault 1 extra becomes default and
     * chosen, the last one winning; otherwise the first extra is used. The default field is not
     * cleared first, so the fallback applies only while it is still empty. Visibility turns on
     * even when the list is null or empty.
     */
    private fun renderAddition(
            wrapper: AdditionWrapper,
            title: ObservableField<String>,
            deFt: ObservableField<Addition>,
            chosen: ObservableField<Addition>,
            visible: ObservableBoolean,
            initItem: (Addition) -> Unit
    ) {
        title.set(wrapper.name)
        wrapper.extraList?.let {
            it.forEach { extra ->
                if (extra.isDefault == 1) {
                    deFt.set(extra)
                    chosen.set(extra)
                }
                initItem(extra)
            }
            if (deFt.get() == null) {
                it.firstOrNull()?.let { de ->
                    deFt.set(de)
                    chosen.set(de)
                }
            }
        }
        visible.set(true)
    }

    /**
     * Without an isDefault 1 extra, chosenSyrup stays null, so no syrup is priced, summarised or
     * sent until the user picks one.
     */
    private fun renderSyrup(wrapper: AdditionWrapper) {
        syrupList.set(wrapper.extraList)
        wrapper.extraList?.forEach {
            if (it.isDefault == 1) {
                defaultSyrup.set(it)
                chosenSyrup.set(it)
            }
        }
        syrupVisible.set(true)
    }

    /**
     * Like renderSyrup, this has no first-item fallback; without an isDefault 1 entry, nothing is
     * chosen.
     */
    private fun renderSyrupSweetness(wrapper: AdditionWrapper) {
        wrapper.extraList?.forEach {
            if (it.isDefault == 1) {
                defaultSyrupSweetness.set(it)
                chosenSyrupSweetness.set(it)
            }
            when (it.code) {
                SyrupSweetnessType.STANDARD.code -> syrupSweetnessStandard.set(it)
                SyrupSweetnessType.LESS_SUGAR.code -> syrupSweetnessLess.set(it)
            }
        }
        syrupSweetnessVisible.set(true)
    }

    /**
     * Only the sugar bag code is recognised, and the add-on row is shown only when that extra is
     * present.
     */
    private fun renderAddOn(wrapper: AdditionWrapper) {
        wrapper.extraList?.forEach {
            if (it.code == AddOnType.AdditionalSugarBag.code) {
                extraSugarBag.set(it)
                extraSugarBagVisible.set(true)
            }
        }
    }

    /**
     * Joins the chosen names with " / " in a fixed order: size, temperature, espresso, foam,
     * process, milk, cream, sweetness, syrup, sugar bag. Example: Grande, Cold and a milk named
     * Soy give "Grande / Cold / Soy". Syrup sweetness is not included, and with no size chosen the
     * text begins with the delimiter.
     */
    private fun generateOptions() {
        val delimeter = " / "
        val names = StringBuilder()
        chosenSize.get()?.let { names.append(it.name) }
        chosenTemperature.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenEspresso.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenFoam.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenProcess.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenMilk.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenCream.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenSweetness.get()?.let { names.apply { append(delimeter).append(it.name) } }
        chosenSyrup.get()?.let { names.apply { append(delimeter).append(it.name) } }
        extraSugarBag.get()?.let {
            if (addExtraSugarBag.get()) {
                names.apply { append(delimeter).append(it.name) }
            }
        }
        options.set(names.toString())
    }

    /**
     * Sums integer prices, using the chosen temperature's price instead of the size's when a
     * temperature is chosen, never both. Example: temperature 3200 plus milk 300 is 3500, times
     * quantity 2 is 7000, stored as 70.0.
     */
    private fun updateButtonStatus() {
        var totalPrice = 0

        when {
            chosenTemperature.get() != null -> totalPrice += chosenTemperature.get()!!.price
            chosenSize.get() != null -> totalPrice += chosenSize.get()!!.price
        }
        chosenEspresso.get()?.let { totalPrice += it.price }
        chosenFoam.get()?.let { totalPrice += it.price }
        chosenProcess.get()?.let { totalPrice += it.price }
        chosenMilk.get()?.let { totalPrice += it.price }
        chosenCream.get()?.let { totalPrice += it.price }
        chosenSweetness.get()?.let { totalPrice += it.price }
        chosenSyrup.get()?.let { totalPrice += it.price }
        extraSugarBag.get()?.let {
            if (addExtraSugarBag.get()) {
                totalPrice += it.price
            }
        }

        totalPrice *= quantity.get()
        price.set(totalPrice / 100f)
    }

    /**
     * The choose methods only set fields; ObservableField notifies only when the value changes,
     * and the callbacks from init then refresh summary and price.
     */
    fun chooseSize(size: Specification) {
        chosenSize.set(size)
    }

    fun chooseTemperature(temperature: Specification) {
        chosenTemperature.set(temperature)
    }

    fun chooseEspresso(espresso: Addition) {
        chosenEspresso.set(espresso)
    }

    fun chooseFoam(foam: Addition) {
        chosenFoam.set(foam)
    }

    fun chooseProcess(process: Addition) {
        chosenProcess.set(process)
    }

    fun chooseMilk(milk: Addition) {
        chosenMilk.set(milk)
    }

    fun chooseCream(cream: Addition) {
        chosenCream.set(cream)
    }

    fun chooseSweetness(sweetness: Addition) {
        chosenSweetness.set(sweetness)
    }

    fun chooseSyrupSweetness(syrupSweetness: Addition) {
        chosenSyrupSweetness.set(syrupSweetness)
    }

    fun changeExtraSugarBag(add: Boolean) {
        addExtraSugarBag.set(add)
    }

    /**
     * Shared by every observed choice and the quantity, so each change rebuilds both the summary
     * and the price.
     */
    private val onChooseChangedListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            generateOptions()
            updateButtonStatus()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so
     * onChooseChangedListener must stay declared above this block.
     */
    init {
        chosenSize.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                chosenSize.get()?.run {
                    specifications?.run {
                        firstOrNull()?.let {
                            renderTemperature(it)
                            temperatureExtra.set(it)
                            // Returns without refreshing because the chosenTemperature set inside
                            // renderTemperature fires the shared callback, which does it.
                            return
                        }
                    }
                }
                generateOptions()
                updateButtonStatus()
            }
        })
        quantity.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenTemperature.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenEspresso.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenFoam.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenProcess.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenMilk.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenCream.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenSweetness.addOnPropertyChangedCallback(onChooseChangedListener)
        chosenSyrup.addOnPropertyChangedCallback(onChooseChangedListener)
        addExtraSugarBag.addOnPropertyChangedCallback(onChooseChangedListener)
    }

    /**
     * chosenTemperature is cleared before the size is reset so renderTemperature falls back to
     * defaults rather than the previous code. The block below sets the default size's temperature
     * directly, covering the case where the size did not change and its callback did not fire.
     */
    fun reset() {
        quantity.set(1)
        chosenTemperature.set(null)
        chosenSize.set(defaultSize.get())
        defaultSize.get()?.run {
            specifications?.run {
                firstOrNull()?.run {
                    specifications.run {
                        firstOrNull { it.isDefault == 1 }?.let {
                            chosenTemperature.set(it)
                            // Leaves only the innermost run block, so the first-entry fallback
                            // below is skipped once a default temperature is found.
                            return@run
                        }

                        firstOrNull()?.let {
                            chosenTemperature.set(it)
                            return@run
                        }
                    }
                }
            }
        }
        chosenEspresso.set(defaultEspresso.get())
        chosenFoam.set(defaultFoam.get())
        chosenProcess.set(defaultProcess.get())
        chosenMilk.set(defaultMilk.get())
        chosenCream.set(defaultCream.get())
        chosenSweetness.set(defaultSweetness.get())
        chosenSyrup.set(defaultSyrup.get())
        chosenSyrupSweetness.set(defaultSyrupSweetness.get())
        addExtraSugarBag.set(false)
    }

    /**
     * Compares each choice with its default using equality. The temperature is compared with the
     * default size's isDefault temperature, or its first one, not with defaultTemperature; if the
     * default size has no nested temperatures, the temperature is not compared at all.
     */
    private fun isAllDefault(): Boolean {
        var isAllDefault = chosenSize.get() == defaultSize.get()
                && chosenEspresso.get() == defaultEspresso.get()
                && chosenFoam.get() == defaultFoam.get()
                && chosenProcess.get() == defaultProcess.get()
                && chosenMilk.get() == defaultMilk.get()
                && chosenCream.get() == defaultCream.get()
                && chosenSweetness.get() == defaultSweetness.get()
                && chosenSyrup.get() == defaultSyrup.get()
                && chosenSyrupSweetness.get() == defaultSyrupSweetness.get()
                && !addExtraSugarBag.get()

        defaultSize.get()?.run {
            specifications?.run {
                firstOrNull()?.run {
                    specifications.run {
                        firstOrNull { temperature -> temperature.isDefault == 1 }?.run {
                            isAllDefault = isAllDefault && chosenTemperature.get() == this
                            return isAllDefault
                        }

                        firstOrNull()?.run {
                            isAllDefault = isAllDefault && chosenTemperature.get() == this
                            return isAllDefault
                        }
                    }
                }
            }
        }

        return isAllDefault
    }

    /**
     * Sends the customization event only when something differs from the defaults, then stops with
     * "cart-full" when reachLimit is true for the quantity, before any request is made. The spec
     * id is the chosen temperature's, else the size's, else the error "specification-id" is
     * emitted.
     */
    fun addToOrder() {
        d("EE sendGaEEImpression ${getEEVariantList()}")
        if (!isAllDefault()) {
            sendGaEvent(GaEnum.product_customization_from_lists)
        }
        if (ShoppingCartManager.reachLimit(quantity.get())) {
            error.set("cart-full")
            return
        }
        if (fromList.isNotBlank() && fromPosition >= 0) {
            sendGaEEProductClickEvent(fromList, product.name, product.toGaProduct(fromPosition))
        }
        var specId: String? = chosenTemperature.get()?.id
        if (specId == null) {
            specId = chosenSize.get()?.id
        }
        if (specId != null) {
            val addInList = getAddExtraList()
            // When no-ice is chosen, it is appended to the add-ins and the spec id becomes the
            // cold temperature's id.
            splitLightIceFromTemperature(addInList)?.let { specId = it }
            val addProduct = AddProduct(
                    product.id,
                    specId!!,
                    quantity.get(),
                    addInList
            )
            val request = listOf(addProduct).toAddProductRequest(mDataManager)
            // doOnSubscribe and doFinally bracket the request, so loading and canProceed are
            // restored on success, error or disposal.
            mDisposables.add(mDataManager
                    .addProductToCart(request)
                    .doOnSubscribe {
                        isLoading.set(true)
                        canProceed.set(false)
                    }
                    .doFinally {
                        isLoading.set(false)
                        canProceed.set(true)
                    }
                    .subscribe({
                        // On success, the returned cart is handed to ShoppingCartManager, the
                        // result listener gets the product and variant string, and the screen
                        // closes.
                        ShoppingCartManager.updateCart(it)
                        mResultListener?.onCustomizationResult(product, getEEVariantList())
                        mNavigator?.close()
                    }, {
                        // A DataException yields an encoded code and is also passed to
                        // handleItemUnavailable with the product name; any other error yields
                        // "Unknown".
                        if (it is DataException) {
                            error.set(DeliveryCodeUtil.encode(it))
                            DeliveryCodeUtil.handleItemUnavailable(it, product.name, this)
                        } else {
                            error.set("Unknown")
                        }
                    })
            )
        } else {
            error.set("specification-id")
        }
    }

    /**
     * Same flow as addToOrder, but for an existing cart line; no click event is sent, errors other
     * than DataException become "update-error", and the unavailable-item handler is not called.
     */
    fun updateProductInCart() {
        if (!isAllDefault()) {
            sendGaEvent(GaEnum.product_customization_from_shopping_bag)
        }
        var specId: String? = chosenTemperature.get()?.id
        if (specId == null) {
            specId = chosenSize.get()?.id
        }
        if (specId != null) {
            if (updatingProduct == null) {
                throw(Exception("updatingProduct should never be null"))
            }
            // Only the increase is checked against the limit; going from 2 to 5 checks 3, and
            // lowering the quantity passes a negative value.
            if (ShoppingCartManager.reachLimit(quantity.get() - updatingProduct!!.qty)) {
                error.set("cart-full")
                return
            }
            val addInList = getAddExtraList()
            splitLightIceFromTemperature(addInList)?.let { specId = it }
            val request = updatingProduct!!.toUpdateProductRequest(
                    mDataManager,
                    quantity.get(),
                    specId ?: "",
                    addInList
            )
            mDisposables.add(mDataManager
                    .updateProductInCart(request)
                    .doOnSubscribe {
                        isLoading.set(true)
                        canProceed.set(false)
                    }
                    .doFinally {
                        isLoading.set(false)
                        canProceed.set(true)
                    }
                    .subscribe({
                        ShoppingCartManager.updateCart(it)
                        mUpdateResultListener?.onUpdateResult(getEEVariantList())
                        mNavigator?.close()
                    }, {
                        if (it is DataException) {
                            error.set(DeliveryCodeUtil.encode(it))
                        } else {
                            error.set("update-error")
                        }
                    })
            )
        } else {
            error.set("specification-id")
        }
    }

    // When no-ice is chosen, sends it as an add-in and returns the cold spec id to use instead
    private fun splitLightIceFromTemperature(addInList: MutableList<AddExtra>): String? =
            chosenTemperature.get()?.let { temperature ->
                if (temperature.code == NoIceType.NO_ICE.code) {
                    // Appended after the other add-ins, so the request carries it as an add-in
                    // with quantity 1.
                    addInList.add(
                            AddExtra(temperature.id, 1)
                    )
                    temperatureCold.get()?.id
                } else {
                    null
                }
            }

    /**
     * Lists only groups the product actually offers, gated by the stored wrapper fields, and
     * prefixes whether anything differs from the defaults. Example: "Customization: Yes, Size:
     * Grande, Milk: Soy". A chosen syrup is listed under "Add Ons", with its sweetness only
     * alongside it, and "Condiment" reads Yes or No whenever the sugar bag is offered.
     */
    private fun getEEVariantList(): String {
        val specificationsVariants = mutableListOf<Pair<String, String?>>()
        if (sizeExtra.get() != null) {
            chosenSize.get()?.let {
                specificationsVariants.add("Size" to it.name)
            }
        }
        if (temperatureExtra.get() != null) {
            chosenTemperature.get()?.let {
                specificationsVariants.add("Temperature" to it.name)
            }
        }
        if (espressoExtra.get() != null) {
            chosenEspresso.get()?.let {
                specificationsVariants.add("Espresso" to it.name)
            }
        }
        if (foamExtra.get() != null) {
            chosenFoam.get()?.let {
                specificationsVariants.add("Foam" to it.name)
            }
        }
        if (processExtra.get() != null) {
            chosenProcess.get()?.let {
                specificationsVariants.add("Preparation" to it.name)
            }
        }
        if (milkExtra.get() != null) {
            chosenMilk.get()?.let {
                specificationsVariants.add("Milk" to it.name)
            }
        }
        if (creamExtra.get() != null) {
            chosenCream.get()?.let {
                specificationsVariants.add("Cream" to it.name)
            }
        }
        if (sweetnessExtra.get() != null) {
            chosenSweetness.get()?.let {
                specificationsVariants.add("Sweetness" to it.name)
            }
        }
        chosenSyrup.get()?.run {
            specificationsVariants.add("Add Ons" to this.name)
            chosenSyrupSweetness.get()?.run {
                specificationsVariants.add("Syrup Sweetness" to this.name)
            }
        }
        if (extraSugarBag.get() != null) {
            specificationsVariants.add("Condiment" to if (addExtraSugarBag.get()) "Yes" else "No")
        }
        val eeVariant = specificationsVariants.joinToString(
                separator = ", ",
                transform = { "${it.first}: ${it.second}" })
        d("${chosenSize.get()?.id} == ${defaultSize.get()?.id}")
        return if (isAllDefault()) {
            "Customization: No, $eeVariant"
        } else {
            "Customization: Yes, $eeVariant"
        }
    }

    /**
     * Sends every chosen option, defaults included, each with quantity 1. The list is mutable so
     * splitLightIceFromTemperature can append the no-ice add-in.
     */
    private fun getAddExtraList(): MutableList<AddExtra> {
        return mutableListOf<AddExtra>().apply {
            chosenEspresso.get()?.let { add(AddExtra(it.id, 1)) }
            chosenFoam.get()?.let { add(AddExtra(it.id, 1)) }
            chosenProcess.get()?.let { add(AddExtra(it.id, 1)) }
            chosenMilk.get()?.let { add(AddExtra(it.id, 1)) }
            chosenCream.get()?.let { add(AddExtra(it.id, 1)) }
            chosenSweetness.get()?.let { add(AddExtra(it.id, 1)) }
            chosenSyrup.get()?.let { add(AddExtra(it.id, 1)) }
            chosenSyrupSweetness.get()?.let { add(AddExtra(it.id, 1)) }
            extraSugarBag.get()?.let {
                if (addExtraSugarBag.get()) {
                    add(AddExtra(it.id, 1))
                }
            }
        }
    }

    /**
     * Logs the close tap before asking the navigator to close.
     */
    fun close() {
        sendGaEvent(GaEnum.product_customization_tap_on_close_cta)
        mNavigator?.close()
    }

    /**
     * Implemented by the screen; close is called after a successful add or update and from
     * close().
     */
    interface CustomizationNavigator {
        fun close()
    }

    /**
     * Codes are compared with the code field of a Specification or Addition to fill the named
     * slots.
     */
    enum class CupSizeType(val code: String) {
        TALL("Tall"),
        GRANDE("Grande"),
        VENTI("Venti")
    }

    enum class TemperatureType(val code: String) {
        HOT("Hot"),
        EXTRA_HOT("Extra Hot"),
        COLD("Cold"),
        LESS_COLD("Less Code")
    }

    /**
     * Compared with the chosen temperature's code; the merged no-ice temperature takes its code
     * from the add-in, so it matches when the data uses this value.
     */
    enum class NoIceType(val code: String) {
        NO_ICE("6200004")
    }

    /**
     * Matched against each add-in wrapper's code in setData and setUpdateData to route the group
     * to its handler.
     */
    enum class AddInType(val code: String) {
        ESPRESSO("AddCoffee"),
        MILK("ChangeMilk"),
        CREAM("AddCream"),
        SWEETNESS("Sweentness"),
        SYRUP("AddSyrup"),
        SYRUP_SWEETNESS("SyrupSweentness"),
        FOAM("Nofoam"),
        NO_ICE("Noice"),
        PROCESS("Process"),
        ADD_ON("AddOn")
    }

    enum class EspressoType(val code: String) {
        DECAF("5400007"),
        STANDARD("DefaultCoffee"),
        EXTRA_SHOT("5100101"),
        EXTRA_DOUBLE_SHOT("6111007")
    }

    enum class FoamType(val code: String) {
        NO_FOAM("6411090")
    }

    enum class ProcessType(val code: String) {
        STIRRED("9107827")
    }

    enum class MilkType(val code: String) {
        WHOLE("DefaultMilk"),
        SKIM("5400001"),
        SOY("5400003")
    }

    enum class CreamType(val code: String) {
        STANDARD("DefaultCream"),
        NO_WHIPPED_CREAM("6200001"),
        EXTRA_WHIPPED_CREAM("5900008")
    }

    enum class SweetnessType(val code: String) {
        LESS_SUGAR("6200024"),
        STANDARD("DefaultSweentness")
    }

    enum class SyrupSweetnessType(val code: String) {
        STANDARD("DefaultSyrupSweentness"),
        LESS_SUGAR("6200029")
    }

    enum class AddOnType(val code: String) {
        AdditionalSugarBag("6200016");
    }

    /**
     * Declared after init, which does not touch it; onCleared clears it, disposing in-flight
     * requests so their callbacks do not run after the view model is gone.
     */
    private val mDisposables = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        mDisposables.clear()
    }
}
