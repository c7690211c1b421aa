/*
 * Switches a FloatingResizableActionPillCompact between an enabled and a disabled look by setting
 * isEnabled and tinting its background with SRC_ATOP, gray when disabled and green when enabled;
 * isEnabled(flag) chooses one of the two.
 */
@file:JvmName("FloatingPillKt")

package app.ecommerce.util2

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.ecommerce.R

fun FloatingResizableActionPillCompact.disable() {
    isEnabled = false
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.color_gray_bdbdbd))
}

fun FloatingResizableActionPillCompact.enable() {
    isEnabled = true
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.color_green_006241))
}

/**
 * Seen from Java as FloatingPillKt.applyEnabledState rather than isEnabled.
 */
@JvmName("applyEnabledState")
fun FloatingResizableActionPillCompact.isEnabled(flag: Boolean) {
    if (flag) {
        enable()
    } else {
        disable()
    }
}
