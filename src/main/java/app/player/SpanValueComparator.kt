/*
 * Orders key/value pairs ascending by their Long value and ignores the key.
 */
package app.player

internal class SpanValueComparator : Comparator<Pair<String, Long>> {
    override fun compare(o1: Pair<String, Long>, o2: Pair<String, Long>): Int {
        return o1.second.compareTo(o2.second)
    }
}
