/*
 * Shows a bottom sheet for a quick tier upgrade that offers binding or buying a gift card. A
 * boolean argument decides whether level_rights_1 is shown. onCreate reads the flag and sets the
 * transparent theme, and onActivityCreated logs the screen name and wires the buttons. Buying goes
 * ahead only when a non-empty access token is stored.
 */
package com.jaldara.cn.ui.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.UserPrefsUtil

/**
 * The companion object has a constant with the same name and value, so the Bundle key is the same
 * either way.
 */
private const val ARG_UPGRADE = "ARG_UPGRADE"

class ShortcutUpgradeDialogFragment : BaseBottomSheetDialogFragment(), NavigationProvider, GaProvider {

    /**
     * Stays true only when the fragment has no arguments; getBoolean returns false for a missing
     * key.
     */
    private var isUpgrade = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isUpgrade = it.getBoolean(ARG_UPGRADE)
        }
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shortcut_upgrade_dialog, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sent every time onActivityCreated runs, including after the fragment is recreated.
        sendGaScreenName("Quick upgrade popup")
        initView()
    }

    private fun initView() {
        val levelRights1 = view!!.findViewById<TextView>(R.id.level_rights_1)
        levelRights1.visibility = if (isUpgrade) View.VISIBLE else View.GONE

        view!!.findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<Button>(R.id.bind_reward_card).setOnClickListener {
            // activity!! throws if the fragment is detached when the button is tapped.
            goToAddPhysicalGiftCard(activity!!)
            sendGaEvent("MSR", "Quick upgrade", "Tap bind gift card")
        }
        view!!.findViewById<Button>(R.id.buy_reward_card).setOnClickListener {
            val token = UserPrefsUtil.getAccessToken(MobileApp.instance())
            // With no stored token the tap does nothing and no analytics event is sent.
            if (!token.isNullOrEmpty()) {
                // Requires the host activity to be a BaseActivity, or the cast throws.
                goToBuyGiftCard(activity as BaseActivity, token!!)
                sendGaEvent("MSR", "Quick upgrade", "Tap buy gift card")
            }
        }
    }

    override fun canSlide(): Boolean {
        return false
    }

    companion object {
        private const val ARG_UPGRADE = "ARG_UPGRADE"

        @JvmStatic
        fun newInstance(upgrade: Boolean = true): ShortcutUpgradeDialogFragment {
            return ShortcutUpgradeDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_UPGRADE, upgrade)
                }
            }
        }
    }
}
