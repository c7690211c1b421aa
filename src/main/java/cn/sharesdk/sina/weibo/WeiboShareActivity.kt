package cn.sharesdk.sina.weibo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import share.weibo.SinaWeibo

@NBSInstrumented
class WeiboShareActivity : Activity() {
    companion object {
        var shareCallback: SinaWeibo? = null

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, WeiboShareActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(WeiboShareActivity::class.java.getName())
        super.onCreate(savedInstanceState)

        try {
            shareCallback!!.doActualShare(this)
        } catch (e: Exception) {
            shareCallback?.notifyListener(null)
            finish()
        }

        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        shareCallback?.handleResponse(data)

        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(Integer.valueOf(keyCode), WeiboShareActivity::class.java.getName());
        return super.onKeyDown(keyCode, event);
    }

    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(WeiboShareActivity::class.java.getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(WeiboShareActivity::class.java.getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(WeiboShareActivity::class.java.getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(WeiboShareActivity::class.java.getName());
        super.onStop();
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
