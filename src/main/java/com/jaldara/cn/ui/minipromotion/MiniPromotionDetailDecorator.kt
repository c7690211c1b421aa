/*
 * Drives the mini promotion detail screen for its activity: on every resume it reads the promotion
 * id from the intent, marks the promotion read, fetches the detail, and then either redirects to
 * the poster screen or fills the views. initData copies the fetched detail into shared fields: the
 * stages, the current status, and the multi-stage and multi-SKU flags. initViews, initSkuView and
 * the pager callbacks all read those fields, so initData must run first. The ViewPager shows one
 * page per stage, and selecting a page updates mPosition and rebuilds the task rows below it.
 * Joining switches the local status to in progress and animates the rows recorded while the
 * available layout was built.
 */
package com.jaldara.cn.ui.minipromotion

import com.jaldara.cn.core.composite.ProgressOverlayProvider
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.legacy.widget.Space
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.JoinMiniPromotionRequest
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.common.model.ReadedAvailableMiniPromotionsRequest
import com.jaldara.cn.services.startup.Reservation
import com.jaldara.cn.common.model.Reward
import com.jaldara.cn.common.model.Stage
import com.jaldara.cn.common.model.Task
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.MiniPromotionReservationAuditProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.account.common.component.PagerIndicator
import com.jaldara.cn.core.custom.ScalePageTransformer
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.FormatUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.domain.model.minipromotion.ReservationStatus
import com.jaldara.cn.ui.view.MiniPromotionRewardRemainingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements the pager indicator and scale-transformer listener interfaces so that the pager can
 * report page selection and page scaling back here. The provider interfaces supply the progress
 * overlay, navigation, background job and reservation audit calls used below.
 */
