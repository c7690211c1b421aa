package com.jaldara.cn.ecommerce.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.account.navigation2.DeepLinkManager
import app.blur.setViewVisible
import app.core.MainApplication
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.WebPageBinding
import app.ecommerce.util2.ECommerceTracker
import app.jsbridge.PluginHooks
import app.jsbridge.BridgePluginManager
import app.pay.dialog.AppAlertDialog
import app.pay.view.ViewVisibilityUtils
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceArticleResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceArticleResponseRes
import com.jaldara.cn.ecommerce.common.model.ECommerceCartDetailBody
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagViewModel
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.cn.services.share.PageShareFragment
import com.jaldara.cn.services.share.ShareInfo
import com.jaldara.cn.services.share.ShareLinkInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.min

/**
 * binding is assigned in onCreate before initView and initObserver run, and both of them
 * dereference it, so that order must be kept.
 */
@SuppressLint("SetJavaScriptEnabled")
@NBSInstrumented
@AndroidEntryPoint
class ECommerceArticleActivity : Hilt_ECommerceArticleActivity() {
    val detailViewModel by viewModels<ECommerceDetailViewModel>()
    val bagViewModel by viewModels<ECommerceBagViewModel>()
    /**
     * Stays empty when the intent has no "id" extra; getDetail is then never called, but the view
     * and click tracking still send the empty id.
     */
    private var articleId = ""
    private lateinit var articleResponse: ECommerceArticleResponse

    private lateinit var binding: WebPageBinding

    /**
     * The dialog's only button closes the activity, so every parse failure in the initData handler
     * ends the screen.
     */
    fun showError() {
        AppAlertDialog(this) {
            title = getString(R.string.e_commerce_unknown_error)
            positiveRes = R.string.e_commerce_got_it
            onPositiveClick = {
                finish()
            }
        }
    }


    /**
     * Interpolates each ARGB channel linearly and truncates to Int. Ratio 0 returns fromCol and
     * ratio 1 returns toCol. Black to white at 0.5 gives 0 + 0.5 * 255 = 127.5, so 127 for red,
     * green and blue, while alpha stays 255.
     */
    fun blendColor(ratio: Float, fromCol: Int, toCol: Int): Int {
        val fromR = Color.red(fromCol)
        val fromB = Color.blue(fromCol)
        val fromG = Color.green(fromCol)
        val fromA = Color.alpha(fromCol)
        val toR = Color.red(toCol)
        val toB = Color.blue(toCol)
        val toG = Color.green(toCol)
        val toA = Color.alpha(toCol)

        val blendR = fromR + ratio * (toR - fromR)
        val blendB = fromB + ratio * (toB - fromB)
        val blendG = fromG + ratio * (toG - fromG)
        val blendA = fromA + ratio * (toA - fromA)

        return Color.argb(blendA.toInt(), blendR.toInt(), blendG.toInt(), blendB.toInt())
    }

