/*
 * Shows a list of SelreRex cards and forwards item and play taps to the caller's callbacks.
 * setData swaps in a new list and rebinds every row. Rows for video items register their video
 * view, and each holder's player listener, added once at creation, pauses all the other registered
 * views when its own starts playing. currentVideo, videoViews and the two callbacks are shared
 * across all holders.
 */
package app.home.revamp.selrerex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.home.databinding.ItemSelreRexBinding
import app.player.VideoPlayer
import app.util3.DateUtils2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex

class SelreRexAdapter : RecyclerView.Adapter<SelreRexAdapter.SelreRexViewHolder>() {
    private var newsList: List<SelreRex> = emptyList()
    /**
     * Filled in onBindViewHolder, and only for items where isVideo() is true; the player listener
     * pauses every entry except the one that just started.
     */
    private val videoViews = mutableListOf<SbuxVideoView>()
    /**
     * Points at the view that most recently reported playing; nothing in this class clears it.
     */
    var currentVideo: SbuxVideoView? = null
    var onPlayClick: ((SelreRex) -> Unit)? = null

    class SelreRexViewHolder(val binding: ItemSelreRexBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Added once, when the holder is created. While one video plays, every other
     * registered view is paused, so at most one plays at a time.
     */
    private fun addPlayerListener(holder: SelreRexViewHolder) {
        holder.binding.videoView.addPlayerListener(object : VideoPlayer.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    currentVideo = holder.binding.videoView
                    // 暂停其他正在播放的视频
                    videoViews.filter { it != holder.binding.videoView }.forEach {
                        it.pause()
                    }
                }
            }
        })
    }

    /**
     * Reassigned on every bind, so a recycled holder's play button reports the item now bound
     * rather than an earlier one.
     */
    private fun setupVideoPlayer(news: SelreRex, holder: SelreRexViewHolder) {
        // 设置播放按钮点击事件
        holder.binding.videoView.playClickListener = {
            onPlayClick?.invoke(news)
        }
    }

    // 格式化开始时间
    private fun formatStartDate(context: Context, dateStr: String?): String? {
        // A null dateStr skips parsing, so date is null, the function returns null and tvDate gets
        // null text.
        val date = dateStr?.let { DateUtils2.parseIso8601(dateStr) }
        return date?.let {
            DateUtils2.formatMonthDayTime(context, date, MainApplication.getInstance().isLocaleEnabled())
        }
    }

    override fun onBindViewHolder(holder: SelreRexViewHolder, position: Int) {
        val news = newsList[position]
        holder.binding.selreRex = news
        holder.binding.tvDate.text = formatStartDate(holder.itemView.context, news.startDate)


        // 只处理视频
        if (news.isVideo()) {
            videoViews.add(holder.binding.videoView)
            setupVideoPlayer(news, holder)
        }

        // Reset on each bind so a tap reports the item bound at that moment.
        holder.binding.cardView.setOnClickListener {
            handleItemClick(news, it)
        }
    }

    @SensorsDataInstrumented
    private fun handleItemClick(news: SelreRex, view: View) {
        // The callback runs before the click-tracking call, and is skipped when onItemClick is
        // null.
        onItemClick?.invoke(news)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelreRexViewHolder {
        val binding = ItemSelreRexBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is attached here rather than in onBindViewHolder, so recycling a holder
        // does not stack extra listeners on its video view.
        return SelreRexViewHolder(binding).also { addPlayerListener(it) }
    }

    override fun getItemCount() = newsList.size

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so all visible rows rebind
     * with no diffing.
     */
    fun setData(data: List<SelreRex>) {
        newsList = data
        notifyDataSetChanged()
    }

    var onItemClick: ((SelreRex) -> Unit)? = null


}
