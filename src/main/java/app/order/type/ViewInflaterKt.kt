/*
 * Shortcut that returns a LayoutInflater for the view's own context.
 */
package app.order.type

import android.view.LayoutInflater
import android.view.View

internal fun View.inflaterOf(): LayoutInflater {
    return LayoutInflater.from(context)
}
