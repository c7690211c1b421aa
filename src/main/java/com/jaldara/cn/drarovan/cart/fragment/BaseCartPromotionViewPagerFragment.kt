/*
 * Abstract dialog fragment that shows promotion cards in a ViewPager2 carousel driven by a
 * CartPromotionViewModel. onCreateView inflates the binding and attaches the view model.
 * onViewCreated then runs initViews, initViewPager, observePromotions and onViewReady in that
 * order, so every subclass hook sees a ready binding. Selecting a page writes its position into
 * the view model, and each subtitle emission reloads the promotion image. The lifecycle overrides
 * wrap their super calls with NBS fragment-session tracing calls.
 */
package com.jaldara.cn.drarovan.cart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.tracking.AnalyticsContext
import ui.extensions.orFalse
import app.image.SbuxImageConfig as ImageLoadConfig
import app.drarovan.cart.adapter.PromotionCardPagerAdapter
import app.cart.dialog2.CarouselPageTransformer
import app.cart.viewmodel.CartPromotionViewModel
import app.drarovan.databinding.CartPromotionViewPagerBinding
import app.common.request.InfoDialogs
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.util2.dpToPx
import app.progressoverlay.ProgressOverlay
import app.ui.text.setVisibleOrGone as visibleOrGone
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment

@NBSInstrumented
abstract class BaseCartPromotionViewPagerFragment : BaseDialogFragment(), ProgressOverlay {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CartPromotionViewPagerBinding
    abstract val viewModel : CartPromotionViewModel
    abstract val promotionCardFragments : List<BaseCartPromotionCardFragment<*>>
    abstract val pageTitle: String
    /**
     * The cast is resolved on first read and cached by lazy, so it stays null if the hosting
     * activity does not implement AnalyticsContext at that moment.
     */
    val analyticsContext: AnalyticsContext? by lazy { activity as? AnalyticsContext }

    open fun initViews() {
    }

    open fun onViewReady() {
    }

    abstract fun onAddToCartClick()

    abstract fun onMoreOffersClick()

    open fun trackButtonClick(buttonName: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment",
            container
        )
        binding = CartPromotionViewPagerBinding.inflate(
            inflater, container, false
        )
        // Using the view lifecycle means layout LiveData bindings update only while this
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass setup in initViews runs before the pager and observers are wired, and
        // onViewReady runs last, once everything below is in place.
        initViews()
        initViewPager()
        observePromotions()
        onViewReady()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment"
        )
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionViewPagerFragment"
        )
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    open fun initViewPager() {
        binding.viewPager.apply {
            // Keeps up to two pages on each side of the current one created, so the neighbouring
            // cards that peek in are already rendered.
            offscreenPageLimit = 2
            setPageTransformer(
                CompositePageTransformer().apply {
                    addTransformer(CarouselPageTransformer())
                    // Each page gets 12dp of spacing on top of the carousel transform, applied in
                    // the order the transformers are added.
                    addTransformer(MarginPageTransformer(12.dpToPx().toInt()))
                }
            )

            // Pad the inner RecyclerView so neighbouring cards peek in at the sides
            (getChildAt(0) as? RecyclerView)?.apply {
                // Insets the pages by 52dp on each side, and turning off clipToPadding lets the
                // neighbouring cards draw inside that padding.
                setPadding(52.dpToPx().toInt(), 0, 52.dpToPx().toInt(), 0)
                clipToPadding = false
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    NBSActionInstrumentation.onPageSelectedEnter(position, this)
                    super.onPageSelected(position)
                    // The page position is the value pushed, so the first card gives 0 and the
                    // third gives 2.
                    viewModel.amountInput.value = position
                    NBSActionInstrumentation.onPageSelectedExit()
                }
            })
        }
        initPromotionCardPagerAdapter()
        binding.pageIndicator.setupViewPager(binding.viewPager)
        // With a single card the indicator is gone; with two or more cards it is visible.
        binding.pageIndicator.visibleOrGone(promotionCardFragments.size > 1)

        binding.tvAddToCart.setDebouncedClickListener { onAddToCartClick() }

        binding.moreOffers.setDebouncedClickListener {
            onMoreOffersClick()

            // Sends a fixed button name; trackButtonClick does nothing unless a subclass overrides
            // it.
            trackButtonClick("更多商品")
        }
        binding.ivInfoIcon.setDebouncedClickListener {
            // Hint fields are read at click time; if popupPromotion, its hint or any field is
            // null, that argument is passed as null.
            InfoDialogs.showInfoDialog(
                fragmentManager = childFragmentManager,
                title = viewModel.popupPromotion.value?.hint?.title,
                message = viewModel.popupPromotion.value?.hint?.content,
                okText = viewModel.popupPromotion.value?.hint?.cta
            )
        }
    }

    fun initPromotionCardPagerAdapter() {
        binding.viewPager.apply {
            // Builds a new adapter on each call, hosted by this fragment and fed the current
            // promotionCardFragments list.
            adapter = PromotionCardPagerAdapter(this@BaseCartPromotionViewPagerFragment, promotionCardFragments)
        }
    }

    fun bindPromotionImage(imageUrl: String?) {
        binding.imageView.apply {
            setErrorConfig(
                ImageLoadConfig(
                    drawableRes = if (viewModel.reachPromotionCondition()) R.drawable.drarovan_icon_reach_promotion_placeholder else R.drawable.drarovan_icon_unreach_promotion_placeholder,
                    backgroundColor = R.color.transparent
                )
            )
            setCacheEnabled()
            setAnimationRepeatCount(1)
            // Autoplay follows isSubmitEnabled as evaluated at bind time.
            setAutoPlay(viewModel.isSubmitEnabled())
            setImageUrl(imageUrl)
        }
    }

    val promotionStatusText: String
        get() {
            // orFalse makes a null popupPromotion or display count as false, which gives an empty
            // status string.
            return if(viewModel.popupPromotion.value?.display.orFalse()) {
                if (viewModel.reachPromotionCondition()) "已完成" else "未完成"
            } else {
                ""
            }.orEmpty()
        }

    open fun observePromotions() {
        // The empty observer keeps this LiveData observed while the view exists, so the dialog and
        // status text read its value directly.
        viewModel.popupPromotion.observe(viewLifecycleOwner) {
            // Only subscribes; changes need no handling here.
        }

        // Every emission, including a null subtitle, is passed to bindPromotionImage as the image
        // URL.
        viewModel.promotionSubtitle.observe(viewLifecycleOwner) {
            bindPromotionImage(it)
        }
    }

}
