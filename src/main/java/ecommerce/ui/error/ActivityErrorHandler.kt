/*
 * Activity extensions that launch sign-in and show one-button error alerts. The sign-in navigator
 * is looked up at run time by class and key. Both dialog helpers can close the activity when the
 * button is pressed.
 */
package ecommerce.ui.error

import android.app.Activity
import androidx.core.content.ContextCompat
import app.login.SignInNavigator
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import app.shared.service.locator.ServiceLocator

/**
 * If the locator returns null, the call does nothing and no activity starts.
 */
fun Activity.openLogin(deepLink: String) {
    (ServiceLocator.get(SignInNavigator::class.java, "LoginService") as SignInNavigator?)?.let { signInNav ->
        signInNav.getSignInIntent(this).let { intent ->
            ContextCompat.startActivity(this, intent, null)
        }
    }
}

fun Activity.handleError( message: String = "",  failureCloseActivity: Boolean = false) {
    AppAlertDialog(this){
        // The message is appended directly after the generic unknown-error text, so the default
        // empty message leaves that text alone.
        title = this@handleError.getString (R.string.e_commerce_unknown_error) + message
        positiveRes = R.string.e_commerce_got_it
        onPositiveClick = {
            if (failureCloseActivity) finish()
        }
    }
}

fun Activity.handleFailure(message: String?, failureCloseActivity: Boolean = false){
    // A null message falls back to the generic dialog and keeps the same close behaviour.
    if (message == null) handleError(failureCloseActivity = failureCloseActivity)
    else {
        AppAlertDialog(this){
            title = message
            positiveRes = R.string.e_commerce_got_it
            onPositiveClick = {
                if (failureCloseActivity) finish()
            }
        }
    }
}
