/*
 * Shows a store's pickup event venue page. onCreate reads the activity id, channel and store from
 * the intent and asks homeVenueViewModel to load the venue. It then wires scroll and click
 * listeners, the cart event receiver and the LiveData observers. When the venue model arrives, the
 * page either switches to an "event done" state or keeps the model, binds the header from the
 * venue JSON and lays out the dynamic page. A "BAG_CLICK" intent fetches a product through
 * productDetailViewModel. The observed product opens a customization dialog, and the dialog's
 * callback reports the add-to-cart outcome by snackbar and tracking.
 */
package com.jaldara.cn.ecommerce.ui.event

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.core.MainApplication
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.progressoverlay.ProgressOverlay
import app.blur.setViewVisible
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.ScrollableLayoutBinding as ActivityEcommerceEventBinding
import app.melrizo.IntentListener
import app.page.dynamic.DynamicPage
import shared.mobile.app.ui.view.showIf
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceBasicVenue
import com.jaldara.cn.ecommerce.common.model.ECommerceHomeWidgetModelV2
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.product.ECommercePickupProductDetailViewModel
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.cn.services.provision.model.PageConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.min

/**
 * homeModel is lateinit and is assigned only in onHomeWidgetLoaded, so calling getPageConfig
 * before a non-empty venue model arrives throws UninitializedPropertyAccessException.
 */
