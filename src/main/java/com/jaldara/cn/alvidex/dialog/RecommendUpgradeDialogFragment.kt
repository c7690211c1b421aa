/*
 * Shows an upgrade prompt whose two buttons either open the app's store listing or close the
 * dialog, and reports the prompt's exposure and each choice as analytics events. onViewCreated
 * first sizes the window and logs the exposure, then wires the click and cancel listeners. Every
 * event carries commonProperties, which borrows the host activity's screen name when the activity
 * supplies one.
 */
package com.jaldara.cn.alvidex.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import ui.extensions.orFalse
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R

class RecommendUpgradeDialogFragment: BaseDialogFragment(), AnalyticsContext {

    /**
     * Both lookups force-unwrap dialog, so they must first be read after the dialog exists, as
     * initBinding does when called from onViewCreated.
     */
    val notNowButton: Button by lazy { dialog!!.findViewById(R.id.button_not_now) }
    val upgradeButton: Button by lazy { dialog!!.findViewById(R.id.button_upgrade) }
    /**
     * A missing arguments bundle or key falls back to an empty string, which is still sent with
     * the exposure event.
     */
    val channel: String by lazy { arguments?.getString("channel") ?: "" }
    val alias: String by lazy { arguments?.getString("alias") ?: "" }

    override val commonProperties: Map<String, Any> get() {
        // This is null when the host activity is not an AnalyticsContext; in that case, or when it
        // has no screen_name key, the activity's simple class name is used instead.
        val flatMap = (requireActivity() as? AnalyticsContext)?.commonProperties
        return mapOf(
            "screen_name" to if (flatMap?.containsKey("screen_name").orFalse()) (flatMap?.get("screen_name") as? String).orEmpty() else requireActivity().javaClass.simpleName,
            "popup_name" to "提示升级弹窗"
        )
    }

    fun initBinding() {
        upgradeButton.setOnClickListener {
            openStore()
            trackEvent("Upgrade_popup_click", mapOf("button_name" to "立即升级"))
        }
        notNowButton.setOnClickListener {
            dismissAllowingStateLoss()
            trackEvent("Upgrade_popup_click", mapOf("button_name" to "暂不升级"))
        }
        // A back press or a touch outside the dialog is logged as the same not-now choice as the
        // button.
        dialog?.setOnCancelListener {
            trackEvent("Upgrade_popup_click", mapOf("button_name" to "暂不升级"))
            dismissAllowingStateLoss()
        }
    }

    fun openStore() {
        val packageName = MainApplication.getInstance().packageInfo.packageName
        // The market scheme targets an installed store app; when no activity handles it, the web
        // listing URL is opened instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_recommend_upgrade, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        initBinding()
    }

    fun setupWindow() {
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = requireActivity().resources.displayMetrics
            // The width is 80% of the screen, so a 1080 px wide screen gives 864 px; the height
            // follows the content.
            it.window?.setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        trackEvent("Upgrade_popup_expo", mapOf("referer_source" to channel, "referer_deeplink" to alias))
    }
}
