/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper base contexts recursively,
 * returning null if none is an Activity.
 */
package app.drarovan.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.getActivity()
        else -> null
    }
}
