/*
 * Hosts a pickup product's customization screen: a web page drives the option choices, and native
 * buttons handle favorites, adding to the order and closing. Callers open it through start, which
 * puts simple values in the intent and the customization arguments in PageCache; lazy fields read
 * them back on first use. observeViewModel links view-model LiveData and flows to view updates and
 * to finishing with a result. initWebView loads the page and, once it finishes, sends product,
 * custom JSON and theme data as Base64 strings to set_data_for_customization. The page calls back
 * through the methods exposed under the name MOP, which forward selections and tracking events to
 * the view model.
 */
package com.jaldara.cn.mop.product.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel
import com.jaldara.cn.mop.product.entry.ProductTrackData
import com.jaldara.cn.mop.product.vm.PickupProductCustomizationViewModel
import com.jaldara.cn.services.startup.ThemeEntity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect

import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import app.logging.Logger
import app.util3.DateUtils2 as DateUtils
import app.cart.dialog2.InvalidProductDialog
import app.delivery.confirm.state.CartEvent
import app.cache.PageCache
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.setOnSingleClickListener as setOnDebounceClickListener
import app.common.request.showMessageDialog
import cart.customization.model.CustomizationArguments
import app.mop.ui.PickupCustomizationAddToOrderStatusData
import app.store.pickup.PickupStoreManager
import app.pickup.settings.PickupPreferences
import customization.CustomizationHtmlResolver

import java.util.Date

/**
 * bindNavigator in onCustomizationReady hands this activity to the view model as its Navigator;
 * the class and several members are open so subclasses can change the add, reset and tracking
 * steps.
 */
@AndroidEntryPoint
open class PickupProductCustomizationActivity: Hilt_PickupProductCustomizationActivity(), PickupProductCustomizationViewModel.Navigator {

    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes and
     * every observer below shares it.
     */
    override val viewModel: PickupProductCustomizationViewModel by viewModels()

    /**
     * Built again on each read, so it reflects the current preScreenProperties; a BUSINESS key in
     * preScreenProperties replaces the one given here, because map plus keeps the right-hand
     * value.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("MOP_CUST", otherProperties = mapOf("BUSINESS" to "MOP") + preScreenProperties)

    companion object {
        // Starts the screen for a result, which reaches callback through
        // startForResultFromActivity. Every nullable argument defaults to null and the flag to
        // false, so an absent product id later reads as an empty string.
        fun start (
            activity: FragmentActivity,
            productId: String? = null,
            customizationArgs: CustomizationArguments? = null,
            promotion: ProductPromotion? = null,
            trackData: ProductTrackData? = null,
            productIconSource: String? = null,
            productIconUrl: String? = null,
            fromCoffeeCardCategory: Boolean = false,
            callback: (isSucceed: Boolean, data: Intent?) -> Unit = { _, _ -> },
        ) {
            val intent = Intent(activity, PickupProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            // Customization arguments go into PageCache, not the intent; the customization field
            // reads them back with takePage under the same page and entry keys, so both strings
            // must match.
            PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArgs))
            intent.putExtra("key_product_promotion", promotion)
            intent.putExtra("key_product_track_data", trackData)
            intent.putExtra("key_product_icon_source", productIconSource)
            intent.putExtra("key_product_icon_url", productIconUrl)
            intent.putExtra("key_from_coffee_card_category", fromCoffeeCardCategory)
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    /**
     * Empty string when the extra is absent or the intent is null; tracking and the cart prompt
     * then send an empty PROD_ID.
     */
    val productId: String by lazy {
        intent?.getStringExtra("key_product_id") ?: ""
    }

    /**
     * First read in onCustomizationReady; a missing page, a missing entry or a value of another
     * type all yield null through the safe cast.
     */
    val customization: CustomizationArguments? by lazy {
        PageCache.takePage("customization_page")?.get("key_customization_arguments") as? CustomizationArguments
    }

    private val promotion: ProductPromotion? by lazy {
        intent?.getParcelableExtra("key_product_promotion")
    }

    private val trackData: ProductTrackData? by lazy {
        intent?.getParcelableExtra("key_product_track_data")
    }

    /**
     * Read only in injectCustomizationData, where true hides the favorite badge on the page.
     */
    private val fromCoffeeCardCategory: Boolean by lazy {
        intent?.getBooleanExtra("key_from_coffee_card_category", false).toBooleanOrFalse()
    }

