/*
 * Switches a FloatingResizableActionPillCompact between active and inactive. It sets isEnabled and
 * tints the background from the frap_enabled or frap_disabled colour state list. The binding
 * adapter sends the layout attribute android:enabled through the same tinting. setActive repeats
 * that logic inline, and isActive just reads isEnabled.
 */
package com.jaldara.cn.core.extension

import androidx.databinding.BindingAdapter
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.jaldara.cn.R
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact

fun FloatingResizableActionPillCompact.enable() {
    isEnabled = true
    // SRC_ATOP paints the tint only over the drawn pixels of the existing background.
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.frap_enabled))
}

fun FloatingResizableActionPillCompact.disable() {
    isEnabled = false
    ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.frap_disabled))
}

/**
 * Data binding calls this for android:enabled, so the tint follows bound values.
 */
@BindingAdapter("android:enabled")
fun FloatingResizableActionPillCompact.setEnabled(enabled: Boolean) {
    if (enabled) {
        enable()
    } else {
        disable()
    }
}

fun FloatingResizableActionPillCompact.isActive(): Boolean {
    return isEnabled
}

/**
 * Keep these colours in step with enable() and disable().
 */
fun FloatingResizableActionPillCompact.setActive(value: Boolean) {
    isEnabled = value
    if (value) {
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.frap_enabled))
    } else {
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.frap_disabled))
    }
}
