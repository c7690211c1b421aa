package app.util2

// Property forms of the null-safe helpers (intOrZero(), toBooleanOrFalse(), ...), as the ordering
// module's code reads them without parentheses.

val Int?.intOrZero: Int
    get() = this ?: 0

val Boolean?.toBooleanOrFalse: Boolean
    get() = this ?: false

val String?.isNotEmptyString: Boolean
    get() = !this.isNullOrEmpty()

val <T> Collection<T>?.isNotEmptyCollection: Boolean
    get() = !this.isNullOrEmpty()

/** Extension form of [parseColorOrNull]: "#FF0000" gives its colour int, null or a bad string gives null. */
fun String?.parseColorOrNull(): Int? = parseColorOrNull(this)

/** Argument forms, as some callers write them: intOrZero(x), isNotEmptyCollection(list). */
fun intOrZero(value: Int?): Int = value ?: 0

@JvmName("isNotEmptyCollectionArg")
fun <T> isNotEmptyCollection(collection: Collection<T>?): Boolean = !collection.isNullOrEmpty()

@JvmName("isNotEmptyStringArg")
fun isNotEmptyString(value: String?): Boolean = !value.isNullOrEmpty()

/** Call forms on the receiver, as the delivery screens write them: text.isNotNullOrEmpty(), list.isNotNullOrEmpty(). */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
