/*
 * Drives two fingerprint flows around sign-in: enrolling a fingerprint after a password sign-in,
 * and signing in later by fingerprint. Enrollment goes from startOpenFpFlow through a confirmation
 * dialog to openFingerPrint, which binds on the server. doFpAuth then scans the finger and, on
 * success, stores the returned encrypted device code in app preferences, with progress reported
 * through openFingerPrinterResult. Sign-in runs from startFpSignInFlow, which decrypts that stored
 * code with the fingerprint-guarded RSA key and pushes the result into fingerprintData, which
 * signInWithFingerPrint turns into a request. Every Rx subscription, including delayed dialog
 * closes, goes into one CompositeDisposable, so clear() cancels whatever is in progress.
 */
package com.jaldara.cn.ui.signIn

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.support.v7.app.AppCompatActivity
import com.mtramin.rxfingerprint.EncryptionMethod
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult
import com.mtramin.rxfingerprint.data.FingerprintDecryptionResult
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.jaldara.cn.R
import com.jaldara.cn.biosecu.BioSecurityUtil
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.domain.interactors.SignInService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FingerPrinter(
    private val signInService: SignInService,
    internal val activity: AppCompatActivity
) : GaProvider, ProgressOverlayProvider {

    /**
     * Shared by both flows, so clearing it cancels pending scans, server calls and one-second
     * dialog close timers alike.
     */
    private val disposables = CompositeDisposable()
    private val app = MobileApp.instance()
    /**
     * Reports enrollment: LOADING while binding, and SUCCESS only after the set-up success
     * dialog's button is tapped. ERROR covers real failures and also choosing Not Now or
     * dismissing the scan dialog.
     */
    val openFingerPrinterResult = MutableLiveData<State>()
    val snackBarState = MutableLiveData<String>()

    fun startOpenFpFlow(username: String, password: String) {
        // The username is saved before the user answers, so it is stored even if they choose Not
        // Now.
        UserPrefsUtil.setLatestSignInCredential(app, username)
        UiUtil.getMdBuilder(activity)
                .cancelable(false)
                .autoDismiss(false)
                .customView(R.layout.dialog_fp_setup_at_sign_in, true)
                .positiveText(activity.getString(R.string.Yes))
                .onPositive({ dialog, _ ->
                    sendGaEvent("Security", "Touch ID", "Sign in with touch ID pop-up - Tap on yes")
                    dialog.dismiss()
                    // The dialog is dismissed by hand because autoDismiss is off; otherwise it
                    // would stay open behind the scan dialog.
                    openFingerPrint(username, password)
                })
                .negativeText(activity.getString(R.string.Not_Now))
                .onNegative({ dialog, _ ->
                    sendGaEvent("Security", "Touch ID", "Sign in with touch ID pop-up - Tap on not now")
                    dialog.dismiss()
                    openFingerPrinterResult.value = State.ERROR
                })
                .show()
        sendGaScreenName("Sign in with Touch ID")
    }

    fun startFpSignInFlow() {
        // The call does nothing unless the device check passes, a non-blank encrypted device code
        // is stored, and preferences mark fingerprint as active.
        if (BioSecurityUtil.isDeviceOk(activity)) {
            val encryptedDeviceCode = AppPrefsUtil.getEncryptedDeviceCode(app)
            if (!encryptedDeviceCode.isNullOrBlank() && AppPrefsUtil.isInFpActiveState(app)) {
                val fpSignInDialogFragment = FingerPrintDialogFragment.newInstance(true)
                fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.NORMAL_STYLE, activity.getString(R.string.as_s18_1))
                // Closing the dialog for any reason, including the delayed close after success or
                // failure, cancels the decryption scan and any pending timers.
                fpSignInDialogFragment.setOnDismissListener {
                    clear()
                }

                fpSignInDialogFragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
                signInWithFp(fpSignInDialogFragment)
            }
        }
    }

    fun clear() {
        disposables.clear()
    }

    private fun signInWithFp(fpSignInDialogFragment: FingerPrintDialogFragment): Unit {
        // Cancels earlier subscriptions so only one decryption scan listens at a time. The
        // non-null assertion relies on startFpSignInFlow having checked that the code is not
        // blank.
        clear()
        disposables.add(
                RxFingerprint.decrypt(EncryptionMethod.RSA, activity, "StarbucksRSAKey", AppPrefsUtil.getEncryptedDeviceCode(app)!!)
                        .subscribe({ data ->
                            signInWithFpSuccess(data, fpSignInDialogFragment)
                        },
                                { err -> signInWithFpError(err, fpSignInDialogFragment) }))
    }

    private fun signInWithFpError(error: Throwable, fpSignInDialogFragment: FingerPrintDialogFragment) {
        // An invalidated key means the stored code can no longer be decrypted. The user gets a
        // message, the stored code is reset through the setter called without a code, and the
        // dialog closes at once instead of after the delay.
        if (RxFingerprint.keyInvalidated(error)) {
            snackBarState.value = activity.getString(R.string.si_s10_0)
            AppPrefsUtil.setEncryptedDeviceCode(app)
            fpSignInDialogFragment.dismiss()
        } else {
            fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, error.message)
            // Only authentication exceptions record a failure time; other errors just show their
            // message and close after one second.
            if (error is FingerprintAuthenticationException) AppPrefsUtil.setLastFpFailureTime(app)
            delayCloseFpAuthDialog(fpSignInDialogFragment)
        }
    }

    private val fingerprintData = MutableLiveData<FingerprintDecryptionResult>()

    /**
     * switchMap starts a new startWithDeviceCode request for each value set on fingerprintData and
     * stops following the earlier one. It runs only while this LiveData has an active observer.
     */
    val signInWithFingerPrint: LiveData<Resource<Customer>> = Transformations.switchMap(fingerprintData) {
        signInService.startWithDeviceCode(it.decrypted).asLiveData()
    }

    private fun signInWithFpSuccess(data: FingerprintDecryptionResult, fpSignInDialogFragment: FingerPrintDialogFragment) {
        when (data.result) {
            FingerprintResult.AUTHENTICATED -> {
                // The close is scheduled before the text changes, so the success message shows for
                // about one second before the dialog, and with it the dismiss listener's clear(),
                // goes away.
                delayCloseFpAuthDialog(fpSignInDialogFragment)
                fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.NORMAL_STYLE, activity.getString(R.string.success))
                fingerprintData.value = data
            }

            // HELP and FAILED results keep the scan running and only restyle the dialog, so the
            // user can try again.
            FingerprintResult.HELP -> {
                fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, data.message)
            }

            FingerprintResult.FAILED -> {
                fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, activity.getString(R.string.Fingerprint_not_recognized))
            }
            else -> fpSignInDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, activity.getString(R.string.Fingerprint_not_recognized))
        }
    }


    /**
     * Setting the same decrypted result again makes switchMap send a fresh sign-in request without
     * another scan. If no scan has succeeded yet, the value set is null.
     */
    fun retrySignIn() {
        val loginEvent = fingerprintData.value
        fingerprintData.value = loginEvent
    }

    /**
     * 1. Bind device.
     * 2. Retrieve encrypted Device Code.
     * 3. Show dialog for user authentication with fp.
     * 4. Send encrypted device code into the shared pref.
     */
    fun openFingerPrint(credential: String, password: String) {
        openFingerPrinterResult.value = State.LOADING
        disposables.add(
                signInService.bindFingerPrint(credential, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Assumes the activity is a BaseActivity; any other AppCompatActivity
                            // throws a ClassCastException here.
                            dismissProgressOverlay(activity as BaseActivity)
                            // The dismiss callback reports ERROR, so enrollment ends as failed if
                            // the user closes the scan dialog or the delayed close after an
                            // authentication error fires.
                            showFpAuthDialog {
                                openFingerPrinterResult.value = State.ERROR
                            }.apply {
                                // The encrypted value from the bind response is held until the
                                // fingerprint is confirmed, then saved by doFpAuthSuccess.
                                doFpAuth(it.encrypted, this)
                            }
                        }, {
                            openFingerPrinterResult.value = State.ERROR
                        })
        )
    }

    internal fun showFpAuthDialog(onDismiss: () -> Unit): FingerPrintDialogFragment {
        val fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance()
        fingerPrintDialogFragment.updateState(FingerPrintDialogFragment.State.NORMAL_STYLE, activity.getString(R.string.as_s18_1))
        fingerPrintDialogFragment.setOnDismissListener(onDismiss)
        fingerPrintDialogFragment.show(activity.supportFragmentManager, FingerPrintDialogFragment::class.java.simpleName)
        sendGaScreenName(" Sign in with Touch ID Confirmed")
        return fingerPrintDialogFragment
    }

    internal fun doFpAuth(secret: String, fingerPrintDialogFragment: FingerPrintDialogFragment) {
        disposables.add(RxFingerprint.authenticate(activity)
                .subscribe({ data ->
                    doFpAuthSuccess(data, secret, fingerPrintDialogFragment)
                }, { error ->
                    doFpAuthError(error, fingerPrintDialogFragment)
                }))
    }

    private fun doFpAuthError(error: Throwable, fingerPrintDialogFragment: FingerPrintDialogFragment) {
        // Authentication exceptions are shown in error style and closed after one second, which
        // fires the ERROR dismiss callback. Any other error reports ERROR directly.
        if (error is FingerprintAuthenticationException) {
            fingerPrintDialogFragment.updateState(FingerPrintDialogFragment.State.ERROR_STYLE, error.message)
            AppPrefsUtil.setLastFpFailureTime(app)
            delayCloseFpAuthDialog(fingerPrintDialogFragment)
        } else {
            openFingerPrinterResult.value = State.ERROR
        }
    }

    private fun doFpAuthSuccess(data: FingerprintAuthenticationResult, secret: String, fingerPrintDialogFragment: FingerPrintDialogFragment) {
        when (data.result) {
            FingerprintResult.AUTHENTICATED -> {
                // Saving the code here is what later lets startFpSignInFlow offer fingerprint
                // sign-in.
                AppPrefsUtil.setEncryptedDeviceCode(app, secret)
                // The listener is swapped for a no-op first; otherwise dismissing after success
                // would fire the ERROR callback set in openFingerPrint.
                fingerPrintDialogFragment.setOnDismissListener({})
                fingerPrintDialogFragment.dismiss()
                showFpSetUpSuccessDialog()
            }

            FingerprintResult.HELP -> {
                fingerPrintDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, data.message)
            }

            FingerprintResult.FAILED -> {
                fingerPrintDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, activity.getString(R.string.Fingerprint_not_recognized))
            }
            else -> fingerPrintDialogFragment.updateState(FingerPrintDialogFragment.State.FAIL_STYLE, activity.getString(R.string.Fingerprint_not_recognized))
        }
    }

    /**
     * The timer runs on the main-thread scheduler so dismiss happens on the UI thread. Because the
     * timer is in disposables, calling clear() within the second stops the close.
     */
    private fun delayCloseFpAuthDialog(dialogFragment: BaseBottomSheetDialogFragment) {
        disposables.add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    dialogFragment.dismiss()
                }))
    }

    /**
     * The title language follows app.isChinese(). SUCCESS is published only when the positive
     * button is tapped, and with autoDismiss off this code never closes the dialog itself.
     */
    private fun showFpSetUpSuccessDialog() {
        UiUtil.getMdBuilder(activity)
                .cancelable(false)
                .autoDismiss(false)
                .title(if (app.isChinese()) "一切就绪 \uD83C\uDF89" else "You’re all set \uD83C\uDF89")
                .content(activity.getString(R.string.si_s6_0))
                .positiveText(activity.getString(R.string.Awesome))
                .onPositive({ _, _ ->
                    openFingerPrinterResult.value = State.SUCCESS
                })
                .show()

        sendGaScreenName(" Sign in with Touch ID Confirmed")
    }

}