class MiniPromotionDetailDecorator(internal val mActivity: MiniPromotionDetailActivity,
                                   private val mPicasso: Picasso) : BaseDecorator(), MiniPromotionReservationAuditProvider,
                                                                JobProvider, NavigationProvider, PagerIndicator.PageChangeListener, ScalePageTransformer.OnPageScaleListener, ProgressOverlayProvider {


    /**
     * Index of the stage whose tasks are shown in mLlDetail. Only onPageSelected moves it,
     * onNewIntent resets it to 0, and initData clamps it when a refreshed detail has fewer stages.
     */
    private var mPosition: Int = 0

    /**
     * Every view below is looked up lazily on first access, so none of them may be touched before
     * the activity has set its content view. mRoot is passed to the reservation audit as its
     * anchor view.
     */
    internal val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.cdl_root)
    }

    /**
     * Parses the promotion's startDate and endDate, which must be in year-month-day form. It uses
     * the device's default locale and time zone.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    private val mViewPager: ViewPager by lazy {
        mActivity.findViewById<ViewPager>(R.id.vp_reward)
    }

    private val mPagerIndicator: PagerIndicator by lazy {
        mActivity.findViewById<PagerIndicator>(R.id.vp_pager_indicator)
    }

    private val mTvRewardName: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.tv_reward_name)
    }

    private val mTvRewardDescription: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.tv_reward_description)
    }

    private val mViewRewardRemaining: MiniPromotionRewardRemainingView by lazy {
        mActivity.findViewById<MiniPromotionRewardRemainingView>(R.id.view_reward_remaining)
    }

    private val mTvRewardAchieved: View by lazy {
        mActivity.findViewById<View>(R.id.reservation_achieved_tips)
    }

    private val mBtnReservation: FloatingResizableActionPillCompact by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.btn_reservation)
    }

    private val mTvRewardTime: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.tv_reward_time)
    }

    private val mTvRewardBtn: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.tv_reward_btn)
    }

    private val mLlDetail: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.ll_detail)
    }

    private val mFrapJoin: FloatingResizableActionPillCompact by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_join)
    }

    private val mSpace: Space by lazy {
        mActivity.findViewById<Space>(R.id.space)
    }

    private val mLayoutExpire: View by lazy {
        mActivity.findViewById<View>(R.id.layout_expire)
    }

    private val mLayoutDetail: View by lazy {
        mActivity.findViewById<View>(R.id.layout_detail)
    }

    private val mBtnOtherMiniPromotion: View by lazy {
        mActivity.findViewById<View>(R.id.btn_other_mini_promotion)
    }

    /**
     * Server status of the promotion, first set by initData. join overwrites it with
     * STATUS_IN_PROGRESS without re-fetching. Reading it before the first successful fetch throws,
     * because it is lateinit.
     */
    private lateinit var mCurrentStatus: String

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(mActivity)
    }

    private var ruleDetailsDialog: MiniPromotionRuleBottomSheetDialog? = null

    /**
     * Last detail received from getMiniPromotionDetail. Every view-building method reads it, so
     * they may only run after a successful fetch.
     */
    private lateinit var mMiniPromotionDetail: MiniPromotionDetailResponseBody

    private lateinit var mAdapter: MiniPromotionDetailAdapter

    /**
     * Value of the "flag_from" extra, or an empty string when the extra is absent. getDetailInfo
     * compares it with "poster" to decide whether to redirect.
     */
    private lateinit var mFrom: String

    /**
     * Task name views that startJoinAnimation moves upward. Only the available-layout builders
     * fill this list, and they clear it first, so it refers only to the rows currently shown.
     */
    private val mAnimationViewList: MutableList<View> = ArrayList<View>()

    /**
     * Progress containers and bars that stay hidden until the join animation reveals or spreads
     * them. It is filled and cleared together with mAnimationViewList.
     */
    private val mInvisibleViewList: MutableList<View> = ArrayList<View>()

    private lateinit var mStages: List<Stage>

    /**
     * True when the promotion has more than one stage. It chooses between an animated and a direct
     * progress update for single-SKU rows in progress.
     */
    private var mIsMultiStage: Boolean = false

    /**
     * True when the selected stage has more than one task. It chooses between the single-SKU and
     * multi-SKU row layouts, and it is recomputed whenever the selected stage changes.
     */
    private var mIsMultiSku: Boolean = false

    private lateinit var mRuleType: String

    // y of the last ACTION_DOWN, used to measure the swipe distance on ACTION_UP
    private var mTouchStartY: Float = 0f

    companion object {


        /**
         * Tag put on every Picasso request made here, so that onDestroy can cancel all of them at
         * once.
         */
        const val PICASSO_TAG = "MiniPromotionDetailDecorator"

        /**
         * Status strings compared against the detail's status and against mCurrentStatus. They
         * must match the server's values exactly, including case.
         */
        const val STATUS_WARM_UP = "WARM_UP"

        const val STATUS_AVAILABLE = "AVAILABLE"

        const val STATUS_EXPIRED = "EXPIRED"

        const val REWARD_TYPE_GIFT = "GIFT"

        const val ACHIEVED = "ACHIEVED"

        const val STATUS_IN_PROGRESS = "IN_PROGRESS"

        /**
         * Payment types that getSkuImageUrl maps to bundled icons instead of the task's own image
         * URL.
         */
        enum class PaymentType(val value: String) {
            GIFT_CARD("GIFT_CARD"),
            ALI_PAY("ALI_PAY"),
            WECHAT_PAY("WECHAT_PAY")
        }

        enum class RuleType(val value: String) {
            TRANSACTION_TIME("TRANSACTION_TIME"),
            TRANSACTION_AMOUNT("TRANSACTION_AMOUNT"),
            TENDER_TYPE("TENDER_TYPE"),
            SINGLE_SKU("SINGLE_SKU"),
            SINGLE_SKU_SINGLE_REWARD("SINGLE_SKU_SINGLE_REWARD"),
            MULTI_SKU("MULTI_SKU")
        }

    }

    /**
     * Sets up the toolbar once. Loading the data is left to onResume, so that it also happens when
     * the screen returns to the foreground.
     */
    override fun onCreate() {
        initAppbar()
        sendGaScreenName("MP - Detail")
    }

    private fun initAppbar() {
        // Makes the collapsing app bar's toolbar the action bar and sends its navigation click
        // through the normal back handling.
        mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar.let {
            mActivity.setSupportActionBar(it)
            it.setNavigationOnClickListener { mActivity.onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a reservation or voucher page shows the
        // latest state.
        refresh()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the refresh in the next onResume reads the new
        // promotion_id. mPosition is reset so the new promotion does not inherit the old stage
        // index.
        mActivity.intent = intent
        mPosition = 0
    }

    private fun refresh() {
        val intent = mActivity.intent
        // Closes a rule dialog left open from an earlier load before the views are rebuilt.
        ruleDetailsDialog?.dismissAllowingStateLoss()
        // Without a promotion_id extra, nothing is loaded and the screen keeps its current
        // content.
        intent.getStringExtra("promotion_id")?.let { promotionId ->
            disposables.clear()
            // disposables.clear() above cancels requests and timers that are still pending, so
            // that a late response from an earlier load cannot overwrite this one.
            getDetailInfo(promotionId)
            setRead(promotionId)
        }
    }

    /**
     * Fetches the detail on the io scheduler and handles the result on the main thread, with the
     * progress overlay shown from subscription until completion or error. A failure is logged and
     * shown as a short toast, and the screen keeps its previous content.
     */
    private fun getDetailInfo(id: String) {
        mActivity.intent.getStringExtra("flag_from").also {
            mFrom = it ?: ""
        }
        disposables.add(mActivity.miniPromotionApiService
                .getMiniPromotionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressOverlay(mActivity) }
                .doFinally { dismissProgressOverlay(mActivity) }
                .subscribe({
                               mMiniPromotionDetail = it
                               when {
                                   // Redirects to the poster screen only when a poster exists, the
                                   // promotion is AVAILABLE and this screen was not itself opened
                                   // from the poster. The poster is opened with "detail" as its
                                   // origin. When the poster opens this screen again with "poster"
                                   // as its from flag, the check fails and the detail is shown, so
                                   // the two screens do not bounce back and forth.
                                   mFrom != "poster" && mMiniPromotionDetail.poster != null && mMiniPromotionDetail.status == STATUS_AVAILABLE -> {
                                       goToMiniPromotionsPoster(mActivity, mMiniPromotionDetail.id!!, "detail")
                                       // The detail screen finishes after starting the poster, so
                                       // the poster replaces it in the back stack.
                                       mActivity.finish()
                                   }
                                   else -> {
                                       initData()
                                       initViews()
                                   }
                               }
                           }) {
                    e(it)
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Reports the promotion as read with a single-id request. Errors are only logged. The
     * unread-count job is started right away, without waiting for this request to finish.
     */
    private fun setRead(id: String) {
        val request = ReadedAvailableMiniPromotionsRequest(listOf(id))
        disposables.add(mActivity.miniPromotionApiService
                .readAvailableMiniPromotions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e(it) })
        startUnReadMiniPromotionsJob()
    }

    /**
     * Copies the response into the shared fields. An empty stage list throws at
     * mStages[mPosition], and a null status or ruleType throws through the non-null assertions.
     */
    private fun initData() {
        mStages = mMiniPromotionDetail.stages
        mIsMultiStage = mStages.size > 1
        // For example, a previous position of 2 with a refreshed list of 2 stages falls back to 0
        // instead of indexing past the end.
        if (mPosition >= mStages.size) mPosition = 0
        mIsMultiSku = mStages[mPosition].tasks.size > 1
        mCurrentStatus = mMiniPromotionDetail.status!!
        mRuleType = mMiniPromotionDetail.ruleType!!
    }


    /**
     * Builds the whole screen from the fetched detail. It sets the title, shows the expired layout
     * or the detail layout, configures the stage pager, builds the task rows, the description, the
     * gift-reward extras and the date range, and wires the rule button and the page indicator. A
     * delayed check then decides whether to expand the app bar. initData must have run first.
     */
    private fun initViews() {
        (if (app.isChinese()) mMiniPromotionDetail.nameZh else mMiniPromotionDetail.nameEn).let { title ->
            mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setTitle(title!!)
        }

        // An expired promotion shows only the expired layout, and none of the pager or task setup
        // below runs.
        if (mMiniPromotionDetail.status == STATUS_EXPIRED) {
            showExpired()
            return
        }

        // not expired, show detail page

        mLayoutExpire.visibility = View.GONE
        mFrapJoin.visibility = View.GONE
        mLayoutDetail.visibility = View.VISIBLE
        // Pads the pager so that a 220dp page sits centered with its neighbors visible at the
        // sides. For example, on a 1080px screen at density 3, 220dp is 660px, so padding is (1080
        // - 660) / 2 = 210. distance is 330 - 210 = 120, and that value is handed to the scale
        // transformer.
        val padding: Int = (UiUtil.getScreenWidth(mActivity) - UiUtil.dpToPx(220)) / 2
        val distance: Int = UiUtil.dpToPx(220) / 2 - padding
        val mTransformer: ScalePageTransformer = ScalePageTransformer(0.5f, distance.toFloat())
        // Side pages shrink to half scale, and the transformer reports scale changes back through
        // onPageMinScale and onPageNormalScale.
        mTransformer.onPageMinScaleListener = this
        // The pager opens on the first incomplete stage, which getCurrentStage computes.
        val pos = getCurrentStage(mStages)
        // Keeps every stage page attached, so the pages the transformer scales and reports stay
        // alive while swiping.
        mViewPager.offscreenPageLimit = mStages.size
        // With child and padding clipping off, the neighboring pages remain visible inside the
        // padding on either side.
        mViewPager.clipChildren = false
        mViewPager.clipToPadding = false
        mViewPager.setPageTransformer(true, mTransformer)
        mViewPager.setPadding(padding, 0, padding, 0)
        mAdapter = MiniPromotionDetailAdapter(mActivity, mPicasso, mViewPager)
        mAdapter.setData(mStages)
        mAdapter.currentStage = pos
        // The warm-up look applies only when the opening stage's reward is a gift and the
        // promotion itself is in WARM_UP status.
        mAdapter.isWarmingUp = mStages[pos].reward!!.rewardType == REWARD_TYPE_GIFT && mMiniPromotionDetail.status == STATUS_WARM_UP
        mAdapter.isSingleRewardForMilestone = mMiniPromotionDetail.singleRewardForMilestone!!
        mViewPager.adapter = mAdapter


        initSkuView()
        // Only an AVAILABLE promotion can be joined. The pages of every other status use the
        // in-progress look, and the join button and its spacer stay hidden.
        if (mCurrentStatus == STATUS_AVAILABLE) {
            mAdapter.setPageStatus(MiniPromotionDetailAdapter.PageStatus.AVAILABLE)
            mFrapJoin.visibility = View.VISIBLE
            mFrapJoin.setOnClickListener {
                join(mMiniPromotionDetail)
            }
        } else {
            mFrapJoin.visibility = View.GONE
            mAdapter.setPageStatus(MiniPromotionDetailAdapter.PageStatus.IN_PROGRESS)
            mSpace.visibility = View.GONE
        }

        initMiniPromotionDescription(pos)
        // Gift rewards get the remaining-count or reservation UI. Other reward types get nothing
        // extra.
        when (mStages[pos]?.reward?.rewardType) {
            REWARD_TYPE_GIFT -> adjustViewForRewardTypeGift(mMiniPromotionDetail, pos)
        }

        // Shows the start and end dates through getFormatTime, joined by a dash. The dates must
        // parse with dateFormat, or this call throws.
        dateFormat.parse(mMiniPromotionDetail.startDate).let { start ->
            dateFormat.parse(mMiniPromotionDetail.endDate).let { end ->
                val startStr: String = getFormatTime(start)
                val endStr: String = getFormatTime(end)
                mTvRewardTime.text = "$startStr — $endStr"
            }
        }


        // The rule button opens the poster when there is one. Otherwise it opens a bottom sheet
        // with the description in the current language, and that description must be non-null. The
        // dialog is stored so that refresh can dismiss it.
        mTvRewardBtn.setOnClickListener {
            if (mMiniPromotionDetail.poster != null) {
                goToMiniPromotionsPoster(mActivity, mMiniPromotionDetail.id!!, "detail")
            } else {
                val description = when {
                    app.isChinese() -> mMiniPromotionDetail.descriptionZh
                    else -> mMiniPromotionDetail.descriptionEn
                }
                ruleDetailsDialog = MiniPromotionRuleBottomSheetDialog.newInstance(description!!)
                ruleDetailsDialog!!.show(mActivity.supportFragmentManager, null)
            }
        }

        // The indicator is hidden for a single stage. With several stages it also delivers page
        // selections to onPageSelected, which keeps mPosition and the task rows in step with the
        // pager.
        if (mStages.size == 1) {
            mPagerIndicator.visibility = View.GONE
        } else {
            mPagerIndicator.attachToViewPager(mViewPager)
            mPagerIndicator.setPageListener(this)
        }

        mViewPager.setCurrentItem(pos, true)

        // Waits 500 ms before checking whether to expand the app bar, by which time the task rows
        // have a laid-out bottom edge for canExpend to measure. The error handler is empty, and
        // the timer is disposed together with the other requests.
        disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(canExpend())
                        }, { })
        )
    }

    /**
     * For a gift reward at stage pos, the status chooses what is shown. ACHIEVED shows the
     * remaining count when no gift is left. When gifts remain, it shows the achieved tip and the
     * reservation button, with the promotion name in the current language. IN_PROGRESS and WARM_UP
     * always show the remaining count. AVAILABLE and any other status add nothing.
     */
    private fun adjustViewForRewardTypeGift(miniPromotionDetail: MiniPromotionDetailResponseBody, pos: Int) {
        miniPromotionDetail.stages[pos]?.let {
            it.reward?.let { reward: Reward ->
                miniPromotionDetail.status?.let { status: String ->
                    when (status) {
                        ACHIEVED ->
                            if (MiniPromotionDetailAdapter.noGiftLeft(it)) {
                                showRewardsRemaining(reward)
                            } else {
                                mTvRewardAchieved.visibility = View.VISIBLE
                                val promotionName = when {
                                    app.isChinese() -> miniPromotionDetail.nameZh
                                    else -> miniPromotionDetail.nameEn
                                }
                                showReservationButton(reward.reservation, miniPromotionDetail.id!!, promotionName!!)
                            }
                        STATUS_IN_PROGRESS, STATUS_WARM_UP -> showRewardsRemaining(reward)
                    }
                }
            }
        }
    }

    /**
     * Sets the remaining count and shows it only when shouldShowRewardRemaining is true. Both
     * rewardRemaining and that flag must be non-null.
     */
    private fun showRewardsRemaining(reward: Reward) {
        mViewRewardRemaining.updateRewardRemaining(reward.rewardRemaining!!.toInt())
        mViewRewardRemaining.visibility = if (reward.shouldShowRewardRemaining!!) View.VISIBLE else View.GONE
    }

    /**
     * Configures the reservation button from the reservation's status. A null reservation or
     * status leaves the button exactly as it was.
     */
    private fun showReservationButton(reservation: Reservation?, id: String, promotionName: String) {
        reservation?.status?.let { status: String ->
            var reservationListener: ((View) -> Unit)? = {}
            // The status is uppercased before the enum lookup, so "reserved" and "RESERVED" both
            // match. A string that matches no constant makes valueOf throw
            // IllegalArgumentException.
            when (ReservationStatus.valueOf(status.uppercase())) {
                ReservationStatus.UNAVAILABLE -> {
                    // UNAVAILABLE shows the start date inside the unavailable text and disables
                    // the button. The start date must be non-null. The listener stays the default
                    // no-op lambda.
                    mBtnReservation.text = DateTimeUtil.formatDateStringMMDD(
                            reservation.startDate!!, mActivity.getString(R.string.reservation_unavailable),
                            app.isChinese())
                    mBtnReservation.visibility = View.VISIBLE
                    mBtnReservation.disable()
                }
                ReservationStatus.AVAILABLE -> {
                    mBtnReservation.visibility = View.VISIBLE
                    // A tap on AVAILABLE logs the event and runs the reservation security audit.
                    // The reservation web page opens only in the audit's completion callback. A
                    // null actionUrl turns the tap into a no-op.
                    reservationListener = {
                        reservation.actionUrl?.let { actionURL: String ->
                            sendGaEvent("Mini Promotion",
                                    "MP Reserve Tap",
                                    String.format("MP Detail - Reserve - %s", id)
                            )
                            auditSecurityOfReservation(disposables, mActivity, mActivity.msrApiService,
                                    id, promotionName, mRoot) {
                                goToUdpWebView(mActivity, promotionName, actionURL, enableJs = true)
                            }
                        }
                    }
                }
                ReservationStatus.RESERVED -> {
                    mBtnReservation.visibility = View.VISIBLE
                    mBtnReservation.text = mActivity.getString(R.string.reservation_voucher)
                    // A tap on RESERVED logs the event and screen, then opens the voucher page.
                    // actionUrl must be non-null when the tap happens.
                    reservationListener = {
                        sendGaEvent("Mini Promotion",
                                "MP Voucher Tap",
                                String.format("MP Detail - Voucher - %s", id)
                        )
                        sendGaScreenName(String.format("MP Detail Screen - Voucher - %s", id))
                        goToUdpWebView(
                                mActivity,
                                mActivity.getString(R.string.sb_reservation_voucher),
                                reservation.actionUrl!!,
                                enableJs = true)
                    }
                }
                else -> mBtnReservation.visibility = View.GONE

            }
            // Every status that reaches this point replaces the click listener, including the
            // hidden case, so a listener from an earlier load does not linger.
            mBtnReservation.setOnClickListener(reservationListener)
        }
    }

    /**
     * Shows the rule description and the reward name of stage pos in the current language, and
     * hides each view whose text is empty. A null description or reward name throws through the
     * non-null assertions.
     */
    private fun initMiniPromotionDescription(pos: Int) {
        when {
            app.isChinese() -> {
                when {
                    mMiniPromotionDetail.ruleDescriptionZh!!.isEmpty() -> mTvRewardDescription.visibility = View.GONE
                    else -> {
                        mTvRewardDescription.visibility = View.VISIBLE
                        mTvRewardDescription.text = mMiniPromotionDetail.ruleDescriptionZh
                    }
                }
                when {
                    mStages[pos].reward!!.nameZh!!.isEmpty() -> mTvRewardName.visibility = View.GONE
                    else -> {
                        mTvRewardName.visibility = View.VISIBLE
                        mTvRewardName.text = mStages[pos].reward!!.nameZh
                    }
                }
            }
            else -> {
                when {
                    mMiniPromotionDetail.ruleDescriptionEn!!.isEmpty() -> mTvRewardDescription.visibility = View.GONE
                    else -> {
                        mTvRewardDescription.visibility = View.VISIBLE
                        mTvRewardDescription.text = mMiniPromotionDetail.ruleDescriptionEn
                    }
                }
                when {
                    mStages[pos].reward!!.nameEn!!.isEmpty() -> mTvRewardName.visibility = View.GONE
                    else -> {
                        mTvRewardName.visibility = View.VISIBLE
                        mTvRewardName.text = mStages[pos].reward!!.nameEn
                    }
                }
            }
        }
    }

    /**
     * Swaps the detail layout for the expired layout. The button there closes this screen and
     * opens the promotion list.
     */
    private fun showExpired() {
        mLayoutExpire.visibility = View.VISIBLE
        mFrapJoin.visibility = View.GONE
        mLayoutDetail.visibility = View.GONE
        mBtnOtherMiniPromotion.setOnClickListener {
            mActivity.finish()
            mActivity.startActivity(Intent(mActivity, MiniPromotionListActivity::class.java))
        }
    }

    /**
     * Sends the join request with the progress overlay shown. The join button is disabled from
     * subscription until completion or error, so repeated taps cannot send duplicate requests.
     */
    private fun join(miniPromotionDetail: MiniPromotionDetailResponseBody) {
        sendGaEvent("Mini Promotion", "MP Join Tap",
                String.format("MP Detail - Join Tap - %s", miniPromotionDetail.id)
        )
        disposables.add(mActivity.miniPromotionApiService
                .joinMiniPromotion(JoinMiniPromotionRequest(miniPromotionDetail.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressOverlay(mActivity)
                    mFrapJoin.disable()
                }
                .doFinally {
                    dismissProgressOverlay(mActivity)
                    mFrapJoin.enable()
                }
                .subscribe({
                               // On success, the state switches locally instead of re-fetching.
                               // The status becomes IN_PROGRESS, so later pager scaling starts and
                               // stops progress animations, and the pages take the in-progress
                               // look.
                               mCurrentStatus = STATUS_IN_PROGRESS
                               mFrapJoin.visibility = View.GONE
                               mSpace.visibility = View.GONE
                               mAdapter.setPageStatus(MiniPromotionDetailAdapter.PageStatus.IN_PROGRESS)
                               // The rows built for the available state are animated into their
                               // in-progress form. The progress bar of the pager child at
                               // mPosition also starts animating.
                               startJoinAnimation()
                               mAdapter.startProgressBarAnimation(mViewPager.getChildAt(mPosition))
                               sendGaScreenName("MP - Join")
                           }) {
                    e(it)
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                })
    }


    /**
     * Formats a date for the range label. Calendar.MONTH is zero-based, so a month index of 2 is
     * shown as "3" in Chinese, while English takes element 2 of the monthEn array. The day comes
     * from Calendar.DATE.
     */
    private fun getFormatTime(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dateFormat: String = mActivity.getString(R.string.mini_promotion_start_end_date)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DATE)
        return when {
            MobileApp.instance().isChinese() -> String.format(dateFormat, (month + 1).toString(), day.toString())
            else -> String.format(dateFormat, mActivity.resources.getStringArray(R.array.monthEn)[month], day.toString())
        }
    }

    /**
     * Called for the newly selected stage. It stores the position, recomputes the multi-SKU flag,
     * rebuilds the task rows and replaces the reward name. Unlike initMiniPromotionDescription, it
     * does not change the name view's visibility.
     */
    override fun onPageSelected(position: Int) {
        mPosition = position
        mIsMultiSku = mStages[mPosition].tasks.size > 1
        initSkuView()

        val stage: Stage = mStages[position]
        val name: CharSequence = when {
            app.isChinese() -> stage.reward!!.nameZh!!
            else -> stage.reward!!.nameEn!!
        }
        mTvRewardName.text = name
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Called when a page shrinks to its minimum scale. A tap on that page moves the pager to
     * mPosition plus the given position, so position acts as an offset from the selected page. The
     * progress animation stops unless the promotion is still AVAILABLE.
     */
    override fun onPageMinScale(view: View, position: Int) {
        view.setOnClickListener {
            mViewPager.setCurrentItem(mPosition + position)
        }

        if (mCurrentStatus != STATUS_AVAILABLE)
            mAdapter.stopProgressBarAnimation(view)
    }

    /**
     * Restarts the progress animation when a page returns to normal scale, again only when the
     * status is not AVAILABLE.
     */
    override fun onPageNormalScale(view: View) {
        if (mCurrentStatus != STATUS_AVAILABLE)
            mAdapter.startProgressBarAnimation(view)
    }

    /**
     * Rebuilds the task rows for the selected stage. IN_PROGRESS and ACHIEVED use the in-progress
     * layouts, and AVAILABLE and WARM_UP use the available ones. Any other status leaves the list
     * empty.
     */
    private fun initSkuView() {

        // Clears the previous stage's rows first, so the row builders below start from an empty
        // list.
        mLlDetail.removeAllViewsInLayout()

        when (mCurrentStatus) {
            STATUS_IN_PROGRESS, ACHIEVED -> {
                if (mIsMultiSku) initInProgressMultiSkuView() else initInProgressSingleSkuView()
            }
            STATUS_AVAILABLE, STATUS_WARM_UP -> {
                if (mIsMultiSku) initAvailableMultiSkuView() else initAvailableSingleSkuView()
            }
        }
    }

    /**
     * Inflates the single in-progress row when the list is empty and reuses the first child
     * otherwise, then binds it.
     */
    private fun initInProgressSingleSkuView() {
        var view: View?
        when (mLlDetail.childCount) {
            0 -> {
                view = mInflater.inflate(R.layout.item_mini_promotion_single_sku_task_inprogress, null)
                mLlDetail.addView(view)
                handleInProgressSingleSkuView(view)
            }
            else -> {
                view = mLlDetail.getChildAt(0)
                handleInProgressSingleSkuView(view)
            }
        }
    }

    /**
     * Binds the selected stage's tasks into the one row. With several tasks, each would overwrite
     * the previous one's values, but the single-SKU path is chosen only when the stage has at most
     * one task.
     */
    private fun handleInProgressSingleSkuView(view: View) {
        val ivSku = view.findViewById<ImageView>(R.id.iv_sku)
        val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvAmountTotal = view.findViewById<TextView>(R.id.tv_amount_total)
        val pb = view.findViewById<MiniPromotionProgressBar>(R.id.pb_task)

        val selectedStage: Stage = mStages[mPosition]

        selectedStage.tasks.requireNoNulls().forEach { task ->
            mPicasso.load(getSkuImageUrl(task))
                    .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48)).onlyScaleDown()
                    .transform(CircleTransform(UiUtil.dpToPx(1), "#28000000"))
                    .tag(PICASSO_TAG)
                    .into(ivSku)

            tvAmount.text = FormatUtil.formatFloatRewardAmount(task.amount.toDouble(), mActivity)
            tvAmountTotal.text = starCountFormat(task.totalAmount.toFloat(), RoundingMode.FLOOR)
            tvTaskName.text = if (app.isChinese()) task.nameZh else task.nameEn

            // A multi-stage promotion animates the bar to a percentage. For example, an amount of
            // 30 out of 100 gives (30 / 100 * 100).toInt() = 30. A single stage passes the raw
            // amount and total instead.
            if (mIsMultiStage) {
                pb.startHorizontalProgressAnimation((task.amount.toFloat() / task.totalAmount * 100).toInt())
            } else {
                pb.setProgress(task.amount, task.totalAmount)
            }

            // When noGiftLeft reports the stage's gifts are gone, the filled part of the bar is
            // drawn in the alternate color.
            if (MiniPromotionDetailAdapter.noGiftLeft(selectedStage)) {
                pb.setReachColor(ContextCompat.getColor(mActivity, R.color.facai))
            }

        }
    }


    /**
     * Adds one in-progress row per task of the selected stage. A task's bar is all or nothing: an
     * amount that truncates to 0 gives an empty bar, and any other amount gives a full one.
     */
    private fun initInProgressMultiSkuView() {
        val layoutId = R.layout.item_mini_promotion_multi_sku_task_inprogress
        mStages[mPosition].let {
            it.tasks.requireNoNulls().forEach { sku ->
                val view: View = mInflater.inflate(layoutId, null)
                val ivSku = view.findViewById<ImageView>(R.id.iv_sku)
                val progressBar = view.findViewById<MiniPromotionProgressBar>(R.id.progress)
                val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
                val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                val tvAmountTotal = view.findViewById<TextView>(R.id.tv_amount_total)

                mPicasso.load(sku.image)
                        .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48)).onlyScaleDown()
                        .transform(CircleTransform())
                        .tag(PICASSO_TAG)
                        .into(ivSku)

                when {
                    sku.amount.toInt() == 0 -> progressBar.setProgress(0)
                    else -> progressBar.setProgress(100)
                }

                if (MiniPromotionDetailAdapter.noGiftLeft(it)) {
                    progressBar.setReachColor(ContextCompat.getColor(mActivity, R.color.facai))
                }

                tvAmount.text = sku.amount.toString()
                tvAmountTotal.text = sku.totalAmount.toString()
                tvTaskName.text = if (app.isChinese()) sku.nameZh else sku.nameEn

                mLlDetail.addView(view)
            }
        }
    }

    /**
     * available
     */
    private fun initAvailableSingleSkuView() {
        // Clears the rows and both animation lists, so the join animation only affects the rows
        // built here.
        mLlDetail.removeAllViews()
        mAnimationViewList.clear()
        mInvisibleViewList.clear()
        val layoutId = R.layout.item_mini_promotion_single_sku_task_available

        mStages[mPosition].let {
            it.tasks.requireNoNulls().forEach { task ->
                val view: View = mInflater.inflate(layoutId, null)
                val ivSku = view.findViewById<ImageView>(R.id.iv_sku)
                val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
                val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                val tvAmountTotal = view.findViewById<TextView>(R.id.tv_amount_total)
                val ll = view.findViewById<LinearLayout>(R.id.ll_progress)
                val pb = view.findViewById<MiniPromotionProgressBar>(R.id.pb_task)

                // Records each task name for the upward move, and the progress container and bar
                // for the reveal that startJoinAnimation plays after a successful join.
                mAnimationViewList.add(tvTaskName)
                mInvisibleViewList.add(ll)
                mInvisibleViewList.add(pb)

                mPicasso.load(getSkuImageUrl(task))
                        .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48)).onlyScaleDown()
                        .transform(CircleTransform(UiUtil.dpToPx(1), "#28000000"))
                        .tag(PICASSO_TAG)
                        .into(ivSku)

                tvAmount.text = task.amount.toString()
                tvAmountTotal.text = task.totalAmount.toString()
                tvTaskName.text = if (app.isChinese()) task.nameZh else task.nameEn

                mLlDetail.addView(view)


            }
        }

    }

    /**
     * Builds one available row per task of the selected stage. Only the task name and the progress
     * container are recorded for the join animation, because this layout has no separate progress
     * bar.
     */
    private fun initAvailableMultiSkuView() {
        mAnimationViewList.clear()
        mInvisibleViewList.clear()
        val layoutId = R.layout.item_mini_promotion_multi_sku_task_available
        mStages[mPosition].let {
            it.tasks.requireNoNulls().forEach { sku ->
                val view: View = mInflater.inflate(layoutId, null)
                val ivSku = view.findViewById<ImageView>(R.id.iv_sku)
                val tvTaskName = view.findViewById<TextView>(R.id.tv_task_name)
                val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                val tvAmountTotal = view.findViewById<TextView>(R.id.tv_amount_total)
                val ll = view.findViewById<LinearLayout>(R.id.ll_progress)

                mAnimationViewList.add(tvTaskName)
                mInvisibleViewList.add(ll)

                mPicasso.load(sku.image)
                        .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48)).onlyScaleDown()
                        .tag(PICASSO_TAG)
                        .transform(CircleTransform(UiUtil.dpToPx(1), "#28000000"))
                        .into(ivSku)

                tvAmount.text = sku.amount.toString()
                tvAmountTotal.text = sku.totalAmount.toString()
                tvTaskName.text = if (app.isChinese()) sku.nameZh else sku.nameEn

                mLlDetail.addView(view)
            }
        }
    }

    private fun startJoinAnimation() {
        // 播放加入动画，首先是多个Task title以及对应的内容上移
        AnimatorSet().let { animatorSet ->
            val translationYList = mutableListOf<Animator>()
            // Moves each recorded view from its current translationY to 12dp above its resting
            // position, with all the moves played together.
            mAnimationViewList.forEach {
                val currentTranslationY = it.translationY
                val animation = ObjectAnimator.ofFloat(it, "translationY", currentTranslationY, -UiUtil.dpToPx(12).toFloat())
                translationYList.add(animation)
            }

            animatorSet.playTogether(translationYList)
            animatorSet.start()
        }

        // 然后底部进度条展开
        mInvisibleViewList.forEach {
            // Progress bars play their own spread animation. Every other recorded view is simply
            // made visible.
            when (it) {
                is MiniPromotionProgressBar -> it.startHorizontalProgressSpreadAnimation()
                else -> it.visibility = View.VISIBLE
            }
        }
    }

    private fun getSkuImageUrl(task: Task): Uri {
        val imageResourceId = when {
            task.paymentType == Companion.PaymentType.GIFT_CARD.value -> R.drawable.promo_task_default.toString()
            task.paymentType == Companion.PaymentType.ALI_PAY.value -> R.drawable.icon_promo_ali_pay.toString()
            task.paymentType == Companion.PaymentType.WECHAT_PAY.value -> R.drawable.icon_promo_wechat_pay.toString()
            else -> ""
        }
        return when {
            imageResourceId.isNotEmpty() -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${mActivity.packageName}/$imageResourceId")
            task.image == null -> Uri.parse("")
            else -> Uri.parse(task.image)
        }
    }

    /**
     * 目前处于哪个阶段
     * @param stages List<Stage>
     * @return Int
     */
    private fun getCurrentStage(stages: List<Stage>): Int {
        // Counts the stages whose amount equals their total and clamps the count to the last
        // index. For example, with 3 stages of which the first 2 are complete, the count is 2 and
        // the pager opens on the third stage. With all 3 complete, the count is 3 and is clamped
        // to 2.
        var currentStage = 0
        stages.forEach { if (it.amount == it.totalAmount) currentStage++ }
        return when {
            currentStage > stages.size - 1 -> stages.size - 1
            else -> currentStage
        }
    }


    /**
     * 主动展开AppBarLayout
     * @param event MotionEvent
     */
    fun onTouchEvent(event: MotionEvent) {
        // Remembers where the finger went down, so the distance can be measured when it lifts.
        if (event.action == MotionEvent.ACTION_DOWN) {
            mTouchStartY = event.y
        }
        // Only ACTION_UP yields a distance, measured in pixels. For example, a finger down at y
        // 200 and up at y 260 gives 60, which is over 50 and expands the app bar. Any upward swipe
        // gives a negative value and changes nothing.
        val measureY = when {
            event.action == MotionEvent.ACTION_UP -> event.y - mTouchStartY
            else -> 0f
        }
        if (measureY > 50)
        // 手指滑动超过50，展开AppBar
            mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(true)
    }


    override fun onDestroy() {
        // Cancels this screen's pending image loads before teardown, so none of them completes
        // into views of the destroyed activity.
        mPicasso.cancelTag(PICASSO_TAG)
        super.onDestroy()
    }

    private fun canExpend(): Boolean {
        // Expands only when the task rows' bottom edge plus 110dp still fits within the screen
        // height.
        return UiUtil.getScreenHeight(mActivity) > (mLlDetail.bottom + UiUtil.dpToPx(110))
    }
}
