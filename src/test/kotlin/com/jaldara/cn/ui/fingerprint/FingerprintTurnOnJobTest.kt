package com.jaldara.cn.ui.fingerprint

import android.app.Activity
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.ui.setting.AccountSecurityActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.signIn.FingerPrintDialogFragment
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import standin.server.StandInServer

/**
 * Fingerprint sign-in turned on from account security (`sbuxcn://account-security`) by a signed-in
 * member on a device with an enrolled finger: the switch opens the turn-on screen, a wrong password
 * is refused by the server's device authorization and the screen stays; the right one gets a device
 * code, the finger confirms it, and the code is kept for the member's fingerprint sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintTurnOnJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Members.json's M1, signed in.
        MainApplication.instance.session.accessToken = "token"
        MainApplication.instance.session.username = "coffee_member"
        MainApplication.instance.session.bindPhone = 1
        // The shadow manager reports the hardware and one enrolled finger. These are the device
        // conditions that the flow below needs.
        finger().setIsHardwareDetected(true)
        finger().setDefaultFingerprints(1)
        // The device's key store, which Robolectric does not have.
        Security.addProvider(AndroidKeyStore())
    }

    @After
    fun tearDown() {
        // The provider is removed by name, so the next test's set-up can add a fresh one. The key
        // map lives in a companion object and outlives the provider, so it is cleared as well.
        Security.removeProvider("AndroidKeyStore")
        AndroidKeyStore.keys.clear()
        server.stop()
    }

    /**
     * Looks up the Robolectric shadow of the app's FingerprintManager service again on each call.
     */
    private fun finger(): ShadowFingerprintManager =
        Shadow.extract(MainApplication.instance.getSystemService(FingerprintManager::class.java))

    /**
     * Each round drains the main looper and then sleeps 20 ms so background threads can post
     * results back. At the 20-second deadline it returns without failing, so the caller's next
     * assertion is what reports a timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun passwordAndFingerTurnOnFingerprintSignIn() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        // Lets DeeplinkActivity dispatch the link before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, started).setup().get()
        // The member has a password (the server says so): only then does the switch lead on.
        val row = security.findViewById<TextView>(com.jaldara.cn.account.R.id.setOrModifyPassword)
        idleUntil { row.text.toString() == security.getString(com.jaldara.cn.account.R.string.Change_password) }
        security.onUserInteraction()
        security.findViewById<CompoundButton>(com.jaldara.cn.account.R.id.switch_ft).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        // Read from the security activity's shadow, because this screen starts the turn-on
        // activity itself.
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(FingerprintTurnOnActivity::class.java.name, opened.component?.className)

        val turnOn = Robolectric.buildActivity(FingerprintTurnOnActivity::class.java, opened).setup().get()
        val password = turnOn.findViewById<SbuxInputView>(R.id.form_password)
        val input = password.findViewById<EditText>(R.id.input)
        val submit = turnOn.findViewById<View>(R.id.frap)

        // A wrong password: the server refuses the device, the entry is cleared and the screen stays.
        password.setInput("Mocha#1999")
        submit.performClick()
        idleUntil { input.text.isEmpty() }
        // Asserted again because idleUntil does not fail when its condition never holds.
        assertTrue(input.text.isEmpty())
        assertFalse(turnOn.isFinishing)

        password.setInput("Secret#123")
        submit.performClick()
        val finger = finger()
        // The device code is kept under the key only after a matching finger.
        idleUntil { runCatching { finger.authenticationSucceeds() }.isSuccess }
        idleUntil { turnOn.supportFragmentManager.fragments.any { it is FingerPrintDialogFragment } }
        // The finger is confirmed again once FingerPrintDialogFragment is among the screen's
        // fragments.
        finger.authenticationSucceeds()
        idleUntil { turnOn.isFinishing }

        assertTrue(turnOn.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(turnOn).resultCode)
        // orEmpty makes a missing cache entry fail as blank instead of throwing.
        assertTrue(FingerprintLoginCache.getFingerprintDeviceCode("coffee_member").orEmpty().isNotBlank())
    }

    /** An AES key store and key generator under the platform key store's name, keys kept in memory. */
    class AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "test key store") {
        /**
         * JCA finds these engines by class name and builds them by reflection through their
         * no-argument constructors.
         */
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        companion object {
            /**
             * Generator writes to this map and Store reads from it. It is static, so every
             * provider instance sees the same keys.
             */
            val keys = ConcurrentHashMap<String, SecretKey>()
        }

        class Generator : KeyGeneratorSpi() {
            /**
             * The alias is only set by the spec-taking init.
             */
            private var alias = ""
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                // The cast throws ClassCastException for any spec other than KeyGenParameterSpec.
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            /**
             * Makes a 256-bit AES key from a registered "AES" generator and records it under the
             * alias. A second key for the same alias replaces the first.
             */
            override fun engineGenerateKey(): SecretKey =
                KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            /**
             * Returns null for an alias with no key; the password is ignored.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                keys[alias] = key as SecretKey
            }
            /**
             * Raw key bytes and certificate entries are refused with
             * UnsupportedOperationException.
             */
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
            override fun engineSize(): Int = keys.size
            override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            /**
             * Keys live only in the map, so store and load do nothing and a load(null) call simply
             * returns.
             */
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
        }
    }
}
