/*
 * Builds the notification bubble binding by inflating its layout into the view it holds.
 */
package app.soldelio.bubble

import android.view.LayoutInflater
import app.baseui.binding.NotificationBubbleBaseBinding
import com.jaldara.cn.baseui.soldelio.SbuxNotificationBubbleView

class NotificationBubbleBindingFactory(
    private val view: SbuxNotificationBubbleView
) : Function0<NotificationBubbleBaseBinding> {
    /**
     * Passing true attaches the inflated layout to view, so each call adds another copy.
     */
    override fun invoke(): NotificationBubbleBaseBinding {
        return NotificationBubbleBaseBinding.inflate(LayoutInflater.from(view.context), view, true)
    }
}