    /**
     * Only a successful close sets RESULT_OK; otherwise finish runs without setResult and the
     * caller gets Android's default RESULT_CANCELED.
     */
    override fun close(isSucceed: Boolean) {
        if (isSucceed) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Any finger release on the footer bar clears isSaving; returning true for every event makes
     * the footer root consume the whole gesture.
     */
    private val touchListener: (View, MotionEvent) -> Boolean = { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            viewModel.isSaving.value = false
        }
        true
    }

    override fun setupViews() {
        super.setupViews()
        binding.footerBar.root.setOnTouchListener(touchListener)
        // Posted so it runs after layout, when titleView has a real window position to measure.
        binding.titleView.post {
            adjustFavoriteMargin()
        }
    }

    /**
     * Aligns the footer title text with titleView: its top margin becomes titleView's window y
     * plus titleView's own top margin, so y 120 and margin 16 give 136.
     */
    private fun adjustFavoriteMargin() {
        val favoriteCopyParams = binding.footerBar.titleText.layoutParams as? ConstraintLayout.LayoutParams
        val locations = IntArray(2)
        binding.titleView.getLocationInWindow(locations)
        favoriteCopyParams?.topMargin  = locations[1] + (binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.intOrZero()
        binding.footerBar.titleText.layoutParams = favoriteCopyParams
    }

    /**
     * LiveData observers are tied to this activity's lifecycle, while the Rx error subscription
     * goes into disposables, since subscribe returns a Disposable, not a lifecycle-bound observer.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.themeAddButton.observe(this) {
            applyTheme(it)
        }

        // suggestion3 pairs a theme with a flag; applyThemeTint uses them only while nothing is
        // selected.
        viewModel.suggestion3.observe(this) {
            applyThemeTint(it)
        }

        // productDetailCache holds the favorite state; null, true and false each give a different
        // label and click action in styleFavoriteButton.
        viewModel.productDetailCache.observe(this) {
            updateFavoriteState(it)
        }

        // Any non-null status closes the screen with RESULT_OK, as handleCustomizationResult
        // shows.
        viewModel.addExtraLiveData.observe(this) {
            handleCustomizationResult(it)
        }

        viewModel.pickupProductLiveData.observe(this) {
            it?.let { product ->
                bindProduct(product)
            }
        }

        disposables.add(viewModel.errorSubject.subscribe { showToastMessage(it) })

        // The web page is loaded only when isFavorite becomes true; each later true value calls
        // initWebView again.
        viewModel.isFavorite.observe(this, Observer { isFavorite ->
            onWebViewReady(isFavorite)

        })

        viewModel.productCustomizationData.observe(this, Observer {
            onCustomizationModelChanged(it)
        })

        // The buttons are turned on when any custom JSON value arrives, null included.
        viewModel.customJsonLiveData.observe(this, Observer { defaultCustomJson ->
            enableButtons(defaultCustomJson)
        })

        // launchWhenStarted suspends collection while the activity is below STARTED, so the
        // batch-remove dialog opens only on a started screen; other cart events are ignored here.
        lifecycleScope.launchWhenStarted {
            viewModel.stateSharedFlow.collect { event ->
                when (event) {
                    is CartEvent.ShowBatchRemoveWhenUpdateNumber -> {
                        showUnavailableDialog(event.promotionsProducts, event.onClickBatchRemove)
                    }
                    else -> Unit
                }
            }
        }

        // The boolean becomes the extra_product_qty_plus extra, and the screen ends with RESULT_OK
        // for both true and false.
        viewModel.dirtyFlag.observe(this) {
            finishWithResult(it)
        }
    }

    /**
     * Enables titleView and the footer title text, two of the three views styled as favorite
     * buttons.
     */
    private fun enableButtons(defaultCustomJson: String?) {
        binding.titleView.setEnabled(true)
        binding.footerBar.titleText.setEnabled(true)
    }

    @SuppressLint("JavascriptInterface")
    override fun initWebView() {
        super.initWebView()
        val webView = binding.customizationWebView
        webView.addJavascriptInterface(this, "MOP")
        val htmlPath = CustomizationHtmlResolver().resolveHtmlPath()
        webView.loadUrl(htmlPath)
        JSHookAop.loadUrl(webView,htmlPath)
        webView.webViewClient = object : NBSWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Data is injected only when idLiveData has a value, which goes in as the first
                // argument that injectCustomizationData calls productId. The custom JSON from
                // productCache wins when it is non-empty; otherwise the view model's custom JSON,
                // or an empty string, is sent.
                viewModel.idLiveData.value?.let { pageUrl ->
                    injectCustomizationData(
                        pageUrl,
                        if (viewModel.productCache.value?.customJson.isNullOrEmpty()) viewModel.customJsonLiveData.value.orEmpty() else viewModel.productCache.value?.customJson.orEmpty()
                    )
                    // After 500 ms the WebView height is set to webViewHeight converted from dp to
                    // pixels, e.g. 600 dp on a 3x screen gives 1800 px, and then the scroll is
                    // updated; the cast assumes the WebView's parent is a ConstraintLayout.
                    webView.postDelayed({
                        webView.layoutParams = webView.layoutParams.apply {
                            (this as ConstraintLayout.LayoutParams).height = webViewHeight.dpToPxInt()
                        }
                        updateWebViewScroll()
                    }, 500)
                }
                // Logging and tracking run for every finished load, including loads where no id
                // was available and nothing was injected.
                Logger.h5(
                    "Ordering_Customization_LogPickup${DateUtils.formatDateTime(Date())}-onPageFinished:${url.orEmpty()} WebViewHeight:$webViewHeight"
                )
                trackEvent(
                    "LOG_CUSTOMIZATION_PAGE_FINISHED",
                    mapOf(
                        "HEIGHT" to webViewHeight,
                        "URL" to url.orEmpty()
                    )
                )
            }
        }
    }


    /**
     * The model itself is not read; each change records one product view event.
     */
    private fun onCustomizationModelChanged(it: PickupCustomizationDataModel?) {
        trackProductView()
    }

    /**
     * Checks run in order: a selected state refreshes the customization; otherwise an unavailable
     * store stops at a dialog, isFavorite true goes on to add or update, and any other value
     * resets through submitCustomization.
     */
    override fun onAddToCart() {
        if(viewModel.isSelected.value == true) {
            viewModel.refreshCustomization()
        }else{
            if (PickupStoreManager.selectedStore.value?.storeUnavailable().toBooleanOrFalse()) {
                showStoreUnavailableDialog()
                return
            }
            if (viewModel.isFavorite.value.toBooleanOrFalse()) {
                proceedWithCustomization()
            } else {
                resetCustomization()
            }
        }
    }

    /**
     * isCartUpdate true updates the existing cart line, while false or null adds a new order item.
     */
    open fun proceedWithCustomization() {
        if (viewModel.isCartUpdate.value == true) {
            viewModel.updateProduct()
        } else {
            viewModel.addToOrder()
        }
    }

    /**
     * Called by the view model through the navigator; store fields fall back to empty strings when
     * no store is selected, and PROD_TAG is always empty.
     */
    override fun showCartPrompt() {
        trackEvent(
            "AddCart",
            mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to viewModel.productCustomizationData.value?.name.orEmpty(),
                "STORE_ID" to (PickupStoreManager.selectedStore.value?.id ?: ""),
                "STORE_NAME" to (PickupStoreManager.selectedStore.value?.name ?: ""),
                "PROD_TAG" to ""
            )
        )
    }
    open fun resetCustomization() {
        viewModel.submitCustomization()
    }

    /**
     * Stores the state in productDetailCache and restyles all three buttons; while the activity is
     * active, the observer on that LiveData restyles them once more.
     */
    fun setFavorite(isFavorite: Boolean) {
        viewModel.productDetailCache.value = isFavorite
        styleFavoriteButton(isFavorite, binding.oldPriceText)
        styleFavoriteButton(isFavorite, binding.titleView)
        styleFavoriteButton(isFavorite, binding.footerBar.titleText)
    }

    /**
     * null shows the save label and on click sets favorite to 0 and resets; true shows the unsave
     * label and on click sets favorite to 1 and saves; false shows the update label and on click
     * sets favorite to 1 and resets. Each click also clears isSaving, and each call replaces the
     * previous click listener.
     */
    private fun styleFavoriteButton(
        isFavorite: Boolean?,
        favoriteButton: TextView
    ) {
        when (isFavorite) {
            null -> {
                favoriteButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.icon_customization_favorite_unselected,
                    0,
                    0
                )
                favoriteButton.text = R.string.drarovan_save_customization.getLocalizedString()
                favoriteButton.setOnDebounceClickListener {
                    viewModel.productCache.value?.favorite = 0
                    viewModel.resetCustomization()
                    viewModel.isSaving.value = false
                }
            }

            true -> {
                favoriteButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.icon_customization_favorite_selected,
                    0,
                    0
                )
                favoriteButton.text = R.string.drarovan_unsave_customization.getLocalizedString()
                favoriteButton.setOnDebounceClickListener {
                    val customizationArgs = viewModel.productCache.value
                    customizationArgs?.favorite = 1
                    viewModel.saveCustomization()
                    viewModel.isSaving.value = false
                }
            }

            else -> {
                favoriteButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.icon_customization_favorite_unselected,
                    0,
                    0
                )
                favoriteButton.text = R.string.drarovan_update_customization.getLocalizedString()
                favoriteButton.setOnDebounceClickListener {
                    viewModel.productCache.value?.favorite = 1
                    viewModel.resetCustomization()
                    viewModel.isSaving.value = false
                }
            }
        }
    }

    /**
     * Sent to the page as a text flag: 1 when productCache holds a cart product, and 0 otherwise,
     * also when productCache has no value.
     */
    open val hasCartProduct: String
        get() = if (viewModel.productCache.value?.cartProduct != null) "1" else "0"
    /**
     * Serializes the theme whose id matches the selected store's themeId; with no store the
     * comparison is against null, and with no match Gson writes the text null.
     */
    private val themeJson: String
        get() {
            val currentStore = PickupStoreManager.selectedStore.value
            val themeResponse = PickupStoreManager.storeListSource.value?.theme?.find {
                it.id == currentStore?.themeId
            }
            return Gson().toJson(themeResponse)
        }

    /**
     * Each text argument is Base64 encoded with NO_WRAP, so it has no line breaks and no quotes
     * that could end the single-quoted JavaScript literals; the flags go as plain 1 or 0, and the
     * two '{}' arguments are fixed empty objects.
     */
    private fun injectCustomizationData(productId: String, customJson: String) {
        val isCartUpdate = hasCartProduct
        val encodedTheme = Base64.encodeToString(
            themeJson.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        val productHeader = Base64.encodeToString(
            productId.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        val customJsonStr = Base64.encodeToString(
            customJson.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        val isReadOnly = if (viewModel.isReadOnly) "1" else "0"
        // The badge shows only when the view model allows it and the screen was not opened from
        // the coffee card category. When limitedPurchase is false or unknown, takeIf yields null
        // and the last argument becomes the text null.
        val showFavoriteBadge = if (viewModel.isBadgeVisible && !fromCoffeeCardCategory) "1" else "0"
        // The purchase limit is only passed when the product has a limited purchase
        binding.customizationWebView.evaluateJavascript(
            "javascript:set_data_for_customization" +
                    "('${productHeader}', '${customJsonStr}', '${isCartUpdate}', '{}', '{}','${encodedTheme}','${isReadOnly}','${showFavoriteBadge}','${viewModel.limitQuantity.value.takeIf { viewModel.productCustomizationData.value?.limitedPurchase.toBooleanOrFalse() }}')",
            this::ignoreResult
        )
    }

    /**
     * Receives the script's result from evaluateJavascript and discards it.
     */
    private fun ignoreResult(value: String) {}

    private fun updateFavoriteState(it: Boolean?) {
        styleFavoriteButton(it, binding.oldPriceText)
        styleFavoriteButton(it, binding.titleView)
        styleFavoriteButton(it, binding.footerBar.titleText)
    }

    /**
     * first is the theme and second a flag; the tint applies only when isSelected is exactly false
     * and the flag is true, and each color is set only if it is non-empty and parses.
     */
    private fun applyThemeTint(it: Pair<ThemeEntity?, Boolean?>) {
        if (viewModel.isSelected.value == false && it.second.toBooleanOrFalse()) {
            if (!it.first?.textColor.isNullOrEmpty()) {
                parseColorOrNull(it.first?.textColor)?.toInt()?.let { buttonTextColor ->
                    binding.resetRecipe.setTextColor(buttonTextColor)
                }
            }
            if (!it.first?.backgroundColor.isNullOrEmpty()) {
                parseColorOrNull(it.first?.backgroundColor)?.toInt()?.let { buttonTextColor ->
                    binding.resetRecipe.backgroundTintList = ColorStateList.valueOf(buttonTextColor)
                }
            }
        }
    }

    /**
     * Text color and border are themed separately; a border color gives addToCart a new white
     * rounded background with a 50 dp radius and a 1 dp stroke in that color.
     */
    private fun applyTheme(it: ThemeEntity) {
        if (it.textColor.isNullOrEmpty().not()) {
            parseColorOrNull(it.textColor)?.toInt()?.let { buttonTextColor ->
                binding.addToCart.setTextColor(buttonTextColor)
            }
        }
        if (it.borderColor.isNullOrEmpty().not()) {
            parseColorOrNull(it.borderColor)?.toInt()?.let { buttonTextColor ->
                val normalDrawable = GradientDrawable()
                normalDrawable.shape = GradientDrawable.RECTANGLE
                normalDrawable.setColor(R.color.appres_true_white.getColorValue())
                normalDrawable.cornerRadius = 50.dpToPx()
                normalDrawable.setStroke(1.dpToPx().toInt(), buttonTextColor)
                binding.addToCart.background = normalDrawable
            }
        }
    }

    /**
     * Shown in place of adding to the order when the selected store reports it is unavailable; it
     * has only a dismiss button.
     */
    private fun showStoreUnavailableDialog() {
        val dialog = PopupDialog(this)
        dialog.setTitle(R.string.pickup_store_unavailable_hint.getLocalizedString())
        dialog.setNegativeText(R.string.drarovan_i_know.getLocalizedString())
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    /**
     * A null status is ignored. Otherwise the screen always finishes with RESULT_OK; the customize
     * model is attached when present, and the status data only when status equals succeed, so
     * other statuses return OK without it.
     */
    private fun handleCustomizationResult(data: PickupCustomizationAddToOrderStatusData?) {
        data?.let {
            val intent = Intent()
            if (viewModel.customizeModel.value != null) {
                intent.putExtra("key_custom", viewModel.customizeModel.value)
            }
            if (it.status == "succeed") {
                intent.putExtra("key_status_data", it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Each non-null product from pickupProductLiveData opens an alert with its name, description
     * and default image.
     */
    private fun bindProduct(product: PickupProduct) {
        showAlertDialog(product.name, product.description, product.defaultImage)
    }

    /**
     * Errors from errorSubject appear in a message dialog.
     */
    private fun showToastMessage(message: String) {
        showMessageDialog(this, message)
    }

    private fun onWebViewReady(isFavorite: Boolean?) {
        if (isFavorite.toBooleanOrFalse()) {
            initWebView()
        }
    }

    /**
     * The arguments are handed to the view model and the navigator is bound before
     * addProductToCart reads productCache, so the view model can call close and showCartPrompt
     * from then on.
     */
    override fun onCustomizationReady() {
        super.onCustomizationReady()
        viewModel.setCustomizationArguments(customization)
        viewModel.bindNavigator(this)
        addProductToCart()
    }

    /**
     * Without a comboId, a cart product is transferred with its id, its JSON and its quantity and
     * then initialized from the cart; with no cart product, the customization is loaded by
     * productId or an empty id. With a comboId, the product id and the comboId are transferred
     * with quantity 1.
     */
    open fun addProductToCart() {
        if (viewModel.productCache.value?.comboId.isNullOrEmpty()) {
            val cartProduct = viewModel.productCache.value?.cartProduct
            if (cartProduct != null) {
                viewModel.transferProduct(
                    cartProduct.id.orEmpty(),
                    Gson().toJson(cartProduct),
                    cartProduct.qty.intOrZero()
                )
                viewModel.initFromCart()
            }
            if (cartProduct == null) {
                viewModel.loadProductCustomization(viewModel.productCache.value?.productId ?: "")
            }
        } else {
            viewModel.transferProduct(
                viewModel.productCache.value?.productId.orEmpty(),
                viewModel.productCache.value?.comboId ?: "",
                1
            )
        }
    }

    private fun finishWithResult(extraProductQtyPlus: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "extra_product_qty_plus",
            extraProductQtyPlus
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Lists the given cart products; only the positive button has an action, the
     * onClickBatchRemove carried by the view model's event.
     */
    private fun showUnavailableDialog(
        it: List<CartProduct>,
        onClickBatchRemove: () -> Unit
    ) {
        InvalidProductDialog.show(
            activity = this,
            products = it,
            titleRes = R.string.drarovan_unavailable_dialog_title,
            message = R.string.drarovan_delete_product_dialog_content.getLocalizedString(),
            negativeText = R.string.drarovan_unavailable_delete.getLocalizedString(),
            positiveText = R.string.drarovan_unavailable_retained.getLocalizedString(),
            onPositiveButtonClick = onClickBatchRemove
        )
    }

    /**
     * Called from the page off the main thread. The page's JSON object is merged last, so its keys
     * override product and store fields of the same name; malformed JSON, or an empty string that
     * Gson turns into null, fails inside runCatching and nothing is tracked.
     */
    @JavascriptInterface
    fun trackCustomizationEvent(eventName: String, jsonString: String) {
        kotlin.runCatching {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val map = Gson().fromJson<Map<String, Any>>(jsonString, type).toMutableMap()
            trackEvent(
                eventName, mapOf(
                    "PROD_ID" to productId,
                    "PROD_NAME" to viewModel.productCustomizationData.value?.name.orEmpty()
                ) + storeInfoParams + map
            )
            if (eventName == "LOG_TRACK_CUSTOMIZATION_INFO") {
                Logger.baseInfo("Ordering_Customization_LogPickup eventName:LOG_TRACK_CUSTOMIZATION_INFO properties:$map")
            }
        }
    }

    /**
     * Empty strings are used when no store is selected; subclasses may override this map.
     */
    open val storeInfoParams: Map<String, Any>
        get() = mapOf(
            "STORE_ID" to (PickupStoreManager.selectedStore.value?.id ?: ""),
            "STORE_NAME" to (PickupStoreManager.selectedStore.value?.name ?: "")
        )

    /**
     * Referer values are cast to String: a missing one becomes empty, while a non-string value
     * throws ClassCastException.
     */
    open fun trackProductView() {
        trackEvent(
            "ProdCust_View", mapOf(
                "REFER_SCREEN" to (preScreenProperties["referer_screen_name"] as String?
                    ?: ""),
                "REFER_PLACEMENT" to (preScreenProperties["referer_placement"] as String?
                    ?: ""),
                "PROD_ID" to productId,
                "PROD_NAME" to viewModel.productCustomizationData.value?.name.orEmpty(),
                "STORE_ID" to (PickupStoreManager.selectedStore.value?.id ?: ""),
                "STORE_NAME" to (PickupStoreManager.selectedStore.value?.name ?: "")
            )
        )
    }

    /**
     * The page's selection JSON goes to the view model first and is then logged and tracked
     * unchanged.
     */
    @JavascriptInterface
    fun startSelectedOptions(data: String) {
        viewModel.updateCustomJson(data)
        Logger.baseInfo("Ordering_Customization_LogPickup startSelectedOptions data:$data")
        trackEvent("LOG_START_SELECTED_OPTIONS", mapOf("CUSTOM_JSON" to data))
    }

    /**
     * runOnUiThread is needed because bridge calls arrive off the main thread and dialogs must be
     * shown on it; the page supplies the title text.
     */
    @JavascriptInterface
    fun showDialog(data: String) {
        runOnUiThread {
            val dialog = PopupDialog(this)
            dialog.setTitle(data)
            dialog.setNegativeText(R.string.delivery_out_of_shelf_got_it.getLocalizedString())
            dialog.setTitleGravity(Gravity.START)
            dialog.show()
        }
    }

    /**
     * Passes the page's string unchanged to loadProduct.
     */
    @JavascriptInterface
    fun pickupCoffeeBeansDetailsAction(data: String) {
        viewModel.loadProduct(data)
    }

    /**
     * If isFavorite is true when the screen is destroyed, customizationFirstDialog is set to
     * false.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.isFavorite.value == true) {
            PickupPreferences.customizationFirstDialog = false
        }
    }
}
