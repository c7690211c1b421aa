package app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.MainApplication
import com.jaldara.cn.R
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity
import com.jaldara.cn.home.launch.OnBoardingActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.uikit.widget.SBTextInputLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * A first start on a phone of 360x740 dp (1080x2220 px), walked by touch as a new user does: the
 * launcher's terms dialog (agreed), the onboarding that it starts (skipped), the main screen with its
 * home tab, the Star World and "me" tabs, the sign-in screen that the "me" tab opens and its user-name
 * page (where the member signs in), then the order tab and the QR button's screen. Each tap must lead
 * where the code sends it. On each screen, and each dialog over it, every shown control and every shown
 * text must have a size, lie on the screen (unless a parent scrolls it) and be reached by a touch at its
 * middle; the test fails with a list of the faults, each naming the screen, the view's id and its text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneScreensJobTest {

    private val server = StandInServer().start()
    private val host = AppHost()
    private val faults = mutableListOf<String>()

    @After
    fun stopServer() = server.stop()

    @Test
    fun eachScreenNearTheStartIsUsableByTouch() {
        val launcher = host.start(null, null)!!
        val terms = host.dialogsOver(launcher).single().window!!.decorView
        checkScreen("terms dialog", terms)
        touch("terms dialog", terms, host.app.getString(R.string.privacy_agree))
        val guide = opened(launcher, OnBoardingActivity::class.java, "onboarding") ?: return report()
        touch("onboarding", guide.window.decorView, host.app.getString(R.string.skip))
        val main = opened(guide, RevampMainActivity::class.java, "main, home tab") as? RevampMainActivity ?: return report()
        tab(main, R.id.action_obletor, "revamp_obleTor")
        tab(main, R.id.action_mine, "revamp_account")
        tap(main.findViewById(R.id.user_info_login))
        opened(main, SignInActivity::class.java, "sign-in")?.let { signIn(it) }
        tab(main, R.id.action_order, "revamp_order")
        tab(main, R.id.action_home, "revamp_home")
        tap(bottomItem(main, R.id.action_qrcode))
        opened(main, RevampQrcodeActivity::class.java, "QR code")
        report()
    }

    /** On the sign-in screen, switches to the user-name page and signs in there, answering "not now" when asked. */
    private fun signIn(screen: Activity) {
        val root = screen.window.decorView
        touch("sign-in", root, host.app.getString(R.string.account_login_with_user))
        checkScreen("sign-in, user-name page", root)
        (onScreen(root, R.id.account_input_layout) as SBTextInputLayout).editText.setText("coffee_member")
        (onScreen(root, R.id.password_input_layout) as SBTextInputLayout).editText.setText("Secret#123")
        (onScreen(root, R.id.terms_checkbox) as CheckBox).let { if (!it.isChecked) tap(it) }
        settle(root, 1)
        tap(onScreen(root, R.id.login_button))
        val notNow = host.app.getString(R.string.login_enable_subscribe_dialog_positive)
        val deadline = System.currentTimeMillis() + 20_000
        while (!MainApplication.instance.hasSessionToken() && System.currentTimeMillis() < deadline) {
            host.dialogsOver(screen).flatMap { views(it.window!!.decorView) }.firstOrNull { (it as? TextView)?.text == notNow }?.let { tap(it) }
            settle(root, 1)
        }
        if (!MainApplication.instance.hasSessionToken()) faults += "sign-in, user-name page: the member is not signed in"
    }

    /** The shown view with id whose middle is on the screen (the pages of a pager repeat ids). */
    private fun onScreen(root: View, id: Int) = views(root).first { it.id == id && it.isShown && SCREEN.contains(place(it).centerX(), place(it).centerY()) }

    /** Taps a bottom tab of main: its fragment must show. */
    private fun tab(main: RevampMainActivity, item: Int, tag: String) {
        tap(bottomItem(main, item))
        settle(main.window.decorView)
        if (main.supportFragmentManager.findFragmentByTag(tag)?.isVisible != true) faults += "main: tab $tag is not shown"
        else checkScreen("main, tab $tag", main.window.decorView)
    }

    private fun bottomItem(main: Activity, item: Int) = main.findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation).getItemView(item)!!

    /** The activity that from started, checked with its dialogs; null (with a fault) if it started another. */
    private fun opened(from: Activity, type: Class<out Activity>, screen: String): Activity? {
        settle(from.window.decorView)
        val intent = shadowOf(from).nextStartedActivity
        if (intent?.component?.className != type.name) {
            faults += "$screen: not opened (${intent?.component?.className ?: "nothing"} started instead)"
            return null
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(activity.window.decorView)
        checkScreen(screen, activity.window.decorView)
        host.dialogsOver(activity).forEach { checkScreen("$screen, dialog", it.window!!.decorView) }
        return activity
    }

    /** Taps the shown text under root as a finger does, on its middle. */
    private fun touch(screen: String, root: View, text: String) {
        val view = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        if (view == null) faults += "$screen: no \"$text\" to tap" else tap(view)
        settle(root)
    }

    /** Checks the shown views under root; its picture goes to target/phone-screens. */
    private fun checkScreen(screen: String, root: View) {
        File("target/phone-screens").apply { mkdirs() }.resolve("$screen.png").outputStream().use { draw(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (view in views(root).filter { it.isShown && (it.isClickable || it is TextView && it.text.isNotBlank()) }) {
            val place = place(view)
            // in scrolling parents, only the part of the screen that they show counts
            val scrollers = parents(view).filter { scrolls(it) }.toList()
            val shown = Rect(SCREEN).apply { scrollers.forEach { if (!intersect(place(it))) setEmpty() } }
            val hit = hit(root, place.exactCenterX(), place.exactCenterY())
            val fault = when {
                view.width <= 0 || view.height <= 0 -> "${view.width}x${view.height} px"
                scrollers.isEmpty() && !SCREEN.contains(place) -> "off the screen at $place"
                !shown.contains(place.centerX(), place.centerY()) -> null
                hit == null && view.isClickable -> "not reached by a touch at its middle"
                hit != null && hit !== view && hit !in parents(view) && view !in parents(hit) -> "covered by ${name(hit)} \"${label(hit)}\""
                else -> null
            }
            if (fault != null) faults += "$screen: ${name(view)} \"${label(view)}\": $fault"
        }
    }

    private fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The innermost clickable view under x, y of root's window, children searched last-drawn first. */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE || !place(view).contains(x.toInt(), y.toInt())) return null
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
        return children.sortedBy { it.z }.reversed().firstNotNullOfOrNull { hit(it, x, y) } ?: view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun parents(view: View) = generateSequence(view.parent as? View) { it.parent as? View }

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
        view is RecyclerView || view is AbsListView || view is ViewPager

    private fun views(root: View): List<View> = listOf(root) + (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty()

    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun label(view: View): String = (view as? TextView)?.text?.toString()
        ?: views(view).filterIsInstance<TextView>().firstOrNull { it.text.isNotBlank() }?.text?.toString()
        ?: view.contentDescription?.toString().orEmpty()

    /** Lets the screen's requests in, with the phone's clock running and root drawn as a phone draws frames. */
    private fun settle(root: View, steps: Int = 40) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        draw(root)
        Thread.sleep(50)
    }

    private fun draw(root: View) = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    private fun report() {
        val list = faults.distinct().joinToString("\n")
        println("phone screens: ${faults.distinct().size} faults\n$list")
        assertTrue("faults on a 360x740 dp phone:\n$list", faults.isEmpty())
    }

    companion object {
        const val W = 1080
        const val H = 2220
        val SCREEN = Rect(0, 0, W, H)
    }
}
