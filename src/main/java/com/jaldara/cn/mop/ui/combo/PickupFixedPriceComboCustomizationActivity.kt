/*
 * A pickup screen where the user customizes a fixed-price combo, either adding a new one or
 * editing one already in the cart. The companion's launch functions pack the combo, the optional
 * existing cart product and context values into Intent extras, which lazy properties read back.
 * onCreate captures default selections, copies the cart product's chosen extras and quantity onto
 * the combo data, then hands the combo to the view model. Click listeners change quantity within
 * stock, reapply the captured defaults, or call addToCart, whose callback returns the added combo
 * to the caller and closes the screen.
 */
package com.jaldara.cn.mop.ui.combo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import app.common.request.InfoDialogs
import app.mop.combo.FixedPriceComboAdapter
import app.pickup.cart.ext.applyDefaultFlags
import app.pickup.cart.ext.collectDefaultFlags
import app.store.pickup.PickupStoreManager
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.startForResultFromActivity
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.analytics.tracking.AnalyticsContext

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

@NBSInstrumented
class PickupFixedPriceComboCustomizationActivity : Hilt_PickupFixedPriceComboCustomizationActivity(),
    AnalyticsContext {
    /**
     * Rebuilt on every read. Because map plus lets the right side win, a BUSINESS key in
     * preScreenProperties replaces the value set here.
     */
    override val commonProperty: CommonProperty
        get() {
            val common =
                mapOf("BUSINESS" to "MOP")
            return CommonProperty(screenName = "mop_fixed_price_combo", otherProperties = common + preScreenProperties)
        }

    /**
     * Both launch functions write the same seven extras under these keys, and the lazy properties
     * below read them back by the same keys.
     */
    companion object Launcher {
        private const val COMBO_DATA = "pickup_data_key"
        private const val OLD_PRODUCT = "pickup_old_combo_product_key"
        private const val FIRST_CATEGORY_NAME = "pickup_first_category_name"
        private const val POSITION = "pickup_position"
        private const val IS_FROM_GROUP_ORDER = "pickup_fixed_price_combo_is_from_group_order"
        private const val MENU_SRKIT = "pickup_menu_srkit"
        //include discount price
        private const val AMOUNT_AFTER_DISCOUNT_WITH_SRKIT = "amount_after_discount_with_srkit"
        /**
         * The outcome reaches the caller through callback via startForResultFromActivity; the
         * default callback ignores it.
         */
        fun launch(
            activity: FragmentActivity,
            pickupComboData: FixedPriceComboResponse,
            oldComboProduct: CartProduct? = null,
            isFromGroupOrder: Boolean = false,
            fromFirstCategory: String = "",
            position: Int? = null,
            menuSKit: MenuSRKit? = null,
            amountAfterDiscount: Int? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, PickupFixedPriceComboCustomizationActivity::class.java)
            intent.putExtra(COMBO_DATA, pickupComboData)
            intent.putExtra(OLD_PRODUCT, oldComboProduct)
            intent.putExtra(FIRST_CATEGORY_NAME, fromFirstCategory)
            // A null position is read back as -1 by the position property, which trackProductClick
            // treats as having no sequence.
            intent.putExtra(POSITION, position)
            intent.putExtra(IS_FROM_GROUP_ORDER, isFromGroupOrder)
            intent.putExtra(MENU_SRKIT, menuSKit)
            intent.putExtra(AMOUNT_AFTER_DISCOUNT_WITH_SRKIT, amountAfterDiscount)
            activity.startForResultFromActivity(intent, null, callback)
        }

        /**
         * Same extras as launch, but the result goes to the caller's onActivityResult; with the
         * default requestCode of -1 Android returns no result at all.
         */
        fun launchForResult(
            activity: Activity,
            pickupComboData: FixedPriceComboResponse,
            oldComboProduct: CartProduct? = null,
            isFromGroupOrder: Boolean = false,
            fromFirstCategory: String = "",
            position: Int? = null,
            menuSKit: MenuSRKit? = null,
            amountAfterDiscount: Int? = null,
            requestCode: Int = -1
        ) {
            val intent = Intent(activity, PickupFixedPriceComboCustomizationActivity::class.java)
            intent.putExtra(COMBO_DATA, pickupComboData)
            intent.putExtra(OLD_PRODUCT, oldComboProduct)
            intent.putExtra(FIRST_CATEGORY_NAME, fromFirstCategory)
            intent.putExtra(POSITION, position)
            intent.putExtra(IS_FROM_GROUP_ORDER, isFromGroupOrder)
            intent.putExtra(MENU_SRKIT, menuSKit)
            intent.putExtra(AMOUNT_AFTER_DISCOUNT_WITH_SRKIT, amountAfterDiscount)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Read as Parcelable and then safely cast, so a missing or wrong-typed extra gives null and
     * the screen acts as a new combo.
     */
    private val oldComboProduct by lazy { this.intent.getParcelableExtra<Parcelable>(OLD_PRODUCT) as? CartProduct }

    private val firstCategoryName by lazy { this.intent.getStringExtra(FIRST_CATEGORY_NAME).orEmpty() }

    /**
     * -1 when the caller passed no position.
     */
    private val position by lazy { this.intent.getIntExtra(POSITION, -1) }

    private val isFromGroupOrder by lazy {
        this.intent.getBooleanExtra(
            IS_FROM_GROUP_ORDER,
            false
        )
    }

    // true when editing a combo already in the cart
    private val isEditOldProduct by lazy { oldComboProduct?.id.isNullOrEmpty().not() }

    /**
     * Starts empty, is replaced in onCreate, and is read only by the action button to restore
     * default flags.
     */
    private var selections: List<List<List<Int?>?>?>? =
        mutableListOf()

    override val adapter = FixedPriceComboAdapter()

    override val viewModel by viewModels<PickupFixedPriceComboCustomizationViewModel>()

    /**
     * When absent, nothing is loaded into the view model, the product list stays empty, and
     * tracking sends empty strings.
     */
    private val pickupComboData by lazy {
        this.intent.getParcelableExtra<Parcelable>(COMBO_DATA) as? FixedPriceComboResponse
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupFixedPriceComboCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)

        trackEvent(eventName = "MOP_single_combo_detail_view", properties = mapOf("store_id" to PickupStoreManager.selectedStore.value?.id.orEmpty(), "single_combo_id" to pickupComboData?.comboId.orEmpty(), "single_combo_name" to pickupComboData?.title.orEmpty()))
        // Taken before markDefaultExtras rewrites the isDefault flags below, so this snapshot is
        // read from the combo data before the edited item's choices are applied.
        selections = pickupComboData?.collectDefaultFlags()
        oldComboProduct?.let {
            markDefaultExtras(pickupComboData, it)
            // A zero or missing quantity leaves the view model's own starting quantity in place.
            if (it.qty.orZero() > 0) {
                viewModel.quantity.value = it.qty
            }
        }

        // Holds the original cart quantity, or 0 for a new combo, so the confirm callback can
        // report whether the quantity grew.
        viewModel.requiredQuantity.value = oldComboProduct?.qty.orZero()

        // Runs after markDefaultExtras, so the view model gets combo data whose flags already
        // match the edited cart item.
        pickupComboData?.let {
            viewModel.loadComboData(it, isFromGroupOrder)
        }

        // Must follow loadComboData; setupClickListeners also fills the adapter through
        // updateProductList.
        setupClickListeners()
        observeQuantity()

        trackEvent(
            eventName = "Combo_View",
            properties = mapOf("combo_id" to pickupComboData?.comboId.orEmpty(),
                "menu_level1" to firstCategoryName, "menu_level2" to "",
                "store_id" to PickupStoreManager.selectedStore.value?.id.orEmpty())
        )
        // Closes the trace opened by startTracing at the top of onCreate.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * iconFirst is the plus button and iconFourth the minus button; they are dimmed to 0.5 when
     * pressing them would do nothing. Example: stock 3 and quantity 3 dim plus; quantity 1 dims
     * minus.
     */
    private fun observeQuantity() {
        viewModel.quantity.observeNonNull {
            binding.iconFirst.alpha = when {
                // Stock -1 means unlimited, so plus is never dimmed; a null stock counts as 0 and
                // dims plus at any quantity.
                pickupComboData?.stock == -1 -> 1.0f
                it >= pickupComboData?.stock.orZero() -> 0.5f
                else -> 1.0f
            }
            binding.iconFourth.alpha = when {
                it <= 1 -> 0.5f
                else -> 1.0f
            }
        }
    }

    private fun setupClickListeners() {
        updateProductList()

        // The dialog opens only when termsAndConditions is present; whether the icon is shown at
        // all depends on hasTerm in updateProductList.
        binding.iconThird.setOnClickListener { view ->
            pickupComboData?.termsAndConditions?.also {
                InfoDialogs.showInfoDialog(supportFragmentManager, it.title, it.content, it.cta)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.iconFirst.setOnClickListener { view ->
            trackComboEvent("MOP_single_combo_add_click")
            trackProductClick(position, "plus")
            val quantity = viewModel.quantity.value.orZero()
            when {
                // Same rules as the alpha in observeQuantity: -1 is unlimited, otherwise quantity
                // may not pass stock.
                pickupComboData?.stock == -1 -> viewModel.quantity.value = quantity + 1
                // A null stock becomes 0, so quantity cannot grow; with stock 2 and quantity 2 the
                // tap changes nothing.
                quantity < pickupComboData?.stock.orZero() -> viewModel.quantity.value = quantity + 1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.iconFourth.setOnClickListener { view ->
            trackProductClick(position, "minus")
            val quantity = viewModel.quantity.value.orZero()
            // Quantity never drops below 1.
            if (quantity > 1) {
                viewModel.quantity.value = quantity - 1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Pushes the onCreate snapshot back into pickupComboData and rebuilds the list so the
        // adapter shows the restored flags; with no combo data only the refresh happens.
        binding.actionButton.setOnClickListener { view ->
            selections?.also {
                applyDefaultFlags(it, pickupComboData)
            }

            updateProductList()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.confirmButton.setOnClickListener { view ->
            trackComboEvent("MOP_single_combo_addcart_click")
            // A null cartProductId means a new combo. The lambda receives the added combo, returns
            // it with RESULT_OK, finishes, and then sends the AddCart event.
            viewModel.addToCart(oldComboProduct?.cartProductId, isFromGroupOrder, {
                val intent = Intent()
                intent.putExtra("srkit_check_state", viewModel.srKitChecked.value)
                intent.putExtra("extra_added_combo", it)
                // Example: editing an item of quantity 2 and raising it to 3 gives true; a new
                // combo at quantity 1 also gives true because requiredQuantity is 0.
                intent.putExtra("extra_product_qty_plus", (viewModel.quantity.value.orZero() > viewModel.requiredQuantity.value.orZero()))
                setResult(Activity.RESULT_OK, intent)
                // finish is overridden, so the page-exit event is sent here before the activity
                // closes.
                finish()
                trackAddCart()
            })
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * For each sub product of the cart item, finds the combo product with the same id and, in each
     * customization group, makes the extra the customer chose the only default. Example: a group
     * [hot, iced] where the sub product's addExtra holds iced's id ends up with flags [0, 1].
     * Groups with no match keep their flags. The combo objects are changed in place.
     */
    private fun markDefaultExtras(
        comboData: FixedPriceComboResponse?,
        oldProduct: CartProduct
    ) {
        oldProduct.subProducts?.forEach { refined ->
            comboData?.products?.find { it.id == refined.id }?.also { product ->
                // process spec
                product.customizations?.forEach { extra ->
                    var index = extra.extraList?.indexOfFirst {
                        // A null addExtra counts as no match.
                        refined.addExtra?.any { selected -> selected.id == it.id }.orFalse()
                    } ?: -1
                    // Temperature groups fall back to the coffee SKU mapping: the entry whose id
                    // equals the sub product's specId supplies a key, and the basic extra whose
                    // attribute equals that key is chosen.
                    if (index < 0 && extra.isTemperature()) {
                        // try to mark temperature as checked
                        val skuData = product.coffeeSkuMapping
                            ?.values?.find { it.id == refined.specId }
                        index = extra.extraList?.indexOfFirst {
                            skuData?.key == it.attribute && it.isBasic
                        } ?: -1
                    }
                    if (index >= 0) {
                        extra.extraList?.forEachIndexed { k, e ->
                            e.isDefault = if (index == k) 1 else 0
                        }
                    }
                }
            }
        }
    }

    /**
     * display_type uses one of two labels, depending on whether the default image ends with .gif.
     */
    private fun trackProductClick(sequence: Int, type: String) {
        val displayType = if (pickupComboData?.defaultImage?.endsWith(".gif").orFalse()) "动图" else "静态图"
        val event = mutableMapOf<String, Any>("display_type" to displayType)
        event["combo_id"] = pickupComboData?.comboId.orEmpty()
        event["combo_name"] = pickupComboData?.title.orEmpty()
        event["prod_id"] = ""
        event["prod_name"] = ""
        event["menu_level1"] = ""
        event["menu_level2"] = ""
        event["button_type"] = type
        event["store_id"] = PickupStoreManager.selectedStore.value?.id.orEmpty()
        event["store_name"] = PickupStoreManager.selectedStore.value?.name.orEmpty()
        // position is zero-based, so position 0 is sent as sequence 1; -1 sends no sequence.
        if (sequence > -1) {
            event["sequence"] = sequence+1
        }

        trackEvent(
            eventName = "Prod_Click",
            properties = event
        )
    }

    private fun trackAddCart() {
        // May be null; it is passed to getShortStatusText unchanged.
        val status = viewModel.srKitInfo.value?.status
        val properties = mutableMapOf<String, Any>()
        // prod_id and prod_name repeat the combo's id and title, the same values as combo_id and
        // combo_name.
        properties["prod_id"] = pickupComboData?.comboId ?: ""
        properties["prod_name"] = pickupComboData?.title ?: ""
        properties["combo_id"] = pickupComboData?.comboId ?: ""
        properties["combo_name"] = pickupComboData?.title ?: ""
        properties["prod_amount"] = pickupComboData?.amountAfterDiscount.toString()
        properties["IS_CHECK_SRKIT"] =
            viewModel.srKitChecked.value.orFalse()
        properties["SRKIT_STATUS"] = SrKitStatusText.getShortStatusText(status)
        properties["SRKIT_ID"] = viewModel.menuSrKit?.sku ?: ""
        properties["SRKIT_NAME"] = viewModel.menuSrKit?.name ?: ""
        properties["BUTTON_NAME"] = viewModel.addToCartText


        trackEvent(
            eventName = "AddCart",
            properties = properties
        )
    }

    /**
     * Used for the plus tap and the confirm tap, with only the combo id and title as properties.
     */
    private fun trackComboEvent(eventName: String) {
        val event = mutableMapOf<String, Any>()
        event["single_combo_id"] = pickupComboData?.comboId ?: ""
        event["single_combo_name"] = pickupComboData?.title ?: ""

        trackEvent(
            eventName = eventName,
            properties = event
        )
    }

    /**
     * Gives the adapter a fresh copy of the product list on each call, so flag changes made in
     * place appear after a refresh. The terms icon is shown only when hasTerm is 1.
     */
    private fun updateProductList() {
        adapter.data = pickupComboData?.products?.toMutableList() ?: mutableListOf()
        binding.iconThird.visibility = if (pickupComboData?.hasTerm == 1) View.VISIBLE else View.GONE
    }
    /**
     * Every way of closing the screen, including the confirm callback, logs the page exit before
     * the base finish runs.
     */
    override fun finish() {
        trackPageExit("mop_fixed_price_combo")
        super.finish()
    }

    /**
     * This and the lifecycle overrides below only add performance-monitoring calls around the
     * matching super call.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupFixedPriceComboCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupFixedPriceComboCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupFixedPriceComboCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupFixedPriceComboCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupFixedPriceComboCustomizationActivity::class.java.name)
        super.onStop()
    }
}
