/*
 * A password screen that works in three modes chosen by the "type" argument: "set", "reset" and
 * "set_from_security". The user types the password twice. Each change re-runs
 * PasswordCriteriaChecker to update the tip rows, and the button is enabled only when the edited
 * text passes every check and both fields are equal. The button hands off to the activity-scoped
 * SetPasswordViewModel. Observers registered in initObserver route its three result streams back
 * to handlers that show or dismiss the progress overlay, show snackbars, or end the flow. Every
 * view is looked up through requireView, so listeners and observers are wired in
 * onActivityCreated, after onCreateView has inflated the layout.
 */
package com.jaldara.cn.ui.signIn.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import app.core.MainApplication
import app.lifecycle.ModuleLifeCycleManager
import app.input.ContentChangeListener
import app.login.LoginModule
import app.login.SignInNavigator
import app.login.SignInType
import app.account.profile.PasswordCriteriaChecker
import o.x.a.sso.navigation.NavigationHelper
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.shared.service.locator.ServiceLocator
import app.network.http.HttpSecurityException
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.core.custom.CheckItemView
import android.widget.Button
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.HasSetPassword
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection

@AndroidEntryPoint
class SetPasswordFragment : Hilt_SetPasswordFragment(), NavigationHelper {

    /**
     * Assigned only in the "reset" branch of onActivityCreated, so reading it in the other modes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var shareViewModel: SignInViewModel

    /**
     * Scoped to the activity, so it outlives this fragment's view; observers are bound to
     * viewLifecycleOwner for that reason.
     */
    val viewModel by activityViewModels<SetPasswordViewModel>()

    /**
     * Each getter calls findViewById again on every access, with no caching, and throws
     * IllegalStateException when the fragment has no view.
     */
    private val form_password: SbuxInputView get() = requireView().findViewById(R.id.form_password)
    private val form_confirm_password: SbuxInputView get() = requireView().findViewById(R.id.form_confirm_password)
    private val frap: Button get() = requireView().findViewById(R.id.frap)
    private val set_password_container: View get() = requireView().findViewById(R.id.set_password_container)
    private val reset_password_appbar: SbuxLightAppBar get() = requireView().findViewById(R.id.reset_password_appbar)
    private val password_error_layout: View get() = requireView().findViewById(R.id.password_error_layout)
    private val repeat_password_error_layout: View get() = requireView().findViewById(R.id.repeat_password_error_layout)
    private val length_tip: CheckItemView get() = requireView().findViewById(R.id.length_tip)
    private val uppercase_tip: CheckItemView get() = requireView().findViewById(R.id.uppercase_tip)
    private val lowercase_tip: CheckItemView get() = requireView().findViewById(R.id.lowercase_tip)
    private val character_tip: CheckItemView get() = requireView().findViewById(R.id.character_tip)
    private val repeat_length_tip: CheckItemView get() = requireView().findViewById(R.id.repeat_length_tip)
    private val repeat_uppercase_tip: CheckItemView get() = requireView().findViewById(R.id.repeat_uppercase_tip)
    private val repeat_lowercase_tip: CheckItemView get() = requireView().findViewById(R.id.repeat_lowercase_tip)
    private val repeat_character_tip: CheckItemView get() = requireView().findViewById(R.id.repeat_character_tip)

