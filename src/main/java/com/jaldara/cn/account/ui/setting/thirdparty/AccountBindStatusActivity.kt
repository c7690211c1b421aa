/*
 * Hosts the account binding screen: the activity places AccountBindStatusFragment in its container
 * and turns each bind result from AccountBindStatusViewModel into user feedback. A loading result
 * shows a progress overlay, and success calls back into the view model. An error picks a snackbar,
 * a dialog or a security verification step from the error code, then clears the result. WeChat
 * authorization replies come in through onNewIntent and go to the fragment. A successful security
 * verification comes back through onActivityResult with request code 0.
 */
package com.jaldara.cn.account.ui.setting.thirdparty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.AccountBindErrorCode
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.services.model.ErrorBody
import app.login.MainTab
import app.login.SignInNavigator
import app.login.SignInType
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.shared.service.locator.ServiceLocator
import app.ui.dialog2.createDialog
import app.util3.ApiRequestFactory
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

@AndroidEntryPoint
class AccountBindStatusActivity : Hilt_AccountBindStatusActivity(), LogSink, ProgressOverlay {

    /**
     * The delegate creates the view model lazily, scoped to this activity; the getter resolves it
     * the first time it is read.
     */
    private val viewModelDelegate = viewModels<AccountBindStatusViewModel>()
    val viewModel: AccountBindStatusViewModel
        get() = viewModelDelegate.value

    /**
     * Assigned in onCreate, which runs before onNewIntent can read it.
     */
    lateinit var accountBindStatusFragment: AccountBindStatusFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_bind_status)
        // After recreation the FragmentManager has already restored the fragment into
        // R.id.container, so it is reused. A new fragment is created and added only when none is
        // found, which avoids stacking a duplicate.
        accountBindStatusFragment = supportFragmentManager.findFragmentById(R.id.container) as? AccountBindStatusFragment
                ?: AccountBindStatusFragment.create().also {
                    supportFragmentManager.beginTransaction().add(R.id.container, it).commit()
                }
        initObserver()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing auth_state defaults to 0, which matches no branch, so the intent is ignored.
        // State 1 shows the code dialog only when auth_code is present; state -1 reports a WeChat
        // failure.
        intent?.getIntExtra("auth_state", 0)?.let {
            when (it) {
                1 -> {
                    if (intent.hasExtra("auth_code")) {
                        // A null auth_code extra is passed on as an empty string.
                        val authCode = intent.getStringExtra("auth_code") ?: ""
                        onEvent("wechat auth Success $authCode")
                        accountBindStatusFragment.showAuthCodeDialog(AuthSite.WECHAT.value, authCode)
                    }
                }
                -1 -> accountBindStatusFragment.onAuthFailed(AuthSite.WECHAT)
            }
        }
    }

    fun initObserver() {
        // Every emitted Resource goes through onBindStatusChanged.
        viewModel.bindResult.observe(this) {
            onBindStatusChanged(it)
        }
    }

    private fun onBindStatusChanged(resource: Resource<*>?) {
        // A null resource, or any status other than these three, does nothing.
        when (resource?.status) {
            State.LOADING -> {
                ProgressOverlay.showProgressOverlay(this)
            }
            State.SUCCESS -> {
                ProgressOverlay.dismissProgressOverlay(this)
                viewModel.onBindSuccess()
            }
            State.ERROR -> {
                ProgressOverlay.dismissProgressOverlay(this)
                // If the body cannot be read as BffErrorBody, body?.code is null and the general
                // error snackbar is shown.
                val body = resource.convertErrorBody(BffErrorBody::class.java)
                when (body?.code) {
                    80029 -> {
                        // The wording follows the site of the pending request. Any other site, or
                        // no request, falls back to the WeChat text.
                        val resId = when (viewModel.bindRequest?.authSite) {
                            AuthSite.TAOBAO.value -> R.string.bind_account_tip_similar_taobao_binding
                            AuthSite.ALIPAY.value -> R.string.bind_account_tip_similar_alipay_binding
                            else -> R.string.bind_account_tip_similar_wechat_binding
                        }
                        findViewById<ConstraintLayout>(R.id.root)?.let {
                            it.showSnackbar(getString(resId))
                        }
                    }
                    81017 -> showCannotBindTip()
                    // ATO系统检测存在风险
                    AccountBindErrorCode.THE_ATO_SYSTEM_DETECTION_HAS_RISKS -> {
                        findViewById<ConstraintLayout>(R.id.root)?.let {
                            it.showSnackbar(getString(R.string.error_83000))
                        }
                    }
                    // 一级风控
                    AccountBindErrorCode.LEVEL_1_RISK -> {
                        // The raw error body is parsed again as ErrorBody.Error to reach token,
                        // mobile and sign. A null parse result skips navigation.
                        with(ApiRequestFactory.parseModel(ErrorBody.Error::class.java, resource.errorBody!!)) {
                            if (this != null) {
                                // A missing token becomes an empty string. User name and password
                                // are sent empty, and the target tab is NONE.
                                navigateToSecurityVerification(this@AccountBindStatusActivity,
                                        data?.token ?: "",
                                        data?.mobile,
                                        data?.sign,
                                        "",
                                        "",
                                        MainTab.NONE.name)
                            }
                        }
                    }
                    else -> {
                        findViewById<ConstraintLayout>(R.id.root)?.let {
                            it.showSnackbar(getString(R.string.err_general))
                        }
                    }
                }

                // Runs after every error branch, so the handled error is cleared from the view
                // model.
                viewModel.resetBindResult()
            }
            else -> {}
        }
    }

    /**
     * Acts only when a bind request exists. A site other than WeChat, Alipay or Taobao shows no
     * dialog.
     */
    fun showCannotBindTip() {
        viewModel.bindRequest?.apply {
            when (authSite) {
                AuthSite.WECHAT.value -> showDialog(getString(R.string.bind_account_tip_can_not_bind_1))
                AuthSite.ALIPAY.value -> showDialog(getString(R.string.bind_account_tip_can_not_bind_2, getString(R.string.AliPay)))
                AuthSite.TAOBAO.value -> showDialog(getString(R.string.bind_account_tip_can_not_bind_2, getString(R.string.taobao)))
            }

        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way to close it. Both action buttons turn
     * off all-caps text.
     */
    fun showDialog(message: String) {
        createDialog(this).run {
            title(R.string.bindaccount)
            cancelable(false)
            content(message)
            positiveText(R.string.dialog_ok)
            onPositive { dialog, which ->
                onDialogConfirmed(dialog, which)
            }
        }.build().apply {
            getActionButton(DialogAction.NEGATIVE).setAllCapsCompat(false)
            getActionButton(DialogAction.POSITIVE).setAllCapsCompat(false)
        }.show()
    }

    /**
     * The dialog and action arguments are not used; confirming only clears the bind result.
     */
    private fun onDialogConfirmed(dialog: MaterialDialog, which: DialogAction) {
        viewModel.resetBindResult()
    }

    fun navigateToSecurityVerification(activity: Activity,
                                       identifyToken: String,
                                       mobile: String?,
                                       sign: String?,
                                       userName: String,
                                       passWord: String,
                                       goto: String,
                                       signInType: SignInType = SignInType.SIGN_IN_BY_USERNAME) {
        // Looks up the SignInNavigator registered under "LoginService". If the lookup returns
        // null, nothing happens.
        ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.apply {
            gotoSecurityVerification(activity, identifyToken, mobile, sign, userName, passWord, goto, signInType)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK counts as a passed verification. Other codes or a
        // cancelled result are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            viewModel.onSecurityVerified()
        }
    }
}
