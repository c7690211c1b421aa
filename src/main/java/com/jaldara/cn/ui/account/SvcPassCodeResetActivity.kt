/*
 * Runs a screen for resetting a service passcode, and the view model drives it through the
 * Navigator callbacks implemented here. On first creation it asks the view model to send an SMS
 * code. Loading and error streams from the view model show or hide a progress overlay and show
 * toasts. When smsSent arrives, a one-second countdown disables the resend button until it
 * completes or fails. When resetPassCode supplies a proof, a bottom sheet takes over, and its
 * success is reported back through resetDone.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.widget.TextView
import android.widget.Toast

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.ActivitySvcPassCodeResetBinding
import com.jaldara.cn.ui.delivery.SvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SvcPassCodeResetActivity : BaseActivity(), SvcPassCodeResetViewModel.Navigator, ProgressOverlayProvider {

  @Inject lateinit var factory: NewViewModelFactory
  lateinit var mVm: SvcPassCodeResetViewModel
  lateinit var mBinding: ActivitySvcPassCodeResetBinding
  /**
   * Cold observable that emits 1 through 61, one value per second on the main thread, with the
   * first value at once; each subscription starts its own count.
   */
  private val smsTimer = Observable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_svc_pass_code_reset)
    // The navigator and payment manager are set on the view model before sendSmsCode can run
    // further down.
    mVm = ViewModelProviders.of(this, factory).get(SvcPassCodeResetViewModel::class.java)
        .apply {
          navigator = this@SvcPassCodeResetActivity
          fmPaymentManager = FmPaymentManager(this@SvcPassCodeResetActivity)
        }

    onDestroyDisposables.add(mVm.isLoading
        .subscribe {
          if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
        })

    onDestroyDisposables.add(mVm.error
        .subscribe {
          // Known error keys map to fixed toast texts, and any other value falls back to the
          // general error string.
          when (it) {
            "send-sms-fail" -> Toast.makeText(this, "send sms fail", Toast.LENGTH_SHORT).show()
            "verify-code-fail" -> Toast.makeText(this, "verify sms fail", Toast.LENGTH_SHORT).show()
            "send-too-often" -> Toast.makeText(this, "Send sms too often", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(this, getString(R.string.err_general), Toast.LENGTH_SHORT).show()
          }
        })

    mBinding.apply {
      vm = mVm
      appbar.goBackWhenClicked(this@SvcPassCodeResetActivity)
    }

    // An SMS code is requested as soon as the screen first opens.
    if (savedInstanceState == null) mVm.sendSmsCode()
  }

  private fun startTimer() {
    startTimer(this, mBinding.resendButton)
  }

  private fun startTimer(activity: BaseActivity, textResend: TextView) {
    // Each tick shows the remaining seconds as 60 minus the tick, so the first tick (1) shows 59.
    // Completion and error both restore the enabled resend label.
    startSmsTimer(
        smsTimer,
        onCount = {
          val t = 60 - it.toInt()
          switchSmsClickable(activity, textResend, false)
          val string = activity.getString(R.string.Resend_code_count)
          textResend.text = String.format(string, t.toString())
        },
        onError = {
          switchSmsClickable(activity, textResend, true)
          textResend.text = activity.getString(R.string.Resend_code)
        },
        onFinish = {
          d("completed")
          switchSmsClickable(activity, textResend, true)
          textResend.text = activity.getString(R.string.Resend_code)
        })
  }

  /**
   * Enabled and disabled states differ only in clickability and text colour.
   */
  protected fun switchSmsClickable(activity: BaseActivity, clickable: TextView, enable: Boolean) {
    if (enable) {
      clickable.run {
        isClickable = true
        setTextColor(ContextCompat.getColor(activity, R.color.alter_green))
      }
    } else {
      clickable.run {
        isClickable = false
        setTextColor(ContextCompat.getColor(activity, R.color.alter_green_disabled))
      }
    }
  }

  protected fun startSmsTimer(timer: Observable<Long>,
      onCount: (Long) -> Unit, onError: (Throwable) -> Unit, onFinish: () -> Unit) {
    disposables.add(timer.subscribe(
        { onCount(it) },
        { onError(it) },
        { onFinish() }
    ))
  }

  override fun resetPassCode(proof: String) {
    // The proof from the view model is passed to the bottom sheet, and only its success callback
    // is handled.
    SvcPassCodeBottomSheetDialogFragment.newInstance(proof,
        object : SvcPassCodeViewModel.ResultListener {
          override fun success() {
            mVm.resetDone()
          }
        })
        .show(supportFragmentManager, "TAG_SVC_PASS_CODE")
  }

  override fun goBack() {
    finish()
  }

  override fun smsSent() {
    // Each sent SMS subscribes to the timer again, so the countdown restarts from 59.
    startTimer()
  }

}
