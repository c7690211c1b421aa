package com.jaldara.cn.account.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.password.ChangePasswordActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.account.common.component.CustomSwitchView
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity
import com.jaldara.cn.account.ui.setting.mobile.ChangeBindMobileActivity
import com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationActivity
import com.jaldara.cn.account.ui.setting.mobile.UpdateMobileActivity
import com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeActivity
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.account.ui.setting.passcode.SvcPassCodeResetActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.account.databinding.SvcPassCodeBinding
import standin.server.PasscodeHandlers
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * Account security that `sbuxcn://account-security` opens for a signed-in member who has a
 * password: its password row opens the change-password screen, a wrong current password shows the
 * server's error, and the right one changes it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityJobTest {

    /**
     * A new server for each test, so SMS codes, posted bodies and passcode state start empty every
     * time.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Set before any screen is built; the tests rely on the screens reading this token from
        // the session.
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms until it holds or 20
     * seconds pass. It returns quietly on timeout, so the assertion that follows is what reports a
     * failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first pre-order search: the given view is tested before its children, and the first
     * match found is returned. For example, a decor view whose second child holds the matching
     * TextView returns that TextView once the first child's subtree yields null; it returns null
     * when nothing matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    @Test
    fun passwordIsChangedWithTheCurrentOneAndAWrongOneShowsTheServersError() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(AccountSecurityActivity::class.java.name, started.component?.className)
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, started).setup().get()
        val row = security.findViewById<TextView>(R.id.setOrModifyPassword)
        // The row only reads Change_password once the member's password state has loaded, so the
        // test waits for that text before tapping the row.
        idleUntil { row.text.toString() == security.getString(R.string.Change_password) }
        assertEquals(security.getString(R.string.Change_password), row.text.toString())

        security.findViewById<View>(R.id.changePasswordLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, opened.component?.className)
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, opened).setup().get()
        val current = change.findViewById<SbuxInputView>(R.id.currentPassInput)
        // The new password is filled first, so each later setInput on the current field
        // re-evaluates the submit button against it.
        change.findViewById<SbuxInputView>(R.id.newPassInput).setInput("Latte#2025")
        val submit = change.findViewById<View>(R.id.frap)

        // A wrong current password that still passes the client's checks, shown by the enabled
        // button; the refusal has to come from the server.
        current.setInput("Mocha#1999")
        assertTrue(submit.isEnabled)
        submit.performClick()
        val refused = change.getString(R.string.err_msr_reset_password_3014)
        // The error text may sit in a view without a known id, so the whole window is searched for
        // a TextView showing the 3014 message.
        idleUntil { find(change.window.decorView) { it is TextView && it.text.toString() == refused } != null }
        assertNotNull(find(change.window.decorView) { it is TextView && it.text.toString() == refused })

        // The same screen is reused: only the current password changes, and this one is accepted
        // by the server.
        current.setInput("Coffee#2024")
        submit.performClick()
        val changed = change.getString(R.string.password_change_succeed)
        idleUntil { ShadowToast.getTextOfLatestToast() == changed }
        assertEquals(changed, ShadowToast.getTextOfLatestToast())
        // After the success toast the change screen finishes itself.
        assertTrue(change.isFinishing)
    }

    /** The new password typed first and the same one then typed as the current: submit stays off. */
    @Test
    fun aNewPasswordThatIsTheCurrentOneCannotBeSubmitted() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        val row = security.findViewById<TextView>(R.id.setOrModifyPassword)
        idleUntil { row.text.toString() == security.getString(R.string.Change_password) }
        security.findViewById<View>(R.id.changePasswordLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java,
            shadowOf(security).nextStartedActivity).setup().get()

        // Typing the new password before the current one makes the equality check run when the
        // current field changes; with both "Latte#2025", submit stays disabled and the rules text
        // is visible.
        change.findViewById<SbuxInputView>(R.id.newPassInput).setInput("Latte#2025")
        change.findViewById<SbuxInputView>(R.id.currentPassInput).setInput("Latte#2025")
        assertFalse(change.findViewById<View>(R.id.frap).isEnabled)
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.change_pwd_rules).visibility)
    }

    /**
     * The bind status that account security opens lists a row per site: Alipay and Taobao (not
     * bound) with their switches off, the member's bound WeChat account (the profile's accounts as
     * the customer sync stores them) behind the "show all" text, then on; Meituan and Amap are not
     * bound, so their rows stay hidden.
     */
    @Test
    fun bindStatusListsTheSitesWithTheMembersBoundAccount() {
        // Runs the customer sync synchronously, so the profile's bound accounts are stored before
        // the bind status screen reads them.
        app.common.CouponRepository.getCustomerDetail().blockingGet()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.accountBindStatus).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(AccountBindStatusActivity::class.java.name, opened.component?.className)
        val status = Robolectric.buildActivity(AccountBindStatusActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // row looks up a site's CustomSwitchView by id, and on reads the SwitchButton inside it.
        fun row(id: Int) = status.findViewById<CustomSwitchView>(id)
        fun on(id: Int) = row(id).findViewById<SwitchButton>(R.id.switchButton).isChecked
        val more = status.findViewById<TextView>(R.id.bind_status_more)
        // The "show all" text becomes visible once the bind data has loaded; the row checks below
        // depend on that wait.
        idleUntil { more.visibility == View.VISIBLE }
        assertTrue(row(R.id.bind_status_alipay).isShown && !on(R.id.bind_status_alipay))
        assertTrue(row(R.id.bind_status_taobao).isShown && !on(R.id.bind_status_taobao))
        // The bound WeChat row is not yet in the view hierarchy, so findViewById returns null
        // rather than a hidden view.
        assertNull("the bound account's row shows before asked", row(R.id.bind_status_weixin))
        assertFalse(row(R.id.bind_status_meituan).isShown)
        assertFalse(row(R.id.bind_status_auto_navi).isShown)

        more.performClick()
        assertTrue(row(R.id.bind_status_weixin).isShown && on(R.id.bind_status_weixin))
        assertFalse(row(R.id.bind_status_meituan).isShown)
    }

    /**
     * The mobile row: the change-mobile screen asks for the code sent to the bound number, then
     * the new number with the code sent to it; the server keeps the posted number and account
     * security shows it.
     */
    @Test
    fun mobileNumberIsChangedWithTheCodesSentToTheOldAndTheNewNumber() {
        // The sync stores the bound mobile 13800138000, which the change screen masks to
        // 138****8000: the first three and last four digits stay.
        app.common.CouponRepository.getCustomerDetail().blockingGet()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.form_mobile).performClick()
        val bind = Robolectric.buildActivity(ChangeBindMobileActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        assertEquals("138****8000", bind.findViewById<TextView>(R.id.tv_phone).text.toString())
        bind.findViewById<View>(R.id.btn_change).performClick()

        val old = Robolectric.buildActivity(OldMobileVerificationActivity::class.java, shadowOf(bind).nextStartedActivity).setup().get()
        // The info text is the pv_t1_0 string formatted with the bound number's last four digits,
        // "8000".
        assertEquals(old.getString(R.string.pv_t1_0, "8000"), old.findViewById<TextView>(R.id.text_info).text.toString())
        // The server records each SMS code by phone number when it is asked for one; the test
        // waits for the code sent to the old number and types it.
        idleUntil { server.smsCodes["13800138000"] != null }
        old.findViewById<SbuxInputView>(R.id.form_code).setInput(server.smsCodes.getValue("13800138000"))
        old.findViewById<View>(R.id.frap).performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with nextStartedActivity.
        idleUntil { shadowOf(old).peekNextStartedActivity() != null }

        val update = Robolectric.buildActivity(UpdateMobileActivity::class.java, shadowOf(old).nextStartedActivity).setup().get()
        update.findViewById<SbuxInputView>(R.id.form_mobile).setInput("13900139000")
        // Tapping resend after typing the new number makes the server send a code to 13900139000,
        // which is then read back the same way.
        update.findViewById<View>(R.id.text_resend).performClick()
        idleUntil { server.smsCodes["13900139000"] != null }
        update.findViewById<SbuxInputView>(R.id.form_code).setInput(server.smsCodes.getValue("13900139000"))
        update.findViewById<View>(R.id.frap).performClick()
        val ok = update.getString(R.string.OK)
        // getLatestDialog is null until a dialog has shown, hence the safe call; the wait ends
        // when a dialog carries an OK text.
        idleUntil { ShadowDialog.getLatestDialog()?.let { d -> find(d.window!!.decorView) { it is TextView && it.text.toString() == ok } } != null }
        // posted maps each request path to its bodies; exactly one path must end with the phone
        // endpoint, and its last body is checked.
        val posted = server.posted.entries.single { it.key.endsWith("/app-bff-api/auth/account/phone") }.value.last()
        // The body is the assertion message, so a failure prints what was actually posted.
        assertTrue(posted, posted.contains("\"cellPhone\":\"13900139000\"") && posted.contains("\"pin\":\""))
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == ok }!!.performClick()
        // Confirming the dialog starts account security again.
        assertEquals(AccountSecurityActivity::class.java.name, shadowOf(update).nextStartedActivity.component?.className)

        // A fresh account security screen, built without the earlier intent, must show the new
        // number masked as 139****9000.
        Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get().let { again ->
            val row = again.findViewById<View>(R.id.form_mobile)
            assertNotNull(find(row) { it is TextView && it.text.toString() == "139****9000" })
        }
    }

    /**
     * The payment passcode row: switched on, the sheet asks for a new passcode twice and the
     * passcode service keeps it; switched off, the sheet's forgotten-passcode link opens the reset
     * screen, whose SMS code gives the sheet that sets the new passcode the service then holds.
     */
    @Test
    fun paymentPasscodeIsSetThenResetWithTheSmsCode() {
        app.common.CouponRepository.getCustomerDetail().blockingGet()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.constraint_pay_pass_code).performClick()
        val screen = Robolectric.buildActivity(PaymentPassCodeActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        val switch = screen.findViewById<SwitchButton>(R.id.secondary_switch)
        // The switch's state is only meaningful once the view model's loading subject reports
        // false.
        idleUntil { screen.viewModel.loadingSubject.value == false }
        assertFalse(switch.isChecked)
        // Waits until the fragment tagged TAG_SVC_PASS_CODE has its view, then returns that view's
        // data binding; the host is the screen or the reset activity.
        fun sheet(host: FragmentActivity): SvcPassCodeBinding {
            idleUntil { host.supportFragmentManager.findFragmentByTag("TAG_SVC_PASS_CODE")?.view != null }
            return DataBindingUtil.getBinding(host.supportFragmentManager.findFragmentByTag("TAG_SVC_PASS_CODE")!!.requireView())!!
        }
        // Enters the code twice, tapping the title after each entry; the action text must read
        // as_s4_0 before the first entry and as_s5_0 before the second. A digit character minus
        // '0' is the key index, so '7' presses numberKey7.
        fun SvcPassCodeBinding.enterTwice(code: String) {
            val keys = listOf(numberKey0, numberKey1, numberKey2, numberKey3, numberKey4, numberKey5, numberKey6, numberKey7, numberKey8, numberKey9)
            assertEquals(root.context.getString(R.string.as_s4_0), actionText.text.toString())
            code.forEach { keys[it - '0'].performClick() }
            titleText.performClick()
            assertEquals(root.context.getString(R.string.as_s5_0), actionText.text.toString())
            code.forEach { keys[it - '0'].performClick() }
            titleText.performClick()
        }
        // The passcode that the server holds for the card stored under "passcode/M1".
        fun held() = (server.state["passcode/M1"] as PasscodeHandlers.Card).passcode

        // Switching on from code opens the passcode sheet on the screen.
        switch.isChecked = true
        sheet(screen).enterTwice("135790")
        // The switch ends up on only after the passcode has been set, so the test waits for it.
        idleUntil { switch.isChecked }
        assertTrue(switch.isChecked)
        assertEquals("135790", held())

        switch.isChecked = false
        // Switching off opens the sheet again; its hint text is the forgotten-passcode link that
        // starts the reset screen.
        sheet(screen).hintText.performClick()
        val reset = Robolectric.buildActivity(SvcPassCodeResetActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The reset screen masks the bound number as "*** **** 8000", keeping only the last four
        // digits.
        assertEquals(reset.getString(R.string.pv_t1_0, "*** **** 8000"), reset.mBinding.errorText.text.toString())
        idleUntil { server.smsCodes["13800138000"] != null }
        reset.mBinding.passCodeInput.setInput(server.smsCodes.getValue("13800138000"))
        reset.mBinding.submitButton.performClick()
        // After the SMS code is submitted, the passcode sheet is hosted by the reset activity
        // rather than by the passcode screen.
        sheet(reset).enterTwice("246802")
        idleUntil { reset.isFinishing }
        assertTrue(reset.isFinishing)
        assertEquals("246802", held())
        // A new passcode screen loads the state again, and its switch shows on.
        Robolectric.buildActivity(PaymentPassCodeActivity::class.java).setup().get().let { again ->
            idleUntil { again.viewModel.loadingSubject.value == false }
            assertTrue(again.findViewById<SwitchButton>(R.id.secondary_switch).isChecked)
        }
    }

    /**
     * The reset sheet still finishes its screen when both are recreated (a rotation) while the
     * new passcode is being entered.
     */
    @Test
    fun resetSheetRecreatedWithItsScreenStillFinishesIt() {
        app.common.CouponRepository.getCustomerDetail().blockingGet()
        // Built directly, without the deep link; the reset screen requests an SMS code for the
        // bound number on its own.
        val controller = Robolectric.buildActivity(SvcPassCodeResetActivity::class.java).setup()
        idleUntil { server.smsCodes["13800138000"] != null }
        controller.get().mBinding.passCodeInput.setInput(server.smsCodes.getValue("13800138000"))
        controller.get().mBinding.submitButton.performClick()
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag("TAG_SVC_PASS_CODE")?.view != null }
        // recreate destroys the activity and its sheet and builds new ones, so the views and the
        // binding are looked up again on the new instance.
        val reset = controller.recreate().get()
        idleUntil { reset.supportFragmentManager.findFragmentByTag("TAG_SVC_PASS_CODE")?.view != null }
        val sheet: SvcPassCodeBinding = DataBindingUtil.getBinding(reset.supportFragmentManager.findFragmentByTag("TAG_SVC_PASS_CODE")!!.requireView())!!
        val keys = with(sheet) { listOf(numberKey0, numberKey1, numberKey2, numberKey3, numberKey4, numberKey5, numberKey6, numberKey7, numberKey8, numberKey9) }
        // The same two entries that enterTwice makes, without its action text checks.
        repeat(2) {
            "246802".forEach { keys[it - '0'].performClick() }
            sheet.titleText.performClick()
        }
        idleUntil { reset.isFinishing }
        assertEquals("246802", (server.state["passcode/M1"] as PasscodeHandlers.Card).passcode)
        assertTrue(reset.isFinishing)
    }

    /** A password field error in the server's details is named as the password, not the gender. */
    @Test
    fun passwordFieldErrorIsNamedPassword() {
        // A details.codes map whose only key is "password"; getFieldErrorsList turns that key into
        // the field name "Password".
        val json = """{"error":{"details":{"codes":{"password":"weak"}}}}"""
        assertEquals("Password", com.jaldara.cn.core.manager.msrapi.Util.getFieldErrorsList(json, MainApplication.instance))
    }
}
