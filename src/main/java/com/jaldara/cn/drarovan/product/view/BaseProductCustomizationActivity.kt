/*
 * Runs a product customization screen whose option picker is a WebView page, surrounded by a
 * collapsing app bar, a media banner pager, a quantity stepper and an add-to-cart button. onCreate
 * binds the layout to the subclass-supplied view model, then calls setupViews,
 * onCustomizationReady and observeViewModel in that order. Subclasses must implement onAddToCart
 * and showCartPrompt. The activity pushes scroll fractions, quantity and reset commands into the
 * page through evaluateJavascript, and the page calls back through the @JavascriptInterface
 * methods to open dialogs, follow deep links, set its own height and scroll the container.
 * Quantity and cart total live in the view model's LiveData, and the single countDownTimer field
 * is shared by startCountdown and onDestroy.
 */
package com.jaldara.cn.drarovan.product.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.base.view.MultiPlayerView
import com.jaldara.cn.drarovan.model.SpecialPromotionHint
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.provision.model.ToggleConfig
import app.progressoverlay.ProgressOverlay
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.databinding.ProductDetailBinding
import app.drarovan.databinding.ProductDetailExoplayerBinding
import app.drarovan.databinding.ScrollableTextBinding
import app.drarovan.productdetail.ProductDetailViewModel
import app.util3.ViewUtils as StatusBarUtils
import app.util3.DimensionUtils.dpToPxInt
import app.drarovan.ext.TimeFormatter
import app.account.order.ext.inflater
import app.drarovan.ext.loadBannerImage
import app.drarovan.ext.optBooleanOrNull
import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.optStringOrNull
import app.drarovan.ext.setOnClickListenerForReferencedIds
import app.drarovan.ext.setOnSingleClickListener as setThrottledClick
import app.common.request.createPagerAdapter
import app.common.request.isStatusSix
import app.mop.common.format.PriceFormatter
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import o.x.a.s0.config.ProvisionType
import app.account.navigation2.DeepLinkManager
import app.logging.Logger
import app.gif.GlideLoader
import app.ordertime.picker.AppBarStateListener
import app.util2.setVisible
import org.json.JSONObject

