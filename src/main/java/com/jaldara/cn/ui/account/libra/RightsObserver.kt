/*
 * Reacts to benefit loading results on the profile screen. A loading state raises the progress
 * overlay, and an error removes it and shows a short general error snackbar. A success turns the
 * benefits into view data through the activity's view model and pushes that data into the tier
 * rights board. Tapping a benefit opens its dialog and sends a tap event named after the benefit
 * type.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.model.CustomerBenefits
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.databinding.ActivityProfileBinding
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import kotlinx.android.synthetic.main.activity_profile.*

internal class RightsObserver(private val activity: ProfileActivity, private val binding: ActivityProfileBinding) : Observer<Resource<CustomerBenefits>> {

    override fun onChanged(resource: Resource<CustomerBenefits>?) {
        resource?.let {
            when (it.status) {
                State.LOADING -> {
                    // The showing check stops repeated LOADING emissions from stacking a second
                    // overlay.
                    if (!activity.isProgressOverlayShowing(activity)) {
                        activity.showProgressOverlay(activity)
                    }
                }

                State.ERROR -> {
                    if (activity.isProgressOverlayShowing(activity)) {
                        activity.dismissProgressOverlay(activity)
                    }
                    val snackBar = Snackbar.make(binding.root,
                            activity.getString(R.string.err_general), Snackbar.LENGTH_SHORT)
                    snackBar.setRoundedStyle()
                    snackBar.show()
                }

                State.SUCCESS -> {
                    // A SUCCESS with null data leaves the overlay up and the board unchanged.
                    it.data?.let { customerBenefits ->
                        activity.dismissProgressOverlay(activity)

                        val rightViewDataList = activity.viewModel.getRightViewDataList(customerBenefits)
                        // Every success replaces the board's items and its click listener
                        // together.
                        activity.profile_tier_right_board.update(rightViewDataList, object: TierRightAdapter.OnRightsItemClickListener {
                            override fun onItemClick(v: View, data: TierRightViewData?) {
                                MsrDialogManager.showDialog(data!!.type, activity.supportFragmentManager, 2)
                                // The event label embeds the enum constant name, so a type named X
                                // gives "Tap benefit - X".
                                activity.sendGaEvent("Account management", "Personal center",
                                        String.format("Tap benefit - %s", data.type.name))
                            }
                        })
                    }
                }
            }
        }
    }
}
