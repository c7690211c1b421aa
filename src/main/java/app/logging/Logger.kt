package app.logging

import android.content.Context
import com.dianping.logan.Logan
import timber.log.Timber

/**
 * This class is used for logging, it writes logs to a Logan file and,
 * when debugging, to the Android log as well.
 *
 */
object Logger {
    /**
     * Initializes this class.
     *
     * @param ctx     context used to locate the log directories.
     * @param key     security key.
     * @param iv      iv key.
     * @param debug   is for debug or not.
     */
    fun init(ctx: Context, key: String, iv: String, debug: Boolean) {
        // Runs only when Logan.e() is true or no tree is planted yet. Otherwise repeated calls
        // keep the current trees.
        if ((Logan.e() || Timber.treeCount() == 0)) {
            Logan.f()
            // Removes every planted tree, including any planted elsewhere.
            Timber.uprootAll()
            // getLoganPlanter finds this tree by type.
            Timber.plant(LoganTree(ctx, key, iv, debug))
            if (debug) {
                // Debug builds also print to logcat.
                Timber.plant(TaggedTree())
            }
        }
    }

    /**
     * Timber.tag applies to the next log call on the current thread only.
     */
    private fun tagFor(code: Int): Timber.Tree {
        return Timber.tag(code.toString())
    }

    /**
     * Outputs logs with specific code.
     *
     * @param code    handy code.
     * @param message content for output.
     */
    fun printWithCode(code: Int, message: String) {
        tagFor(code).i(message)
    }

    fun log(tag: LogType, message: String) {
        printWithCode(tag.code, message)
    }

    /**
     * Use this to record Network related log.
     *
     * @param message the message you want to store
     */
    fun network(message: String) {
        log(LogType.NETWORK, message)
    }

    /**
     * Use this to record BaseInfo related log.
     *
     * @param message the message you want to store
     */
    fun baseInfo(message: String) {
        log(LogType.BASEINFO, message)
    }

    /**
     * Use this to record Step related log.
     *
     * @param message the message you want to store
     */
    fun step(message: String) {
        log(LogType.STEP, message)
    }

    /**
     * Use this to record Error related log.
     *
     * @param message the message you want to store
     */
    fun error(message: String) {
        log(LogType.ERROR, message)
    }

    /**
     * Use this to record H5 related log.
     *
     * @param message the message you want to store
     */
    fun h5(message: String) {
        log(LogType.H5, message)
    }

    /**
     * Flushes log to local file.
     *
     */
    fun flush() = getLoganPlanter()?.flush()

    /**
     * List all log files.
     *
     * @return all log files.
     */
    fun getLogFiles() = getLoganPlanter()?.listLogFiles()

    /**
     * Get all log files info as map.
     *
     * @return the descriptions about all log files in a map
     */
    fun getAllFilesInfo() = getLoganPlanter()?.getAllFilesInfo()

    /**
     * Get the latest log file.
     *
     * @return path of latest log file.
     */
    fun getLatestFile() = getLoganPlanter()?.getLatestFile()

    /**
     * Get the size of the max file.
     *
     * @return the size of the max file.
     */
    fun getFileMaxSize() = getLoganPlanter()?.getFileMaxSize()

    /**
     * Null before init, so every delegating method above then returns null.
     */
    private fun getLoganPlanter(): LoganTree? =
        Timber.forest().filterIsInstance<LoganTree>().firstOrNull()
}
