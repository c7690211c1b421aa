/*
 * Lets a signed-out user enter a phone number or email address to start a password reset. Each
 * edit stores the text in the view model's account and enables the submit button only when it is a
 * valid phone number or matches the email pattern. A phone number is checked first and triggers a
 * PIN request, and an email address triggers a reset email. Two view-model results drive the
 * progress overlay and the outcome: a sent PIN opens the verification screen, a sent email shows a
 * dialog that finishes the activity, and errors go to the host ForgotPasswordActivity. The binding
 * inflated in onCreateView must exist before onActivityCreated wires the listeners and observers.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.account.databinding.InputFormBinding
import app.account.navigation.AccountNavigator
import app.util3.AppInstallChecker
import app.progressoverlay.ProgressOverlayHelper
import app.input.ContentChangeListener
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordWhenNotLoginFragment : Hilt_ForgotPasswordWhenNotLoginFragment() {
    /**
     * The owner producer returns the fragment itself, so this view model lives and dies with the
     * fragment rather than the activity.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels(ownerProducer = { this })
    private lateinit var binding: InputFormBinding

    /**
     * The input is checked again at click time with the same phone-then-email order used while
     * typing, so a string that passes both checks is treated as a phone number.
     */
    fun onNextButtonClick(view: View) {
        if (AppInstallChecker.isValidPhone(viewModel.account)) {
            viewModel.sendPasswordPin(viewModel.account, viewModel.username)
        } else if (Patterns.EMAIL_ADDRESS.matcher(viewModel.account).matches()) {
            viewModel.sendResetPasswordEmail(viewModel.account)
        } else {
            // Neither format matched, so the button is greyed out again instead of sending
            // anything.
            binding.submitButton.isEnabled = false
            binding.submitButton.background =
                activity?.getDrawable(R.drawable.account_grey_22)
        }
    }

    /**
     * Handles the reset-email result; a null value is ignored.
     */
    private fun onVerifyStateChanged(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            State.LOADING -> ProgressOverlayHelper.show(this)
            State.SUCCESS -> {
                ProgressOverlayHelper.hide(this)
                viewModel.showPasswordResetDialog(requireActivity()) { requireActivity().finish() }
            }
            else -> {
                ProgressOverlayHelper.hide(this)
                // With no throwable the user gets the generic error text; otherwise the host
                // activity shows the throwable. The cast requires the host to be
                // ForgotPasswordActivity.
                if (resource.throwable == null) {
                    (activity as ForgotPasswordActivity).showErrorMessage(getString(R.string.err_general))
                } else {
                    (activity as ForgotPasswordActivity).showError(resource.throwable as Throwable)
                }
            }
        }
    }

    private fun onSendCodeStateChanged(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            State.LOADING -> ProgressOverlayHelper.show(this)
            State.SUCCESS -> {
                ProgressOverlayHelper.hide(this)
                // Navigation is skipped when the fragment is below STARTED, so a success arriving
                // then opens no screen.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    AccountNavigator.openPasswordVerification(requireActivity(), viewModel.username, viewModel.account, "set_or_reset_password")
                }
            }
            State.ERROR -> {
                ProgressOverlayHelper.hide(this)
                if (resource.throwable == null) {
                    // A body that cannot be parsed gives null, which fails the code check and
                    // falls through to the generic error.
                    val errorBody = resource.convertErrorBody(BffErrorBody::class.java)
                    // Error code 40002 offers a retry dialog instead of the general error
                    if (errorBody?.code != 40002) {
                        (activity as ForgotPasswordActivity).showErrorMessage(getString(R.string.err_general))
                    } else {
                        // The positive button resends the PIN and the negative button does
                        // nothing.
                        viewModel.showConfirmUserDialog(
                                requireActivity(),
                                pcb = {
                                    onRetrySendCode()
                                },
                                ncb = {}
                        ).show()
                    }
                }
                else {
                    (activity as ForgotPasswordActivity).showError(resource.throwable as Throwable)
                }
            }
            else -> Unit
        }
    }

    /**
     * The overlay is shown directly before the new PIN request is made.
     */
    private fun onRetrySendCode() {
        ProgressOverlayHelper.show(this)
        viewModel.sendPasswordPin(viewModel.account, viewModel.username)
    }

    private fun initBinding() {
        // Storing every change in viewModel.account is what lets the click handler and the result
        // handlers read the latest input.
        binding.inputView.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                viewModel.account = content
                if (AppInstallChecker.isValidPhone(viewModel.account)) {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.background =
                        activity?.getDrawable(R.drawable.account_green_22)
                } else if (Patterns.EMAIL_ADDRESS.matcher(viewModel.account).matches()) {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.background =
                        activity?.getDrawable(R.drawable.account_green_22)
                } else {
                    binding.submitButton.isEnabled = false
                    binding.submitButton.background =
                        activity?.getDrawable(R.drawable.account_grey_22)
                }
            }
        })

        binding.submitButton.setOnClickListener { view -> onNextButtonClick(view) }
    }

    private fun observeVerifyState() {
        viewModel.resetEmailResult.observe(viewLifecycleOwner) { resource -> onVerifyStateChanged(resource) }
    }

    private fun observeSendCodeState() {
        viewModel.sendPinResult.observe(viewLifecycleOwner) { resource -> onSendCodeStateChanged(resource) }
    }

    /**
     * binding is assigned in onCreateView, which runs earlier, so initBinding can use it; the
     * observers are tied to the view lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initBinding()
        observeSendCodeState()
        observeVerifyState()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_forgot_password_when_not_logged_in,
                container, false
        )
        return binding.root
    }

}
