/*
 * Shows a bottom sheet for a delivery checkout that lists coupons in two lists, available and
 * unavailable, both taken from a fragment-scoped ViewModel. newInstance stores the order and the
 * host's Navigator. onViewCreated gives the order to the ViewModel, binds it, and attaches two
 * lazily built adapters. The Navigator is handed to both adapters. update replaces the order and
 * refreshes both lists. onResume sizes the sheet from the ViewModel's counts.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Coupon
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentDeliveryCheckoutRewardsBinding

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

@SuppressLint("RxSubscribeOnError")
class DeliveryCheckoutRewardsFragment : BaseBottomSheetDialogFragment(),
    ProgressOverlayProvider,
    NavigationProvider,
    DeliveryCheckoutRewardsViewModel.Navigator {
    
    /**
     * Implemented by the host and passed unchanged to both adapters. The callback parameters
     * default to no-ops, so callers may omit them.
     */
    interface Navigator {
        /**
         * 应用优惠券
         */
        fun onApplyReward(
            coupon: Coupon,
            cb: (reviewedOrder: ReviewedOrder) -> Unit = {}
        )

        /**
         * 取消优惠券
         */
        fun onRemoveReward(
            coupon: Coupon,
            cb: (reviewedOrder: ReviewedOrder) -> Unit = {}
        )

        /**
         * 判断某优惠券时候被应用了
         */
        fun isCouponApplied(coupon: Coupon): Boolean
    }

    companion object {
        const val TAG = "DeliveryCheckoutRewards"

        /**
         * The order and navigator are kept only in fields, not in an arguments bundle, so only
         * instances made here have them set.
         */
        fun newInstance(
            reviewedOrder: ReviewedOrder,
            navigator: DeliveryCheckoutRewardsFragment.Navigator
        ): DeliveryCheckoutRewardsFragment {
            val fragment =
                DeliveryCheckoutRewardsFragment()
            fragment.mReviewedOrder = reviewedOrder
            fragment.mNavigator = navigator
            return fragment
        }
    }

    private lateinit var mNavigator: DeliveryCheckoutRewardsFragment.Navigator
    private lateinit var mReviewedOrder: ReviewedOrder

    lateinit var mVm: DeliveryCheckoutRewardsViewModel
    lateinit var mBinding: FragmentDeliveryCheckoutRewardsBinding

    @JvmField
    @field:[Inject Named("isChinese")]
    var isChinese: Boolean = true

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Cast on first use. It needs the fragment to be attached to a BaseActivity, or it throws.
     */
    private val mActivity: BaseActivity by lazy { activity as BaseActivity }

    /**
     * Built once, on first access in initView, after mVm is set. Later list changes reach it only
     * through setData in update.
     */
    private val mAvailableRewardsAdapter: CheckoutRewardsAdapter by lazy {
        CheckoutRewardsAdapter(
            this,
            mVm.getAvailableRewards(),
            mNavigator
        )
    }

    private val mUnavailableRewardsAdapter: CheckoutRewardsAdapter by lazy {
        CheckoutRewardsAdapter(
            this,
            mVm.getUnavailableRewards(),
            mNavigator
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_checkout_rewards,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendGaScreenName("Rewards redemption list")
        // The ViewModel is scoped to this fragment, so it can outlive the fragment's view. The current
        // order and navigator are therefore set again on every view creation. This must happen
        // before initView, because the lazy adapters read mVm.
        mVm = ViewModelProviders.of(this, factory)
            .get(DeliveryCheckoutRewardsViewModel::class.java)
            .apply {
                setNavigator(this@DeliveryCheckoutRewardsFragment)
                setReviewedOrder(mReviewedOrder)
            }

        // Lets the layout's binding expressions read the ViewModel.
        mBinding.vm = mVm

        initView()
    }

    /**
     * 更新列表
     */
    fun update(reviewedOrder: ReviewedOrder) {
        // Needs onViewCreated to have run first, because mVm is lateinit.
        mReviewedOrder = reviewedOrder
        mVm.setReviewedOrder(mReviewedOrder)

        // The order is changed first so the ViewModel can rebuild both lists from it before they
        // are read here.
        mAvailableRewardsAdapter.setData(mVm.getAvailableRewards())
        mUnavailableRewardsAdapter.setData(mVm.getUnavailableRewards())

        // Rebinds every row, since no item-level change information is available.
        mAvailableRewardsAdapter.notifyDataSetChanged()
        mUnavailableRewardsAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        with(mBinding.availableRewardsList) {
            setHasFixedSize(false)
            // With no off-screen view cache, scrolled-back rows are rebound and show the current
            // applied state.
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(mActivity)
            // Turning off nested scrolling lets the list scroll along with the sheet instead of on
            // its own.
            isNestedScrollingEnabled = false
            adapter = mAvailableRewardsAdapter
        }

        with(mBinding.unavailableRewardsList) {
            setHasFixedSize(false)
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(mActivity)
            isNestedScrollingEnabled = false
            adapter = mUnavailableRewardsAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // The bottom sheet container is looked up by the Material id each time the sheet resumes,
        // so the height follows the latest counts.
        val bottomSheet = dialog!!.window!!.findViewById<ViewGroup>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // 设置折叠时默认显示高度
        bottomSheetBehavior.setPeekHeight(getPeekHeight())
        // 跳过折叠
        bottomSheetBehavior.skipCollapsed = true
    }

    /**
     * 计算最大显示高度
     * 可用优惠券卡片数 * 141 + 可用优惠券label(48) + 不可用优惠券卡片数 * 141 + 不可用优惠券label(40) + col padding(52)
     */
    private fun getPeekHeight(): Int {
        // A count that has not been posted yet counts as 0.
        val availableCnt = mVm.availableCnt.value ?: 0
        val unavailableCnt = mVm.unavailableCnt.value ?: 0

        // Sizes are in dp. With 2 available and 0 unavailable: 2*141+48 = 330. With 1 unavailable
        // as well: 330+141+40+52 = 563. The unavailable label and padding are added only when that
        // list is non-empty.
        val dp =
            availableCnt * 141 + 48 + (if (unavailableCnt == 0) 0 else unavailableCnt * 141 + 40 + 52)

        val peekHeight = UiUtil.dpToPx(dp)

        // The height is capped at half the screen. On a 1920 px screen the peek is at most 960 px,
        // whatever the dp result.
        val maxPeekHeight = (UiUtil.getScreenHeight(mActivity) * 0.5).toInt()
        return Math.min(peekHeight, maxPeekHeight)
    }

    /**
     * Called through the ViewModel's Navigator to close the sheet.
     */
    override fun close() {
        dismiss()
    }
}
