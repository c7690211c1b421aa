/*
 * Callbacks a host implements to follow a sheet's visibility and animation and to receive a chosen
 * VideoAction.
 */
package address.listener

import app.video.VideoAction

interface AddressEventListener {
    fun onShow()
    fun onHide()
    fun onAnimate(start: Boolean, animAlphaStart: Long)
    fun onToggle(isOpenedSheet: Boolean)
    fun onReset()
    fun onSelected(videoAction: VideoAction)
}
