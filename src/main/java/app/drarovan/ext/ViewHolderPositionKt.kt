/*
 * Returns the holder's adapter position, or null when it lies outside 0 until itemCount, such as
 * NO_POSITION.
 */
package app.drarovan.ext

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> T.adapterPositionOrNull(itemCount: Int): Int? = adapterPosition.takeIf {
    it in 0 until itemCount
}
