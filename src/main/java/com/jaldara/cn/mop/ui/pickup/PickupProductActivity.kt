/*
 * Shows one pickup product's detail screen: a paged header of images, GIFs or looping videos,
 * product details bound from PickupProductViewModel, and a row of recommended products that slides
 * in once its area is on screen. onCreate feeds the ViewModel from intent extras or a deep-link
 * URI, then subscribes to its observable fields and Rx streams; a change to the cover images
 * rebuilds the pager, and a change to the recommendations rebuilds the row. The app bar and the
 * nested scroll view both report scrolling to checkRecommendation and checkScrollUp, which share
 * baseline state to show deferred recommendations and to re-enable adding. ExoPlayers made for
 * video pages are kept in one list so onStop and onStart can pause and resume them and onDestroy
 * can release them.
 */
package com.jaldara.cn.mop.ui.pickup

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.core.widget.PopupWindowCompat
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.util.isProductBeverage
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.getCenter
import com.jaldara.cn.core.extension.loadDeliveryBanner
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.extension.loadDeliveryProductHeaderImage
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.ViewPlayerUtil
import com.jaldara.cn.core.util.getSimpleViewPagerAdapter
import com.jaldara.cn.databinding.ActivityPickupProductBinding
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.core.extension.popUpWithDefaultImage
import com.jaldara.cn.mop.core.extension.toGaProduct
import com.jaldara.cn.mop.ui.PickupCustomizationFragment
import com.jaldara.cn.ui.delivery.BaristaUtil

import java.math.RoundingMode

import javax.inject.Inject

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Registers itself with the ViewModel through setNavigator, so the navigator overrides below
 * (close, viewProduct, showOutOfShelf, showOutOfStock) run when the ViewModel asks. It also passes
 * itself as the provider argument to the progress-overlay calls, PickupCodeUtil.handle and the
 * toolbar binder.
 */
class PickupProductActivity : BaseActivity(), GaProvider, PickupProductViewModel.PickupProductNavigator, NavigationProvider, ProgressOverlayProvider {

    /**
     * The code becomes an Int intent extra; BEVERAGE's code is the fallback when
     * INTENT_PRODUCT_CATEGORY is absent.
     */
    enum class Category(val code: Int) { BEVERAGE(0), FOOD(1) }
    enum class GOTO(val code: Int) { MENU(0), FEATURED(1), HISTORY(2) }

    /**
     * Used in onCreate to build the ViewModel, so it must be injected by the time onCreate runs.
     */
    @Inject
    lateinit var factory: NewViewModelFactory
    /**
     * Binds the order toolbar in onCreate, with this activity as both of its extra arguments.
     */
    @Inject
    lateinit var orderToolBarBinder: PickupOrderToolBarBinder
    /**
     * Supplies one ExoPlayer per video URL in renderPage.
     */
    @Inject
    lateinit var viewPlayerUtil: ViewPlayerUtil

    internal lateinit var mVm: PickupProductViewModel
    private lateinit var mBinding: ActivityPickupProductBinding

    /**
     * Filled only by renderPage and read by onStart, onStop and onDestroy.
     */
    private val mExoPlayers = mutableListOf<ExoPlayer>()
    /**
     * Both callbacks are kept so onDestroy can detach them; the ViewModel's observables would
     * otherwise keep a reference to this activity after it is destroyed.
     */
    private var mCoverImagesCallback: Observable.OnPropertyChangedCallback? = null
    private var mRecommendationCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * A list waiting for the recommendation area to scroll into view; null means nothing is
     * pending. checkRecommendation shows it and clears it.
     */
    private var mRecommendationsToBeShown: List<PickupProduct>? = null
    internal var mRecommendationImageView: ImageView? = null
    /**
     * Read from INTENT_PRODUCT_TYPE_KEY with the same fallback; only getPlaceHolder uses it,
     * through isProductBeverage.
     */
    private var mProductType: Int = 6
    /**
     * mScrollY and mOffset are scroll baselines for checkScrollUp; 0 means no baseline yet, and
     * both go back to 0 after a scroll-up is detected.
     */
    private var mScrollY = 0
    private var mOffset = 0
    private var mCanShowRecommendation = false
    /**
     * Distance the user must scroll back up before adding is re-enabled, e.g. 80 px at density 2.
     */
    private var mScrollSlop = UiUtil.dpToPx(40)

