package app.client.common.modmop.ext

import android.view.View
import androidx.core.view.updateLayoutParams

/**
 * Sets the view's layout height in pixels and lays it out again.
 */
fun View.updateHeight(height: Int) {
    updateLayoutParams { this.height = height }
}
