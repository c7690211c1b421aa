/*
 * newInstance keeps the masked user in a field and puts only the from_verify flag in the
 * arguments. The login button builds a LoginTempEntity from the app source code, the user's
 * session id and the typed password, then calls libraSignInTemp. The result is observed as
 * resource LiveData on the view lifecycle. Loading shows the progress overlay. Success hides it,
 * dismisses the sheet and tells a SignInActivity host that sign-in is complete. An error hides the
 * overlay and shows a snackbar.
 */
package com.jaldara.cn.ui.signIn.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.auth.account.SignInUseCase
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.util2.toResourceLiveData
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.domain.model.MaskUser
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.signIn.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet for an account that the risk check asks to confirm: it shows the account's masked
 * name and signs in to it with its password (the temporary-account sign-in of the found account).
 */
@AndroidEntryPoint
class AccountLoginDialogFragment : Hilt_AccountLoginDialogFragment() {

    @Inject
    lateinit var signInService: SignInUseCase

    /**
     * Held only in memory, so it is null in an instance recreated from saved state.
     */
    private var maskUser: MaskUser? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss returns Unit, so this also ends the setup when there is no user to sign in.
        val user = maskUser ?: return dismiss()
        view.findViewById<TextView>(R.id.account_name).text = user.maskName
        val password = view.findViewById<EditText>(R.id.password_input)
        view.findViewById<Button>(R.id.login_button).setOnClickListener {
            val entity = LoginTempEntity(SourceCode.APP.value, user.sessionId, password.text.toString())
            // Each tap starts a new call with its own observer, which ends with the view's
            // lifecycle.
            signInService.libraSignInTemp(entity).toResourceLiveData().observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
                    State.SUCCESS -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                        // The safe cast means a host other than SignInActivity gets no completion
                        // call.
                        dismiss()
                        (activity as? SignInActivity)?.onSignInComplete()
                    }
                    State.ERROR -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                        // Every error, whatever its cause, is reported as a wrong username or
                        // password.
                        view.showSnackbar(getString(R.string.login_error_username_or_password_wrong), null)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        fun newInstance(maskUser: MaskUser, fromVerify: Boolean): AccountLoginDialogFragment =
            AccountLoginDialogFragment().apply {
                this.maskUser = maskUser
                // Only the flag goes in the arguments and survives recreation; the user does not.
                arguments = Bundle().apply { putBoolean("from_verify", fromVerify) }
            }
    }
}
