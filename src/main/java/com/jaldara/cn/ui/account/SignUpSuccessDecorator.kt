/*
 * Finishes sign-up by signing the new user in automatically, choosing between a plain sign-in and
 * one that also sets up fingerprint unlock. Credentials and the fingerprint choice come from the
 * launching intent and are stored on the activity's view model in onCreate, so they are in place
 * before the action pill can be tapped. On the fingerprint path, the server's device code is
 * encrypted with a fingerprint-bound RSA key into mSecret. A second fingerprint check then decides
 * whether that secret is saved. Every failure shows one shared non-cancelable dialog that sends
 * the user to manual sign-in.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import android.view.animation.AnimationUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.clicks
import com.mtramin.rxfingerprint.EncryptionMethod
import com.mtramin.rxfingerprint.RxFingerprint
import com.mtramin.rxfingerprint.data.FingerprintAuthenticationException
import com.mtramin.rxfingerprint.data.FingerprintResult
import com.jaldara.cn.R
import com.jaldara.cn.biosecu.BioSecurityUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.Single
import okhttp3.ResponseBody

@SuppressLint("RxSubscribeOnError")
class SignUpSuccessDecorator(private val mActivity: SignUpSuccessActivity)
  : BaseDecorator(), ProgressOverlayProvider {

  private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }

  private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }

  private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

  private var mFpAuthDialog: MaterialDialog? = null

  private lateinit var mFpAuthDialogVH: UiUtil.FingerprintDialogViewHodler

  /**
   * Holds the encrypted device code produced during doSignInWithDeviceAuth; it is persisted only
   * after a later successful fingerprint authentication in doFpAuth.
   */
  var mSecret: String = ""

  /**
   * initLoginData must run before initSubscription, because the click handler reads the view model
   * fields it fills.
   */
  override fun onCreate() {
    initAppbar()

    initLoginData()

    initSubscription()

    SoundUtil.playSound(11)

    sendGaScreenName("Register - Success")
  }

  private fun initLoginData() {
    mActivity.vm.credential = mActivity.intent.getStringExtra("credential")
    mActivity.vm.password = mActivity.intent.getStringExtra("password")
    // Missing extras leave credential and password null, and the fingerprint flag defaults to
    // false, so the plain sign-in is used.
    mActivity.vm.fingerprint = mActivity.intent.getBooleanExtra("use_fingerprint", false)
  }

  private fun initSubscription() {
    disposables.add(
      mFrap.clicks()
        .subscribe {
          mActivity.sendGaEvent("Account management", "Sign up", "Success - Tap on get started CTA")
          showProgressOverlay(mActivity)
          // Both conditions must hold: a device that fails the check but where the user opted in
          // still takes the plain sign-in.
          if (BioSecurityUtil.isDeviceOk(mActivity) && mActivity.vm.fingerprint)
            signInWithDeviceAuth()
          else
            signIn()
        }
    )
  }

  /**
   * Built lazily and reused by every failure path; with autoDismiss and cancelable off, OK is the
   * only way out. OK opens sign-in and finishes the whole task so the user cannot return to this
   * screen.
   */
  private val mAutoLoginFailureDialog by lazy {
    UiUtil.getMdBuilder(mActivity)
      .title(mActivity.getString(R.string.Error))
      .content(mActivity.getString(R.string.sus_s4_0))
      .autoDismiss(false).cancelable(false)
      .positiveText(mActivity.getString(R.string.OK))
      .onPositive { _, _ ->
        mActivity.run {
          executor.goToSignIn(this)
          ActivityCompat.finishAfterTransition(this)
          finishAffinity()
        }
      }
      .build()
  }

  private fun initAppbar() =
    mAppbar.setNavClickedListener {
      sendGaEvent("Account management", "Sign up",  "Success - Tap on go back CTA")
      mActivity.run {
        executor.goToSignIn(mActivity)
        finish()
      }
    }

  /**
   * autoDismiss is off, so the positive handler dismisses the dialog itself before leaving for
   * home.
   */
  private fun handleFpSetUpSuccess() =
    UiUtil.getMdBuilder(mActivity)
      .cancelable(false)
      .autoDismiss(false)
      .title(if (app.isChinese()) "一切就绪 \uD83C\uDF89" else "You’re all set \uD83C\uDF89")
      .content(mActivity.getString(R.string.si_s6_0))
      .positiveText(mActivity.getString(R.string.Awesome))
      .onPositive { materialDialog, _ ->
        materialDialog.dismiss()

        mActivity.run {
          executor.goToHome(mActivity)
          finishAffinity()
        }
      }.show()

  /**
   * A FAILED result only updates the prompt with a shake, so the user can retry on the same
   * dialog. Only AUTHENTICATED saves mSecret and moves on.
   */
  private fun doFpAuth() =
    disposables.add(
      RxFingerprint.authenticate(mActivity)
        .subscribe(
          { data ->
            when (data.result) {
              FingerprintResult.AUTHENTICATED -> {
                AppPrefsUtil.setEncryptedDeviceCode(app, mSecret)
                mFpAuthDialog?.dismiss()

                handleFpSetUpSuccess()
              }
              FingerprintResult.HELP -> mFpAuthDialogVH.textState.text = data.message
              FingerprintResult.FAILED -> {
                mFpAuthDialogVH.textState.text = mActivity.getString(R.string.Fingerprint_not_recognized)

                val anim = AnimationUtils.loadAnimation(mActivity, R.anim.shake)
                mFpAuthDialogVH.textState.startAnimation(anim)
              }
              else -> mFpAuthDialogVH.textState.text = mActivity.getString(R.string.Fingerprint_not_recognized)
            }
          },
          { err ->
            if (err is FingerprintAuthenticationException) {
              mFpAuthDialogVH.textState.clearAnimation()
              mFpAuthDialogVH.textState.text = err.message

              // Only fingerprint-specific errors record a failure time; other throwables are
              // logged instead.
              AppPrefsUtil.setLastFpFailureTime(app)
            } else {
              e(err)
            }
            // Any error ends the flow: the prompt closes and the user is sent to sign in manually.
            mFpAuthDialog?.dismiss()
            mAutoLoginFailureDialog.show()
          }
        )
    )

  /**
   * The view holder must be assigned before doFpAuth, whose callbacks write to mFpAuthDialogVH; an
   * early callback would otherwise hit an uninitialized lateinit.
   */
  private fun showFpAuthDialog() {
    mFpAuthDialog =
      UiUtil.getMdBuilder(mActivity)
        .cancelable(false)
        .autoDismiss(false)
        .customView(R.layout.dialog_fp_auth, true)
        .positiveText(mActivity.getString(R.string.Not_Now))
        .onPositive { dialog, _ ->
          dialog.dismiss()

          mActivity.run {
            executor.goToHome(mActivity)
            finishAffinity()
          }
        }.build()

    // customView is non-null here because the builder was given a layout just above.
    mFpAuthDialogVH = UiUtil.FingerprintDialogViewHodler(mFpAuthDialog!!.customView!!)
    mFpAuthDialogVH.textTitle.text = mActivity.getString(R.string.si_s7_0)
    mFpAuthDialogVH.textDesc.text = mActivity.getString(R.string.si_s8_0)
    // Choosing Not Now skips saving the secret and goes straight home.
    mFpAuthDialogVH.textState.text = mActivity.getString(R.string.Touch_Sensor)
    doFpAuth()
    mFpAuthDialog?.show()
  }

  private fun signIn() {
    d("credential " + mActivity.vm.credential)
    mActivity.manager.start(
      mActivity.vm.credential, mActivity.vm.password, DeviceInfoUtil.getDeviceHardwareId(app), DeviceInfoUtil.getDeviceInfo(app),
      onCompleted = {
        dismissProgressOverlay(mActivity)

        AppPrefsUtil.setEncryptedDeviceCode(app)

        mActivity.run {
          executor.goToHome(this)
          finishAffinity()
        }
      },
      onFailure = { _, _ ->
        dismissProgressOverlay(mActivity)
        mAutoLoginFailureDialog.show()
      }, onError = { err ->
        e(err)

        dismissProgressOverlay(mActivity)
        mAutoLoginFailureDialog.show()
      }
    )
  }

  /**
   * The device-code exchange is finished before the user is asked to touch the sensor, so mSecret
   * is already set when doFpAuth can save it.
   */
  private fun signInWithDeviceAuth() =
    doSignInWithDeviceAuth(
      {
        dismissProgressOverlay(mActivity)
        showFpAuthDialog()
      }, onFailure = { _, _ ->
        dismissProgressOverlay(mActivity)
        mAutoLoginFailureDialog.show()
      }, onError = { err ->
        mActivity.e(err)

        dismissProgressOverlay(mActivity)
        mAutoLoginFailureDialog.show()
      }
    )

  /**
   * The lambda passed to startWithDeviceAuth gets the server's code and returns a Single that
   * emits that same plaintext code. Its side effect is to store the RSA ciphertext in mSecret. Any
   * result other than AUTHENTICATED throws inside map, which turns the Single into an error
   * instead of emitting the code.
   */
  private fun doSignInWithDeviceAuth(onCompleted: (String) -> Unit,
                                     onFailure: ((Int, ResponseBody?) -> Unit)? = null,
                                     onError: ((Throwable) -> Unit)? = null) {
    d("credential " + mActivity.vm.credential)
    mActivity.manager.startWithDeviceAuth(
      mActivity.vm.credential, mActivity.vm.password, DeviceInfoUtil.getDeviceHardwareId(app),
      { code ->
        Single.fromObservable(
          RxFingerprint.encrypt(EncryptionMethod.RSA, mActivity, "StarbucksRSAKey", code, true)
            .map { data ->
              when (data.result) {
                FingerprintResult.AUTHENTICATED -> mSecret = data.encrypted
                else -> throw FingerprintAuthenticationException("Failure")
              }

              code
            }
        )
      },
      onCompleted,
      onFailure = onFailure,
      onError = onError
    )
  }

  override fun onDestroy() {
    super.onDestroy()

    // The sound started in onCreate is stopped here so it does not outlive the screen.
    SoundUtil.stopSound()
  }
}
