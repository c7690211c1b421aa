package lib.mobile.core.modmop.util

import android.content.Context
import android.widget.Toast

/** A short platform toast with [message]. */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
