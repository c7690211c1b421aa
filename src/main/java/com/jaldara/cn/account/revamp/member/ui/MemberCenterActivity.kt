/*
 * Shows the member center screen: a view model supplies the selected card, tab titles, member
 * details and one-shot events, and this activity observes them to fill the card background, tabs,
 * earn-star list, daily-cash list, banner and rights layouts. onCreate sets the binding, the
 * navigator, the observers and then the click listeners, in that order. A scroll controller built
 * lazily over the same binding takes part in scrolling. Taps open links through DeepLinkManager,
 * while navigator callbacks use DeepLinkIntentBuilder. Opening the student verification deeplink
 * sets deeplinkOpened, so later resumes hide the ceiling drawer and reload data, and a following
 * details update for a logged-in student starts the customer job once.
 */
package com.jaldara.cn.account.revamp.member.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.account.databinding.ActivityRevampMemberCenterBinding
import account.service.AccountEntry
import member.benefits.tracking.MemberBenefitsTracker
import member.benefits.tracking.MemberInfoStore
import member.benefits.home.LimitedTimePromotionTracker
import member.benefits.home.StudentIdTracker
import app.account.membercenter.ui.MemberCenterScrollController
import app.account.member.rewards.adapter.EarnStarsAdapter
import app.account.member.rewards.adapter.FoodAdapter
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import app.util3.setWindowStatusBarStyle
import app.ui.dialog.DialogInfo2
import app.blur.setViewVisible
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel
import com.jaldara.cn.account.revamp.member.data.model.MemberCard
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.business_ui.R as AlviDexR
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class MemberCenterActivity : Hilt_MemberCenterActivity(), MemberCenterViewModel.MemberCenterNavigator {

    private val viewModel by viewModels<MemberCenterViewModel>()
    /**
     * Lazy, so the controller is built on first use, which is after onCreate has assigned
     * viewBinding; the lambda it receives re-posts promotion tracking and checks the banner item
     * count whenever the controller invokes it.
     */
    private val presenter by lazy {
        MemberCenterScrollController(this, viewModel, viewBinding) {
            showLimitedPromotion()
            stopBannerIfSingle()
        }
    }
    /**
     * Both adapters are created on the first details update and reused; later updates only submit
     * new lists.
     */
    private var foodAdapter: FoodAdapter? = null
    private var earnStarAdapter: EarnStarsAdapter? = null
    private lateinit var viewBinding: ActivityRevampMemberCenterBinding
    private val starHelper by lazy {
        LimitedTimePromotionTracker()
    }
    private val drawerHelper by lazy {
        StudentIdTracker()
    }
    /**
     * deeplinkOpened marks that the verification deeplink was launched; customerJobStarted blocks
     * a second start of the customer job.
     */
    var deeplinkOpened = false
    var customerJobStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and is closed by activityCreateEndIns at the end of
        // onCreate.
        NBSTraceEngine.startTracing(MemberCenterActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewBinding, including the lazy presenter.
        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_revamp_member_center)

        window?.let {
            it.setWindowStatusBarStyle(true, viewBinding.coordinatorLayout, viewBinding.toolbarBinding.root)
        }
        // Giving the binding a lifecycle owner lets LiveData used in the layout update with this
        // activity's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel

        // Lets the view model call showRights, openLink, goBack and close on this activity.
        viewModel.setNavigator(this)

        initObserver()
        bindClickListeners()

        MemberBenefitsTracker.trackHomePageView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindListeners()
    }

    private fun initObserver() {

        // The back icon is white only when loading has ended and the member info state does not
        // read true; any loading state gives the regular chevron.
        viewModel.isLoading().observeNonNull { isLoading ->
            val icWhite = !isLoading && !viewModel.getMemberInfoState().value.toBooleanOrFalse()
            viewBinding.toolbarBinding.closeButton.setImageResource(if (icWhite) R.drawable.ic_title_back_white else R.drawable.appres_chevron_left_l)
        }
        viewModel.selectedMemberCard.observe(this) {
            loadCardBackground(it, viewBinding.actRevampMemberCenterBgIv)
        }
        // The platform deeplink opens only for an unhandled event whose content is true; a false
        // or already handled event does nothing.
        viewModel.getLoadDataEvent().observe { event ->
            event?.getContentIfNotHandled()?.takeIf { it }?.let { openMemberUpPlatform() }
        }
        viewModel.benefitTitles.observeNonNull(::setTabs)
        // Every details update rebinds all sections, then re-posts promotion tracking so it reads
        // the new limitedTimePromotion.
        viewModel.memberDetails.observeNonNull {
            bindDailyCash(it)
            bindEarnStars(it)
            bindBanner(it)
            bindMemberRights(it)
            showLimitedPromotion()
        }
        // True resets the ceiling drawer and reloads member data; false shows the general error
        // toast.
        viewModel.getNotStudentEvent().observe {
            it?.getContentIfNotHandled()?.run {
                if (this) {
                    hideCeilingDrawer()
                    viewModel.loadMemberData(true)
                } else {
                    Toast.makeText(this@MemberCenterActivity, AlviDexR.string.err_general, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Both tab layouts are cleared first so a repeated title list does not append duplicates, and
     * both get the same titles in the same order so their indexes line up.
     */
    private fun setTabs(titles: List<String>) {

        viewBinding.ceilingTabLayout.removeAllTabs()
        viewBinding.tabLayout.removeAllTabs()
        titles.forEach {
            viewBinding.ceilingTabLayout.addTab(viewBinding.ceilingTabLayout.newTab().apply { text = it })
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().apply { text = it })
        }
    }

    private fun bindClickListeners() {

        presenter.bindListeners()

        viewBinding.viewMemberCenterEarnStar.signUpButton.onNoDoubleClick {
            // Only a promotion with a non-empty link is tracked and opened; a missing promotion or
            // blank link makes the tap do nothing.
            viewModel.memberDetails.value?.earnStar?.limitedTimePromotion?.run {
                if (promotion?.link.isNotEmptyString()) {
                    starHelper.trackActionClick(saBase)
                    promotion?.link.orEmpty().openLink()
                }
            }
        }

        viewBinding.viewMemberCenterFooter.clause.onNoDoubleClick {
            viewModel.memberDetails.value?.footer?.expireInfo?.clauseLink?.openLink()
        }

        viewBinding.viewMemberCenterUseStar.memberInfo.actionButton.onNoDoubleClick {
            openStudentCertification()
        }

        // The title tap and the rights layout's not-student tip run the same tracking and check;
        // the result comes back through getNotStudentEvent.
        viewBinding.viewMemberCenterUseStar.memberInfo.titleText.onNoDoubleClick {
            drawerHelper.trackStudentIdEntryClick(viewModel.verifyInfo?.hideTip)
            viewModel.checkNotStudent()
        }
    }

    private fun openStudentCertification() {
        drawerHelper.trackStudentIdClick(viewModel.verifyInfo?.button)
        // Tracking happens on every tap, but deeplinkOpened is set only when a non-empty
        // verification deeplink exists, so a tap without a link triggers no reload on resume.
        viewModel.memberDetails.value?.studentRights?.verifyInfo?.deeplink?.takeIf { it.isNotEmpty() }?.let {
            deeplinkOpened = true
            it.openLink()
        }
    }

    /**
     * Used by the click handlers; it goes through DeepLinkManager, unlike the navigator's
     * openLink, which uses DeepLinkIntentBuilder.
     */
    private fun String.openLink() {
        DeepLinkManager.handleDeepLink(this@MemberCenterActivity, this.orEmpty())
    }

    private fun bindBanner(memberDetails: MemberDetailsModel) {

        // The banner shows only for gold members who have a banner; the model is still passed
        // while hidden, even when it is null.
        viewBinding.viewMemberCenterUseStar.bannerLayout.isVisible = memberDetails.isGold() &&
                memberDetails.redeemStar?.banner != null
        viewBinding.viewMemberCenterUseStar.bannerLayout.setMemberBannerModel(memberDetails.redeemStar?.banner)
    }

    private fun bindMemberRights(memberDetails: MemberDetailsModel) {

        // Only this layout receives click callbacks; the two student layouts below are bound just
        // to show benefits.
        viewBinding.memberRightsLayout.bindMemberDetails(
            memberDetails,
            false,
            notStudentTipClickCallback = {
                drawerHelper.trackStudentIdEntryClick(viewModel.verifyInfo?.hideTip)
                viewModel.checkNotStudent()
            },
            certificationButtonClickCallback = {
                openStudentCertification()
            })

        viewBinding.studentRightsLayout.bindMemberDetails(
            memberDetails,
            false,
            showBenefits = true
        )

        viewBinding.experienceCardStudentRightsLayout.bindMemberDetails(
            memberDetails,
            false,
            showBenefits = true
        )

        // Runs on every details update, so the reload after returning from the verification
        // deeplink supplies the fresh isStudent value.
        startCustomerJobIfEligible(memberDetails.studentRights?.isStudent.toBooleanOrFalse())
    }

    private fun hideCeilingDrawer() {
        // The current page is copied into viewModel.index before the pager adapter is detached and
        // the drawer is hidden.
        viewModel.index = viewModel.currentPage.value.intOrZero()
        viewBinding.viewPager.adapter = null
        viewBinding.ceilingDrawerLayout.setViewVisible(false)
    }

    fun showMemberRightsDialog() {
        MemberRightsDialogFragment.newInstance().show(
            supportFragmentManager,
            "MemberRightsDialogFragment"
        )
    }

    private fun bindDailyCash(memberDetails: MemberDetailsModel) {
        // Created once; both callbacks read the clicked model at click time, and the detail sheet
        // uses title, desc and star, each empty when null.
        if (foodAdapter == null) {
            foodAdapter = FoodAdapter(clickRedeemCallback = { model ->
                model?.link.orEmpty().openLink()
            }, clickDetailCallback = { model ->
                SbuxBottomInfoDialog.createInstance(
                    DialogInfo2(
                        title = model?.title.orEmpty(),
                        content = model?.desc.orEmpty(),
                        titlePrefix = model?.star.orEmpty()
                    )
                ).show(supportFragmentManager, "BottomInfoDialog")
            })
            viewBinding.viewMemberCenterUseStar.recyclerView.adapter = foodAdapter
        }
        viewBinding.viewMemberCenterUseStar.recyclerView.run {
            // The tag carries the daily-cash button data next to the foods list.
            foodAdapter?.tag = memberDetails.redeemStar?.dailyCash?.button
            foodAdapter?.submitList(memberDetails.redeemStar?.dailyCash?.foods)
        }
    }

    private fun bindEarnStars(memberDetails: MemberDetailsModel) {
        if (earnStarAdapter == null) {
            earnStarAdapter = EarnStarsAdapter {
                it.orEmpty().openLink()
            }
            viewBinding.viewMemberCenterEarnStar.earnStarList.adapter = earnStarAdapter
        }
        viewBinding.viewMemberCenterEarnStar.earnStarList.apply {
            // When earnStar is null nothing is submitted and the previous list stays on screen.
            memberDetails.earnStar?.run {
                val base = EarnStarsModel(
                    commonTabModel = baseReward?.commonTab,
                    picture = baseReward?.picture
                )
                val speed = EarnStarsModel(
                    commonTabModel = speedReward?.commonTab,
                    picture = speedReward?.picture,
                    buttonText = speedReward?.button,
                    link = speedReward?.link
                )
                // The base entry always comes first, speed is added only when enable is exactly
                // true, and cooperation is appended when present; for example, enable null with a
                // cooperation block gives [base, cooperation], and enable true without one gives
                // [base, speed].
                val models = mutableListOf(base)
                if (speedReward?.enable == true) {
                    models.add(speed)
                }
                cooperation?.run {
                    models.add(EarnStarsModel(commonTabModel = commonTab, picture = picture, partners = partners))
                }
                earnStarAdapter?.submitList(models)
            }
        }
    }

    private fun openMemberUpPlatform() {
        // A fixed deeplink, opened only when the load event arrives as true.
        DeepLinkManager.handleDeepLink(this, "exampleapp://platform-dialog?id=MemberCenterUp")
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MemberCenterActivity::class.java.name)
        super.onResume()
        // Auto-scroll starts here and stops in onPause, so it runs only while the screen is
        // resumed.
        viewBinding.viewMemberCenterUseStar.bannerLayout.startAutoScroll()
        // While deeplinkOpened stays true, each resume hides the ceiling drawer and reloads member
        // data.
        if (deeplinkOpened) {
            hideCeilingDrawer()
            viewModel.loadMemberData(true)
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.viewMemberCenterUseStar.bannerLayout.stopAutoScroll()
    }

    /**
     * Reads the current memberDetails value, so a call made before details arrive passes a null
     * promotion.
     */
    private fun showLimitedPromotion() {
        starHelper.postTrack(
            viewBinding.viewMemberCenterEarnStar.limitPromotionLayout,
            null,
            viewModel.memberDetails.value?.earnStar?.limitedTimePromotion,
            false
        )
    }

    /**
     * Finds the banner's pager inside the banner layout and tracks delayed exposure only when its
     * adapter holds exactly one item.
     */
    private fun stopBannerIfSingle() {
        viewBinding.viewMemberCenterUseStar.bannerLayout.run {
            val adapter = findViewById<ViewPager2>(com.jaldara.cn.account.R.id.banner_pager_view).adapter
            if (adapter?.itemCount.intOrZero() == 1) {
                trackDelayedExposure()
            }
        }

    }

    /**
     * Tracks the click with the stored star history title, then opens the star transaction screen.
     */
    override fun showRights() {
        MemberBenefitsTracker.trackHomePageClick(MemberInfoStore.getMemberDetails().starHistory?.title)
        MemberBenefitsTracker.trackStarRecordClick()
        startActivity(Intent(this, StarTransactionActivity::class.java))
    }

    /**
     * Tracks the button name, then starts the link through DeepLinkIntentBuilder.
     */
    override fun openLink(link: String, buttonName: String) {
        MemberBenefitsTracker.trackHomePageClick(buttonName)
        DeepLinkIntentBuilder(this, link).start()
    }

    override fun goBack() {
        // Resets index to the stored tier index before reloading, whereas hideCeilingDrawer keeps
        // the current page.
        viewModel.index = MemberInfoStore.getTierIndex()
        viewModel.loadMemberData(true)
    }

    /**
     * Tracks the click and the page-back, then finishes; system back below tracks only the
     * page-back.
     */
    override fun close() {
        MemberBenefitsTracker.trackHomePageClick("返回")
        trackPageBack("MemberBenefitsHomePage")
        finish()
    }

    override fun onBackPressed() {
        trackPageBack("MemberBenefitsHomePage")
        super.onBackPressed()
    }

    // Starts the customer job once, after the student verification link was opened
    fun startCustomerJobIfEligible(isStudent: Boolean) {
        val isLoggedIn = MainApplication.getInstance().isLoggedIn()
        // The job runs only for a user who is logged in and is flagged as a student. A null
        // isStudent counts as false.
        val shouldRun = isLoggedIn && isStudent
        // customerJobStarted is set before the call, so a repeated details update in this activity
        // does not start the job again.
        if (deeplinkOpened && !customerJobStarted && shouldRun) {
            customerJobStarted = true
            AccountEntry.getInstance().accountService?.startCustomerJob()
        }
    }

    private fun loadCardBackground(card: MemberCard?, view: AppCompatImageView) {
        val tier = card?.loyaltyTier
        // Only an explicit false picks a bundled drawable by tier, and an unknown tier leaves the
        // image as it is; a null card or a null flag loads cardImgBg with Glide.
        if (card?.useCdnCardImgBg == false) {
            when (tier) {
                "welcome" -> view.setImageResource(R.drawable.account_bg_silvercard)
                "green" -> view.setImageResource(R.drawable.account_bg_jadecard)
                "gold" -> view.setImageResource(R.drawable.account_bg_goldcard)
            }
        } else {
            Glide.with(view.context).load(card?.cardImgBg).into(view)
        }
    }

    /**
     * Uses the same tag as showMemberRightsDialog and does nothing when no such dialog is present.
     */
    fun dismissMemberRightsDialog() {
        (supportFragmentManager.findFragmentByTag("MemberRightsDialogFragment") as? DialogFragment)?.dismiss()
    }

    /**
     * This and the lifecycle overrides below only report to the tracing library around the call to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MemberCenterActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MemberCenterActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MemberCenterActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MemberCenterActivity::class.java.name)
        super.onStop()
    }
}
