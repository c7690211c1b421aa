/*
 * Shows the product customization screen for a group order and returns a result to whoever started
 * it, from either an activity or a fragment. Both launchers put the product id, cart product,
 * customization config and group order id into the intent, and store the customization data string
 * in PageCache under "customization_page". The activity reads the group order id lazily and builds
 * its view model from the injected factory. It tracks view and add-to-cart events tagged with
 * DeliveryCartManager's store, and shows a leave dialog when the view model reports a timeout.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.isNotBlank
import app.util2.startForResultFromActivity
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import app.delivery.navigation.NavigationProvider
import app.delivery.product.customization.DeliveryGroupOrderProductCustomizationVM
import app.delivery.customize.viewmodel.GroupOrderProductViewModel
import app.delivery.session.DeliveryCartManager
import app.cache.PageCache
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.ext.optStringOrNull
import app.delivery.product.customization.BaseProductCustomizationViewModel
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.mod.R
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
open class DeliveryGroupOrderProductCustomizationActivity : Hilt_DeliveryGroupOrderProductCustomizationActivity(),
    NavigationProvider {

    /**
     * 拼单商品定制页面页面类型
     */
    private val pageName = "MOD_SPLINCING_ORDER"
    /**
     * 拼单id
     */
    protected val groupOrderId by lazy { intent?.getStringExtra("extra_key_group_order_id") ?: "" }
    /**
     * Lateinit, so first touching viewModel before Hilt has injected this throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deliveryGroupOrderProductCustomizationVMFactory: DeliveryGroupOrderProductCustomizationVM.DeliveryGroupOrderProductCustomizationVMFactory
    /**
     * The lambda supplies the factory only when the view model is first created; the "as
     * DeliveryProductInCart?" cast throws ClassCastException if cartProduct is non-null and of
     * another type.
     */
    override val viewModel: DeliveryGroupOrderProductCustomizationVM by viewModels() {
        GroupOrderProductViewModel(deliveryGroupOrderProductCustomizationVMFactory, groupOrderId, cartProduct as DeliveryProductInCart?, customizationConfig, this)
    }

    /**
     * Hands back the same view model, typed as the base customization model over
     * DeliveryProductInCart.
     */
    fun getCustomizationViewModel(): BaseProductCustomizationViewModel<DeliveryProductInCart, *> {
        return viewModel
    }

    override val customPageType: String
        get() = pageName

    /**
     * With no store in DeliveryCartManager, both values fall back to empty strings rather than
     * being left out.
     */
    override fun getStoreProperties(): Map<String, Any> {
        return mapOf("STORE_ID" to (DeliveryCartManager.store?.id ?: ""), "STORE_NAME" to (DeliveryCartManager.store?.name ?: ""))
    }

    /**
     * Name and temp-hint flag come from the current customization state; with no state yet, the
     * name is empty and IS_TEMP_HINT goes through toBooleanOrFalse.
     */
    override fun trackProductViewEvent() {
        trackEvent(
            eventName = "ProdCust_View",
            properties = mapOf("PROD_ID" to productId, "PROD_NAME" to (viewModel?.customizationDataState?.value?.name ?: ""),
                "STORE_ID" to (DeliveryCartManager.store?.id ?: ""), "STORE_NAME" to (DeliveryCartManager.store?.name ?: ""),
                "IS_TEMP_HINT" to viewModel?.customizationDataState?.value?.isTempHint().toBooleanOrFalse())
        )
    }

    override fun setupViews() {
        super.setupViews()
        // Seeds quantity2 from the cart entry's qty; when launched without a cart product, the
        // null qty goes through intOrZero.
        viewModel?.quantity2 = (cartProduct as DeliveryProductInCart?)?.qty.intOrZero()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A timed-out group order yields no cart: the member is told, as on the group combo screen.
        viewModel.timedOut.observeNonNull(this) { timeout ->
            if (timeout) {
                showTimeoutDialog()
            }
        }
    }

    /**
     * Only the negative button gets an action here: it finishes with RESULT_OK and an empty
     * Intent, so the launcher's callback runs. The positive button carries the cancel text.
     */
    private fun showTimeoutDialog() {
        val dialog = PopupDialog(this)
        dialog.setTitle(R.string.delivery_group_order_time_out_title.getLocalizedString())
        dialog.setMessage(R.string.delivery_group_order_time_out_content.getLocalizedString())
        dialog.setNegativeText(R.string.delivery_group_order_time_out_button.getLocalizedString())
        dialog.setPositiveText(R.string.mod_cart_check_cancel_title.getLocalizedString())
        dialog.setNegativeAction {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    /**
     * Here it only records the AddCart event. TEMP_CUST_NAME is read from the user customization
     * JSON: {"temp_cust_name":"Less ice"} gives "Less ice", and a blank JSON or a missing key
     * gives "". Non-blank text that isn't valid JSON makes JSONObject throw JSONException.
     * PROD_TAG is always empty.
     */
    override fun showCartPrompt() {
        var tempName = ""
        if (viewModel?.userCustomizationJson.isNotBlank()){
            val userCustomization = JSONObject(viewModel?.userCustomizationJson.orEmpty())
            tempName = userCustomization.optStringOrNull("temp_cust_name") ?: ""
        }
        trackEvent(eventName = "AddCart",
            properties = mapOf("PROD_ID" to productId, "PROD_NAME" to (viewModel?.customizationDataState?.value?.name ?: ""),
                "STORE_ID" to (DeliveryCartManager.store?.id ?: ""), "STORE_NAME" to (DeliveryCartManager.store?.name ?: ""),
                "IS_TEMP_HINT" to viewModel?.customizationDataState?.value?.isTempHint().toBooleanOrFalse(),
                "TEMP_CUST_NAME" to tempName, "PROD_TAG" to ""))
    }

    companion object {

        fun launch(
            activity: AppCompatActivity, productId: String, groupOrderId: String, product: DeliveryProductInCart? = null,
            customizationConfig: CustomizationConfig? = null, customizationDataCache: String? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliveryGroupOrderProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_product_in_cart", product)
                putExtra("extra_key_customization_config", customizationConfig)
                // Runs while the intent is being built, before the start. Each launch overwrites
                // the same "customization_page" entry, so two launches in a row leave only the
                // second data string.
                PageCache.putPage("customization_page", mapOf("extra_key_customization_data" to customizationDataCache))
                putExtra("extra_key_group_order_id", groupOrderId)
            }
            activity.startForResultFromActivity(intent, null, callback)
        }

        fun launchFromFragment(
            fragment: Fragment, productId: String, groupOrderId: String, product: DeliveryProductInCart? = null,
            customizationConfig: CustomizationConfig? = null, customizationDataCache: String? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            // A fragment with no activity returns here without starting anything and without
            // calling the callback.
            val context: Context = fragment.activity ?: return
            val intent = Intent(context, DeliveryGroupOrderProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_product_in_cart", product)
                putExtra("extra_key_customization_config", customizationConfig)
                PageCache.putPage("customization_page", mapOf("extra_key_customization_data" to customizationDataCache))
                putExtra("extra_key_group_order_id", groupOrderId)
            }
            fragment.startForResultFromFragment(intent, null, callback)

        }
    }
}
