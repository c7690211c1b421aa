/*
 * Runs the payment passcode settings screen. It binds a PaymentPassCodeViewModel from the injected
 * factory and copies its observable enable flags onto the payPassCodeEnable switch. Its
 * edit-success, error and loading streams are shown as snackbars, toasts and a progress overlay.
 * The view model calls back through the Navigator methods, which open
 * SvcPassCodeBottomSheetDialogFragment in CHANGE_CODE, SET or DISABLE mode and pass a success
 * result back to it. Property callbacks are registered in onCreate and removed in onDestroy.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import android.widget.Toast

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.databinding.ActivityPaymentPassCodeBinding
import com.jaldara.cn.ui.delivery.SvcPassCodeBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel

import javax.inject.Inject

@SuppressLint("CheckResult")
class PaymentPassCodeActivity : BaseActivity(), PaymentPassCodeViewModel.Navigator, ProgressOverlayProvider, NavigationProvider {

  @Inject lateinit var factory: NewViewModelFactory

  lateinit var mBinding: ActivityPaymentPassCodeBinding
  lateinit var mVm: PaymentPassCodeViewModel

  private lateinit var passCodeEnabledCallback: Observable.OnPropertyChangedCallback
  private lateinit var faceIdEnabledCallback: Observable.OnPropertyChangedCallback

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_pass_code)
    mBinding.appbar.goBackWhenClicked(this)
    // On each onCreate the view model gets this activity as its Navigator and a new
    // FmPaymentManager built on it.
    mVm = ViewModelProviders.of(this, factory).get(PaymentPassCodeViewModel::class.java).apply {
      setNavigator(this@PaymentPassCodeActivity)
      setFmPaymentManager(FmPaymentManager(this@PaymentPassCodeActivity))
    }

    passCodeEnabledCallback = object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        mBinding.payPassCodeEnable.setCheckedImmediatelyNoEvent(mVm.isPassCodeEnabled.get())
      }
    }
    mVm.isPassCodeEnabled.addOnPropertyChangedCallback(passCodeEnabledCallback)

    // A tap only asks the view model to change the setting, then puts the switch back without
    // firing this listener again. For example, tapping on gives enable=true, calls
    // togglePassCodeState(true) and resets the switch to off; it shows on only when
    // isPassCodeEnabled changes and passCodeEnabledCallback copies that value.
    mBinding.payPassCodeEnable.setOnCheckedChangeListener { buttonView, enable ->
      //change the fm-setting status.
      mVm.togglePassCodeState(enable)
      //change the local switch status.
      mBinding.payPassCodeEnable.setCheckedImmediatelyNoEvent(!enable)
    }

    faceIdEnabledCallback = object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        mBinding.payPassCodeEnable.setCheckedImmediatelyNoEvent(mVm.isFaceIdEnabled.get())
      }
    }
    mVm.isFaceIdEnabled.addOnPropertyChangedCallback(faceIdEnabledCallback)

    mVm.editSuccessEvent.subscribe {
      Snackbar.make(mBinding.snackbarContainer, R.string.payment_pass_code_edit_success, Snackbar.LENGTH_SHORT).apply {
        this.setRoundedStyle()
        show()
      }
    }.also {
      onDestroyDisposables.add(it)
    }

    // "status-not-ready" shows a snackbar, "get-status-fail" shows a toast, and any other value
    // shows the general error toast.
    mVm.error.subscribe {
      when (it) {
        "status-not-ready" -> Snackbar.make(mBinding.snackbarContainer, "Loading enable status...", Snackbar.LENGTH_SHORT).apply {
            this.setRoundedStyle()
            show()
        }

        "get-status-fail" -> {
          Toast.makeText(this, "Get status fail", Toast.LENGTH_SHORT).show()
        }

        else -> {
          Toast.makeText(this, getString(R.string.err_general), Toast.LENGTH_SHORT).show()
        }
      }
    }.also {
      onDestroyDisposables.add(it)
    }

    // true shows the overlay and false dismisses it; like the two subscriptions above, this one is
    // kept in onDestroyDisposables.
    mVm.isLoading.subscribe {
      if (it) {
        showProgressOverlay(this@PaymentPassCodeActivity)
      } else {
        dismissProgressOverlay(this@PaymentPassCodeActivity)
      }
    }.also {
      onDestroyDisposables.add(it)
    }

    mBinding.vm = mVm
  }

  /**
   * The callbacks are detached before super.onDestroy because the view model can outlive this
   * activity, and a leftover callback would write to a stale binding. The isInitialized checks
   * cover an onCreate that ended before these fields were assigned.
   */
  override fun onDestroy() {
    if (::passCodeEnabledCallback.isInitialized) {
      mVm.isPassCodeEnabled.removeOnPropertyChangedCallback(passCodeEnabledCallback)
    }
    if (::faceIdEnabledCallback.isInitialized) {
      mVm.isFaceIdEnabled.removeOnPropertyChangedCallback(faceIdEnabledCallback)
    }
    super.onDestroy()
  }

  override fun close() {
    finish()
  }

  override fun goEditPassCode() {
    // Only a success result from the sheet calls editSuccess on the view model; the snackbar in
    // onCreate is driven by its editSuccessEvent.
    SvcPassCodeBottomSheetDialogFragment.newInstance(SvcPassCodeViewModel.Mode.CHANGE_CODE, object : SvcPassCodeViewModel.ResultListener{
      override fun success() {
        mVm.editSuccess()
      }

    }).show(supportFragmentManager, "TAG_SVC_PASS_CODE")
  }

  override fun goForgotPassCode() {
    goToSvcResetPassCode(this)
  }

  override fun goChangePaymentSetting(enable: Boolean) {

    // enable=true opens the sheet in SET mode and false opens it in DISABLE mode. Only a success
    // result passes the same flag to passCodeStateChanged.
    val mode = if (enable) SvcPassCodeViewModel.Mode.SET else SvcPassCodeViewModel.Mode.DISABLE
    SvcPassCodeBottomSheetDialogFragment.newInstance(mode, object : SvcPassCodeViewModel.ResultListener{
      override fun success() {
        mVm.passCodeStateChanged(enable)
      }

    }).show(supportFragmentManager, "TAG_SVC_PASS_CODE")
  }
}
