/*
 * Shows a bottom-sheet dialog that asks the user to confirm binding a third-party account,
 * identified by the auth site and auth code passed in its arguments. newInstance stores both
 * strings, and the lazy properties read them back. When the host activity is ready, the dialog
 * borrows the activity's view model and the parent bind-status fragment, wires its controls, fills
 * in the text and avatar, and mirrors the view model's bind states onto the parent's switches. The
 * bind button stays disabled until the toggle is checked. Pressing it dismisses the dialog and
 * hands the site and code to the view model.
 */
package com.jaldara.cn.account.ui.setting.thirdparty

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.CustomSwitchView
import com.jaldara.cn.domain.model.share.AuthSite
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.uikit.widget.SBToggleButton
import app.account.data.repository.AccountRepository
import app.common.LifecyclePushStore
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.gif.GlideLoader
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.ui.text.setBold
import app.progressoverlay.ProgressOverlay
import app.floor.widget.disable
import app.floor.widget.enable
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bind_account.*

/**
 * 绑定第三方账户弹层
 */
@AndroidEntryPoint
class AccountDialogFragment : Hilt_AccountDialogFragment(), ProgressOverlay {

  // Read from the arguments on first access, and null when the key was never written.
  val authSite: String? by lazy(LazyThreadSafetyMode.NONE) {
    arguments?.getString(ARG_AUTH_SITE)
  }

  val authCode: String? by lazy(LazyThreadSafetyMode.NONE) {
    arguments?.getString(ARG_AUTH_CODE)
  }

  val imageLoader: GlideLoader = GlideLoader.with(MainApplication.getInstance())

  lateinit var vm: AccountBindStatusViewModel

  @Inject
  lateinit var accountRepository: AccountRepository

  // Created in onViewCreated and disposed in onDestroy, so it holds the profile request for the
  // rest of the fragment's life.
  private lateinit var disposable: io.reactivex.disposables.CompositeDisposable

  private lateinit var mActivity: FragmentActivity

  private lateinit var mParentFragment: AccountBindStatusFragment

