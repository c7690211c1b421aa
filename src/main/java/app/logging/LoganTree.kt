package app.logging

import android.content.Context
import app.core.MainApplication
import app.shared.service.locator.ServiceLocator
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import timber.log.Timber
import java.io.File

@NBSInstrumented
class LoganTree(ctx: Context, key: String, iv: String, debug: Boolean) : Timber.Tree() {
    /**
     * Placeholder only; init overwrites it before any use.
     */
    private var fileMaxSize: Long = 1L

    init {
        val logConfig = ServiceLocator.getService(LogConfig::class.java, "log_config")
        fileMaxSize = logConfig.logFileMaxSize
        with(LoganConfig.Builder()) {
            // listLogFiles reads the same logan_v1 path, so both must stay in sync.
            setCachePath(ctx.filesDir.absolutePath + "/cache/logan_v1")
            setPath(ctx.filesDir.absolutePath + "/logan_v1")
            // 32 hex characters give the 16 bytes these setters take.
            setEncryptKey16(hexToBytes(key))
            setEncryptIV16(hexToBytes(iv))
            setMaxFile(fileMaxSize)
            setDay(logConfig.logFileMaxDay)
            Logan.init(build())
        }
        Logan.setDebug(debug)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Entries whose tag does not parse as an Int, including a null tag, are dropped. Priority
        // and throwable are ignored.
        tag?.toIntOrNull()?.let { tag ->
            Logan.w(NBSGsonInstrumentation.toJson(Gson(), LogWrapper(tag, message)), tag)
            // Called after every entry; flush() makes the same call.
            Logan.f()
        }
    }

    /**
     * Flushes log to local file.
     *
     */
    fun flush() {
        Logan.f()
    }

    /**
     * List all log files.
     *
     * @return all log files.
     */
    fun listLogFiles(): List<File>? {
        // Returns null if the directory does not exist or cannot be listed.
        return File("${MainApplication.instance.filesDir.absolutePath}/logan_v1").listFiles()
            ?.asList()
    }

    /**
     * Get the info of all log files as a map.
     *
     * @return map describing all log files.
     */
    fun getAllFilesInfo(): Map<String, Long> {
        return Logan.getAllFilesInfo()
    }

    /**
     * Get the latest file of log.
     *
     * @return path of latest log file.
     */
    fun getLatestFile(): File? {
        return Logan.c()
    }

    /**
     * Get the max size of one log file.
     *
     * @return the size of the max file.
     */
    fun getFileMaxSize(): Long {
        return fileMaxSize
    }

    /**
     * Each pair of characters becomes one byte, e.g. "1f" gives 31. Odd length throws on the last
     * character. A non-hex character counts as -1 instead of failing.
     */
    private fun hexToBytes(hexString: String): ByteArray {
        val len = hexString.length
        val data = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            data[i / 2] = ((Character.digit(
                hexString[i],
                16
            ) shl 4) + Character.digit(hexString[i + 1], 16)).toByte()
        }
        return data
    }
}
