/*
 * Screen for customizing a fixed-price combo, opened either fresh from the menu or to edit a combo
 * already in the cart, and it returns the result to its caller. The combo, the optional cart item
 * and the flags come in as intent extras, which lazy properties read once. onCreate must run
 * initViews, then apply the cart item's choices and quantity, then bind the view model, and only
 * then wire listeners, the quantity observer and analytics. Quantity lives in the view model and
 * is changed only by the plus and minus buttons. Confirming asks the view model to add to the
 * cart, and AddedProductCallback turns the outcome into an activity result.
 */
package com.jaldara.cn.delivery.ui.combo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import app.delivery.geo.applyDefaultFlags
import app.delivery.geo.getDefaultFlags
import app.delivery.ui.combo.FixedPriceComboAdapter
import app.common.request.InfoDialogs
import o.x.a.p0.f.srkittext.SrKitStatusText
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import dagger.hilt.android.AndroidEntryPoint
import app.pickup.cart.ext.collectDefaultFlags
import java.io.Serializable

@AndroidEntryPoint
class DeliveryFixedPriceComboCustomizationActivity :
    Hilt_DeliveryFixedPriceComboCustomizationActivity(), AnalyticsContext {
    /**
     * Present only when editing a cart entry; null when starting from the menu or when the extra
     * is not a CartProduct.
     */
    private val oldComboProduct by lazy {
        intent.getParcelableExtra<Parcelable>(KEY_INTENT_CART_ITEM) as? CartProduct
    }
    override val adapter = FixedPriceComboAdapter(this)

    override val viewModel: DeliveryFixedPriceComboCustomizationViewModel by viewModels()
    private val firstCategoryName by lazy {
        intent.getStringExtra(KEY_INTENT_FIRST_CATEGORY_NAME) ?: ""
    }
    private val isCartAdd by lazy {
        !oldComboProduct?.id.isNullOrEmpty()
    }

    private val comboResponse by lazy {
        intent.getParcelableExtra<Parcelable>(KEY_INTEND_DATA) as? FixedPriceComboResponse
    }
    /**
     * Defaults to -1 when the extra is absent, which trackProductClick reads as "no list position"
     * and then leaves out the sequence field.
     */
    private val position by lazy {
        intent.getIntExtra(KEY_INTENT_POSITION, -1)
    }

    private val isFromGroupOrder by lazy {
        intent.getBooleanExtra(KEY_INTENT_FIXED_PRICE_COMBO_IS_FROM_GROUP_ORDER, false)
    }

    /**
     * Replaced in initViews with the flags from collectDefaultFlags; stays null if comboResponse is
     * null, which disables the reset action.
     */
    private var selections: List<List<List<Int?>?>?>? =
        mutableListOf()

    /**
     * The keys are shared between the two launch helpers and the activity's lazy readers, so
     * renaming one on a single side silently yields null or default extras.
     */
    companion object {
        private const val KEY_INTEND_DATA = "delivery_data_key"
        private const val KEY_INTENT_CART_ITEM = "delivery_old_combo_product_key"
        const val KEY_INTENT_POSITION = "delivery_position"
        private const val KEY_INTENT_FIXED_PRICE_COMBO_IS_FROM_GROUP_ORDER =
            "delivery_fixed_price_combo_is_from_group_order"

        private const val KEY_INTENT_FIRST_CATEGORY_NAME = "delivery_first_category_name"
        private const val KEY_INTENT_MENU_SRKIT = "delivery_menu_srkit"
        private const val KEY_INTENT_AMOUNT_AFTER_DISCOUNT_WITH_SRKIT = "amount_after_discount_with_srkit"

        private const val KEY_INTENT_SRKIT_CHECKED = "srkit_check_state"
        private const val KEY_INTENT_ADDED_COMBO = "extra_added_combo"
        private const val KEY_INTENT_PRODUCT_QTY_PLUS = "extra_product_qty_plus"

        // Launches for a result through the classic activity API, so the caller handles
        // requestCode in onActivityResult; the extras are identical to startWithCallback.
        fun startForResult(
            activity: Activity,
            deliveryComboData: FixedPriceComboResponse,
            cartProduct: CartProduct? = null,
            isFromGroupOrder: Boolean = false,
            fromFirstCategory: String = "",
            position: Int? = null,
            menuSrKit: MenuSRKit? = null,
            amountAfterDiscountWithSrKit: Int? = null,
            requestCode: Int = -1
        ) {
            val intent = Intent(activity, DeliveryFixedPriceComboCustomizationActivity::class.java)
            intent.putExtra(KEY_INTEND_DATA, deliveryComboData)
            intent.putExtra(KEY_INTENT_CART_ITEM, cartProduct)
            intent.putExtra(KEY_INTENT_FIRST_CATEGORY_NAME, fromFirstCategory)
            intent.putExtra(KEY_INTENT_POSITION, position)
            intent.putExtra(KEY_INTENT_FIXED_PRICE_COMBO_IS_FROM_GROUP_ORDER, isFromGroupOrder)
            intent.putExtra(KEY_INTENT_MENU_SRKIT, menuSrKit)
            intent.putExtra(KEY_INTENT_AMOUNT_AFTER_DISCOUNT_WITH_SRKIT, amountAfterDiscountWithSrKit)

            activity.startActivityForResult(intent, requestCode)
        }

        // Same extras as startForResult, but the result is delivered to callback instead of
        // onActivityResult.
        fun startWithCallback(
            activity: FragmentActivity,
            deliveryComboData: FixedPriceComboResponse,
            cartProduct: CartProduct? = null,
            isFromGroupOrder: Boolean = false,
            fromFirstCategory: String = "",
            position: Int? = null,
            menuSrKit: MenuSRKit? = null,
            amountAfterDiscountWithSrKit: Int? = null,
            callback: ((Boolean, Intent?) -> Unit) = { _, _ -> },
        ) {
            val intent = Intent(activity, DeliveryFixedPriceComboCustomizationActivity::class.java)
            intent.putExtra(KEY_INTEND_DATA, deliveryComboData)
            intent.putExtra(KEY_INTENT_CART_ITEM, cartProduct)
            intent.putExtra(KEY_INTENT_FIRST_CATEGORY_NAME, fromFirstCategory)
            intent.putExtra(KEY_INTENT_POSITION, position)
            intent.putExtra(KEY_INTENT_FIXED_PRICE_COMBO_IS_FROM_GROUP_ORDER, isFromGroupOrder)
            intent.putExtra(KEY_INTENT_MENU_SRKIT, menuSrKit)
            intent.putExtra(KEY_INTENT_AMOUNT_AFTER_DISCOUNT_WITH_SRKIT, amountAfterDiscountWithSrKit)

            activity.startForResultFromActivity(intent, null, callback)
        }

    }

    /**
     * Runs in onCreate before applyDefaultSelections, so the captured flags are taken before a
     * cart item's choices are written into the combo.
     */
    private fun initViews() {
        selections = comboResponse?.let {
            it.collectDefaultFlags()
        }
    }

    /**
     * refreshViews runs first so the adapter already holds the products before any button can be
     * pressed.
     */
    private fun bindClickListeners() {
        refreshViews()
        binding.iconThird.setOnClickListener {
            comboResponse?.termsAndConditions?.let {
                InfoDialogs.showInfoDialog(
                    supportFragmentManager,
                    it.title,
                    it.content,
                    it.cta
                )
            }
        }
        // A stock of -1 is treated as unlimited; otherwise quantity may only grow while below
        // stock, and a null stock counts as 0, which blocks every increment. Example: with stock 3
        // and quantity 3 the click does nothing; with quantity 2 it becomes 3.
        binding.iconFirst.setOnClickListener {

            trackEvent(
                "MOD_single_combo_add_click", mapOf(
                    "single_combo_id" to (comboResponse?.comboId ?: ""),
                    "single_combo_name" to (comboResponse?.title ?: "")
                )
            )

            trackProductClick(position, "plus")

            val currentQuantity = viewModel.quantity.value.intOrZero()
            if (comboResponse?.stock == -1) {
                val newQuantity = currentQuantity + 1
                viewModel.quantity.value = newQuantity
            } else if (currentQuantity < comboResponse?.stock.intOrZero()) {
                val newQuantity = currentQuantity + 1
                viewModel.quantity.value = newQuantity
            }
        }
        // Quantity never drops below 1; at 1 the click only records the analytics event.
        binding.iconFourth.setOnClickListener {
            trackProductClick(position, "minus")
            val currentQuantity = viewModel.quantity.value.intOrZero()
            if (currentQuantity > 1) {
                val newQuantity = currentQuantity - 1
                viewModel.quantity.value = newQuantity

            }
        }
        // Reset writes the flags captured in initViews back into comboResponse and rebinds the
        // adapter, so edits made through the adapter are discarded.
        binding.actionButton.setOnClickListener {
            selections?.let {
                applyDefaultFlags(it, comboResponse)
            }
            refreshViews()
        }

        binding.confirmButton.setOnClickListener {
            trackEvent(
                "MOD_single_combo_addcart_click",
                mapOf(
                    "single_combo_id" to (comboResponse?.comboId ?: ""),
                    "single_combo_name" to (comboResponse?.title ?: "")
                )
            )
            // Passes the edited entry's cartProductId, which is null for a fresh add; the callback
            // is a named class holding only this activity.
            viewModel.addToCart(
                oldComboProduct?.cartProductId,
                isFromGroupOrder,
                AddedProductCallback(this@DeliveryFixedPriceComboCustomizationActivity)
            )
        }
    }

    /**
     * The dimming mirrors the click guards: plus goes to half alpha once quantity reaches a finite
     * stock, and minus does so at 1 or below. Example: with stock 2, quantity 2 dims plus and
     * quantity 1 dims minus.
     */
    private fun observeQuantity() {
        viewModel.quantity.observeNonNull {
            if (comboResponse?.stock == -1) {
                binding.iconFirst.alpha = 1.0f
            } else if (it >= comboResponse?.stock.intOrZero()) {
                binding.iconFirst.alpha = 0.5f
            } else {
                binding.iconFirst.alpha = 1.0f
            }

            if (it <= 1) {
                binding.iconFourth.alpha = 0.5f
            } else {
                binding.iconFourth.alpha = 1.0f
            }
        }
    }

    /**
     * Rebuilds the selections of an edited cart entry by setting isDefault on the combo's own
     * extras, so the adapter shows the earlier choices.
     */
    private fun applyDefaultSelections(
        comboData: FixedPriceComboResponse?,
        oldProduct: CartProduct
    ) {
        // Sub-products with an empty id or no matching combo product are skipped.
        oldProduct.subProducts?.forEach {
            val product = comboData?.products?.find { data ->
                data.id == it.id && it.id.isNotEmptyString()
            } ?: return@forEach

            // The first choice is an extra whose non-empty id appears among the sub-product's
            // added extras; a null extraList yields -1.
            product.customizations?.forEach { customization ->
                var selectIndex = customization.extraList?.indexOfFirst { extraList ->
                    it.addExtra?.any { extra -> extraList.id == extra.id && extra.id.isNotEmptyString() }
                        .toBooleanOrFalse()
                } ?: -1
                // When no extra id matched, a temperature customization falls back to the basic
                // extra whose attribute equals the key of the SKU matching the sub-product's
                // specId.
                if (selectIndex < 0 && customization.isTemperature()) {
                    // 按规格匹配基础温度选项
                    val sku = product.coffeeSkuMapping?.values?.find { skuData -> skuData.id == it.specId && it.specId.isNotEmptyString() }
                    selectIndex =
                        customization.extraList?.indexOfFirst { extraList ->
                            sku?.key == extraList.attribute && extraList.isBasic
                        } ?: -1
                }
                // Only a found index changes flags, marking that one extra as 1 and all others as
                // 0; with no match the combo's existing defaults stay as they are.
                if (selectIndex >= 0) {
                    customization.extraList?.forEachIndexed { index, extras ->
                        extras.isDefault = if (index == selectIndex) 1 else 0
                    }
                }
            }
        }
    }

    /**
     * Sends two view events each time onCreate runs, plus a third only when the combo reports cold
     * chain; a null combo counts as not cold chain.
     */
    private fun trackPageView() {
        val store = ModStoreManagement.selectedStore.value
        trackEvent(
            "MOD_single_combo_detail_view",
            mapOf(
                "store_id" to (store?.id ?: ""),
                "single_combo_id" to (comboResponse?.comboId ?: ""),
            )
        )

        trackEvent(
            "Combo_View",
            mapOf(
                "combo_id" to (comboResponse?.comboId ?: ""),
                "menu_level1" to firstCategoryName,
                "menu_level2" to "",
                "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
            )
        )

        if (comboResponse?.isColdChain().toBooleanOrFalse()) {
            trackEvent("COLD_CHAIN_DELIVERY_VIEW",
                mapOf("OBJECT_ID" to (comboResponse?.comboId ?: ""),
                    "CUST_PAGE_TYPE" to "")
            )
        }
    }

    /**
     * The display type is chosen only by whether defaultImage ends in ".gif". Sequence is 1-based,
     * so list position 0 is sent as 1, and it is left out for the -1 default.
     */
    private fun trackProductClick(position: Int, buttonType: String) {
        val displayType =
            if (comboResponse?.defaultImage?.endsWith(".gif") == true) "动图" else "静态图"
        var map = mutableMapOf<String, Any?>(
            "display_type" to displayType,
            "combo_id" to (comboResponse?.comboId ?: ""),
            "combo_name" to (comboResponse?.title ?: ""),
            "prod_id" to "",
            "prod_name" to "",
            "menu_level1" to "",
            "menu_level2" to "",
            "button_type" to buttonType,
            "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
            "store_name" to (ModStoreManagement.selectedStore.value?.name ?: ""),
        )
        if (position > -1) {
            map["sequence"] = position + 1
        }
        trackEvent(
            "Prod_Click", map
        )
    }

    /**
     * Reads view model state at the moment of confirmation; the product and combo fields are both
     * filled from the combo itself.
     */
    private fun trackAddCart() {
        val srKitStatus = viewModel.srKitInfo.value?.status
        trackEvent(
            "AddCart",
            mapOf(
                "prod_id" to (comboResponse?.comboId ?: ""),
                "prod_name" to (comboResponse?.title ?: ""),
                "combo_id" to (comboResponse?.comboId ?: ""),
                "combo_name" to (comboResponse?.title ?: ""),
                "prod_amount" to "${comboResponse?.amountAfterDiscount}",
                "IS_CHECK_SRKIT" to viewModel.srKitChecked.value.toBooleanOrFalse(),
                "SRKIT_STATUS" to SrKitStatusText.getShortStatusText(srKitStatus),
                "SRKIT_ID" to (viewModel.menuSrKit?.sku ?: ""),
                "SRKIT_NAME" to (viewModel.menuSrKit?.name ?: ""),
                "BUTTON_NAME" to viewModel.addToCartText
            ),
        )
    }

    /**
     * Builds a fresh mutable copy of the product list, or an empty one when the combo is null, so
     * the adapter always gets a non-null list.
     */
    private fun refreshViews() {
        adapter.promotion = comboResponse?.promotion
        val list = comboResponse?.products?.toMutableList() ?: mutableListOf()
        adapter.data = list
        // The terms icon shows only when hasTerm is exactly 1; its click still does nothing if
        // termsAndConditions is null.
        binding.iconThird.isVisible = comboResponse?.hasTerm == 1
    }

    /**
     * Entries from preScreenProperties are added after BUSINESS, so a matching key there replaces
     * it.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            screenName = "mod_fixed_price_combo",
            otherProperties = mapOf(
                "BUSINESS" to "MOD"
            ) + preScreenProperties
        )

    /**
     * Every close path, including the confirm callback, goes through here, so the page exit is
     * recorded once per finish call.
     */
    override fun finish() {
        trackPageExit("mod_fixed_price_combo")
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        oldComboProduct?.apply {
            // 购物车编辑进入 默认选项自动全选
            applyDefaultSelections(comboResponse, this)
            // 更新采购数量
            if (qty.intOrZero() > 0) {
                // A quantity of zero or less leaves the view model's own starting quantity alone.
                viewModel.quantity.value = qty
            }
        }
        // Holds the edited entry's original quantity, or 0 for a fresh add, as the baseline for
        // the quantity-increase flag in the result.
        viewModel.requiredQuantity.value = oldComboProduct?.qty.intOrZero()
        comboResponse?.apply {
            // When the combo extra is missing, bindCombo is never called.
            viewModel.bindCombo(this, isFromGroupOrder)
        }
        bindClickListeners()
        observeQuantity()
        trackPageView()
    }

    /**
     * Callback from addToCart that turns the added product into the activity result; it reaches
     * the view model through the activity it holds.
     */
    private class AddedProductCallback(private val activity: DeliveryFixedPriceComboCustomizationActivity) : (AddedProductInfo?) -> Unit {
        override fun invoke(addedProductInfo: AddedProductInfo?) {
            val intent = Intent().apply {
                putExtra(KEY_INTENT_SRKIT_CHECKED, activity.viewModel.srKitChecked.value as Serializable?)
                putExtra(KEY_INTENT_ADDED_COMBO, addedProductInfo)
                // True when the final quantity is above the baseline. Example: editing an entry of
                // 2 and confirming 3 gives true, while a fresh add of 1 compares against 0 and is
                // always true.
                putExtra(KEY_INTENT_PRODUCT_QTY_PLUS, activity.viewModel.quantity.value.intOrZero() > activity.viewModel.requiredQuantity.value.intOrZero())
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            // Runs after finish, which only requests that the activity close, so the view model
            // values read here are still the ones just submitted.
            activity.trackAddCart()
        }
    }
}
