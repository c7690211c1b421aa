/*
 * Shows one product's detail page. The product id comes from the intent, and the screen is driven
 * by view-model LiveData: product, coupons, the shared cart count and error messages each update
 * the layout through an observer. Every purchase button goes through handleAction, which requires
 * a session and then adds a single SKU to the cart directly or opens a customization fragment
 * whose result comes back through addCartCallback. Most handlers read productData.value at click
 * time, so they do nothing until a product has loaded. A successful sign-in result for request 255
 * sets pendingAddBag, and the next productData emission uses it to replay an add-to-bag.
 */
package com.jaldara.cn.ecommerce.ui.product

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.CustomizationComboRes
import com.jaldara.cn.ecommerce.common.model.DataParams
import com.jaldara.cn.ecommerce.common.model.ECommerceAddCartBody
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceImageText
import com.jaldara.cn.ecommerce.common.model.ECommercePayProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.EntryId
import com.jaldara.cn.ecommerce.common.model.Sku
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment
import com.jaldara.cn.services.share.PageShareFragment
import com.jaldara.cn.services.share.ShareInfo
import com.jaldara.cn.services.share.ShareLinkInfo
import app.core.MainApplication
import app.util2.startForResultFromActivity
import ui.extensions.orFalse
import app.ui.text.orZero
import app.account.navigation2.DeepLinkManager
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.jsbridge.BridgePluginManager
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import shared.mobile.app.ui.view.showIf
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.databinding.ECommerceProductDetailBinding
import app.ecommerce.navigation.ECommerceNavigation
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.util.formatYuan
import app.ecommerce.productdetail.tracking.ProductViewTracker
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator
import org.json.JSONArray

