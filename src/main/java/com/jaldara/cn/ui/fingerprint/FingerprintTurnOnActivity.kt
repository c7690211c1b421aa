/*
 * Inflates the fingerprint turn-on layout and hands its lifecycle to the injected decorator, which
 * holds the screen's logic. The decorator reaches the login API field through this activity.
 */
package com.jaldara.cn.ui.fingerprint

import android.os.Bundle
import app.login.api3.FingerprintAuthenticator
import app.login.api3.LoginUnifiedBffApiService
import com.jaldara.cn.login.R
import javax.inject.Inject

/**
 * @see R.layout.activity_fp_turn_on
 * @see FingerprintTurnOnDecorator
 */
class FingerprintTurnOnActivity : Hilt_FingerprintTurnOnActivity() {
    @Inject
    lateinit var decorator: FingerprintTurnOnDecorator

    @Inject
    lateinit var deviceAuthService: LoginUnifiedBffApiService

    @Inject
    lateinit var loginBffApiService: FingerprintAuthenticator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fp_turn_on)
        // The decorator looks up its views lazily with findViewById, so the content view must be
        // set before they are first used.
        addLifecycleObservers(decorator)
    }
}
