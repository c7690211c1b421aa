/*
 * Opens the profile editor through its deep link and checks that each row holds its label. It then
 * edits the nickname: a name with a digit shows the editor's message and disables save, while a
 * valid name is saved and shown once the server answers. Next it opens the birthday sheet, saves
 * its default day and confirms the dialog. The day is checked in two formats: yyyy/MM/dd on screen
 * and MM/dd/yyyy in the posted body. posted() reads every body the server took on the profile
 * patch path, so its count grows by one per accepted save.
 */
package com.jaldara.cn.account.me.profile.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.fragment.ChooseBirthdayDialogFragment
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.input.SbuxInputView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The profile editor that `sbuxcn://account-edit` opens for a signed-in member: a nickname that
 * fails the editor's rule shows its message and cannot be saved; a changed nickname and birthday are
 * posted to the server and shown once it accepts them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorJobTest {

    /**
     * Fresh per test: started in setUp, stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // A non-empty access token makes the session count as signed in.
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Runs main-looper tasks and sleeps 20 ms per pass until the condition holds or 20 s pass; it
     * never fails by itself.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Pre-order search: the view itself if it matches, else the first match found through its
     * children in order, else null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Bodies of all keys ending with the patch path, flattened into one list.
     */
    private fun posted(): List<String> =
        server.posted.filterKeys { it.endsWith("/app-bff-api/auth/customers/update/patch") }.values.flatten()

    @Test
    fun nicknameAndBirthdayArePostedAndShown() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-edit"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The link only records the start; it is checked to be the editor before being built with
        // its extras.
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampProfileEditorActivity::class.java.name, started.component?.className)
        val editor = Robolectric.buildActivity(RevampProfileEditorActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each row holds its label, in words; a tap on the member's nickname opens the nickname editor.
        for ((row, label) in listOf(R.id.edit_photo to R.id.edit_photo_text, R.id.edit_nickname to R.id.edit_nickname_text,
                R.id.edit_gender to R.id.edit_gender_text, R.id.lf_slot_1 to R.id.edit_birthday_text)) {
            // Besides holding words, the label's direct parent must carry the row's id; the
            // birthday row's id is lf_slot_1.
            val text = editor.findViewById<TextView>(label)
            assertTrue(text.text.isNotBlank() && (text.parent as View).id == row)
        }
        // Kept for later: after save, the same view is polled for the new nickname.
        val nickname = editor.findViewById<TextView>(R.id.set_nickname_text)
        assertTrue(nickname.text.isNotBlank())
        (nickname.parent as View).performClick()

        // Nickname: a name with digits is refused with the editor's message.
        shadowOf(Looper.getMainLooper()).idle()
        // Both the input and its save button are looked up in the editor's tree after the nickname
        // row's tap has been processed.
        val input = editor.findViewById<SbuxInputView>(R.id.nickname_editor_input)
        val save = editor.findViewById<View>(R.id.save_button)
        // The digit in this name breaks the editor's rule, so the rule's message must be visible
        // inside the input.
        input.setInput("Lin2")
        val message = editor.getString(R.string.account_profile_editor_wrong_nickname_input)
        assertNotNull(find(input) { it is TextView && it.text.toString() == message && it.isShown })
        // With the message shown, save stays disabled and nothing is posted.
        assertFalse(save.isEnabled)

        // A valid name re-enables save.
        input.setInput("Lin Wei")
        assertTrue(save.isEnabled)
        save.performClick()
        // The shown nickname changes only after the server accepts the patch.
        idleUntil { nickname.text.toString() == "Lin Wei" }
        assertEquals("Lin Wei", nickname.text.toString())
        // single() proves exactly one patch so far, and that it carries the new first name.
        assertTrue(posted().single().contains("\"firstName\":\"Lin Wei\""))

        // Birthday: the picker opens thirty years back; confirming posts that day.
        editor.findViewById<View>(R.id.lf_slot_1).performClick()
        // Lets the birthday sheet be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = editor.supportFragmentManager.fragments.filterIsInstance<ChooseBirthdayDialogFragment>().single()
        // Saving without touching the picker keeps its default day, and a confirm dialog opens.
        sheet.requireView().findViewById<View>(R.id.save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's confirm button is found by its words, since it has no id used here.
        val confirm = editor.getString(R.string.confirm_birthday)
        (find(ShadowDialog.getLatestDialog().window!!.decorView) { it is Button && it.text.toString() == confirm } as Button)
            .performClick()
        // Calendar moves today back 30 years with the same month and day; a run in year Y expects
        // that day in year Y−30.
        val day = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time
        val birthday = editor.findViewById<TextView>(R.id.set_birthday_text)
        // The shown text uses yyyy/MM/dd in Locale.US, so the digits do not depend on the default
        // locale.
        idleUntil { birthday.text.toString() == SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day) }
        assertEquals(SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day), birthday.text.toString())
        // last() takes the latest patch, the birthday one; its date is written MM/dd/yyyy.
        assertTrue(posted().last().contains("\"birthday\":\"${SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day)}\""))
    }
}