    /**
     * Read from the arguments on first use, with no synchronization. A missing key gives an empty
     * string; for type that matches no when branch, so onNextClicked and finishFlow then do
     * nothing.
     */
    private val token by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("token") ?: "" }
    private val account by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("account") ?: "" }
    private val type by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("type") ?: "" }

    companion object {
        /**
         * A null token is stored as null, and the lazy token property later turns it into an empty
         * string.
         */
        fun newInstance(token: String?, userAccount: String = "", type: String): SetPasswordFragment {
            val args = Bundle()
            args.putString("token",token)
            args.putString("account", userAccount)
            args.putString("type", type)
            val frg = SetPasswordFragment()
            frg.arguments = args
            return frg
        }
    }

    /**
     * In the set modes the first field's text goes into setPasswordTrigger. In "reset" only the
     * token is passed, and the password is the one updateSubmitButton stored in
     * viewModel.password. Any other type does nothing.
     */
    private fun onNextClicked(view: View) {
        when (type) {
            "set" -> viewModel.setPasswordTrigger.setValue(form_password.inputText)
            "reset" -> viewModel.resetPassword(token)
            "set_from_security" -> {
                 viewModel.setPasswordTrigger.setValue(form_password.inputText)
            }
        }
    }

    /**
     * Handles setPasswordResult. Success ends the flow through finishFlow, an error goes to
     * showNetworkError, and a null resource or any other status is ignored.
     */
    private fun onVerifyResult(resource: Resource<*>?) {
        resource?.also {
            when (it.status) {
                State.SUCCESS -> {
                    finishFlow()
                }
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                }
                State.ERROR -> {
                    showNetworkError(it.throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles resetPasswordResult. Success does not dismiss the overlay, because it chains into a
     * BASIC login for the stored account whose outcome arrives on loginResult and is closed in
     * onAuthResult.
     */
    private fun onSetPasswordResult(resource: Resource<*>?) {
        resource?.also {
            when (it.status) {
                State.SUCCESS -> viewModel.submitLogin(LoginType.BASIC, account)
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    // The error body is parsed as BffErrorBody; if that yields null, code is null
                    // and the else branch decides. For example, code 401 shows auth_failed.
                    val error = it.convertErrorBody(BffErrorBody::class.java)
                    var code = error?.code
                    // 80028 and 83000 get their own messages, and 400 or 401 means auth failed.
                    // Any other error shows text only when it is a HttpSecurityException;
                    // otherwise the overlay closes with no message.
                    when {
                        code == 80028 -> set_password_container.showSnackbar(getString(R.string.password_error))
                        code == HttpURLConnection.HTTP_BAD_REQUEST || code == HttpURLConnection.HTTP_UNAUTHORIZED-> {
                            set_password_container.showSnackbar(getString(R.string.auth_failed))
                        }
                        code == 83000 -> set_password_container.showSnackbar(getString(R.string.error_83000))
                        else -> {
                            if (it.throwable is HttpSecurityException) {
                                val throwable = it.throwable as HttpSecurityException
                                set_password_container.showSnackbar(throwable.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles loginResult, which is the last step of the reset path. LOADING and other statuses
     * fall to the empty else.
     */
    private fun onAuthResult(resource: Resource<*>?) {
        resource?.also {
             when (it.status) {
                 State.SUCCESS -> {
                     (activity as SignInActivity).onSignInComplete()
                     ProgressOverlay.dismissProgressOverlay(requireActivity())
                 }
                 State.ERROR -> {
                     when(it.throwable) {
                         is HttpSecurityException -> {
                             // A HttpSecurityException shows its own message; any other throwable,
                             // including null, shows the general error.
                             set_password_container.showSnackbar((it.throwable as HttpSecurityException).message)
                         }
                         else  -> set_password_container.showSnackbar(getString(R.string.err_general))
                     }

                     ProgressOverlay.dismissProgressOverlay(requireActivity())
                 }
                 else -> {}
             }
        }
    }

    /**
     * Only the set modes are handled here; "reset" completes through onAuthResult instead.
     */
    fun finishFlow() {
        val activity = requireActivity()
        when (type) {
            // A newly set password requires signing out and logging in again
            "set" -> ModuleLifeCycleManager.getInstance().signOut {
                // Inside the sign-out callback, every activity in the task is finished first. Home
                // is then opened if a homeService exists, and username sign-in is launched whether
                // or not it does.
                activity.finishAffinity()
                LoginModule.getInstance().homeService?.let {
                    it.goToHomePage(activity)
                }
                launchLogin(activity, SignInType.SIGN_IN_BY_USERNAME)
            }
            "set_from_security" -> {
                // Records the new state in the session as the enum's name string, then shows a
                // toast and closes only the current activity.
                MainApplication.getInstance().session.hasSetPassword = HasSetPassword.SET.name
                Toast.makeText(activity, R.string.password_change_succeed, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }

     /**
      * Showing always makes the four first-field tip rows visible, whichever container is passed
      * in; hiding changes only the container.
      */
     private fun setTipsVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
            listOf(length_tip, uppercase_tip, lowercase_tip, character_tip)
                    .forEach { it.visibility = View.VISIBLE }
        } else {
            view.visibility = View.GONE
        }
    }

     // Enables the submit button only for a valid password that matches its confirmation
     private fun updateSubmitButton(s: String) {
        // An empty string skips the check and falls through to disable the button. The edited
        // field must pass every check and equal the other field, so equal texts mean both pass.
        // For example, if both fields hold the same passing text and the first field then gains
        // one character, the button is disabled again.
        if (s.isNotEmpty()) {
            val result = PasswordCriteriaChecker.checkPassword(s, activity!!)
            if (result.allPassed()) {
                if (form_password.inputText == form_confirm_password.inputText) {
                    // This is the only place viewModel.password is assigned, so "reset" submits
                    // the last password that both passed and matched.
                    viewModel.password = s
                    frap.isEnabled = true
                    frap.background = activity!!.getDrawable(R.drawable.login_green_22)
                    return
                }
            }
        }
        frap.isEnabled = false
        frap.background = activity!!.getDrawable(R.drawable.login_grey_22)
    }

     fun initObserver() {
        // The observers are tied to the fragment view's lifecycle, so they are removed when the
        // view is destroyed even though the view model is activity-scoped.
        activity?.also{
            // The names cross over: resetPasswordResult goes to onSetPasswordResult, and
            // setPasswordResult goes to onVerifyResult.
            viewModel.resetPasswordResult.observe(viewLifecycleOwner) { result ->
                onSetPasswordResult(result)
            }
        }
        activity?.also{
            viewModel.loginResult.observe(viewLifecycleOwner) { result ->
                onAuthResult(result)
            }
        }
        activity?.also{
            viewModel.setPasswordResult.observe(viewLifecycleOwner) { result ->
                onVerifyResult(result)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.also{
            // The button starts disabled and grey until updateSubmitButton sees a valid matching
            // pair.
            frap.isEnabled = false
            frap.background = activity!!.getDrawable(R.drawable.login_grey_22)
            when(type){
                "reset" -> {
                    // ViewModelProviders.of(it) uses the activity as owner, so this
                    // SignInViewModel holds what earlier sign-in screens stored. Its smsCode,
                    // authCode and source code are copied into this view model for resetPassword.
                    shareViewModel = ViewModelProviders.of(it).get(SignInViewModel::class.java)
                    viewModel.mobile = shareViewModel.smsCode
                    viewModel.authCode = shareViewModel.authCode
                    viewModel.authSite = AuthSite.Companion.valueOf(shareViewModel.sourceCode)
                }
                "set","set_from_security" -> {
                    // The set modes replace the button label and the app bar title; "reset" keeps
                    // the layout's own text.
                    frap.text = getString(R.string.Great)
                    reset_password_appbar.findViewById<TextView>(R.id.title).text = getString(R.string.as_s4_0)

                }
            }
            // Listeners come before observers, and both need the inflated view.
            setupInputListeners()
            initObserver()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    /**
     * The navigator is looked up under the key "LoginService". If none is registered, the safe
     * call launches nothing.
     */
    fun launchLogin(activity: Activity, signInType: SignInType) {
        val defaultInAnim = R.anim.slide_in
        val defaultOutAnim = R.anim.slide_out
        val animation = ActivityOptionsCompat.makeCustomAnimation(activity, defaultInAnim, defaultOutAnim)

        // ServiceLocator can return null here, which the safe call on the next line absorbs.
        val navigator = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
        navigator?.launch(signInType, activity, animation)
    }

    /**
     * Any non-null throwable counts as a connection problem, and a null one shows the general
     * error. The overlay is dismissed in both cases.
     */
    fun showNetworkError(e: Throwable?) {
        if (e != null) {
            set_password_container.showSnackbar(getString(R.string.network_connect_in_error))
        } else {
            set_password_container.showSnackbar(getString(R.string.err_general))
        }
        ProgressOverlay.dismissProgressOverlay(requireActivity())
    }

     fun setupInputListeners() {
        // In "reset" the back arrow pops this fragment off the back stack; in the set modes it
        // closes the whole activity.
        reset_password_appbar.onNavigationBackClick = {
            when (type) {
                "reset" -> fragmentManager?.popBackStack()
                "set","set_from_security" -> activity?.finish()
            }
        }
        // Each keystroke in the first field re-checks its text, shows or hides its tip panel
        // depending on whether the text is blank, and then re-evaluates the button.
        form_password.contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                val result = PasswordCriteriaChecker.checkPassword(content, activity!!)
                setTipsVisible(password_error_layout, content.isNotBlank())

                length_tip.setValid(result.hasMinLength())
                uppercase_tip.setValid(result.hasUppercase())
                lowercase_tip.setValid(result.hasLowercase())
                character_tip.setValid(result.hasSpecialChar())

                updateSubmitButton(content)
            }
        }
        // The confirm field's tips reflect its own text. Because updateSubmitButton requires both
        // fields to be equal, a passing confirm value that matches means the first field passes
        // too.
        form_confirm_password.contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                val result = PasswordCriteriaChecker.checkPassword(content, activity!!)
                setTipsVisible(repeat_password_error_layout, content.isNotBlank())

                repeat_length_tip.setValid(result.hasMinLength())
                repeat_uppercase_tip.setValid(result.hasUppercase())
                repeat_lowercase_tip.setValid(result.hasLowercase())
                repeat_character_tip.setValid(result.hasSpecialChar())

                updateSubmitButton(content)
            }
        }

        frap.setOnClickListener {
            onNextClicked(it)
        }
    }
}
