/*
 * Opens a screen for customizing one product inside a combo of a group order and sends the chosen
 * customization back to the fragment that launched it. Intent extras written by `launch` are read
 * lazily into the combo fields and the view model factory. After the view model emits an add, edit
 * or update body, the matching observer packs the payload into an `Intent` extra, sets `RESULT_OK`
 * and finishes. Analytics events combine combo fields with the current store from
 * `DeliveryCartManager`, and each lifecycle override calls NBS instrumentation around the `super`
 * call.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.drarovan.ext.optStringOrNull
import app.delivery.customize.viewmodel.GroupOrderCustomizationViewModel
import app.delivery.product.customization.GroupComboCustomizationViewModel
import app.delivery.session.DeliveryCartManager
import app.util2.intOrZero
import app.util2.isNotBlank
import app.util2.observeNonNull
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
@NBSInstrumented
class DeliveryGroupOrderComboProductCustomizationActivity : Hilt_DeliveryGroupOrderComboProductCustomizationActivity() {

    @Inject
    lateinit var vmFactory: GroupComboCustomizationViewModel.Factory

    /**
     * Lazy, so the extra is read on first use after the intent exists; a missing extra or a null
     * intent gives an empty string, never null.
     */
    private val comboId: String by lazy {
        intent?.getStringExtra("key_combo_id") ?: ""
    }
    private val comboName: String by lazy {
        intent?.getStringExtra("extra_key_combo_name") ?: ""
    }
    /**
     * Stays null unless the starting intent carries "key_tag"; `launch` does not write that key,
     * so combos opened through it pass a null tag.
     */
    private val comboTag by lazy {
        intent?.getStringExtra("key_tag")
    }

    /**
     * `launch` may store a null value under this key; that reads back as null and becomes an empty
     * string here.
     */
    private val productInComboCartId by lazy {
        intent?.getStringExtra("key_product_in_combo_cart_id") ?: ""
    }
    private val comboPageType = "COMBO"

    override val customPageType: String
        get() = comboPageType

    /**
     * A null current store gives empty strings for both store entries rather than omitting them.
     */
    override fun getStoreProperties(): Map<String, Any> {
        return mapOf(
            "COMBO_ID" to comboId,
            "COMBO_NAME" to comboName,
            "STORE_ID" to DeliveryCartManager.store?.id.orEmpty(),
            "STORE_NAME" to DeliveryCartManager.store?.name.orEmpty(),
        )
    }

    /**
     * Reads the view model's current customization data; before that data arrives, PROD_NAME is
     * empty and IS_TEMP_HINT falls back to false.
     */
    override fun trackProductViewEvent() {
        trackEvent(
            "ProdCust_View",
            mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to getViewModel4().customizationDataState.value?.name.orEmpty(),
                "COMBO_ID" to comboId,
                "COMBO_NAME" to comboName,
                "STORE_ID" to DeliveryCartManager.store?.id.orEmpty(),
                "STORE_NAME" to DeliveryCartManager.store?.name.orEmpty(),
                "IS_TEMP_HINT" to getViewModel4().customizationDataState.value?.isTempHint().toBooleanOrFalse()
            )
        )
    }

    /**
     * A null `cartProduct` means the product is not in the cart yet, so the add flow runs instead
     * of the inherited update flow.
     */
    override fun updateCustomization() {
        if (cartProduct == null) {
            handleAddAction()
        } else {
            super.updateCustomization()
        }
    }

    /**
     * Scoped to this activity's `viewModelStore`, so one instance is kept across configuration
     * changes. The factory lambda runs only when the store holds no instance, and it captures
     * `cartProduct` and `customizationConfig` as they are at that moment.
     */
    private val viewModelLazy = ViewModelLazy(GroupComboCustomizationViewModel::class,
        { viewModelStore },
        {
            GroupOrderCustomizationViewModel(
                vmFactory,
                groupOrderId,
                comboId,
                cartProduct,
                customizationConfig,
                this
            )
        })

    /**
     * First call creates or fetches the view model; every later access, including the overridden
     * `viewModel`, goes through here.
     */
    fun getViewModel4(): GroupComboCustomizationViewModel {
        return viewModelLazy.value
    }

    override val viewModel: GroupComboCustomizationViewModel
        get() = getViewModel4()

    override fun setupViews() {
        super.setupViews()
        // Runs after the base setup, and defaults to false when the caller gave no
        // "key_is_group_full" extra.
        getViewModel4().groupFullLiveData.value = intent.getBooleanExtra("key_is_group_full", false)
    }

    /**
     * TEMP_CUST_NAME is parsed out of the user customization JSON only when that string is not
     * blank. A missing "temp_cust_name" key yields an empty string, and malformed JSON makes the
     * `JSONObject` constructor throw. PROD_TAG is always empty.
     */
    override fun showCartPrompt() {
        trackEvent(
            "AddCart", mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to getViewModel4().customizationDataState.value?.name.orEmpty(),
                "COMBO_ID" to comboId,
                "COMBO_NAME" to comboName,
                "STORE_ID" to DeliveryCartManager.store?.id.orEmpty(),
                "STORE_NAME" to DeliveryCartManager.store?.name.orEmpty(),
                "IS_TEMP_HINT" to getViewModel4().customizationDataState.value?.isTempHint().toBooleanOrFalse(),
                "TEMP_CUST_NAME" to if(getViewModel4().userCustomizationJson.isNotBlank()) JSONObject(getViewModel4().userCustomizationJson.orEmpty()).optStringOrNull(
                    "temp_cust_name"
                ) ?: "" else "",
                "PROD_TAG" to ""
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Add path: the payload pairs the emitted body with the current product id, the cart
        // quantity (0 when unset), the user customization JSON and the position from
        // `customizationConfig` (0 when unset).
        getViewModel4().addBodyData.observeNonNull(this) {
            CustomizationAddProduct(
                getViewModel4().customizationDataState.value?.id.orEmpty(),
                getViewModel4().cartQuantity.value.intOrZero(),
                it,
                getViewModel4().userCustomizationJson,
                index = customizationConfig.fromPosition.intOrZero(),
                tag = comboTag,
                name = getViewModel4().currency.value,
                defaultImage = getViewModel4().description.value
            ).let {
                val data = Intent()
                data.putExtra("key_customization_add_product", it)
                // `setResult` must come before `finish`, or the launching fragment's callback gets
                // no data.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        // Edit path: the payload is still a `CustomizationAddProduct`, but it also carries
        // `productInComboCartId` and goes under a separate key, so the caller can tell an edit
        // from an add.
        getViewModel4().editBodyData.observeNonNull(this) {
            CustomizationAddProduct(
                getViewModel4().customizationDataState.value?.id.orEmpty(),
                getViewModel4().cartQuantity.value.intOrZero(),
                it,
                getViewModel4().userCustomizationJson,
                index = customizationConfig.fromPosition.intOrZero(),
                tag = comboTag,
                name = getViewModel4().currency.value,
                defaultImage = getViewModel4().description.value,
                productInComboCartId = productInComboCartId
            ).let {
                val data = Intent()
                data.putExtra("key_customization_update_not_in_cart_product", it)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        // Update path: builds a `CustomizationUpdateProduct` from the same fields and returns it
        // under the in-cart key.
        getViewModel4().updateBodyData.observeNonNull(this) {
            CustomizationUpdateProduct(
                getViewModel4().customizationDataState.value?.id.orEmpty(),
                getViewModel4().cartQuantity.value.intOrZero(),
                it,
                getViewModel4().userCustomizationJson,
                index = customizationConfig.fromPosition.intOrZero(),
                tag = comboTag,
                name = getViewModel4().currency.value,
                defaultImage = getViewModel4().description.value,
                productInComboCartId = productInComboCartId
            ).let {
                val data = Intent()
                data.putExtra("key_customization_update_in_cart_product", it)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    // Lifecycle hooks report to the NBS performance monitoring agent.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before `super.onCreate` so the whole creation, including view setup,
        // falls inside the traced span.
        NBSTraceEngine.startTracing(DeliveryGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Records the key press first, then returns whatever the base handling decides.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            DeliveryGroupOrderComboProductCustomizationActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reported before `super.onStart`, while the end of the start phase is marked after it.
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(DeliveryGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only the stop is reported; unlike the other hooks, no end marker follows `super.onStop`.
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(DeliveryGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Writes every extra under the same keys that the lazy fields and the base screen read, so
         * a renamed key on either side breaks the handoff. If the fragment is not attached, its
         * `activity` is null, nothing starts and `callback` is never called.
         */
        fun launch(
            fragment: Fragment,
            productId: String,
            productInComboCartId: String? = null,
            groupOrderId: String,
            comboId: String, comboName: String,
            customizationConfig: CustomizationConfig? = null,
            isGroupFull: Boolean = false,
            callback: (result: Boolean, data: Intent?) -> Unit
        ) {
            fragment.activity?.let { activity ->
                val intent =
                    Intent(activity, DeliveryGroupOrderComboProductCustomizationActivity::class.java)
                intent.putExtra("key_product_id", productId)
                intent.putExtra("key_product_in_combo_cart_id", productInComboCartId)
                intent.putExtra("extra_key_customization_config", customizationConfig)
                intent.putExtra("extra_key_group_order_id", groupOrderId)
                intent.putExtra("key_combo_id", comboId)
                intent.putExtra("extra_key_combo_name", comboName)
                intent.putExtra("key_is_group_full", isGroupFull)
                // The result flows back to `callback`, which receives the `Intent` set by one of
                // the three observers.
                fragment.startForResultFromFragment(intent, null, callback)
            }
        }
    }
}
