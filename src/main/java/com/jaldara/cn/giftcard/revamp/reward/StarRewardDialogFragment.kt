/*
 * Shows a bottom-sheet dialog that pages through star rewards in an endlessly looping pager, with
 * a tier strip, previous and next arrows, a close icon and a rule-detail link. The reward list
 * comes in through the fragment arguments. onCreateView stores it in the view model before any
 * pager setup or height measuring reads it. Pager page changes and tier taps both map a page
 * position to a reward index with position modulo the list size. Each selection updates the view
 * model's rule fields, and each button click sends an analytics event.
 */
package com.jaldara.cn.giftcard.revamp.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.analytics.tracking.AnalyticsContext
import app.account.navigation2.DeepLinkManager
import app.util3.DimensionUtils
import app.giftcard.databinding.DialogStarRewardBinding
import app.giftcard.databinding.ItemStarRewardsBinding
import giftcard.callback.PageLoadListener
import app.ui.decoration.LoopingPagerAdapter
import com.jaldara.cn.common.model.StarReward
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.dialog_star_reward.*

@AndroidEntryPoint
class StarRewardDialogFragment : Hilt_StarRewardDialogFragment() {
    private val viewModel: StarRewardViewModel by viewModels()

    override fun getTheme(): Int = com.jaldara.cn.services.R.style.TransparentBottomSheetDialogTheme

    private var itemHeight = 0
    // Sheet height is a fixed 230dp plus the tallest measured reward item, so the sheet fits
    // whichever reward is shown.
    override val bottomSheetHeight get() = DimensionUtils.dpToPx(74 + 156) + measureSheetHeight()

    // Height of the tallest reward item, measured once and cached.
    private fun measureSheetHeight(): Int {
        // Zero means not yet measured. With an empty list the result stays 0 and the method runs
        // again on each call.
        if (itemHeight > 0) return itemHeight

        val width = resources.displayMetrics.widthPixels - DimensionUtils.dpToPx(44)
        // One item view is inflated and reused for every reward. A reward without popup content is
        // measured with the previous reward's text still set.
        val itemView = ItemStarRewardsBinding.inflate(LayoutInflater.from(context), null, false)
        // One line's worth of the description text size is added on top of each measured height as
        // extra room.
        val descriptionHeight = itemView.descriptionView.paint.textSize.toInt()

        for (reward in viewModel.starRewards) {
            val starReward = reward.content?.popup
            if (starReward != null) {
                itemView.titleView.text = starReward.title
                itemView.descriptionView.text = starReward.description
            }

            // The width matches the screen width less 44dp, so text wraps as it does when shown;
            // the height is left unbounded.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            itemView.rootLayout.measure(widthMeasureSpec, heightMeasureSpec)

            itemHeight = maxOf(itemHeight, itemView.rootLayout.measuredHeight + descriptionHeight)
        }
        return itemHeight
    }

    // The parent fragment is preferred, then the activity; when neither provides analytics, all
    // tracking calls are skipped.
    private val analyticsContext: AnalyticsContext?
        get() = parentFragment as? AnalyticsContext ?: activity as? AnalyticsContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogStarRewardBinding.inflate(inflater, container, false)
        // A missing argument gives an empty list. This must run before onViewCreated, because
        // setupPager and measureSheetHeight both read starRewards.
        viewModel.starRewards = arguments?.getParcelableArrayList<StarReward>(EXTRA_STAR_REWARD).orEmpty()
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val starRewards = viewModel.starRewards
        setupPager(starRewards)
        initEvent()
        analyticsContext?.trackEvent("QRCode_Popup_Expo", mapOf("popup_name" to "好礼星星权益介绍弹窗"))
    }

    private fun setupPager(starRewards: List<StarReward>) {
        val size = starRewards.size
        view_pager.adapter = object : LoopingPagerAdapter(size) {
            override fun getViewByIndex(index: Int): View {
                val binding = ItemStarRewardsBinding.inflate(LayoutInflater.from(requireContext()), view_pager, false)
                binding.content = starRewards[index].content
                return binding.root
            }
        }
        view_pager.addOnPageChangeListener(PageChangeListener(starRewards))

        view_pager.adapter?.let { adapter ->
            adapter.count.takeIf { it > 1 }?.let {
                // Starts near the middle so the user can scroll both ways, rounded down to a
                // multiple of the list size so the first reward shows. For example, a count of
                // 1000 with 3 rewards gives 500 - 2 = 498, and 498 % 3 = 0.
                view_pager.currentItem = (it / 2).let { (it - it % starRewards.size) }
            }
        }

        view_pager.updateLayoutParams {
            height = measureSheetHeight()
        }
        star_tier_view.setUpStarRewards(starRewards)
        // Starts the tier strip on the same reward index as the pager.
        star_tier_view.setCurrentItem(view_pager.currentItem % starRewards.size)
        star_tier_view.onChangeListener = object : PageLoadListener {
            override fun onPageLoaded(position: Int, number: String) {
                val currentItem = view_pager.currentItem % starRewards.size
                // Jumps of more than three tiers forward step back one page; otherwise move to the tapped tier.
                if (position - currentItem > 3) {
                    // With 6 tiers, tapping tier 5 from index 0 moves back one page, which lands
                    // on index 5 because the pages loop.
                    view_pager.currentItem = view_pager.currentItem - 1
                } else {
                    // Adds the difference between the tapped and current index to the raw page
                    // number. For example, page 498 at index 0 with tier 2 tapped gives 500.
                    view_pager.currentItem = view_pager.currentItem - currentItem + position
                }
            }
        }
    }

    private fun initEvent() {
        close_icon.setOnClickListener {
            trackButtonClick("关闭")
            dismiss()
        }
        previous.setOnClickListener {
            trackButtonClick("左")
            // Moving by one raw page lets the looping adapter wrap past the first or last reward.
            view_pager.setCurrentItem(view_pager.currentItem - 1, true)
        }
        next.setOnClickListener {
            trackButtonClick("右")
            view_pager.setCurrentItem(view_pager.currentItem + 1, true)
        }
        rule_detail.setOnClickListener {
            trackButtonClick("规则详情")
            val index = view_pager.currentItem % viewModel.starRewards.size
            val starReward = viewModel.starRewards[index]
            // When the reward has no deep link, an empty string is passed on.
            DeepLinkManager.handleDeepLink(requireActivity(), starReward.content?.popup?.action?.deepLink.orEmpty())
        }
    }

    // Keeps the view model's rule fields and the tier strip in step with the pager.
    private inner class PageChangeListener(private val starRewards: List<StarReward>) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val index = position % starRewards.size
            viewModel.updateRuleForIndex(index)
            star_tier_view.setCurrentItem(index)
        }
    }

    private fun trackButtonClick(buttonName: String) {
        analyticsContext?.trackEvent("QRCode_Popup_Click", mapOf(
                "popup_name" to "好礼星星权益介绍弹窗",
                "button_name" to buttonName,
        ))
    }

    companion object {
        private const val EXTRA_STAR_REWARD = "extra_star_rewards"

        /**
         * The list is stored in the arguments bundle, so onCreateView can read it back as a
         * parcelable list.
         */
        internal fun create(starRewards: List<StarReward>): StarRewardDialogFragment {
            return StarRewardDialogFragment().apply {
                arguments = bundleOf(EXTRA_STAR_REWARD to starRewards)
            }
        }
    }
}
