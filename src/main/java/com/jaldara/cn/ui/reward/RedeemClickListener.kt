/*
 * Handles a tap on a reward's redeem button. It logs the reward id, then picks a redemption route
 * from the view model's type and the reward's allowed channels. Delivery and pickup open their
 * screen and finish the current activity. In-store loads partner info before opening the QR
 * screen. Any other reward shows a dispatch fragment.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class RedeemClickListener(private val reward: RewardModel, private val adapter: RewardsAdapter,
                                   private val holder: RewardsAdapter.ViewHolder, private val position: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        // benefitId must be non-null, or the !! throws before any route is taken.
        adapter.sendGaEvent(GaEnum.redeem_reward_reward_id.invoke(reward.benefitId!!))
        
        // Type 1 sends every reward to delivery without checking its channels; any other type goes
        // on to the per-reward checks.
        when (adapter.fragment.vm.type) {
            1 -> {
                adapter.sendGaEvent(GaEnum.redeem_with_delivery)
                // adapter.ctx must be a BaseActivity for these casts to succeed.
                adapter.goToDelivery(adapter.ctx as BaseActivity)
                adapter.ctx.finish()
            }
            
            else -> when {
                // The checks run in this order, so a reward that matches more than one takes only
                // the first matching route.
                adapter.isDeliveryOnly(reward) -> {
                    adapter.sendGaEvent(GaEnum.redeem_with_delivery)
                    adapter.goToDelivery(adapter.ctx as BaseActivity)
                    adapter.ctx.finish()
                }
                
                adapter.isPickupOnly(reward) -> {
                    adapter.sendGaEvent(GaEnum.redeem_with_pickup)
                    adapter.gotoPickup(adapter.ctx as BaseActivity, null, null)
                    adapter.ctx.finish()
                }
                
                adapter.isInStoreOnly(reward) -> {
                    adapter.sendGaEvent(GaEnum.redeem_in_store)
                    // The subscription is kept in the adapter's disposables so it can be cleared
                    // with them. Unlike the delivery and pickup routes, this route does not finish
                    // the activity.
                    adapter.disposables.add(
                        adapter.accountRepository.getPartnerInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Partner info is fetched on the io scheduler and handled on the main
                            // thread, so navigation happens on the UI thread.
                            adapter.goToLibraQr(adapter.ctx as BaseActivity, isPartner = it.isPartner)
                        }, {
                            // Fall back to the non-partner QR code when partner info can't be loaded
                            adapter.goToLibraQr(adapter.ctx as BaseActivity)
                        })
                    )
                    
                }
                
                else -> RewardDispatchFragment.show(adapter.ctx as BaseActivity, reward)
            }
        }
    }
}
