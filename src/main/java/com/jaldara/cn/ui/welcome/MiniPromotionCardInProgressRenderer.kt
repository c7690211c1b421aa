/*
 * Fills the home screen's in-progress mini promotion card from a MiniPromotionDetailsModel and
 * wires its taps to navigation, analytics and a mark-as-read request. render sets the title, shows
 * either a days-left countdown or the progress figures, and fills in the reward image, the rule
 * and the tap targets. It then hands off to populateGiftPromotion, which can overwrite those views
 * when the first stage's reward is a gift. A gift card shows either a reservation layout with an
 * action button or an unreservable layout with the progress ring, and a sold-out gift turns the
 * bottom link into a button that marks the promotion read through the API. All views are looked up
 * lazily by id on the host activity, so each render call rewrites the same view objects left by
 * the previous one.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.core.composite.ProgressOverlayProvider
import android.content.Intent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.ReadCardFeedsRequest
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MiniPromotionRewardModel
import com.jaldara.cn.common.realm.MiniPromotionStageModel
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.roundUpIfProgressBetweenZeroAndOne
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.MiniPromotionReservationAuditProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.core.util.FormatUtil
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.domain.model.minipromotion.ReservationStatus
import com.jaldara.cn.ui.view.MiniPromotionRewardRemainingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Navigation, analytics and the progress overlay come from the provider interfaces it implements,
 * and the activity is passed to each of those calls as its context.
 */
