/*
 * Implements SignInNavigator by building intents for the sign-in, security-verification,
 * fingerprint and scan screens, starting several with a slide-in/slide-out animation. Sign-in
 * intents carry either "goto" and "next_operation" extras or a sign-in type. Security verification
 * passes its credentials as namespaced extras. Job and repository actions go to LoginModule's
 * registered instance or to SignInJobLauncher. SSO and fingerprint state go to SsoHelper and
 * StateHolder.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import o.x.a.sso.SsoHelper
import app.sso.security.fingerprint.StateHolder
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.account.SetPasswordFragment
import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity
import com.jaldara.nuwa.router.annotation.RouterService
import java.time.LocalDateTime

@RouterService
class SignInNavigatorImpl : SignInNavigator{
    override fun getFingerprintTurnOnActivityIntent(context: Context): Intent {
        return Intent(context, FingerprintTurnOnActivity::class.java)
    }

    override fun authSso(
        activity: Activity,
        site: String,
        successCallback: (site: String, ssoInfoRaw: MutableMap<Any?, Any?>) -> Unit,
        failureCallback: (site: String, errorCode: Int, ssoInfoRaw: String) -> Unit
    ) {
        // The callbacks are passed to SsoHelper unchanged.
        SsoHelper.authSso(activity, site, successCallback, failureCallback)
    }

    override fun gotoSecurityVerification(
        activity: Activity,
        identifyToken: String,
        phone: String?,
        sign: String?,
        userName: String,
        passWord: String,
        goto: String,
        signInType : SignInType
    ) {
        val intent = Intent(activity, SecurityVerificationActivity::class.java).apply {
            // signInType travels here as a Serializable enum, unlike launch, which sends its
            // ordinal. A null phone or sign becomes an empty string.
            putExtra("SecurityVerificationActivity.key", signInType)
            putExtra("SecurityVerificationActivity.token", identifyToken)
            putExtra("SecurityVerificationActivity.phone", phone ?: "")
            putExtra("SecurityVerificationActivity.sign", sign ?: "")
            putExtra("SecurityVerificationActivity.password", passWord)
            putExtra("SecurityVerificationActivity.username", userName)
            putExtra("SecurityVerificationActivity.extra.goto.key", goto)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in, R.anim.slide_out)
        // Request code 0 returns the verification result to the calling activity's
        // onActivityResult.
        ActivityCompat.startActivityForResult(activity, intent, 0, options.toBundle())
    }

    override fun getSetPasswordFragment(setType: String): Fragment {
        return SetPasswordFragment.newInstance(null, type = setType)
    }

    /**
     * Sets the same extras as the private getSignInIntent, but accepts any Context rather than an
     * Activity.
     */
    override fun getSignInIntentWithDeepLink(context: Context, goto: GotoTarget, successDeepLink: String): Intent {
        return Intent(context, SignInActivity::class.java).apply {
            putExtra("goto",goto.name)
            putExtra("next_operation", successDeepLink)
        }
    }

    private fun getSignInIntent(activity: Activity, target: GotoTarget, deepLink: String): Intent {
        return Intent(activity, SignInActivity::class.java).apply {
            putExtra("goto",target.name)
            putExtra("next_operation", deepLink)
        }
    }

    /**
     * Starts sign-in with the slide animation. nextOperation becomes the "next_operation" extra.
     */
    fun goToSignInActivity(activity: Activity, goto: GotoTarget, nextOperation: String) {
        val intent = getSignInIntent(activity, goto, nextOperation)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity,
                R.anim.slide_in, R.anim.slide_out)
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }
    override fun launch(signInType: SignInType, context: Context, options: ActivityOptionsCompat) {
        val intent = Intent(context, SignInActivity::class.java)
        // The type is sent as its ordinal, so reordering SignInType changes the number
        // SignInActivity receives.
        intent.putExtra("SignInActivity.type.key", signInType.ordinal)
        // Transition options are applied only when the context is a lifecycle owner that is at
        // least RESUMED. Otherwise the activity starts with no options.
        if (context is LifecycleOwner &&
            context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val optionsBundle = options.toBundle()
            ContextCompat.startActivity(context, intent, optionsBundle)
        } else {
            ContextCompat.startActivity(context, intent, null)
        }
    }

    fun getScanSignInActivityIntent(context: Context): Intent {
        return Intent(context, ScanSignInActivity::class.java)
    }

    fun startSignInJob() {
        SignInJobLauncher.enqueueSignInJob()
    }

    override fun startSignOutJob() {
        // Delegates to the LoginModule found through ServiceLocator, whose job copies the current
        // session token.
        LoginModule.getInstance().startSignOutJob()
    }

    override fun clearDeviceToken() {
        // Device-token cleanup lives in LoginModule's Hilt-provided SignInRepository, which is
        // created on first use.
        LoginModule.getInstance().signInRepository.clearDeviceToken()
    }

    override fun getSignInIntent(context: Context, signInType : SignInType?): Intent {
        val activity = context as? Activity
        // The override is called only when the context is an Activity. The returned intent targets
        // FROM with the given sign-in type, which may be null.
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        return SignInActivity.createIntent(context, GotoTarget.FROM, signInType, null)
    }

    fun setFingerprintFaliure() {
        // Records the current local time as the fingerprint failure time in StateHolder.
        StateHolder.setFailureTime(LocalDateTime.now())
    }

    fun isInFpActiveState(): Boolean {
        return StateHolder.isInActiveState()
    }
}
