/*
 * Contract for marking a text range as a styled, clickable link.
 */
package app.text.links

import android.content.Context
import android.text.SpannableString

interface LinkStyler {
  fun applyStyle(context: Context, spannableString: SpannableString, start: Int, end: Int, onclick: () -> Unit)
}
