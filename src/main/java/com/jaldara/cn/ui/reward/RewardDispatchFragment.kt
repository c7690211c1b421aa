/*
 * Shows a bottom sheet where the user picks how to redeem a reward, then sends them to the pickup,
 * delivery or in-store flow. The fragment gets its RewardModel from newInstance and passes it to a
 * RewardDispatchViewModel in onViewCreated. It also acts as that view model's navigator, so the
 * choice comes back through gotoPickup, gotoDelivery, gotoOffline or close. The in-store path
 * first fetches partner info off the main thread, then opens the QR screen on the main thread.
 */
package com.jaldara.cn.ui.reward

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.databinding.FragmentRewardDispatchBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

/**
 * Shows a modal bottom sheet offering redemption options (pick up, delivery, in-store).
 */
@SuppressLint("RxSubscribeOnError")
class RewardDispatchFragment : BaseBottomSheetDialogFragment(), ProgressOverlayProvider, NavigationProvider, RewardDispatchViewModel.Navigator {

    companion object {
        const val TAG = "RewardDispatch"

        /**
         * The model is stored in a field, not in fragment arguments, so an instance the system
         * recreates has no model; onViewCreated checks for this and dismisses.
         */
        fun newInstance(rewardModel: RewardModel): RewardDispatchFragment {
            return RewardDispatchFragment().also {
                it.mRewardModel = rewardModel
            }
        }

        fun show(activity: BaseActivity, rewardModel: RewardModel) {
            newInstance(rewardModel).show(activity.supportFragmentManager, TAG)
        }
    }

    @Inject
    lateinit var accountRepository: IAccountRepository

    @field:[Inject Named("isChinese")]
    @JvmField
    var isChinese = true

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_dispatch, container, false)
        return mBinding.root
    }

    @Inject
    lateinit var factory: NewViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::mRewardModel.isInitialized) {
            // Recreated by the system without a model; the picker cannot be shown.
            dismiss()
            return
        }

        sendGaScreenName("Rewards redemption method picker")

        // The view model is scoped to the host activity, so it can outlive this fragment;
        // setNavigator and init run each time the view is created so it points at this fragment
        // and this reward.
        mVm = ViewModelProviders.of(mActivity, factory)
            .get(RewardDispatchViewModel::class.java)
            .also {
                it.setNavigator(this)
                it.init(mRewardModel)
            }
        mBinding.vm = mVm
    }


    override fun onResume() {
        super.onResume()
        // This runs in onResume, when the dialog window exists. STATE_EXPANDED with skipCollapsed
        // opens the sheet at full height rather than at a peek height.
        val bottomSheet: ViewGroup = requireDialog().window!!.findViewById(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        BottomSheetBehavior.from(bottomSheet).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun close() {
        dismiss()
    }

    override fun gotoPickup() {
        sendGaEvent(GaEnum.redeem_with_pickup)
        // The host activity finishes after starting pickup or delivery, so it does not stay behind
        // that screen.
        gotoPickup(mActivity, null, null)
        mActivity.finish()
    }

    override fun gotoDelivery() {
        sendGaEvent(GaEnum.redeem_with_delivery)
        goToDelivery(mActivity)
        mActivity.finish()
    }

    override fun gotoOffline() {
        sendGaEvent(GaEnum.redeem_in_store)
        // If the partner lookup fails, the QR screen still opens without isPartner. Unlike the
        // other two paths, the host activity is not finished here.
        disposables.add(accountRepository.getPartnerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    goToLibraQr(mActivity, isPartner = it.isPartner)
                }, {
                    goToLibraQr(mActivity)
                }))
    }


    // Host activity, resolved on first use
    private val mActivity by lazy {
        // The cast throws if the host is not a BaseActivity; lazy keeps the first result.
        activity as BaseActivity
    }

    lateinit var mVm: RewardDispatchViewModel
    private lateinit var mBinding: FragmentRewardDispatchBinding

    private lateinit var mRewardModel: RewardModel
}
