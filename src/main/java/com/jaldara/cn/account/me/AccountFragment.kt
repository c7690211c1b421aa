/*
 * Builds the account page: it inflates a data-bound layout, wires click handlers on the user info
 * card and the entry rows, and observes view model LiveData to fill in user info, counts, badges
 * and a red dot. Each tap opens its target through a deep link, an explicit intent or the
 * navigator, then records an analytics event and often a page track. Count fields show the
 * account_asterisk string instead of a number when the user is logged out or no value has arrived.
 * Because binding is assigned in onCreateView, the setup in onViewCreated can use it, and the NBS
 * session calls bracket each lifecycle callback.
 */
package com.jaldara.cn.account.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.BR
import app.account.databinding.AccountFragmentBinding
import app.account.navigation.AccountNavigator
import account.service.AccountEntry
import app.util3.DeviceInfo2
import app.util3.onNoDoubleClick
import app.account.navigation2.DeepLinkManager
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.ui.divider.SbuxDividerDecoration
import app.analytics.tracking.trackPage
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.model.MenuSettingRepresentation
import com.jaldara.cn.account.me.model.UserInfoRepresentation
import com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.model.SRKitRemindModel
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding

@NBSInstrumented
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives view recreation and is
     * also handed to the layout as its viewModel variable.
     */
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountFragmentBinding

    /**
     * Inflates each MenuSettingRepresentation row from item_common_function with the row bound to
     * BR.model; it is public, and this fragment is passed to the binding as its fragment variable.
     */
    val menuItemBinding: ItemBinding<MenuSettingRepresentation> =
        ItemBinding.of(
            BR.model,
            R.layout.item_common_function
        )

    override val commonProperty: CommonProperty =
        CommonProperty(
            "MyPage"
        )

    /**
     * 好礼券-数量
     */
    private fun bindCouponCount(count: Int?) {
        // 0 still shows as "0". For example, logged in with 3 shows "3", while logged out or a
        // null count shows the asterisk string.
        val displayValue = if (app.isLoggedIn() && count != null) {
            count.toString()
        } else {
            getLocalizedString(R.string.account_asterisk)
        }
        binding.userInfoCard.setCouponCount(displayValue)
    }

    private fun bindCouponBadge(count: Int?) {
        // The badge needs a count of 10 or more. For example, 12 shows "12" with the badge, 9
        // shows "9" without it, and null or logged out shows the asterisk with no badge.
        val showBadge = app.isLoggedIn() && count != null && count > 9
        val displayValue = if (app.isLoggedIn() && count != null) {
            count.toString()
        } else {
            getLocalizedString(R.string.account_asterisk)
        }
        binding.userInfoCard.setCouponBadge(displayValue, showBadge)
    }

    private fun bindSRKitRemind(model: SRKitRemindModel?) {
        binding.userInfoCard.setSRKitRemind(model)
    }

    private fun bindRedPoint(hasRedPoint: Boolean?) {
        // A null value counts as no red point, and GONE frees the dot's space instead of leaving a
        // blank.
        binding.rewardAndStarTag.redPoint.visibility = if (hasRedPoint ?: false) View.VISIBLE else View.GONE
    }

    private fun bindUserInfo(representation: UserInfoRepresentation?) {
        // Login state is read at bind time and passed along with the representation, which may be
        // null.
        binding.userInfoCard.setUserInfo(representation, app.isLoggedIn())
    }

    private fun onCustomerChanged(customer: Customer?) {
        // The customer argument only triggers the update. The new value comes from
        // mapToUserInfo(), and writing it to userInfo makes the observer in initObserver call
        // bindUserInfo.
        viewModel.userInfo.value = UserInfoRepresentation.mapToUserInfo()
    }

    private fun bindStarCount(count: Int?) {
        // cardCount uses the same fallback as the coupon count.
        val displayValue = if (app.isLoggedIn() && count != null) {
            count.toString()
        } else {
            getLocalizedString(R.string.account_asterisk)
        }
        binding.userInfoCard.setStarCount(displayValue)
    }

    private fun trackVisiblePage() {
        // Called from onResume and onHiddenChanged, so both returning to the page and being shown
        // again lead to a check. A fragment that is resumed but hidden does not track.
        if (isResumed && !isHidden) {
            binding.userInfoCard.trackVisible()
        }
    }

    private fun initObserver() {
        // Every observer here is tied to viewLifecycleOwner, so it detaches when the view is
        // destroyed and registers again for each new view, never touching a stale binding.
        viewModel.userInfo.observe(viewLifecycleOwner) { bindUserInfo(it) }
        // A login or logout in the app cache rebuilds userInfo, which refreshes the card through
        // the observer above.
        app.cache.customerLiveData.observe(viewLifecycleOwner) { onCustomerChanged(it) }
        viewModel.cardCount.observe(viewLifecycleOwner) { bindStarCount(it) }
        // Only MenuSettingClick events are handled here; a null deeplink or title becomes an empty
        // string before use.
        viewModel.menuClickEvents.observeNonNull { event ->
            if (event is AccountViewModel.ViewEvent.MenuSettingClick) {
                trackPage("MyPage")

                DeepLinkManager.handleDeepLink(requireActivity(), event.deeplink.orEmpty())
                trackEvent(
                    "MyPage_Click",
                    mapOf(
                        "button_name" to event.title.orEmpty()
                    )
                )
            }
        }
        // These three LiveData fields are nullable, so when one is null no observer is added and
        // its field keeps what the layout shows.
        viewModel.couponSize?.observe(viewLifecycleOwner) { bindCouponCount(it) }
        viewModel.balance?.observe(viewLifecycleOwner) { bindCouponBadge(it) }
        viewModel.srKitRemind?.observe(viewLifecycleOwner) { bindSRKitRemind(it) }
        viewModel.getRedPoints().observe(viewLifecycleOwner) { bindRedPoint(it) }
    }

    private fun initView() {
        binding.userInfoCard.apply {
            // Starts the sign-in screen with a slide animation, then logs the login/register
            // click.
            setOnClickLogin {
                startLoginFlow()
                trackEvent(
                    "LoginRegistEntry_Click",
                    mapOf(
                        "button_name" to "登录/注册"
                    )
                )
            }
            setOnClickUserInfo {
                // The profile editor opens through an explicit intent rather than a deep link.
                startActivity(Intent(requireActivity(), RevampProfileEditorActivity::class.java))
                trackPage("MyPage")

                trackEvent(
                    "PersonalInfoEntry_Click",
                    mapOf(
                        "button_name" to "头像"
                    )
                )
            }
            setOnClickMemberReward {
                DeepLinkIntentBuilder(
                    requireActivity(),
                    "sbux://account.activity/member_detail"
                ).start()
                trackEvent(
                    "MemberBenefitsEntry_Click",
                    mapOf(
                        "button_name" to "会员权益"
                    )
                )

                trackPage("MyPage")
            }
            setOnClickCoupon {
                // The link carries the current coupon count and falls back to 0 when couponSize or
                // its value is null. For example, a value of 5 gives couponCount=5.
                DeepLinkManager.handleDeepLink(
                    requireActivity(),
                    "sbuxcn://rewards?couponCount=${viewModel.couponSize?.value?.intOrZero() ?: 0}"
                )
                trackEvent(
                    "CouponListEntry_Click",
                    mapOf(
                        "button_name" to "好礼券"
                    )
                )
                trackPage("MyPage")
            }
            setOnClickBuySRKit {
                DeepLinkManager.handleDeepLink(requireActivity(), "sbuxcn://svc-catalog")
                trackEvent(
                    "SrkitEntry_Click",
                    mapOf(
                        "button_name" to "购买"
                    )
                )
            }
            setOnClickSvc {
                DeepLinkManager.handleDeepLink(requireActivity(), "sbuxcn://svc-cards")
                trackEvent(
                    "SVCEntry_Click",
                    mapOf(
                        "button_name" to "我的星礼卡"
                    )
                )
                trackPage("my_page")
            }
            // Both SR kit taps go to helper methods that open the link and fire their own
            // tracking.
            setOnClickSRKit {
                openGiftSRKits()
            }
            setOnClickSRKitRemindRepurchase {
                openSRKitRemindRepurchase()
            }
        }
        binding.cardContainer.recyclerView.apply {
            addItemDecoration(
                SbuxDividerDecoration(
                    context = context
                ).apply {
                    // 48 dp is converted to pixels for the divider's start inset and truncated by
                    // toInt().
                    setInsetStart(48.dpToPx().toInt())
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The begin and end calls bracket inflation, so the span between them covers creating the
        // binding.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment",
            container
        )
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = AccountFragmentBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner set, LiveData expressions in the layout refresh while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AccountFragment.viewModel
            fragment = this@AccountFragment
        }
        val frameLayout: View = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment"
        )
        return frameLayout
    }

    /**
     * Runs when a transaction shows or hides this fragment; the tracking check is repeated because
     * isHidden has just changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackVisiblePage()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment"
        )
        super.onResume()
        trackVisiblePage()
        // Runs on every resume, after the visibility check.
        DeviceInfo2.refreshFingerprint()
        NBSFragmentSession.fragmentSessionResumeEnd(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment"
        )
    }

    /**
     * Order matters here. Click handlers and the divider are set first, then the observers, which
     * may deliver current values at once. Next come the entry rows, and last a page view event,
     * once per view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        bindEntryClicks()
        trackEvent("MyPage_View")
    }

    private fun startLoginFlow() {
        startActivity(
            AccountEntry.getInstance()
                .loginService?.getSignInIntent(requireActivity())
        )
        // This must follow startActivity so the slide animation applies to that transition.
        requireActivity().overridePendingTransition(
            R.anim.slide_in,
            R.anim.slide_out
        )
    }

    private fun openGiftSRKits() {
        DeepLinkManager.handleDeepLink(requireActivity(), "sbuxcn://gift-my-srkits")

        trackEvent(
            "FUNCTION_ENTRY_ACTION",
            mapOf(
                "ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to "我的星礼包",
                "ACTION_TYPE" to "CLICK"
            )
        )

        trackPage(
            "MyPage",
            sectionName = "我的星礼包"
        )
    }

    private fun openSRKitRemindRepurchase() {
        // Acts only when a remind model with a deeplink exists; otherwise the tap does nothing. In
        // plus, keys from saBase replace matching keys in the fixed map, because the right-hand
        // map wins.
        viewModel.srKitRemind?.value?.deeplink?.let { action ->
            DeepLinkManager.handleDeepLink(requireActivity(), action)
            val props = mapOf(
                "PROD_EXPO_ELEMENT_TYPE" to "Prompt Message",
                "PROD_EXPO_ELEMENT_NAME" to "即将过期星礼包提醒",
                "ELEMENT_NAME" to getLocalizedString(R.string.account_srkit_remind_repurchase),
                "ELEMENT_TYPE" to "Button",
                "ACTION_TYPE" to "CLICK"
            ).plus(viewModel.srKitRemind?.value?.saBase ?: mapOf())
            trackEvent("PROD_ACTION", props)

            trackPage("MyPage")
        }
    }

    private fun bindEntryClicks() {
        // These rows are outside the user info card; each opens its target and logs a click with a
        // button_name.
        binding.rewardAndStarTag.earnedRewards.onNoDoubleClick {
            trackPage("my_page")
            DeepLinkManager.handleDeepLink(requireActivity(), "sbuxcn://my-award")
            trackEvent(
                "MyPrizeEntry_Click",
                mapOf(
                    "button_name" to "我的奖品"
                )
            )
        }
        binding.rewardAndStarTag.starTag.onNoDoubleClick {
            DeepLinkManager.handleDeepLink(requireActivity(), "sbux://pickup-coffee-card")
            trackEvent(
                "CoffeecardEntry_Click",
                mapOf(
                    "button_name" to "星咖号"
                )
            )
        }
        binding.accountSettings.setting.onNoDoubleClick {
            trackPage("my_page")
            AccountNavigator.openAccountSettings(requireActivity())
            trackEvent(
                "MyPage_Click",
                mapOf(
                    "button_name" to "设置"
                )
            )
        }
        binding.accountSettings.termsAndCertificates.onNoDoubleClick {
            trackPage("MyPage")
            DeepLinkManager.handleDeepLink(requireActivity(), "sbuxcn://terms-licenses")
            trackEvent(
                "MyPage_Click",
                mapOf(
                    "button_name" to "条款与证照"
                )
            )
        }
        binding.accountSettings.debugUtil.onNoDoubleClick {
            // Opens the dev-tools link with no tracking.
            DeepLinkManager.handleDeepLink(requireActivity(), "sbux://dev-tools")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span includes it.
        NBSTraceEngine.startTracingInFragment(AccountFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(AccountFragment::class.java.name)
    }

    override fun onPause() {
        // The fragment's visibility at pause time is passed to the session.
        NBSFragmentSession.getInstance().fragmentSessionPause(AccountFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            AccountFragment::class.java.name,
            "com.jaldara.cn.account.me.AccountFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint reaches the session before the superclass handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, AccountFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
