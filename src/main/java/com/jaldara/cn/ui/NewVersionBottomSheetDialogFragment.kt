package com.jaldara.cn.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.util.AppPrefsUtil

class NewVersionBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Expects arguments set by newInstance; the cast throws if the fragment was created without
     * them.
     */
    private val mArgs by lazy {
        arguments as Bundle
    }

    private val mActivity by lazy {
        activity as BaseActivity
    }

    /**
     * These lookups need the content view set in onCreateDialog, so they are first read in
     * onResume.
     */
    private val mTextTitle by lazy {
        requireDialog().findViewById<TextView>(R.id.text_title)
    }

    private val mTextSubtitle by lazy {
        requireDialog().findViewById<TextView>(R.id.text_subtitle)
    }

    private val mButtonNotNow by lazy {
        requireDialog().findViewById<Button>(R.id.button_not_now)
    }

    private val mButtonUpgrade by lazy {
        requireDialog().findViewById<Button>(R.id.button_upgrade)
    }

    private val mLinearWhatsNew by lazy {
        requireDialog().findViewById<LinearLayout>(R.id.linear_whatsnew)
    }

    private val mVersion by lazy {
        mArgs.getString(PARAM_VERSION)
    }

    private val mIsForceUpdate by lazy {
        mArgs.getBoolean(PARAM_IS_FORCE_UPGRADE)
    }

    private val mWhatsNewList by lazy {
        mArgs.getStringArrayList(PARAM_WHATS_NEW)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        View.inflate(dialog.context, R.layout.dialog_new_version_bottom_sheet, null).apply {
            dialog.setContentView(this)
            // On show, the sheet container gets a transparent background so only the inflated
            // layout's own background shows, and it starts fully expanded instead of peeking.
            dialog.setOnShowListener {
                val barSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                barSheet?.setBackgroundColor(ContextCompat.getColor(app, R.color.transparent))
                BottomSheetBehavior.from(barSheet!!).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        sendGaScreenName(SCREEN_NAME)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once, so each init step must tolerate repeats.
        initForceUpdate()
        initViews()
        initBinding()
    }

    private fun initForceUpdate() {
        // A forced update hides and disables "Not now", and isCancelable = false blocks back-press
        // and outside-touch dismissal, leaving the upgrade button as the only action.
        if (mIsForceUpdate) {
            mButtonNotNow.apply {
                isEnabled = false
                visibility = View.INVISIBLE
            }

            isCancelable = false
        }
    }

    private fun initViews() {
        // initViews runs on every resume, so the list is cleared first; otherwise the what's-new
        // rows would be appended again each time.
        mLinearWhatsNew.removeAllViews()

        mTextTitle.text = String.format(mActivity.getString(R.string.T_new_version_title), mVersion)
        mTextSubtitle.text = String.format(mActivity.getString(R.string.T_new_version_subtitle), getVersion())

        // A null list adds no rows.
        mWhatsNewList?.forEach { item ->
            mActivity.layoutInflater.inflate(R.layout.item_new_version_new, null, false).apply {
                findViewById<TextView>(R.id.text).text = item
            }.let {
                mLinearWhatsNew.addView(it)
            }
        }
    }

    private fun initBinding () {
        disposables.add(
                mButtonUpgrade
                        .clicks()
                        .subscribe {
                            toUpdate()
                            sendGaEvent(GA_CATEGORY_APP_MANAGEMENT,
                                    GA_ACTION_UPDATE_APP,
                                    GA_LABEL_NEW_VERSION_AVAILABLE_TAP_UPDATE_CTA)
                        }
        )

        disposables.add(
                mButtonNotNow
                        .clicks()
                        .subscribe {
                            // Records this version as skipped before closing.
                            // dismissAllowingStateLoss avoids an exception if state was already
                            // saved.
                            AppPrefsUtil.pushToAvoidableUpdates(app, mVersion)
                            dismissAllowingStateLoss()

                            sendGaEvent(GA_CATEGORY_APP_MANAGEMENT,
                                    GA_ACTION_UPDATE_APP,
                                    GA_LABEL_NEW_VERSION_AVAILABLE_TAP_NOT_NOW)
                        }
        )
    }

    // Installed version name without uppercase suffixes such as "-RC"
    private fun getVersion():String {
        // For example, "7.1.0-RC" becomes "7.1.0". Lowercase suffixes such as "-rc" are kept.
        return app.info.versionName.replace("-[A-Z]+".toRegex(), "")
    }

    private fun toUpdate() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.info.packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.info.packageName)))
        }
    }

    companion object {
        const val TAG = "NEW_VERSION_BOTTOM_SHEET"
        private const val SCREEN_NAME = "Error - New version"

        private const val GA_CATEGORY_APP_MANAGEMENT = "App management"
        private const val GA_ACTION_UPDATE_APP = "Update app"
        private const val GA_LABEL_NEW_VERSION_AVAILABLE_TAP_NOT_NOW = "New version available - Tap on not now"
        private const val GA_LABEL_NEW_VERSION_AVAILABLE_TAP_UPDATE_CTA = "New version available - Tap on update CTA"

        fun newInstance(version: String, isForceUpgrade:Boolean, whatsNew: ArrayList<String>): NewVersionBottomSheetDialogFragment = NewVersionBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_VERSION, version)
                putBoolean(PARAM_IS_FORCE_UPGRADE, isForceUpgrade)
                putStringArrayList(PARAM_WHATS_NEW, whatsNew)
            }
        }

        private const val PARAM_VERSION = "version"
        private const val PARAM_IS_FORCE_UPGRADE = "isForceUpgrade"
        private const val PARAM_WHATS_NEW = "whatsNew"
    }
}