    @SuppressLint("ObjectAnimatorBinding")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window transitions are set before the content view is inflated, so the arc enter
        // transition is in place for the shared-element entry.
        setTransitions()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_product)
        mProductType = intent.getIntExtra(INTENT_PRODUCT_TYPE_KEY, 6)
        mVm = ViewModelProviders.of(this, factory).get(PickupProductViewModel::class.java)
        mVm.setNavigator(this)
        // A deep link carries the product id in its "id" query parameter, with an empty string if
        // that is absent. Without a URI the id comes from INTENT_PRODUCT_ID_KEY. Category, source
        // list and position come from extras either way.
        if (intent.data !is Uri) {
            mVm.setData(intent.getStringExtra(INTENT_PRODUCT_ID_KEY),
                    intent.getIntExtra(INTENT_PRODUCT_CATEGORY, Category.BEVERAGE.code),
                    intent.getStringExtra(INTENT_FROM_LIST),
                    intent.getIntExtra(INTENT_FROM_POSITION, 0))
        } else {
            mVm.setData(intent.data?.getQueryParameter("id") ?: "",
                    intent.getIntExtra(INTENT_PRODUCT_CATEGORY, Category.BEVERAGE.code),
                    intent.getStringExtra(INTENT_FROM_LIST),
                    intent.getIntExtra(INTENT_FROM_POSITION, 0))
        }
        mBinding.vm = mVm
        // Media is loaded lazily: only the page just selected gets its image, GIF or player.
        mBinding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                renderPage(position)
            }

        })
        // The current values are bound here because the property callbacks fire only on later
        // changes.
        bindImages(mVm.coverImages.get())
        mVm.recommendation.get()?.let {
            bindRecommendation(it)
        }

        mCoverImagesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                bindImages(mVm.coverImages.get())
            }

        }.also { mVm.coverImages.addOnPropertyChangedCallback(it) }
        mRecommendationCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mVm.recommendation.get()?.let {
                    bindRecommendation(it)
                }
            }

        }.also { mVm.recommendation.addOnPropertyChangedCallback(it) }

        // Each product-name emission sends a GA enhanced-ecommerce screen name, together with the
        // product and its position in the source list.
        disposables.add(mVm.productName.subscribe {
            sendGaEEScreenName("Pickup - Product information - %s".format(it), mVm.product.toGaProduct(mVm.fromListPosition))
        })

        // Builds a focusable 250×160 dp ingredient popup anchored to the ingredient button. The y
        // offset of -(height + 34 dp) lifts it above the anchor: at density 2 that is -(320 + 68)
        // = -388 px.
        disposables.add(mVm.showIngredientEvent.subscribe {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_ingredient_pop_up, null, false)
            view.findViewById<TextView>(R.id.ingredients).text = mVm.note.get()
            val height = UiUtil.dpToPx(160)
            val width = UiUtil.dpToPx(250)
            val popupWindow = PopupWindow(view, width, height, true)
            popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_tip_right))
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            view.findViewById<TextView>(R.id.ok).setOnClickListener { popupWindow.dismiss() }
            PopupWindowCompat.showAsDropDown(popupWindow, mBinding.ingredientButton, 0, -(height + UiUtil.dpToPx(34)), Gravity.TOP)
        })
        // PickupCodeUtil.decode returns -1 for codes it does not know. The raw string is then
        // mapped to a message, and any unmatched string falls back to the load-failure text. If
        // handle does not take the resource id, it is shown as a short toast.
        disposables.add(mVm.error.subscribe {
            var id = PickupCodeUtil.decode(it)
            if (id == -1) {
                id = when (it) {
                    "add-fail" -> R.string.delivery_load_product_fail
                    "not found" -> R.string.delivery_load_product_fail
                    "cart-full" -> R.string.delivery_cart_full_error_message
                    else -> R.string.delivery_load_product_fail
                }
            }
            if (!PickupCodeUtil.handle(id, this, this)) {
                Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
            }
        })
        // Shows the overlay on true and dismisses it on false, with no check for an overlay
        // already showing.
        disposables.add(mVm.isLoading.subscribe {
            if (it) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        })
        // New recommendation items slide in from 300 dp to the right. CHANGING animates existing
        // items when the row's layout changes, and ancestors are kept out of the animation.
        mBinding.recommendationContainer.layoutTransition.setAnimator(LayoutTransition.APPEARING,
                ObjectAnimator.ofFloat(null, "translationX", UiUtil.dpToPx(300).toFloat(), 0f))
        mBinding.recommendationContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        mBinding.recommendationContainer.layoutTransition.setAnimateParentHierarchy(false)
        mBinding.description2TextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.ITALIC)
        // The nested scroll view passes only scrollY, and the app bar in initToolbar passes only
        // its offset, so checkScrollUp gets one non-null argument per call.
        mBinding.layoutContent.setOnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            checkRecommendation()
            checkScrollUp(null, scrollY)
        }
        orderToolBarBinder.bind(mBinding.orderToolBar, this, this)
        initToolbar()
        initObservers()
    }

    private fun initObservers() {
        // Unlike isLoading, this shows the overlay only when one is not already showing.
        mVm.isRefreshing.observe(this, Observer {
            if (it == true) {
                if (!isProgressOverlayShowing(this)) showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        })
        // After a single product is added, the order toolbar pops up with that product's default
        // image.
        mVm.addedProductSingleProduct.observe(this, Observer {
            it?.let { product ->
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
            }
        })
        mVm.addProductFailure.observe(this, Observer { })
        onDestroyDisposables.add(mVm.error.subscribe { })
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        // AppBarLayout offsets are 0 when fully expanded and negative as the bar collapses;
        // checkScrollUp relies on that sign.
        mBinding.appBar.addOnOffsetChangedListener { _, offset ->
            checkRecommendation()
            checkScrollUp(offset, null)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun bindRecommendation(recommendationList: List<PickupProduct>) {
        // The identity check counts only the exact mVm.crossSell instance, not an equal copy, and
        // an empty list never counts.
        val isCrossUpSell = recommendationList.isNotEmpty() && recommendationList === mVm.crossSell
        // Old item views and any pending list are dropped first, because showRecommendation only
        // appends.
        mBinding.recommendationContainer.removeAllViews()
        mRecommendationsToBeShown = null
        // The on-screen check waits 200 ms so the layout can settle. If the area is visible the
        // list is shown at once; otherwise it is parked until checkRecommendation sees the area on
        // scroll.
        mBinding.root.postDelayed({
            checkRecommendation()
            if (mCanShowRecommendation) {
                showRecommendation(recommendationList)
            } else {
                mRecommendationsToBeShown = recommendationList
            }
        }, 200)
        // Cross-sell results collapse the app bar and scroll to the recommendation area right
        // away, which usually makes the delayed check succeed.
        if (isCrossUpSell) {
            mBinding.appBar.setExpanded(false, true)
            mBinding.layoutContent.smoothScrollTo(0, mBinding.recommendationArea.top)
        }
    }

    private fun showRecommendation(recommendationList: List<PickupProduct>) {
        // A barista GIF already in place is just restarted. Otherwise the suggestion avatar is
        // loaded once and set to loop without end, since loopCount 0 means infinite.
        if (mBinding.barista.drawable is GifDrawable) {
            (mBinding.barista.drawable as GifDrawable).reset()
        } else {
            onDestroyDisposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.SUGGESTION)).subscribe {
                it.loopCount = 0
                mBinding.barista.setImageDrawable(it)
            })
        }
        val layoutInflater = LayoutInflater.from(mBinding.recommendationContainer.context)
        // One item view per recommendation; both the item and its add button open viewProduct with
        // the item's index.
        for ((index, recommendation) in recommendationList.withIndex()) {
            val view = layoutInflater.inflate(R.layout.item_delivery_recommendation, mBinding.recommendationContainer, false)
            view.findViewById<TextView>(R.id.name).text = recommendation.name
            view.findViewById<ImageView>(R.id.new_flag).visibility = if (recommendation.isNew()) View.VISIBLE else View.GONE
            Picasso.with(this)
                    .loadDeliveryDefaultImage(recommendation.defaultImage, recommendation.type, view.findViewById(R.id.image))

            view.setOnClickListener { viewProduct(recommendation, index) }
            view.findViewById<View>(R.id.add).setOnClickListener { viewProduct(recommendation, index) }
            mBinding.recommendationContainer.addView(view)
        }
    }

    /**
     * Inside let, each return is a non-local return that leaves checkScrollUp entirely, so a call
     * that only sets or moves a baseline never reaches the reset below.
     */
    private fun checkScrollUp(offset: Int?, scrollY: Int?) {
        var canScrollUp = false
        // An offset moving toward 0 by more than the slop counts as scrolling up. Example:
        // baseline -300, slop 80, new offset -200 gives 100 > 80. A falling offset just moves the
        // baseline down.
        offset?.let {
            if (mOffset == 0) {
                mOffset = offset
                return
            }
            if (offset - mOffset < 0) {
                mOffset = offset
                return
            }
            if (offset - mOffset > mScrollSlop) {
                canScrollUp = true
            }
        }
        // Content scroll is the mirror case: a growing scrollY moves the baseline, and a drop of
        // more than the slop counts. Example: baseline 800, slop 80, scrollY 700 gives 100 > 80.
        scrollY?.let {
            if (mScrollY == 0) {
                mScrollY = scrollY
                return
            }
            if (scrollY - mScrollY > 0) {
                mScrollY = scrollY
                return
            }
            if (mScrollY - scrollY > mScrollSlop) {
                canScrollUp = true
            }
        }
        // Re-enables adding and clears both baselines, so the next event starts a fresh
        // measurement.
        if (canScrollUp) {
            mVm.disableAdd.set(false)
            mOffset = 0
            mScrollY = 0
        }
    }

    /**
     * The area is visible once its top is at least 120 dp above the screen bottom. Example: a
     * screen 1920 px tall at density 3 gives a limit of 1560; a top at 1500 passes.
     */
    private fun checkRecommendation() {
        val location = IntArray(2)
        mBinding.recommendationArea.getLocationOnScreen(location)
        mCanShowRecommendation = location[1] < UiUtil.getScreenHeight(this) - UiUtil.dpToPx(120)
        if (mRecommendationsToBeShown != null && mCanShowRecommendation) {
            mRecommendationsToBeShown?.let { showRecommendation(it) }
            mRecommendationsToBeShown = null
        }
    }

    /**
     * A null or empty list shows a single placeholder page instead of media.
     */
    private fun bindImages(images: List<String>?) {
        if (images == null) {
            renderPlaceholderImage()
            return
        }
        if (images.isEmpty()) {
            renderPlaceholderImage()
            return
        }

        // Picks the view type from the URL's ending: gif, mp4, or else a plain image. Each view is
        // tagged with its position and URL so renderPage can find it with findViewWithTag. No
        // media is loaded here.
        mBinding.imageViewPager.adapter = getSimpleViewPagerAdapter(images) { url, pos, container ->
            val view = when {
                url.endsWith("gif") -> {
                    GifImageView(container.context).apply {
                        setBackgroundColor(ContextCompat.getColor(this@PickupProductActivity, R.color.black))
                    }
                }
                url.endsWith("mp4") -> {
                    (View.inflate(container.context, R.layout.view_exoplayer, null) as PlayerView)
                }
                else -> {
                    ImageView(container.context)
                }
            }
            view.apply {
                tag = pos
                setTag(R.id.data_url, url)
            }
        }
        // The page indicator is built only when there is more than one page to move between.
        if (images.size > 1) {
            mBinding.indicatorContainer.apply {
                create(images.size)
                mBinding.imageViewPager.addOnPageChangeListener(listener)
            }
        }
        // The page listener reports only changes, so the first page is rendered directly.
        mBinding.imageViewPager.currentItem = 0
        renderPage(0)
    }

    private fun renderPlaceholderImage() {
        // Shows a single page with a beverage or food placeholder, chosen by mProductType.
        mBinding.imageViewPager.adapter = getSimpleViewPagerAdapter(listOf(getPlaceHolder())) { resId, _, container ->
            ImageView(container.context).apply { setImageResource(resId) }
        }
    }

    private fun getPlaceHolder(): Int {
        return if (isProductBeverage(mProductType)) {
            R.drawable.illus_delivery_beverage_banner_placeholder
        } else {
            R.drawable.illus_delivery_food_banner_placeholder
        }
    }

    /**
     * If the pager has not created a view for this position yet, nothing happens. A view that
     * already has a player or drawable is left alone, so revisiting a page does not reload it.
     */
    private fun renderPage(position: Int) {
        mBinding.imageViewPager.findViewWithTag<View>(position)?.let {
            val url = it.getTag(R.id.data_url) as String
            // GifImageView is matched before ImageView because it is itself an ImageView; in the
            // reverse order GIFs would go to Picasso.
            when (it) {
                is PlayerView -> {
                    // A player is only created for a view that has none, so returning to the page
                    // doesn't make a second one. mExoPlayers keeps every player for release in
                    // onDestroy.
                    if (it.player == null) {
                        val player = viewPlayerUtil.getExoPlayer(url).apply {
                            // REPEAT_MODE_ONE loops the single video, and it starts as soon as it
                            // is ready.
                            repeatMode = Player.REPEAT_MODE_ONE
                            playWhenReady = true
                        }
                        it.player = player
                        mExoPlayers.add(player)
                    }
                }
                is GifImageView -> {
                    if (it.drawable == null) {
                        // A failed GIF load only prints the stack trace, leaving the page empty.
                        disposables.add(GifUtil.loadGif(url)
                                .subscribe({ gif ->
                                    it.setImageDrawable(gif)
                                }, { throwable ->
                                    throwable.printStackTrace()
                                }))
                    }
                }
                is ImageView -> {
                    if (it.drawable == null) {
                        // Loads through the banner extension, passing the product's type.
                        Picasso.with(it.context).loadDeliveryBanner(url, mVm.product.type, it)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Plays again what onStop paused.
        mExoPlayers.forEach { it.playWhenReady = true }
    }

    override fun onStop() {
        super.onStop()
        // Pauses every player while the screen is not visible, without releasing it.
        mExoPlayers.forEach { it.playWhenReady = false }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the property callbacks added in onCreate.
        mCoverImagesCallback?.let { mVm.coverImages.removeOnPropertyChangedCallback(it) }
        mRecommendationCallback?.let { mVm.recommendation.removeOnPropertyChangedCallback(it) }
        // Releases every player created by renderPage.
        mExoPlayers.forEach { it.release() }
        mExoPlayers.clear()
    }

    private fun setTransitions() {
        // One inflated transition is shared by the enter and the exit/return sets
        val transition = TransitionInflater.from(applicationContext)
                .inflateTransition(R.transition.arc)
        // The enter set lasts 500 ms, and when it ends it triggers the circular header reveal.
        val arc = TransitionSet().apply {
            this.addTransition(transition)
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    animRevealingHeader()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {
                }
            })
        }

        // Exit and return use the same arc, delayed by 200 ms and without the reveal listener.
        val dislike = TransitionSet().apply {
            addTransition(transition)
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 200L
        }

        window.apply {
            sharedElementEnterTransition = arc
            sharedElementExitTransition = dislike
            sharedElementReturnTransition = dislike
        }
    }

    private fun animRevealingHeader() {
        // Reveals the whole coordinator root in a circle centered on the pager, growing from a 60
        // dp radius to the root's height.
        val center = mBinding.imageViewPager.getCenter()
        ViewAnimationUtils.createCircularReveal(mBinding.coordinatorRoot,
                center.first.toInt(),
                center.second.toInt(),
                UiUtil.dpToPx(60).toFloat(),
                mBinding.coordinatorRoot.height.toFloat()).start()
    }

    override fun close() {
        // Closing goes through back handling, so a return shared-element transition can run.
        onBackPressed()
    }

    override fun personalize(product: PickupProduct, isCrossUpSell: Boolean, position: Int) {
        TODO("not implemented")
    }

    override fun viewProduct(product: PickupProduct, position: Int) {
        // Opens the customization dialog for the product's name, id and favorite flag; the
        // position argument is not used.
        PickupCustomizationFragment.newInstance(product.name, product.id, product.isFavorite)
                .show(supportFragmentManager, "PickupCustomizationFragment")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only gold-tier customers get the star menu, which shows reward points rounded down in
        // white.
        if (CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD) {
            menuInflater.inflate(R.menu.star, menu)
            menu.getItem(0).actionView.findViewById<TextView>(R.id.starNum).apply {
                setTextColor(ActivityCompat.getColor(this@PickupProductActivity, R.color.white))
                text = MsrUtil.formatHtml(getString(R.string.pickup_account_gold_points, CustomerManager.rewardPoints.starCountFormat(RoundingMode.FLOOR)))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false for other tiers keeps the options menu from being displayed.
        return CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD
    }

    companion object {

        /**
         * Intent keys for the product id, category, type, source list and position, which onCreate
         * reads.
         */
        const val INTENT_PRODUCT_ID_KEY = "product id"
        const val INTENT_PRODUCT_CATEGORY = "product category"
        const val INTENT_PRODUCT_TYPE_KEY = "product type"
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
        const val INTENT_EXTRA_KEY_PRODUCT_ID_FROM = "product_id_from"
        const val INTENT_FROM_LIST = "from list"
        const val INTENT_FROM_POSITION = "from position"

        /**
         * Data-binding adapter for the productHeaderImageUrl layout attribute; the URL may be null
         * and is passed straight to the Picasso extension.
         */
        @BindingAdapter("bind:productHeaderImageUrl")
        @JvmStatic
        fun ImageView.setProductHeaderImageUrlSource(url: String?) {
            Picasso.with(context).loadDeliveryProductHeaderImage(url, this)
        }

    }

    /**
     * Hands the out-of-shelf case to PickupCodeUtil with this activity.
     */
    override fun showOutOfShelf() {
        PickupCodeUtil.handleOutOfShelf(this)
    }

    /**
     * Hands the out-of-stock case to PickupCodeUtil with this activity.
     */
    override fun showOutOfStock() {
        PickupCodeUtil.handleOutOfStock(this)
    }
}
