package app.start

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.core.MainApplication
import com.amap.api.location.AMapLocation
import com.jaldara.cn.account.common.service.CardsWorker
import com.jaldara.cn.login.R
import com.jaldara.cn.mop.R as MopR
import com.jaldara.cn.mop.ui.stores.PickupStoreSelectionDialogFragment
import com.jaldara.cn.ui.signIn.SignInFragment
import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment
import com.jaldara.uikit.widget.SBTextInputLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a start, as Android does it, for the start command (StartMain) and the tests that
 * start the program as it does: the content providers that the manifest declares are created when the
 * app starts, then the launcher opens. With a link or a sign-in, the terms are agreed on the launcher's
 * dialog first, as a new user does, and the device's position reaches the app as the location SDK
 * reports a fix; with a sign-in (user name:password), the member signs in on the sign-in link's
 * user-name page as a user would (answering not now when asked to turn on notifications); then the
 * link goes to the activity that the manifest names for it. Where that screen opens the pickup store
 * choice (a pickup link that names no store), the member picks the nearest store listed and orders now.
 * Screens that are started are followed (up to five); what happens goes to report.
 */
class AppHost(val report: StringBuilder = StringBuilder()) {

    val app = RuntimeEnvironment.getApplication()!!

    /** The start; returns the last screen opened. */
    fun start(link: String?, signIn: String?): Activity? {
        createProviders()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) report.append("no launcher activity in the manifest\n")
        var activity = follow(launch)
        if (link.isNullOrBlank() && signIn.isNullOrBlank()) return activity
        agreeTerms(activity)
        locate()
        if (!signIn.isNullOrBlank()) activity = signIn(signIn.substringBefore(':'), signIn.substringAfter(':')) ?: activity
        if (!link.isNullOrBlank()) activity = open(link)?.let { chooseStore(it) } ?: activity
        return activity
    }

    /**
     * On the pickup store choice over activity, the member picks the nearest store listed and orders now;
     * returns the screen that the choice leads to.
     */
    private fun chooseStore(activity: Activity): Activity {
        val choice = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<PickupStoreSelectionDialogFragment>()?.singleOrNull() ?: return activity
        val deadline = System.currentTimeMillis() + 10_000
        var nearest: View? = null
        while (nearest == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            nearest = choice.binding.viewPager.findViewById<RecyclerView>(MopR.id.recyclerview_nearby)?.getChildAt(0)
            Thread.sleep(50)
        }
        if (nearest == null) {
            report.append("the store choice lists no store\n")
            return activity
        }
        report.append("chooses \"${nearest.findViewById<TextView>(MopR.id.storeView).text}\" and orders now\n")
        nearest.performClick()
        choice.binding.pageTitleView.performClick()
        settle()
        return follow(shadowOf(activity).nextStartedActivity) ?: activity
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    private fun createProviders() {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            report.append("creates provider ${info.name}\n")
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    private fun agreeTerms(activity: Activity?) {
        val agree = app.getString(com.jaldara.cn.R.string.privacy_agree)
        val button = dialogsOver(activity).firstNotNullOfOrNull { find(it.window!!.decorView, agree) } ?: return
        report.append("agrees: \"$agree\"\n")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { report.append("  (it starts ${it.component?.className})\n") }
    }

    /** The device's fix (Shanghai, by the Riverside stores of the stand-in's data). */
    private fun locate() {
        MainApplication.instance.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = LATITUDE
            longitude = LONGITUDE
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in on the user-name page of the sign-in link's screen; returns the screen it leads to. */
    private fun signIn(name: String, password: String): Activity? {
        val screen = open("sbuxcn://login-register") as? FragmentActivity
        val signIn = screen?.supportFragmentManager?.fragments?.filterIsInstance<SignInFragment>()?.singleOrNull()
        if (screen == null || signIn == null) {
            report.append("no sign-in screen\n")
            return screen
        }
        // The app bar's switch to the user-name page.
        find(signIn.requireView(), app.getString(R.string.account_login_with_user))?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = signIn.childFragmentManager.fragments.filterIsInstance<SignInWithUserNameFragment>().single().requireView()
        page.findViewById<SBTextInputLayout>(R.id.account_input_layout).editText.setText(name)
        page.findViewById<SBTextInputLayout>(R.id.password_input_layout).editText.setText(password)
        page.findViewById<CheckBox>(R.id.terms_checkbox).let { if (!it.isChecked) it.performClick() }
        page.findViewById<View>(R.id.login_button).performClick()
        report.append("signs in as $name\n")
        // A member with stars is asked to turn on notifications first: the member answers not now.
        val notNow = app.getString(R.string.login_enable_subscribe_dialog_positive)
        val deadline = System.currentTimeMillis() + 20_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            dialogsOver(screen).firstNotNullOfOrNull { find(it.window!!.decorView, notNow) }?.let {
                report.append("  answers: \"$notNow\"\n")
                it.performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The sign-in syncs the member's cards in the background: the card screens read what it caches.
        val cardSync = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfosByTag(CardsWorker::class.java.name).get().any { !it.state.isFinished } &&
            System.currentTimeMillis() < cardSync) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        if (!MainApplication.instance.hasSessionToken()) report.append("  not signed in\n")
        if (!screen.isFinishing) {
            report.append("  the sign-in screen stays open\n")
            return screen
        }
        return follow(shadowOf(screen).nextStartedActivity)
    }

    private fun open(link: String) = follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))

    /** Opens the activity that the manifest names for intent and the ones it starts (up to five). */
    private fun follow(first: Intent?): Activity? {
        var intent = first
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info == null) {
                report.append("no activity in the manifest for $intent\n")
                break
            }
            report.append("opens ${info.name}\n")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup().get()
            settle()
            intent = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    /** The screen's requests are answered on other threads: their results are let in for a while. */
    private fun settle() = repeat(SETTLE_STEPS) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** The dialogs of activity that are showing, oldest first. */
    fun dialogsOver(activity: Activity?): List<Dialog> = ShadowDialog.getShownDialogs().filter {
        var context = it.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        it.isShowing && context === activity
    }

    /** The shown view under view whose text is text. */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        private const val SETTLE_STEPS = 40
        const val LATITUDE = 31.2318
        const val LONGITUDE = 121.4748
    }
}
