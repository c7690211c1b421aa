/*
 * Drives the mini promotion detail screen: each resume clears earlier work, fetches the promotion
 * by the id in the launching intent and, unless it hands off to a poster screen, renders it.
 * Rendering first runs extractStages, which sets the stage list, the current stage index, the
 * multi-task flag and the status. renderDetail then builds the reward pager, task rows, date
 * range, rule button and reservation button from that state. The pager and its indicator call back
 * into the page callbacks, which change currentStageIndex and rebuild the task rows for the chosen
 * stage. Network and timer subscriptions go into the shared disposables so that a reload can
 * cancel them.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.legacy.widget.Space
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.component.MiniPromotionProgressBar
import com.jaldara.cn.account.common.component.MiniPromotionRewardRemainingView
import com.jaldara.cn.account.common.component.PagerIndicator
import com.jaldara.cn.account.common.model.minipromotion.ReservationStatus
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.common.model.MiniPromotionDetailResponseBody
import com.jaldara.cn.services.startup.Reservation
import com.jaldara.cn.common.model.Reward
import com.jaldara.cn.common.model.Stage
import com.jaldara.cn.common.model.Task
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.account.profile.PriceFormatter
import app.account.navigation.AccountNavigator
import app.account.navigation.ReservationRiskGate
import app.account.ui.highlight.CircleBorderTransformation
import app.account.ui.highlight.ScalePageTransformer
import account.stardash.promotion.MiniPromotionRewardAdapter
import account.stardash.promotion.PaymentType
import app.core.MainApplication
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util2.toFloatOrZero
import app.gif.GlideLoader
import app.util3.DateUtils2
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.util3.NumberUtils
import app.floor.widget.disable
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registers itself in renderDetail as the listener of both the page indicator and the scale page
 * transformer, so the page callbacks at the end of the class run against its state.
 */
