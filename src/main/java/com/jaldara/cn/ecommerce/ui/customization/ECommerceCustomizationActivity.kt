package com.jaldara.cn.ecommerce.ui.customization

import com.jaldara.cn.ecommerce.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.jsbridge.BridgePluginManager
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.WebViewBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.SoftKeyboardAdjuster
import app.ecommerce.util2.getMemberLevelCode
import app.progressoverlay.ProgressOverlay
import com.google.gson.Gson
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.CustomizationComboRes
import com.jaldara.cn.ecommerce.common.model.CustomizationData
import com.jaldara.cn.ecommerce.common.model.CustomizationRes
import com.jaldara.cn.ecommerce.common.model.CustomizationResult
import com.jaldara.cn.ecommerce.common.model.CustomizationUpdateBody
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.Sku
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceCustomizationActivity : BaseActivity(), ProgressOverlay, ECommerceNavigator {

    /**
     * Assigned in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewBinding
    val viewModel by viewModels<ECommerceUpdateCustomizationViewModel>()

    /**
     * The result is ignored, so every completed cart add opens the cart.
     */
    fun addCartCallback(data: Any?) {
        gotoCart(this)
    }

    /**
     * Divides by density and adds 0.5 before truncating, which rounds to the nearest integer for
     * positive input: 75px at density 3.0 gives 25.5, which becomes 25.
     */
    fun pxToDp(context: Context, px: Float): Int {
        val scale = context.getResources().getDisplayMetrics().density
        return (px / scale + 0.5f).toInt()
    }

    /**
     * 获取StatusBar高度
     */
    fun getStatusBarHeight(): Int {
        // Stays 0 when the system has no status_bar_height dimension, because getIdentifier then
        // returns 0.
        var result = 0
        val resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     *  lifecycle
     */
    override fun onResume() {
        super.onResume()
    }

    fun initObserver() {
        // Only true shows the overlay; false or null dismisses it.
        viewModel.loading3.observe(this) {
            when (it) {
                true -> ProgressOverlay.showProgressOverlay(this)
                else -> ProgressOverlay.dismissProgressOverlay(this)
            }
        }
        viewModel.updateResult.observe(this) {
            // A result code of 200 closes the page; any other code shows the server message and
            // leaves the page open.
            when (it.result) {
                200 -> finish()
                else -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun initView() {
        val webView = binding.webView
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true

        // Deep links raised by the page are handed to DeepLinkManager with this activity as
        // context.
        BridgePluginManager.attach(webView,
                deepLinkCallback = {
                    DeepLinkManager.handleDeepLink(this, it)
                }
        )

        // Parses the page JSON into a product, wraps it in a pay request and opens checkout with
        // the customization type; the callback is not answered.
        binding.webView.registerHandler("native://clickOrderSettlement", it@{ data, callback ->
            val buyProduct = Gson().fromJson(data, ECommercePayProduct::class.java)
            gotoCheckoutGoods(this, type = "TYPE_CUSTOMIZATION", data = ECommercePayRequest(buyProduct))
        })

        binding.webView.registerHandler("native://clickToAddProductToShoppingBag", it@{ data, callback ->
            val addCartBody = Gson().fromJson(data, ECommerceAddCartBody::class.java)
            // The activityId extra is stamped onto every SKU before adding to the cart; if skus is
            // null, nothing is stamped, and a missing extra stamps null.
            val activityId = this.intent.getStringExtra("activityId")
            addCartBody.skus?.forEach {
                it.activityId = activityId
            }
            CartManager.addCart(addCartBody) { result ->
                addCartCallback(result)
            }
        })

        binding.webView.registerHandler("native://initData", it@{ data, callback ->
            val isCustomizationUpdate = this.intent.getStringExtra("customizedId")?.isNotEmpty() ?: false
            val qty = this.intent.getIntExtra("qty", 0)

            // The height is sent in dp, not pixels.
            val statusBarHeight = pxToDp(this, getStatusBarHeight().toFloat())

            val isGoldLevel = this.intent.getStringExtra("isGoldLevel") ?: "false"
            val purchaseLevel = this.intent.getStringExtra("purchaseLevel") ?: ""
            // Every value is passed to the page as a string, so booleans become "true" or "false".
            val baseMembershipLevel = getMemberLevelCode().toString()
            val sku = this.intent.getStringExtra("sku") ?: ""
            val isCustomizationUpdateString = isCustomizationUpdate.toString()
            val customizedId = this.intent.getStringExtra("customizedId") ?: ""
            val preheat = this.intent.getStringExtra("preheat") ?: "false"
            val isComboChild = this.intent.getBooleanExtra("isComboChild", false).toString()


            // CustomizationRes takes its arguments by position, so this order must match its
            // constructor.
            val result = CustomizationResult(CustomizationRes(qty, statusBarHeight, isGoldLevel, purchaseLevel, baseMembershipLevel, sku, isCustomizationUpdateString, customizedId, preheat, isComboChild))
            val input = CustomizationData(result)
            // Replies to the page with the data serialized as JSON.
            callback.onCallBack(Gson().toJson(input))
        })
        binding.webView.registerHandler("native://confirmModification", it@{ data, callback ->
            val isCombo = this.intent.getBooleanExtra("isCombo", false)
            if(isCombo) {
                CartManager.checkoutEnabled.value = true
            }else{
                val data = Gson().fromJson(data, Sku::class.java)
                CartManager.errorMessage.value = data.menuSkuId.orEmpty()
            }
            finish()
        })
        binding.webView.registerHandler("native://repairCustomCupText", it@{ data, callback ->
            val body = Gson().fromJson(data, CustomizationUpdateBody::class.java)
            // The outcome arrives through updateResult, which finishes this activity on a 200
            // result.
            viewModel.updateCustomOrderMsg(body)
        })

        val url = this.intent.getStringExtra("url")
        // A missing or empty url leaves the WebView without a page.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        }

        binding.webView.registerHandler("native://didAddToComboPlate", it@{ data, callback ->
            val customizationComboResult = Gson().fromJson(data, CustomizationComboRes::class.java)
            val qty = this.intent.getIntExtra("qty", 0)
            val sku = this.intent.getStringExtra("sku") ?: ""
            // The intent's quantity and sku overwrite the page's values: a qty extra of 2 becomes
            // "2", and a missing one becomes "0".
            customizationComboResult.selectedQuantity = qty.toString()
            customizationComboResult.menuSkuId = sku
            val intent = Intent()
            intent.putExtra("data", customizationComboResult)
            // The caller receives RESULT_OK and reads the combo result from the "data" extra.
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are set up first, then the layout is bound so initView can use the binding.
        initDependencies()
        binding = DataBindingUtil.setContentView(this, R.layout.layout_e_commerce_customization_detail)
        initView()
        initObserver()
        SoftKeyboardAdjuster.attach(this)
    }

}
