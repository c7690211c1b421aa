/*
 * Picks a media label from the path ending, ignoring case: .mp4 gets the video label, .gif the
 * animated one, and anything else, null included, the still-image label.
 */
package app.media.label

import app.util2.toBooleanOrFalse

object MediaTypeLabels {
    fun getMediaTypeLabel(path: String?): String {
        return when {
            path?.lowercase()?.endsWith(".mp4").toBooleanOrFalse() -> "视频"
            path?.lowercase()?.endsWith(".gif").toBooleanOrFalse() -> "动图"
            else -> "静态图"
        }
    }
}