@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupEventActivity : Hilt_ECommercePickupEventActivity(), DynamicPage<Any>, ProgressOverlay {
    private val homeVenueViewModel: ECommercePickupHomeVenueViewModel by viewModels()
    private val productDetailViewModel: ECommercePickupProductDetailViewModel by viewModels()
    private lateinit var binding: ActivityEcommerceEventBinding

    /**
     * Row count taken from the latest BAG_CLICK intent (default 1). It is used only to build the
     * row label sent with add-to-cart tracking.
     */
    var nums = 1
    /**
     * Title taken from the same BAG_CLICK intent as nums, or empty when that extra is missing; it
     * goes with the same tracking call.
     */
    var pageTitle = ""
    /**
     * Parsed from the venue JSON in bindVenueHeader; it stays null until a venue with a basicVenue
     * object is loaded.
     */
    var basicVenue: ECommerceBasicVenue? = null
    /**
     * Comes from the "STORE" intent extra. When it is null, the header title is hidden, and calls
     * that need a store receive null or a default ECommerceStore.
     */
    var store: ECommerceStore? = null
    private lateinit var homeModel: ECommerceHomeWidgetModelV2
    override val commonProperty: CommonProperty = CommonProperty("EC_LAYOUT_COMPONENT")

    override fun onViewsCleared() {}


    override fun getContainer(): ViewGroup = binding.containerView

    /**
     * Order matters here: binding must exist before the listener and view setup touch it. The
     * venue load is requested before initObserve attaches observers, so the result is picked up
     * from the LiveData's held value once the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommercePickupEventActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ecommerce_event
        )
        binding.lifecycleOwner = this
        val activityId = intent.getStringExtra("activityId")
        var channel = intent.getStringExtra("channel")
        // A missing or empty channel extra falls back to "EC_APP_MOP".
        if (channel.isNullOrEmpty()) {
            channel = "EC_APP_MOP"
        }
        store = intent.getParcelableExtra("STORE")
        // The activity id is copied onto the store so later product refreshes can pass
        // store?.activityId. Without a store, the id is used only for the venue load.
        store?.activityId = activityId
        // A missing activity id is sent as an empty string, and a missing store as a null store
        // id.
        homeVenueViewModel.loadPickupHomeVenue(activityId ?: "", channel, store?.id)
        initListener()
        attachLifecycleObserver()
        registerCartReceiver()
        initView()
        initObserve()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initListener() {
        binding.headerLayout.rootLayout.setBackgroundColor(Color.WHITE)
        // The header bar starts fully transparent over the banner; the scroll listener raises its
        // alpha.
        binding.headerLayout.rootLayout.background.alpha = 0
        // Fade distance is two thirds of IMAGE_WIDTH, using integer division first. For example,
        // 1080 / 3 * 2 = 720, and 1000 / 3 * 2 = 666.
        val height = ECommerceProductDetailActivity.IMAGE_WIDTH / 3 * 2
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val statusAppHeight = DimensionUtils.statusBarHeight
            // The up button appears once the scroll passes the status bar height and hides again
            // above it.
            if (scrollY >= statusAppHeight) {
                binding.upButton.setViewVisible(true)
            } else {
                binding.upButton.setViewVisible(false)
            }
            // fade the appbar in while scrolling through the header
            if (scrollY <= height) {
                // Alpha grows linearly with scroll. With height 720, scrollY 0 gives 0, scrollY
                // 360 gives 127.5 (stored as 127), and scrollY 720 gives 255.
                val alpha = 255f - (height - scrollY).toFloat() / height * 255f
                binding.headerLayout.rootLayout.background.alpha = min(abs(alpha), 255f).toInt()
                // The round button backgrounds fade the opposite way. At header alpha 127 they are
                // 128, so the icons stay readable over the banner.
                binding.headerLayout.bagButton.background.alpha = 255 - binding.headerLayout.rootLayout.background.alpha
                binding.headerLayout.backButton.background.alpha = 255 - binding.headerLayout.rootLayout.background.alpha
                // The icon tint follows the button background: an opaque background (ratio 1)
                // gives white, and a transparent one (ratio 0) gives black. At alpha 128 the ratio
                // is about 0.5, which gives mid gray.
                DrawableCompat.setTint(binding.headerLayout.backButton.drawable,
                        blendColor(
                                binding.headerLayout.backButton.background.alpha / 255f,
                                Color.BLACK, Color.WHITE))
                DrawableCompat.setTint(binding.headerLayout.bagButton.drawable,
                        blendColor(
                                binding.headerLayout.bagButton.background.alpha / 255f,
                                Color.BLACK, Color.WHITE))
            } else {
                // past the header: opaque appbar with black icons
                binding.headerLayout.rootLayout.background.alpha = 255
                binding.headerLayout.backButton.background.alpha = 0
                binding.headerLayout.bagButton.background.alpha = 0
                DrawableCompat.setTint(binding.headerLayout.backButton.drawable, Color.BLACK)
                DrawableCompat.setTint(binding.headerLayout.bagButton.drawable, Color.BLACK)
            }

            // The title has three states: at the very top, a half-black pill with white text;
            // inside the fade zone, no background with white text; past it, a white background
            // with black bold text.
            if (scrollY <= 0) {
                binding.headerLayout.descriptionText.apply {
                    text = store?.storeName
                    setTextAppearance(R.style.AppRes_Widget_Text_B1)
                    background = getDrawable(R.drawable.bg_black50_12round_btn)
                    setTextColor(resources.getColor(R.color.white))
                }
            } else if (scrollY <= height) {
                binding.headerLayout.descriptionText.apply {
                    text = store?.storeName
                    background = getDrawable(R.drawable.transparent)
                    setTextColor(this.resources.getColor(R.color.white))
                }
            } else {
                binding.headerLayout.descriptionText.apply {
                    setTextAppearance(R.style.Udp_Widget_Text_Black_16Sp_Bold)
                    text = store?.storeName
                    background = getDrawable(R.drawable.bg_white)
                    setTextColor(this.resources.getColor(R.color.black))
                }
            }
        })
    }

    /**
     * Interpolates each ARGB channel linearly from fromColor to toColor. Ratio 0 returns fromColor
     * and ratio 1 returns toColor, and fractions are truncated by toInt. The ratio is not clamped,
     * but callers pass values between 0 and 1.
     */
    private fun blendColor(ratio: Float, fromColor: Int, toColor: Int): Int {
        val fromRed: Int = Color.red(fromColor)
        val fromBlue: Int = Color.blue(fromColor)
        val fromGreen: Int = Color.green(fromColor)
        val fromAlpha: Int = Color.alpha(fromColor)
        val toRed: Int = Color.red(toColor)
        val toBlue: Int = Color.blue(toColor)
        val toGreen: Int = Color.green(toColor)
        val toAlpha: Int = Color.alpha(toColor)
        val blendAlpha = (fromAlpha + ratio * (toAlpha - fromAlpha)).toInt()
        val blendRed = (fromRed + (toRed - fromRed) * ratio).toInt()
        val blendGreen = (fromGreen + (toGreen - fromGreen) * ratio).toInt()
        val blendBlue = (fromBlue + (toBlue - fromBlue) * ratio).toInt()
        return Color.argb(blendAlpha, blendRed, blendGreen, blendBlue)
    }

    private fun initView() {
        binding.headerLayout.backButton.onNoDoubleClick {
            finish()
        }
        val titleView = binding.headerLayout.descriptionText
        // The title is styled and shown only when the store has a name; otherwise it is hidden.
        store?.storeName?.let { storeName ->
            titleView.apply {
                val padding = DimensionUtils.dpToPx(3)
                setPadding(padding, padding, padding, padding)
                setTextAppearance(R.style.AppRes_Widget_Text_B1)
                // The header binding receives a product that carries only the store name.
                binding.headerLayout.setProduct(ECommerceProduct(name = storeName))
                text = storeName
                alpha = 255f
                background = getDrawable(R.drawable.bg_black50_12round_btn)
                setTextColor(resources.getColor(R.color.white))
            }
        } ?: titleView.run {
            showIf(false)
        }
        binding.upButton.onNoDoubleClick {
            binding.scrollView.smoothScrollTo(0, 0)
        }
        binding.headerLayout.shareButton.visibility = View.INVISIBLE
        binding.headerLayout.bagButton.apply {
            setViewVisible(true)
            onNoDoubleClick {
                // Opening the bag needs a session token; without one, the user is sent to sign in
                // and no tracking or navigation happens.
                if (!MainApplication.getInstance().hasSessionToken()) {
                    goToSignInActivity(this@ECommercePickupEventActivity)
                    return@onNoDoubleClick
                }
                ECommerceTracker.trackFunctionEntryClick(this@ECommercePickupEventActivity, store)
                gotoCart(this@ECommercePickupEventActivity, "pickup")
            }
        }
    }

    private fun initObserve() {
        homeVenueViewModel.loading.observe(this, ::onProgressVisibilityChanged)
        homeVenueViewModel.errorMessage.observe(this, ::onEventDone)
        productDetailViewModel.errorMessage.observe(this, ::onMessage)
        // A product already held by a retained view model was handled before recreation, so its
        // first redelivery is skipped.
        val retainedProduct = productDetailViewModel.pickupProduct.value
        var skipRetained = retainedProduct != null
        // Each new product emitted after the skipped redelivery opens a customization dialog. A
        // different product object already waiting at first delivery is still shown.
        productDetailViewModel.pickupProduct.observe(this) {
            if (skipRetained) {
                skipRetained = false
                if (it === retainedProduct) return@observe
            }
            showCustomizationFragment(it)
        }
        // Keeps the bag badge in step with the shared cart count.
        CartManager.productCountData.observe(this) {
            updateNotificationCount(it, binding.headerLayout.textEndProductNotification)
        }
        homeVenueViewModel.homeVenue.observe(this, ::onHomeWidgetLoaded)
    }

    /**
     * A null value counts as "not loading" and dismisses the overlay.
     */
    private fun onProgressVisibilityChanged(loading: Boolean?) {
        if (loading == true) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * The message text is ignored. Any emitted error, including the empty string set by
     * onHomeWidgetLoaded, switches the header to the "event done" title and hides the bag button
     * and its badge.
     */
    private fun onEventDone(error: String?) {
        binding.headerLayout.descriptionText.apply {
            setTextAppearance(R.style.Udp_Widget_Text_Black_16Sp_Bold)
            background = getDrawable(R.drawable.bg_white)
            this.setText(R.string.e_commerce_event_done)
            this.alpha = 1f
        }
        binding.layoutEventDone.setViewVisible(true)
        binding.headerLayout.textEndProductNotification.visibility = View.INVISIBLE
        binding.headerLayout.bagButton.visibility = View.INVISIBLE
    }

    private fun onMessage(msg: String?) {
        msg?.let {
            showSnackBar(it, false)
        }
    }

    /**
     * Builds the config from the first page info entry only. A missing list, an empty list or
     * missing fields fall back to an empty category, a null page and no widgets.
     */
    override fun getPageConfig(): PageConfig {
        return homeModel.pageInfoData?.getOrNull(0)?.let {
            PageConfig(
                category = it.category ?: "",
                page = it.config?.data?.page,
                widgets = it.config?.data?.widgets ?: listOf())
        } ?: PageConfig("", null, listOf())
    }

    /**
     * The login check runs before the null check, so even a null product sends a signed-out user
     * to sign in. The dialog falls back to a default ECommerceStore when store is null.
     */
    private fun showCustomizationFragment(product: ECommercePickupProduct?) {
        if (!MainApplication.getInstance().hasSessionToken()) {
            goToSignInActivity(this)
            return
        }
        product?.let {
            ECommercePickupCustomizationFragment.newInstance(
                store ?: ECommerceStore(),
                it, "TYPE_ADD_BAG",
                ::addCartCallback).show(supportFragmentManager, "ECommercePickupCustomizationFragment")
        }
    }

    /**
     * The dialog reports success with null and failure with a String message; any other result
     * type is ignored.
     */
    private fun addCartCallback(res: Any?) {
        if (res == null) {
            CartManager.checkoutEnabled.postValue(true)

            // Tracking reads the product currently held by the view model, together with the row
            // label and title from the last BAG_CLICK intent.
            ECommerceTracker.trackAddToCartPickup(this, store, productDetailViewModel.pickupProduct.value, basicVenue,
                getRowLabel(nums),pageTitle)

            val successText = getString(R.string.e_commerce_addbag_success)
            showSnackBar(successText)
        } else if (res is String) {
            showSnackBar(res, false)
        }
    }

    /**
     * Maps 1, 2 and 3 to their own labels. Every other value, including 0 and negatives, gets the
     * fourth label.
     */
    fun getRowLabel(num:Int):String{
        return when(num){
            1 -> "一行一个"
            2 -> "一行二个"
            3 -> "一行三个"
            else -> "一行四个"
        }
    }

    /**
     * A null count is treated as 0. The badge shows only for counts above zero.
     */
    private fun updateNotificationCount(count: Int?, view: AppCompatTextView) {
        view.let {
            val countData = count ?: 0
            if (countData > 0) {
                it.setViewVisible(true)
                it.text = countData.toString()
            } else {
                it.setViewVisible(false)
            }
        }
    }

    /**
     * A page view is tracked on every delivery, even a null one. An empty pageInfoData list routes
     * to the "event done" state. A null model changes nothing else, and a model with null
     * pageInfoData is still kept and laid out.
     */
    private fun onHomeWidgetLoaded(homeWidget: ECommerceHomeWidgetModelV2?) {
        ECommerceTracker.trackPageView(this, store, basicVenue)
        binding.dividerTop.visibility = View.GONE

        if (homeWidget?.pageInfoData?.isEmpty() == true) {
            homeVenueViewModel.setErrorMessage("")
        } else {
            homeWidget?.let {
                homeModel = it
                bindVenueHeader()
                getPageConfig()
                layoutPage()
            }
        }
    }

    private fun bindVenueHeader() {
        // Reads the view model's current value rather than a parameter, so it must run after
        // homeVenue has been set, as it does when called from onHomeWidgetLoaded.
        val homeVenueData = homeVenueViewModel.homeVenue.value
        if (homeVenueData != null) {
            val venueJsonObject = homeVenueData.pageInfoData?.getOrNull(0)?.config?.data?.page?.basicVenue
            venueJsonObject?.let {
                // The raw basicVenue JSON is turned back into text and parsed with Gson into
                // ECommerceBasicVenue.
                basicVenue = NBSGsonInstrumentation.fromJson(Gson(), it.toString(), ECommerceBasicVenue::class.java)
                if (basicVenue?.venueType == 0) {
                    // venue type 0 drops the store's activity id
                    store?.activityId = null
                }
                // The close and back image views show the venue's top cover and plain-colour cover
                // images.
                binding.closeButton.scaleType = ImageView.ScaleType.FIT_XY
                basicVenue?.let {
                    Glide.with(this).load(it.topBgCover).into(binding.closeButton)
                    Glide.with(binding.backButton).load(it.pureColorBgCover).into(binding.backButton)

                    binding.tvTitle.text = it.mainTitle
                    if (!it.mainTitleColor.isNullOrEmpty()) {
                        // Color.parseColor throws IllegalArgumentException for a non-empty string
                        // it cannot parse, such as a colour without a leading '#'.
                        binding.tvTitle.setTextColor(Color.parseColor(it.mainTitleColor))
                    }

                    binding.subtitleView.text = it.subTitle
                    if (!it.subTitleColor.isNullOrEmpty()) {
                        binding.subtitleView.setTextColor(Color.parseColor(it.subTitleColor))
                    }

                    // venuePageIsValid == 0 shows the "event done" layout; any other value hides
                    // it.
                    binding.layoutEventDone.setViewVisible(it.venuePageIsValid == 0)

                    if (it.venuePageIsValid == 0) {
                        // The header is switched to the "event done" look only when the venue has
                        // no main title.
                        if (it.mainTitle.isNullOrEmpty()) {
                            binding.headerLayout.descriptionText.setText(R.string.e_commerce_event_done)
                            binding.headerLayout.descriptionText.setTextAppearance(R.style.Udp_Widget_Text_Black_16Sp_Bold)
                            binding.headerLayout.descriptionText.background = getDrawable(R.drawable.bg_white)
                            binding.headerLayout.textEndProductNotification.visibility = View.INVISIBLE
                            binding.headerLayout.bagButton.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            val activityInfo = homeVenueData.activityInfo
            activityInfo?.let {
                binding.titleView.let { tv ->
                    tv.setViewVisible(it.isShowBtn == 1)
                    tv.text = it.activityRuleTitle
                    tv.onNoDoubleClick {
                        val fragment = ECommerceInfoBottomSheetDialogFragment.create(activityInfo.activityDocTitle ?: "",
                            activityInfo.activityDocProvision ?: "")
                        fragment.show(MainApplication.getInstance().getCurrentBaseActivity()!!.supportFragmentManager, "star-earned-notice-fragment")
                    }
                }
            }
        }
    }

    private fun registerCartReceiver() {
        // Listens for "BAG_CLICK" intents. It stores the row count and title first, because
        // addCartCallback reads them later when the product dialog completes.
        eventBus.register(listOf("BAG_CLICK"), object : IntentListener {
            override fun onIntent(intent: Intent) {
                intent.run {
                    nums = getIntExtra("nums",1)
                    pageTitle = getStringExtra("simple-text-title") ?: ""
                    productDetailViewModel.refreshPickupDetail(getStringExtra("id"),
                            activityId = store?.activityId)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 255 refetches the product with the id held in
        // ECommerceEventActivity.sharedIdKey.
        if (resultCode == RESULT_OK && requestCode == 255) {
            // The refreshed product reaches the pickupProduct observer, which opens the
            // customization dialog again.
            productDetailViewModel.refreshPickupDetail(ECommerceEventActivity.sharedIdKey,
                    activityId = store?.activityId)
        } else if (requestCode == 200 && resultCode == RESULT_OK && supportFragmentManager.fragments.size > 0) {
            // pass the result on to the open customization dialogs
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is ECommercePickupCustomizationFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun showSnackBar(
            text: String,
            success: Boolean = true,
            duration: Int = Snackbar.LENGTH_SHORT) {
        // The default snackbar background is made transparent and a custom layout is added on top.
        // The success image shows only when success is true, which is the default.
        val snack = Snackbar.make(binding.coordinatorLayout,
                text, duration)
        val view: View = snack.view
        //去掉黑色背景
        view.setBackgroundColor(Color.TRANSPARENT)
        //加载我们自定义的snack_bar_layout
        snack.show()
        // Snackbar.make returns a SnackbarLayout as its view, which is why the cast and the
        // addView call work.
        val snackBarLayout = view as Snackbar.SnackbarLayout
        val inflater = LayoutInflater.from(snackBarLayout.context)
        val snackbarLayout = inflater.inflate(R.layout.image_text_snack_bar, snackBarLayout, false)
        if (success) {
            val img = snackbarLayout.findViewById<AppCompatImageView>(R.id.success_img)
            img.setViewVisible(true)
        }
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackText)
        textView.text = text

        //加入到总布局中
        snackBarLayout.addView(snackbarLayout, -1,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Each lifecycle and key override reports its start and end to the tracing library around the
     * super call and returns the framework's result unchanged.
     */
    override fun onKeyDown(keyCode:Int,event: KeyEvent?):Boolean{
        NBSActionInstrumentation.onKeyDownAction(keyCode,ECommercePickupEventActivity::class.java.name)
        return super.onKeyDown(keyCode,event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommercePickupEventActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommercePickupEventActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommercePickupEventActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only the stop event is reported, before super.onStop, with no matching end call.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommercePickupEventActivity::class.java.name)
        super.onStop()
    }
}
