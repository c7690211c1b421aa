/*
 * Plays a store's video on each carousel page, and pauses it right away when the device is not on
 * Wi-Fi.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.http.NetworkType
import app.network.http.NetworkUtils
import app.ui.banner.BaseRecyclerAdapter
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.Store

class VideoCarouselAdapter : BaseRecyclerAdapter<Store, VideoCarouselAdapter.VideoViewHolder>() {
    override fun onBind(holder: VideoViewHolder, data: Store, position: Int, viewType: Int) {
        holder.videoView.run {
            // A null videoUrl becomes an empty source string.
            val videoUrl: String = data.videoUrl.orEmpty()
            setVideoSource(videoUrl)
            // Playback starts first and is paused only on a network type other than Wi-Fi, so on
            // Wi-Fi the video keeps playing after binding.
            play()
            if (NetworkUtils.getNetworkType(context) != NetworkType.NETWORK_WIFI) {
                pause()
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_video_carousel
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): VideoViewHolder {
        return VideoViewHolder(itemView)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: SbuxVideoView = itemView.findViewById<SbuxVideoView>(R.id.video_view)
    }
}
