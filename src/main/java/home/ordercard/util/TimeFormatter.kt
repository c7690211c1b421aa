/*
 * Formats seconds as zero-padded minutes:seconds, giving 00:00 for zero or negative input. Minutes
 * aren't capped, so 3725 gives 62:05.
 */
package home.ordercard.util

fun formatDuration(seconds: Long): String {
    return when {
        seconds <= 0 -> "00:00"
        else -> {
            val minutes = (seconds / 60).toInt()
            val min = if (minutes < 10) "0$minutes" else minutes.toString()
            val s = (seconds % 60).toInt()
            val sec = if (s < 10) "0$s" else s.toString()
            "$min:$sec"
        }
    }
}
