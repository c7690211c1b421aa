/*
 * Receives a deep link intent, rewrites an HTTPS link into a custom-scheme URI and hands it to
 * DeepLinkManager with the EXTERNAL channel. The link is handled against the most recent tracked
 * activity that is not a DeeplinkActivity, so navigation starts from the screen the user came
 * from. The activity then finishes on its first resume. The other lifecycle overrides only wrap
 * the superclass calls in tracing instrumentation.
 */
package com.jaldara.cn.baselib.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import app.account.navigation2.DeepLinkManager
import app.account.navigation2.DeepLinkMatcher
import app.core.MainApplication
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity

@NBSInstrumented
class DeeplinkActivity : BaseActivity() {

    /**
     * Example: a link accepted by hasHttpsScheme with path /store/detail and query id=3 becomes
     * the custom scheme with authority store and query id=3. The host and later path segments are
     * dropped, and an empty path gives an empty authority.
     */
    fun toDeeplinkUri(uri: Uri): Uri =
            if (DeepLinkMatcher.hasHttpsScheme(uri))
                Uri.Builder()
                        .scheme("sbuxcn")
                        .authority(uri.pathSegments?.firstOrNull().orEmpty())
                        .encodedQuery(uri.encodedQuery)
                        .encodedFragment(uri.encodedFragment)
                        .build()
            else
                uri

    /**
     * Scans the newest entries first. An entry whose get() returns null also passes the filter and
     * yields null, so onCreate falls back to this.
     */
    fun findPreviousActivity(): Activity? =
            MainApplication.instance.activityTracker.activities.reversed()
                    .firstOrNull { it.get() !is DeeplinkActivity }
                    ?.get()

    override fun onCreate(savedInstanceState: Bundle?) {

        NBSTraceEngine.startTracing(DeeplinkActivity::class.java.name);
        super.onCreate(savedInstanceState)
        val activity = findPreviousActivity() ?: this
        intent.data?.let {uri ->
            val deeplinkUri = toDeeplinkUri(uri)
            DeepLinkManager.handleDeepLink(activity, deeplinkUri.toString(), DeepLinkChannel.EXTERNAL)
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(DeeplinkActivity::class.java.name);
        super.onResume()
        // Closes the activity every time it is shown, so it never stays on the back stack.
        finish()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        NBSActionInstrumentation.onKeyDownAction(keyCode , DeeplinkActivity::class.java.name);
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {

        NBSAppInstrumentation.activityRestartBeginIns(DeeplinkActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public override fun onStart() {

        NBSApplicationStateMonitor.getInstance().activityStarted(DeeplinkActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }


    public override fun onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(DeeplinkActivity::class.java.name);
        super.onStop()
    }
}
