/*
 * Hosts a web page for building a combo and connects it to the native cart, checkout, sharing and
 * product screens. initView turns on JavaScript, attaches the bridge plugins and registers the
 * named handlers, and only then loads the page for the launching intent's activityId, so the
 * handlers exist before the page can call them. Handlers that answer the page later keep the
 * bridge callback in callbackFunction. onActivityResult and the customization sheet then send
 * their results through addCartCallback, which turns them into JSON replies. onResume and the
 * initData handler give the page the current cart count.
 */
package com.jaldara.cn.ecommerce.ui.cmobo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.account.navigation2.DeepLinkManager
import app.blur.setViewVisible
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.ECommerceWebViewBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.jsbridge.PluginHooks
import app.jsbridge.BridgePluginManager
import app.jsbridge.ResultCallback
import app.util2.intOrZero

import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ComboAfterEditBody
import com.jaldara.cn.ecommerce.common.model.ComboResultData
import com.jaldara.cn.ecommerce.common.model.CustomizationComboRes
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceCombo
import com.jaldara.cn.ecommerce.common.model.ECommerceComboData
import com.jaldara.cn.ecommerce.common.model.ECommerceComboProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceComboProducts
import com.jaldara.cn.ecommerce.common.model.ECommerceMenuSpuId
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceSelectSku
import com.jaldara.cn.ecommerce.common.model.ECommerceUpdateCartDataBody
import com.jaldara.cn.ecommerce.common.model.Sku
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment
import com.jaldara.cn.services.share.PageShareFragment
import com.jaldara.cn.services.share.ShareInfo
import com.jaldara.cn.services.share.ShareLinkInfo

