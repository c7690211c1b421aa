/*
 * Shows a popup after a mini promotion is achieved, driven entirely by the extras that show() puts
 * in its launch intent. onCreate and each single-top relaunch both pass through onNewIntent. That
 * method restores the reservation views, chooses the star or the coupon/gift visuals, fills the
 * reward and either a next-step progress panel or an available-promotion panel, then starts the
 * entry animations and reports the shown items as read. popDetails is shared by nearly every
 * method and must be assigned before any of them runs. Network calls go into disposables and
 * animations into animatorSet and springSet, and onDestroy releases all three.
 */
package com.jaldara.cn.ui.minipromotion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.dynamicanimation.animation.SpringAnimation
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.JoinMiniPromotionRequest
import com.jaldara.cn.common.model.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.common.model.ReadedAchievedMiniPromotionRequest
import com.jaldara.cn.services.startup.Reservation
import com.jaldara.cn.common.model._Data
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.MiniPromotionReservationAuditProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.custom.EaseInOutCubicInterpolator
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.core.util.LocaleUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.domain.model.minipromotion.ReservationStatus

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_mini_promotion_achieved_dialog.*

class MiniPromotionAchievedDialogActivity : DaggerAppCompatActivity(), LoggingProvider, NavigationProvider, GaProvider,
    MiniPromotionReservationAuditProvider {

    // Used for both the join request and the read report.
    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    // Only passed on to the reservation audit when the reservation button is tapped.
    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var picasso: Picasso

    // Holds the join, read and reservation-audit subscriptions, so onDestroy can dispose every
    // pending call together.
    internal val disposables by lazy { CompositeDisposable() }
    // The latest join subscription, so a later tap can remove it from disposables before adding a
    // new one.
    private var joinDisposable: Disposable? = null

    private val app by lazy { MobileApp.instance() }

    private val imageReward by lazy { findViewById<ImageView>(R.id.image_reward) }
    private val textRewardName by lazy { findViewById<TextView>(R.id.text_reward_name) }

    private val imageRewardAvailable by lazy { findViewById<ImageView>(R.id.image_promotion_icon) }
    private val textRewardNameAvailable by lazy { findViewById<TextView>(R.id.text_available_reward_name) }
    private val textPromotionNameAvailable by lazy { findViewById<TextView>(R.id.text_promotion_name_available) }
    private val textStartEndDateAvailable by lazy { findViewById<TextView>(R.id.text_start_end_date_available) }
    private val textLabel by lazy { findViewById<TextView>(R.id.text_label) }
    private val textTip by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val btnJoin by lazy { findViewById<Button>(R.id.btn_join) }

    private val btnMoreMiniPromotions by lazy { findViewById<View>(R.id.btn_more_mini_promotions) }

    private val constraintProgressMiniPromotion by lazy { findViewById<View>(R.id.constraint_progress_mini_promotion) }
    private val constraintAvailableMiniPromotion by lazy { findViewById<View>(R.id.constraint_available_mini_promotion) }

    private val imageRewardNextStep by lazy { findViewById<ImageView>(R.id.image_progress_promotion_icon) }
    private val textRewardNameNextStep by lazy { findViewById<TextView>(R.id.text_progress_promotion_reward_name) }
    private val progressNextStep by lazy { findViewById<MiniPromotionProgressBar>(R.id.progress_next_progress) }
    private val progressMilestone by lazy { findViewById<MiniPromotionProgressBar>(R.id.progress_progress) }
    private val textAmount by lazy { findViewById<TextView>(R.id.text_amount) }
    private val textTotalAmount by lazy { findViewById<TextView>(R.id.text_total_amount) }

    private val btnReturn by lazy { findViewById<View>(R.id.btn_return) }

    private val constraintAvailableMiniPromotionContent by lazy { findViewById<View>(R.id.constraint_available_mini_promotion_content) }

    private val imageColorBar by lazy { findViewById<View>(R.id.image_color_bar) }
    private val layoutRoundShadow by lazy { findViewById<View>(R.id.layout_round_shadow) }
    private val layoutPopBox by lazy { findViewById<View>(R.id.layout_pop_box) }
    private val layoutMoreMiniPromotion by lazy { findViewById<View>(R.id.layout_more_mini_promotion) }

    private val imageStarBar by lazy { findViewById<ImageView>(R.id.image_star_bar) }
    private val imageStarPop by lazy { findViewById<ImageView>(R.id.image_star_pop) }

    // Every animator started by the load*Animation methods is added here so onDestroy can cancel
    // it.
    private val animatorSet:MutableSet<Animator> = mutableSetOf<Animator>()
    private val springSet:MutableSet<SpringAnimation> = mutableSetOf<SpringAnimation>()

    // Layout states of the reservation views, read on the first reset() before any popup changes them.
    private val headBackground by lazy { constraint_head.background }
    private val reservationButtonVisibility by lazy { button_reservation_available.visibility }
    private val bgVisibility by lazy { bg.visibility }

    // Stays null when show() was given no available promotion, because that extra is then never
    // written.
    private var availableMiniPromotion: MiniPromotionsResponseBody? = null
    // Defaults to 0 when the extra is missing, which routes initData away from the
    // available-promotion panel.
    private var availableCount = 0
    // Assigned in onNewIntent; initView, initData, loadAnimation and the type checks all read it,
    // so none of them may run earlier.
    private lateinit var popDetails: MiniPromotionPopupDetailsResponseBody
    private lateinit var popDetailsList: ArrayList<MiniPromotionPopupDetailsResponseBody>
    // When the user is not signed in the activity finishes without inflating a layout. Otherwise
    // it forwards its launch intent to onNewIntent, so a first launch and a single-top relaunch
    // run the same setup.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if((application as MobileApp).isSignedIn) {
            setContentView(R.layout.activity_mini_promotion_achieved_dialog)
            btnReturn.setOnClickListener {
                finish()
            }
            onNewIntent(intent)
        }else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is assumed non-null here; show() always supplies it together with the details
        // and the list extras.
        availableCount = intent!!.getIntExtra(KEY_AVAILABLE_COUNT, 0)
        availableMiniPromotion = intent.getParcelableExtra(KEY_AVAILABLE_PROMOTION)
        popDetails = intent.getParcelableExtra(KEY_POPUP_DETAILS)
        popDetailsList = intent.getParcelableArrayListExtra(KEY_POPUP_DETAILS_LIST)
        // reset must come first so that reservation changes made for an earlier popup do not carry
        // over into this one.
        reset()
        initView()
        initData()
        loadAnimation()
        readed()

        // The screen name sent to analytics depends only on the milestone flag of the achieved
        // details.
        if (popDetails.milestone) {
            sendGaScreenName("MP - Popup - Achieved Millstone")
        } else {
            sendGaScreenName("MP - Popup - Achieved")
        }
    }

    // Restores state that join() and populateGiftPromotionAchieved change. Join's label and
    // enabled flag return to their defaults. The reservation button, header background and bg go
    // back to the values captured lazily on the first call.
    private fun reset() {
        btnJoin.text = LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.join_now)
        btnJoin.isEnabled = true
        button_reservation_available.visibility = reservationButtonVisibility
        button_reservation_available.setOnClickListener(null)
        constraint_head.background = headBackground
        bg.visibility = bgVisibility
    }

    // Coupon and gift rewards show the round shadow and color bar, and every other type shows the
    // star bar and star pop. loadAnimation uses the same test, so the animated views are the
    // visible ones.
    private fun initView() {
        if (isCouponType() || isGiftType()) {
            imageStarBar.visibility = View.GONE
            imageStarPop.visibility = View.GONE

            layoutRoundShadow.visibility = View.VISIBLE
            imageColorBar.visibility = View.VISIBLE
        } else {
            imageStarBar.visibility = View.VISIBLE
            imageStarPop.visibility = View.VISIBLE

            layoutRoundShadow.visibility = View.GONE
            imageColorBar.visibility = View.GONE
        }
    }

    // Fills exactly one of three layouts. A next reward gives the progress panel. With no next
    // reward and a positive availableCount, the available-promotion panel is shown. Otherwise both
    // panels are hidden. The reservation tip at the end can overwrite the textTip set here.
    private fun initData() {
        textLabel.text = LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.pop_achieved_mini_promotion_label_congratulation)
        textTip.text = LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.pop_achieved_mini_promotion_label_go_to_look)
        popDetails.apply {
            // Loaded at no more than 100dp and never enlarged. This load has no PICASSO_TAG, so
            // onDestroy's cancelTag does not cover it.
            picasso.load(reward.image)
                .resize(UiUtil.dpToPx(100), UiUtil.dpToPx(100))
                .onlyScaleDown()
                .transform(CircleTransform())
                .into(imageReward)

            textRewardName.text = getAchievedDescription(this)
            if (nextReward != null) {
                constraintProgressMiniPromotion.visibility = View.VISIBLE
                constraintAvailableMiniPromotion.visibility = View.GONE
                // Keeps popDetails.id before the inner apply switches the receiver to nextReward,
                // so the click opens the achieved promotion's details.
                val promotionId = id
                nextReward?.apply {
                    picasso.load(image)
                        .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48))
                        .onlyScaleDown()
                        .centerCrop()
                        .tag(PICASSO_TAG)
                        .transform(CircleTransform())
                        .into(imageRewardNextStep)
                    textRewardNameNextStep.text = if (app.isChinese) nameZh else nameEn
                    // Both progress bars receive the same amount and total, and the two text views
                    // show those same values formatted with FLOOR rounding.
                    progressNextStep.setProgress(amount.toDouble(), totalAmount.toDouble())
                    progressMilestone.setProgress(amount.toDouble(), totalAmount.toDouble())
                    textAmount.text = starCountFormat(amount.toFloat(), RoundingMode.FLOOR)
                    textTotalAmount.text = starCountFormat(totalAmount.toFloat(), RoundingMode.FLOOR)
                    constraintProgressMiniPromotion.setOnClickListener {
                        goToMiniPromotionDetails(this@MiniPromotionAchievedDialogActivity, promotionId)
                        finish()
                    }
                }
            } else if (availableCount > 0){
                constraintProgressMiniPromotion.visibility = View.GONE
                constraintAvailableMiniPromotion.visibility = View.VISIBLE
                // The more link appears only when more than one promotion is available. With a
                // count of 1 only the single card shows; with a count of 3 the link shows too.
                layoutMoreMiniPromotion.visibility = if (availableCount > 1) View.VISIBLE else View.GONE

                btnMoreMiniPromotions.setOnClickListener {
                    goToMiniPromotionList(this@MiniPromotionAchievedDialogActivity)
                    finish()
                }

                availableMiniPromotion?.apply {
                    // With an empty rewards list the panel stays visible, but its image, texts and
                    // join/content clicks are not set here.
                    if (rewards.isNotEmpty()) {
                        picasso.load(rewards.get(0)!!.image)
                            .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48))
                            .onlyScaleDown()
                            .tag(PICASSO_TAG)
                            .transform(CircleTransform())
                            .into(imageRewardAvailable)
                        textRewardNameAvailable.text = if (app.isChinese) rewards.get(0)!!.nameZh else rewards.get(0)!!.nameEn
                        textPromotionNameAvailable.text = if (app.isChinese) nameZh else nameEn
                        // The !! on startDate or endDate throws when either is missing. The catch
                        // then blanks the date line instead of crashing, and it does the same for
                        // any formatting failure.
                        try {
                            textStartEndDateAvailable.text = MiniPromotionListAdapter.getFormatTime(LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity), startDate!!, endDate!!)
                        } catch (e: Exception) {
                            textStartEndDateAvailable.text = ""
                        }
                        // The id is read with !! at tap time, so the join assumes the promotion
                        // still has an id.
                        btnJoin.setOnClickListener {
                            join(availableMiniPromotion!!.id!!)
                        }

                        constraintAvailableMiniPromotionContent.setOnClickListener {
                            goToMiniPromotionDetails(this@MiniPromotionAchievedDialogActivity, availableMiniPromotion!!.id!!)
                            finish()
                        }
                    }
                }
            } else {
                constraintAvailableMiniPromotion.visibility = View.GONE
                constraintProgressMiniPromotion.visibility = View.GONE
            }
            // Only a reward that carries a reservation can change the tip, the reservation button
            // and the header.
            reward?.reservation?.apply {
                populateGiftPromotionAchieved(this, popDetails.id, if (app.isChinese) popDetails.nameZh else popDetails.nameEn)
            }

        }
    }

    // The status is upper-cased and mapped to ReservationStatus, so "available" matches AVAILABLE.
    // A null status or an unknown name makes runCatching yield null, which falls to the else
    // branch and leaves reset()'s defaults. UNAVAILABLE formats the start date into the tip.
    // AVAILABLE formats the end date, shows the button, swaps the header background and hides bg.
    private fun populateGiftPromotionAchieved(reservation: Reservation, id: String, promotionsName: String) {
        when (runCatching { ReservationStatus.valueOf(reservation.status!!.uppercase()) }.getOrNull()) {
            ReservationStatus.UNAVAILABLE -> {
                textTip.text = DateTimeUtil.formatDateStringMMDD(reservation.startDate!!,
                    LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.reservation_popup_unavailable_tips),
                    app.isChinese, "MMM d")
            }
            ReservationStatus.AVAILABLE -> {
                textTip.text = DateTimeUtil.formatDateStringMMDD(reservation.endDate!!,
                    LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.reservation_popup_available_tips),
                    app.isChinese, "MMM d")
                button_reservation_available.text = LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.reservation_available)
                button_reservation_available.visibility = View.VISIBLE
                button_reservation_available.setOnClickListener {
                    // The audit subscription joins disposables so it is released in onDestroy. The
                    // trailing lambda, run whenever the audit decides, opens the promotion's
                    // details and closes the popup.
                    auditSecurityOfReservation(disposables, this@MiniPromotionAchievedDialogActivity, msrApiService, id, promotionsName,
                        findViewById<View>(android.R.id.content)) {
                        goToMiniPromotionDetails(this@MiniPromotionAchievedDialogActivity, id)
                        finish()
                    }
                }
                constraint_head.setBackgroundResource(R.drawable.promotion_popup_bg)
                bg.visibility = View.INVISIBLE
            }
            else -> {
                //do nothing
            }
        }

    }

    // Milestone details with no next reward show the promotion's own name when there is a single
    // reward, or the multi-reward string built from the reward's name when there are several.
    // Every other case shows the reward's name in the app language.
    private fun getAchievedDescription(popDetails: MiniPromotionPopupDetailsResponseBody):String {
        return popDetails.run {
            if (milestone && nextReward == null) {
                if (singleRewardForMilestone) {
                    if (MobileApp.instance().isChinese) popDetails.nameZh else popDetails.nameEn
                } else {
                    String.format(LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.pop_achieved_multi_reward, if (MobileApp.instance().isChinese) reward.nameZh else reward.nameEn))
                }
            } else {
                if (MobileApp.instance().isChinese) reward.nameZh else reward.nameEn
            }
        }
    }

    // Logs the tap with the label "MP Popup - Join Tap -" followed by the id.
    private fun join(id: String) {
        sendGaEvent("Mini Promotion", "MP Join Tap", String.format("MP Popup - Join Tap -%s", id))
        joinDisposable?.let { disposables.remove(it) }
        // remove() drops any earlier join request that is still running.
        disposables.add(
            miniPromotionApiService.joinMiniPromotion(JoinMiniPromotionRequest(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe{ btnJoin.isEnabled = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action {
                        // On completion the button shows the joined text and stays disabled from
                        // doOnSubscribe.
                        sendGaScreenName("MP - Join")
                        btnJoin.text = LocaleUtil.getLocaleContext(this@MiniPromotionAchievedDialogActivity).getString(R.string.has_joined)
                    },
                    Consumer {
                        // Errors are logged and a toast is shown. The button keeps the disabled
                        // state set when the request was subscribed.
                        e(it)
                        Toast.makeText(this@MiniPromotionAchievedDialogActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                    }
                ).also { joinDisposable = it }
        )
    }

    // Reports every item in popDetailsList as read, each as its id and its stageIndex converted to
    // Int. The result is ignored and errors are only logged, so the popup shows the same way
    // either way.
    private fun readed() {
        disposables.add(
            miniPromotionApiService.readAchievedMiniPromotion(ReadedAchievedMiniPromotionRequest(
                popDetailsList.map {
                    _Data(it.id, it.stageIndex.toInt())
                }
            )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { },
                    Consumer {
                        e(it)
                    }
                )
        )
    }

    // The pop box animation always runs, and the type test picks which pair of decoration
    // animations runs with it.
    private fun loadAnimation() {
        if (isCouponType() || isGiftType()) {
            loadColorBarAnimation()
            loadRoundShadowAnimation()
        } else {
            loadStarBarAnimation()
            loadStarPopAnimation()
        }
        loadPopWindowAnimation()
    }

    //背景色带动画
    private fun loadColorBarAnimation() {
        // The bar starts at 80% size and transparent, then fades in over 200ms after a 600ms
        // delay.
        imageColorBar.scaleX = 0.8f
        imageColorBar.scaleY = 0.8f
        imageColorBar.alpha = 0.0f
        val alphaAnimator = ObjectAnimator.ofFloat(imageColorBar, "alpha", 0f, 1f)
        alphaAnimator.duration = 200L
        alphaAnimator.startDelay = 600L
        alphaAnimator.interpolator = EaseInOutCubicInterpolator()
        // With a damping ratio of 1.0 the spring does not overshoot, and the low stiffness makes
        // it grow slowly. The bar settles at 110% of its size, not 100%.
        val x = SpringAnimation(imageColorBar, SpringAnimation.SCALE_X, 1.1f).apply {
            spring!!.dampingRatio = 1.0f
            spring!!.stiffness = 50.0f
        }
        val y = SpringAnimation(imageColorBar, SpringAnimation.SCALE_Y, 1.1f).apply {
            spring!!.dampingRatio = 1.0f
            spring!!.stiffness = 50.0f
        }
        // The springs start together with the fade, so scaling and fading both begin about 600ms
        // in.
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                x.start()
                y.start()
            }
        })
        alphaAnimator.start()
        animatorSet.add(alphaAnimator)
        springSet.add(x)
        springSet.add(y)
    }

    //圆形背景动画
    private fun loadRoundShadowAnimation() {
        // Starts invisible at zero scale and tilted -5 degrees.
        layoutRoundShadow.rotation = -5.0f
        layoutRoundShadow.scaleY = 0.0f
        layoutRoundShadow.scaleX = 0.0f

        val x = SpringAnimation(layoutRoundShadow, SpringAnimation.SCALE_X, 1.0f).apply {
            // A damping ratio of 0.65 lets the scale overshoot 1.0 and settle back, giving a
            // bounce.
            spring!!.dampingRatio = 0.65f
            spring!!.stiffness = 350.0f
        }
        val y = SpringAnimation(layoutRoundShadow, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring!!.dampingRatio = 0.65f
            spring!!.stiffness = 350.0f
        }
        // An animator from 0 to 1 serves only as a timer. With a 500ms delay plus ValueAnimator's
        // default 300ms duration, onAnimationEnd starts the springs about 800ms in.
        val animator = ValueAnimator.ofInt(0, 1)
        animator.startDelay = 500L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                x.start()
                y.start()
            }
        })
        animator.start()
        animatorSet.add(animator)

        // The tilt straightens from -5 to 0 degrees between about 600ms and 850ms, partly before
        // the scale springs begin.
        val sc = ObjectAnimator.ofFloat(layoutRoundShadow, "rotation", -5f, 0.0f)
        sc.duration = 250L
        sc.startDelay = 600L
        sc.interpolator = EaseInOutCubicInterpolator()
        sc.start()

        animatorSet.add(sc)
        springSet.add(x)
        springSet.add(y)
    }

    //星星色带动画
    private fun loadStarBarAnimation() {
        // Uses the same timing and springs as the color bar, applied to the star bar, and it also
        // rests at 110%.
        imageStarBar.scaleX = 0.8f
        imageStarBar.scaleY = 0.8f
        imageStarBar.alpha = 0.0f
        val alphaAnimator = ObjectAnimator.ofFloat(imageStarBar, "alpha", 0f, 1f)
        alphaAnimator.duration = 200L
        alphaAnimator.startDelay = 600L
        alphaAnimator.interpolator = EaseInOutCubicInterpolator()
        val x = SpringAnimation(imageStarBar, SpringAnimation.SCALE_X, 1.1f).apply {
            spring!!.dampingRatio = 1.0f
            spring!!.stiffness = 50.0f
        }
        val y = SpringAnimation(imageStarBar, SpringAnimation.SCALE_Y, 1.1f).apply {
            spring!!.dampingRatio = 1.0f
            spring!!.stiffness = 50.0f
        }
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                x.start()
                y.start()
            }
        })
        alphaAnimator.start()
        animatorSet.add(alphaAnimator)
        springSet.add(x)
        springSet.add(y)
    }

    private fun loadStarPopAnimation() {
        // Same sequence as the round shadow: zero scale and -5 degrees, then springs fired by a
        // timer ending about 800ms in.
        imageStarPop.rotation = -5.0f
        imageStarPop.scaleY = 0.0f
        imageStarPop.scaleX = 0.0f

        val x = SpringAnimation(imageStarPop, SpringAnimation.SCALE_X, 1.0f).apply {
            spring!!.dampingRatio = 0.65f
            spring!!.stiffness = 350.0f
        }
        val y = SpringAnimation(imageStarPop, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring!!.dampingRatio = 0.65f
            spring!!.stiffness = 350.0f
        }
        val animator = ValueAnimator.ofInt(0, 1)
        animator.startDelay = 500L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                x.start()
                y.start()
            }
        })
        animator.start()
        animatorSet.add(animator)

        val sc = ObjectAnimator.ofFloat(imageStarPop, "rotation", -5f, 0.0f)
        sc.duration = 250L
        sc.startDelay = 600L
        sc.interpolator = EaseInOutCubicInterpolator()
        sc.start()

        animatorSet.add(sc)
        springSet.add(x)
        springSet.add(y)
    }

    //弹窗动画
    private fun loadPopWindowAnimation() {
        // The popup box starts at zero scale and must grow before any content is visible.
        layoutPopBox.scaleX = 0.0f
        layoutPopBox.scaleY = 0.0f

        val x = SpringAnimation(layoutPopBox, SpringAnimation.SCALE_X, 1.0f).apply {
            spring!!.dampingRatio = 0.85f
            spring!!.stiffness = 350.0f
        }
        val y = SpringAnimation(layoutPopBox, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring!!.dampingRatio = 0.85f
            spring!!.stiffness = 350.0f
        }
        // A 300ms delay plus the default 300ms duration start the springs about 600ms in. A
        // damping ratio of 0.85 gives only a slight overshoot, and the box pops in before the
        // decorations.
        val animator = ValueAnimator.ofInt(0, 1)
        animator.startDelay = 300L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                x.start()
                y.start()
            }
        })
        animator.start()
        animatorSet.add(animator)
        springSet.add(x)
        springSet.add(y)
    }

    private fun isCouponType() : Boolean {
        popDetails.apply {
            // The comparison is exact and case-sensitive, so "coupon" is not treated as a coupon.
            return reward.rewardType == "COUPON"
        }
    }

    private fun isGiftType() : Boolean {
        popDetails.apply {
            return reward.rewardType == GIFT_REWARD_TYPE
        }
    }

    companion object {
        /**
         * The available promotion is written only when non-null, while the count, details and list
         * are always written. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the popup.
         * SINGLE_TOP sends a repeat call to onNewIntent of an instance already on top.
         */
        fun show(context: Context, count: Int, details:MiniPromotionPopupDetailsResponseBody, detailsList: ArrayList<MiniPromotionPopupDetailsResponseBody>, available: MiniPromotionsResponseBody?) {
            val intent = Intent()
            if (null != available) {
                intent.putExtra(KEY_AVAILABLE_PROMOTION, available)
            }
            intent.putExtra(KEY_AVAILABLE_COUNT, count)
            intent.putExtra(KEY_POPUP_DETAILS, details)
            intent.putParcelableArrayListExtra(KEY_POPUP_DETAILS_LIST, detailsList)
            intent.setClass(context, MiniPromotionAchievedDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        const val KEY_AVAILABLE_COUNT = "key_available_count"
        const val KEY_AVAILABLE_PROMOTION = "key_available_promotion"
        const val KEY_POPUP_DETAILS = "key_popup_details"
        const val KEY_POPUP_DETAILS_LIST = "key_popup_details_list"

        /**
         * Tags the next-step and available-reward image loads so cancelTag in onDestroy can stop
         * them.
         */
        const val PICASSO_TAG = "MiniPromotionAchievedDialogActivity"
        const val GIFT_REWARD_TYPE = "GIFT"
    }

    // Clearing disposables disposes any pending join, read or audit call so its callback cannot
    // touch this activity's views. Every animator and spring collected while showing is then
    // cancelled.
    override fun onDestroy() {
        picasso.cancelTag(PICASSO_TAG)
        disposables.clear()
        super.onDestroy()
        animatorSet.forEach {
            it.cancel()
        }
        springSet.forEach {
            it.cancel()
        }
    }
}
