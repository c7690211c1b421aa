/*
 * Runs the account-creation screen, where the user enters a user name and a password, sets a
 * newsletter toggle and a terms toggle, and then submits. Each edit is checked on the spot, the
 * shared registration profile is updated, and the submit pill is enabled or disabled. Submitting
 * first asks RegisterViewModel whether the user name is free. A success stores the returned token
 * and starts registration, whose outcome comes back through two other LiveData streams observed
 * here. The profile comes from an activity-scoped SignInViewModel, so it outlives this fragment
 * and is handed back when the user navigates away.
 */
package com.jaldara.cn.ui.signIn.register

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.data.entity.register.UserNameAvailableResponse
import com.jaldara.cn.common.data.entity.share.ErrorAnyBody
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.common.util.PasswordUtil
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.FabricProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.CheckItemView
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.bold
import com.jaldara.cn.core.util.onTextChanged
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInViewModel
import com.jaldara.cn.ui.signIn.listener.BackPressedListener
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SBToggleButton

import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Hosts the form and turns the three view-model result streams into overlay, snackbar and
 * inline-error updates. It reports analytics events tagged with the caller-supplied origin.
 */
class CreateAccountFragment : BaseFragment(), NavigationProvider, BackPressedListener, JobProvider, FabricProvider, GaProvider {
    /**
     * Scoped to the activity, so other sign-in fragments read and write the same profile holder.
     */
    private lateinit var shareViewModel: SignInViewModel
    /**
     * Scoped to this fragment and seeded from shareViewModel in onActivityCreated; its
     * registerProfile is the working copy that every listener edits.
     */
    private lateinit var viewModel: RegisterViewModel

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Null when the fragment was created without arguments; the analytics strings then contain the
     * literal text "null".
     */
    private val from by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(FROM_KEY) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_account, container, false)
    }

    /**
     * Order matters here: the view models must exist and initData must have run before
     * initListener, initView and observeLiveData, because all three read viewModel.registerProfile
     * and initView dereferences it with !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            sendGaScreenName("Login or register - create account - $from")
            shareViewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
            viewModel = ViewModelProviders.of(this@CreateAccountFragment, factory).get(RegisterViewModel::class.java)
            viewModel.initData(shareViewModel)
            // Resizes the window for the keyboard so the form stays visible; onDestroy switches
            // the mode back to pan.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            initListener()
            initView()
            observeLiveData()
        }
    }

    /**
     * Fills the form from a profile that may already be filled, for example one restored after the
     * user went back and returned.
     */
    private fun initView() {
        requireView().findViewById<TextView>(R.id.text_terms).bold()
        val textTerms = requireView().findViewById<TextView>(R.id.text_platform_term)
        textTerms.text = Html.fromHtml(getString(R.string.sur_s21_0))
        // The password rule tips start hidden, keeping their layout space, and only appear once
        // the password is edited.
        setTipsShowable(false)
        requireView().findViewById<SBToggleButton>(R.id.button_subscribe).setChecked(viewModel.registerProfile!!.isSubscribe, true)
        val userName = viewModel.registerProfile!!.userName
        // An empty stored name leaves the field untouched, so no blank-name error is triggered on
        // entry.
        if (userName.isNotEmpty()) {
            requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.setText(userName)
        }
    }

    private fun observeLiveData() {
        // Only failures are handled here; a failed registration dismisses the progress overlay
        // shown during the availability check.
        viewModel.registerViewState.observe(this, object : Observer<Resource<SuccessResponse>> {
            override fun onChanged(responseResource: Resource<SuccessResponse>?) {
                if (responseResource?.status == State.ERROR) {
                    this@CreateAccountFragment.dismissProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                    val errorResult = responseResource.convertErrorBody(ErrorAnyBody::class.java)
                    // Each listed server code maps to its own message and any other or missing
                    // code falls back to the general error; codes 6015, 6016 and 80009 share one
                    // message.
                    when (errorResult?.error?.code) {
                        6015, 6016, 80009 -> requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.account_created_recently_year))
                        3011 -> requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.error_3011))
                        83000 -> requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.error_83000))
                        else -> requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.err_general))
                    }
                }
            }
        })

        // Reports the sign-in that follows a registration, which is the point where the overlay
        // from the availability check is dismissed on success. LOADING and null statuses are
        // ignored.
        viewModel.signInCustomerViewState.observe(this, object : Observer<Resource<Customer>> {
            override fun onChanged(responseResource: Resource<Customer>?) {
                when (responseResource?.status) {
                    State.SUCCESS -> {
                        // The host must be a SignInActivity; the cast in this branch throws if it
                        // is hosted anywhere else.
                        this@CreateAccountFragment.dismissProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                        viewModel.updateAvatar()
                        sendGaEvent("Login or register", "Register", "Create account - Create account success - $from")
                        sendGaScreenName("Login or register - create account success - $from")
                        (this@CreateAccountFragment.activity as SignInActivity).registerSuccess()
                    }
                    State.ERROR -> {
                        this@CreateAccountFragment.dismissProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                        requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.err_general))
                    }
                }
            }
        })

        // Result of the user-name availability check started by the submit pill.
        viewModel.userNameAvailable.observe(this, object : Observer<Resource<UserNameAvailableResponse>> {
            override fun onChanged(responseResource: Resource<UserNameAvailableResponse>?) {
                responseResource?.let {
                    // A throwable wins over any status and is shown as a network error; the return
                    // leaves onChanged, because let is inline.
                    if (responseResource.throwable != null) {
                        this@CreateAccountFragment.dismissProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                        requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.network_connect_in_error))
                        return
                    }
                    when (responseResource.status) {
                        // On success the overlay is left up on purpose: registration starts right
                        // away, and one of the two observers above dismisses the overlay.
                        State.SUCCESS -> {
                            isShowUsernameErrorView(false)
                            // The token is stored only when the response carries one, but
                            // registration is started either way.
                            responseResource.data?.data?.token?.let { token ->
                                viewModel.registerProfile?.run {
                                    userNameToken = token
                                }
                            }
                            updateRegisterProfileEntity()
                        }
                        State.LOADING -> {
                            this@CreateAccountFragment.showProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                        }
                        else -> {
                            this@CreateAccountFragment.dismissProgressOverlay(this@CreateAccountFragment.activity as BaseActivity)
                            val error = responseResource.convertErrorBody(ErrorAnyBody::class.java)
                            when (error?.error?.code) {
                                400, 80025 -> isShowUsernameErrorView(true, getString(R.string.sur_s7_2))
                                80023 -> isShowUsernameErrorView(true, getString(R.string.sur_s7_1))
                                83000 -> requireView().findViewById<CoordinatorLayout>(R.id.coordinator_root).showSnackBar(getString(R.string.error_83000))
                                else -> isShowUsernameErrorView(true, getString(R.string.sur_s7_0))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires every input on the form; each handler writes its value into viewModel.registerProfile
     * and then re-runs updateFrapEnable so the submit pill tracks the current state.
     */
    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError")
    private fun initListener() {
        requireView().findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setNavigationOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.run {
            onTextChanged { string: String ->
                when {
                    // The "required" error appears only while the field has focus, so clearing the
                    // text from code does not flag it.
                    string.isBlank() -> {
                        if (requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.isFocused) {
                            isShowUsernameErrorView(true, getString(R.string.usernameerror3))
                        }
                    }
                    // A bad format is flagged whether or not the field has focus.
                    UtilPrivate.isValidLibraUserName(string).not() -> {
                        isShowUsernameErrorView(true, getString(R.string.usernameerror4))
                    }
                    else -> {
                        if (requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.isFocused) {
                            isShowUsernameErrorView(false)
                        }
                    }
                }
                // The profile takes every edit, valid or not; validity is enforced only by the
                // pill's enable check and the click guard.
                viewModel.registerProfile?.run {
                    userName = string
                }
                updateFrapEnable()
            }
        }

        requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).run {
            // An empty name clears its error on focus gain or loss, so leaving a blank field shows
            // only the prompt.
            RxView.focusChanges(this).subscribe(object : Consumer<Boolean> {
                override fun accept(focused: Boolean) {
                    val str = requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.text
                    if (str == null || str.isEmpty()) {
                        isShowUsernameErrorView(false)
                    }
                }
            })
        }

        requireView().findViewById<TextView>(R.id.text_terms).setOnClickListener {
            // Picks the language of the terms page with app.isChinese(); any other setting falls
            // back to the English page.
            val serviceAddress = if (app.isChinese()) "https://www.example-cafe.example/mobile-view/cn/help/terms/msr"
            else "https://www.example-cafe.example/mobile-view/en/help/terms/msr"
            goToUdpWebView(activity as BaseActivity, getString(R.string.Terms_of_Use), serviceAddress)
        }

        requireView().findViewById<SBTextInputLayout>(R.id.text_input_pass_word).editText.run {
            // Every keystroke shows the four rule tips and re-evaluates them, so typing always
            // reveals the checklist.
            onTextChanged { string ->
                isShowPasswordErrorView(true)
                // The result drives each CheckItemView, and updateFrapEnable and the focus handler
                // below read those views back instead of calling PasswordUtil again.
                val validationData = PasswordUtil.test(string, activity!!)
                requireView().findViewById<CheckItemView>(R.id.length_tip).setValid(validationData.isLengthValid())
                requireView().findViewById<CheckItemView>(R.id.uppercase_tip).setValid(validationData.hasUppercase())
                requireView().findViewById<CheckItemView>(R.id.lowercase_tip).setValid(validationData.hasLowercase())
                requireView().findViewById<CheckItemView>(R.id.character_tip).setValid(validationData.hasNumberOrSpecialCharacter())
                viewModel.registerProfile?.run {
                    password = string
                }
                updateFrapEnable()
            }
        }

        requireView().findViewById<SBTextInputLayout>(R.id.text_input_pass_word).run {
            // On focus change the tips are hidden only when the password is empty or meets all
            // four rules; if any rule fails they stay visible.
            RxView.focusChanges(this).subscribe(object : Consumer<Boolean> {
                override fun accept(focused: Boolean) {
                    val isValid = requireView().findViewById<CheckItemView>(R.id.length_tip).isValid()
                            && requireView().findViewById<CheckItemView>(R.id.uppercase_tip).isValid()
                            && requireView().findViewById<CheckItemView>(R.id.lowercase_tip).isValid()
                            && requireView().findViewById<CheckItemView>(R.id.character_tip).isValid()
                    val str = requireView().findViewById<SBTextInputLayout>(R.id.text_input_pass_word).editText.text
                    if (str == null || str.isEmpty() || isValid) {
                        isShowPasswordErrorView(false)
                    }
                }
            })
        }

        // The subscribe state does not enter the enable check; updateFrapEnable is called here
        // only to refresh the pill.
        requireView().findViewById<SBToggleButton>(R.id.button_subscribe).setListener(object : SBToggleButton.ToggleListener {
            override fun onToggled(toggleButton: SBToggleButton, isChecked: Boolean) {
                updateFrapEnable()
                viewModel.registerProfile?.run {
                    isSubscribe = isChecked
                }
                if (isChecked) {
                    sendGaEvent("Login or register", "Register", "Create account - Subscribe news - $from")
                }
            }
        })
        // Agreeing to the terms is one of the conditions in updateFrapEnable, so unchecking it
        // disables the pill at once.
        requireView().findViewById<SBToggleButton>(R.id.button_agree).setListener(object : SBToggleButton.ToggleListener {
            override fun onToggled(toggleButton: SBToggleButton, isChecked: Boolean) {
                viewModel.registerProfile?.run {
                    agreeTerms = isChecked
                }
                updateFrapEnable()
            }
        })
        // Re-checks the name even though the pill may already be disabled, then copies the field
        // text into the profile before the check reads it.
        requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).setOnClickListener {
            val userName = requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.text
            if (!userName.isBlank() && !requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).isInErrorState()) {
                viewModel.registerProfile!!.run {
                    this.userName = requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText.text.toString()
                }
                // The result arrives on userNameAvailable, which shows the overlay during LOADING.
                viewModel.userAvailableCheck()
            }
        }
    }

    /**
     * Enables the pill only when all of these hold: the name has a valid format, all four password
     * tips are valid, the name field shows no error, and terms are agreed. Example: a valid name
     * and agreed terms with a password missing only an uppercase letter leaves the pill disabled.
     */
    private fun updateFrapEnable() {
        val username = requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).editText
        if (UtilPrivate.isValidLibraUserName(username.text.toString())
                && requireView().findViewById<CheckItemView>(R.id.length_tip).isValid()
                && requireView().findViewById<CheckItemView>(R.id.uppercase_tip).isValid()
                && requireView().findViewById<CheckItemView>(R.id.lowercase_tip).isValid()
                && requireView().findViewById<CheckItemView>(R.id.character_tip).isValid()
                && !requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).isInErrorState()
                && requireView().findViewById<SBToggleButton>(R.id.button_agree).isChecked) {
            requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).enable()
        } else {
            requireView().findViewById<FloatingResizableActionPillCompact>(R.id.frap).disable()
        }
    }

    /**
     * Reads the subscribe toggle again just before submitting so the profile matches what is on
     * screen, then starts registration.
     */
    private fun updateRegisterProfileEntity() {
        viewModel.registerProfile?.run {
            isSubscribe = requireView().findViewById<SBToggleButton>(R.id.button_subscribe).isChecked
        }
        viewModel.startRegister()
    }

    /**
     * INVISIBLE rather than GONE, so showing or hiding the tips does not shift the layout.
     */
    private fun setTipsShowable(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<CheckItemView>(R.id.length_tip).visibility = visibility
        requireView().findViewById<CheckItemView>(R.id.uppercase_tip).visibility = visibility
        requireView().findViewById<CheckItemView>(R.id.lowercase_tip).visibility = visibility
        requireView().findViewById<CheckItemView>(R.id.character_tip).visibility = visibility
    }

    /**
     * The prompt and the error share one spot: showing an error hides the prompt, and hiding the
     * error brings the prompt back.
     */
    private fun isShowUsernameErrorView(isShow: Boolean, message: String = "") {
        if (isShow) {
            requireView().findViewById<AppCompatTextView>(R.id.prompt_text_view).isVisible(false)
            requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).showErrorView(message)
        } else {
            requireView().findViewById<SBTextInputLayout>(R.id.text_input_user_name).hideErrorView()
            requireView().findViewById<AppCompatTextView>(R.id.prompt_text_view).isVisible(true)
        }
    }

    /**
     * With isShow set to true, the password prompt gives way to the rule tips; with false, the
     * prompt comes back and the tips are hidden.
     */
    private fun isShowPasswordErrorView(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<AppCompatTextView>(R.id.password_prompt_text_view).isVisible(false)
            setTipsShowable(true)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.password_prompt_text_view).isVisible(true)
            setTipsShowable(false)
        }
    }

    override fun onBackPressed() {
        // Hand the profile back without the password and the terms agreement
        shareViewModel.registerProfile.value = viewModel.registerProfile?.copy(password = "", agreeTerms = false)
        // Removes this fragment; the shared profile set above lets the previous screen see what
        // was entered.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the pan mode replaced in onActivityCreated, so later screens in the same
        // activity do not inherit resize behaviour.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        private const val FROM_KEY = "CreateAccountFragment.from.key"

        /**
         * Passes the origin through fragment arguments, so it survives when the system recreates
         * the fragment; the origin tags every analytics event sent here.
         */
        fun newInstance(from: String): Fragment {
            val createAccountFragment = CreateAccountFragment()
            val bundle = Bundle()
            bundle.putString(FROM_KEY, from)
            createAccountFragment.arguments = bundle
            return createAccountFragment
        }
    }
}
