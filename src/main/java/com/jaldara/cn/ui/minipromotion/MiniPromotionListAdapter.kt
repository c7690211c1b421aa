/*
 * A RecyclerView adapter that shows a mixed list of mini-promotion rows: a title, an
 * achieved-count summary, available promotions, in-progress promotions and an empty-state row.
 * Each entry in data pairs an ItemType with its payload, and that type's ordinal is the view type.
 * onCreateViewHolder uses the ordinal to pick a layout, and onBindViewHolder casts the payload to
 * match it. Assigning data diffs the old list against the new one and sends only the changes to
 * the RecyclerView. Tapping a row goes back to the activity or to goToMiniPromotionDetails from
 * NavigationProvider.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.custom.MiniPromotionProgressBar
import com.jaldara.cn.core.util.DiffCallback
import com.jaldara.cn.core.util.RecyclerHolder
import com.jaldara.cn.core.util.UiUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MiniPromotionListAdapter(private val activity: MiniPromotionListActivity,
                               private val picasso: Picasso,
                               private val picassoTag: String)
    : RecyclerView.Adapter<RecyclerHolder>(), NavigationProvider {

    companion object {
        /**
         * One parser is shared by every adapter instance and created on first use. The trailing Z
         * in the pattern expects a numeric zone offset such as +0800.
         */
        private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA) }

        /**
         * Only the month and day go into the template. Calendar.MONTH counts from zero, so for
         * March the Chinese text shows month + 1 (3), while the English text reads index 2 of the
         * month-name array.
         */
        private fun getFormatTime(context: Context, date: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val template = context.getString(R.string.mini_promotion_start_end_date)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DATE)
            return if (MobileApp.instance().isChinese) {
                String.format(template, (month + 1).toString(), day.toString())
            } else {
                String.format(template, MobileApp.instance().resources.getStringArray(R.array.monthEn)[month], day.toString())
            }
        }

        /**
         * Both strings are parsed and formatted the same way, then joined with an em dash. A
         * string that does not parse throws ParseException to the caller.
         */
        @Throws(ParseException::class)
        fun getFormatTime(context: Context, start: String, end: String): String {
            val formattedStart = dateFormat.parse(start).run { getFormatTime(context, this) }
            val formattedEnd = dateFormat.parse(end).run { getFormatTime(context, this) }
            return "$formattedStart — $formattedEnd"
        }

        /**
         * This binding is shared by AVAILABLE and IN_PROGRESS rows. The reward name and image come
         * from the first reward only. If rewards is null or empty, the name stays empty and the
         * image path stays null.
         */
        fun convertCommonMiniPromotion(picasso: Picasso,
                                       holder: RecyclerHolder,
                                       miniPromotion: MiniPromotionsResponseBody,
                                       picassoTag: String) {
            var rewardName = ""
            var rewardImage: String? = null
            if (miniPromotion.rewards != null && miniPromotion.rewards.isNotEmpty()) {
                rewardName = if (MobileApp.instance().isChinese) {
                    miniPromotion.rewards[0]!!.nameZh!!
                } else {
                    miniPromotion.rewards[0]!!.nameEn!!
                }

                rewardImage = miniPromotion.rewards[0]!!.image
            }
            // The icon is resized to 48dp, and onlyScaleDown leaves smaller images at their own
            // size. It is cropped to a circle and tagged with picassoTag so the requests can be
            // handled as one group.
            picasso.load(rewardImage)
                    .resize(UiUtil.dpToPx(48), UiUtil.dpToPx(48))
                    .onlyScaleDown()
                    .transform(CircleTransform())
                    .tag(picassoTag)
                    .into(holder.getView<ImageView>(R.id.image_promotion_icon))
            holder.getView<TextView>(R.id.text_reward_name).text = rewardName
            holder.getView<TextView>(R.id.text_promotion_name_available).text = if (MobileApp.instance().isChinese)
                miniPromotion.nameZh else
                miniPromotion.nameEn

            // Any failure here leaves the date label blank instead of failing the bind. That
            // includes a missing startDate or endDate hitting !! and a date string that will not
            // parse.
            try {
                holder.getView<TextView>(R.id.text_start_end_date_available).text = getFormatTime(
                        holder.itemView.context, miniPromotion.startDate!!, miniPromotion.endDate!!)
            } catch (ex: Exception) {
                holder.getView<TextView>(R.id.text_start_end_date_available).text = ""
            }
        }
    }

    /**
     * Each constant's ordinal is used as the view type, so reordering the constants changes the
     * view type numbers. NO_AVAILABLE gets its own layout but has no binding step.
     */
    enum class ItemType {
        ACHIEVED, TITLE, AVAILABLE, NO_AVAILABLE, IN_PROGRESS
    }

    private val mLayoutInflater: LayoutInflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * The diff is computed against the old list before field is replaced. Field must hold the new
     * list before dispatchUpdatesTo, because the notifications make the RecyclerView read
     * getItemCount and bind rows from the new list.
     */
    var data: List<Pair<ItemType, Any>> = listOf()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            diffResult.dispatchUpdatesTo(this@MiniPromotionListAdapter)
        }

    /**
     * AVAILABLE and IN_PROGRESS share one layout. Any view type that matches no ItemType ordinal
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return when (viewType) {
            ItemType.ACHIEVED.ordinal -> RecyclerHolder(mLayoutInflater.inflate(R.layout.item_mini_promotion_achieved, parent, false))
            ItemType.TITLE.ordinal -> RecyclerHolder(mLayoutInflater.inflate(R.layout.item_mini_promotion_title, parent, false))
            ItemType.NO_AVAILABLE.ordinal -> RecyclerHolder(mLayoutInflater.inflate(R.layout.item_mini_promotion_no_available, parent, false))
            ItemType.AVAILABLE.ordinal,
            ItemType.IN_PROGRESS.ordinal -> RecyclerHolder(mLayoutInflater.inflate(R.layout.item_mini_promotion, parent, false))
            else -> {
                throw IllegalStateException("can`t handler viewType $viewType")
            }
        }
    }

    /**
     * Each payload must match its type: ACHIEVED carries an Int count, TITLE a String, and
     * AVAILABLE and IN_PROGRESS a MiniPromotionsResponseBody. A mismatched pair fails with
     * ClassCastException at bind time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        when (getItemViewType(position)) {
            ItemType.ACHIEVED.ordinal -> {
                convertAchievedPromotion(holder, data[position].second as Int)
            }
            ItemType.TITLE.ordinal -> {
                convertTitle(holder, data[position].second as String)
            }
            ItemType.AVAILABLE.ordinal -> {
                convertAvailablePromotion(holder, data[position].second as MiniPromotionsResponseBody)
            }
            ItemType.IN_PROGRESS.ordinal -> {
                convertInProgressPromotion(holder, data[position].second as MiniPromotionsResponseBody)
            }
            else -> {
            }
        }
    }

    private fun convertTitle(holder: RecyclerHolder, title: String) {
        holder.getView<TextView>(R.id.text_title).text = title
    }

    /**
     * A count of 0 shows the placeholder image and greyed text, and a tap on that row does
     * nothing. The click listener is set again on every bind, so a reused holder never keeps the
     * count of an earlier row.
     */
    private fun convertAchievedPromotion(holder: RecyclerHolder, achievedPromotionsCount: Int) {
        val image = holder.getView<ImageView>(R.id.image_achieved_mini_promotion)
        val textDesc = holder.getView<TextView>(R.id.text_desc)

        if (achievedPromotionsCount == 0) {
            image.setImageResource(R.drawable.no_achieved_mini_promotion)
            textDesc.text = activity.getString(R.string.no_achieved_mini_promotion)
            textDesc.setTextColor(ContextCompat.getColor(activity, R.color.warm_black_38))
        } else {
            image.setImageResource(R.drawable.achieved_mini_promotion)
            textDesc.setTextColor(ContextCompat.getColor(activity, R.color.black))
            textDesc.text = String.format(activity.getString(R.string.achieved_mini_promotion, achievedPromotionsCount))
        }
        holder.itemView.setOnClickListener {
            if (achievedPromotionsCount > 0)
                activity.goToAchievedMiniPromotionsList(activity)
        }
    }

    /**
     * The common binding runs first. For a GIFT reward with none left (rewardRemaining 0 or less),
     * the date label is replaced by the finished tip and the progress bar is not set. Otherwise
     * the bar is set from amount and totalAmount. The first reward is read directly, so a
     * promotion with an empty rewards list does not get past this point.
     */
    private fun convertInProgressPromotion(holder: RecyclerHolder, miniPromotion: MiniPromotionsResponseBody) {
        convertCommonMiniPromotion(picasso, holder, miniPromotion, picassoTag)
        val reward = miniPromotion.rewards[0]
        if (reward?.rewardType == "GIFT" && reward.rewardRemaining!! <= 0L) {
            holder.getView<TextView>(R.id.text_start_end_date_available).text = (holder.itemView.context.getString(R.string.mini_promotion_finished_tips))
        } else {
            holder.getView<MiniPromotionProgressBar>(R.id.progress).setProgress(miniPromotion.amount!!, miniPromotion.totalAmount!!)
        }

        // The listener captures this row's promotion, so a tap opens details for the id bound at
        // that moment.
        holder.itemView.setOnClickListener {
            goToMiniPromotionDetails(activity, miniPromotion.id!!)
        }
    }

    private fun convertAvailablePromotion(holder: RecyclerHolder, miniPromotion: MiniPromotionsResponseBody) {
        convertCommonMiniPromotion(picasso, holder, miniPromotion, picassoTag)
        holder.itemView.setOnClickListener {
            goToMiniPromotionDetails(activity, miniPromotion.id!!)
        }
    }

    override fun getItemCount() = data.size

    /**
     * The view type is the ordinal of the ItemType in the entry's pair, which onCreateViewHolder
     * maps back to a layout.
     */
    override fun getItemViewType(position: Int) = data[position].first.ordinal
}
