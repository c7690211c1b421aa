/*
 * Null-tolerant checks for strings and collections, plus chained text substitution.
 */
package app.util2

/**
 * An empty string is treated like null; the lambda runs only then.
 */
inline fun String?.orDefault(defaultValue: () -> String): String {
    return if (this.isNullOrEmpty()) defaultValue() else this
}

fun String?.isNotBlank(): Boolean {
    return !isNullOrBlank()
}

fun String?.isNotEmptyString(): Boolean {
    return !isNullOrEmpty()
}

fun <T> Collection<T>?.isNotEmptyCollection(): Boolean {
    return !isNullOrEmpty()
}

fun String.replaceAllRules(rules: Map<String, String>): String {
    var replacedStr: String = this
    // Each rule runs on the output of the previous one, in map order: with ordered rules {"a"→"b",
    // "b"→"c"}, "a" becomes "c".
    rules.forEach {
        replacedStr = replacedStr.replace(it.key, it.value)
    }
    return replacedStr
}
