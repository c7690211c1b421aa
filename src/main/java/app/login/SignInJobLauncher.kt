/*
 * Queues an intent with no extras to SignInJobIntentService under a fixed job id.
 * SignInNavigatorImpl.startSignInJob calls it.
 */
package app.login

import android.content.Intent
import androidx.core.app.JobIntentService
import app.core.MainApplication
import com.jaldara.cn.core.service.SignInJobIntentService

object SignInJobLauncher {
    fun enqueueSignInJob() {
        val siIntent = Intent(MainApplication.instance, SignInJobIntentService::class.java)

        val CHECK_ACTION_ID = 1007
        JobIntentService.enqueueWork(
            MainApplication.instance,
            SignInJobIntentService::class.java,
            CHECK_ACTION_ID,
            siIntent
        )
    }
}