abstract class BaseProductCustomizationActivity : BaseActivity(),
        ProgressOverlay {

    /**
     * Looks the flag up again on every read: it takes the first toggle entry named
     * "pd_countdown_toggle" and converts its status, so a missing list, a missing entry or a null
     * status all give false.
     */
    val isCountdownToggleOn: Boolean
        get() {
            val toggleList = ProvisionManager.INSTANCE.getProvision(ProvisionType.TOGGLE.value) as List<ToggleConfig>?
            return toggleList?.firstOrNull {
                it.name == "pd_countdown_toggle"
            }?.status.toBooleanOrFalse()
        }

    abstract val viewModel: ProductDetailViewModel
    lateinit var binding: ProductDetailBinding

    /**
     * Builds a pager page from a drawable resource id and ignores the position; only
     * setPlaceholderAdapter uses it, and its pages carry no tags, so loadMediaAt finds nothing on
     * them.
     */
    object ImageViewFactory : Function3<Int, Int, ViewGroup, View> {
        override fun invoke(data: Int, position: Int, container: ViewGroup): View {
            return ImageView(container.context).also {
                GlideLoader.with(container.context).loadResource(data).into(it)
            }
        }
    }

    /**
     * Used for update cart quantity text
     */
    fun isDiscounted() =
        viewModel.selectedTab.value != null && viewModel.cartQuantity.value.intOrZero() > viewModel.selectedTab.value.intOrZero()

    /**
     * Creates an empty page per banner URL and tags it with the position and the URL; nothing is
     * loaded here, because loadMediaAt later finds the page by its position tag. A URL ending in
     * "mp4" (case-sensitive) becomes a player page, so "a.mp4" at position 2 gives a
     * MultiPlayerView tagged 2, while "a.MP4" or "a.jpg" gives an image view.
     */
    object BannerViewFactory : Function3<String, Int, ViewGroup, View> {
        override fun invoke(data: String, position: Int, container: ViewGroup): View {
            return if (data.endsWith("mp4")) {
                ProductDetailExoplayerBinding.inflate(container.inflater, null, false).apply {
                    this.multiPlayerView.exoplayer.addListener(object : Player.EventListener {
                        override fun onPlayerError(error: ExoPlaybackException) {
                            // After a playback error the spinner stays hidden for this page.
                            loadingView.visibility = View.GONE
                        }

                        override fun onIsPlayingChanged(isPlaying: Boolean) {
                            // The spinner shows whenever playback is not running, which covers
                            // both buffering and pausing.
                            loadingView.setVisible(!isPlaying)
                        }
                    })
                }.run {
                    // Only the player view is returned as the page, so loadMediaAt can match it
                    // with its MultiPlayerView branch.
                    multiPlayerView
                }
            } else {
                AppCompatImageView(container.context)
            }.apply {
                // The plain tag is the boxed position Int, and findViewWithTag compares it by
                // equals against the position that loadMediaAt passes in.
                setTag(position)
                setTag(R.id.data_url, data)
            }
        }
    }

    abstract fun onAddToCart()

    abstract fun showCartPrompt()

    /**
     * Holds the last height, in dp, that the page reported through setWebViewHeight; it stays 0
     * until the page calls that method.
     */
    var webViewHeight = 0
        private set

    /**
     * Holds the only running countdown; startCountdown cancels the old timer before it stores a
     * new one, and onDestroy clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned first, because setupViews, onCustomizationReady and
        // observeViewModel all read it, and a lateinit access before that would throw. viewModel
        // must also be ready when onCreate runs, since it is handed to the layout here.
        binding = DataBindingUtil.setContentView<ProductDetailBinding>(
                this, R.layout.drarovan_activity_product_customization
        ).apply {
            lifecycleOwner = this@BaseProductCustomizationActivity
            presenter = viewModel
        }
        setupViews()
        // This hook runs after the views and listeners exist but before any LiveData observers are
        // attached.
        onCustomizationReady()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops tick and finish callbacks from writing to titleView after the
        // activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    open fun onCustomizationReady() {
    }

    fun updateWebViewScroll() {
        val toolBarPosition = IntArray(2)
        binding.toolbarHandler.root.getLocationInWindow(toolBarPosition)
        val appBarBottom = toolBarPosition[1] + binding.toolbarHandler.root.height + dpToPxInt(16)

        val intArrayOf = IntArray(2)
        binding.contentGroup.getLocationInWindow(intArrayOf)

        val scrollY = intArrayOf[1] - appBarBottom
        binding.customizationWebView.evaluateJavascript("javascript:onWebViewScroll(${(scrollY.toFloat() / binding.customizationWebView.height.toFloat())})") {}
    }

    open fun setupViews() {
        setupListeners()
        initWebView()
        // In favorite mode the page owns the quantity, so the page is asked to apply current+1;
        // otherwise the LiveData is raised directly, and the quantity observer then recomputes
        // cartQuantity.
        binding.toolbarHandler.ivStepperAdd.setOnClickListener {
            when (viewModel.isFavorite.value) {
                true -> binding.customizationWebView.evaluateJavascript("javascript:updateQty(${viewModel.quantity.value.intOrZero() + 1})") {}
                else -> viewModel.quantity.value = viewModel.quantity.value.intOrZero() + 1
            }
        }
        binding.toolbarHandler.ivStepperReduce.setOnClickListener {
            decreaseQuantity()
        }
        // Clicks are throttled and act only when isEnabled is exactly true, so a null value counts
        // as disabled.
        binding.addToCart.setThrottledClick {
            if (viewModel.isEnabled.value == true) {
                onAddToCart()
            }
        }
        binding.resetRecipe.setThrottledClick {
            resetView()
        }
    }

    /**
     * Mirrors the plus button with current-1; it is open so subclasses can change how decreasing
     * works.
     */
    open fun decreaseQuantity() {
        when (viewModel.isFavorite.value) {
            true -> binding.customizationWebView.evaluateJavascript("javascript:updateQty(${viewModel.quantity.value.intOrZero() - 1})") {}
            else -> viewModel.quantity.value = viewModel.quantity.value.intOrZero() - 1
        }
    }

    open fun observeViewModel() {
        viewModel.images.observe(this, Observer {
            setImageList(it)
        })
        viewModel.tabCount.observe(this, Observer {
        })
        viewModel.subtitle.observe(this, Observer {
        })
        viewModel.maxCount.observe(this, Observer {
        })
        // Outside favorite mode, cartQuantity is always maxCount × quantity, with nulls read as 0;
        // for example, maxCount 30 and quantity 2 give 60. In favorite mode this observer leaves
        // cartQuantity alone.
        viewModel.quantity.observe(this, Observer {
            if (!viewModel.isFavorite.value.toBooleanOrFalse()) {
                viewModel.cartQuantity.value = viewModel.maxCount.value.intOrZero() * (it.intOrZero())
            }
        })
        // Only a true value prompts; false is ignored.
        viewModel.isMarked.observe(this, Observer {
            if (it) showCartPrompt()
        })
        // When locked, the bottom padding of the scroll view is removed; when unlocked, the
        // padding from the dimension resource is restored.
        viewModel.isLocked.observe(this) {
            val paddingBottom = if (it) {
                0
            } else {
                resources.getDimensionPixelOffset(R.dimen.customization_scroll_view_padding_bottom)
            }
            binding.scrollView.setPadding(0, 0, 0, paddingBottom)
        }
        // LiveData delivers the current value on observe, so a stored false shows the snackbar as
        // soon as the screen opens, not only on a later change.
        viewModel.isDirty.observe(this) {
            if (!it) {
                showSnackBar(getLocalizedString(R.string.pickup_my_customizations_set_place))
            }
        }
        viewModel.isLoading.observe(this) {
            if (it) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        }
    }

    /**
     * Returns without doing anything when no page carries this position tag, for example when the
     * pager has not created it yet or when placeholder pages are shown. The URL cast relies on
     * BannerViewFactory having stored a String under R.id.data_url.
     */
    fun loadMediaAt(position: Int) {
        val view = binding.imageViewPager.findViewWithTag<View>(position) ?: return
        val url = view.getTag(R.id.data_url) as String
        when (view) {
            is MultiPlayerView -> {
                view.setSource(url)
            }
            is AppCompatImageView -> {
                // Passes the tabCount value, or 0 when it is null, straight through to the banner
                // loader.
                GlideLoader.with(view.context).loadBannerImage(url, viewModel.tabCount.value ?: 0, view)
            }
            else -> {
            }
        }
    }

    fun setupListeners() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun animateStateChange(appBarLayout: AppBarLayout?,
                                            state: AppBarStateListener.State?,
                                            verticalOffset: Float) {
                when (state) {
                    // The collapsed state adds the light-status-bar flag; every other state,
                    // including null, removes it.
                    AppBarStateListener.State.COLLAPSED -> applySystemUiVisibility(true)
                    else -> applySystemUiVisibility(false)
                }
                // Below an offset value of 0.1 the scroll view gets the white background, and the
                // price bar fades in over 300 ms, but only if it is currently gone and
                // addToCartInProgress is true. Any larger value switches to the other background
                // and hides the price bar at once.
                if (verticalOffset < 0.1) {
                    binding.scrollView.setBackgroundResource(R.drawable.shape_true_white)
                    if (binding.priceBar.visibility == View.GONE && viewModel.addToCartInProgress.value.toBooleanOrFalse()) {
                        binding.priceBar.visibility = View.VISIBLE
                        AlphaAnimation(0f, 1f).apply { duration = 300 }.run {
                            binding.priceBar.startAnimation(this)
                        }
                    }
                } else {
                    binding.scrollView.setBackgroundResource(R.drawable.view_half_angle_circle_color_bg)
                    binding.priceBar.visibility = View.GONE
                }
            }

            // super is called first so the base listener can still work out its state, and every
            // offset change then sends a fresh scroll fraction to the page.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                updateWebViewScroll()
            }
        })
        binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Media is loaded lazily, only when its page becomes selected.
            override fun onPageSelected(position: Int) {
                loadMediaAt(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })

        // The window is laid out fullscreen by applySystemUiVisibility, so the toolbar is pushed
        // down by the status bar height, and the back icon by a further 16dp.
        binding.toolBar.setLayoutParams((binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = StatusBarUtils.getStatusBarHeight(this@BaseProductCustomizationActivity)
        })
        binding.ivBack.setLayoutParams((binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = StatusBarUtils.getStatusBarHeight(this@BaseProductCustomizationActivity) + dpToPxInt(16)
        })
        // A click on any view referenced by the group acts as back.
        binding.backButtonGroup.setOnClickListenerForReferencedIds(View.OnClickListener {
            onBackPressed()
        })
        binding.ivIngredientButton.setThrottledClick {
            showIngredientPopup()
        }
        // Scrolling the inner content moves the content group, so the page is sent the new
        // fraction here as well.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateWebViewScroll()
        })
    }

    /**
     * A null or empty list falls back to a single placeholder page. Otherwise the first page is
     * selected and its media is loaded 200 ms later, which gives the pager time to create page 0;
     * if that page still does not exist, loadMediaAt does nothing.
     */
    fun setImageList(images: List<String>?) {
        if (images.isNullOrEmpty()) {
            setPlaceholderAdapter()
            return
        }
        binding.imageViewPager.adapter = createPagerAdapter(images, BannerViewFactory)
        binding.pagerIndicator.setupViewPager(binding.imageViewPager)
        binding.imageViewPager.currentItem = 0
        binding.imageViewPager.postDelayed({
            loadMediaAt(0)
        }, 200)
    }

    /**
     * The text is chosen in this order: a non-empty priceText wins, then the two-price text when
     * isDiscounted, and otherwise the formatted cartQuantity.
     */
    fun updateAddToCartText() {
        binding.addToCart.text = when {
            (viewModel.priceText.value).isNotEmptyString() -> viewModel.priceText.value
            isDiscounted() -> buildPriceText()
            else -> {
                formatCartPrice(viewModel.cartQuantity.value)
            }
        }
    }

    /**
     * Puts selectedTab formatted as the price first, then a space, then cartQuantity in white with
     * the B2 appearance and struck through. Because isDiscounted requires cartQuantity >
     * selectedTab, the struck value is the larger one; for example, 25 and 30 give "<price of 25>
     * <30 struck>".
     */
    fun buildPriceText(): CharSequence? {
        val price = formatCartPrice(viewModel.selectedTab.value)
        val quantity = PriceFormatter.formatYuanInteger(viewModel.cartQuantity.value.intOrZero())
        val spannableString = SpannableString(quantity)
        spannableString.setSpan(TextAppearanceSpan(this, R.style.AppRes_Widget_Text_B2), 0, quantity?.length.intOrZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(getColorValue(R.color.appres_true_white)), 0, quantity?.length.intOrZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StrikethroughSpan(), 0, quantity?.length.intOrZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableStringBuilder().append(price).append(" ").append(spannableString)
    }

    /**
     * isCartUpdate being true picks the cart_update_price template, and false or null picks
     * cart_price. A null price fills the template with an empty string.
     */
    fun formatCartPrice(price: Int?): String {
        return if (viewModel.isCartUpdate.value.toBooleanOrFalse()) {
            R.string.cart_update_price.getLocalizedStringWithArgs(price?.run {
                PriceFormatter.formatYuanInteger(this)
            }.orEmpty())
        } else {
            R.string.cart_price.getLocalizedStringWithArgs(price?.run {
                PriceFormatter.formatYuanInteger(this)
            }.orEmpty())
        }
    }

    fun setPlaceholderAdapter() {
        binding.imageViewPager.adapter = createPagerAdapter(listOf(getPlaceholderRes()), ImageViewFactory)
    }

    /**
     * A null tabCount is treated as 6 before isStatusSix picks the beverage or the food
     * placeholder.
     */
    fun getPlaceholderRes(): Int {
        return if ((viewModel.tabCount.value ?: 6).isStatusSix()) {
            R.drawable.illus_delivery_beverage_banner_placeholder
        } else {
            R.drawable.illus_delivery_food_banner_placeholder
        }
    }

    /**
     * JavaScript and DOM storage are turned on for the page scripts, and caching is both disabled
     * and cleared, disk files included, on every init. The long-click handler returns true so the
     * WebView never acts on long presses.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun initWebView() {
        binding.customizationWebView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultFontSize = 16
            settings.defaultTextEncodingName = "UTF-8"
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            clearCache(true)
            setOnLongClickListener {
                true
            }
        }
    }

    open fun resetView() {
        // Asks the page to run its own resetCustomizationView; the native side keeps no state of
        // its own to reset.
        binding.customizationWebView.loadUrl("javascript:resetCustomizationView()")
    }

    /**
     * H5 调用,弹出确认对话框
     */
    @JavascriptInterface
    fun confirmDialog(json: String) {
        // Bridge calls arrive on a WebView background thread, so malformed JSON throws before any
        // UI work is done. Missing "content" or "action" fields become empty strings.
        val jsonObject = JSONObject(json)
        val title = jsonObject.optStringOrNull("content").orEmpty()
        val action = jsonObject.optStringOrNull("action").orEmpty()
        // The dialog has to be built and shown on the UI thread.
        runOnUiThread { PopupDialog(this).run {
            setTitle(title)
            setNegativeText(getLocalizedString(R.string.common_ok))
            setPositiveText(getLocalizedString(R.string.cancle_button))
            // The negative button, labeled with the common_ok string, is the one that follows the
            // action deep link.
            setNegativeAction {
                DeepLinkManager.handleDeepLink(this@BaseProductCustomizationActivity, action)
            }
            titleGravity = Gravity.START
            show()
        } }
    }

    /**
     * H5 调用,直接跳转页面
     */
    @JavascriptInterface
    fun executeDeeplink(json: String) {
        // Nothing happens when "deeplink" is missing; otherwise its value is opened as the target
        // URL of the JS-bridge web view activity.
        val jsonObject = JSONObject(json)
        jsonObject.optStringOrNull("deeplink")?.let {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                this,
                targetUrl = it
            )
        }

    }

    /**
     * H5 调用,设置customize页面H5高度
     */
    @JavascriptInterface
    fun setWebViewHeight(innerHeight: Int) {
        // The page reports its height in dp, and the layout height is set in pixels; for example,
        // 600 becomes 1800px on a 3x screen. The value is also logged and sent as a tracking
        // event.
        this.runOnUiThread {
            webViewHeight = innerHeight

            binding.customizationWebView.apply {
                this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = dpToPxInt(innerHeight)
                }
            }

            Logger.baseInfo("Ordering_Customization_Log setWebViewHeight height:$innerHeight")
            trackEvent("LOG_SET_WEB_VIEW_HEIGHT", mapOf("HEIGHT" to innerHeight))
        }
    }

    /**
     * H5 调用,滚动容器到指定位置
     */
    @JavascriptInterface
    fun scrollWebView(json: String) {
        // The JSON is parsed inside the UI runnable, so a parse error is thrown on the UI thread.
        // Missing "fromTop" or "distance" fields default to false and 0.
        this@BaseProductCustomizationActivity.runOnUiThread {
            val jsonObject = JSONObject(json)
            val fromTop = jsonObject.optBooleanOrNull("fromTop").toBooleanOrFalse()
            val padding = jsonObject.optIntOrNull("distance").intOrZero()
            // fromTop first collapses the app bar by feeding its behavior a non-touch pre-scroll
            // of its full height, then scrolls so the point distance-dp below the web view top
            // reaches the top. For example, a top of 400px and distance 20 on a 3x screen scroll
            // to 460. Without fromTop the scroll goes to the absolute position distance dp.
            if (fromTop) {
                ((binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CoordinatorLayout.Behavior<AppBarLayout>)?.onNestedPreScroll(binding.coordinatorLayout, binding.appBar, binding.appBar, 0, binding.appBar.height, intArrayOf(0, 0), ViewCompat.TYPE_NON_TOUCH)
                binding.scrollView.smoothScrollTo(0, binding.customizationWebView.top + dpToPxInt(padding))
            } else {
                binding.scrollView.smoothScrollTo(0, dpToPxInt(padding))
            }
        }
    }

    /**
     * A dialog with a single got-it button; the image is filled in through ImageUrlBinder whenever
     * the dialog invokes its image callback.
     */
    fun showAlertDialog(title: String?, content: String?, imageUrl: String?) {
        PopupDialog(this).run {
            setTitle(title)
            titleGravity = Gravity.START
            setMessage(content)
            setNegativeText(getString(R.string.ordering_common_got_it))
            setImageCallback(ImageUrlBinder(imageUrl))
            show()
        }
    }

    /**
     * Makes the dialog's image view visible, center-crops it and loads the URL, using an empty
     * string when the URL is null.
     */
    class ImageUrlBinder(private val imageUrl: String?) : (ImageView) -> Unit {
        override fun invoke(imageView: ImageView) {
            imageView.let {
                it.visibility = View.VISIBLE
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideLoader.with(it).loadBannerImage(imageUrl.orEmpty(), 6, it)
            }
        }
    }

    /**
     * Both states keep the layout-fullscreen flag; only the collapsing state adds the
     * light-status-bar flag.
     */
    fun applySystemUiVisibility(collapsing: Boolean) {
        if (collapsing) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Anchored to the root coordinator, so the snackbar follows that layout's positioning.
     */
    fun showSnackBar(text: String, length: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(binding.rootCoordinator, text, length).show()
    }

    /**
     * Lets the throttled click helper close a specific popup instance.
     */
    class DismissAction(private val popupWindow: PopupWindow) : () -> Unit {
        override fun invoke() {
            popupWindow.dismiss()
        }
    }

    /**
     * Shows a focusable 250×160dp popup, titled from buttonText, that closes on an outside touch
     * or on its ok button. The vertical offset of -(160dp + 34dp) lifts the popup above the
     * ingredient button instead of dropping it below.
     */
    fun showIngredientPopup() {
        val customView = DataBindingUtil.inflate<ScrollableTextBinding>(rootView.inflater, R.layout.layout_ingredient_pop_up, null, false).apply {
            this.titleText.text = viewModel.buttonText.value
        }
        val popupWindow = PopupWindow(customView.root, dpToPxInt(250), dpToPxInt(160), true)
        popupWindow.setBackgroundDrawable(R.drawable.bg_tip_right.getDrawableCompat())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        customView.ok.setThrottledClick(onSingleClick = DismissAction(popupWindow))
        PopupWindowCompat.showAsDropDown(popupWindow, binding.ivIngredientButton, 0, -(dpToPxInt(160) + dpToPxInt(34)), Gravity.TOP)
    }

    /**
     * A null or non-positive countDownMillis is ignored and leaves any running timer alone.
     * Otherwise the old timer is cancelled, titleView is shown, and every second it displays
     * pendingLabel followed by the formatted remaining time, switching to endLabel when the time
     * runs out.
     */
    fun startCountdown(hint: SpecialPromotionHint) {
        hint.countDownMillis?.let { remainTime ->
            if (remainTime > 0) {
                countDownTimer?.cancel()
                binding.titleView.isVisible = true
                object : CountDownTimer(remainTime, 1000L) {
                    override fun onFinish() {
                        binding.titleView.text = hint.endLabel.orEmpty()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val time: String = TimeFormatter.formatCountdown(millisUntilFinished, baseContext)

                        binding.titleView.text = "${hint.pendingLabel.orEmpty()}$time"
                    }
                }.also {
                    countDownTimer = it
                }.start()
            }
        }
    }

    /**
     * The toggle is read only once, at call time. Each call adds another observer, but because
     * startCountdown cancels the previous timer, only the timer started last keeps running.
     */
    fun checkPromotionHint() {
        if (this@BaseProductCustomizationActivity.isCountdownToggleOn) {
            viewModel.promotionHint.observe(this@BaseProductCustomizationActivity) { specialPromotionHint ->
                specialPromotionHint?.let {
                    startCountdown(specialPromotionHint)
                }
            }
        }
    }
}
