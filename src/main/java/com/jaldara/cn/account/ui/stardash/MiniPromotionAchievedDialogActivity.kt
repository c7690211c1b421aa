/*
 * Shows a dialog-style activity that celebrates an achieved mini promotion reward. It then points
 * the user to the next reward's progress or to another available promotion, and can offer a
 * reservation. The companion start() packs the promotion data into intent extras. onCreate sends
 * the launch intent through onNewIntent, so a first launch and a re-delivered intent run the same
 * steps in the same order: read the extras, choose the decoration views by reward type, bind text
 * and images, play the entrance animations, and report the achieved stages as read. Every animator
 * and spring animation started along the way is kept in two sets so that onDestroy can cancel
 * them.
 */
package com.jaldara.cn.account.ui.stardash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import api.AccountBffApi
import api.MiniPromotionApi
import app.account.navigation.ReservationRiskGate
import app.account.navigation.AccountNavigator.openMiniPromotionDetail as goToMiniPromotionDetail
import app.account.navigation.AccountNavigator.openMiniPromotionList as goToMiniPromotionList
import app.account.ui.highlight.CircleBorderTransformation
import app.account.ui.highlight.EaseInOutCubicInterpolator
import account.stardash.promotion.MiniPromotionAdapter
import app.core.MainApplication
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util2.toFloatOrZero
import app.gif.GlideLoader
import app.logging.LogSink
import app.util3.DateUtils2
import app.util3.LanguageManager
import com.jaldara.cn.core.util.LocaleUtil
import app.util3.NumberUtils
import app.util2.dpToPx
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.component.MiniPromotionProgressBar
import com.jaldara.cn.account.common.model.AchievedProWrapper
import com.jaldara.cn.account.common.model.AchivedPeriodWrapper
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.common.model.PosterIDWrapper
import com.jaldara.cn.account.common.model.ReadMiniPromosRequest
import com.jaldara.cn.account.common.model.minipromotion.ReservationStatus
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.startup.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.services.startup.Reservation
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class MiniPromotionAchievedDialogActivity : Hilt_MiniPromotionAchievedDialogActivity(), LogSink, ReservationRiskGate {

    /**
     * Used only by fetchReadMiniPromos to report achieved stages as read.
     */
    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApi
    /**
     * Passed to performRiskCheck when the reservation button is tapped.
     */
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    /**
     * All views below are resolved lazily on first access, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val imageLoader by lazy { GlideLoader.with(this) }
    private val rewardImage by lazy { findViewById<ImageView>(R.id.image_reward) }
    private val rewardNameText by lazy { findViewById<TextView>(R.id.text_reward_name) }
    private val promotionIconImage by lazy { findViewById<ImageView>(R.id.image_promotion_icon) }
    private val availableRewardNameText by lazy { findViewById<TextView>(R.id.text_available_reward_name) }
    private val availablePromotionNameText by lazy { findViewById<TextView>(R.id.text_promotion_name_available) }
    private val availableDateText by lazy { findViewById<TextView>(R.id.text_start_end_date_available) }
    private val labelText by lazy { findViewById<TextView>(R.id.text_label) }
    private val tipText by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val moreButton by lazy { findViewById<View>(R.id.btn_more_mini_promotions) }

    /**
     * The progress panel (next reward of this promotion) and the available panel (another
     * promotion) are alternatives; bindPopupViews shows at most one of them.
     */
    private val progressLayout by lazy { findViewById<View>(R.id.constraint_progress_mini_promotion) }
    private val availableLayout by lazy { findViewById<View>(R.id.constraint_available_mini_promotion) }
    private val progressIconImage by lazy { findViewById<ImageView>(R.id.image_progress_promotion_icon) }
    private val progressRewardNameText by lazy { findViewById<TextView>(R.id.text_progress_promotion_reward_name) }
    private val nextProgressBar by lazy { findViewById<MiniPromotionProgressBar>(R.id.progress_next_progress) }
    private val progressBar by lazy { findViewById<MiniPromotionProgressBar>(R.id.progress_progress) }
    private val amountText by lazy { findViewById<TextView>(R.id.text_amount) }
    private val totalAmountText by lazy { findViewById<TextView>(R.id.text_total_amount) }
    private val returnButton by lazy { findViewById<View>(R.id.btn_return) }
    private val availableContentLayout by lazy { findViewById<View>(R.id.constraint_available_mini_promotion_content) }

    /**
     * The color bar and round shadow are used for COUPON or GIFT rewards; the star bar and star
     * pop are used for every other reward type.
     */
    private val colorBarView by lazy { findViewById<View>(R.id.image_color_bar) }
    private val roundShadowView by lazy { findViewById<View>(R.id.layout_round_shadow) }
    private val popBoxView by lazy { findViewById<View>(R.id.layout_pop_box) }
    private val moreLayout by lazy { findViewById<View>(R.id.layout_more_mini_promotion) }
    private val starBarImage by lazy { findViewById<ImageView>(R.id.image_star_bar) }
    private val starPopImage by lazy { findViewById<ImageView>(R.id.image_star_pop) }

    /**
     * These four fields are overwritten from each intent in onNewIntent before any binding code
     * reads them.
     */
    private var availableCount: Int = 0

    private var availablePromotion: MiniPromotionsResponseBody? = null

    private var popupDetails: MiniPromotionPopupDetailsResponseBody? = null

    /**
     * Holds every achieved stage; it is read only to build the mark-read request.
     */
    private var popupDetailsList: ArrayList<MiniPromotionPopupDetailsResponseBody>? = null

    /**
     * Sets collect every animation started here so that onDestroy can cancel them all.
     */
    private val animators = mutableSetOf<Animator>()
    private val animatorWrappers = mutableSetOf<SpringAnimation>()

    /**
     * Without a session token the activity finishes before the layout is inflated, so none of the
     * lazy views are resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!(application as MainApplication).hasSessionToken()) {
            finish()
            return
        }
        setContentView(R.layout.activity_mini_promotion_achieved_dialog)
        returnButton.setOnClickListener {
            finish()
        }
        // Routing the launch intent through onNewIntent lets a first launch and a single-top
        // re-delivery share the same binding and animation code.
        onNewIntent(intent)
    }

    /**
     * Cancels both the animators and the springs, so no callback keeps scaling views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        animators.forEach(Animator::cancel)
        animatorWrappers.forEach { it.cancel() }
    }

    /**
     * The extras must be read first, because initView, bindPopupViews and playEntranceAnimations
     * all branch on popupDetails and availableCount; marking stages read comes last.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra falls back to the default of 0, which hides both the progress panel and
        // the available panel unless a next reward exists.
        availableCount = (intent?.getIntExtra(KEY_AVAILABLE_COUNT, 0)).intOrZero
        availablePromotion = intent?.getParcelableExtra(KEY_AVAILABLE_PROMOTION)
        popupDetails = intent?.getParcelableExtra(KEY_POPUP_DETAILS)
        popupDetailsList = intent?.getParcelableArrayListExtra(KEY_POPUP_DETAILS_LIST)
        initView()
        bindPopupViews()
        playEntranceAnimations()
        fetchReadMiniPromos()
    }

    /**
     * Builds one period per achieved stage, with an empty id or stage 0 when a field is null, and
     * sends an empty poster list; a null list sends no periods. The call runs on the io scheduler
     * and returns on the main thread; success is ignored and errors go to onFailure2. The
     * subscription is added to disposables.
     */
    private fun fetchReadMiniPromos() {
        val achievedPeriods = popupDetailsList?.map {
            AchivedPeriodWrapper(it.id.orEmpty(), it.stageIndex ?: 0L) } ?: emptyList()
        disposables.add(miniPromotionApiService.markPagesRead(
            ReadMiniPromosRequest(PosterIDWrapper(emptyList()),
                AchievedProWrapper(achievedPeriods))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                { }, { onFailure2(it) }))
    }

    /**
     * Shows exactly one of the two decoration sets, using the same reward-type test as
     * playEntranceAnimations.
     */
    private fun initView() {
        if (isCoupon() || isGift()) {
            starBarImage.isVisible = false
            starPopImage.isVisible = false
            roundShadowView.isVisible = true
            colorBarView.isVisible = true
        } else {
            starBarImage.isVisible = true
            starPopImage.isVisible = true
            roundShadowView.isVisible = false
            colorBarView.isVisible = false
        }
    }

    /**
     * Chooses the lower panel: if a next reward exists, the progress panel is shown; otherwise, if
     * availableCount is above 0, the available panel is shown; otherwise both are hidden. With a
     * null popupDetails, only the two labels are set.
     */
    private fun bindPopupViews() {
        labelText.text = LocaleUtil.getLocaleContext(this).getString(R.string.pop_achieved_mini_promotion_label_congratulation)
        tipText.text = LocaleUtil.getLocaleContext(this).getString(R.string.pop_achieved_mini_promotion_label_go_to_look)
        popupDetails?.let { details ->
            imageLoader.loadString(details.reward?.image).apply {
                // The 100dp size is converted to pixels before it is passed to the loader, so the
                // reward image has the same physical size on every screen density.
                overrideSize(100.dpToPx().toInt(), 100.dpToPx().toInt())
                transformWith(CircleBorderTransformation())
                into(rewardImage)
            }
            rewardNameText.text = getRewardDisplayName(details)
            details.nextReward?.let {
                nextReward ->
                progressLayout.visibility = View.VISIBLE
                availableLayout.visibility = View.GONE
                imageLoader.loadString(nextReward.image).apply {
                    overrideSize(48.dpToPx().toInt(), 48.dpToPx().toInt())
                    centerCrop()
                    transformWith(CircleBorderTransformation())
                    into(progressIconImage)
                }
                progressRewardNameText.text = (if (LanguageManager.isChineseLanguage(app))
                    nextReward.nameZh else nextReward.nameEn).orEmpty()
                // Both progress bars get the same amount-to-total ratio; for example, amount 30
                // with total 100 gives each bar 0.3 of its length.
                nextProgressBar.setProgressByRatio(nextReward.amount.toDoubleOrZero(),
                    nextReward.totalAmount.toDoubleOrZero())
                progressBar.setProgressByRatio(nextReward.amount.toDoubleOrZero(),
                    nextReward.totalAmount.toDoubleOrZero())
                // Null amounts reach formatFloat through toFloatOrZero, and both figures are
                // formatted with RoundingMode.FLOOR.
                amountText.text = NumberUtils.formatFloat(nextReward.amount?.toFloat().toFloatOrZero(), RoundingMode.FLOOR)
                totalAmountText.text = NumberUtils.formatFloat(nextReward.totalAmount?.toFloat().toFloatOrZero(), RoundingMode.FLOOR)
                // The id is captured at bind time, so a tap opens the detail of the promotion
                // bound from this intent.
                val detailsId = details.id.orEmpty()
                progressLayout.setOnClickListener {
                    goToMiniPromotionDetail(this, detailsId)
                    finish()
                }
            } ?: run {
                if (availableCount > 0) {
                    progressLayout.visibility = View.GONE
                    availableLayout.visibility = View.VISIBLE
                    // The "more" row appears only when more than one promotion is available; for
                    // example, a count of 1 hides it and a count of 3 shows it.
                    moreLayout.visibility = if (availableCount > 1) View.VISIBLE else View.GONE
                    moreButton.setOnClickListener {
                        goToMiniPromotionList(this)
                        finish()
                    }

                    // Only the first reward is shown. If the promotion is null or has no rewards,
                    // the panel stays visible but its content views are not bound.
                    availablePromotion?.let {
                        if (it.rewards.isNotEmpty()) {
                            val reward = it.rewards.first()
                            imageLoader.loadString(reward?.image).apply {
                                overrideSize(48.dpToPx().toInt(), 48.dpToPx().toInt())
                                transformWith(CircleBorderTransformation())
                                into(promotionIconImage)
                            }
                            availableRewardNameText.text = (if (LanguageManager.isChineseLanguage(app))
                                reward?.nameZh else reward?.nameEn).orEmpty()
                            availablePromotionNameText.text = if (LanguageManager.isChineseLanguage(app))
                                it.nameZh else it.nameEn

                            // Any exception from formatting the start and end dates leaves the
                            // date line blank instead of failing the bind.
                            try {
                                availableDateText.text = MiniPromotionAdapter
                                    .formatDateRange(LocaleUtil.getLocaleContext(this), it.startDate.orEmpty(), it.endDate.orEmpty())
                            } catch (e: Exception) {
                                availableDateText.text = ""
                            }
                            availableContentLayout.setOnClickListener {
                                // Here the id is read from availablePromotion when the user taps,
                                // not captured when the panel is bound.
                                goToMiniPromotionDetail(this, availablePromotion?.id.orEmpty())
                                finish()
                            }
                        }
                    }

                } else {
                    availableLayout.visibility = View.GONE
                    progressLayout.visibility = View.GONE
                }
            }

            // Reservation handling runs only when the achieved reward carries a reservation; the
            // promotion name is picked in Chinese or English to match the app language.
            details.reward?.reservation?.let { reservation ->
                showReservationStatus(reservation, popupDetails?.id.orEmpty(),
                    (if (LanguageManager.isChineseLanguage(app)) popupDetails?.nameZh else popupDetails?.nameEn).orEmpty())
            }
        }
    }

    /**
     * A last milestone is a milestone with no next reward. In that case, a single-reward milestone
     * shows the promotion name, and any other shows the reward name inside the multi-reward
     * string. Every other case shows the reward name alone. A null or false milestone flag follows
     * the plain reward-name path.
     */
    private fun getRewardDisplayName(details: MiniPromotionPopupDetailsResponseBody): String {
        val isMilestone = details.milestone.toBooleanOrFalse
        val isLastMilestone = isMilestone && details.nextReward == null
        return if (isLastMilestone) {
            if (details.singleRewardForMilestone.toBooleanOrFalse) {
                if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                    details.nameZh.orEmpty()
                } else {
                    details.nameEn.orEmpty()
                }
            } else {
                LocaleUtil.getLocaleContext(this).getString(R.string.pop_achieved_multi_reward,
                    if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                        details.reward?.nameZh.orEmpty()
                    } else {
                        details.reward?.nameEn.orEmpty()
                    })
            }
        } else {
            if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                details.reward?.nameZh.orEmpty()
            } else {
                details.reward?.nameEn.orEmpty()
            }
        }
    }

    /**
     * The match is exact and case-sensitive; a null reward or type yields false, which selects the
     * star decorations.
     */
    private fun isCoupon() = popupDetails?.reward?.rewardType == "COUPON"

    private fun isGift() = popupDetails?.reward?.rewardType == "GIFT"

    /**
     * Follows the same branch as initView, so only visible decorations are animated; the pop box
     * animates for every reward type.
     */
    private fun playEntranceAnimations() {
        if (isCoupon() || isGift()) {
            animateColorBarIn()
            animateRoundShadowIn()
        } else {
            animateStarBarIn()
            animateStarPopIn()
        }
        animatePopBoxIn()
    }

    /**
     * The bar starts at 0.8 scale and fully transparent. After 600 ms it fades in over 200 ms, and
     * at the start of the fade, springs scale it to 1.1. Damping 1 gives no overshoot, and
     * stiffness 50 makes the growth slow.
     */
    private fun animateColorBarIn() {
        colorBarView.scaleX = 0.8f
        colorBarView.scaleY = 0.8f
        colorBarView.alpha = 0f
        ObjectAnimator.ofFloat(colorBarView, "alpha", 0f, 1f).apply {
            duration = 200
            startDelay = 600
            interpolator = EaseInOutCubicInterpolator()
            // The springs are created here but started only from onAnimationStart, so they begin
            // after the fade's start delay instead of at once.
            val scaleXAnimWrapper = SpringAnimation(colorBarView, SpringAnimation.SCALE_X, 1.1f).apply {
                spring.setDampingRatio(1f)
                spring.setStiffness(50f)
            }
            val scaleYAnimWrapper = SpringAnimation(colorBarView, SpringAnimation.SCALE_Y, 1.1f).apply {
                spring.setDampingRatio(1f)
                spring.setStiffness(50f)
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    scaleXAnimWrapper.start()
                    scaleYAnimWrapper.start()
                }
            })
            start()
            animators.add(this)
            animatorWrappers.add(scaleXAnimWrapper)
            animatorWrappers.add(scaleYAnimWrapper)
        }
    }

    /**
     * The ValueAnimator acts only as a timer: it has no update listener, and its start after 300
     * ms triggers springs that grow the box from 0 to full size. Damping 0.85 gives a slight
     * overshoot.
     */
    private fun animatePopBoxIn() {
        popBoxView.scaleX = 0.0f
        popBoxView.scaleY = 0.0f
        val scaleXAnimWrapper = SpringAnimation(popBoxView, SpringAnimation.SCALE_X, 1.0f).apply {
            spring.setDampingRatio(0.85f)
            spring.setStiffness(350f)
        }
        val scaleYAnimWrapper = SpringAnimation(popBoxView, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring.setDampingRatio(0.85f)
            spring.setStiffness(350f)

        }
        ValueAnimator.ofInt(0, 1).apply {
            startDelay = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    scaleXAnimWrapper.start()
                    scaleYAnimWrapper.start()
                }
            })
            start()
            animators.add(this)
            animatorWrappers.add(scaleXAnimWrapper)
            animatorWrappers.add(scaleYAnimWrapper)
        }
    }

    /**
     * The shadow starts tilted by -5 degrees and collapsed to scale 0. Springs with damping 0.65
     * grow it with a visible bounce from 500 ms, and a 250 ms rotation back to 0 starts at 600 ms.
     * Together with the pop box at 300 ms, the entrance is staggered.
     */
    private fun animateRoundShadowIn() {
        roundShadowView.rotation = -5.0f
        roundShadowView.scaleY = 0.0f
        roundShadowView.scaleX = 0.0f
        val scaleXAnimWrapper = SpringAnimation(roundShadowView, SpringAnimation.SCALE_X, 1.0f).apply {
            spring.setDampingRatio(0.65f)
            spring.setStiffness(350f)
        }
        val scaleYAnimWrapper = SpringAnimation(roundShadowView, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring.setDampingRatio(0.65f)
            spring.setStiffness(350f)

        }
        ValueAnimator.ofInt(0, 1).apply {
            startDelay = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    scaleXAnimWrapper.start()
                    scaleYAnimWrapper.start()
                }
            })
            start()
            animators.add(this)
        }

        ObjectAnimator.ofFloat(roundShadowView, "rotation", -5.0f, 0.0f).apply {
            duration = 250
            startDelay = 600
            interpolator = EaseInOutCubicInterpolator()
            start()
            animators.add(this)
            animatorWrappers.add(scaleXAnimWrapper)
            animatorWrappers.add(scaleYAnimWrapper)
        }
    }

    /**
     * Uses the same timing and spring settings as animateColorBarIn, applied to the star bar.
     */
    private fun animateStarBarIn() {
        starBarImage.scaleX = 0.8f
        starBarImage.scaleY = 0.8f
        starBarImage.alpha = 0f
        ObjectAnimator.ofFloat(starBarImage, "alpha", 0f, 1f).apply {
            duration = 200
            startDelay = 600
            interpolator = EaseInOutCubicInterpolator()
            val scaleXAnimWrapper = SpringAnimation(starBarImage, SpringAnimation.SCALE_X, 1.1f).apply {
                spring.setDampingRatio(1f)
                spring.setStiffness(50f)
            }
            val scaleYAnimWrapper = SpringAnimation(starBarImage, SpringAnimation.SCALE_Y, 1.1f).apply {
                spring.setDampingRatio(1f)
                spring.setStiffness(50f)
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    scaleXAnimWrapper.start()
                    scaleYAnimWrapper.start()
                }
            })
            start()
            animators.add(this)
            animatorWrappers.add(scaleXAnimWrapper)
            animatorWrappers.add(scaleYAnimWrapper)
        }
    }

    /**
     * Uses the same timing and spring settings as animateRoundShadowIn, applied to the star pop
     * image.
     */
    private fun animateStarPopIn() {
        starPopImage.rotation = -5.0f
        starPopImage.scaleY = 0.0f
        starPopImage.scaleX = 0.0f
        val scaleXAnimWrapper = SpringAnimation(starPopImage, SpringAnimation.SCALE_X, 1.0f).apply {
            spring.setDampingRatio(0.65f)
            spring.setStiffness(350f)
        }
        val scaleYAnimWrapper = SpringAnimation(starPopImage, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring.setDampingRatio(0.65f)
            spring.setStiffness(350f)
        }
        ValueAnimator.ofInt(0, 1).apply {
            startDelay = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    scaleXAnimWrapper.start()
                    scaleYAnimWrapper.start()
                }
            })
            start()
            animators.add(this)
        }

        ObjectAnimator.ofFloat(starPopImage, "rotation", -5.0f, 0.0f).apply {
            duration = 250
            startDelay = 600
            interpolator = EaseInOutCubicInterpolator()
            start()
            animators.add(this)
            animatorWrappers.add(scaleXAnimWrapper)
            animatorWrappers.add(scaleYAnimWrapper)
        }
    }

    /**
     * The status string is uppercased and matched to an enum constant; a null, blank or unknown
     * value makes valueOf throw, runCatching turns that into null, and the else branch leaves the
     * view unchanged.
     */
    private fun showReservationStatus(reservation: Reservation, id: String, name: String) {
        val status = runCatching { ReservationStatus.valueOf(reservation.status?.uppercase().orEmpty()) }.getOrNull()
        when (status) {
            ReservationStatus.UNAVAILABLE -> {
                // The tip template is filled with the reservation start date, formatted with the
                // "MMM d" pattern.
                tipText.text = DateUtils2.formatDateTemplate(reservation.startDate.orEmpty(),
                    LocaleUtil.getLocaleContext(this).getString(R.string.reservation_popup_unavailable_tips),
                    LanguageManager.isChineseLanguage(app), "MMM d")
            }
            ReservationStatus.AVAILABLE -> {
                // For an open reservation, the tip is filled with the end date instead, then the
                // reservation button and the alternate header background are shown.
                tipText.text = DateUtils2.formatDateTemplate(reservation.endDate.orEmpty(),
                    LocaleUtil.getLocaleContext(this).getString(R.string.reservation_popup_available_tips),
                    LanguageManager.isChineseLanguage(app), "MMM d")
                findViewById<AppCompatButton>(R.id.button_reservation_available).text = LocaleUtil.getLocaleContext(this).getString(R.string.reservation_available)
                findViewById<AppCompatButton>(R.id.button_reservation_available).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.button_reservation_available).setOnClickListener {
                    // The risk check gets the promotion id, its name and the dialog root view,
                    // plus a callback that opens the reservation URL in the JS bridge web view
                    // with credentials required.
                    performRiskCheck(disposables, this, unifiedBffApiService, id, name, findViewById(R.id.promotion_achieved_dialog),
                        jumpToReservationPage = {
                            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, getString(
                                R.string.sb_reservation_platform), reservation.actionUrl.orEmpty(), needCredential = true)
                        })
                }
                findViewById<ConstraintLayout>(R.id.constraint_head).setBackgroundResource(R.drawable.promotion_popup_bg)
                // The bg image is made INVISIBLE rather than GONE, so it still takes up its space
                // in the layout.
                findViewById<ImageView>(R.id.bg).visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * These extra keys are written by start() and read back in onNewIntent.
     */
    companion object {
        private const val KEY_AVAILABLE_PROMOTION = "key_available_promotion"
        private const val KEY_AVAILABLE_COUNT = "key_available_count"
        private const val KEY_POPUP_DETAILS = "key_popup_details"
        private const val KEY_POPUP_DETAILS_LIST = "key_popup_details_list"

        /**
         * The available promotion is added only when it is non-null, so onNewIntent reads null
         * when it is absent. NEW_TASK allows a context that is not an activity. SINGLE_TOP sends a
         * repeat launch to onNewIntent of the instance already on top instead of stacking a second
         * dialog.
         */
        fun start(context: Context,
                  availableCount: Int,
                  details: MiniPromotionPopupDetailsResponseBody,
                  detailsList: ArrayList<MiniPromotionPopupDetailsResponseBody>,
                  availablePromotionDetails: MiniPromotionsResponseBody?) {
            val intent = Intent().apply {
                availablePromotionDetails?.let {
                    putExtra(KEY_AVAILABLE_PROMOTION, it)
                }
                putExtra(KEY_AVAILABLE_COUNT, availableCount)
                putExtra(KEY_POPUP_DETAILS, details)
                putParcelableArrayListExtra(KEY_POPUP_DETAILS_LIST, detailsList)
                setClass(context, MiniPromotionAchievedDialogActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }
    }
}
