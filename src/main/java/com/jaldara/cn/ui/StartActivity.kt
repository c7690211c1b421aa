/*
 * Sends the user to one of three screens depending on whether user preferences exist and whether
 * the user is logged in. It also forwards notification or update data from the launching intent,
 * and then finishes itself. onCreate initialises the API manager once before routing. onNewIntent
 * reroutes with the newly delivered intent. Both paths meet in handleIntent, which builds the
 * target intent, copies the relevant extras into it, starts it and closes this activity.
 */
package com.jaldara.cn.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.utils.LogUtil
import com.jaldara.cn.ui.home.HomeLandingMainActivity
import com.jaldara.cn.ui.home.HomeMainActivity

class StartActivity: AppCompatActivity() {
    /**
     * Resolved on first use. The cast throws if the running application object is of another
     * class.
     */
    val mApp by lazy {  application as StarbucksApplication }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_activity)

        MsrApiManager.INSTANCE.init(mApp)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // With preferences and logged in, go to HomeMainActivity; with preferences but logged out,
        // go to HomeLandingMainActivity; without preferences, go to PassCodeActivity.
        val i: Intent = when {
            mApp.hasUserPrefs() -> when {
                mApp.isUserLoggedIn() -> Intent(this, HomeMainActivity::class.java)
                else -> Intent(this, HomeLandingMainActivity::class.java)
            }
            else -> Intent(this, PassCodeActivity::class.java)
        }

        // Only the passcode route receives these extras: this class's name as the target and the
        // open-user-preferences action.
        if (!mApp.hasUserPrefs()) {
            i.putExtra(PassCodeActivity.KEY_TARGET_CLASS_NAME, javaClass.name)
            i.putExtra("do", PassCodeActivity.Companion.DO_OPEN_USER_PREFERENCES)
        }

        // isNullOrBlank treats missing extras, a missing key and a whitespace-only templateId
        // alike, so any of these falls through to the update check instead.
        if (!intent?.extras?.getString("templateId").isNullOrBlank()) {
            LogUtil.d("StartActivity", intent?.extras?.getString("templateId").toString() )
            // Logged-out users neither get the notification data forwarded nor generate the
            // analytics event, but the extras are still stripped below.
            if ( mApp.isUserLoggedIn() ) {
                // getLong yields 0 when no timestamp extra is present.
                i.putExtra("timestamp", intent?.extras!!.getLong("timestamp"))
                i.putExtra("templateId", intent?.extras!!.getString("templateId"))

                val templateVars = intent?.extras?.getString("templateVars") ?: "{}"
                i.putExtra("templateVars", templateVars)

                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_MSR life cycle")
                        .setAction("notification opened")
                        .setLabel("notification " + intent?.extras!!.getString("templateId") + " opened")
                        .build())
            }

            // These extras are removed from the incoming intent in every notification case, logged
            // in or not.
            intent?.removeExtra("timestamp")
            intent?.removeExtra("templateId")
            intent?.removeExtra("templateVars")
            LogUtil.d("StartActivity after remove", intent?.extras?.getString("templateId").toString())

            mApp.notificationManager.cancelAll()
        } else {
            // Update flags are only forwarded when no templateId was present; a missing flag
            // counts as false.
            val hasUpdate: Boolean = intent?.extras?.getBoolean("newVersionAvailable") ?: false
            if (hasUpdate) {
                val message = intent?.extras?.getString("newVersionMessage")
                i.putExtra("newVersionMessage", message)
                i.putExtra("newVersionAvailable", true)
            }
        }

        startActivity(i)
        // Finishing removes this activity from the back stack, so Back from the target screen does
        // not return here.
        finish()
    }
}
