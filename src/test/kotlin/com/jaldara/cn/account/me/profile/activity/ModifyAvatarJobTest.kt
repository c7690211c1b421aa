/*
 * Walks the avatar change from the profile editor to the server's upload. It first fetches the
 * provisions, then opens the editor through its deep link. Tapping the avatar row starts
 * ModifyAvatarActivity for a result, and that activity is built from the recorded intent. Inside
 * it, "modify" shows the chooser fragment in its navigation host, and the library option opens a
 * bottom sheet listing the server's avatars. The second avatar is picked and confirmed. The test
 * then waits for the screen to finish and checks its result code, its toast and the single upload
 * body.
 */
package com.jaldara.cn.account.me.profile.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.fragment.AvatarListBottomSheetDialogFragment
import com.jaldara.cn.account.me.profile.fragment.ChooseAvatarFragment
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.provision.ProvisionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * Choosing an avatar from the profile editor: its avatar row opens ModifyAvatarActivity, whose
 * navigation graph shows the preview; with the server's avatar-upload toggle on, "modify" opens the
 * graph's chooser sheet, whose avatar-library option lists the server's avatars; the one chosen is
 * posted, after which the screen closes with a result the editor takes as a change.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyAvatarJobTest {

    /**
     * Fresh per test: started in setUp, stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // A non-empty access token makes the session count as signed in for the editor and the
        // upload.
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Runs main-looper tasks and sleeps 20 ms per pass until the condition holds or 20 s pass; it
     * does not fail on timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, in child order: the view itself wins if it matches, otherwise the first match
     * among its descendants. The result is null when nothing matches, and only ViewGroups are
     * descended into.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    @Test
    fun avatarChosenFromTheListIsPosted() {
        // The provisions (the avatar-upload toggle among them), as the app fetches them after a sign-in.
        runBlocking { ProvisionManager.INSTANCE.fetchAllProvisions() }
        // The link only records a start of the editor on the application; the editor is built from
        // that intent next.
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-edit"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = Robolectric.buildActivity(RevampProfileEditorActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The avatar row starts its screen for a result, so the intent is read from the editor's
        // shadow, not the application's.
        editor.findViewById<View>(R.id.edit_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(ModifyAvatarActivity::class.java.name, started.component?.className)
        // Built from the recorded intent so it receives the editor's extras; the result code is
        // checked on it at the end.
        val screen = Robolectric.buildActivity(ModifyAvatarActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        screen.findViewById<View>(R.id.modify_avatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chooser is a child of the navigation host, not of the activity's own fragment
        // manager.
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val chooser = host.childFragmentManager.fragments.filterIsInstance<ChooseAvatarFragment>().single()
        chooser.requireView().findViewById<View>(R.id.choose_from_avatar_library).performClick()
        // The sheet is added to the activity's fragment manager, after the chooser's tap has been
        // processed.
        idleUntil { screen.supportFragmentManager.fragments.any { it is AvatarListBottomSheetDialogFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<AvatarListBottomSheetDialogFragment>().single()
        // Another idle lets the list lay out its rows; findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val page = find(sheet.requireView()) { it is RecyclerView } as RecyclerView
        // Three avatars are expected from the server's list.
        assertEquals(3, page.adapter!!.itemCount)
        // Position 1 is the second avatar; the upload checked below is expected to carry its id.
        page.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.avatar).performClick()
        sheet.requireView().findViewById<View>(R.id.finish).performClick()

        // The screen finishes only after the upload is answered, so its finishing is polled for.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(screen.getString(R.string.account_modify_avatar_success), ShadowToast.getTextOfLatestToast())
        // Collects every body posted to a path ending in the avatar-update endpoint; single()
        // fails on zero bodies or more than one.
        val update = server.posted.filterKeys { it.endsWith("/app-bff-api/auth/user/avatar/update") }.values.flatten().single()
        // The body is the failure message, so a mismatch shows what was posted.
        assertTrue(update, update.contains("\"avatar\":\"AV-102\"") && update.contains("\"type\":0"))
    }
}
