/*
 * Extension functions that bind nullable video and publish-time values onto views; a null video or
 * placeholder URL skips its setter. The two video binders differ only in how the network type and
 * visibility choose between play and stop.
 */
package o.x.a.home.revamp.entrance

import android.widget.TextView
import app.core.MainApplication
import app.network.http.NetworkType
import app.network.http.NetworkUtils
import app.util3.DateUtils2 as DateUtils
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

/**
 * 绑定视频到video view
 */
fun SbuxVideoView.bindVideo(videoUrl: String?, placeholderUrl: String?) {
    placeholderUrl?.let {
        setPlaceholder(placeholderUrl)
    }
    videoUrl?.let {
        setVideoSource(videoUrl)
        setPlayButtonVisible(true)
        // On Wi-Fi the video is stopped; on other network types neither play nor stop is called.
        if (NetworkUtils.getNetworkType(context) == NetworkType.NETWORK_WIFI) {
            // TODO: 暂时禁用自动播放
            stop()
        }
    }
}

fun TextView.bindPublishTime(publishTime: String?) {
    text = publishTime?.let {
        // A null or unparsable time sets the text to null, clearing the view.
        DateUtils.parseIso8601(publishTime)?.let {
            DateUtils.formatMonthDayTime(context, it, MainApplication.getInstance().isLocaleEnabled())
        }
    }
}

fun SbuxVideoView.bindVideoWithWifiAutoPlay(videoUrl: String?, placeholderUrl: String?, viewable: Boolean) {
    placeholderUrl?.let {
        setPlaceholder(placeholderUrl)
    }
    videoUrl?.let {
        setVideoSource(videoUrl)
        setPlayButtonVisible(true)
        // Only Wi-Fi with viewable true starts playback; every other case calls stop.
        when (NetworkUtils.getNetworkType(context)) {
            NetworkType.NETWORK_WIFI -> {
                // 仅在WiFi下且可见时自动播放
                if(viewable) play() else stop()
            }
            else -> {
                stop()
            }
        }
    }
}
