/*
 * Binds mini promotion rows in a RecyclerView, choosing for each row which single reservation
 * control or status image to show. onBindViewHolder first runs the shared
 * MiniPromotionAdapter.bind and fills the progress bar. It then branches on the promotion's
 * noReservationStatus, or, when that is null, on the status of the first reward that carries a
 * reservation. Clicks are reported to an external ReservationClickListener or open the detail page
 * directly, and most clicks also send an analytics event when the Context is an AnalyticsContext.
 * The list is replaced through the data setter, which diffs it, or extended through
 * appendPromotions.
 */
package account.stardash.promotion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation.AccountNavigator
import app.account.profile.CachedViewHolder
import com.jaldara.cn.core.util.DiffCallback
import app.account.ui.highlight.CircleBorderTransformation
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.gif.GlideLoader
import app.util2.toLongOrZero
import app.util3.DateUtils2
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.MiniPromotionProgressBar
import com.jaldara.cn.account.common.model.MiniPromotionReward
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.account.common.model.minipromotion.NoReservationStatus
import com.jaldara.cn.account.common.model.minipromotion.ReservationStatus
import com.jaldara.cn.services.startup.Reservation
import java.util.Collections

class MiniPromotionAdapter2(
    private val context: Context,
    private val imageLoader: GlideLoader
) : RecyclerView.Adapter<CachedViewHolder>() {

    /**
     * Application instance, resolved on first use, passed to LanguageManager to decide between
     * Chinese and English names and images.
     */
    private val manager by lazy { MainApplication.instance }
    var listener: ReservationClickListener? = null
    /**
     * The diff is computed against the old list before the field is reassigned, so that DiffUtil's
     * notifications reach an adapter that already returns the new list from getItemCount and
     * onBindViewHolder.
     */
    var data: MutableList<MiniPromotionsResponseBody> = Collections.emptyList()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * Mutates the current list in place, which is the same list object last passed to data. For
     * example, with 10 rows and 5 appended, previousSize is 10 and rows 10 to 14 are reported as
     * inserted.
     */
    fun appendPromotions(promotions: MutableList<MiniPromotionsResponseBody>) {
        val previousSize = this.data.size
        this.data.addAll(promotions)
        this.notifyItemRangeInserted(previousSize, promotions.size)
    }

    /**
     * Returns the first reward whose reservation is non-null, or null when none has one, skipping
     * null entries.
     */
    private fun findRewardWithReservation(promotions: MiniPromotionsResponseBody) : MiniPromotionReward? {
        return promotions.rewards.find { it?.reservation != null }
    }

    override fun onBindViewHolder(holder: CachedViewHolder, position: Int) {
        val promotion = data[position]

        MiniPromotionAdapter.bind(imageLoader, holder, promotion)
        val miniPromotionProgressBar = holder.getView(R.id.progress) as MiniPromotionProgressBar
        // Progress and max are both 100, so the bar is always drawn full for this adapter.
        miniPromotionProgressBar.progress = 100
        miniPromotionProgressBar.max = 100

        holder.getView<View>(R.id.image_arrow).visibility = View.GONE

        val promotionName =
            if (LanguageManager.isChineseLanguage(manager)) promotion.nameZh else promotion.nameEn
        val detailPageUrl = promotion.h5PromotionDetail?.detailPageUrl ?: ""
        // A non-null status string is uppercased and passed to the enum's valueOf, which throws
        // for any string matching no constant. Only AVAILABLE and EXPIRED change the view here.
        promotion.noReservationStatus?.let { noReservationStatus ->
            when (NoReservationStatus.valueOf(noReservationStatus.uppercase())) {
                NoReservationStatus.AVAILABLE -> {
                    bindAvailableButton(holder.itemView, promotion, detailPageUrl, promotionName
                        ?: "", true)
                }
                NoReservationStatus.EXPIRED -> {
                    showExpiredState(holder.itemView)
                }
                else -> {
                }
            }
        }
        ?: run {
            bindRewardItem(promotion, holder, promotionName ?: "", detailPageUrl, miniPromotionProgressBar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CachedViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_mini_promotion, parent, false)
        return CachedViewHolder(view)
    }

    /**
     * Callers must pass a reservation with a non-empty status. A null status would reach valueOf
     * as an empty string, which matches no constant.
     */
    private fun bindReservationStatus(
        reservation: Reservation?,
        view: View,
        promotion: MiniPromotionsResponseBody,
        promotionName: String,
        detailPageUrl: String
    ) {
        val id = promotion.id ?: ""
        when (ReservationStatus.valueOf(reservation?.status?.uppercase() ?: "")) {
            ReservationStatus.UNAVAILABLE -> {
                view.findViewById<AppCompatButton>(R.id.button_reservation_unavailable)
                    .showOnlyChild()
                view.findViewById<Button>(R.id.button_reservation_unavailable).text =
                    DateUtils2.formatDateTemplate(
                        reservation?.startDate ?: "",
                        context.getString(R.string.reservation_unavailable),
                        LanguageManager.isChineseLanguage(manager)
                    )
                view.findViewById<AppCompatButton>(R.id.button_reservation_unavailable)
                    .setOnClickListener { view ->
                        openDetailOnClick(id, view)
                    }
            }
            // A non-empty detail page URL wins and is sent with refreshWhenBack true. Otherwise
            // the reservation's actionUrl is sent with false.
            ReservationStatus.AVAILABLE -> {
                if (detailPageUrl.isNotEmpty()) {
                    bindAvailableButton(view, promotion, detailPageUrl, promotionName, true)
                } else {
                    bindAvailableButton(view, promotion, reservation?.actionUrl ?: "", promotionName, false)
                }
            }
            ReservationStatus.RESERVED -> {
                // The voucher click passes only the button and actionUrl, so the listener receives
                // its defaults: null id, null name and false refresh.
                val reservationVoucherButton =
                    view.findViewById<Button>(R.id.button_reservation_voucher).showOnlyChild()
                reservationVoucherButton.onNoDoubleClick {

                    (context as? AnalyticsContext)?.trackEvent("stardash_redeem_click", promotion.saBase, promotion.saEvent)

                    listener?.onReservationClick(
                        view.findViewById(R.id.button_reservation_voucher),
                        reservation?.actionUrl ?: ""
                    )
                }
            }
            ReservationStatus.EXPIRED -> {
                showExpiredState(view)
            }
            ReservationStatus.EXCHANGED -> {
                view.findViewById<AppCompatImageView>(R.id.image_reservation_completed)
                    .showOnlyChild()
                // Only the English drawable is set here. The Chinese image is whatever the layout
                // already holds.
                if (!LanguageManager.isChineseLanguage(manager)) {
                    view.findViewById<AppCompatImageView>(R.id.image_reservation_completed)
                        .setImageResource(R.drawable.ic_reservation_completed_en)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the date text with the no-rewards-left message and recolours the bar's reached
     * part.
     */
    private fun showNoRewardsLeft(textNoStartEndDate: TextView, progress: MiniPromotionProgressBar) {
        textNoStartEndDate.text = context.getString(R.string.reservation_no_rewards_left_tips)
        progress.reachColor = ContextCompat.getColor(context, R.color.facai)
    }

    private fun showExpiredState(view: View) {
        view.findViewById<AppCompatImageView>(R.id.image_reservation_expired).showOnlyChild()
        if (!LanguageManager.isChineseLanguage(manager)) {
            view.findViewById<AppCompatImageView>(R.id.image_reservation_expired)
                .setImageResource(R.drawable.ic_reservation_expired_en)
        }
    }

    /**
     * The status controls share one parent, so hiding every sibling and then showing the receiver
     * leaves exactly one visible. This also clears the state left on a recycled holder. It assumes
     * the parent is a ViewGroup and returns the receiver so calls can be chained.
     */
    private fun View.showOnlyChild() = apply {
        val parent = parent as ViewGroup
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                parent.getChildAt(i).visibility = View.GONE
            }
        }
        visibility = View.VISIBLE
    }

    /**
     * hasH5PromotionDetail is forwarded to the listener as refreshWhenBack.
     */
    private fun bindAvailableButton(
        view: View,
        promotion: MiniPromotionsResponseBody,
        detailPageUrl: String,
        promotionName: String,
        hasH5PromotionDetail: Boolean?
    ) {
        val id = promotion.id ?: ""
        view.findViewById<AppCompatButton>(R.id.button_reservation_available).showOnlyChild()
            .onNoDoubleClick {
                (context as? AnalyticsContext)?.trackEvent("stardash_booking_click", promotion.saBase, promotion.saEvent)

                listener?.onReservationClick(
                    view.findViewById(R.id.button_reservation_available),
                    detailPageUrl,
                    id,
                    promotionName,
                    hasH5PromotionDetail
                )
            }
    }

    /**
     * When no reward has a reservation, nothing here runs, and the icon, name and status controls
     * stay as bound earlier.
     */
    private fun bindRewardItem(
        promotion: MiniPromotionsResponseBody,
        holder: CachedViewHolder,
        promotionName: String,
        detailPageUrl: String,
        miniPromotionProgressBar: MiniPromotionProgressBar
    ) {
        val reward = findRewardWithReservation(promotion)
        val reservation = reward?.reservation
        reward?.let { reward ->
            val rewardName =
                if (LanguageManager.isChineseLanguage(MainApplication.instance)) reward.nameZh else reward.nameEn
            imageLoader.loadString(reward.image).let {
                // The icon is loaded at 48dp square and cropped into a bordered circle.
                it.overrideSize(
                    DimensionUtils.dpToPx(48),
                    DimensionUtils.dpToPx(48)
                )
                it.transformWith(CircleBorderTransformation())
                it.into(holder.getView(R.id.image_promotion_icon) as ImageView)
            }
            (holder.getView(R.id.text_reward_name) as TextView).text =
                rewardName
        }
        // Only GIFT rewards whose reservation has a non-empty status get a reservation control,
        // which also keeps bindReservationStatus's precondition.
        if (reward?.rewardType == "GIFT" && reservation?.status.isNullOrEmpty().not()) {
            bindReservationStatus(
                reservation,
                holder.itemView,
                promotion,
                promotionName,
                detailPageUrl
            )
        }
        if (reward?.rewardType == "GIFT" && reservation == null && reward.rewardRemaining.toLongOrZero() <= 0L) {
            showNoRewardsLeft(holder.getView(R.id.text_start_end_date_available) as TextView, miniPromotionProgressBar)
        }
    }

    override fun getItemCount() = data.size

    /**
     * The three optional parameters let callers pass just a view and URL, as the RESERVED branch
     * does.
     */
    interface ReservationClickListener {
        fun onReservationClick(
            buttonView: View,
            url: String,
            promotionId: String? = null,
            promotionName: String? = null,
            refreshWhenBack: Boolean? = false
        )
    }

    /**
     * The annotation marks this handler for the Sensors analytics instrumentation. It navigates to
     * the promotion's detail page first and records the click on the view afterwards.
     */
    @SensorsDataInstrumented
    private fun openDetailOnClick(promoId: String, v: View) {
        AccountNavigator.openMiniPromotionDetail(context, promoId)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
