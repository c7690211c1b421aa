/*
 * Shows and changes which third-party accounts are linked to the user's account, with one switch
 * row per site. The host activity owns the view model, and the layout binds to it. After the view
 * is created, a coroutine loads the status, resets the state, wires the back button and switch
 * listeners, and then attaches the observers. Turning a switch on stores the site in
 * currentAuthSite and calls bindSite. When thirdPartyResult succeeds, startAuth runs for that
 * stored site, so the field must be set before any result arrives. Turning a switch off opens an
 * unbind dialog, and bindState drives the progress overlay for that path.
 */
package com.jaldara.cn.account.ui.setting.thirdparty

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.account.databinding.AccountBindStatusBinding
import app.core.MainApplication
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.pay.dialog.showWeChatPayError
import app.progressoverlay.ProgressOverlay
import app.login.SignInNavigator
import app.share2.DialogBuilder
import app.shared.service.locator.ServiceLocator
import app.ui.util.SnackbarUtils
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.CustomSwitchView
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.data.entity.login.ThirdPartyCheckResponse
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.domain.model.share.SourceCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class, and create() returns a plain
 * instance with no arguments.
 */
@AndroidEntryPoint
class AccountBindStatusFragment : Hilt_AccountBindStatusFragment() {

    private lateinit var dataBinding: AccountBindStatusBinding
    /**
     * Taken from the host activity in onCreateView rather than created here, so the activity and
     * this fragment share one instance.
     */
    lateinit var viewModel: AccountBindStatusViewModel

    /**
     * These three rows are looked up in onActivityCreated, and touching them before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alipayButton: CustomSwitchView
    lateinit var wechatButton: CustomSwitchView
    lateinit var taobaoButton: CustomSwitchView
    /**
     * Only the Alipay, Taobao and WeChat switches assign this field when turned on. It is read
     * when thirdPartyResult succeeds or fails, so a result arriving before any of those switches
     * is used would throw.
     */
    private lateinit var currentAuthSite: AuthSite

    companion object {
        fun create(): AccountBindStatusFragment = AccountBindStatusFragment()
    }

