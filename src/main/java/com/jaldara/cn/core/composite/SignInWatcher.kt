/*
 * Default sign-in gate for activities. When the app has no signed-in user, the given intent is
 * retargeted to the sign-in screen and carries its original target class name as an extra. The
 * current activity then finishes, and the method returns false.
 */
package com.jaldara.cn.core.composite

import android.content.Intent

import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.signIn.SignInActivity

interface SignInWatcher {
    fun ensuredSignedIn(intent: Intent): Boolean {
        val app = MobileApp.instance()
        if (!app.isSignedIn()) {
            // This only works when the implementer is a BaseActivity, because otherwise the cast
            // throws.
            val activity = this as BaseActivity
            // The intent must be explicit, since a null component throws here.
            intent.putExtra(KEY_DIST_COMPONENT_CLASS_NAME, intent.component!!.className)
            intent.setClassName(activity, SignInActivity::class.java.name)
            activity.startActivity(intent)
            activity.finish()
        }
        return app.isSignedIn()
    }
    companion object {
        val KEY_DIST_COMPONENT_CLASS_NAME = "KEY_DIST_COMPONENT_CLASS_NAME"
    }
}
