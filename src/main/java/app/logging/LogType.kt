package app.logging

/**
 * Defines the category of generated log.
 *
 */
enum class LogType(val code: Int) {
    /**
     * The code becomes the Timber tag as a decimal string, e.g. "203".
     */
    NETWORK(201),
    BASEINFO(202),
    STEP(203),
    ERROR(204),
    H5(205),
    CRASH(206),
    PERFORMANCE(207);
}