    /**
     * This runs after onCreateView. The activity's findViewById searches the whole window, which
     * includes this fragment's inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            alipayButton = findViewById(R.id.bind_status_alipay)
            taobaoButton = findViewById(R.id.bind_status_taobao)
            wechatButton = findViewById(R.id.bind_status_weixin)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val status = DataBindingUtil.inflate<AccountBindStatusBinding>(inflater, R.layout.fragment_account_bindstatus, container, false)
        dataBinding = status
        // The safe cast followed by !! means any host other than AccountBindStatusActivity ends in
        // a NullPointerException.
        viewModel = (requireActivity() as? AccountBindStatusActivity)!!.viewModel
        dataBinding.viewModel = viewModel
        // Layout expressions that read LiveData from the view model only refresh when a lifecycle
        // owner is set.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps run in sequence inside one coroutine, so the observers are attached only after
        // loadStatus and resetState have returned.
        lifecycleScope.launch {
            viewModel.loadStatus()
            viewModel.resetState()
            initBackButton()
            initView()
            initObserver()
        }
    }

    private fun initBackButton() {
        // The app bar must exist in this layout, otherwise !! throws.
        view?.findViewById<SbuxLightAppBar>(R.id.account_bind_appbar)!!.run {
            onNavigationBackClick = {
                activity?.onBackPressed()
            }
        }
    }

    private fun initObserver() {
        // An error dismisses the overlay, resets the state and shows a general error snackbar.
        // Success hands off to onLoadSuccess without dismissing the overlay in this branch.
        viewModel.bindResult.observeNonNull {
            when(it.status) {
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    viewModel.resetState()
                    SnackbarUtils.showSnackbar(view?.findViewById<View>(R.id.root)!!, R.string.err_general)
                }
                State.SUCCESS -> {
                    viewModel.onLoadSuccess()
                }
                else -> {}
            }
        }

        // Each row becomes visible only when its flag is exactly true, so a null or false value
        // hides it.
        viewModel.alipayVisible.observe(viewLifecycleOwner, this::setAlipayVisible)
        viewModel.wechatVisible.observe(viewLifecycleOwner, this::setWechatVisible)
        viewModel.meituanVisible.observe(viewLifecycleOwner, this::setMeituanVisible)
        viewModel.autoNaviVisible.observe(viewLifecycleOwner, this::setAutoNaviVisible)

        viewModel.authEvent.observe {
            // While busy, later authEvent emissions are ignored, so the rows restored by a tap on
            // statusText are not detached again.
            if (viewModel.isBusy()) {
                return@observe
            }

            if (viewModel.isUnbindVisible()) {
                dataBinding.statusText.visibility = View.VISIBLE
            } else {
                dataBinding.statusText.visibility = View.GONE
            }

            // A tap marks the view model busy, hides the text and re-attaches every detached row.
            dataBinding.statusText.setOnClickListener {
                viewModel.setBusy(true)
                dataBinding.statusText.visibility = View.GONE
                addSwitchViewsToContainer()
            }

            detachHiddenSwitchViews()
        }

        // Observed with the view lifecycle as owner, so this observer ends with the fragment's view.
        viewModel.bindState.observe(viewLifecycleOwner) {
            handleBindState(it)
        }

        // On success, authorization starts for whichever site was stored last and then the overlay
        // is dismissed. On error, the error body decides which message is shown.
        viewModel.thirdPartyResult.observeNonNull {
            when(it.status) {
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    viewModel.resetState()
                    handleThirdPartyCheck(it)
                }
                State.SUCCESS -> {
                    startAuth(currentAuthSite)
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        dataBinding.bindStatusAlipay.findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The site is stored before bindSite so that the thirdPartyResult handler later
                // knows which site to authorize.
                currentAuthSite = AuthSite.ALIPAY
                viewModel.bindSite(AuthSite.valueOf(SourceCode.ALIPAY).value)
            } else {
                viewModel.resetState()
                showUnbindDialog(AuthSite.ALIPAY)
            }
        }
        dataBinding.bindStatusTaobao.findViewById<SwitchButton>(R.id.switchButton).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                currentAuthSite = AuthSite.TAOBAO
                viewModel.bindSite(AuthSite.valueOf(SourceCode.TAOBAO).value)
            } else {
                viewModel.resetState()
                showUnbindDialog(AuthSite.TAOBAO)
            }
        }

        dataBinding.bindStatusWeixin.findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 判断是否安装微信
                if (FmPaymentManager.wxAppInstalled()) {
                    currentAuthSite = AuthSite.WECHAT
                    viewModel.bindSite(AuthSite.valueOf(SourceCode.WECHAT).value)
                } else {
                    viewModel.resetState()
                    showWeChatPayError(requireActivity(), false)
                }
            } else {
                viewModel.resetState()
                showUnbindDialog(AuthSite.WECHAT)
            }

        }

        // For Meituan and AutoNavi, turning the switch on only shows a tip toast and calls no bind
        // method, while turning it off opens the unbind dialog.
        dataBinding.bindStatusMeituan.findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener {_, isChecked ->
            viewModel.resetState()
            if (isChecked) {
                Toast.makeText(requireActivity(), R.string.bind_meituan_tip, Toast.LENGTH_SHORT).show()
            } else {
                showUnbindDialog(AuthSite.MEITUAN_DELIVERY)
            }
        }

        dataBinding.bindStatusAutoNavi.findViewById<SwitchButton>(R.id.switchButton)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.resetState()
            if (isChecked) {
                Toast.makeText(requireActivity(), R.string.bind_auto_navi_tip, Toast.LENGTH_SHORT).show()
            } else {
                showUnbindDialog(AuthSite.AUTO_NAVI)
            }
        }
    }

    /**
     * A row is removed only when its bound flag is true and it is still attached. For example,
     * Alipay true and WeChat false removes only the Alipay row, and a null flag keeps the row. The
     * Taobao row is not in this list, so it is never detached here.
     */
    private fun detachHiddenSwitchViews() {
        listOf(
            viewModel.isAlipayBound() to alipayButton,
            viewModel.isWechatBound() to wechatButton,
            viewModel.isMeituanBound() to dataBinding.bindStatusMeituan,
            viewModel.isAutoNaviBound() to dataBinding.bindStatusAutoNavi,
        ).forEach { (enable, view) ->
            if (enable == true && view.parent != null) {
                dataBinding.statusContainer.removeView(view)
            }
        }
    }

    /**
     * addView with no index appends to the end. If the Alipay and Meituan rows were removed, they
     * come back after the remaining rows, in Alipay-then-Meituan order.
     */
    private fun addSwitchViewsToContainer() {
        arrayOf(alipayButton, wechatButton, dataBinding.bindStatusMeituan, dataBinding.bindStatusAutoNavi).forEach{
            if (it.parent == null) {
                dataBinding.statusContainer.addView(it)
            }
        }
    }


    private fun unbindSiteInternal(site: AuthSite) {
        viewModel.unbindSite(site)
    }

