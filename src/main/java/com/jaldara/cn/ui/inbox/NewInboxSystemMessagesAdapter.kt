/*
 * Shows inbox system messages in a RecyclerView, each row bound from a pair of a message and a
 * flag saying whether its timestamp is shown. updateData appends messages and sets each flag by
 * comparing the message's creation time with the last listed message that shows a time.
 * refreshData clears the list first and then does the same. When a row is bound, its time is
 * converted from UTC to local time and formatted by how far back it lies from now, and a
 * call-to-action button routes its URL through UrlRouteUtil.
 */
package com.jaldara.cn.ui.inbox

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.convertFromUTCLocalDateTime
import com.jaldara.cn.common.extension.toLocalDateTime
import com.jaldara.cn.common.model.NewInboxMessage
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.UrlRouteUtil
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Each entry pairs a message with its show-time flag; in this class only updateData and
 * refreshData change the list.
 */
class NewInboxSystemMessagesAdapter(internal val mActivity: NewInboxActivity, private val mDataManager: DataManager, private val mData: MutableList<Pair<NewInboxMessage, Boolean>> = mutableListOf())
    : RecyclerView.Adapter<NewInboxSystemMessagesAdapter.ViewHolder>() {

    companion object {
        /**
         * A message gets its own time only when it is more than 30 whole minutes from the last
         * shown time, so exactly 30 stays grouped.
         */
        const val GROUP_INTERVAL_IN_MIN = 30
    }

    private val mApp by lazy { MobileApp.instance() }

    internal val routeUtil by lazy { UrlRouteUtil(mApp, mDataManager) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_new_inbox_message, parent, false))
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val pair = mData[position]
        vh.title.text = pair.first.title
        vh.content.text = pair.first.body

        // Text is set only for flagged rows; the visibility call below hides the view otherwise,
        // so a recycled holder's old time never shows.
        if (pair.second) { // if this message needs to show time
            vh.time.text = pair.first.createdAt.toLocalDateTime()
                    .convertFromUTCLocalDateTime()
                    .getTimeText()
        }
        vh.time.isVisible(pair.second)

        // Categories are matched by their string values; any unmatched value, including "other",
        // gets the default icon.
        vh.icon.setImageResource(when(pair.first.category){
            Category.MsrLifeCycle.str -> R.drawable.ic_vec_inbox_rewards
            Category.StarDash.str -> R.drawable.ic_inbox_promotion
            else -> R.drawable.ic_inbox_default
        })

        // The button appears only when both label and URL are non-null; otherwise it is hidden,
        // since a recycled row may have shown one.
        if (pair.first.ctaLabel != null && pair.first.ctaUrl != null) {
            vh.details.isVisible(true)
            vh.details.text = pair.first.ctaLabel
            vh.details.setOnClickListener {
                routeUtil.direct(mActivity, pair.first.ctaUrl,
                        mapOf(Pair("title", pair.first.title)), false, false)
            }
        } else {
            vh.details.isVisible(false)
        }

    }

    private fun LocalDateTime.getTimeText(): String {
        val pattern: DateTimeFormatter
        val now = LocalDateTime.now()
        val todayStart = LocalDateTime.of(now.year, now.month, now.dayOfMonth, 0, 0)
        val todayEnd = todayStart.plusHours(24)
        val yesterdayStart = todayStart.minusHours(24)
        // dayOfWeek runs from Monday as 1 to Sunday as 7, so a Wednesday (3) goes back 3 days to
        // Sunday midnight, while on a Sunday the week starts today.
        val thisWeekStart = todayStart.dayOfWeek.value.toLong().let {
            if (it != DayOfWeek.SUNDAY.value.toLong()) {
                todayStart.minusDays(it)
            } else {
                todayStart
            }
        }
        // Subtracting dayOfYear minus one lands on January 1, e.g. day 40 goes back 39 days to
        // January 1 of this year.
        val thisYearStart = todayStart.minusDays(todayStart.dayOfYear.toLong() - 1)

        // Ranges share their end points, so the first matching branch wins; for example, exactly
        // midnight today reads as today, not yesterday. Localized words are quoted so the
        // formatter prints them literally.
        pattern = when {
            // today
            this >= todayStart && this <= todayEnd -> DateTimeFormatter.ofPattern("H:mm")
            // yesterday
            this >= yesterdayStart && this <= todayStart -> DateTimeFormatter.ofPattern("'${mActivity.getString(R.string.Yesterday_low_case)}' H:mm")
            // same thisWeek
            this >= thisWeekStart && this <= yesterdayStart ->
                mActivity.resources.getStringArray(R.array.dayOfWeek)[this.dayOfWeek.value - 1]
                        .let { month -> DateTimeFormatter.ofPattern("'$month' H:mm") }
            // same year
            this >= thisYearStart && this <= thisWeekStart ->
                if (mApp.isChinese()) DateTimeFormatter.ofPattern("M'${mActivity.getString(R.string.chinese_month)}'d'${mActivity.getString(R.string.chinese_day)}' H:mm")
                else DateTimeFormatter.ofPattern("MMM d H:mm")
            // times ago
            else ->
                if (mApp.isChinese()) DateTimeFormatter.ofPattern("yyyy'${mActivity.getString(R.string.chinese_year)}'M'${mActivity.getString(R.string.chinese_month)}'d'${mActivity.getString(R.string.chinese_day)}' H:mm")
                else DateTimeFormatter.ofPattern("yyyy/M/d H:mm")
        }

        return this.format(pattern)
    }

    override fun getItemCount() = mData.size

    /**
     * RecyclerView uses this only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int) = mData[position].first.id.toLong()

    fun updateData(newData: List<NewInboxMessage>?){
        newData?.let {
            for (system in it){
                // The search also sees messages added earlier in this same loop, so grouping
                // carries on across batches.
                val latestShowedTimeMsg = mData.findLast {
                    it.second
                }

                // With no flagged message, as on an empty list, the message always shows its time.
                if (latestShowedTimeMsg == null) {
                    mData.add(Pair(system, true))
                } else {
                    val lastTime = latestShowedTimeMsg.first.createdAt.toLocalDateTime()
                    val thisTime = system.createdAt.toLocalDateTime()
                    // The absolute value makes the result independent of list order; toMinutes
                    // truncates, so 30 minutes 59 seconds counts as 30.
                    val duration = Duration.between(lastTime, thisTime).toMinutes().let { if (it < 0) -it else it }
                    val needShowTime = duration > GROUP_INTERVAL_IN_MIN
                    mData.add(Pair(system, needShowTime))
                }
            }
            // A null input adds nothing and sends no notify.
            notifyDataSetChanged()
        }
    }

    /**
     * A null input leaves the current list untouched; clearing first means the first new message
     * shows its time.
     */
    fun refreshData(newData: List<NewInboxMessage>?){
        newData?.let {
            mData.clear()
            updateData(newData)
        }
    }

    /**
     * Each view is looked up on first access and then kept for this holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView by lazy { view.findViewById<TextView>(R.id.time) }
        val icon: ImageView by lazy { view.findViewById<ImageView>(androidx.work.R.id.icon) }
        val title: TextView by lazy { view.findViewById<TextView>(androidx.work.R.id.title) }
        val details: TextView by lazy { view.findViewById<TextView>(R.id.details) }
        val content: TextView by lazy { view.findViewById<TextView>(com.google.android.material.R.id.content) }

    }

    /**
     * Other is never matched in onBindViewHolder, so it gets the default icon.
     */
    enum class Category(val str: String) {
        MsrLifeCycle("msr-lifecycle"),
        StarDash("star-dash"),
        Other("other")
    }

}
