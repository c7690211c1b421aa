package app.core.common.ui.ext

import android.text.TextUtils
import android.widget.TextView

/**
 * Turns the single-line scrolling (marquee) of a text that does not fit on or off. A marquee only
 * runs while the view is selected, so selection follows the flag.
 */
fun TextView.setMarquee(enabled: Boolean) {
    isSingleLine = enabled
    ellipsize = if (enabled) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    marqueeRepeatLimit = -1
    isSelected = enabled
}
