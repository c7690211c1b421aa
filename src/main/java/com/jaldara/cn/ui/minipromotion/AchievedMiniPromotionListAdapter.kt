/*
 * Binds a RecyclerView list of achieved mini promotions and, for gift rewards, shows the
 * reservation control that matches the reservation status. Rows arrive through the diffed data
 * setter or through add(). onBindViewHolder hands the shared row rendering to
 * MiniPromotionListAdapter.convertCommonMiniPromotion, then fills the progress bar and hides the
 * arrow. populateReservationStatus picks one control and uses showReservationView to hide its
 * siblings. Taps send analytics events, then either open the promotion details or pass the action
 * URL to reservationListener, which must be set for those taps to do anything.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.services.startup.Reservation
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.core.util.DiffCallback
import com.jaldara.cn.core.util.RecyclerHolder
import com.jaldara.cn.domain.model.minipromotion.ReservationStatus

import java.util.Collections

class AchievedMiniPromotionListAdapter(private val context: Context,
                                       private val picasso: Picasso,
                                       private val picassoTag: String) : RecyclerView.Adapter<RecyclerHolder>(), NavigationProvider, GaProvider {
    /**
     * Resolved on first use, so the app singleton is only fetched once a row is bound.
     */
    private val app by lazy { MobileApp.instance() }
    var reservationListener: ReservationListener? = null

    /**
     * add() calls addAll on this list, so a mutable list must be assigned first because the
     * default empty list rejects additions.
     */
    var data: MutableList<MiniPromotionsResponseBody> = Collections.emptyList()
        set(value) {
            // The diff is computed from the old field before it is replaced, and dispatched after,
            // so rebinding triggered by the updates reads the new list.
            val diff = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mini_promotion, parent, false)
        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val t = data[position]
        MiniPromotionListAdapter.convertCommonMiniPromotion(picasso, holder, t, picassoTag)
        val progressBar = holder.getView<MiniPromotionProgressBar>(R.id.progress)
        // Achieved promotions show a full bar whatever their stored progress.
        progressBar.progress = 100
        progressBar.max = 100
        holder.getView<View>(R.id.image_arrow).visibility = View.GONE

        // Only the first reward is considered, and an empty or null-first reward list throws here.
        val reward = t.rewards.get(0)!!
        val reservationInfo = reward.reservation
        var reservationStatus = reservationInfo?.status
        // A null reservation leaves the status null, so isNullOrEmpty also skips rows with no
        // reservation.
        if (reward.rewardType == REWARD_GIFT && !reservationStatus.isNullOrEmpty()) {
            val promotionName = if (app.isChinese()) t.nameZh else t.nameEn
            populateReservationStatus(reservationInfo!!, holder.itemView, t.id!!, promotionName!!)
        }

        //no gift left, show the no-rewards-left tips
        if (reward.rewardType == REWARD_GIFT && reservationInfo == null && reward.rewardRemaining!! <= 0L) {
            renderNoGiftLeft(holder.getView<TextView>(R.id.text_start_end_date_available), progressBar)
        }
    }

    private fun renderNoGiftLeft(tvNoRewardsLeftTips: TextView, promotionProgressBar: MiniPromotionProgressBar) {
        tvNoRewardsLeftTips.text = context.getString(R.string.reservation_no_rewards_left_tips)
        // The bar's reach colour is switched to mark that no rewards are left.
        val reachColor = ContextCompat.getColor(context, R.color.facai);
        promotionProgressBar.setReachColor(reachColor)
    }

    private fun populateReservationStatus(reservation: Reservation, reservationView: View, id: String, promotionName: String) {
        // The status is upper-cased to match enum names, so "reserved" maps to RESERVED, and a
        // value with no matching constant makes valueOf throw IllegalArgumentException.
        when (ReservationStatus.valueOf(reservation.status!!.uppercase())) {
            ReservationStatus.UNAVAILABLE -> {
                showReservationView(reservationView.findViewById<Button>(R.id.button_reservation_unavailable))
                // The label combines the reservation start date with the unavailable text,
                // formatted for the current language.
                reservationView.findViewById<Button>(R.id.button_reservation_unavailable).text = DateTimeUtil.formatDateStringMMDD(reservation.startDate!!, context.getString(R.string.reservation_unavailable), app.isChinese())

                reservationView.findViewById<Button>(R.id.button_reservation_unavailable).setOnClickListener {
                    sendGaEvent("Mini Promotion", "MP Reservation Unavailable Tap",
                            java.lang.String.format("MP Achieved - Reservation Unavailable - %s", id))
                    sendGaScreenName(java.lang.String.format("MP Achieved Screen - Reservation Unavailable - %s", id))
                    goToMiniPromotionDetails(context, id)
                }
            }

            ReservationStatus.AVAILABLE -> {
                showReservationView(reservationView.findViewById<Button>(R.id.button_reservation_available))
                reservationView.findViewById<Button>(R.id.button_reservation_available).setOnClickListener {
                    sendGaEvent("Mini Promotion", "MP Reservation Tap", java.lang.String.format("MP Achieved - Reservation - %s", id))
                    sendGaScreenName(java.lang.String.format("MP Achieved Screen - Reservation - %s", id))

                    // This branch passes the promotion id and name to the listener, while RESERVED
                    // passes only the URL and leaves both null.
                    reservationListener?.reservationClick(it, reservation.actionUrl!!, id, promotionName)
                }
            }

            ReservationStatus.RESERVED -> {
                showReservationView(reservationView.findViewById<Button>(R.id.button_reservation_voucher))
                reservationView.findViewById<Button>(R.id.button_reservation_voucher).setOnClickListener {
                    sendGaEvent("Mini Promotion", "MP Voucher Tap", java.lang.String.format("MP Achieved - Voucher -%s", id))
                    sendGaScreenName(java.lang.String.format("MP Achieved Screen - Voucher -%s", id))
                    reservationListener?.reservationClick(it, reservation.actionUrl!!)
                }
            }

            ReservationStatus.EXPIRED -> {
                showReservationView(reservationView.findViewById<AppCompatImageView>(R.id.image_reservation_expired))
                // In Chinese the layout's default image stays, and other languages swap in the
                // English drawable.
                if (!app.isChinese()) {
                    reservationView.findViewById<AppCompatImageView>(R.id.image_reservation_expired).setImageResource(R.drawable.ic_reservation_expired_en)
                }
            }

            ReservationStatus.EXCHANGED -> {
                showReservationView(reservationView.findViewById<AppCompatImageView>(R.id.image_reservation_completed))
                if (!app.isChinese()) {
                    reservationView.findViewById<AppCompatImageView>(R.id.image_reservation_completed).setImageResource(R.drawable.ic_reservation_completed_en)
                }
            }
        }
    }

    /**
     * Every child of the shared parent is hidden, including the target, and then the target is
     * shown, so only the passed view stays visible in that container.
     */
    private fun showReservationView(reservationView: View) {
        val parent = reservationView.parent as ViewGroup
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            childView.visibility = View.GONE
        }
        reservationView.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun add(miniPromotions: List<MiniPromotionsResponseBody>) {
        val lastPosition = data.size
        data.addAll(miniPromotions)
        // The notified range starts at the old size, so 10 existing rows plus 5 new ones covers
        // positions 10 to 14.
        notifyItemRangeChanged(lastPosition, miniPromotions.size)
    }

    interface ReservationListener {
        /**
         * id and name default to null for callers that only have a URL.
         */
        fun reservationClick(v: View, url: String, id: String? = null, name: String? = null)
    }

    companion object {
        /**
         * Compared case-sensitively against rewardType.
         */
        const val REWARD_GIFT = "GIFT"
    }
}