    fun initObserver() {
        detailViewModel.isLoading.observe(this) {
            if (it) {
                binding.starLoadingView.setViewVisible(true)
            } else {
                binding.starLoadingView.setViewVisible(false)
            }
        }
        // A null value or a null url loads nothing. The same view and url are also handed to
        // JSHookAop right after the WebView load.
        detailViewModel.detailUrl.observe(this) {
            it?.url?.let { url ->
                val webView = binding.webView
                webView.loadUrl(url)
                JSHookAop.loadUrl(webView, url)
            }
        }

        // When the cart detail is null, the posted value is null, not 0. intOrZero only covers a
        // present lineQty.
        bagViewModel.cartDetail.observe(this) {
            CartManager.lineQtyLive.value = it?.lineQty?.intOrZero()
        }
    }
    fun initView() {
        val toolbar = binding.toolbar.rootLayout
        toolbar.setBackgroundColor(Color.WHITE)
        // The white background starts fully transparent. Only its alpha changes while scrolling,
        // never its color.
        toolbar.background.alpha = 0
        // the app bar fades in over the first two thirds of the screen width of scrolling
        val threshold = ECommerceProductDetailActivity.IMAGE_WIDTH / 3 * 2
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= threshold) {
                // This is 255 times the fraction of the threshold scrolled. With a threshold of
                // 600, scrollY 0 gives 0, scrollY 300 gives 255 - 127.5 = 127 and scrollY 600
                // gives 255. min caps the result at 255.
                toolbar.background.alpha =
                    min(abs(255f - (threshold - scrollY).toFloat() / threshold * 255f), 255f).toInt()
                // The button backgrounds take the inverse alpha, so at alpha 127 they sit at 128.
                // The tints below use that alpha / 255 as the blend ratio: white icons at the top
                // of the page, black ones at the threshold.
                binding.toolbar.shareButton.background.alpha = 255 - toolbar.background.alpha
                binding.toolbar.backButton.background.alpha = 255 - toolbar.background.alpha
                binding.toolbar.bagButton.background.alpha = 255 - toolbar.background.alpha
                DrawableCompat.setTint(
                    binding.toolbar.bagButton.drawable, blendColor(
                        binding.toolbar.bagButton.background.alpha / 255.toFloat(),
                        Color.BLACK, Color.WHITE
                    )
                )
                DrawableCompat.setTint(
                    binding.toolbar.backButton.drawable, blendColor(
                        binding.toolbar.backButton.background.alpha / 255.toFloat(),
                        Color.BLACK, Color.WHITE
                    )
                )
                DrawableCompat.setTint(
                    binding.toolbar.shareButton.drawable, blendColor(
                        binding.toolbar.shareButton.background.alpha / 255.toFloat(),
                        Color.BLACK, Color.WHITE
                    )
                )
            } else {
                // Past the threshold the state is fixed at the same end point the formula reaches
                // at the threshold, so fast flings that skip values still end consistent.
                toolbar.background.alpha = 255
                binding.toolbar.backButton.background.alpha = 0
                binding.toolbar.shareButton.background.alpha = 0
                binding.toolbar.bagButton.background.alpha = 0
                DrawableCompat.setTint(binding.toolbar.bagButton.drawable, Color.BLACK)
                DrawableCompat.setTint(binding.toolbar.backButton.drawable, Color.BLACK)
                DrawableCompat.setTint(binding.toolbar.shareButton.drawable, Color.BLACK)
            }
        }

        binding.toolbar.backButton.onNoDoubleClick {
            finish()
        }

        ViewVisibilityUtils.setVisible(binding.toolbar.bagButton, true)
        // Without a session token, the click goes to sign-in instead of the bag.
        binding.toolbar.bagButton.onNoDoubleClick {
            // 跳转购物袋
            if (MainApplication.getInstance().hasSessionToken()) {
                gotoECommerceBag(this)
            } else {
                goToSignInActivity(this)
            }
        }
        CartManager.lineQtyData.observe(this) {
            // A null count is treated as 0, and the badge is shown only for positive counts.
            if ((it ?: 0) > 0) {
                ViewVisibilityUtils.setVisible(binding.toolbar.priceText, true)
                binding.toolbar.priceText.text = "$it"
            } else {
                ViewVisibilityUtils.setVisible(binding.toolbar.priceText, false)
            }
        }


        binding.toolbar.shareButton.onNoDoubleClick {
            // Does nothing until the page has delivered initData with a non-null shareInfo.
            // Missing fields become empty strings, and a missing title falls back to the default
            // share title.
            if (::articleResponse.isInitialized) {
                val share = articleResponse.shareInfo
                if (share != null) {
                    val linkInfo = ShareInfo(
                        miniProgramId = share.userName.orEmpty(),
                        miniProgramType = share.miniProgramType.orEmpty(),
                        path = share.miniProgramPath.orEmpty(),
                        imageUrl = share.shareImageUrl.orEmpty(),
                        title = share.shareMainTitle ?: getString(R.string.e_commerce_share_default_title),
                        description = share.shareIntroduce.orEmpty()
                    )

                    PageShareFragment
                        .newInstance(
                            ShareLinkInfo(share.shareLink.orEmpty(), linkInfo)
                        )
                        .show(supportFragmentManager, "PageShareFragment")
                }
            }
        }
        // Loading is shown before any load starts. It is hidden by the bridge's afterPerform hook
        // or by isLoading turning false, whichever runs.
        binding.starLoadingView.setViewVisible(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Deep links raised by the page are routed through DeepLinkManager with this activity as
        // context.
        BridgePluginManager.attach(
            webView = binding.webView,
            deepLinkCallback = {
                DeepLinkManager.handleDeepLink(this, it)
            },
            hooks = PluginHooks(
                afterPerform = {
                    binding.starLoadingView.setViewVisible(false)
                }
            )
        )

        // The page's raw payload is forwarded as is, paired with the current articleId.
        binding.webView.registerHandler("native://article-click") { data, _ ->
            ECommerceTracker.trackArticleClick(articleId, data)
        }

        binding.webView.registerHandler("native://initData") { data, _ ->
            var end: AppCompatTextView? = null
            try {
                // Any exception while parsing or binding shows the error dialog and returns early.
                // This prevents the null check after the try from showing a second one.
                NBSGsonInstrumentation.fromJson(Gson(), data, ECommerceArticleResponseRes::class.java)
                    .result?.response?.data?.data?.let {
                        articleResponse = it
                        end = binding.tvAll

                        it.button?.let { span ->
                            ViewVisibilityUtils.setVisible(binding.view, true)
                            ViewVisibilityUtils.setVisible(binding.tvAll, true)

                            // For example, a button named "All" with 3 commodities produces the
                            // label "All(3)".
                            binding.tvAll.text = "${span.btnName}(${span.commodities?.size})"
                            binding.tvAll.onNoDoubleClick {
                                ECommerceTracker.trackArticleAllProdClick(articleId)
                                // The bottom sheet reads articleResponse at click time, so a later
                                // initData call changes what it shows.
                                ECommerceArticleBottomSheetDialogFragment.newInstance(articleResponse)
                                    .show(supportFragmentManager, "article-fragment")
                            }
                        } ?: run {
                            // Only the divider view is hidden here, and tvAll keeps whatever
                            // visibility it had before.
                            ViewVisibilityUtils.setVisible(binding.view, false)
                        }
                    }
            } catch (e: Exception) {
                showError()
                return@registerHandler
            }
            if (end == null) {
               showError()
            }
        }


    }
    /**
     * Tracing starts before super.onCreate. inject runs after it, and the binding is set before
     * the view models are used with it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommerceArticleActivity::class.java.name)
        super.onCreate(savedInstanceState)
        inject()
        binding = DataBindingUtil.setContentView(this, R.layout.layout_e_commerce_article_detail)
        binding.lifecycleOwner = this
        with(detailViewModel) {
            intent.getStringExtra("id")?.let {
                articleId = it
                getDetail(it)
            }
        }
        // The cart is fetched only when CartManager's count holds -1. Any other value is reused as
        // it stands, with an empty list of checked items sent.
        if (CartManager.lineQtyData.value == -1) {
            bagViewModel.getCartData(ECommerceCartDetailBody().apply {
                checkedItemNo = mutableListOf()
            })
        }
        initView()
        initObserver()
        // Tracked once per creation, after the detail request has been sent.
        ECommerceTracker.trackArticleView(articleId)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each lifecycle override wraps the super call in matching tracing begin and end calls, with
     * the activity's class name as the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceArticleActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceArticleActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommerceArticleActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * The state monitor is told before super.onStart and super.onStop run, mirroring the start and
     * stop pair.
     */
    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceArticleActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceArticleActivity::class.java.name)
        super.onStop()
    }
}
