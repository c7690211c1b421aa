/*
 * Returns the list itself when it is already an ArrayList, otherwise a new copy.
 */
package app.util2

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return if (this is ArrayList) this else ArrayList<T>().apply { addAll(this@toArrayList) }
}
