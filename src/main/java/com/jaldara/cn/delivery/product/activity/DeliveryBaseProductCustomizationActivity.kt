/*
 * Shows a product customization web page inside a WebView for delivery orders and connects it to
 * the screen's view model. performLoadPage starts a fetch of the user's saved customization and,
 * at the same time, either reuses customization data handed over through PageCache or fetches the
 * page data. loadCustomizationPage then loads the page. When the page finishes loading, the data
 * is pushed into it through a JavaScript call, and the WebView is resized. The page calls back
 * through methods exposed under the name "MOD" to update selections, show dialogs and send
 * tracking events. View model LiveData results close the screen with an activity result.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Base64
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import app.core.MainApplication
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.HintInfo
import com.jaldara.cn.drarovan.product.view.BaseProductCustomizationActivity
import app.util3.DateUtils2
import app.logging.Logger
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.toBooleanOrFalse
import app.delivery.product.customization.BaseProductCustomizationViewModel
import app.delivery.session.CustomizationHtmlResolver
import app.cache.PageCache
import app.shoppingbag.viewmodel.PopupDialog
import app.common.request.InfoDialogs
import app.common.request.showErrorMessage
import app.common.request.showMessageDialog
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.optStringOrNull
import app.drarovan.ext.setOnClickListenerForReferencedIds
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

/**
 * Generic over the Parcelable type of the cart product that is passed in the intent. Subclasses
 * supply the concrete view model.
 */
@Suppress("deprecation")
abstract class DeliveryBaseProductCustomizationActivity<P : Parcelable> : BaseProductCustomizationActivity() {
    /**
     * Becomes an empty string when the intent has no product id, so the fetches in performLoadPage
     * still get a non-null id.
     */
    val productId by lazy { intent?.getStringExtra("key_product_id") ?: "" }
    val cartProduct by lazy { intent?.getParcelableExtra<P>("extra_key_product_in_cart") }
    val customizationConfig by lazy { intent?.getParcelableExtra<CustomizationConfig>(
            "extra_key_customization_config") ?: CustomizationConfig() }
    /**
     * Lazy, so the PageCache lookup runs once and later reads reuse that first result. An empty
     * string here sends performLoadPage down the network-fetch path.
     */
    val customizationData by lazy {
        PageCache.takePage("customization_page")?.get("extra_key_customization_data") as? String ?: ""
    }
    open val customPageType: String = "MOD_MENU"


    abstract override val viewModel: BaseProductCustomizationViewModel<P, *>

    /**
     * Passes both JSON strings Base64-encoded with NO_WRAP, so quotes or newlines inside them
     * cannot break the single-quoted JavaScript literals. Flags go as "1" or "0". When limited
     * purchase is not on, limitedNum is null and reaches the page as the text 'null'. For example,
     * a limit of 2 is sent as '2' only when limitedPurchase is true.
     */
    fun setDataForCustomization(updateJson: String, historyJson: String) {

        val isUpdate = if (customizationConfig.isUpdate) "1" else "0"
        val isReadOnly = if (viewModel.isReadOnly) "1" else "0"
        val canAddItems = if (viewModel.isBadgeVisible) "1" else "0"

        val limitedPurchaseNum = viewModel.maxQuantity
        val customizationDataModel = viewModel.customizationDataState.value
        // A null data model or a null flag counts as not limited.
        val limitedNum = if (!customizationDataModel?.limitedPurchase.toBooleanOrFalse()) {
            null
        } else {
            limitedPurchaseNum
        }
        binding.customizationWebView.evaluateJavascript(
                "javascript:set_data_for_customization('${Base64.encodeToString(updateJson.toByteArray(), Base64.NO_WRAP)}', '${Base64.encodeToString(historyJson.toByteArray(), Base64.NO_WRAP)}', '$isUpdate','{}','{}','$isReadOnly','$canAddItems','$limitedNum')") {
        }
    }

