/*
 * Debug logging tree that logs through Timber's DebugTree but appends to each tag the simple name
 * of a class taken from the current call stack.
 */
package app.logging

import timber.log.Timber
import java.util.regex.Pattern

class TaggedTree : Timber.DebugTree() {
    /**
     * Appends the simple name of the calling class to the tag.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val newTag = tag + " - " + callerTag()
        super.log(priority, newTag, message, t)
    }

    private fun callerTag(): String {
        val elements: Array<StackTraceElement> = Throwable().stackTrace
        // Takes the frame at fixed index 7 of a freshly captured stack; with seven or fewer frames
        // it throws instead of logging.
        val callerClassName: String = if (elements.size > 7) {
            elements[7].className
        } else {
            throw IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?")
        }
        // Strip anonymous class suffixes such as "$1"
        var tag = callerClassName
        // Example: "app.ui.Home$1$2" loses "$1$2", then the package is cut, giving "Home"; a null
        // tag yields "null - Home".
        val matcher = ANONYMOUS_SUFFIX.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        return tag.substring(tag.lastIndexOf('.') + 1)
    }

    companion object {
        private val ANONYMOUS_SUFFIX: Pattern = Pattern.compile("(\\$\\d+)+$")
    }
}