class MiniPromotionDetailDecorator(
    activityContext: Context
) : BaseDecorator(),
    ReservationRiskGate,
    PagerIndicator.PageChangeListener,
    ScalePageTransformer.PageListener {

    /**
     * The context passed in must be a MiniPromotionDetailActivity; any other context fails with
     * ClassCastException when the decorator is constructed.
     */
    private val activity: MiniPromotionDetailActivity = activityContext as MiniPromotionDetailActivity
    private val imageLoader by lazy { GlideLoader.with(activity) }

    /**
     * Every view is looked up lazily on first use, so none may be touched before the activity has
     * set its content view.
     */
    private val rootLayout by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val rewardPager by lazy { activity.findViewById<ViewPager>(R.id.vp_reward) }
    private val pagerIndicator by lazy { activity.findViewById<PagerIndicator>(R.id.vp_pager_indicator) }
    private val rewardNameView by lazy { activity.findViewById<TextView>(R.id.tv_reward_name) }
    private val rewardDescriptionView by lazy { activity.findViewById<TextView>(R.id.tv_reward_description) }
    private val rewardRemainingView by lazy { activity.findViewById<MiniPromotionRewardRemainingView>(R.id.view_reward_remaining) }
    private val reservationTipsView by lazy { activity.findViewById<View>(R.id.reservation_achieved_tips) }
    private val reservationButton by lazy { activity.findViewById<FloatingResizableActionPillCompact>(R.id.btn_reservation) }
    private val rewardTimeView by lazy { activity.findViewById<TextView>(R.id.tv_reward_time) }
    private val rewardButtonView by lazy { activity.findViewById<TextView>(R.id.tv_reward_btn) }
    private val detailLayout by lazy { activity.findViewById<LinearLayout>(R.id.ll_detail) }
    private val space by lazy { activity.findViewById<Space>(R.id.space) }
    private val expireLayout by lazy { activity.findViewById<View>(R.id.layout_expire) }
    private val detailContainer by lazy { activity.findViewById<View>(R.id.layout_detail) }
    private val otherPromotionButton by lazy { activity.findViewById<View>(R.id.btn_other_mini_promotion) }

    /**
     * Holds one SimpleDateFormat from DateFormatProvider, reused to parse both the start date and
     * the end date.
     */
    private val dateFormat by lazy { MiniPromotionDetailDecorator.DateFormatProvider() }
    private val layoutInflater by lazy { LayoutInflater.from(activity) }

    /**
     * Read from the "flag_from" extra on each load; the value "poster" turns off the poster
     * redirect in loadDetail.
     */
    private lateinit var from: String
    /**
     * Index into stages of the stage whose tasks are shown; onPageSelected sets it, and
     * onIntentReceived and an out-of-range check in extractStages reset it to 0.
     */
    private var currentStageIndex = 0
    /**
     * Y of the last ACTION_DOWN seen by handleAppbarSwipe, compared with the y of the next
     * ACTION_UP.
     */
    private var touchStartY = 0f

    /**
     * Assigned only when a successful response carries a body; every render method reads it, so
     * none may run before loadDetail has succeeded once.
     */
    private lateinit var detail: MiniPromotionDetailResponseBody
    private lateinit var rewardAdapter: MiniPromotionRewardAdapter
    private var ruleDialog: MiniPromotionRuleBottomSheetDialog? = null

    /**
     * Status string copied from detail; refreshTaskLayout, onPageCenter and the view-based
     * onPageSelected branch on it.
     */
    private lateinit var currentStatus: String

    private var hasMultipleStages = false
    private var hasMultipleTasks = false
    private lateinit var stages:  List<Stage>

    /**
     * True when the detail rows plus a 110dp margin fit in the screen height; for example a 2000px
     * screen, a detail bottom at 1500px and 110dp at 330px give 1830 < 2000, so the app bar is
     * expanded.
     */
    private val footerPositionProvider: Boolean
        get() = DimensionUtils.screenHeight() > (detailLayout.bottom + DimensionUtils.dpToPx(110))

    /**
     * Gives the pager position to open on: stages whose amount equals totalAmount are counted,
     * capped at the last index, so 3 stages with all 3 complete give 2, and 3 stages with 1
     * complete give 1.
     */
    private fun countCompletedStages(stages: List<Stage>): Int {
        val completedStages = stages.count { it.amount == it.totalAmount }
        return if (completedStages > stages.size - 1) stages.size - 1 else completedStages
    }

    /**
     * A downward drag of more than 50 pixels between press and release expands the app bar; a
     * press at y 100 and a release at y 170 move 70 and expand it, while an upward drag never
     * does. Null events are ignored.
     */
    fun handleAppbarSwipe(event: MotionEvent?) {
        event?.takeIf { it.action == MotionEvent.ACTION_DOWN }?.let { touchStartY = it.y }
        event?.takeIf { it.action == MotionEvent.ACTION_UP }?.let {
            if (it.y - touchStartY > 50f) {
                activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(true)
            }
        }
    }

    /**
     * Runs on every resume: any rule dialog still open is dismissed, and disposables are cleared
     * so that an earlier request or a pending expand timer cannot act after the reload starts.
     */
    private fun refreshData() {
        val extras = activity.intent
        ruleDialog?.dismissAllowingStateLoss()
        val promotionId = extras.getStringExtra("promotion_id").orEmpty()
        disposables.clear()
        loadDetail(promotionId)
    }

    /**
     * Replaces the detail content; the button closes this screen and opens the promotion list in
     * its place.
     */
    private fun showExpiredState() {
        expireLayout.visibility = View.VISIBLE
        detailContainer.visibility = View.GONE
        otherPromotionButton.setOnClickListener {
            activity.finish()
            activity.startActivity(Intent(activity, MiniPromotionListActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Returns without touching the button when the reservation or its status is null. The status
     * is uppercased to match the enum constant names. Each branch sets the button's visibility and
     * yields a click action, and a single listener installed afterwards runs that action and
     * reports the click to analytics.
     */
    private fun bindReservation(reservation: Reservation?, activityId: String, activityName: String) {
        if (reservation == null) return
        val status = reservation.status?.uppercase()?.let { ReservationStatus.valueOf(it) } ?: return

        val clickAction: (View) -> Unit = when (status) {
            // Reserving first goes through performRiskCheck with the promotion id and name, and a
            // ReservationPlatformAction for this reservation is handed to it.
            ReservationStatus.AVAILABLE -> {
                reservationButton.visibility = View.VISIBLE
                val reserveAction: (View) -> Unit = {
                    performRiskCheck(disposables, activity, activity.unifiedBffApiService, activityId, activityName, rootLayout, ReservationPlatformAction(this, reservation))
                }
                reserveAction
            }
            // Fills the start date into the unavailable template in the app language and disables
            // the button; its click action does nothing.
            ReservationStatus.UNAVAILABLE -> {
                reservationButton.visibility = View.VISIBLE
                reservationButton.text = DateUtils2.formatDateTemplate(reservation.startDate.orEmpty(), activity.getString(R.string.reservation_unavailable), LanguageManager.isChineseLanguage(app))
                reservationButton.disable()
                MiniPromotionDetailDecorator.EmptyViewClickAction
            }
            // The click opens the voucher page at the reservation's actionUrl in the web view,
            // with login required.
            ReservationStatus.RESERVED -> {
                reservationButton.visibility = View.VISIBLE
                reservationButton.text = activity.getString(R.string.reservation_voucher)
                val voucherAction: (View) -> Unit = {
                    JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                        activity, activity.getString(R.string.sb_reservation_voucher), reservation.actionUrl.orEmpty(),
                        needLogin = true
                    )
                }
                voucherAction
            }
            else -> {
                // Any other status hides the button.
                reservationButton.visibility = View.GONE
                MiniPromotionDetailDecorator.EmptyViewClickAction
            }
        }
        // Set in every branch, so a listener left over from an earlier bind is always replaced.
        reservationButton.setOnClickListener {
            clickAction(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Calendar.MONTH counts from zero, so a date in March yields 2. Chinese fills "3" and the day
     * number into the start-end template, and other languages fill monthEn[2] and the day.
     */
    private fun formatDate(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        val format = activity.getString(R.string.mini_promotion_start_end_date)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        return if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
            String.format(format, (month + 1).toString(), dayOfMonth.toString())
        } else {
            String.format(format, activity.resources.getStringArray(R.array.monthEn)[month], dayOfMonth.toString())
        }
    }

    /**
     * Reuses the first row if there is one and inflates one otherwise, so this path shows one row
     * that bindTaskViews fills.
     */
    private fun populateSingleSkuInProgress() {
        if (detailLayout.childCount == 0) {
            val inProgressView = layoutInflater.inflate(R.layout.item_mini_promotion_single_sku_task_inprogress, null)
            detailLayout.addView(inProgressView)
            bindTaskViews(inProgressView)
        } else {
            val iv = detailLayout.getChildAt(0)
            bindTaskViews(iv)
        }
    }

    /**
     * Picks the Chinese or English rule text and the reward name of the given stage by app
     * language, and hides each view whose text is empty; stageIndex must be a valid index into
     * stages.
     */
    private fun updateRuleAndRewardText(stageIndex: Int) {
        if (LanguageManager.isChineseLanguage(app)) {
            if (detail.ruleDescriptionZh?.isEmpty().toBooleanOrFalse()) {
                rewardDescriptionView.visibility = View.GONE
            } else {
                rewardDescriptionView.visibility = View.VISIBLE
                rewardDescriptionView.text = detail.ruleDescriptionZh
            }
            if (stages[stageIndex].reward?.nameZh?.isEmpty().toBooleanOrFalse()) {
                rewardNameView.visibility = View.GONE
            } else {
                rewardNameView.visibility = View.VISIBLE
                rewardNameView.text = stages[stageIndex].reward?.nameZh ?: ""
            }
        } else {
            if (detail.ruleDescriptionEn?.isEmpty().toBooleanOrFalse()) {
                rewardDescriptionView.visibility = View.GONE
            } else {
                rewardDescriptionView.visibility = View.VISIBLE
                rewardDescriptionView.text = detail.ruleDescriptionEn
            }
            if (stages[stageIndex].reward?.nameEn?.isEmpty().toBooleanOrFalse()) {
                rewardNameView.visibility = View.GONE
            } else {
                rewardNameView.visibility = View.VISIBLE
                rewardNameView.text = stages[stageIndex].reward?.nameEn ?: ""
            }
        }
    }

    /**
     * Clears the rows, then picks a builder by status and task count; a status outside the four
     * listed, such as EXPIRED, leaves the layout empty.
     */
    private fun refreshTaskLayout() {
        detailLayout.removeAllViewsInLayout()
        when (currentStatus) {
            "WARM_UP",
            "AVAILABLE" -> {
                if (hasMultipleTasks) populateMultiSkuTasks() else populateSingleSkuTasks()
            }
            "IN_PROGRESS",
            "ACHIEVED" -> {
                if (hasMultipleTasks) populateMultiSkuInProgress() else populateSingleSkuInProgress()
            }
        }
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread, with a progress overlay
     * shown from subscription until the request finishes. A failed response or an error shows the
     * request error toast and renders nothing.
     */
    private fun loadDetail(promotionId: String) {
        from = activity.intent.getStringExtra("flag_from").orEmpty()
        val disposable = activity.miniPromotionApiService.getMiniPromotionDetail(promotionId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressOverlay(activity) }
            .doFinally { dismissProgressOverlay(activity) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    response.body()?.data?.let { body ->
                        detail = body
                        // An AVAILABLE promotion that has a poster, reached from anywhere but the
                        // poster screen, is sent to the poster version of the detail, and this
                        // screen closes without rendering.
                        if (from != "poster" && detail.poster != null && detail.status == "AVAILABLE") {
                            AccountNavigator.openMiniPromotionDetailWithPoster(activity, detail.id, detail.poster?.image, "detail")
                            activity.finish()
                        } else {
                            // extractStages must run first, because renderDetail reads stages,
                            // currentStageIndex and currentStatus.
                            extractStages()
                            renderDetail()
                        }
                    }
                } else {
                    Toast.makeText(activity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }
            }) {
                onFailure2(it)
                Toast.makeText(activity, R.string.request_error, Toast.LENGTH_SHORT).show()
            }
        disposables.add(disposable)
    }

    /**
     * currentStageIndex keeps its value across reloads because onPageSelected updates it; it goes
     * back to 0 when the new stage list is too short for it. The list must be non-empty.
     */
    private fun extractStages() {
        stages = detail.stages
        hasMultipleStages = stages.size > 1
        if (currentStageIndex >= stages.size) currentStageIndex = 0
        val targetStage = stages[currentStageIndex]
        // Taken from the stage at currentStageIndex, which after a fresh intent is stage 0 and not
        // the stage the pager opens on.
        hasMultipleTasks = targetStage.tasks.size > 1
        // A null status becomes an empty string, which matches no branch in refreshTaskLayout.
        currentStatus = detail.status.orEmpty()
        detail.ruleType
    }

    /**
     * Sets the title in the app language, then either shows the expired state or builds the full
     * detail.
     */
    private fun renderDetail() {
        activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setTitle(
            if (LanguageManager.isChineseLanguage(app)) detail.nameZh.orEmpty() else detail.nameEn.orEmpty()
        )
        if (detail.status == "EXPIRED") {
            showExpiredState()
        } else {
            expireLayout.visibility = View.GONE
            detailContainer.visibility = View.VISIBLE

            // Center a 220dp page inside the pager and let its neighbours peek in from both sides
            val screenWidth = DimensionUtils.screenWidth()
            // Worked example: a 1080px screen with 220dp at 660px gives padding (1080 - 660) / 2 =
            // 210 on each side and originOffset 330 - 210 = 120, which goes to the transformer
            // with scale 0.5.
            val pagerHorizontalPadding = (screenWidth - DimensionUtils.dpToPx(220)) / 2
            val originOffset = ((DimensionUtils.dpToPx(220) / 2) - pagerHorizontalPadding).toFloat()
            val scaleTransformer = ScalePageTransformer(0.5f, originOffset)
            scaleTransformer.listener = this

            val completedCount = countCompletedStages(stages)
            rewardPager.apply {
                // Every stage page stays attached, and clipping is off so that the scaled
                // neighbours drawn inside the padding stay visible.
                offscreenPageLimit = stages.size
                clipChildren = false
                clipToPadding = false
                setPageTransformer(true, scaleTransformer)
                setPadding(pagerHorizontalPadding, 0, pagerHorizontalPadding, 0)
            }

            // Opens on completedCount; the promotion counts as not started only when that stage's
            // reward is a GIFT and the status is WARM_UP.
            rewardAdapter = MiniPromotionRewardAdapter(activity, imageLoader, rewardPager).apply {
                setData(stages)
                onPositionChanged(completedCount)
                promotionNotStarted = stages[completedCount].reward?.rewardType == "GIFT" && detail.status == "WARM_UP"
                colorFilterEnabled = detail.singleRewardForMilestone.toBooleanOrFalse()
            }
            rewardPager.adapter = rewardAdapter

            // Rows are built for currentStageIndex, which can differ from completedCount until a
            // page selection updates it.
            refreshTaskLayout()
            // Only AVAILABLE keeps the spacer; every other status hides it and switches the
            // adapter to its in-progress mode.
            if (currentStatus == "AVAILABLE") {
                rewardAdapter.onStatusChanged(MiniPromotionRewardAdapter.StageStatus.AVAILABLE)
            } else {
                rewardAdapter.onStatusChanged(MiniPromotionRewardAdapter.StageStatus.IN_PROGRESS)
                space.visibility = View.GONE
            }

            updateRuleAndRewardText(completedCount)
            // The reward remaining and reservation views are updated only for GIFT rewards of the
            // opening stage.
            if (stages[completedCount]?.reward?.rewardType == "GIFT") {
                updateStageByStatus(detail, completedCount)
            }

            // Both strings must match the pattern, which ends in a numeric zone offset such as
            // +0800; SimpleDateFormat.parse throws ParseException for other input.
            val startDate = dateFormat.parse(detail.startDate)
            val endDate = dateFormat.parse(detail.endDate)
            rewardTimeView.text = "${formatDate(startDate)} — ${formatDate(endDate)}"

            // A promotion with a poster opens the poster detail instead. Otherwise the description
            // in the app language goes into a rule sheet, kept in ruleDialog so that refreshData
            // can dismiss it.
            rewardButtonView.setOnClickListener {
                if (detail.poster != null) {
                    AccountNavigator.openMiniPromotionDetailWithPoster(activity, detail.id, detail.poster?.image, "detail")
                } else {
                    val description = if (LanguageManager.isChineseLanguage(app)) detail.descriptionZh else detail.descriptionEn
                    ruleDialog = MiniPromotionRuleBottomSheetDialog.newInstance(description ?: "")
                    ruleDialog?.show(activity.supportFragmentManager, null)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // A single stage has nothing to page through, so the indicator is hidden and never
            // wired to the pager.
            if (stages.size == 1) {
                pagerIndicator.visibility = View.GONE
            } else {
                pagerIndicator.setupWithViewPager(rewardPager)
                pagerIndicator.setPageListener(this)
            }

            // Smooth-scrolls to the stage picked by countCompletedStages.
            rewardPager.setCurrentItem(completedCount, true)

            // Expand the app bar after the layout has settled if the content fits on screen
            val layoutPassOffset = 500L
            // The result is read on the main thread; the empty error handler swallows timer
            // errors, and the next refreshData cancels a timer that has not fired yet.
            val disposable = io.reactivex.Observable.timer(layoutPassOffset, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(footerPositionProvider)
                }, {})
            disposables.add(disposable)
        }
    }

    /**
     * Inflates one available-state row per task of the current stage, showing amounts as doubles,
     * so 3 appears as "3.0". Rows are appended, relying on refreshTaskLayout having cleared the
     * layout.
     */
    private fun populateMultiSkuTasks() {
        stages[currentStageIndex].tasks.forEach { task ->
            val taskView = layoutInflater.inflate(R.layout.item_mini_promotion_multi_sku_task_available, null)
            val image = taskView.findViewById<ImageView>(R.id.iv_sku)
            val name = taskView.findViewById<TextView>(R.id.tv_task_name)
            val amount = taskView.findViewById<TextView>(R.id.tv_amount)
            val totalAmount = taskView.findViewById<TextView>(R.id.tv_amount_total)
            imageLoader.loadString(task?.image).apply {
                overrideSize(DimensionUtils.dpToPx(48), DimensionUtils.dpToPx(48))
                transformWith(CircleBorderTransformation(DimensionUtils.dpToPx(1), "#28000000"))
            }.into(image)
            amount.text = task?.amount.toDoubleOrZero().toString()
            totalAmount.text = task?.totalAmount.toDoubleOrZero().toString()
            name.text = if (LanguageManager.isChineseLanguage(app)) task?.nameZh.orEmpty() else task?.nameEn.orEmpty()
            detailLayout.addView(taskView)
        }
    }

    /**
     * Same row content as populateMultiSkuTasks, but the image comes from buildTaskImageUri, so
     * payment tasks show a bundled icon.
     */
    private fun populateSingleSkuTasks() {
        // The rows are reset so a rebuild never doubles them.
        detailLayout.removeAllViews()
        stages[currentStageIndex].tasks.forEach { task ->
            val taskView = layoutInflater.inflate(R.layout.item_mini_promotion_single_sku_task_available, null)
            val image = taskView.findViewById<ImageView>(R.id.iv_sku)
            val name = taskView.findViewById<TextView>(R.id.tv_task_name)
            val amount = taskView.findViewById<TextView>(R.id.tv_amount)
            val totalAmount = taskView.findViewById<TextView>(R.id.tv_amount_total)
            imageLoader.loadUri(buildTaskImageUri(task)).apply {
                overrideSize(DimensionUtils.dpToPx(48), DimensionUtils.dpToPx(48))
                transformWith(CircleBorderTransformation(DimensionUtils.dpToPx(1), "#28000000"))
            }.into(image)
            amount.text = task?.amount.toDoubleOrZero().toString()
            totalAmount.text = task?.totalAmount.toDoubleOrZero().toString()
            name.text = if (LanguageManager.isChineseLanguage(app)) task?.nameZh.orEmpty() else task?.nameEn.orEmpty()
            detailLayout.addView(taskView)
        }
    }

    /**
     * Progress is all or nothing: 0 when the amount converts to integer 0 and 100 otherwise, so 1
     * of 2 shows a full bar. When the stage's gift is exhausted, the reached part of each bar is
     * recoloured.
     */
    private fun populateMultiSkuInProgress() {
        val stage = stages[currentStageIndex]
        stage.tasks.forEach { task ->
            val taskView = layoutInflater.inflate(R.layout.item_mini_promotion_multi_sku_task_inprogress, null)
            val image = taskView.findViewById<ImageView>(R.id.iv_sku)
            val progressBar = taskView.findViewById<MiniPromotionProgressBar>(R.id.progress)
            val name = taskView.findViewById<TextView>(R.id.tv_task_name)
            val amount = taskView.findViewById<TextView>(R.id.tv_amount)
            val totalAmount = taskView.findViewById<TextView>(R.id.tv_amount_total)
            imageLoader.loadString(task?.image).apply {
                overrideSize(DimensionUtils.dpToPx(48), DimensionUtils.dpToPx(48))
                transformWith(CircleBorderTransformation())
            }.into(image)
            if (task?.amount?.toInt() == 0) progressBar.setProgress(0) else progressBar.setProgress(100)
            if (MiniPromotionRewardAdapter.isGiftExhausted(stage)) {
                progressBar.setReachColor(ContextCompat.getColor(activity, R.color.facai))
            }
            amount.text = task?.amount.toDoubleOrZero().toString()
            totalAmount.text = task?.totalAmount.toDoubleOrZero().toString()
            name.text = if (LanguageManager.isChineseLanguage(app)) task?.nameZh.orEmpty() else task?.nameEn.orEmpty()
            detailLayout.addView(taskView)
        }
    }

    /**
     * Each task writes into the same views, so the values left on screen are those of the last
     * task in the stage. The amount goes through PriceFormatter and the total is floored by
     * NumberUtils.
     */
    private fun bindTaskViews(view: View) {
        val image = view.findViewById<ImageView>(R.id.iv_sku)
        val name = view.findViewById<TextView>(R.id.tv_task_name)
        val amount = view.findViewById<TextView>(R.id.tv_amount)
        val totalAmount = view.findViewById<TextView>(R.id.tv_amount_total)
        val progressBar = view.findViewById<MiniPromotionProgressBar>(R.id.pb_task)
        val stage = stages[currentStageIndex]
        stage.tasks.forEach { task ->
            imageLoader.loadUri(buildTaskImageUri(task)).apply {
                overrideSize(DimensionUtils.dpToPx(48), DimensionUtils.dpToPx(48))
                transformWith(CircleBorderTransformation(DimensionUtils.dpToPx(1), "#28000000"))
            }.into(image)
            amount.text = PriceFormatter.formatPrice(task?.amount.toDoubleOrZero(), activity)
            totalAmount.text = NumberUtils.formatFloat(task?.totalAmount?.toFloat().toFloatOrZero(), RoundingMode.FLOOR)
            name.text = if (LanguageManager.isChineseLanguage(app)) task?.nameZh.orEmpty() else task?.nameEn.orEmpty()
            // With several stages the percentage is amount / total * 100, truncated, so 3 of 8
            // gives 37; with a single stage both values go to setProgressByRatio.
            if (hasMultipleStages) {
                task?.totalAmount?.let { total ->
                    progressBar.setProgress(((task?.amount?.toFloat().toFloatOrZero() / total) * 100).toInt())
                }
            } else {
                progressBar.setProgressByRatio(task?.amount.toDoubleOrZero(), task?.totalAmount.toDoubleOrZero())
            }
            if (MiniPromotionRewardAdapter.isGiftExhausted(stage)) {
                progressBar.setReachColor(ContextCompat.getColor(activity, R.color.facai))
            }
        }
    }

    override fun onCreate() {
        setupToolbar()
    }

    /**
     * Reloads every time the screen returns to the front, including the first time it is shown.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * The new intent replaces the old one, so the next refreshData reads its promotion_id, and the
     * stage index starts over at 0.
     */
    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        activity.setIntent(intent)
        currentStageIndex = 0
    }

    /**
     * The toolbar's back arrow behaves like the system back action and is reported to analytics.
     */
    private fun setupToolbar() {
        val toolbar = activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar
        activity.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Takes the decorator as an explicit parameter; when invoked, it opens the reservation
     * platform page at the reservation's actionUrl with login required.
     */
    private inner class ReservationPlatformAction(
        private val decorator: MiniPromotionDetailDecorator,
        private val reservation: Reservation
    ) : () -> Unit {
        override fun invoke() {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                decorator.activity,
                decorator.activity.getString(R.string.sb_reservation_platform),
                reservation.actionUrl.orEmpty(),
                needLogin = true
            )
        }
    }

    /**
     * Returns without changes when the stage or its reward is null; position must be a valid
     * index. ACHIEVED with gift left shows the tips and the reservation button, and an exhausted
     * gift shows the remaining count. IN_PROGRESS and WARM_UP show the remaining count, and any
     * other status changes nothing.
     */
    private fun updateStageByStatus(response: MiniPromotionDetailResponseBody, position: Int) {
        val stage = response.stages[position] ?: return
        val reward = stage.reward ?: return
        when (response.status) {
            "ACHIEVED" -> {
                if (MiniPromotionRewardAdapter.isGiftExhausted(stage)) {
                    updateRewardRemaining(reward)
                } else {
                    reservationTipsView.visibility = View.VISIBLE
                    val activityName = if (LanguageManager.isChineseLanguage(app)) response.nameZh else response.nameEn
                    bindReservation(reward.reservation, response.id.orEmpty(), activityName.orEmpty())
                }
            }
            "IN_PROGRESS",
            "WARM_UP" -> updateRewardRemaining(reward)
        }
    }

    /**
     * The count is set even when the view is hidden; visibility follows shouldShowRewardRemaining
     * alone.
     */
    private fun updateRewardRemaining(reward: Reward) {
        rewardRemainingView.setRewardRemaining(reward.rewardRemaining?.toInt().intOrZero())
        if (reward.shouldShowRewardRemaining.toBooleanOrFalse()) {
            rewardRemainingView.visibility = View.VISIBLE
        } else {
            rewardRemainingView.visibility = View.GONE
        }
    }

    /**
     * GIFT_CARD, ALI_PAY and WECHAT_PAY map to bundled drawables, addressed by numeric resource id
     * in an android.resource URI under this package. Any other payment type, or a null task, falls
     * back to the task's image string, parsed as it is.
     */
    private fun buildTaskImageUri(task: Task?): Uri {
        val drawableResId = when (task?.paymentType) {
            PaymentType.GIFT_CARD.value -> R.drawable.promo_task_default.toString()
            PaymentType.ALI_PAY.value -> R.drawable.icon_promo_ali_pay.toString()
            PaymentType.WECHAT_PAY.value -> R.drawable.icon_promo_wechat_pay.toString()
            else -> ""
        }
        return if (drawableResId.isNotEmpty()) {
            Uri.parse("android.resource://${activity.packageName}/$drawableResId")
        } else {
            Uri.parse(task?.image ?: "")
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Updates the index and the multi-task flag, then rebuilds the rows for that stage; only the
     * reward name text changes, while the rule description and the views' visibility stay as last
     * set.
     */
    override fun onPageSelected(position: Int) {
        currentStageIndex = position
        hasMultipleTasks = stages[position].tasks.size > 1
        refreshTaskLayout()
        val stage = stages[position]
        rewardNameView.text = if (LanguageManager.isChineseLanguage(app)) stage.reward?.nameZh.orEmpty() else stage.reward?.nameEn.orEmpty()
    }

    /**
     * Outside AVAILABLE status, the adapter updates the page that has come to the centre.
     */
    override fun onPageCenter(selectedView: View?) {
        selectedView ?: return
        if (currentStatus != "AVAILABLE") {
            rewardAdapter.updateSelectedView(selectedView)
        }
    }

    /**
     * Tapping a page moves the pager by markPoint from the current stage, so index 1 with
     * markPoint -1 goes to 0. Outside AVAILABLE status, the page's progress bar is also reset.
     */
    override fun onPageSelected(selectedView: View?, markPoint: Int) {
        selectedView ?: return
        selectedView.setOnClickListener {
            rewardPager.setCurrentItem(currentStageIndex + markPoint)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (currentStatus != "AVAILABLE") {
            rewardAdapter.resetProgressBar(selectedView)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Each invoke builds a new SimpleDateFormat with Locale.CHINA; the decorator's lazy dateFormat
     * keeps the first one it gets.
     */
    object DateFormatProvider : () -> SimpleDateFormat {
        override fun invoke(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA)
        }
    }

    /**
     * No-op click action for reservation states whose button does nothing.
     */
    object EmptyViewClickAction : (View) -> Unit {
        override fun invoke(v: View) {}
    }
}
