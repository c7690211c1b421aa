/*
 * Shows a one-time prompt for a stored-value card, offering either to skip to the card's main
 * screen or to set a passcode for it. The card id arrives in the launching intent and is passed
 * unchanged to whichever screen opens next. Each exit path also finishes this activity, and the
 * back key is blocked, so the user must choose one. A footer line carries a clickable range that
 * opens a web page in an external viewer.
 */
package com.jaldara.cn.ui.svc

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.widget.CustomTwinActionSnackbar
import com.jaldara.cn.ui.settings.SettingsSecurityPasscodeActivity

class SvcPasscodePortalActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set once in onCreate from the "cardId" extra; onCreate expects both the extras bundle and
     * this value to be present.
     */
    private lateinit var mCardId: String
    /**
     * Stays null until makeSnackbar assigns it.
     */
    private var mButtonsSnackbar: CustomTwinActionSnackbar? = null

    companion object {
        /**
         * Text colour that updateDrawState gives the clickable footer range.
         */
        val COLOR_SPAN_TEXT = Color.parseColor("#9C7B4F")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.svc_passcode_portal_activity)
        var toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        var appBarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        super.setActionBar(toolbar, appBarLayout, getString(R.string.svc_passcode_portal_title), false, null, true, true)

        this.mCardId = intent.extras.getString("cardId")
        // Must run after setContentView, because it looks up report_link_text_view in the inflated
        // layout.
        setSpannableString()
        (findViewById<android.view.View>(R.id.twin_buttons_bottom_bar_relative_layout) as RelativeLayout).setBackgroundColor(Color.parseColor("#A98E67"))
        (findViewById<android.view.View>(R.id.left_button) as Button).setText(getString(R.string.skip))
        (findViewById<android.view.View>(R.id.left_button) as Button).setOnClickListener(this)

        (findViewById<android.view.View>(R.id.right_button) as Button).setText(getString(R.string.svc_passcode_portal_set))
        (findViewById<android.view.View>(R.id.right_button) as Button).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by comparing it with the buttons found again by id; a click
        // from any other view does nothing.
        if (v == findViewById<android.view.View>(R.id.left_button) as Button) {
            var thisIntent = Intent(this, SvcMainActivity::class.java)
            thisIntent.putExtra("cardId", this.mCardId)
            startActivity(thisIntent)
            // Finishing removes this prompt, so backing out of the main screen does not return
            // here.
            this.finish()
        } else if (v == findViewById<android.view.View>(R.id.right_button) as Button) {
            var thisIntent = Intent(this, SettingsSecurityPasscodeActivity::class.java)
            // Tells the passcode screen to add a passcode for the card passed alongside.
            thisIntent.putExtra("do", SettingsSecurityPasscodeActivity.DO_ADD_PASSCODE_FOR_SVC);
            thisIntent.putExtra("cardId", this.mCardId);
            startActivity(thisIntent)
            this.finish()
        }
    }

    private fun makeSnackbar() {
        // Builds a snackbar on relative_layout with the same two outcomes as the bottom buttons:
        // cancel opens the main screen and the right action opens passcode setup, each finishing
        // this activity.
        mButtonsSnackbar = CustomTwinActionSnackbar.make(findViewById<android.view.View>(R.id.relative_layout) as RelativeLayout, -2)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setLeftAction(getString(R.string.cancel), {
                    var thisIntent = Intent(this, SvcMainActivity::class.java)
                    thisIntent.putExtra("cardId", this.mCardId)
                    startActivity(thisIntent)
                    this.finish()
                })
                .setRightAction(getString(R.string.svc_passcode_portal_set ), {
                    var thisIntent = Intent(this, SettingsSecurityPasscodeActivity::class.java)
                    thisIntent.putExtra("do", SettingsSecurityPasscodeActivity.DO_ADD_PASSCODE_FOR_SVC);
                    thisIntent.putExtra("cardId", this.mCardId);
                    startActivity(thisIntent)
                    this.finish()
                })
    }

    /**
     * Does not call super, so back only shows a toast and the activity stays open.
     */
    override fun onBackPressed() {
        UiUtil.toast(this,getString(R.string.svc_passcode_not_allow_back))
    }

    private fun setSpannableString() {
        var clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the page through ACTION_VIEW in whatever app handles it.
                var thisIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://cafe.example/"))
                startActivity(thisIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and applies the custom colour instead.
                ds.isUnderlineText = false
                ds.color = COLOR_SPAN_TEXT
            }
        }

        var ss = SpannableString(getString(R.string.svc_passcode_portal_footer))
        // The span bounds are fixed character offsets into the footer string, chosen by locale,
        // with the end offset exclusive. For example, 13 to 29 links 16 characters. A translation
        // shorter than the end offset makes setSpan throw.
        if (mApp.isChineseLocale()) {
            ss.setSpan(clickableSpan1, 20, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(clickableSpan1, 13, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        (findViewById<android.view.View>(R.id.report_link_text_view) as TextView).text = ss
        (findViewById<android.view.View>(R.id.report_link_text_view) as TextView).movementMethod = LinkMovementMethod.getInstance()
    }
}
