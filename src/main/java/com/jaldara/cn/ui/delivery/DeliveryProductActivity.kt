/*
 * Shows one delivery product: an image pager that mixes pictures, GIFs and looping videos, a list
 * of recommended products, an ingredient popup, and customization dialogs opened by the ViewModel.
 * onCreate wires everything. It binds the current ViewModel values, then registers property
 * callbacks and Rx subscriptions that keep the views in step with later changes. onDestroy
 * releases players and callbacks. Page views are created empty and loaded only when their page is
 * rendered, so renderPage must run after bindImages has tagged them. Recommendations wait until
 * their area is on screen; scroll and app-bar listeners retry them through checkRecommendation.
 */
package com.jaldara.cn.ui.delivery

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.annotation.DrawableRes
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.core.widget.PopupWindowCompat
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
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
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.util.isProductBeverage
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.delivery.CartPromotionBinder
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getCenter
import com.jaldara.cn.core.extension.loadDeliveryBanner
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.extension.loadDeliveryProductHeaderImage
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.ViewPlayerUtil
import com.jaldara.cn.core.util.getSimpleViewPagerAdapter
import com.jaldara.cn.databinding.ActivityDeliveryProductBinding
import javax.inject.Inject
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class DeliveryProductActivity : BaseActivity(), DeliveryProductViewModel.DeliveryProductNavigator, ProgressOverlayProvider, GaProvider, NavigationProvider {
    @Inject
    lateinit var factory: NewViewModelFactory

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var viewPlayerUtil: ViewPlayerUtil

    @Inject
    lateinit var orderToolBarBinder: OrderToolBarBinder

    @Inject
    lateinit var cartPromotionBinder : CartPromotionBinder


    /**
     * Holds the image of the last tapped recommendation, so viewProduct can pass it as the shared
     * element of the next screen.
     */
    internal var mRecommendationImageView: ImageView? = null

    internal lateinit var mVm: DeliveryProductViewModel
    private lateinit var mBinding: ActivityDeliveryProductBinding

    /**
     * Holds a recommendation list that arrived while its area was off screen. checkRecommendation
     * shows it once the area scrolls into view, then clears it so it is inflated only once.
     */
    private var mRecommendationsToBeShown: List<DeliveryMenuProductModel>? = null
    private var mCanShowRecommendation: Boolean = false

    /**
     * Every player attached to a video page is kept here so onDestroy can release it.
     */
    private val mExoPlayers = mutableListOf<ExoPlayer>()
    private var mCoverImagesCallback: Observable.OnPropertyChangedCallback? = null
    private var mRecommendationCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Falls back to 6 when the intent has no type extra. It only chooses the placeholder banner,
     * through isProductBeverage.
     */
    private var mProductType: Int = 6
    /**
     * Zero in mOffset and mScrollY means no baseline is recorded yet. checkScrollUp stores the
     * first value it sees, so a real offset of exactly 0 also counts as unset.
     */
    private var mOffset = 0
    private var mScrollY = 0
    /**
     * The scroll distance, in pixels, that must be reversed before adding is enabled again.
     */
    private val mScrollSlop = UiUtil.dpToPx(40)

    @SuppressLint("ObjectAnimatorBinding")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window transitions are configured before the content view is set.
        setTransitions()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_product)

        mProductType = intent.getIntExtra(INTENT_PRODUCT_TYPE_KEY, 6)
        mVm = ViewModelProviders.of(this, factory).get(DeliveryProductViewModel::class.java).apply {
            this.setNavigator(this@DeliveryProductActivity)

            // A deep link carries the product id in the "id" query parameter, and a missing
            // parameter becomes an empty id. Category, source list and position come from the same
            // extras on both paths.
            if (intent.data is Uri)  {
                this.setData(intent?.data?.getQueryParameter("id")?.toString() ?: "",
                        intent.getIntExtra(INTENT_PRODUCT_CATEGORY, DeliveryActivity.Category.BEVERAGE.code),
                        intent.getStringExtra(INTENT_FROM_LIST),
                        intent.getIntExtra(INTENT_FROM_POSITION, 0))
            } else {
                this.setData(
                        intent.getStringExtra(INTENT_PRODUCT_ID_KEY),
                        intent.getIntExtra(INTENT_PRODUCT_CATEGORY, DeliveryActivity.Category.BEVERAGE.code),
                        intent.getStringExtra(INTENT_FROM_LIST),
                        intent.getIntExtra(INTENT_FROM_POSITION, 0))
            }
        }
        mBinding.vm = mVm

        mBinding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageSelected(position: Int) {
                sendGaEvent(GaEnum.product_information_swipe_product_images)
                renderPage(position)
            }
        })
        // Current values are bound once at once. The callbacks below handle only later changes, so
        // skipping this call would leave the screen empty until the ViewModel emits again.
        bindImages(mVm.coverImages.get())
        mVm.recommendation.get()?.let { bindRecommendation(it) }
        // The callbacks are kept in fields so onDestroy can detach them. The ViewModel can outlive
        // this activity, and a callback left attached would keep the activity alive.
        mCoverImagesCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                bindImages(mVm.coverImages.get())
            }
        }.also { mVm.coverImages.addOnPropertyChangedCallback(it) }
        mRecommendationCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mVm.recommendation.get()?.let { bindRecommendation(it) }
            }
        }.also { mVm.recommendation.addOnPropertyChangedCallback(it) }

        // Each product name sends the screen name, for example "Product information - Latte",
        // together with the product and the position it was opened from.
        disposables.add(mVm.productName.subscribe {
            sendGaEEScreenName(
                    String.format("Product information - %s", it),
                    mVm.product.toGaProduct(position = mVm.fromListPosition))
        })

        disposables.add(mVm.productAdded.subscribe { product ->
            mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
        })

        disposables.add(mVm.showIngredientEvent.subscribe {
            sendGaEvent(GaEnum.product_information_tap_on_information_icon_for_product_name(mVm.product.name))
            val view = LayoutInflater.from(this).inflate(R.layout.layout_ingredient_pop_up, null, false)
            view.findViewById<TextView>(R.id.ingredients).text = mVm.note.get()
            val height = UiUtil.dpToPx(160)
            val width = UiUtil.dpToPx(250)

            // The popup is focusable and closes on an outside touch as well as from its own OK
            // button.
            val p = PopupWindow(view, width, height, true).apply {
                setBackgroundDrawable(resources.getDrawable(R.drawable.bg_tip_right))
                isOutsideTouchable = true
                isFocusable = true
            }
            view.findViewById<TextView>(R.id.ok).setOnClickListener { p.dismiss() }

            // A negative vertical offset lifts the popup above the button. At a density of 1 the
            // offset is -(34 + 160) = -194 px, so the 160 px popup ends 34 px above the anchor's
            // bottom edge.
            PopupWindowCompat.showAsDropDown(p, mBinding.ingredientButton, 0, (UiUtil.dpToPx(34) + height) * -1, Gravity.TOP)
        })

        disposables.add(mVm.error.subscribe {
            // A known error code is turned into a string resource by DeliveryCodeUtil. When
            // decoding gives -1, the raw code is mapped by the when below, and only "cart-full"
            // gets its own message. DeliveryCodeUtil.handle gets the first chance to act on the
            // resource, and a toast is shown only when it returns false.
            val resId = DeliveryCodeUtil.decode(it)
                    .takeIf { it != -1 }
                    ?: run {
                        when (it) {
                            "add-fail" -> R.string.delivery_load_product_fail
                            "not found" -> R.string.delivery_load_product_fail
                            "cart-full" -> R.string.delivery_cart_full_error_message
                            else -> R.string.delivery_load_product_fail
                        }
                    }
            if (!DeliveryCodeUtil.handle(resId, this@DeliveryProductActivity, this@DeliveryProductActivity)) {
                Toast.makeText(this@DeliveryProductActivity, resId, Toast.LENGTH_SHORT).show()
            }
        })

        disposables.add(mVm.isLoading.subscribe {
            if (it) showProgressOverlay(this)
            else dismissProgressOverlay(this)
        })
        mBinding.orderToolBar.apply {
            orderToolBarBinder.bind(this, this@DeliveryProductActivity, this@DeliveryProductActivity)

        }

        // Slide recommendation items in horizontally when they appear
        mBinding.recommendationContainer.apply {
            // Changes the container's existing LayoutTransition, which is assumed to be present.
            // Each added recommendation slides in from 300dp to the right, and the parents are not
            // animated along with it.
            val transition = layoutTransition
            transition.setAnimator(
                    LayoutTransition.APPEARING,
                    ObjectAnimator.ofFloat(null, "translationX", UiUtil.dpToPx(300).toFloat(), 0f))
            transition.enableTransitionType(LayoutTransition.CHANGING)
            transition.setAnimateParentHierarchy(false)
        }
        mBinding.description2TextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.ITALIC)

        // Both the content scroll and the app-bar offset feed the same two checks, each passing
        // only its own value to checkScrollUp.
        mBinding.layoutContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            checkRecommendation()
            checkScrollUp(null, scrollY)
        })

        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            checkRecommendation()
            checkScrollUp(offset, null)
        })
        mBinding.cartPromotionToolBar.also  {
            cartPromotionBinder.bind(it,this)
        }
    }

    /**
     * The area counts as visible when its top on screen is higher than 120dp above the bottom of
     * the screen.
     */
    private fun checkRecommendation() {
        IntArray(2).apply {
            mBinding.recommendationArea.getLocationOnScreen(this)
            mCanShowRecommendation = this[1] < UiUtil.getScreenHeight(this@DeliveryProductActivity) - UiUtil.dpToPx(120)
        }
        mRecommendationsToBeShown?.let {
            if (mCanShowRecommendation) {
                showRecommendation(it)
                mRecommendationsToBeShown = null
            }
        }
    }

    /**
     * Re-enables adding after the user scrolls back up by more than mScrollSlop. An app-bar offset
     * is compared with the lowest offset seen so far, and a content scrollY with the largest
     * scroll seen so far. Example with a slop of 40 px: a stored scrollY of 500 followed by 450
     * gives 500 - 450 = 50 > 40, so adding is enabled and both baselines reset to 0. A move
     * further down only moves the baseline.
     */
    private fun checkScrollUp(offset: Int? = null, scrollY: Int? = null) {
        var ready = false
        offset?.let {
            if (mOffset == 0) {
                mOffset = it
                return@checkScrollUp
            }

            // The app bar's offset falls as it collapses, so a lower value is a new baseline and
            // not an upward scroll.
            if (it - mOffset < 0) {
                mOffset = it
                return@checkScrollUp
            }

            if (it - mOffset > mScrollSlop) {
                ready = true
            }
        }

        scrollY?.let {
            if (mScrollY == 0) {
                mScrollY = it
                return@checkScrollUp
            }

            if (it - mScrollY > 0) {
                mScrollY = it
                return@checkScrollUp
            }

            if (mScrollY - it > mScrollSlop) {
                ready = true
            }
        }

        if (ready) {
            mVm.disableAdd.set(false)

            mOffset = 0
            mScrollY = 0
        }
    }

    /**
     * A null or empty list shows the placeholder instead. Each page view gets its position as a
     * tag, which renderPage uses to find it, and its URL under R.id.data_url. The view type is
     * chosen from the URL suffix, so "a.gif" becomes a GifImageView, "b.mp4" a PlayerView and
     * anything else a plain ImageView.
     */
    private fun bindImages(images: List<String>?) {
        when {
            images != null && images.isNotEmpty() -> {
                mBinding.imageViewPager.also {
                    it.adapter = getSimpleViewPagerAdapter(images) { data, position, container ->
                        when {
                            data.endsWith("gif") -> GifImageView(container.context).also {
                                it.setBackgroundColor(ContextCompat.getColor(this@DeliveryProductActivity, R.color.black))
                            }
                            data.endsWith("mp4") -> View.inflate(container.context, R.layout.view_exoplayer, null) as PlayerView
                            else -> ImageView(container.context)
                        }.also {
                            it.setTag(position)
                            it.setTag(R.id.data_url, data)
                        }
                    }
                }
                // A page indicator is built only when there is more than one image.
                if (images.size > 1) {
                    mBinding.indicatorContainer.also {
                        it.create(images.size)
                        mBinding.imageViewPager.addOnPageChangeListener(it.listener)
                    }
                }
                mBinding.imageViewPager.setCurrentItem(0)

                // The first page is rendered directly so it loads without waiting for a
                // page-change callback.
                renderPage(0)
            }
            else -> renderPlaceholderImage()
        }
    }

    /**
     * Loads a page's content the first time it is shown. A player that is already attached, or a
     * drawable that is already set, is left alone. A failed GIF load leaves the drawable null, so
     * the next visit to the page tries again.
     */
    private fun renderPage(position: Int) {
        mBinding.imageViewPager.findViewWithTag<View>(position)?.let { view ->
            view.getTag(R.id.data_url).let { data ->
                data as String
                when {
                    view is PlayerView -> if (view.player == null) {
                        viewPlayerUtil.getExoPlayer(data).also {
                            it.repeatMode = Player.REPEAT_MODE_ONE
                            it.playWhenReady = true

                            view.player = it
                            mExoPlayers.add(it)
                        }
                    }
                    // GifImageView is itself an ImageView, so this branch must stay above the
                    // ImageView branch or GIFs would go to Picasso.
                    view is GifImageView -> if (view.drawable == null) {
                        disposables.add(GifUtil.loadGif(data).subscribe({ view.setImageDrawable(it) }, { }))
                    }
                    view is ImageView -> if (view.drawable == null) {
                        Picasso.with(view.context).loadDeliveryBanner(data, mVm.product.type, view)
                    }
                }
            }
        }
    }

    private fun renderPlaceholderImage() {
        mBinding.imageViewPager.adapter = getSimpleViewPagerAdapter(listOf(getPlaceHolder())) { res, _, container ->
            ImageView(container.context).apply { setImageResource(res) }
        }
    }

    @DrawableRes
    private fun getPlaceHolder(): Int {
        return when {
            isProductBeverage(mProductType) -> R.drawable.illus_delivery_beverage_banner_placeholder
            else -> R.drawable.illus_delivery_food_banner_placeholder
        }
    }

    /**
     * Scrolling only happens when the list is the same object as mVm.crossSell and is not empty; a
     * merely equal list does not scroll. The old items are removed at once, and the visibility
     * check runs 200 ms later. If the area is still off screen, the list is parked for the scroll
     * listeners.
     */
    private fun bindRecommendation(recommendationList: List<DeliveryMenuProductModel>) {
        val shouldScroll = recommendationList.isNotEmpty() && recommendationList === mVm.crossSell
        mBinding. recommendationContainer.removeAllViews()

        mBinding.root.postDelayed(object : Runnable {
            override fun run() {
                checkRecommendation()
                if (mCanShowRecommendation) {
                    showRecommendation(recommendationList)
                } else {
                    mRecommendationsToBeShown = recommendationList
                }
            }
        }, 200L)

        if (shouldScroll) {
            // Collapses the app bar and scrolls to the recommendation area, so the new cross-sell
            // items come into view.
            mBinding.appBar.setExpanded(false, true)
            mBinding.layoutContent.smoothScrollTo(0, mBinding.recommendationArea.top)
        }
    }

    private fun showRecommendation(recommendationList: List<DeliveryMenuProductModel>) {
        // If the GIF is already loaded it restarts; otherwise the suggestion avatar is loaded and
        // its loop count set to 0 before it is shown.
        mBinding.barista.also {
            if (it.drawable is GifDrawable) {
                (it.drawable as GifDrawable).reset()
            } else {
                onDestroyDisposables.add(
                        GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.SUGGESTION)).subscribe {
                            it.loopCount = 0
                            mBinding.barista.setImageDrawable(it)
                        })
            }
        }
        mBinding.recommendationContainer.also {
            val inflater = LayoutInflater.from(it.context)
            // Each item reports an impression with its index as its position, under the same list
            // label that viewProduct later passes on.
            recommendationList.forEachIndexed { index, recommendation ->
                sendGaEEImpression(getString(R.string.delivery_product_you_may), recommendation.toGaProduct(position = index))

                val b = inflater.inflate(R.layout.item_delivery_recommendation, mBinding.recommendationContainer, false)
                b.findViewById<TextView>(R.id.name).text = recommendation.name
                b.findViewById<ImageView>(R.id.new_flag).visibility = if (recommendation.isNew()) View.VISIBLE else View.GONE
                Picasso.with(this).loadDeliveryDefaultImage(recommendation.defaultImage, recommendation.type, b.findViewById(R.id.image))

                // The tapped image must be saved before viewProduct runs, because viewProduct
                // reads it from the field.
                b.setOnClickListener {
                    mRecommendationImageView = b.findViewById(R.id.image)
                    viewProduct(recommendation, index)
                }
                b.findViewById<View>(R.id.add).setOnClickListener {
                    // Adds the item by id only. The result comes back through the ViewModel's
                    // productAdded and error streams.
                    mVm.addCrossUpSell(recommendation.id)
                }

                mBinding.recommendationContainer.addView(b)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every player created for a page is released here, and the references are cleared so
        // nothing refers to a released player.
        mExoPlayers.forEach { it.release() }
        mExoPlayers.clear()
        mCoverImagesCallback?.let { mVm.coverImages.removeOnPropertyChangedCallback(it) }
        mRecommendationCallback?.let { mVm.recommendation.removeOnPropertyChangedCallback(it) }
    }

    /**
     * Closing behaves like Back, so the hiding header animation runs here as well.
     */
    override fun close() {
        onBackPressed()
    }

    /**
     * Both sets reuse one inflated arc transition for 500 ms. Only the enter set has a listener,
     * and it reveals the header when the shared element arrives. Exit and return also wait 200 ms
     * before they start.
     */
    private fun setTransitions() {
        val arc = TransitionInflater.from(this@DeliveryProductActivity).inflateTransition(R.transition.arc)
        val transitionTo = TransitionSet().apply {
            this.addTransition(arc)
            this.duration = 500L
            this.interpolator = AccelerateDecelerateInterpolator()
            this.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    animRevealingHeader()
                }
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionStart(transition: Transition) = Unit
                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        }
        val transitionFrom = TransitionSet().apply {
            this.addTransition(arc)
            this.duration = 500L
            this.interpolator = AccelerateDecelerateInterpolator()
            this.startDelay = 200L
        }
        window.apply {
            this.sharedElementEnterTransition = transitionTo
            this.sharedElementExitTransition = transitionFrom
            this.sharedElementReturnTransition = transitionFrom
        }
    }

    /**
     * A circular reveal centred on the image pager, growing from a 60dp radius to the height of
     * the root view.
     */
    private fun animRevealingHeader() {
        with(mBinding.imageViewPager.getCenter()) {
            val target = mBinding.coordinatorRoot

            ViewAnimationUtils.createCircularReveal(target,
                    this.first.toInt(),
                    this.second.toInt(),
                    UiUtil.dpToPx(60).toFloat(),
                    target.height.toFloat()).start()
        }
    }

    /**
     * The reverse of animRevealingHeader: it shrinks from the root height to 60dp over 500 ms.
     */
    private fun animHidingHeader() {
        with(mBinding.imageViewPager.getCenter()) {
            val target = mBinding.coordinatorRoot

            ViewAnimationUtils.createCircularReveal(target,
                    this.first.toInt(),
                    this.second.toInt(),
                    target.height.toFloat(),
                    UiUtil.dpToPx(60).toFloat()).also {
                it.duration = 500L
            }.start()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        animHidingHeader()
    }

    /**
     * The source label is the recommendation title for cross-sell and up-sell items, and otherwise
     * the list the product was opened from. Type 6 opens CustomizationFragment and type 5 opens
     * FoodCustomizationFragment; any other type opens nothing. A confirmed choice pops the toolbar
     * image, tells the ViewModel, and logs add-to-order with the chosen variant.
     */
    override fun personalize(product: Product, isCrossUpSell: Boolean, position: Int) {
        val from = if (isCrossUpSell) {
            getString(R.string.delivery_product_you_may)
        } else {
            mVm.fromListName
        }
        if (product.type == 6) {
            CustomizationFragment.newInstance(product, from, position, object : CustomizationFragment.CustomizationResultListener {
                override fun onCustomizationResult(product: Product, variant: String) {
                    mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)

                    mVm.personalizeDone(product)

                    sendGaEEAddToOrderEvent(product.toGaProduct(position = position, variant = variant), from)
                }
            }).show(supportFragmentManager, "customization")
        } else if (product.type == 5) {
            FoodCustomizationFragment.newInstance(product, from, position, object : FoodCustomizationFragment.FoodCustomizationResultListener {
                override fun onCustomizationResult(product: Product, variant: String) {
                    mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)

                    mVm.personalizeDone(product)

                    sendGaEEAddToOrderEvent(product.toGaProduct(position = position, variant = variant), from)
                }
            }).show(supportFragmentManager, "food customization")
        }
    }

    private fun scrollToBottom(nestedScrollView: NestedScrollView) {
        // Pull the app bar up through a nested scroll first, then scroll the content to its bottom.
        val height = UiUtil.dpToPx(240)
        nestedScrollView.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
        nestedScrollView.dispatchNestedPreScroll(0, height, null, null)
        nestedScrollView.dispatchNestedScroll(0, 0, 0, 0, intArrayOf(0, -height))
        nestedScrollView.scrollTo(0, nestedScrollView.bottom)
    }

    /**
     * Opens another product screen from a recommendation. The last tapped image is the shared
     * element, and the index is the position reported for the source list.
     */
    override fun viewProduct(product: DeliveryMenuProductModel, position: Int) {
        goToDeliveryProduct(dataManager,
                this,
                this,
                product.id, product.type,
                view = mRecommendationImageView,
                fromList = getString(R.string.delivery_product_you_may),
                fromPosition = position)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Request codes 1 to 3 go to the order toolbar binder; all other codes go to the base
            // class.
            1, 2, 3 -> orderToolBarBinder.handleResult(requestCode, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Intent extra keys read by onCreate; the product id also comes from a deep link's "id"
         * query parameter.
         */
        const val INTENT_PRODUCT_ID_KEY = "product id"
        const val INTENT_PRODUCT_TYPE_KEY = "product type"
        const val INTENT_PRODUCT_CATEGORY  = "product category"
        const val INTENT_FROM_LIST = "from list"
        const val INTENT_FROM_POSITION = "from position"

        /**
         * A data-binding adapter that lets the layout load the header image through the
         * productHeaderImageUrl attribute.
         */
        @JvmStatic
        @BindingAdapter("bind:productHeaderImageUrl")
        fun ImageView.setProductHeaderImageUrlSource(url: String?) {
            Picasso.with(context).loadDeliveryProductHeaderImage(url, this)
        }
    }

}
