/*
 * Opens reward-rights dialogs by type. Each is an MsrRightsDialogFragment built from the type's
 * title and content resources and shown with the fragment's simple class name as tag. A separate
 * shortcut upgrade dialog is opened the same way. The from argument only matters for the tier
 * coupon types.
 */
package com.jaldara.cn.ui.reward.dialog

import androidx.fragment.app.FragmentManager

import com.jaldara.cn.R

class MsrDialogManager {
    companion object {
        /**
         * Values for the from argument; any value other than FROM_PROFILE_PAGE gets the tier
         * coupon layout.
         */
        const val FROM_TIER_LEVEL_PAGE = 1
        const val FROM_PROFILE_PAGE = 2
        fun showDialog(type: MsrRightsDialogType, fragmentManager: FragmentManager, from: Int = FROM_TIER_LEVEL_PAGE) {
            // Any type not named below falls through to an empty branch and shows nothing.
            when (type) {
                MsrRightsDialogType.HOW_TO_USE_STARS,
                MsrRightsDialogType.BIRTHDAY_COUPON,
                MsrRightsDialogType.GREEN_BENEFIT,
                MsrRightsDialogType.ANNIVERSARY_COUPON,
                MsrRightsDialogType.GOLD_TIER_COUPON,
                MsrRightsDialogType.GIFT_CARD -> MsrRightsDialogFragment
                        .newInstance(type.resTitleId, type.resContentId)
                        .show(fragmentManager, MsrRightsDialogFragment::class.java.simpleName)
                // The bound gift card variant passes its own layout, which the types above do not.
                MsrRightsDialogType.GIFT_CARD_BOUND -> MsrRightsDialogFragment
                        .newInstance(type.resTitleId, type.resContentId, R.layout.fragment_gift_card_bound_dialog)
                        .show(fragmentManager, MsrRightsDialogFragment::class.java.simpleName)
                MsrRightsDialogType.TASTE_OF_GOLD_COUPON,
                MsrRightsDialogType.WELCOME_TO_GREEN_COUPON,
                MsrRightsDialogType.GREEN_TO_GOLD_COUPON -> {
                    // Green to gold is the only tier coupon given a colour, R.color.msr_gold; the
                    // others pass 0.
                    MsrRightsDialogFragment
                            .newInstance(type.resTitleId, type.resContentId,
                            if (from == FROM_PROFILE_PAGE) R.layout.fragment_msr_rights_dialog else R.layout.fragment_msr_tier_coupon_dialog,
                            couponColor = if (type == MsrRightsDialogType.GREEN_TO_GOLD_COUPON) R.color.msr_gold else 0)
                            .show(fragmentManager, MsrRightsDialogFragment::class.java.simpleName)
                }
                else -> {
                }
            }
        }

        /**
         * isUpgrade defaults to true and is passed straight to the fragment.
         */
        fun showShortcutUpgradeDialog(fragmentManager: FragmentManager, isUpgrade: Boolean = true) {
            ShortcutUpgradeDialogFragment.newInstance(isUpgrade).show(fragmentManager, ShortcutUpgradeDialogFragment::class.java.simpleName)
        }
    }
}
