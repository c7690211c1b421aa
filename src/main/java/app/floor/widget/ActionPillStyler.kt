/*
 * Extensions that switch a floating action pill between an enabled state tinted with the green
 * colour and a disabled state tinted with the disabled colour; setActive picks one of the two from
 * a boolean.
 */
@file:JvmName("ActionPillStyler")

package app.floor.widget

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import androidx.core.view.ViewCompat

fun FloatingResizableActionPillCompact.disable() {
    isEnabled = false
    // SRC_ATOP draws the tint only over the background's opaque pixels, so the pill keeps its
    // shape while its colour is replaced.
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(
        this, ContextCompat.getColorStateList(context, R.color.disabled)
    )
}

fun FloatingResizableActionPillCompact.enable() {
    isEnabled = true
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(
        this, ContextCompat.getColorStateList(context, R.color.apron_green)
    )
}

fun FloatingResizableActionPillCompact.setActive(active: Boolean) {
    if (active) enable() else disable()
}