    /**
     * 弹出三方解绑对话框
     */
    private fun showUnbindDialog(site: AuthSite) {
        // Any site without a message here yields null, and the method returns without showing a
        // dialog.
        val msg = when (site) {
            AuthSite.TAOBAO -> {
                getString(R.string.unbind_account_dialog_message, getString(R.string.taobao))
            }
            AuthSite.ALIPAY -> {
                getString(R.string.unbind_account_dialog_message, getString(R.string.AliPay))
            }
            AuthSite.WECHAT -> {
                getString(R.string.unbind_account_dialog_message, getString(R.string.weixin))
            }
            AuthSite.MEITUAN_DELIVERY -> {
                getString(R.string.unbind_account_dialog_message_meituan)
            }
            AuthSite.AUTO_NAVI -> {
                getString(R.string.unbind_account_dialog_message_auto_navi)
            }
            else -> null
        } ?: return

        // The first button unbinds the site and the second resets the state. Outside taps do not
        // cancel the dialog, so one of the two buttons must be chosen.
        DialogBuilder(requireActivity())
            .apply {
                setTitleAndIcon(getString(R.string.unbind_account_dialog_title))
                setMessage(msg)
                setFirstButton(getString(R.string.unbind_account_dialog_unbind)) {
                    unbindSiteInternal(site)
                }
                setSecondButton(getString(R.string.Cancel)) {
                    viewModel.resetState()
                }
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * Both ERROR and SUCCESS dismiss the overlay and reset the state. A null resource or any other
     * status does nothing.
     */
    private fun handleBindState(it: Resource<*>?) {
        when(it?.status) {
            State.LOADING -> {
                ProgressOverlay.showProgressOverlay(requireActivity())
            }
            State.ERROR -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                viewModel.resetState()
            }
            State.SUCCESS -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                viewModel.resetState()
            }
            else -> {}
        }
    }

    /**
     * 用于第三方授权之前的校验, 这里是校验是否绑定了淘宝和微信
     */
    private fun handleThirdPartyCheck(it: Resource<BffResponseWrapper<ThirdPartyCheckResponse>>) {
        // The error body is parsed from the failed response, and only the same-time-binding error
        // code produces a site-specific message.
        val errorBody = it.convertErrorBody(BffErrorBody::class.java)
        if (errorBody?.code == LoginError.BIND_TAOBAO_AND_WECHAT_AT_THE_SAME_TIME.code) {
            // Only Taobao, Alipay and WeChat have names here. Any other stored site returns with
            // no snackbar at all.
            val siteName = when (currentAuthSite) {
                AuthSite.TAOBAO -> getString(R.string.taobao)
                AuthSite.ALIPAY -> getString(R.string.AliPay)
                AuthSite.WECHAT -> getString(R.string.weixin)
                else -> null
            } ?: return
            // The site name is already substituted by getString, so String.format receives a
            // finished string.
            SnackbarHelper.show(view?.findViewById<View>(R.id.root)!!,
                String.format(resources.getString(R.string.error_81017, siteName)))
        } else {
            SnackbarHelper.show(view?.findViewById<View>(R.id.root)!!,
                resources.getString(R.string.err_general))
        }
    }

    private fun setAlipayVisible(visible: Boolean?) {
        dataBinding.bindStatusAlipay.visibility = if (visible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setWechatVisible(visible: Boolean?) {
        dataBinding.bindStatusWeixin.visibility = if (visible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setMeituanVisible(visible: Boolean?) {
        dataBinding.bindStatusMeituan.visibility = if (visible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setAutoNaviVisible(visible: Boolean?) {
        dataBinding.bindStatusAutoNavi.visibility = if (visible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only Alipay and WeChat start an authorization here, so any other site, Taobao included, does
     * nothing.
     */
    private fun startAuth(site: AuthSite) {
        when (site) {
            AuthSite.ALIPAY -> {
                // If the locator returns no service, the safe call skips authorization without any
                // feedback.
                val api = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
                // On success the auth code is read from the returned map, and the dialog is posted
                // to the main looper after 200 ms. A missing code is passed as an empty string. On
                // failure the callback routes to onAuthFailed.
                api?.authSso(requireActivity(), "alipay", { loginState, loginJson ->
                    val authCode = loginJson?.get("authCode") as String?
                    Handler(Looper.getMainLooper()).postDelayed(
                    { showAuthCodeDialog(site.value, authCode ?: "") }, 200)
                }) { _, _, _ ->
                    onAuthFailed(site)
                }
            }
            AuthSite.WECHAT -> {
                // Only the request is sent here with the snsapi_userinfo scope, and no response
                // from it is handled in this fragment.
                val api = WXAPIFactory.createWXAPI(MainApplication.getInstance(), "YOUR_WECHAT_APP_ID")
                val authReq = SendAuth.Req()
                authReq.scope = "snsapi_userinfo"
                api.sendReq(authReq)
            }
            else -> {}
        }
    }

    // 处理授权失败情况
    fun onAuthFailed(authSite: AuthSite) {
        // The error is logged with the site, the state is reset, and an auth-failed snackbar is
        // shown on the root view, which must exist.
        Log.e("AccountBind", "fail: $authSite")
        viewModel.resetState()
        SnackbarUtils.showSnackbar(view?.findViewById<View>(R.id.root)!!, getString(R.string.auth_failed))
    }

    fun showAuthCodeDialog(authSite: String, authCode: String) {
        // The dialog is hosted by childFragmentManager and tagged with its class's simple name.
        val dialogFragment = AccountDialogFragment.newInstance(authSite, authCode)
        dialogFragment.show(childFragmentManager, AccountDialogFragment::class.java.simpleName)
    }
}
