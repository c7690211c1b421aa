/*
 * A process-wide singleton that passes sign-in, sign-out and expired-token events to registered
 * observers and handlers. launchSignPage stores a one-shot completion callback and a cancel
 * listener. Later, onPostSignIn notifies every sign-in observer, runs that callback and drops the
 * cancel listener. onCancelSignIn runs the cancel listener and drops the callback. Because the
 * observer sets compare lambdas by identity, only the same lambda instance that was added can be
 * removed.
 */
package com.jaldara.cn.baselib.user

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager

object AccountManager {

    private val app = MainApplication.instance
    private val actualTokenHandlers = mutableSetOf<TokenHandler>()
    var signInPageIntent: Intent? = null
    private val signInObservers = mutableSetOf<() -> Unit>()
    private val signOutObservers = mutableSetOf<() -> Unit>()
    private var signInCallback: (() -> Unit)? = null
    private var cancelSignInListener: (() -> Unit)? = null

    /**
     * Posts the work to the main looper so that dispatch runs on the UI thread. When the post
     * runs, it does nothing if the app no longer holds a session token.
     */
    internal fun onAccessTokenExpired() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (!app.hasSessionToken()) return@post
            ModuleLifeCycleManager.getInstance().dispatchOnAccessTokenExpired()
            actualTokenHandlers.forEach {
                it.onAccessTokenExpired()
            }
        }
    }

    fun addSignInObserver(onSignIn: () -> Unit) {
        signInObservers.add(onSignIn)
    }

    fun addSignOutObserver(onSignOut: () -> Unit) {
        signOutObservers.add(onSignOut)
    }

    fun removeSignInObserver(onSignIn: () -> Unit) {
        signInObservers.remove(onSignIn)
    }

    fun removeSignOutObserver(onSignOut: () -> Unit) {
        signOutObservers.remove(onSignOut)
    }

    fun addTokenHandler(tokenHandler: TokenHandler) {
        actualTokenHandlers.add(tokenHandler)
    }

    internal fun launchSignPage(
        activity: FragmentActivity,
        signInListener: () -> Unit,
        cancelSignInListener: () -> Unit = {}
    ) {
        // If no intent is set, no page opens, but the callbacks below are still stored.
        if (signInPageIntent != null) activity.startActivity(signInPageIntent)
        // One-shot callback: clears itself once the sign-in completes.
        this.signInCallback = {
            signInListener()
            this.signInCallback = null
        }
        this.cancelSignInListener = cancelSignInListener
    }

    fun onCancelSignIn() {
        this.cancelSignInListener?.invoke()
        this.signInCallback = null
    }

    fun onPostSignIn() {
        signInObservers.forEach {
            it.invoke()
        }
        signInCallback?.invoke()
        // The cancel listener is cleared without being called, so a later onCancelSignIn does
        // nothing.
        cancelSignInListener = null
    }

    internal fun signOut() {
        signOutObservers.forEach {
            it.invoke()
        }
    }
}
