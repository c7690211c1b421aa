/*
 * Shows a full-screen notice that a newer app version exists and offers to update, close, or skip
 * it. The version string and a force flag arrive through newInstance as fragment arguments, and
 * the view fields read them lazily. A forced update makes the dialog non-cancelable and hides both
 * ways out, leaving only the update pill. Updating opens the Play Store app, or the store web page
 * when no app can handle the store link. Each choice also sends an analytics event.
 */
package com.jaldara.cn.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.GaProvider.Companion.ACTION_UPDATE_APP
import com.jaldara.cn.core.composite.GaProvider.Companion.CATEGORY_APP_MANAGEMENT
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_NEW_VERSION_CLOSE
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_NEW_VERSION_NOT_NOW
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_NEW_VERSION_UPDATE
import com.jaldara.cn.core.composite.GaProvider.Companion.SCREEN_ERROR_NEW_VERSION
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.AppPrefsUtil

class NewVersionDialogFragment : BaseDialogFragment(), GaProvider {

    /**
     * Each view field resolves through dialog!! on first use, so it must not be read before the
     * dialog exists and has its layout. The first read here is in onResume.
     */
    private val mButtonClose: AppCompatImageButton by lazy {
        dialog!!.findViewById<AppCompatImageButton>(R.id.button_close)
    }


    private val mFrap: FloatingResizableActionPillCompact by lazy {
        dialog!!.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap)
    }

    private val mTextSubtitle: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_subtitle)
    }

    private val mTextNotNow: TextView by lazy {
        dialog!!.findViewById<TextView>(R.id.text_not_now)
    }

    /**
     * Fails with a NullPointerException if the fragment was built without arguments, which happens
     * only when newInstance is bypassed.
     */
    private val mVersion by lazy {
        arguments!!.getString(KEY_VERSION)
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so a dialog without this flag is treated
     * as optional.
     */
    private val mIsForceUpdate: Boolean by lazy {
        arguments!!.getBoolean(KEY_IS_FORCE_UPGRADE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_new_version, container, false)

        if (mIsForceUpdate) {
            requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With isCancelable false, neither the back key nor a touch outside the dialog can
            // dismiss it.
            isCancelable = false
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Title removal must be requested before the window gets content, which is why it happens
        // while the dialog is being created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog = getDialog()
        if (dialog != null) {
            // Stretches the window across the screen and clears its background, so only the
            // inflated layout's own drawing shows.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        sendGaScreenName(SCREEN_ERROR_NEW_VERSION)
    }

    override fun onResume() {
        super.onResume()
        initForceUpdate()
        initBinding()

        // The version from the arguments fills the format placeholder of the T_new_version string.
        mTextSubtitle.text = String.format(activity!!.getString(R.string.T_new_version), mVersion)
    }

    private fun initForceUpdate() {
        // Disables and hides both exits, so the update pill is the only control left that
        // responds.
        if (mIsForceUpdate) {
            mTextNotNow.isEnabled = false
            mTextNotNow.visibility = View.INVISIBLE
            mButtonClose.isEnabled = false
            mButtonClose.visibility = View.INVISIBLE
        }
    }

    private fun initBinding() {
        // Each click stream is added to disposables from the base class, so its subscription can
        // be disposed along with the others.
        disposables.add(RxView.clicks(mFrap)
                .map(VoidToUnit)
                .subscribe {
                    toUpdate()
                    sendGaEvent(CATEGORY_APP_MANAGEMENT, ACTION_UPDATE_APP, LABEL_NEW_VERSION_UPDATE)
                })

        disposables.add(RxView.clicks(mButtonClose)
                .map(VoidToUnit)
                .subscribe {
                    dismiss()
                    sendGaEvent(CATEGORY_APP_MANAGEMENT, ACTION_UPDATE_APP, LABEL_NEW_VERSION_CLOSE)
                })

        disposables.add(RxView.clicks(mTextNotNow)
                .map(VoidToUnit)
                .subscribe {
                    // The shown version is passed to AppPrefsUtil.pushToAvoidableUpdates before
                    // the dialog closes.
                    AppPrefsUtil.pushToAvoidableUpdates(app, mVersion)
                    dismiss()
                    sendGaEvent(CATEGORY_APP_MANAGEMENT, ACTION_UPDATE_APP, LABEL_NEW_VERSION_NOT_NOW)
                })
    }

    private fun toUpdate() {
        try {
            // The market: scheme is normally handled by the Play Store app. If nothing resolves
            // it, ActivityNotFoundException leads to the web URL for the same package. The second
            // startActivity is not guarded.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getInfo().packageName)))

        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=" + app.getInfo().packageName)))

        }
    }

    companion object {
        @JvmField val TAG = "TAG_NEW_VERSION"
        private const val KEY_VERSION = "version"
        private const val KEY_IS_FORCE_UPGRADE = "isForceUpgrade"

        /**
         * Stores both values in the argument Bundle. Android re-creates a fragment with its
         * arguments, so the lazy fields can still read the values after that.
         */
        fun newInstance(version: String, isForceUpgrade: Boolean): NewVersionDialogFragment {
            val frag = NewVersionDialogFragment()
            val args = Bundle()
            args.putString(KEY_VERSION, version)
            args.putBoolean(KEY_IS_FORCE_UPGRADE, isForceUpgrade)

            frag.arguments = args
            return frag
        }
    }
}
