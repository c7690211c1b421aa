/*
 * Lets a signed-in user recover a password by an emailed reset link or by a PIN sent to their
 * phone, both addressed from session details. Clicks call the view model, and its two LiveData
 * results come back to observers that show a progress overlay while loading, then navigate, show a
 * dialog or report an error through the host activity. Listeners and observers are wired in
 * onActivityCreated, after onCreateView has set the binding.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.State
import dagger.hilt.android.AndroidEntryPoint
import app.account.databinding.TextPairBinding
import app.account.navigation.AccountNavigator
import app.progressoverlay.ProgressOverlay

/**
 * **************************************************************
 * 页面名称：[ForgotPasswordWhenLoginFragment.kt]
 * 页面作用：在已经登录的状态下，点击忘记密码的时候跳入到此页面
 */

@AndroidEntryPoint
class ForgotPasswordWhenLoginFragment : Hilt_ForgotPasswordWhenLoginFragment() {

  private lateinit var binding: TextPairBinding
  private val viewModel: ForgotPasswordViewModel by viewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_when_logged_in, container, false)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initBinding()
    observeSetPasswordResult()
    observeResetResult()
  }

  /**
   * The primary text requests the reset email; the secondary text requests an SMS PIN for the view
   * model's username.
   */
  private fun initBinding() {
    binding.primaryText.setOnClickListener {
      viewModel.sendResetPasswordEmail(app.session.email)
    }
    binding.secondaryText.setOnClickListener {
      viewModel.sendPasswordPin(app.session.cellphone, viewModel.username)
    }
  }

  // 设置密码的结果
  private fun observeSetPasswordResult() {
    // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; a null value is
    // skipped.
    viewModel.sendPinResult.observe(viewLifecycleOwner, Observer {
      if (it == null) return@Observer
      when (it.status) {
        State.LOADING -> ProgressOverlay.showProgressOverlay(this)
        State.SUCCESS -> {
          ProgressOverlay.dismissProgressOverlay(this)
          // Navigation only happens while the fragment is at least STARTED; a success arriving
          // while stopped just dismisses the overlay.
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccountNavigator.openPasswordVerification(requireActivity(),
              viewModel.username, app.session.cellphone, "set_or_reset_password")
            requireActivity().finish()
          }
        }
        State.ERROR -> {
          ProgressOverlay.dismissProgressOverlay(this)
          if (it.throwable == null) {
            // With no throwable, the error body is parsed as BffErrorBody; only code 40002 opens
            // the confirm dialog, whose positive action resends the PIN. Any other code, or a body
            // that cannot be parsed, shows the generic message.
            val errorCode = it.convertErrorBody(BffErrorBody::class.java)?.code
            if (errorCode == 40002) {
              viewModel.showConfirmUserDialog(requireActivity(), {
                ProgressOverlay.showProgressOverlay(this)
                // The resend uses the session cellphone, the same mobile used for the first send.
                viewModel.sendPasswordPin(app.session.cellphone, viewModel.username)
              }, {

              }).show()
            } else {
              (activity as ForgotPasswordActivity).showErrorMessage(getString(R.string.err_general))
            }
          } else {
            (activity as ForgotPasswordActivity).showError(it.throwable)
          }
        }
      }
    })
  }

  private fun observeResetResult() {
    viewModel.resetEmailResult.observe(viewLifecycleOwner, Observer {
      if (it == null) return@Observer
      when (it.status) {
        State.LOADING -> ProgressOverlay.showProgressOverlay(this)
        State.SUCCESS -> {
          ProgressOverlay.dismissProgressOverlay(this)
          // The dialog's callback finishes this activity and also any ChangePasswordActivity
          // instance still held.
          viewModel.showPasswordResetDialog(requireActivity()) {
            requireActivity().finish()
            ChangePasswordActivity.getInstance()?.let { activity ->
              activity.finish()
            }
          }
        }
        State.ERROR -> {
          ProgressOverlay.dismissProgressOverlay(this)
          // Same split as the PIN flow. The host activity must be a ForgotPasswordActivity for
          // these casts.
          if (it.throwable == null) {
            (activity as ForgotPasswordActivity).showErrorMessage(getString(R.string.err_general))
          } else {
            (activity as ForgotPasswordActivity).showError(it.throwable)
          }
        }
      }
    })
  }
}