    /**
     * Does nothing when dataJson is null or the parsed attribute does not report hasCustomization
     * == 1. Saved history from customizationConfig.updateCustomJson takes priority over the
     * fetched history whenever it is not blank.
     */
    fun loadCustomizationPage(dataJson: String?, historyJson: String?) {
        val mCustomizationDataJson = dataJson ?: return
        //非商品定制页面则不加载
        val attribute = viewModel.parseCustomizationData(mCustomizationDataJson)
        if (attribute == null || attribute.hasCustomization != 1) {
            return
        }
        val historyJsonData =
                if (customizationConfig.updateCustomJson.isNullOrBlank()) historyJson else customizationConfig.updateCustomJson
        // The WebView is set up before the JavaScript interface and the URL are attached.
        super.initWebView()
        MainApplication.instance.trackingHub.setupWebView(binding.customizationWebView)
        binding.customizationWebView.run {
            // Makes every @JavascriptInterface method of this activity callable from the page as
            // MOD.<method>.
            addJavascriptInterface(this@DeliveryBaseProductCustomizationActivity, "MOD")
            val url = CustomizationHtmlResolver().resolve()
            loadUrl(url)
            JSHookAop.loadUrl(this,url);
            // The data is pushed in onPageFinished because the page's set_data_for_customization
            // function only exists once the page has loaded.
            webViewClient = object : NBSWebViewClient(){
                override fun onPageFinished(view: WebView?, pageUrl: String?) {
                    super.onPageFinished(view, pageUrl)
                    setDataForCustomization(mCustomizationDataJson, historyJsonData
                            ?: "")
                    // The height is applied 500 ms later, so it uses whatever webViewHeight holds
                    // at that time rather than at page finish.
                    postDelayed({
                        adjustWebViewHeight()
                    }, 500)
                    Logger.h5("Ordering_Customization_LogDelivery${DateUtils2.formatDateTime(
                            Date())}-onPageFinished:${pageUrl ?: ""} WebViewHeight:$webViewHeight")
                    trackEvent("LOG_CUSTOMIZATION_PAGE_FINISHED", mapOf("HEIGHT" to webViewHeight, "URL" to (pageUrl ?: "")))
                }
            }
        }

    }

    /**
     * Treats webViewHeight as dp and converts it to pixels. The cast requires the WebView's parent
     * to be a ConstraintLayout. The scroll is updated after the new height is set.
     */
    private fun adjustWebViewHeight() {
        binding.customizationWebView.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = webViewHeight.dpToPxInt()
            layoutParams = params
        }
        updateWebViewScroll()
    }

    /**
     * Asks the view model for product details using the page's data string. A dialog is shown only
     * when a result comes back.
     */
    @JavascriptInterface
    fun pickupCoffeeBeansDetailsAction(data: String) {
        viewModel.viewModelScope.launch {
            viewModel.fetchProductDetail(data)?.run {
                showAlertDialog(name, description, defaultImage)
            }
        }
    }

    /**
     * Missing store fields become empty strings. Subclasses may add or replace these properties.
     */
    open fun getStoreProperties(): Map<String, Any> {
        val store = ModStoreManagement.selectedStore.value
        return mapOf("store_id" to (store?.id ?: ""), "store_name" to (store?.name ?: ""))
    }

    /**
     * JavaScript interface calls arrive off the main thread, so the message is posted to the UI
     * thread.
     */
    @JavascriptInterface
    fun showDialog(data: String) {
        runOnUiThread { showErrorMessage(data) }
    }

    @JavascriptInterface
    fun showHint(jsonString: String) {
        val hintInfo = NBSGsonInstrumentation.fromJson(Gson(), jsonString, HintInfo::class.java)
        InfoDialogs.showInfoDialog(
                supportFragmentManager,
                hintInfo?.title ?: "",
                hintInfo?.content ?: "",
                hintInfo?.cta ?: "",
                false
        )
    }

    /**
     * Stops with a service-unavailable dialog when there is no delivery store id, unless the
     * general menu is in use. The history fetch is started first, so it runs while the page data
     * is obtained. With cached data, addToCartInProgress is set, the cached data is loaded, and
     * isLoading is cleared. Without cached data, the page data is fetched and awaited before
     * loading.
     */
    fun performLoadPage() {
        if (viewModel.deliveryStore?.id.isNullOrEmpty() && !customizationConfig.isUsingGeneralMenu) {
            showMessageDialog(this, getLocalizedString(R.string.delivery_order_service_unavailable))
            return
        }

        viewModel.viewModelScope.launch {
            val customizationHistoryJson = async {
                viewModel.fetchUserCustomization(productId)
            }
            if (customizationData.isNotEmpty()) {
                viewModel.addToCartInProgress.postValue(true)
                viewModel.updateCustomizationData(customizationData)
                loadCustomizationPage(customizationData, customizationHistoryJson.await())
                viewModel.isLoading.postValue(false)
            } else {
                val dataJson = async {
                    viewModel.fetchH5PageData(productId)
                }.await()
                loadCustomizationPage(dataJson, customizationHistoryJson.await())
            }

        }
    }

    fun showChangeAddressHint() {
        PopupDialog(this).apply {
            title = getLocalizedString(R.string.delivery_change_address_hint_title)
            message = getLocalizedString(R.string.delivery_change_address_hint_subtitle)
            negativeText = getLocalizedString(R.string.drarovan_i_know)
            titleGravity = Gravity.START
            show()
        }
    }

    /**
     * Runs on every emission of customizationDataState, so it can be logged more than once.
     * Referrer values that are missing or not strings become empty strings.
     */
    open fun trackProductViewEvent() {
        val referScreen = preScreenProperties["referer_screen_name"] as String?
        val referPlacement = preScreenProperties["referer_placement"] as String?
        val model = viewModel.customizationDataState.value
        val store = ModStoreManagement.selectedStore.value
        trackEvent("ProdCust_View", mapOf(
                "REFER_SCREEN" to (referScreen ?: ""),
                "REFER_PLACEMENT" to (referPlacement ?: ""),
                "PROD_ID" to productId,
                "PROD_NAME" to (model?.name ?: ""),
                "STORE_ID" to (store?.id ?: ""),
                "STORE_NAME" to (store?.name ?: ""),
                "IS_TEMP_HINT" to model?.isTempHint().toBooleanOrFalse()))
    }

    /**
     * An update configuration edits the existing customization; otherwise the item is added.
     */
    override fun onAddToCart() {
        if (customizationConfig.isUpdate) {
            updateCustomization()
        } else {
            handleAddAction()
        }
    }

    open fun updateCustomization() {
        viewModel.updateProductCustomization()
    }

    /**
     * Loading starts here, so the page is requested as soon as the views are set up.
     */
    override fun setupViews() {
        super.setupViews()
        binding.backButtonGroup.setOnClickListenerForReferencedIds {
            onBackPressed()
        }
        performLoadPage()
    }

    /**
     * Map.plus lets later entries win, so a BUSINESS key inside preScreenProperties replaces
     * "MOD".
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("MOD_CUST", otherProperties = mapOf("BUSINESS" to "MOD").plus(preScreenProperties))

    /**
     * TEMP_CUST_NAME comes from the temp_cust_name field of the user's customization JSON. It is
     * empty when that JSON is blank or the field is absent.
     */
    override fun showCartPrompt() {
        val pro = viewModel.customizationDataState.value
        val jsonString = viewModel.userCustomizationJson
        val store = ModStoreManagement.selectedStore.value
        val custName = if (!jsonString.isNullOrBlank()) {
            val optJSONObject = JSONObject(jsonString ?: "")
            optJSONObject.optStringOrNull("temp_cust_name") ?: ""
        } else {
            ""
        }
        trackEvent("AddCart", mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to (pro?.name ?: ""),
                "STORE_ID" to (store?.id ?: ""),
                "STORE_NAME" to (store?.name ?: ""),
                "IS_TEMP_HINT" to pro?.isTempHint().toBooleanOrFalse(),
                "TEMP_CUST_NAME" to (custName),
                "PROD_TAG" to ""))

    }

    /**
     * The page reports the currently selected options as JSON, and the view model state is rebuilt
     * from it.
     */
    @JavascriptInterface
    fun startSelectedOptions(data: String) {
        viewModel.updateStateFromJson(data)
        Logger.baseInfo("Ordering_Customization_LogDelivery startSelectedOptions data:$data")
        trackEvent("LOG_START_SELECTED_OPTIONS", mapOf("CUSTOM_JSON" to data))
    }


    /**
     * Properties are merged in this order: common, then store, then page. Later maps win, so a
     * page property such as PROD_ID overrides the screen's value. Any exception while parsing or
     * tracking is swallowed, so a bad event never reaches the page.
     */
    @JavascriptInterface
    fun trackCustomizationEvent(eventName: String, jsonString: String) {
        try {
            val properties = NBSGsonInstrumentation.fromJson<Map<String, Any>>(Gson(), jsonString,
                    object : TypeToken<Map<String, Any>>() {}.type).toMap()
            val customizationDataModel = viewModel.customizationDataState.value
            val commonProperties = mutableMapOf("PROD_ID" to productId, "PROD_NAME" to (customizationDataModel?.name
                    ?: ""))
            // Only this event also carries the subtitle as OBJECT_ID and the page type.
            if (eventName == "COLD_CHAIN_DELIVERY_VIEW") {
                commonProperties["OBJECT_ID"] = viewModel.subtitle.value ?: ""
                commonProperties["CUST_PAGE_TYPE"] = customPageType
            }
            trackEvent(eventName, commonProperties + getStoreProperties() + properties)
            if (eventName == "LOG_TRACK_CUSTOMIZATION_INFO") {
                Logger.baseInfo("Ordering_Customization_LogDelivery eventName:LOG_TRACK_CUSTOMIZATION_INFO properties:$properties")
            }
        } catch (e: Throwable) {
            // Malformed tracking data from the page is ignored
        }
    }

    /**
     * While the general menu is in use, adding only shows the change-address hint. Otherwise,
     * favorites go through the cart path and everything else goes through the order path.
     */
    open fun handleAddAction() {
        if (customizationConfig.isUsingGeneralMenu) {
            showChangeAddressHint()
            return
        }

        if (viewModel.isFavorite.value.toBooleanOrFalse()) {
            viewModel.addCustomizationProductToCart()
        } else {
            viewModel.addProductToOrder()
        }
    }

    /**
     * The result is set only when the caller's listener is usable, but the screen closes in both
     * cases.
     */
    open fun finishWithResult(attribute: ProductAttribute) {
        if (customizationConfig.addOrUpdateListenerUsable) {
            setResult(Activity.RESULT_OK,
                    Intent().putExtra("after_add_product_to_cart", attribute))
        }
        finish()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            customizationAttributeState.observeNonNull(this@DeliveryBaseProductCustomizationActivity) {
                finishWithResult(it)
            }
            productAttributeState.observeNonNull(this@DeliveryBaseProductCustomizationActivity) {
                // isPlus is true when the new quantity is above quantity2, compared as integers
                // via intOrZero. For example, "3" against "2" gives true.
                val isPlus = it.qty.intOrZero > quantity2.intOrZero
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("extra_product_qty_plus", isPlus)
                })
                finish()
            }
            // Uses observe rather than observeNonNull, so a null emission also triggers view
            // tracking.
            customizationDataState.observe(this@DeliveryBaseProductCustomizationActivity) {
                trackProductViewEvent()
            }
        }

    }
}
