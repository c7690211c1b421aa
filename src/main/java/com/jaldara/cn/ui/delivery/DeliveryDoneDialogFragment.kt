/*
 * Shows the delivery-complete dialog with a looping barista GIF, an optional announcement line and
 * a button that closes it. onCreateView inflates the layout. onStart then sizes the window, sets
 * the announcement's visibility, and adds the GIF load and the button clicks to the shared
 * disposables, which onStop clears. The views are looked up lazily from the fragment's view, so
 * the first lookup must come after onCreateView returns.
 */
package com.jaldara.cn.ui.delivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.extension.getCanCnyAnnouncementShow
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.GifUtil
import pl.droidsonroids.gif.GifImageView

class DeliveryDoneDialogFragment : BaseDialogFragment() {

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity. It is first read in
     * onStart.
     */
    private val mActivity by lazy { activity as BaseActivity }
    private val mButton by lazy { view!!.findViewById<TextView>(R.id.button_got_it) }
    private val mCnyAnnouncement by lazy { view!!.findViewById<TextView>(R.id.cnyAnnouncementTextView) }
    private val barista by lazy { view!!.findViewById<GifImageView>(R.id.view_barista) }

    companion object {
        const val TAG = "DeliveryDoneDialogFragment"

        fun newInstance(): DeliveryDoneDialogFragment {
            return DeliveryDoneDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_delivery_done, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses the same screen name as DeliveryCommitmentFragment, so both dialogs report as one
        // screen.
        sendGaScreenName("Delivery complete")
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        // The width is 85% of the screen: a 1080px display gives (1080 * 0.85).toInt() = 918px.
        // The height follows the content.
        dialog!!.window!!.setLayout((dm.widthPixels * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // The announcement text appears only when app.getCanCnyAnnouncementShow() is true.
        mCnyAnnouncement.isVisible(app.getCanCnyAnnouncementShow())

        // Loop the barista animation endlessly; load errors are ignored
        disposables.add(
                GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.ORDER_RECEIVED))
                        .subscribe({
                            it.loopCount = 0
                            barista.setImageDrawable(it)
                        }, {}))

        // Each onStart adds a fresh click subscription. Clearing in onStop keeps only one active,
        // so one tap dismisses only once.
        disposables.add(RxView.clicks(mButton).map(VoidToUnit).subscribe {
            dismissAllowingStateLoss()
        })
    }

    /**
     * Stops the GIF load and the click stream started in onStart, so neither runs while the dialog
     * is not started.
     */
    override fun onStop() {
        super.onStop()
        // onStart subscribes again.
        disposables.clear()
    }

}
