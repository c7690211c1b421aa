/*
 * Shows the order list as a tabbed pager, with a switch that slides between that list and a
 * separate pickup pager. onCreateView inflates the data-bound layout and onActivityCreated
 * attaches the view model. onViewCreated builds the tab definitions into a shared cache when it is
 * empty, then hands them to the pager adapter. Switch position 0 runs the delivery animation and
 * every other position runs the pickup one. Each is a 300 ms set that moves and fades
 * deliveryPager and pickupPager together, changing visibility at its start and end.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.ecommerce.databinding.ECommerceOrderListBinding
import app.ecommerce.order.adapter.OrderListTabsPagerAdapter
import app.ecommerce.util2.OrderTabCache
import app.pay.view.visible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.common.model.OrderStatus
import com.jaldara.cn.ecommerce.ui.order.pickup.widget.SwitchTabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceOrderListFragment : Hilt_ECommerceOrderListFragment(), AnalyticsContext {

    /**
     * Scoped to this fragment and handed to the layout binding once the activity is created.
     */
    private val viewModel: ECommerceOrderListViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ECommerceOrderListBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already initialized here.
        binding.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_list, container, false
        )
        // Lets bound LiveData in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are built only while the shared cache is null, so later instances reuse the array
        // and the labels resolved on that first build.
        if (OrderTabCache.cachedTabs == null) {
            // The first tab passes an empty status list, and like tabs two to four a null third
            // argument.
            val tab1 = ECommerceOrderListTabs(
                getString(R.string.e_commerce_fo_all),
                emptyList(),
                null
            )
            val tab2 =
                ECommerceOrderListTabs(
                    getString(R.string.e_commerce_fo_shipped),
                    listOf(OrderStatus.FO_PAID.code),
                    null
                )

            val tab3 =
                ECommerceOrderListTabs(
                    getString(R.string.e_commerce_fo_completed),
                    listOf(OrderStatus.FO_SHIPPED.code),
                    null
                )
            val tab4 =
                ECommerceOrderListTabs(
                    getString(R.string.e_commerce_fo_arrived),
                    listOf(OrderStatus.FO_COMPLETED.code),
                    null
                )
            // The only tab with two status codes and a non-null third argument.
            val tab5 =
                ECommerceOrderListTabs(
                    getString(R.string.e_commerce_fo_return),
                    listOf(OrderStatus.FO_COMPLETED.code, OrderStatus.FO_HOLDING_CANCELLED.code),
                    "1"
                )
            OrderTabCache.cachedTabs = arrayOf(tab1, tab2, tab3, tab4, tab5)
        }
        // childFragmentManager makes the page fragments children of this fragment.
        binding.viewPager.adapter = OrderListTabsPagerAdapter(
            OrderTabCache.cachedTabs,
            childFragmentManager
        )
        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Position 0 selects delivery; any other position selects pickup.
        binding.switchTabLayout.setOnTabSelectedListener(object : SwitchTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: SwitchTabLayout, position: Int) {
                when (position) {
                    0 -> {
                        animateToDelivery()
                    }
                    else -> {
                        animateToPickup()
                    }
                }
            }
        })
        // Links the tab strip to viewPager so tab selection and page changes follow each other.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun animateToPickup() {
        val switchAnimater = AnimatorSet()
        switchAnimater.duration = 300
        // deliveryPager rises 120 px while fading out as pickupPager climbs from 120 px to rest
        // while fading in.
        val tabTranslationAnimate = ObjectAnimator.ofFloat(binding.deliveryPager, "translationY", 0f, -120f)
        val tabFadeAnimate = ObjectAnimator.ofFloat(binding.deliveryPager, "alpha", 1f, 0f)
        val frameTranslationAnimate = ObjectAnimator.ofFloat(binding.pickupPager, "translationY", 120f, 0f)
        val frameFadeAnimate = ObjectAnimator.ofFloat(binding.pickupPager, "alpha", 0f, 1f)
        // All four animators run at once, each taking the set's 300 ms duration.
        switchAnimater.play(tabTranslationAnimate).with(tabFadeAnimate).with(frameTranslationAnimate).with(frameFadeAnimate)
        switchAnimater.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The tab strip and pager are hidden only when the set ends, so they stay visible
                // throughout the fade.
                binding.tabLayout.visible(false)
                binding.viewPager.visible(false)
                // The set is local to this call, so dropping its listener leaves nothing attached.
                switchAnimater.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // pickupPager is made visible before its fade-in so the animation can be seen.
                binding.pickupPager.visible(true)
            }
        })
        switchAnimater.start()
    }

    private fun animateToDelivery() {
        val switchAnimater = AnimatorSet()
        switchAnimater.duration = 300
        // Mirrors animateToPickup with start and end values swapped, bringing deliveryPager back
        // to rest at full opacity.
        val tabTranslationAnimate = ObjectAnimator.ofFloat(binding.deliveryPager, "translationY", -120f, 0f)
        val tabFadeAnimate = ObjectAnimator.ofFloat(binding.deliveryPager, "alpha", 0f, 1f)
        val frameTranslationAnimate = ObjectAnimator.ofFloat(binding.pickupPager, "translationY", 0f, 120f)
        val frameFadeAnimate = ObjectAnimator.ofFloat(binding.pickupPager, "alpha", 1f, 0f)
        switchAnimater.play(tabTranslationAnimate).with(tabFadeAnimate).with(frameTranslationAnimate).with(frameFadeAnimate)
        switchAnimater.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // pickupPager is hidden once it has faded out and dropped 120 px.
                binding.pickupPager.visible(false)
                switchAnimater.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The list views are shown at the start so they are visible while deliveryPager
                // fades in.
                binding.tabLayout.visible(true)
                binding.viewPager.visible(true)
            }
        })
        switchAnimater.start()
    }
}
