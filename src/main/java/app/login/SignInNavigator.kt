/*
 * Declares the sign-in navigation contract obtained through ServiceLocator, as DeepLinkHandler
 * does under "LoginService". It covers building sign-in intents, starting sign-in, verification
 * and SSO flows, and reaching sign-out and device-token cleanup.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

interface SignInNavigator {
    fun launch(signInType: SignInType, context: Context, options: ActivityOptionsCompat)
    fun startSignOutJob()
    fun clearDeviceToken()
    /**
     * signInType defaults to null, which SignInNavigatorImpl passes straight to
     * SignInActivity.createIntent.
     */
    fun getSignInIntent(context: Context, signInType : SignInType? = null): Intent
    fun getSignInIntentWithDeepLink(context: Context, goto: GotoTarget, successDeepLink: String): Intent
    fun getSetPasswordFragment(setType: String): Fragment
    fun gotoSecurityVerification(activity: Activity,
                                 identifyToken: String,
                                 phone: String?,
                                 sign: String?,
                                 userName: String,
                                 passWord: String,
                                 goto: String,
                                 signInType : SignInType)

     /**
      * Results arrive only through the callbacks: success brings a raw info map, and failure
      * brings an error code and a raw string.
      */
     fun  authSso(activity: Activity,
            site : String,
            successCallback: (site: String, ssoInfoRaw: MutableMap<Any?, Any?>) -> Unit,
            failureCallback: (site: String, errorCode: Int,  ssoInfoRaw: String) -> Unit)

    fun getFingerprintTurnOnActivityIntent(context: Context): Intent
}
