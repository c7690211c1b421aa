/*
 * Shows a poster-sharing dialog and reports its view and each share click to the app's tracking
 * hub. Every event is tagged with a nickname that newInstance stores in the arguments Bundle and
 * that is read back lazily on first use.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.MainApplication
import app.search.model.PosterBean
import java.util.ArrayList

class PickupCoffeePosterDialogFragment : Hilt_PickupCoffeePosterDialogFragment() {
    companion object {
        fun newInstance(posters: ArrayList<PosterBean>, nickname: String): PickupCoffeePosterDialogFragment =
            PickupCoffeePosterDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key_images", posters)
                    // This key must match the one read by nicknameLazy; if it differs, nickname
                    // falls back to an empty string.
                    putString("PickupCoffeePosterDialogFragment.key_nickname", nickname)
                }
            }
    }
    /**
     * Not synchronized: the first access reads the argument, and a missing Bundle or key yields an
     * empty string that is then cached for the fragment's lifetime.
     */
    val nicknameLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("PickupCoffeePosterDialogFragment.key_nickname").orEmpty()
    }

    val nickname by nicknameLazy

    override fun onContactsShareClicked(item: PosterBean?) {
        trackShareClick("微信好友")
    }

    override fun onMomentShareClicked(item: PosterBean?) {
        trackShareClick("朋友圈")
    }

    /**
     * All three share handlers send the same event name and differ only in button_name, so
     * changing the event name here changes it for every share action.
     */
    fun trackShareClick(buttonName: String) {
        MainApplication.instance.trackingHub.trackEvent("coffeecard_shareposter_click", mapOf(
            "screen_name" to "coffee_card_kol_share",
            "member_nickname" to nickname,
            "button_name" to buttonName
        ))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs on each activity creation, including recreation, so one dialog instance can
        // log more than one view event.
        MainApplication.instance.trackingHub.trackEvent("coffeecard_kolposter_view", mapOf(
            "screen_name" to "coffee_card_kol_share",
            "member_nickname" to nickname
        ))
    }

    override fun onSaveClicked(item: PosterBean?) {
        trackShareClick("保存图片")
    }

    /**
     * Returns null when the fragment is detached or when no fragment in the activity's manager
     * carries this tag.
     */
    override fun findPosterFragment(): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(
            "TAG_PickupCoffeePosterDialogFragment"
        )
    }
}
