/*
 * Declares what video player controls must offer, with button clicks reported as a VideoAction.
 */
package app.video

interface VideoPlayerControls {

    fun setShareInfo(shareInfo: VideoShareInfo?)

    fun setOnButtonClickListener(onClickListener: ((VideoAction) -> Unit)?)

    fun trackEvent(category: String, action: String)

    fun reset()
}