@NBSInstrumented
class ECommerceComboActivity : Hilt_ECommerceComboActivity(),ECommerceNavigator {
    /**
     * Set in onCreate and used by almost every method, so nothing may touch it before
     * setContentView runs.
     */
    private lateinit var binding: ECommerceWebViewBinding
    /**
     * Reply channel kept by the clickToAddProductToPlate and clickToProductDetail handlers;
     * onActivityResult and addCartCallback answer through it, so one of those handlers must have
     * run first.
     */
    private lateinit var callbackFunction: ResultCallback
    /**
     * Assigned only by the initData handler when the intent carries "data"; didEditedPlate reads
     * comboSerialId and comboQty from it.
     */
    private lateinit var edit: ECommerceComboData
    /**
     * Activity-scoped view model that didEditedPlate uses to send the edited cart and to watch for
     * the refreshed cart detail.
     */
    val bagViewModel: ECommerceBagViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3 with result 100 carries a picked Sku under "spudata", which is sent back to
        // the page as menuSkuId plus the quantity as text; a qty of 2 is sent as "2".
        if(requestCode == 3 && resultCode == 100){
            val spuData: Sku? = data?.getParcelableExtra("spudata")
            callbackFunction.onCallBack(NBSGsonInstrumentation.toJson(Gson(), ComboResultData(ECommerceSelectSku(spuData?.menuSkuId,spuData?.qty.toString()))))
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // A customization result is forwarded through addCartCallback; a missing extra sends
            // nothing to the page.
            val editData: CustomizationComboRes? = data?.getParcelableExtra("data")
            if (editData != null) {
                addCartCallback(editData)
            }
        }else if(requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                val parcelableExtra: CustomizationComboRes? = data?.getParcelableExtra("data")
                if (parcelableExtra != null) {
                    addCartCallback(parcelableExtra)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommerceComboActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Inflates the combo layout through data binding; setting this activity as lifecycleOwner
        // lets bound LiveData update the views.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_e_commerce_combo)
        binding.lifecycleOwner = this
        initView()
        initWhiteStatusBar()
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(ECommerceComboActivity::class.java.name)
        super.onResume()
        // Each return to the foreground pushes the cart line count, as text, to the page, so its
        // count follows changes made on native screens; the page's reply is ignored.
        binding.webView.callHandler("h5://shopCountChange", NBSGsonInstrumentation.toJson(Gson(), ECommerceComboData(CartManager.lineQtyData.value.intOrZero().toString()))){_->}
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceComboActivity::class.java.name)
        return super.onKeyDown(keyCode, event);
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceComboActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceComboActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceComboActivity::class.java.name);
        super.onStop()
    }

    /**
     * Each handler is keyed by the name the page calls and receives the page's JSON payload plus a
     * callback for replying.
     */
    fun registerBridgeHandlers() {
        binding.webView.registerHandler("native://clickToOrderSettlement") { data, _ ->
            val defaultDao = NBSGsonInstrumentation.fromJson<ECommerceComboProducts>(Gson(), data, ECommerceComboProducts::class.java)
            // Sends only the combo items to checkout; if the payload has no parameters, a null
            // item list is passed on.
            val items = defaultDao.parameters?.comboItems
            gotoCheckoutGoods(this, data = ECommercePayRequest(comboItems = items))
        }

        binding.webView.registerHandler("native://clickToAddProductsToShoppingBag") { data, _ ->
            val defaultDao = NBSGsonInstrumentation.fromJson<ECommerceComboProducts>(
                Gson(),
                data,
                ECommerceComboProducts::class.java
            )
            // Returns without adding anything when the payload has no combo items.
            val items = defaultDao.parameters?.comboItems ?: return@registerHandler

            // Adds the combo with an empty first list; CartManager reports back through
            // addCartCallback, where a null result shows the success toast and closes the screen.
            CartManager.addCart(
                ECommerceAddCartBody(
                    emptyList(),
                    comboItems = items
                ),
                ::addCartCallback
            )
        }
        binding.webView.registerHandler("native://initData") { _, callback ->
            var data =
                ECommerceComboData(cartCount = (CartManager.lineQtyData.value ?: 0).let { if (it < 0) 0 else it }.toString())
            intent?.getParcelableExtra<ECommerceComboData>("data")?.let {
                edit = it
                // edit is stored whenever the intent has data, but the plate list is copied into
                // the reply only when it is not empty.
                if (!it.plateList.isNullOrEmpty()) {
                    data.plateList = edit.plateList
                }
            }
            callback.onCallBack(NBSGsonInstrumentation.toJson(Gson(), ComboResultData(data)))
        }
        binding.webView.registerHandler("native://clickToShare") { data, _ ->
            val share: ECommerceCombo = NBSGsonInstrumentation.fromJson<ECommerceCombo>(
                Gson(),
                data,
                ECommerceCombo::class.java
            )
            // Missing share fields become empty strings, and a missing title falls back to the
            // default share title resource.
            val shareLink: String = share.parameters.shareLink ?: ""
            val shareTitle: String =
                share.parameters.shareMainTitle ?: getString(R.string.e_commerce_share_default_title)
            val bannerURL: String = share.parameters.shareImg ?: ""
            val shareDesc: String = share.parameters.shareDescription ?: ""
            val shareData = ShareInfo(title = shareTitle, imageUrl = bannerURL, description = shareDesc)
            val shareInfo = ShareLinkInfo(shareLink = shareLink, shareInfo = shareData)
            val dialog = PageShareFragment.newInstance(shareInfo)
            dialog.show(supportFragmentManager, "PageShareFragment")
        }
        binding.webView.registerHandler("native://clickToAddProductToPlate") { data, cb ->
            callbackFunction = cb
            val product =
                NBSGsonInstrumentation.fromJson<ECommerceComboProduct>(Gson(), data, ECommerceComboProduct::class.java).parameters?.product
                    ?: return@registerHandler
            // Opens the customization sheet in combo mode; its result goes to addCartCallback,
            // which replies through the callback stored above.
            ECommerceCustomizationFragment.newInstance(
                value = product,
                type = "TYPE_COMBO",
                callback = ::addCartCallback
            ).show(supportFragmentManager, "ECommerceCustomizationFragment")
        }
        binding.webView.registerHandler("native://clickToProductDetail") { data, cb ->
            callbackFunction = cb
            val model =
                NBSGsonInstrumentation.fromJson<ECommerceMenuSpuId>(
                    Gson(),
                    data,
                    ECommerceMenuSpuId::class.java
                )
            // Opens combo product detail for the parsed spu parameters; the answer to the page
            // goes through the stored callback.
            gotoComboProductDetail(
                this,
                model.parameters
            )
        }
        binding.webView.registerHandler("native://clickToShoppingBag") { _, _ ->
            gotoCart(this)
        }
        binding.webView.registerHandler("native://didEditedPlate") { data, _ ->
            val dao =
                NBSGsonInstrumentation.fromJson<ComboAfterEditBody>(Gson(), data, ComboAfterEditBody::class.java)
            // Keeps the currently checked item numbers and combo ids from CartManager, replaces
            // the combo's items with the edited plate, and names the combo by the serial id and
            // quantity saved in edit.
            bagViewModel.updateCart(
                ECommerceUpdateCartDataBody(checkedItemNo = CartManager.getPayRequestItemNos().toMutableList(), checkComboSerialId = CartManager.getComboIds().toMutableList(), comboData = dao.parameters?.comboItems?.toMutableList(), comboSerialId = edit.comboSerialId, comboQty = edit.comboQty)
            )
            // When the view model emits a cart detail, checkout is enabled again and the screen
            // closes.
            bagViewModel.cartDetail.observe(this, Observer<ECommerceCartDetailResponse> {
                CartManager.checkoutEnabled.postValue(true)
                finish()
            })
        }

    }

    fun initView() {
        // The loading view stays visible until the bridge's afterPerform hook hides it.
        binding.starLoadingView.setViewVisible(true)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        BridgePluginManager.attach(
            binding.webView,
            deepLinkCallback = { url: String -> DeepLinkManager.handleDeepLink(this, url) },
            shareListener = { _, _ -> },
            hooks = PluginHooks(
                afterPerform = { binding.starLoadingView.setViewVisible(false) }
            )
        )//注册H5页面跳转APP里ACT方法
        // Handlers are registered before loadUrl so the page's first calls find them.
        registerBridgeHandlers()
        // The launching intent's activityId is added to the page's hash query; if the extra is
        // missing, Kotlin's string concatenation inserts the text "null".
        val webUrl = "https://artwork.shop.example/mobile/combo-detail/index.html#/?activityId="+ intent.getStringExtra("activityId")
        if (webUrl.isNotEmpty()) {
            binding.webView.loadUrl(webUrl)
            JSHookAop.loadUrl(binding.webView, webUrl)
        }
    }

    /**
     * Turns results from the customization sheet, product detail and CartManager into replies: a
     * Sku sends its sku id and quantity text, and a CustomizationComboRes is sent whole. A null
     * result shows the add-to-bag success toast and finishes the activity. Any other type is
     * ignored.
     */
    private fun addCartCallback(it: Any?) {
        when (it) {
            is Sku -> {
                callbackFunction.onCallBack(NBSGsonInstrumentation.toJson(Gson(), ComboResultData(ECommerceSelectSku(menuSkuId = it?.menuSkuId, selectedQuantity = it?.qty.toString()))))
            }
            is CustomizationComboRes -> {
                callbackFunction.onCallBack(NBSGsonInstrumentation.toJson(Gson(), ComboResultData(it)))
            }
            null -> {
                Toast.makeText(
                    this,
                    R.string.e_commerce_addbag_success,
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }
}
