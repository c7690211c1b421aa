/*
 * Joins non-null, non-empty strings with the localized comma resource, and returns a list as-is if
 * it is already an ArrayList.
 */
package app.drarovan.ext

import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.R

fun List<String?>.joinNonEmpty(): String {
    // For example, ["a", null, "", "b"] becomes a, comma, b.
    val items = map {
        it ?: ""
    }.filterNot {
        it.isEmpty()
    }
    var result = ""
    items.forEachIndexed { index, t ->
        result += t
        if (index < items.size - 1) {
            result += R.string.comma.getLocalizedString()
        }
    }
    return result
}

fun <T> List<T>.toArrayList(): ArrayList<T> = this as? ArrayList<T> ?: arrayListOf<T>().apply { addAll(this@toArrayList) }
