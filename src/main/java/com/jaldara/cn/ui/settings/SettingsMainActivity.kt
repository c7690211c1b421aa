/*
 * Runs the settings screen inside the shared drawer activity. onCreate builds the drawer and
 * toolbar and wires the rows that are always shown. onStart shows or hides the account, security
 * and sign-out blocks from the login state, and onResume syncs the push notification switch. Row
 * clicks all go to one onClick that switches on the view id and opens a sub-screen or the sign-out
 * dialog. onCheckedChanged shows the system notification alert, and onStart dismisses it. A tap
 * counter on the version label shows a toast naming the target build.
 */
package com.jaldara.cn.ui.settings

import kotlinx.android.synthetic.main.settings_main_activity.*

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.cardview.widget.CardView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.util.UiUtil

class SettingsMainActivity : BaseMainActivity(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Tap threshold for the version label; because the check runs before the increment, the toast
     * appears on the eighth tap, not the seventh.
     */
    companion object Static {
        val CLICKS_TO_REVEAL_MARKET = 7
    }

    /**
     * Taps counted since the last toast; it is a plain instance field, so it starts again at 0
     * whenever the activity is recreated.
     */
    private var clicksToRevealMarket = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_main_activity)

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val title = getString(R.string.settings_title)
        // Must run after setContentView, since every view it receives is looked up from that
        // layout.
        super.setDrawerLayout(drawerLayout, navView, toolbar, appBarLayout, title, null, false, false)

        // Button listeners
        findViewById<LinearLayout>(R.id.about_block_card_view_to_privacy_policy_section).setOnClickListener(this)
        // Only the about rows that are visible whatever the login state are wired here; the
        // account, security and sign-out rows get their listeners in the show methods called from
        // onStart.
        findViewById<LinearLayout>(R.id.about_block_card_view_to_faq_section).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.about_block_card_view_terms_and_conditions_section).setOnClickListener(this)


        // Setting isChecked in code also fires onCheckedChanged when the value actually changes,
        // so onResume detaches the listener while it updates the switch.
        findViewById<SwitchCompat>(R.id.preferences_block_card_view_message_notification_switch).setOnCheckedChangeListener(this)

        // Selected nav view menu item
        setActive(BaseMainActivity.SETTINGS_MENU_ITEM_ID)

        // version
        findViewById<TextView>(R.id.app_version_section_text_view).text = getString(R.string.version) + " " + mApp.versionName + " (" + mApp.versionCode + ")"
        // Tapping the version repeatedly reveals the market the build targets
        findViewById<TextView>(R.id.app_version_section_text_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Trace: taps 1 to 7 raise the counter from 0 to 7; tap 8 finds 7 >= 7, resets it
                // to 0 and shows the toast, and the cycle restarts.
                if (clicksToRevealMarket >= CLICKS_TO_REVEAL_MARKET) {
                    clicksToRevealMarket = 0
                    UiUtil.toast(this@SettingsMainActivity, "Build for BaiduMobileAssistant")
                } else {
                    clicksToRevealMarket += 1
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Hide Notification Alert
        mSystemNotificationSettingsDialog.dismiss()

        // Login state is read on every start, so signing in or out elsewhere and coming back
        // re-shows or hides these blocks; each show method attaches row listeners only for a
        // logged-in user.
        showAccount(mApp.isUserLoggedIn())
        showSecurity(mApp.isUserLoggedIn())
        // The constant false keeps this row hidden whatever the login state.
        showShakeToPay(false) // Hide shake to pay
        showSignout(mApp.isUserLoggedIn())

        // Selected nav view menu item
        setMenuItemActive(BaseMainActivity.SETTINGS_MENU_ITEM_ID)
    }

    override fun onResume() {
        super.onResume()

        // Push notification switch button
        val notificationSwitch = findViewById<SwitchCompat>(R.id.preferences_block_card_view_message_notification_switch)
        notificationSwitch.setOnCheckedChangeListener(null)
        // On only when the system allows this app's notifications and the app preference is set;
        // e.g. a stored preference of true with notifications blocked in system settings shows as
        // off.
        notificationSwitch.isChecked = mApp.notificationManager.areNotificationsEnabled() && mApp.isNotificationEnabled()
        notificationSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Single dispatcher for every row registered with this; an id with no branch does nothing. The
     * account, security and sign-out branches can only fire after onStart has attached their
     * listeners.
     */
    override fun onClick(v: View) {
        val i: Intent

        when (v.id) {
            R.id.account_block_card_view_to_contact_linear_layout -> {
                i = Intent(this, SettingsContactActivity::class.java)
                startActivity(i)
            }

            R.id.account_block_card_view_to_change_password_linear_layout -> {
                i = Intent(this, SettingsChangePasswordActivity::class.java)
                startActivity(i)
            }

            R.id.security_block_passcode_lock_linear_layout -> {
                startActivity(Intent(this, SettingsSecurityActivity::class.java))
            }

            R.id.about_block_card_view_terms_and_conditions_section -> {
                i = Intent(this, SettingsTermsOfUseActivity::class.java)
                startActivity(i)
            }

            R.id.about_block_card_view_to_faq_section -> {
                i = Intent(this, FaqActivity::class.java)
                startActivity(i)
            }


            R.id.about_block_card_view_to_privacy_policy_section -> {
                startActivity(Intent(this, SettingsMsrTermsAndConditionsActivity::class.java))
            }

            R.id.about_block_card_view_sign_out_section -> {
                 // Asks for confirmation first; only the positive button logs out and then goes to
                 // the home landing screen, and nothing else runs on cancel.
                 MaterialDialog.Builder(this)
                    .title(mApp.getString(R.string.sign_out))
                    .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                    .content(mApp.getString(R.string.sign_out_confirm_text))
                    .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .positiveText(mApp.getString(R.string.s_signout_no_space))
                    .negativeText(mApp.getString(R.string.s_cancel))
                    .onPositive { _, _ ->
                        mApp.logout()
                        toHomeLanding()
                    }
                    .show()

            }


        }
    }

    /**
     * Runs on user toggles and whenever the reset below changes the value, but not during
     * onResume, which detaches this listener first. With system notifications allowed, the new
     * value becomes the app preference. Otherwise the stored preference is left unchanged, the
     * switch is forced off and the alert is shown.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (mApp.notificationManager.areNotificationsEnabled()) {
            mApp.setNotificationEnabled(isChecked)
        } else {
            findViewById<SwitchCompat>(R.id.preferences_block_card_view_message_notification_switch).isChecked = false

            // Show Notification Alert to guide user to Enable Push Notification
            mSystemNotificationSettingsDialog.show()
        }
    }

    /**
     * Header and card are hidden together, so a logged-out user sees neither; listeners from an
     * earlier logged-in start stay attached, but GONE rows take no clicks.
     */
    private fun showAccount(isUserLoggedIn: Boolean) {
        findViewById<TextView>(R.id.account_block_header_text_view).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
        findViewById<CardView>(R.id.account_block_card_view).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE

        if (isUserLoggedIn) {
            findViewById<LinearLayout>(R.id.account_block_card_view_to_contact_linear_layout).setOnClickListener(this)
            findViewById<LinearLayout>(R.id.account_block_card_view_to_change_password_linear_layout).setOnClickListener(this)
        }
    }

    private fun showSecurity(isUserLoggedIn: Boolean) {
        findViewById<TextView>(R.id.security_block_header_text_view).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
        findViewById<CardView>(R.id.security_block_card_view).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE

        if (isUserLoggedIn) {
            // Set the status of passcode lock
            val status = if (mApp.hasPasscode()) getString(R.string.on) else getString(R.string.off)
            setPasscodeLockStatus(status)

            findViewById<LinearLayout>(R.id.security_block_passcode_lock_linear_layout).setOnClickListener(this)
        }
    }

    private fun showPreferences(isUserLoggedIn: Boolean) {
        findViewById<CardView>(R.id.preferences_block_card_view).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
    }

    private fun showShakeToPay(isUserLoggedIn: Boolean) {
        findViewById<LinearLayout>(R.id.preferences_block_card_view_shake_to_pay_section).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
    }

    /**
     * Same pattern as the account block: the sign-out row is visible and clickable only when
     * logged in.
     */
    private fun showSignout(isUserLoggedIn: Boolean) {
        findViewById<LinearLayout>(R.id.about_block_card_view_sign_out_section).visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE

        if (isUserLoggedIn)
            findViewById<LinearLayout>(R.id.about_block_card_view_sign_out_section).setOnClickListener(this)
    }

    private fun setPasscodeLockStatus(status: String) {
        findViewById<TextView>(R.id.security_block_passcode_lock_status_text_view).text = status
    }
}
