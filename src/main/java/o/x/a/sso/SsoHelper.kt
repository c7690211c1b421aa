/*
 * Runs an Alipay authorization in the background and reports the outcome through one of two
 * callbacks, each tagged with the caller's site string. The init methods only write log lines.
 * initAuth calls the Taobao step and then the Alipay step.
 */
package o.x.a.sso

import android.app.Activity
import android.app.Application
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.AuthTask
import app.logging.Logger
import app.pickup.settings.AuthResult
import app.pickup.settings.AuthSigner
import com.jaldara.cn.baselib.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SsoHelper {
    fun authSso(
        activity: Activity,
        site: String,
        successCallback: (String, MutableMap<Any?, Any?>) -> Unit,
        failureCallback: (String, Int, String) -> Unit
    ) {
        // When the activity is not a BaseActivity, nothing runs, and neither callback is ever
        // invoked.
        if (activity is BaseActivity) {
            // All of the work, including both callbacks, runs on Dispatchers.IO, so callers must
            // switch threads before touching views. The job is cancelled with the activity's
            // lifecycle, which can also leave both callbacks uncalled.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val appId: String = "ALIPAY_APP_ID_PLACEHOLDER"
                val pid = "ALIPAY_PID_PLACEHOLDER"
                // The current epoch milliseconds, for example "1700000000000", serve as the target
                // id, so calls made in different milliseconds get different ids.
                val targetId = System.currentTimeMillis().toString()
                val bizParams = AuthSigner.buildParams(pid, appId, targetId)
                // Signing must follow buildParams, because sign receives the built parameter
                // string and its output is what authV2 gets.
                val params = AuthSigner.sign(bizParams)
                val authResult =
                    AuthResult(
                        AuthTask(activity).authV2(params, false),
                        true
                    )
                if (authResult.isSuccess()) {
                    // On success the auth code is the only entry in the map, under the key
                    // "authCode".
                    successCallback(site, mutableMapOf<Any?, Any?>("authCode" to authResult.authCode()))
                } else {
                    // The failure code is always 0, so callers can only tell failures apart by the
                    // message.
                    failureCallback(site, 0, authResult.errorMessage())
                }
            }
        }
    }

    fun initAliPayLogin() {
        Logger.baseInfo("initAliPayAuthLogin")
    }

    /**
     * Runs the Taobao step before the Alipay step, and both only log.
     */
    fun initAuth(app: Application) {
        initTaoBao(app)
        initAliPayLogin()
    }

    fun initTaoBao(application: Application) {
        Logger.baseInfo("initTaoBaoAuthLogin")
    }
}
