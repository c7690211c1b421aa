/*
 * Generates time-based PINs of length 6 from a per-token signer, using a clock corrected by a
 * network time offset. The offset is read from the app at construction. It is re-read whenever the
 * "long_network_time_offset" preference changes, through the listener registered in init, and
 * unregisterOnSharedPreferenceChangeListener detaches that listener. NetworkTimeTask queries an
 * NTP server in the background and stores device time minus NTP time as the offset. It then saves
 * that offset in the app.
 */
package com.jaldara.cn.core.manager

import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Log

import com.google.android.apps.authenticator.AccountDb
import unnamed.PinGenerator
import com.google.android.apps.authenticator.TotpCounter
import com.google.android.apps.authenticator.Utilities
import android.net.SntpClient
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseManager

import java.security.GeneralSecurityException

class SvcSeedManager(app: StarbucksApplication) : BaseManager(app), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        val PIN_LENGTH = 6

        // Time step of the TOTP counter, in seconds
        val DYNAMIC_TOKEN_INTERVAL: Long= 30

        /**
         * Passed to SntpClient.requestTime as its timeout.
         */
        val NETWORK_TIME_TIMEOUT: Int = 300
    }

    private val mSntpClient = SntpClient()
    /**
     * Device time minus network time in ms. If the device reads 10,000 and NTP reads 7,000, the
     * offset is 3,000, and subtracting it from device time gives NTP time.
     */
    private var mOffset = mApp.getNetworkTimeOffset()
    private lateinit var mTotpCounter: TotpCounter

    init {
        // With 30-second steps, every corrected time inside one 30-second window gives the same
        // counter value, so the PIN stays fixed for that window.
        mTotpCounter = TotpCounter(DYNAMIC_TOKEN_INTERVAL)
        mApp.appPrefs.registerOnSharedPreferenceChangeListener(this)
    }

    val currentTimeMills: Long
        get() = System.currentTimeMillis() - mOffset

    /**
     * Generates the current time-based pin for the given token.
     *
     * @param token The auth token of the user
     */
    fun computePin(token: String): String {
        Log.d("APP", "Network time offset in manager " + mOffset)
        val state = mTotpCounter
                .getValueAtTime(Utilities.millisToSeconds(System.currentTimeMillis() - mOffset))
        val signer = AccountDb.getSigningOracle(token)

        // A null signer also fails this check, since null is not an instance of
        // PinGenerator.Signer.
        if (signer !is PinGenerator.Signer) {
            throw RuntimeException()
        }

        try {
            val pcg = PinGenerator(signer, PIN_LENGTH)
            return pcg.generate(state)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the offset key triggers a re-read; other preference changes are ignored.
        if (key == "long_network_time_offset") {
            mOffset = mApp.getNetworkTimeOffset()
        }
    }

    /**
     * Unregisters itself.
     */
    fun unregisterOnSharedPreferenceChangeListener() {
        mApp.appPrefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    private class NetworkTimeTask(val mSSM: SvcSeedManager) : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void?): Void? {
            // When the request fails or times out, the previous offset is kept.
            if (mSSM.mSntpClient.requestTime("cn.pool.ntp.org", NETWORK_TIME_TIMEOUT)) {
                val now = System.currentTimeMillis()
                val ntpTime = mSSM.mSntpClient.getNtpTime()
                mSSM.mOffset = now - ntpTime
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.d("APP", "Network time offset in task " + mSSM.mOffset)
            // onPostExecute runs on the main thread, so the app's stored offset is updated there
            // after the background write.
            mSSM.mApp.setNetworkTimeOffset(mSSM.mOffset)
        }
    }
}