class MiniPromotionCardInProgressRenderer (
        internal val mActivity: HomeActivity,
        private val picasso: Picasso) : NavigationProvider, GaProvider, MiniPromotionReservationAuditProvider, ProgressOverlayProvider {

    companion object {
        /**
         * Compared exactly and case-sensitively against the first stage's rewardType; any other
         * value, including null, leaves the card as render drew it.
         */
        private const val GIFT_REWARD = "GIFT"
    }
    internal val app: MobileApp by lazy { MobileApp.instance() }
    /**
     * Root view that the error snackbar of markMiniPromotionHasBeenRead is shown in.
     */
    internal val mRoot: CoordinatorLayout by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.main_coordinator_layout) }
    /**
     * Each view below is found by id on first use, so the activity's content must already hold
     * these ids; after that the same view objects are reused by every render call.
     */
    private val layoutCard: View by lazy { mActivity.findViewById<View>(R.id.card_mp_progress) }
    private val textPromotionDisplay: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_display_name) }
    private val textRewardName: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_reward_name) }
    private val textRule: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_rule) }
    private val layoutProgressContent: View by lazy { mActivity.findViewById<View>(R.id.layout_progress_content) }
    private val textAmount: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_amount) }
    private val textTotalAmount: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_total_amount) }
    private val layoutProgressDeadline: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.layout_progress_deadline) }
    private val textLoadMore: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_load_more) }
    private val mppProgress: MiniPromotionProgressBar by lazy { mActivity.findViewById<MiniPromotionProgressBar>(R.id.mpp_progress) }
    private val imageReward: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_reward) }
    /**
     * Used to inflate the countdown layout, which is inflated without a parent and then added by
     * hand.
     */
    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(mActivity) }

    private val btnReservationAction: Button by lazy { mActivity.findViewById<Button>(R.id.btn_reservation_action) }
    private val imageRewardMask: ImageView by lazy { mActivity.findViewById<ImageView>(R.id.image_reward_mask) }
    private val textAchieveTips: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_achieved_tips) }
    private val textReservationTips: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_reservation_tips) }
    private val textNoRewardTips: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_no_reward_tips) }
    private val viewRewardRemaining: MiniPromotionRewardRemainingView by lazy { mActivity.findViewById<MiniPromotionRewardRemainingView>(R.id.view_reward_remaining) }
    internal val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Draws the card for detailsModel. A count of exactly 1 points the bottom link at this
     * promotion's details, and any other value points it at the list; lastDetail is the previously
     * drawn model and is used only to decide whether to replay the progress animation.
     */
    fun render(detailsModel: MiniPromotionDetailsModel,
               count: Int,
               lastDetail: MiniPromotionDetailsModel?) {

        // Both dates must carry a numeric offset to match the Z pattern; a date in any other shape
        // makes parse throw before any view is touched.
        val endDate = ZonedDateTime.parse(detailsModel.endDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

        val startDate = ZonedDateTime.parse(detailsModel.startDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        // Becomes negative once the end has passed, which is why the countdown below checks
        // isExpired rather than this value.
        val durationUntilEnd = Duration.between(ZonedDateTime.now(), endDate)
        val isExpired = endDate.isBefore(ZonedDateTime.now())

        // Uses the Chinese name when the app reports Chinese and the English name otherwise,
        // inserted into the card_title format string.
        textPromotionDisplay.text = mActivity.getString(R.string.card_title, if (app.isChinese()) detailsModel.nameZh else detailsModel.nameEn)

        // promotion lasting longer than 3 days that ends within 3 days: show the remaining days instead of the progress
        if (Duration.between(startDate, endDate).toMinutes() > 4320L&& durationUntilEnd.seconds <= 259200L) {
            layoutProgressDeadline.visibility = View.VISIBLE
            layoutProgressContent.visibility = View.GONE
            // Clears the countdown inflated by an earlier render so that only one copy is shown.
            layoutProgressDeadline.removeAllViewsInLayout()
            // There is a separate layout for each language, and each is expected to contain
            // text_deadline_remain.
            val layout = if (app.isChinese()) R.layout.layout_mini_promotion_cardfeed_expire_zh else R.layout.layout_mini_promotion_cardfeed_expire_en

            val deadlineRemain = mInflater.inflate(layout, null)

            layoutProgressDeadline.addView(deadlineRemain)

            val textDeadlineRemain = deadlineRemain.findViewById<TextView>(R.id.text_deadline_remain)
            // Rounds up, so any part of a day counts as a whole day: 129600 seconds (1.5 days)
            // gives 2, and 1 second gives 1.
            var daysToEnd : Int = Math.ceil(durationUntilEnd.seconds * 1.0 / (60.0 * 60.0 * 24.0)).toInt()
            // After the end, the count shows 0 instead of the negative value.
            textDeadlineRemain.text = if (isExpired) 0.toString() else daysToEnd.toString()
        } else {
            // Promotions lasting 3 days or less, or with more than 3 days left, show the progress
            // figures.
            layoutProgressContent.visibility = View.VISIBLE
            layoutProgressDeadline.visibility = View.GONE
        }

        // Null when the promotion has no stages; the whole stage block is then skipped and the
        // views keep their previous values.
        val currentStage: MiniPromotionStageModel? = detailsModel.currentStage()
        currentStage?.run {
            reward?.run {
                textRewardName.text = if (app.isChinese()) nameZh else nameEn
            }

            // Replays the ring animation only for a new promotion, a first render, or a changed
            // amount within the same promotion, so redrawing an unchanged card leaves the ring as
            // it is.
            if (detailsModel.id != lastDetail?.id
                    || lastDetail == null
                    || (detailsModel.id == lastDetail.id && currentStage.amount != lastDetail.currentStage()?.amount)) {
                // Percentage of the stage target, for example an amount of 3 out of a total of 10
                // gives 30.0; the helper's result is then truncated by toInt.
                var progress = roundUpIfProgressBetweenZeroAndOne(currentStage.amount * 100.0 / currentStage.totalAmount)
               mppProgress.startCircleWithTextProgressAnimation(progress.toInt())
            }

            // Scales the reward image down to at most 116 dp square and crops it to a circle; the
            // tag groups this request with other Picasso requests that use the same tag.
            picasso.load(currentStage.reward?.image)
                    .resize(UiUtil.dpToPx(116), UiUtil.dpToPx(116))
                    .onlyScaleDown()
                    .tag("HomeDecorator")
                    .transform(CircleTransform())
                    .into(imageReward)

            // Only the first task's name becomes the rule; the amount figures are set whenever the
            // stage has a task list, even an empty one.
            currentStage.tasks?.let { tasks ->
                if (tasks.isNotEmpty()) {
                    textRule.text = if (app.isChinese()) {
                        tasks[0]?.nameZh
                    } else {
                        tasks[0]?.nameEn
                    }
                }
                // The achieved amount goes through the reward formatter, and the total target is
                // rounded down through starCountFormat.
                textAmount?.let { it.text = FormatUtil.formatFloatRewardAmount(currentStage.amount, mActivity) }
                textTotalAmount?.let { it.text = starCountFormat(currentStage.totalAmount.toFloat(), RoundingMode.FLOOR) }
            }
        }

        // render resets this text and its listener on every call; populateUnReservation may
        // overwrite both for a sold-out gift.
        textLoadMore.text = if (count == 1) {
            mActivity.getString(R.string.card_current_progress)
        } else {
            mActivity.getString(R.string.more_mini_promotion_available)
        }
        textLoadMore.setOnClickListener {
            if (count == 1) {
                // Throws if the model has no id.
                goToMiniPromotionDetails(mActivity, id = detailsModel.id!!)
                sendGaEvent("Mini Promotion", "MP Feed InProgress Tap", "Feed - InProgress - Hot Tap")
            } else {
                goToMiniPromotionList(mActivity, from = "cardfeed")
                sendGaEvent("Mini Promotion", "MP Feed InProgress Tap", "Feed - InProgress - View More Tap")
            }
        }
        // A tap anywhere on the card opens the details, whatever the count is.
        layoutCard.setOnClickListener {
            sendGaEvent("Mini Promotion", "MP Feed InProgress Tap", "Feed - InProgress - Hot Tap")
            goToMiniPromotionDetails(mActivity, id = detailsModel.id!!)
        }
        // Runs last so that a gift promotion can override the visibilities, rule text and bottom
        // link set above.
        populateGiftPromotion(detailsModel)
    }

    private fun populateGiftPromotion(detailsModel: MiniPromotionDetailsModel) {
        // Takes the first stage, not the current stage that render uses.
        val currentStage = detailsModel.stages?.firstOrNull()
        val currentReward = currentStage?.reward
        if (currentReward?.rewardType != GIFT_REWARD) return
        // Gift cards hide the countdown even when render has just shown it.
        layoutProgressDeadline.visibility = View.GONE
        val promotionId = detailsModel.id
        currentReward?.run {
            // Uppercased so the status matches the ReservationStatus names regardless of case; a
            // missing reservation or status gives null.
            val reservationStatus = reservation?.status?.uppercase()


            // This no-op default stays in place for an unrecognised status, so tapping the button
            // then does nothing.
            var giftClickListener : ((View) -> Unit)? = { _ -> }

            mppProgress.setShowBall(!currentStage!!.amount.equals(currentStage.totalAmount))//when achieved ,no show ball
            when (reservationStatus) {
                // With no reservation, the unreservable layout is drawn and the return skips the
                // button setup below.
                null -> {
                    populateUnReservation(currentReward, promotionId)
                    return
                }
                // Unavailable and available differ only in their strings and button style: both
                // put the reservation end date into the tip and the start date into the button,
                // and both throw if either date is null.
                ReservationStatus.UNAVAILABLE.name -> {
                    textRule.text = mActivity.getString(R.string.reservation_unavailable_tips_1)
                    textReservationTips.text = DateTimeUtil.formatDateStringMMDD(reservation!!.endDate!!, mActivity.getString(R.string.reservation_unavailable_tips_2), app.isChinese(), "MMM d")
                    btnReservationAction.text = DateTimeUtil.formatDateStringMMDD(reservation!!.startDate!!, mActivity.getString(R.string.reservation_unavailable), app.isChinese())
                    btnReservationAction.setTextAppearance(mActivity, R.style.Udp_Widget_WhiteBgGreenTextButton_Libra)

                    btnReservationAction.setBackgroundResource(R.drawable.md_negative_btn_selector)

                    // promotionId is checked for null only when the button is tapped.
                    giftClickListener = { _ -> goToMiniPromotionDetails(mActivity, id = promotionId!!) }
                }
                ReservationStatus.AVAILABLE.name -> {
                    textRule.text = mActivity.getString(R.string.reservation_available_tips_1)
                    textReservationTips.text = DateTimeUtil.formatDateStringMMDD(reservation!!.endDate!!, mActivity.getString(R.string.reservation_available_tips_2), app.isChinese(), "MMM d")
                    btnReservationAction.text = DateTimeUtil.formatDateStringMMDD(reservation!!.startDate!!, mActivity.getString(R.string.reservation_available), app.isChinese())
                    btnReservationAction.setTextAppearance(mActivity, R.style.Udp_Widget_GreenBgWhiteTextButton_Libra)
                    btnReservationAction.setBackgroundResource(R.drawable.md_positive_btn_selector)

                    giftClickListener = { _ -> goToMiniPromotionDetails(mActivity, id = promotionId!!) }
                }

                // A reserved status shows fixed strings with no dates.
                ReservationStatus.RESERVED.name -> {
                    textRule.text = mActivity.getString(R.string.reservation_reserved_tips_1)
                    textReservationTips.text = mActivity.getString(R.string.reservation_reserved_tips_2)
                    btnReservationAction.text = mActivity.getString(R.string.reservation_voucher)
                    btnReservationAction.setTextAppearance(mActivity, R.style.Udp_Widget_WhiteBgGreenTextButton_Libra)
                    btnReservationAction.setBackgroundResource(R.drawable.md_negative_btn_selector)

                    giftClickListener = { _ -> goToMiniPromotionDetails(mActivity, id = promotionId!!) }
                }
                //Status error,Ignore
                else -> {
                }
            }
            // Switches to the reservation layout; the reward-remaining flag is passed but has no
            // effect on this path.
            initGiftPromotionView(isUnReservable = false, shouldShowRewardRemaining = shouldShowRewardRemaining)
            // Wraps the lambda as a View.OnClickListener, replacing any listener set by an earlier
            // render.
            btnReservationAction.setOnClickListener(giftClickListener?.run{View.OnClickListener { this.invoke(it) }})
        }
    }

    /**
     * For an unreservable gift, shows the progress block and the bottom link, and turns the card
     * into a sold-out notice once no rewards remain.
     */
    private fun populateUnReservation(currentReward: MiniPromotionRewardModel, promotionId: String?) {
        initGiftPromotionView(isUnReservable = true, shouldShowRewardRemaining = currentReward.shouldShowRewardRemaining)

        // The count is updated even when the view is hidden by shouldShowRewardRemaining.
        viewRewardRemaining.updateRewardRemaining(currentReward.rewardRemaining)

        // no reward left: show the sold-out state
        if (currentReward.rewardRemaining <= 0) {
            // A rewardRemaining of zero or less counts as sold out: the mask and tips cover the
            // reward, and the progress block just shown by initGiftPromotionView is hidden again.
            imageRewardMask.setImageResource(R.drawable.view_circle_bg)
            textNoRewardTips.visibility = View.VISIBLE
            layoutProgressContent.visibility = View.GONE
            textReservationTips.visibility = View.VISIBLE
            imageRewardMask.visibility = View.VISIBLE
            textReservationTips.text = mActivity.getString(R.string.reservation_finished_tips)
            // Replaces both the text and the listener that render set, so a tap marks the
            // promotion read instead of navigating.
            textLoadMore.text = mActivity.getString(R.string.got_it)

            textLoadMore.setOnClickListener {
                //analytics
                val gaEevent = String.format("MP Feed - Got It - %s", promotionId)
                sendGaEvent("Mini Promotion","MP Got It Tap", gaEevent)
                sendGaScreenName(String.format("MP Feed Screen - Got It - %s",promotionId))

                //flag read and refetch inprogress mini promotions
                markMiniPromotionHasBeenRead(promotionId!!)
            }
            // The ring drops to 0 and the ball is hidden, whatever the stage amount was.
            mppProgress.startCircleWithTextProgressAnimation(0)
            mppProgress.setShowBall(false)
        }
    }
    /**
     * Switches between the two gift layouts: the progress block with the bottom link when
     * unreservable, and the tips with the action button otherwise.
     */
    private fun initGiftPromotionView(isUnReservable: Boolean, shouldShowRewardRemaining: Boolean) {
        // Reset first so that a mask and sold-out tip left by an earlier render disappear;
        // populateUnReservation turns them back on after this call when needed.
        textNoRewardTips.visibility = View.GONE
        imageRewardMask.visibility = View.GONE
        if (isUnReservable) {
            viewRewardRemaining.visibility = if (shouldShowRewardRemaining) View.VISIBLE else View.GONE
            layoutProgressContent.visibility = View.VISIBLE
            textAchieveTips.visibility = View.GONE
            textReservationTips.visibility = View.GONE
            btnReservationAction.visibility = View.GONE
            textLoadMore.visibility = View.VISIBLE
        } else {
            viewRewardRemaining.visibility = View.GONE
            layoutProgressContent.visibility = View.GONE
            textAchieveTips.visibility = View.VISIBLE
            textReservationTips.visibility = View.VISIBLE
            btnReservationAction.visibility = View.VISIBLE
            textLoadMore.visibility = View.GONE
        }
    }
    /**
     * Reports the promotion as read to the server. On success it removes the promotion from the
     * stored card feeds through the view model and broadcasts a card feed update; on failure it
     * shows a general error. The overlay stays up while the request runs.
     */
    private fun markMiniPromotionHasBeenRead(promotionId: String) {
        showProgressOverlay(mActivity)
        // The request runs on an io thread, and both callbacks run on the main thread because they
        // touch views and the overlay.
        disposables.add(
                mActivity.miniPromotionApiService.readInProgressMiniPromotions(ReadCardFeedsRequest(promotionId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {
                            // The overlay is dismissed in both callbacks, so it comes down whether
                            // the request succeeds or fails.
                            dismissProgressOverlay(mActivity)
                            mActivity.vm.deleteCardFeedsMiniPromotionFromRealm(promotionId)
                            // Sent through the application context with the default category, for
                            // any receiver registered for this action.
                            app.sendBroadcast(Intent().apply {
                                action = "com.starbuck.minipromotion.Intent.ACTION_CARD_FEED_UPDATE"
                                addCategory(Intent.CATEGORY_DEFAULT)
                            })
                        }, Consumer<Throwable> {
                            dismissProgressOverlay(mActivity)
                            mRoot.showSnackBar(mActivity.getString(R.string.err_general))
                        })
        )
    }

    /**
     * The current stage is the first unfinished one, or the last stage once all are done. A null
     * or empty list gives no current stage.
     */
    private fun MiniPromotionDetailsModel.currentStage() =
            stages?.firstOrNull { it.amount < it.totalAmount } ?: stages?.lastOrNull()
}
