/*
 * Signs the user out on the server with the token passed in the intent extras, then refreshes
 * shortcuts and 2x1 widgets through the login module's home service. onHandleWork blocks its
 * worker thread on the IO dispatcher until logout finishes. Because logout logs failures instead
 * of throwing, the refresh runs whether or not the server call worked.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import app.auth.api.AuthApi
import app.logging.Logger
import app.util3.ApiRequestFactory
import app.login.LoginModule
import com.jaldara.cn.baselib.network.data.isSuccess
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class SignOutJobIntentService : Hilt_SignOutJobIntentService(), CoroutineScope {

    @Inject
    lateinit var gatewayApiService: AuthApi

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onHandleWork(intent: Intent) {

        // A missing or blank token skips both the logout and the refresh.
        val token = intent.extras?.getString("token")?.let { if (it.isNotBlank()) it else null }

        token?.let {
            val auth = ApiRequestFactory.bearerHeader(it)
            runBlocking(coroutineContext) {
                // The lazy async starts only at await, so logout runs to completion before the
                // refresh steps.
                val logout = async(start = CoroutineStart.LAZY) { logout(auth) }
                logout.await()
                LoginModule.getInstance().homeService?.updateShortcuts()
                LoginModule.getInstance().homeService?.update2x1Widgets()
            }
        }

    }

    private suspend fun logout(auth: String) {
        try {
            // retry(3) resubscribes up to three times after errors, which allows at most four
            // attempts; a response that is not a success is only logged.
            val response = gatewayApiService.logout(auth).retry(3).await()
            if (!response.isSuccess()) Logger.error("SignOut logout Error: ${response.message()}")
        } catch (e: Exception) {
            Logger.error("SignOut logout Error: ${e.message}")
        }
    }

}
