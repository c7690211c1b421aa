/*
 * Shows a dialog after a delivery is done. It inflates the dialog layout on a transparent window.
 * On each start it sizes the window to 85% of screen width, shows or hides the announcement text
 * by a deadline check, loads an avatar image into the header and subscribes to the button so a
 * click dismisses the dialog. Views are looked up lazily from the fragment's view, so they can
 * only be read once onCreateView has returned. Each lifecycle override brackets its super call
 * with NBS session calls, and the click subscription is cleared in onStop.
 */
package com.jaldara.cn.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.coupon.redeem.model.ChatbotAvatarDrawables
import app.analytics.mod.isBeforeCnyDeadline
import shared.mobile.app.ui.view.showIf
import com.jakewharton.rxbinding2.view.clicks
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class DeliveryDoneDialogFragment : Hilt_DeliveryDoneDialogFragment() {

    companion object {
        /**
         * Takes no arguments and sets no bundle, so every instance starts the same until its
         * start-time checks run.
         */
        fun createInstance(): DeliveryDoneDialogFragment {
            return DeliveryDoneDialogFragment()
        }
    }

    //region lazy value
    private val headerLazy: Lazy<ImageView> = lazy { view!!.findViewById<ImageView>(R.id.header) }
    /**
     * Resolved on first read; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    private val activityLazy: Lazy<FragmentActivity> = lazy { requireActivity() }
    private val buttonLazy: Lazy<TextView> = lazy { view!!.findViewById<TextView>(R.id.button_got_it) }
    private val cnyAnnouncementLazy: Lazy<TextView> = lazy { view!!.findViewById<TextView>(R.id.cnyAnnouncementTextView) }
    //endregion

    val header: ImageView get() = headerLazy.value
    val mActivity: FragmentActivity get() = activityLazy.value
    val button: TextView get() = buttonLazy.value
    val cnyAnnouncement: TextView get() = cnyAnnouncementLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment",
            container
        )
        // Inflated without attaching to the container. The dialog window's background is cleared
        // to transparent so only the layout's own drawing shows, and the safe call skips this when
        // there is no dialog.
        val view = inflater.inflate(R.layout.dialog_delivery_done, container, false).also {
            dialog?.run {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment"
        )
        return view
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment"
        )
        super.onStart()
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        // Runs after super.onStart, which shows the dialog, so the window exists. For example, a
        // 1080-pixel-wide display gives a 918-pixel-wide dialog, with its height following the
        // content.
        dialog?.window?.setLayout((metrics.widthPixels * 0.85).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

        cnyAnnouncement.showIf(app.isBeforeCnyDeadline())

        // The header image is requested anew on every start, using the avatar drawable for the
        // order-received type.
        header.apply {
            MainApplication.getInstance().dataStore.loadResource(
                ChatbotAvatarDrawables.getDrawableRes(ChatbotAvatarDrawables.ChatbotAvatarType.ORDER_RECEIVED)
            ).transition().into(this)
        }

        // The click subscription is disposed in onStop; the next onStart subscribes again.
        disposables.add(
            button.clicks().subscribe { onGotItClicked(it) }
        )
        NBSFragmentSession.fragmentStartEnd(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment"
        )
    }

    /**
     * The Unit from the click stream is ignored; dismissing while allowing state loss avoids the
     * exception a plain dismiss throws once the state is saved.
     */
    private fun onGotItClicked(t: Unit) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that call falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(DeliveryDoneDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(DeliveryDoneDialogFragment::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onPause() {
        // Reports whether the fragment is visible before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(DeliveryDoneDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            DeliveryDoneDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, DeliveryDoneDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