class ECommerceProductDetailActivity : Hilt_ECommerceProductDetailActivity(), ProgressOverlay,
    ProductViewTracker {

    companion object {
        val BOTTOM_BAR_HEIGHT = DimensionUtils.dpToPx(45)
        val IMAGE_WIDTH = DimensionUtils.dpToPx(320)
    }

    private lateinit var binding: ECommerceProductDetailBinding
    private var refererType: String? = null
    /**
     * Set only when request 255 returns RESULT_OK. The next productData emission clears it and
     * runs handleAction("TYPE_ADD_BAG"), so the add resumes after the product reloads.
     */
    private var pendingAddBag = false

    private val bagViewModel by viewModels<ECommerceBagViewModel>()
    private val productViewModel by viewModels<ECommerceProductDetailViewModel>()
    /**
     * Holds the id resolved in onCreate and is reused by onActivityResult to reload the product
     * after sign-in.
     */
    private var productId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView(
            this@ECommerceProductDetailActivity,
            R.layout.activity_e_commerce_product_detail
        )
        binding.lifecycleOwner = this

        val productDetail = intent.getParcelableExtra<ECommerceProduct>("PRODUCT_DETAIL")
        val productId = intent.getStringExtra("PRODUCT_DETAIL_ID")

        // The parcelable product's id wins over the plain string extra. If both are absent, null
        // is passed on to loadProductDetail.
        this.productId = productDetail?.id ?: productId

        productViewModel.loadProductDetail(this.productId, intent.getStringExtra("activityId"))

        // Cart data is requested only when the shared count reads exactly -1. Any other value,
        // including null, skips the request.
        if (CartManager.productCountLive.value == -1) {
            // The body is sent with an empty checkedItemNo list rather than a null one.
            bagViewModel.getCartData(ECommerceCartDetailBody().apply { checkedItemNo = ArrayList() })
        }
        binding.setViewModel(productViewModel)

        // initView hides the bottom bar and updateBottomBarVisibility shows it again unless the
        // intent asks otherwise. Their order decides the bar's final state.
        initView()
        initObserve()
        updateBottomBarVisibility()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        refererType = intent.getStringExtra("referer_type")
        // The combo button is visible only when the referer type is TYPE_COMBO.
        binding.bottomBar.tvCombo.showIf(refererType == "TYPE_COMBO")
        binding.bottomBar.bottomBarRoot.showIf(false)
        setupRedeemNowClick()
        binding.appBarLayout.rootLayout.setBackgroundColor(Color.WHITE)
        binding.appBarLayout.rootLayout.background.alpha = 0
        setupScrollListener()
        // The indicator counts from 1. For example, position 2 of a 5-item imageSupportVideo list
        // shows "3/5", and a missing list shows "3/1".
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.priceText.text =
                    "${position + 1}/${(productViewModel.productData.value as ECommerceProduct?)?.imageSupportVideo?.size ?: 1}"
            }
        })

        binding.bottomBar.buy.onNoDoubleClick { handleAction("TYPE_BUY") }
        binding.bottomBar.customizationNow.onNoDoubleClick { handleAction("TYPE_CUSTOMIZATION") }
        binding.bottomBar.addBags.onNoDoubleClick { handleAction("TYPE_ADD_BAG") }
        // The event label uses the same add-to-bag path as the add-to-bag button.
        binding.bottomBar.tvEvent.onNoDoubleClick { handleAction("TYPE_ADD_BAG") }
        binding.bottomBar.tvCombo.onNoDoubleClick { handleAction("TYPE_COMBO") }
        binding.appBarLayout.shareButton.onNoDoubleClick {
            // Before a product loads, the share sheet gets an empty link and image URL and the
            // default title string.
            PageShareFragment.newInstance(
                ShareLinkInfo(
                    shareLink = productViewModel.productData.value?.shareLink ?: "",
                    shareInfo = ShareInfo(
                        title = productViewModel.productData.value?.name ?: getString(R.string.e_commerce_share_default_title),
                        imageUrl = productViewModel.productData.value?.imgUrl ?: ""
                    )
                )
            ).show(supportFragmentManager, PageShareFragment::class.java.simpleName)
        }
        binding.bottomBar.customerIcon.onNoDoubleClick {
            // Chat needs a session; without one the user is sent to sign-in and nothing else
            // happens.
            if (!MainApplication.getInstance().hasSessionToken()) {
                goToSignInActivity(this@ECommerceProductDetailActivity)
                return@onNoDoubleClick
            }
            // The chat request is made only once a product is loaded. An empty item type is sent
            // when getItemType returns null.
            productViewModel.productData.value?.let { product ->
                ECommerceNavigation.gotoChatBotRequest(
                    this@ECommerceProductDetailActivity,
                    getItemType().orEmpty(),
                    product.id.orEmpty(),
                    ""
                ) { result ->
                    if (result == "failure") {
                        AppAlertDialog(this@ECommerceProductDetailActivity) {
                            message = this@ECommerceProductDetailActivity.resources.getString(R.string.err_general)
                            positiveRes = R.string.e_commerce_refund_confirm
                        }
                    }
                }
            }
        }
        // All three views open the same notice, which shows nothing unless the product has a
        // non-empty preheat provision.
        binding.lowPreheatInfo.onNoDoubleClick { showPreheatNotice() }
        binding.preheatInfo.onNoDoubleClick { showPreheatNotice() }
        binding.memberInfo.onNoDoubleClick { showPreheatNotice() }
    }

    /**
     * Checkout is started from inside the callback handed to checkSku, so whether and when it runs
     * is up to the view model. The first SKU, or an empty string, is used with a quantity of 1,
     * and this path passes 1 where the add-to-bag path passes 0.
     */
    private fun redeemProduct(product: ECommerceProduct) {
        productViewModel.checkSku(
            1,
            product.skuList?.firstOrNull()?.sku ?: "",
            true,
            object : () -> Unit {
                override fun invoke() {
                    gotoCheckoutGoods(
                        binding.bottomBar.redeemNow.context,
                        data = ECommercePayRequest(
                            ECommercePayProduct(
                                menuSkuId = product.skuList?.firstOrNull()?.sku,
                                qty = 1
                            ),
                            null
                        ),
                        isStarRedeemCommodity = product.isStarRedeemCommodity
                    )
                }
            })
    }

    private fun updateBottomBarVisibility() {
        // With the extra absent the default is false, so the bar is shown.
        val notShowBottomBar =
            intent.getBooleanExtra("INTENT_EXTRA_KEY_NOTSHOW_BOTTOM_BAR", false)
        binding.bottomBar.bottomBarRoot.showIf(!notShowBottomBar)
    }

    private fun setupRedeemNowClick() {
        // Unlike the other buttons, redeem signs in through launchLogin, whose success refreshes
        // the product. A single-SKU product goes straight to checkout; any other opens the
        // customization fragment with TYPE_BUY and no callback.
        binding.bottomBar.redeemNow.onNoDoubleClick {
            if (!MainApplication.getInstance().hasSessionToken()) {
                launchLogin()
                return@onNoDoubleClick
            }

            val product = productViewModel.productData.value ?: return@onNoDoubleClick

            trackProductView(product)
            if (product.isSingleSku) {
                redeemProduct(product)
            } else {
                ECommerceCustomizationFragment.newInstance(
                    value = product,
                    type = "TYPE_BUY"
                ).show(supportFragmentManager, ECommerceCustomizationFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Despite its name, this records a redeem-now click using the product's id and name.
     */
    fun trackProductView(product: ECommerceProduct) {
        ECommerceTracker.trackRedeemNowClick(
            prodId = product.id,
            prodName = product.name
        )
    }

    // Shows the solid toolbar once the header image has scrolled out of view.
    private fun setupScrollListener() {
        // The header image is taken to be 10/8 of the screen width. For a 1080 px wide screen that
        // is 1350 px, so with a 150 px toolbar the solid state starts past scrollY 1200.
        val imageHeight: Int = resources.displayMetrics.widthPixels * 10 / 8

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.productImage.scrollY = -scrollY
            // At or below the threshold the toolbar stays transparent, its buttons keep their
            // round backgrounds and white icons, and the pager is visible.
            if (scrollY <= imageHeight - binding.appBarLayout.rootLayout.height) {
                binding.appBarLayout.rootLayout.background.alpha = 0
                binding.appBarLayout.backButton.background.alpha = 255
                binding.appBarLayout.shareButton.background.alpha = 255
                DrawableCompat.setTint(binding.appBarLayout.backButton.drawable, Color.WHITE)
                DrawableCompat.setTint(binding.appBarLayout.shareButton.drawable, Color.WHITE)
                binding.appBarLayout.descriptionText.alpha = 0f
                binding.pager.visibility = View.VISIBLE
            } else {
                // Past the threshold the toolbar is opaque white, the button backgrounds vanish
                // and the icons turn black. The pager becomes INVISIBLE, so it keeps its space in
                // the layout.
                binding.appBarLayout.rootLayout.background.alpha = 255
                binding.appBarLayout.backButton.background.alpha = 0
                binding.appBarLayout.shareButton.background.alpha = 0
                DrawableCompat.setTint(binding.appBarLayout.backButton.drawable, Color.BLACK)
                DrawableCompat.setTint(binding.appBarLayout.shareButton.drawable, Color.BLACK)
                binding.appBarLayout.descriptionText.alpha = 1f
                binding.pager.visibility = View.INVISIBLE
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        bagViewModel.cartDetail.observe(this) {
            // Mirrors the cart's line quantity into the shared CartManager value, writing 0 when
            // the detail or its lineQty is null.
            CartManager.lineQtyLive.value = it?.lineQty.orZero()
        }

        // A null emission skips all binding, yet still reaches the status-3 check and the
        // pendingAddBag step below. In that case the flag is cleared and handleAction returns
        // because there is no product.
        productViewModel.productData.observe(this, {
            if (it != null) {
                val fromScreenName =
                    intent.getStringExtra("referer_screen_name")
                val fromButton = intent.getStringExtra("referer_button")

                // Label names are collected for tracking, with null names stored as empty strings.
                val labels = JSONArray().apply {
                    it.labelList?.forEach {
                        put(it?.name.orEmpty())
                    }
                }

                ECommerceTracker.trackProductDetailView(
                    it.id,
                    it.name,
                    fromScreenName,
                    fromButton,
                    actualPrice = it.purchasePrice?.formatYuan(),
                    price = it.price?.formatYuan(),
                    labels = labels
                )

                // Coupons are requested only when isStarRedeemCommodity.orFalse() is false and the
                // product has an id.
                if (!it.isStarRedeemCommodity.orFalse()) {
                    it.id?.let { id ->
                        productViewModel.loadCouponOffering(id)
                    }
                }
                productViewModel.categoryAndLabels = it.categoryList to it.labelList
                binding.setProduct(it)
                // Resets the indicator text to the first item, for example "1/4" for four media
                // items.
                binding.priceText.text = "1/${it.imageSupportVideo?.size ?: 1}"
                // The web detail section loads only for products that carry imageText.
                it.imageText?.let { imageText ->
                    loadImageTextContent(imageText)
                }

                // The badge is hidden for combo referers and whenever isStarRedeemCommodity is
                // true or null. It shows only for an exactly-false flag and a count above 0, where
                // a null count counts as 0.
                if (refererType == "TYPE_COMBO" || it.isStarRedeemCommodity != false) {
                    binding.bottomBar.textProductNotification.showIf(false)
                } else {
                    if ((CartManager.productCountLive.value ?: 0) > 0) {
                        binding.bottomBar.textProductNotification.showIf(true)
                        binding.bottomBar.textProductNotification.text = CartManager.productCountLive.value.toString()
                    } else {
                        binding.bottomBar.textProductNotification.showIf(false)
                    }
                }
                // A null or empty provision removes the annotation icons and hides both preheat
                // info views. Otherwise the icons are drawn at the end of each text and both views
                // are shown.
                if (TextUtils.isEmpty(it.preheatActivity?.provision)) {
                    binding.preheatDetailText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.preheatInfo.showIf(false)
                    binding.originalPriceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.lowPreheatInfo.showIf(false)
                } else {
                    binding.preheatDetailText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_annotation, 0
                    )
                    binding.preheatInfo.showIf(true)
                    binding.originalPriceText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_annotation, 0
                    )
                    binding.lowPreheatInfo.showIf(true)
                }
            }

            // This runs on the same emission after the block above and overrides it for status 3.
            // The icons are removed, the colours change and preheatInfo is hidden again.
            if (it?.preheatActivityStatus == 3) {
                binding.infoLayout.setBackgroundColor(getColor(R.color.color_light_yellow))
                binding.preheatDetailText.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    setTextColor(getColor(R.color.color_yellow_BA943E))
                }
                if (!TextUtils.isEmpty(it.preheatActivity?.provision)) {
                    binding.memberInfo.showIf(true)
                } else {
                    // INVISIBLE rather than hidden keeps memberInfo laid out, so the width
                    // calculation below still has a position to read.
                    binding.memberInfo.visibility = View.INVISIBLE
                }
                binding.preheatInfo.showIf(false)
                // Posting waits until layout has measured memberInfo. For example, left 600 and
                // width 100 make the text 500 px wide.
                binding.preheatDetailText.post {
                    binding.preheatDetailText.width = binding.memberInfo.left - binding.memberInfo.width
                }
            }

            // The flag is cleared before handleAction runs, so a second emission cannot add the
            // item twice.
            if (pendingAddBag) {
                pendingAddBag = false
                handleAction("TYPE_ADD_BAG")
            }
        })

        productViewModel.couponData.observe(this) {
            // A null offering leaves the previous binding in place.
            it?.let {binding.setProductOffering(it)}
        }

        CartManager.productCountLive.observe(this, {
            // Matches the observer above but is stricter: a product that has not loaded hides the
            // badge, because a null flag is not equal to false.
            if ((it ?: 0) > 0 && refererType != "TYPE_COMBO" && productViewModel.productData.value?.isStarRedeemCommodity == false) {
                binding.bottomBar.textProductNotification.showIf(true)
                binding.bottomBar.textProductNotification.text = it.toString()
            } else {
                binding.bottomBar.textProductNotification.showIf(false)
            }
        })

        // Errors appear without the success icon, and a null message shows nothing.
        productViewModel.errorMessage.observe(this, { showSnackbar(it ?: return@observe, false) })
    }

    fun close(view: View) {
        finish()
    }

    fun gotoAllProduct(view: View) {
        // Does nothing until a product has loaded.
        val product = productViewModel.productData.value ?: return
        // Renames a copy, so later reads of productData.value keep the loaded name.
        val listProduct = Gson().fromJson(Gson().toJson(product), ECommerceProduct::class.java)
        listProduct.apply {
            name = getString(R.string.e_commerce_product_detail_recommend)
        }

        // Navigation receives the renamed copy, not the loaded product.
        gotoDeliveryProductListWithData(
            this, listProduct
        )
    }

    fun gotoCart(view: View) {
        // The click is tracked even when the user is not signed in.
        ECommerceTracker.trackSubmitCartClick()
        if (!MainApplication.getInstance().hasSessionToken()) {
            goToSignInActivity(this)
            return
        }
        // Passing the activity rather than a View calls a different gotoCart than this one.
        gotoCart(this)
    }

    fun gotoCoupon(view: View) {
        // Does nothing until coupon data has loaded.
        val data = productViewModel.couponData.value ?: return
        ECommerceTracker.trackProdDiscountsView(
            productViewModel.productData.value?.id,
            productViewModel.productData.value?.name
        )
        ECommerceTracker.trackDiscountClick()
        // The back link carries the current product id, so the coupon sheet can return to this
        // page.
        val backUrl = "shopapp://e-commerce-product-detail?id=${productViewModel.productData.value?.id}"
        ECommerceCouponBottomSheetDialogFragment.create(
            ECommerceStore(),
            data,
            backUrl,
            "product_detail_source",
            EntryId.PRODUCT_DETAIL.code
        ).show(supportFragmentManager, "coupon-fragment")
    }

    private fun handleAction(type: String) {
        // Sign-in is started with request code 255. A successful result always replays
        // TYPE_ADD_BAG, whichever button was tapped.
        if (!MainApplication.getInstance().hasSessionToken()) {
            goToSignInActivity(this, 255)
            return
        }
        val product = productViewModel.productData.value ?: return

        // This writes the intent's activityId onto the product held in productData itself, so
        // later readers of that value see it too.
        product.apply {
            activityId = intent.getStringExtra("activityId")
        }
        // TYPE_BUY always opens customization. TYPE_ADD_BAG may add directly. The else branch
        // covers TYPE_CUSTOMIZATION and TYPE_COMBO.
        when (type) {
            "TYPE_BUY" -> {
                ECommerceTracker.trackBuyNowClick(
                    prodId = product.id,
                    prodName = product.name,
                    skuId = product.skuCode,
                    count = product.qty,
                    screenName = "ec_prod_view"
                )
                var result : (Any?) -> Unit = { addCartCallback(it) }
                ECommerceCustomizationFragment.newInstance(
                    value = product,
                    type = type,
                    callback = result
                ).show(
                    supportFragmentManager,
                    ECommerceCustomizationFragment::class.java.simpleName
                )
            }
            "TYPE_ADD_BAG" -> {
                ECommerceTracker.trackAddToCartClick(
                    prodId = product.id,
                    prodName = product.name,
                    skuId = product.skuCode,
                    count = product.qty,
                    screenName = "ec_prod_view"
                )
                if (product.isSingleSku) {
                    // A null minimum counts as 0. A minimum of 1 or less adds one unit directly; a
                    // minimum of 3, for example, falls through to the customization fragment.
                    if ((product.skuList?.firstOrNull()?.minPurchaseCount
                            ?: 0) <= 1
                    ) {
                        productViewModel.checkSku(
                            0,
                            product.skuList?.firstOrNull()?.sku ?: "",
                            true,
                            {
                                // Adds one unit of the first SKU with the intent's activityId. Its
                                // outcome is routed to addCartCallback, and the return below skips
                                // the fragment.
                                CartManager.addCart(
                                    ECommerceAddCartBody(
                                        listOf(
                                            Sku(
                                                product.skuList?.firstOrNull()?.sku,
                                                1,
                                                activityId = intent.getStringExtra("activityId")
                                            )
                                        )
                                    ),
                                    ::addCartCallback
                                )
                            }
                        )
                        return
                    }
                }
                var result : (Any?) -> Unit = { addCartCallback(it) }
                ECommerceCustomizationFragment.newInstance(
                    value = product,
                    type = type,
                    callback = result
                ).show(
                    supportFragmentManager,
                    ECommerceCustomizationFragment::class.java.simpleName
                )
            }
            else -> {
                ECommerceTracker.trackAddToCartClick(
                    prodId = product.id,
                    prodName = product.name,
                    skuId = product.skuCode,
                    count = product.qty,
                    screenName = "ec_prod_view",
                    prodType = getString(R.string.e_commerce_customize_product),
                    buttonName = binding.bottomBar.customizationNow.text.toString()
                )
                // Only an explicit isSkin == false qualifies here; null does not. The direct path
                // hands a Sku to addCartCallback, which returns it to the caller with result code
                // 100 and closes the page.
                if (product.isSkin == false && product.isSingleSku) {
                    if ((product.skuList?.firstOrNull()?.minPurchaseCount
                            ?: 0) <= 1
                    ) {
                        addCartCallback(
                            Sku(
                                product.skuList?.firstOrNull()?.sku,
                                1
                            )
                        )
                        return
                    }
                }
                if (product.isSkin == true) {
                    // Skin products are marked customizable before the fragment is opened.
                    product.canBeCustomized = 1
                }
                var result : (Any?) -> Unit = { addCartCallback(it) }
                ECommerceCustomizationFragment.newInstance(
                    value = product,
                    type = type,
                    callback = result
                ).show(
                    supportFragmentManager,
                    ECommerceCustomizationFragment::class.java.simpleName
                )
            }
        }

    }

    /**
     * The result is dispatched on its runtime type. Null means a successful add and raises the
     * shared success flag. A String is shown as an error, and a product replaces the view model's
     * copy. A Sku is returned to the caller under "spudata" with result code 100. Any other type
     * is ignored.
     */
    private fun addCartCallback(paramInfo: Any?) {
        when (paramInfo) {
            null -> {
                CartManager.addBagSuccess.value = true
                showSnackbar(getString(R.string.e_commerce_addbag_success))
            }
            is String -> showSnackbar(paramInfo, false)
            is ECommerceProduct -> productViewModel.updateProduct(paramInfo)
            is Sku -> {
                val i = Intent()
                i.putExtra("spudata", paramInfo)
                setResult(100, i)
                finish()
            }
        }
    }

    /**
     * JavaScript and DOM storage are enabled, and the bridge and the getProduct handler are
     * registered before the page URL loads. The handler answers with the list wrapped in
     * DataParams and serialised to JSON. Deep links raised by the page go to DeepLinkManager.
     */
    fun loadImageTextContent(list : List<ECommerceImageText>) {
        binding.detailBinding.webView.settings.javaScriptEnabled = true
        binding.detailBinding.webView.settings.domStorageEnabled = true

        binding.detailBinding.webView.apply {
            BridgePluginManager.attach(
                this,
                { DeepLinkManager.handleDeepLink(this@ECommerceProductDetailActivity, it) }
            )
        }
        binding.detailBinding.webView.registerHandler("getProduct") { _, callback ->
            callback.onCallBack(Gson().toJson(DataParams(list)))
        }
        (productViewModel.productData.value as? ECommerceProduct)?.apply {
            // The page loads only when the current product has an imageTextLink; otherwise the
            // handlers stay registered but nothing is shown.
            imageTextLink?.let {
                binding.detailBinding.webView.loadUrl(it)
            }
        }
    }

    override val commonProperty: CommonProperty
        get() = CommonProperty("ec_prod_view", otherProperties = refererScreenProperties)

    fun showSnackbar(msg: String, isSuccess: Boolean = true, duration: Int = Snackbar.LENGTH_SHORT) {
        // The default snackbar background is made transparent and the custom layout is added on
        // top, filling the snackbar. The success icon is shown only when isSuccess is true, which
        // is the default.
        val snackbar = Snackbar.make(binding.coordinatorRoot, msg, duration)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        snackbar.show()
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        val snackView =
            LayoutInflater.from(snackBarLayout.context).inflate(R.layout.image_text_snack_bar, snackBarLayout, false)
        if (isSuccess) {
            snackView.findViewById<AppCompatImageView>(R.id.success_img).showIf(true)
        }
        snackView.findViewById<TextView>(R.id.snackText).text = msg
        // Index -1 appends the view after the existing
        // children.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        snackBarLayout.addView(snackView, -1, params)
    }

    fun launchLogin() {
        // Without a registered LoginService, or when it returns no intent, nothing happens. After
        // a successful sign-in the product is refreshed and the view model is bound again.
        val loginIntent = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
            ?.getSignInIntent(this) ?: return
        startForResultFromActivity(loginIntent) { success, _ ->
            if(success) {
                productViewModel.refresh()
                binding.setViewModel(productViewModel)
            }
        }
    }

    fun showPreheatNotice() {
        // The sheet opens only for a non-empty provision. It reuses the star-earned fragment tag.
        if(!TextUtils.isEmpty(productViewModel.productData.value?.preheatActivity?.provision)) {
            ECommerceInfoBottomSheetDialogFragment.create(
                productViewModel.productData.value?.preheatActivity?.name ?: "",
                productViewModel.productData.value?.preheatActivity?.provision ?: ""
            ).show(supportFragmentManager, "star-earned-notice-fragment")
        }
    }

    fun showStarEarnedNotice(view: View) {
        // A missing notice opens the sheet with empty text.
        ECommerceInfoBottomSheetDialogFragment.create(
            getString(R.string.e_commerce_star_earned),
            productViewModel.productData.value?.starEarnedNotice ?: "")
            .show(supportFragmentManager, "star-earned-notice-fragment")
    }

    private fun getItemType() : String? {
        // Star redemption takes priority over skin, and every other product counts as a delivery
        // item. Without a loaded product the result is null.
        return (productViewModel.productData.value as? ECommerceProduct)?.let {
            if (it.isStarRedeemCommodity.orFalse()) ECommerceNavigation.StarExchangeType.ITEM.type
            else if (it.isSkin == true) ECommerceNavigation.DiyType.ITEM.type
            else ECommerceNavigation.DeliveryType2.ITEM.type
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The catch-all RESULT_OK branch comes last, so codes 10001 and 255 must stay above it to
        // be reached.
        when {
            resultCode == RESULT_OK && requestCode == 10001 -> {
                // Without result data the product is null: the pager jumps to index 0 and the
                // binding receives null.
                val product = if (data==null) null else data.getParcelableExtra<ECommerceProduct>("INTENT_EXTRA_KEY_PRODUCT")
                val selectedIndex = product?.eCommerceProductImageSupport?.imageListIndex ?: 0
                binding.pager.setCurrentItem(selectedIndex, false)
                binding.setProduct(product)
            }
            resultCode == RESULT_OK
                    && requestCode == 255 -> {
                // Sets the replay flag and reloads with the saved id, so the add-to-bag runs once
                // the fresh product arrives.
                pendingAddBag = true
                productViewModel.loadProductDetail(productId, intent.getStringExtra("activityId"))
            }
            resultCode == RESULT_OK -> {
                // A combo returned under request 12 is passed straight back to this page's caller,
                // and the page closes. A missing combo leaves the page open.
                if(requestCode == 12 && data != null) {
                    val combo = data.getParcelableExtra<CustomizationComboRes>("data")
                    combo?.let {
                        val intent = Intent().apply {
                            putExtra("data", it)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }
}