  // onViewCreated has already run by now, so the disposable exists before initView starts the
  // profile load. Setup runs in this order: listeners, then texts and avatar, then observers.
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    mActivity = requireActivity()
    // The host must be AccountBindStatusActivity, because the dialog shares that activity's view
    // model.
    vm = (requireActivity() as? AccountBindStatusActivity)!!.viewModel
    // The parent fragment must be AccountBindStatusFragment, whose switches the observers update.
    mParentFragment = parentFragment as AccountBindStatusFragment
    setUpListeners()
    initView()
    initObserver()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    LifecyclePushStore.clearPushCache()
    // Applies the transparent bottom-sheet theme before the dialog is built.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_bind_account, container, false)
  }

  override fun onDestroy() {
    disposable.dispose()
    super.onDestroy()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismiss()
    // Reports the dismissal to the view model, whether the user closed the dialog or
    // onBindButtonClicked did.
    vm.onDialogDismissed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    disposable = io.reactivex.disposables.CompositeDisposable()
  }

  fun initObserver() {
    // Observers follow the dialog view's lifecycle, and a null bind state shows the switch as
    // unchecked.
    vm.alipayBindState().observe(viewLifecycleOwner, Observer { applyFirstSwitchState(it) })
    vm.taobaoBindState().observe(viewLifecycleOwner, Observer { applySecondSwitchState(it) })
    vm.wechatBindState().observe(viewLifecycleOwner, Observer { applyThirdSwitchState(it) })
  }

  // Each apply method updates a switch on the parent fragment, not a view in this dialog's layout.
  private fun applyFirstSwitchState(checked: Boolean?) {
    CustomSwitchView.setCheckedState(mParentFragment.alipayButton, checked.toBooleanOrFalse())
  }

  private fun applySecondSwitchState(checked: Boolean?) {
    CustomSwitchView.setCheckedState(mParentFragment.taobaoButton, checked.toBooleanOrFalse())
  }

  private fun applyThirdSwitchState(checked: Boolean?) {
    CustomSwitchView.setCheckedState(mParentFragment.wechatButton, checked.toBooleanOrFalse())
  }

  fun initView() {
    text_terms.setBold(true)
    // The bind button starts disabled, and onSubscribeToggled enables it only while the toggle is
    // checked.
    frap.disable()
    updateContentText()
    loadProfile()
  }

  fun updateContentText() {
    // For site values other than these two, content keeps its layout text. The terms text changes
    // only for the WeChat site.
    when (authSite) {
      AuthSite.ALIPAY.value -> content.text = getString(R.string.bind_account_alipay)
      AuthSite.WECHAT.value -> {
        content.text = getString(R.string.bind_account_wechat)
        text_terms.text = getString(R.string.starbucks_sso_terms_wechat)
      }
    }

    // The name field shows the session username whatever the site.
    name.text = MainApplication.getInstance().session.username
  }

  fun loadProfile() {
    disposable.add(accountRepository.getProfile()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe({

        val accountAvatar = it.avatar
        val context: Context = avatar.context
        val avatarUrl = accountAvatar.getUrl(context)
        // An empty URL skips the load, which leaves the layout's own avatar image in place.
        if (avatarUrl.isNotEmpty()) {
          val request = imageLoader.loadString(avatarUrl)
          // Requests a 72 dp square, converted to pixels for the device density.
          request.overrideSize(DimensionUtils.dpToPx(72), DimensionUtils.dpToPx(72))
          request.placeholderRes(R.drawable.avatar_placeholder)
          request.into(avatar)
        }
      }, {
        onProfileError(it)
      }))
  }

  // Profile load failures are ignored; the placeholder stays visible
  private fun onProfileError(throwable: Throwable) {
  }

  override fun canSlide(): Boolean {
    return false
  }

  // Reports the root view's last measured height, which is 0 before the first measure pass.
  override val bottomSheetHeight: Int get() = root.measuredHeight

  fun setUpListeners() {
    text_terms.setOnClickListener {
      // Opens the terms page in a web view, titled with the link's own text.
      JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
        requireActivity(),
        title = text_terms.text.toString(),
        targetUrl = getTermsUrl(),
        group = "termAndFAQ"
      )
    }
    button_subscribe.setListener { button, isChecked ->
      onSubscribeToggled(button, isChecked)
    }
    frap.setOnClickListener {
      onBindButtonClicked()
    }
  }

  private fun onBindButtonClicked() {
    // Defaults to TAOBAO, so an authSite that matches none of the three values, including null, is
    // bound as TAOBAO.
    var site = AuthSite.TAOBAO;
    if (authSite == AuthSite.ALIPAY.value) {
      site = AuthSite.ALIPAY
    } else if (authSite == AuthSite.TAOBAO.value) {
      site = AuthSite.TAOBAO
    } else if (authSite == AuthSite.WECHAT.value) {
      site = AuthSite.WECHAT
    }
    dismiss()
    // A null authCode is sent as an empty string.
    vm.bindAccount(site, authCode ?: "")
  }

  private fun onSubscribeToggled(button: SBToggleButton, isChecked: Boolean) {
    if (isChecked) {
      frap.enable()
    } else {
      frap.disable()
    }
  }

  // Only the WeChat site gets a language-specific page. Every other value, null included, uses the
  // shared terms page.
  fun getTermsUrl(): String = when (authSite) {
    AuthSite.WECHAT.value -> buildWechatTermsUrl()
    else -> "https://www.company.example/help/legal/mobile-view-rule-msr-3pp-account-bundling?supportTel=false"
  }

  fun buildWechatTermsUrl(): String {
    // The path segment is "cn" when the app language is Chinese and "en" otherwise.
    return java.lang.String.format("https://www.company.example/mobile-view/%s/help/terms/company-account-bind-wechat-account-terms?supportTel=false",
      if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) "cn" else "en")
  }

  companion object {

    /**
     * The argument keys are private, so only newInstance writes them.
     */
    private const val ARG_AUTH_SITE = "AccountDialogFragment.authSite.key"
    private const val ARG_AUTH_CODE = "AccountDialogFragment.authCode.key"

    /**
     * Stores both values in the fragment arguments, so they survive when the system re-creates the
     * fragment.
     */
    fun newInstance(authSite: String, authCode: String): AccountDialogFragment {
      val fragment = AccountDialogFragment()
      val args = Bundle()
      args.putString(ARG_AUTH_SITE, authSite)
      args.putString(ARG_AUTH_CODE, authCode)
      fragment.arguments = args
      return fragment
    }
  }
}
