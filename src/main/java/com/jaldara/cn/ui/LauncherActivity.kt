/*
 * Shows a launcher screen with optional splash images, then sends the user either home or to a
 * pass code unlock dialog. onCreate inflates the layout, starts the SplashManager and observes its
 * splash image data to set the background and load up to three image files. The callback handed to
 * SplashManager calls goToHomeOrPassCode, and onPause calls clean on the manager. onResume
 * refreshes partner info when the user is signed in.
 */
package com.jaldara.cn.ui

import androidx.lifecycle.Observer
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import com.securepreferences.SecurePreferences
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.core.manager.splash.SplashManager
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.domain.model.splash.SplashImages
import com.jaldara.cn.ui.widget.ShortcutsHelper
import javax.inject.Inject

class LauncherActivity : BaseActivity(), NavigationProvider, PassCodeWatcher {
    @Inject
    lateinit var accountRepository: IAccountRepository

    private lateinit var mLogo: ImageView



    /**
     * Built on first access, in onCreate. NONE skips synchronization, so it must only be touched
     * from the main thread.
     */
    private val splashManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        SplashManager(this, {
            goToHomeOrPassCode()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch that only brings an existing task to the front finishes here before inflating
        // the layout. The splash manager is never started, and mLogo stays uninitialized.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_launcher)

       // Kept as a field because goToHomeOrPassCode passes it as the transition view to
       // transitToHome.
       mLogo = findViewById<ImageView>(R.id.image_logo)

        ShortcutsHelper.updateShortcuts()

        // Setup splash image
        splashManager.start()

        // The observer is bound to this activity's lifecycle, and a null emission is skipped by
        // the safe call.
        splashManager.splashImage.observe(this, Observer {
            it?.run {
                val images = listOf(top, center, bottom).filter { it.exists() }

                // Set background color from the splash images, if at least one image file exists
                if (images.isNotEmpty()) {
                    // Color.parseColor throws IllegalArgumentException if backgroundColor is not a
                    // recognized color string.
                    findViewById<ConstraintLayout>(R.id.constraintLayout).setBackgroundColor(Color.parseColor(backgroundColor))
                }

                // Each image is loaded only if its file exists, and each goes into its own view. A
                // missing file leaves that view as inflated.
                if (top.exists()) {
                    Picasso.with(this@LauncherActivity)
                            .load(top)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(findViewById<AppCompatImageView>(R.id.launcher_top))
                }

                if (center.exists()) {
                    Picasso.with(this@LauncherActivity)
                            .load(center)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(findViewById<AppCompatImageView>(R.id.image_center_splash))
                }

                if (bottom.exists()) {
                    Picasso.with(this@LauncherActivity)
                            .load(bottom)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(findViewById<AppCompatImageView>(R.id.launcher_bottom))
                }
            }
        })

        initLauncherView()
    }

    private fun initLauncherView() {
        val decorView = window.decorView

        // FULLSCREEN hides the status bar, and LAYOUT_FULLSCREEN lets the content lay out behind
        // it.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onStart() {
        super.onStart()
        lockScreenOnStart(this, true)
    }

    override fun onPause() {
        super.onPause()
        splashManager.clean()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyDisposables.dispose()
    }
    override fun onResume() {
        super.onResume()
        // Posted to the decor view's message queue, so the partner info update runs after onResume
        // returns rather than during it.
        window.decorView.post {
            if (app.isSignedIn) {
                accountRepository.updatePartnerInfo()
            }
        }
    }

    /**
     * If a PassCodeLockDialogFragment is already attached under the tag, nothing happens, so
     * repeated callbacks do not stack dialogs. The dialog is shown under that same tag, which
     * makes this check work. When userSharedReference is a SecurePreferences instance, the code
     * goes straight home; otherwise it shows the unlock dialog with arguments 1 and true.
     */
    fun goToHomeOrPassCode() {
        val oldFragment = supportFragmentManager.findFragmentByTag("TAG_PASS_CODE_LOCK")
        if (oldFragment !is PassCodeLockDialogFragment) {
            if (app.userSharedReference is SecurePreferences) {
                transitToHome(this, mLogo)
            } else {
                // Display pass code unlock dialog
                val frag = PassCodeLockDialogFragment.newInstance(
                                                                    1, true)
                frag.show(supportFragmentManager, "TAG_PASS_CODE_LOCK")
            }
        }
    }

    companion object {
        /**
         * String keys for intent extras; none of them is read within this class.
         */
        const val INTENT_EXTRA_KEY_MSR_TEMPLATE_ID = "templateId"
        const val INTENT_EXTRA_KEY_MSR_TEMPLATE_VARS = "templateVars"
        const val INTENT_EXTRA_KEY_MSR_TIMESTAMP = "timestamp"
        const val INTENT_EXTRA_KEY_NEW_VERSION_AVAILABLE = "newVersionAvailable"
        const val INTENT_EXTRA_KEY_NEW_VERSION_MESSAGE = "newVersionMessage"
    }
}
