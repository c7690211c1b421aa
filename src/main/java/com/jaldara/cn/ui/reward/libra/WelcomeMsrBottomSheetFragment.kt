/*
 * Shows a full-height welcome bottom sheet with HTML-formatted title and subtitle, three bold
 * labels, a close button and an upgrade button. All views are wired in onActivityCreated, once the
 * layout from onCreateView exists. The upgrade button logs an analytics event, dismisses the sheet
 * and then asks MsrDialogManager to open the shortcut upgrade dialog.
 */
package com.jaldara.cn.ui.reward.libra

import android.graphics.Rect
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.bold
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager

class WelcomeMsrBottomSheetFragment : BaseBottomSheetDialogFragment(), NavigationProvider, GaProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so the transparent bottom sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.bottom_sheet_welcome_to_join, container)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sendGaScreenName("Lifecycle push welcome")

        // The root layout is stretched to the window's visible height, so the sheet fills the area
        // not covered by system bars.
        with(view!!.findViewById<ConstraintLayout>(R.id.root_layout)) {
            layoutParams.height = getBottomSheetHeight()
        }
        // title
        with(view!!.findViewById<TextView>(R.id.title)) {
            text = CompatUtil.fromHtml(getString(R.string.how_to_obtain_star))
        }
        // content
        with(view!!.findViewById<TextView>(R.id.subtitle)) {
            text = CompatUtil.fromHtml(getString(R.string.lug_s7_0))
        }

        with(view!!.findViewById<TextView>(R.id.title_text)) {
            bold()
        }

        with(view!!.findViewById<TextView>(R.id.description)) {
            bold()
        }

        with(view!!.findViewById<TextView>(R.id.sub_description)) {
            bold()
        }

        view!!.findViewById<FrameLayout>(R.id.back).setOnClickListener {
            dismiss()
        }

        view!!.findViewById<Button>(R.id.upgrade).setOnClickListener {
            sendGaEvent("MSR", "Quick upgrade", "Quick upgrade - welcome popup")

            dismiss()
            // The next dialog goes on the activity's fragment manager, not this fragment's,
            // because this sheet is being dismissed; the activity must be a BaseActivity or the
            // cast throws.
            MsrDialogManager.showShortcutUpgradeDialog((activity as BaseActivity).supportFragmentManager, CustomerManager.hasUpgradeToGreenCoupon)
        }
    }

    override fun canSlide(): Boolean = false

    /**
     * getWindowVisibleDisplayFrame fills the rect with the visible part of the window, so with a
     * 1920 px window and a 60 px status bar the height is 1860.
     */
    override fun getBottomSheetHeight(): Int {
        val r = Rect()

        activity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }
}
