/*
 * Opens the customization screen for a special-offer product tied to an activity id and returns
 * the result to a callback. launch puts the ids, the optional cart line, config, tags and icon
 * fields on the intent, and stores the raw customization data in PageCache. The view model is
 * handed all launch extras and is also exposed through viewModel in its base-class type. On top of
 * the inherited observers, the screen checks the promotion hint once and refreshes the add-to-cart
 * label when limitReached changes, and showCartPrompt sends an AddCart tracking event.
 */
package com.jaldara.cn.delivery.product.activity

import app.delivery.product.customization.BaseProductCustomizationViewModel
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.util2.isNotBlank
import app.util2.startForResultFromActivity
import app.util2.toArrayList
import app.util2.toBooleanOrFalse
import app.delivery.customize.viewmodel.ComboOptionsViewModel
import app.delivery.product.customization.DeliverySpecialProductCustomizationVM
import app.cache.PageCache
import app.drarovan.ext.optStringOrNull
import app.drarovan.productdetail.ProductDetailViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import javax.inject.Inject
import org.json.JSONObject

@NBSInstrumented
class DeliverySpecialProductCustomizationActivity : Hilt_DeliverySpecialProductCustomizationActivity() {

    companion object {
        fun launch(
            activity: FragmentActivity,
            productId: String,
            activityId: String,
            cartProduct: CartProduct? = null,
            customizationConfig: CustomizationConfig? = null,
            customizationData: String? = null,
            bffTags: List<Int>? = null,
            productIconSource: String? = null,
            productIconUrl: String? = null,
            callback: (resultOk: Boolean, data: Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliverySpecialProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("key_activity_id", activityId)
                putExtra("extra_key_product_in_cart", cartProduct)
                putExtra("extra_key_customization_config", customizationConfig)
                // A null bffTags becomes an empty ArrayList, so this extra is always a list.
                putExtra("key_bff_tags", (bffTags ?: emptyList()).toArrayList())
                putExtra("key_product_icon_source", productIconSource)
                putExtra("key_product_icon_url", productIconUrl)
                // The customization data is handed over through the page cache, not the intent.
                PageCache.putPage(
                    "customization_page",
                    mapOf("extra_key_customization_data" to customizationData)
                )
            }
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    @Inject
    lateinit var deliverySpecialProductCustomizationVMFactory: DeliverySpecialProductCustomizationVM.Factory

    override val vm: DeliverySpecialProductCustomizationVM by viewModels {
        // intent.extras is passed whole, so the view model gets every extra set in launch,
        // including the activity id, tags and icon fields.
        ComboOptionsViewModel(
            deliverySpecialProductCustomizationVMFactory,
            cartProduct as CartProduct?,
            customizationConfig,
            this,
            intent.extras
        )
    }

    /**
     * Gives the base class the same vm instance, typed as the shared customization view model.
     */
    override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
        get() = vm

    override fun observeViewModel() {
        super.observeViewModel()
        checkPromotionHint()
        // Uses observe rather than observeNonNull, so a null limitReached also refreshes the
        // label.
        vm.limitReached.observe(this) { updateAddToCartText() }
    }

    override fun showCartPrompt() {
        val promotion = vm.customizationDataState.value as DeliveryCustomizationDataModel?
        val promotionName = promotion?.name ?: ""
        // With no selected store, the id and name are both reported as empty strings.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        val storeName = ModStoreManagement.selectedStore.value?.name ?: ""
        // A null data model, or a null from isTempHint, is reported as false.
        val isTempHint = (vm.customizationDataState.value as DeliveryCustomizationDataModel?)?.isTempHint().toBooleanOrFalse()
        // Parses JSON only when userCustomizationJson is not blank, so a blank value skips
        // JSONObject and gives an empty string. For example, {"temp_cust_name":"X"} gives X, and a
        // missing key also gives an empty string.
        val tempCustName = if (vm.userCustomizationJson.isNotBlank()) {
            JSONObject(vm.userCustomizationJson ?: "").optStringOrNull("temp_cust_name") ?: ""
        } else {
            ""
        }
        // PROD_ID is the inherited productId, and PROD_TAG is the same fixed string on every
        // event.
        trackEvent(
            "AddCart",
            mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to promotionName,
                "STORE_ID" to storeId,
                "STORE_NAME" to storeName,
                "IS_TEMP_HINT" to isTempHint,
                "TEMP_CUST_NAME" to tempCustName,
                "PROD_TAG" to "\u7279\u4ef7\u83dc"
            )
        )
    }

}
