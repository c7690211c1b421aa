/*
 * Shows a list of mini promotions in a RecyclerView built from pairs of a ViewType and a payload.
 * setData diffs the new list against the current one. Each row's ViewType ordinal picks both its
 * layout and its bind method. Promotion rows share the companion bind, which fills the icon, the
 * localized names and a date range parsed with one shared formatter. Clicks open either an H5 page
 * or the native detail screen, then report the click to analytics.
 */
package account.stardash.promotion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation.AccountNavigator
import app.account.profile.CachedViewHolder
import com.jaldara.cn.core.util.DiffCallback
import app.account.ui.binding.appendPromotionId
import app.account.ui.highlight.CircleBorderTransformation
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.gif.GlideLoader
import app.util2.toDoubleOrZero
import app.util3.DimensionUtils
import app.util3.LanguageManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.MiniPromotionProgressBar
import com.jaldara.cn.account.common.model.MiniPromotionReward
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.account.ui.stardash.MiniPromotionListActivity
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class MiniPromotionAdapter(
    private val activity: MiniPromotionListActivity,
    private val imageLoader: GlideLoader
) : RecyclerView.Adapter<CachedViewHolder>() {
    /**
     * Resolved lazily from the activity, so the first lookup happens on the first
     * onCreateViewHolder call.
     */
    private val layoutInflater: LayoutInflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * The payload type must match the ViewType: MiniPromotionsResponseBody for AVAILABLE and
     * IN_PROGRESS, String for TITLE, Int for ACHIEVED. onBindViewHolder casts it without checking.
     */
    private var items: List<Pair<ViewType, Any>> = emptyList()

    fun setData(value: List<Pair<ViewType, Any>>) {
        // The diff is computed against the old list first. items is replaced before
        // dispatchUpdatesTo, so any rebinds the dispatch triggers read the new list.
        DiffUtil.calculateDiff(DiffCallback(items, value)).also {
            this.items = value
            it.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CachedViewHolder {
        // viewType is the enum ordinal returned by getItemViewType. AVAILABLE and IN_PROGRESS
        // share one layout. Any other value throws.
        val layout = when (viewType) {
            ViewType.IN_PROGRESS.ordinal, ViewType.AVAILABLE.ordinal -> R.layout.item_mini_promotion
            ViewType.NO_AVAILABLE.ordinal -> R.layout.item_mini_promotion_no_available
            ViewType.TITLE.ordinal -> R.layout.item_mini_promotion_title
            ViewType.ACHIEVED.ordinal -> R.layout.item_mini_promotion_achieved
            else -> throw IllegalStateException("can`t handler viewType $viewType")
        }
        return layoutInflater.inflate(layout, parent, false).let { CachedViewHolder(it) }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].first.ordinal

    override fun onBindViewHolder(holder: CachedViewHolder, position: Int) {
        // NO_AVAILABLE rows get no binding, so their layout is shown exactly as inflated. A
        // payload of the wrong type fails here with a ClassCastException.
        when (getItemViewType(position)) {
            ViewType.AVAILABLE.ordinal -> bindAvailable(holder, items[position].second as MiniPromotionsResponseBody)
            ViewType.IN_PROGRESS.ordinal -> bindInProgress(holder, items[position].second as MiniPromotionsResponseBody)
            ViewType.TITLE.ordinal -> bindTitle(holder, items[position].second as String)
            ViewType.ACHIEVED.ordinal -> bindAchieved(holder, items[position].second as Int)
        }
    }

    private fun bindClickListener(holder: CachedViewHolder, miniPromotion: MiniPromotionsResponseBody) {
        holder.itemView.setOnClickListener { v -> onPromotionClick(miniPromotion, v) }
    }

    // Opens the H5 detail page when one is configured, otherwise the native detail screen
    @SensorsDataInstrumented
    private fun onPromotionClick(miniPromotion: MiniPromotionsResponseBody, v: View?) {
        // A missing id becomes an empty string, which is passed on whichever route is taken.
        val id = miniPromotion.id ?: ""
        val detailUrl: String? = miniPromotion.h5PromotionDetail?.detailPageUrl
        // A null or empty detail URL falls through to the native detail screen.
        if (!detailUrl.isNullOrEmpty()) {
            val finalUrl = detailUrl.appendPromotionId(id)
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity,
                targetUrl = finalUrl,
                group = "campaign"
            )
        } else {
            AccountNavigator.openMiniPromotionDetail(activity, id)
        }

        (activity as? AnalyticsContext)?.trackEvent("stardash_activity_click",
            miniPromotion.saBase,
            miniPromotion.saEvent)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun bindAchieved(holder: CachedViewHolder, totalCount: Int) {
        val imageAchieved = holder.getView<ImageView>(R.id.image_achieved_mini_promotion)
        val descView = holder.getView<TextView>(R.id.text_desc)

        // A count of 0 shows the empty-state image and text in a muted colour.
        if (totalCount == 0) {
            imageAchieved.setImageResource(R.drawable.no_achieved_mini_promotion)
            descView.text = activity.getString(R.string.no_achieved_mini_promotion)
            descView.setTextColor(ContextCompat.getColor(activity, R.color.warm_black_38))
        } else {
            imageAchieved.setImageResource(R.drawable.achieved_mini_promotion)
            descView.setTextColor(ContextCompat.getColor(activity, R.color.black))
            descView.text = String.format(activity.getString(R.string.achieved_mini_promotion, totalCount))
        }

        // Each bind replaces the listener, so a recycled row never keeps the previous count's
        // handler.
        holder.itemView.setOnClickListener { view: View? -> onAchievedClick(totalCount, view) }
    }

    @SensorsDataInstrumented
    private fun onAchievedClick(totalCount: Int, view: View?) {
        // When totalCount is 0, the click only records the tap and opens nothing.
        if (totalCount > 0) {
            AccountNavigator.openAchievedMiniPromotionList(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindAvailable(holder: CachedViewHolder, miniPromotion: MiniPromotionsResponseBody) {
        bind(imageLoader, holder, miniPromotion)
        bindClickListener(holder, miniPromotion)
    }

    private fun bindInProgress(holder: CachedViewHolder, miniPromotion: MiniPromotionsResponseBody) {
        bind(imageLoader, holder, miniPromotion)

        holder.getView<MiniPromotionProgressBar>(R.id.progress)
            .setProgressByRatio(miniPromotion.amount.toDoubleOrZero(), miniPromotion.totalAmount.toDoubleOrZero())
        bindClickListener(holder, miniPromotion)
    }

    private fun bindTitle(holder: CachedViewHolder, title: String) {
        holder.getView<TextView>(R.id.text_title).text = title
    }

    enum class ViewType {
        ACHIEVED, TITLE, AVAILABLE, NO_AVAILABLE, IN_PROGRESS
    }

    /**
     * A function object used as the lazy initializer below. The pattern expects a numeric zone
     * offset after the seconds, such as +0800.
     */
    private object DateFormatProvider : () -> SimpleDateFormat {
        override fun invoke() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA)
    }

    companion object {
        /**
         * One SimpleDateFormat instance is created on the first formatDateRange call and reused by
         * every later call.
         */
        private val dateFormat by lazy(DateFormatProvider)

        fun bind(imageLoader: GlideLoader, holder: CachedViewHolder, miniPromotion: MiniPromotionsResponseBody) {
            // If rewards is null or empty, the row shows an empty reward name and passes a null
            // URL to the image loader.
            var rewardName: String = ""
            var imageUrl: String? = null
            val rewards = miniPromotion.rewards
            val isChinese = LanguageManager.isChineseLanguage(MainApplication.instance)
            if (!rewards.isNullOrEmpty()) {
                // Only the first reward is shown. It may itself be null, which gives the same
                // defaults.
                val reward: MiniPromotionReward? = rewards[0]
                rewardName = (if (isChinese) reward?.nameZh else reward?.nameEn) ?: ""
                imageUrl = reward?.image
            }

            // The icon is sized to 48dp by 48dp and drawn with a circular border.
            imageLoader.loadString(imageUrl).run {
                overrideSize(
                    DimensionUtils.dpToPx(48),
                    DimensionUtils.dpToPx(48)
                )
                transformWith(CircleBorderTransformation())
                into(holder.getView<ImageView>(R.id.image_promotion_icon))
            }

            holder.getView<TextView>(R.id.text_reward_name).text = rewardName
            holder.getView<TextView>(R.id.text_promotion_name_available).text =
                if (isChinese) miniPromotion.nameZh else miniPromotion.nameEn
            // A missing start or end date becomes an empty string, which fails to parse. Any
            // exception from parsing or formatting leaves the date text blank instead of crashing
            // the bind.
            try {
                val textView = holder.getView<TextView>(R.id.text_start_end_date_available)
                textView.text = formatDateRange(
                    holder.itemView.context,
                    miniPromotion.startDate ?: "",
                    miniPromotion.endDate ?: ""
                )
            } catch (e: Exception) {
                holder.getView<TextView>(R.id.text_start_end_date_available).text = ""
            }
        }

        @Throws(ParseException::class)
        fun formatDateRange(context: Context, start: String, end: String): String {
            // The start date is parsed first, and a failure in either date throws out of this
            // method. The two formatted parts are joined with a dash.
            return formatDate(context, dateFormat.parse(start)) +
                    " — " +
                    formatDate(context, dateFormat.parse(end))
        }

        private fun formatDate(context: Context, date: Date): String {
            // Calendar uses the device's default time zone, so the day shown is the parsed instant
            // converted to local time.
            val calendar = Calendar.getInstance()
            calendar.time = date
            val pattern = context.getString(R.string.mini_promotion_start_end_date)
            return if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                // Calendar.MONTH is zero-based, hence the +1. For example, MONTH 4 and day 1 pass
                // "5" and "1" into the pattern.
                String.format(pattern, (calendar.get(Calendar.MONTH) + 1).toString(), calendar.get(Calendar.DAY_OF_MONTH).toString())
            } else {
                val monthArray = MainApplication.instance.resources.getStringArray(R.array.monthEn)
                // The month index 0 to 11 selects a name from the monthEn array, so that array
                // needs twelve entries in calendar order.
                String.format(pattern, monthArray[calendar.get(Calendar.MONTH)], calendar.get(Calendar.DAY_OF_MONTH).toString())
            }
        }
    }
}
