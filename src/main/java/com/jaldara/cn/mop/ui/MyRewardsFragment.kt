/*
 * Shows pickup coupons in a bottom sheet and lets the user apply or remove each one. Each tap
 * first changes the shared coupon state in PickupApplyResponseManager. It then sends a
 * promotion-apply request built from that state and puts the reply in a LiveData that refreshes
 * the list; on failure the change is reversed. Done stores the latest reply back in the manager
 * before dismissing, while close only dismisses. Setup runs in order: onCreateView makes the
 * binding, onViewCreated sets the adapter, and onActivityCreated casts that adapter to wire
 * clicks.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupApplyRequest
import com.jaldara.cn.common.model.mop.PickupApplyResponse
import com.jaldara.cn.common.model.mop.PickupCoupons
import com.jaldara.cn.common.model.mop.PickupOrderLines
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.onNoDoubleClick
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.databinding.FragmentMyRewardsBinding
import com.jaldara.cn.mop.PickupApplyResponseManager
import com.jaldara.cn.ui.reward.RewardsViewModel

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MyRewardsFragment: BaseBottomSheetDialogFragment(), ProgressOverlayProvider {

    companion object {
        const val TAG = "my rewards"
        private const val PEEK_HEIGHT = 460

        fun newInstance(): MyRewardsFragment = MyRewardsFragment()
    }

    @Inject
    lateinit var factory: NewViewModelFactory

    private lateinit var mBinding: FragmentMyRewardsBinding

    lateinit var vm: RewardsViewModel

    /**
     * Taken from the application component at construction rather than injected, so it is ready
     * before injection happens.
     */
    private val mDataManager: DataManager = MobileApp.instance().mobileAppComponent.dataManager

    val error: PublishSubject<String> = PublishSubject.create<String>()

    private val mDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Holds the latest successful reply and stays null until one arrives, which tells done whether
     * there is anything to store.
     */
    private var mResponse = MutableLiveData<PickupApplyResponse>()

    /**
     * Resolved on first use, so it must not be read before the fragment is attached, and the cast
     * fails if the host is not a BaseActivity.
     */
    private val mActivity: BaseActivity by lazy {
        this.activity as BaseActivity
    }

    /**
     * The super<ProgressOverlayProvider> qualifier picks the interface's own body for each of
     * these three overlay calls.
     */
    override fun dismissProgressOverlay(activity: DaggerAppCompatActivity) {
        super<ProgressOverlayProvider>.dismissProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: DaggerAppCompatActivity): Boolean {
        return super<ProgressOverlayProvider>.isProgressOverlayShowing(activity)
    }

    override fun showProgressOverlay(activity: DaggerAppCompatActivity) {
        super<ProgressOverlayProvider>.showProgressOverlay(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sendGaScreenName("Pickup - Select reward popup")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_rewards, container, false)
        vm = ViewModelProviders.of(this, factory).get(RewardsViewModel::class.java).apply {
            type = 0
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.run {
            // The list starts from the coupons the manager already holds; later replies replace
            // them through setData.
            adapter = RewardsAdapter(mActivity as AppCompatActivity, this@MyRewardsFragment,
                    PickupApplyResponseManager.getCoupons())

        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.setHasFixedSize(false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        (mBinding.recyclerView.adapter as RewardsAdapter).addItemClickListener(object: RewardsAdapter.OnItemClickListener {
            override fun apply(coupons: PickupCoupons) {
                getPromotionApply(coupons, true)
            }

            override fun remove(coupons: PickupCoupons) {
                getPromotionApply(coupons, false)
            }
        })
        // The observer is bound to this fragment's view lifecycle.
        mResponse.observe(viewLifecycleOwner, {
            if (it != null) {
                (mBinding.recyclerView.adapter as RewardsAdapter).setData(it.coupons)
            }
        })
        mBinding.done.onNoDoubleClick {
            // Null means no request has succeeded yet, so there is nothing to store and the sheet
            // just closes.
            if (mResponse.value != null) {
                PickupApplyResponseManager.updatePickupApplyResponse(mResponse.value!!)
                dismissAllowingStateLoss()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun getPromotionApply(coupons: PickupCoupons, apply: Boolean) {

        // The manager is changed before the request so the body below already contains the change.
        // For example, applying coupon B when A is used sends both A and B.
        if (apply) {
            PickupApplyResponseManager.addUsedCoupons(coupons)
        } else {
            PickupApplyResponseManager.removeUserCoupons(coupons)
        }
        val orderLines: List<PickupOrderLines> = PickupApplyResponseManager.getOrderLines()
        // The body carries the pickup store id, the fixed "MOP" tag, the manager's star count, its
        // used coupons, an empty string and the order lines.
        val body = PickupApplyRequest(mDataManager.getPickupStoreId(), "MOP", PickupApplyResponseManager.getStarNum(),
                PickupApplyResponseManager.getUseCoupons(), "", orderLines)
        mDisposables.add(mDataManager.getPromotionApply(body)
                .doOnSubscribe {
                    // The overlay shows when the request starts. doFinally hides it after either
                    // success or error.
                    showProgressOverlay(mActivity as DaggerAppCompatActivity)
                }
                .doFinally {
                    dismissProgressOverlay(mActivity as DaggerAppCompatActivity)
                }
                .subscribe({
                    // postValue hands the reply to the main thread, so this works whatever thread
                    // the result arrives on.
                    mResponse.postValue(it)
                    if (apply) {
                        showSnackBar(mActivity.getString(R.string.pickup_rewards_applied_snack, coupons.coupon_name))
                    }
                }, { throwable ->
                    // Undo the local coupon change when the request fails
                    if (apply) {
                        PickupApplyResponseManager.removeUserCoupons(coupons)
                    } else {
                        PickupApplyResponseManager.addUsedCoupons(coupons)
                    }
                    // Redraws the whole list after the reverse so it matches the restored state.
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                    throwable.message?.let { showSnackBar(it) }
                })
        )
    }

    fun showSnackBar(text: String) {
        // Despite its name, this shows a long Toast, not a snackbar.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any pending request, so its callbacks never reach a destroyed fragment,
        // and it leaves the container usable.
        mDisposables.clear()
    }
}
