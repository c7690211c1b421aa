/*
 * Marks every log file from Logger with an "ANR" byte prefix, skipping files that already start
 * with it. hasAnrHeader compares the file's first bytes with the header, and prependBytes rewrites
 * the file as header followed by its old content. The success callback runs once after the loop
 * whenever Logger returns a list, even if the fail callback already ran for some file. If
 * getLogFiles returns null, neither callback runs.
 */
package app.account.uploadlog

import app.logging.LogSink
import app.logging.Logger
import java.io.IOException
import java.io.RandomAccessFile

object AnrHeaderWriter : LogSink
{
    fun addAnrHeaders(addHeaderSuccessCallback: () -> Unit,
                      addHeaderFailCallback: () -> Unit)
    {
        Logger.getLogFiles()?.let { logFiles ->
            logFiles.forEach { logFile ->
                if (!hasAnrHeader("ANR".toByteArray(), logFile.absolutePath)) {
                    prependBytes("ANR".toByteArray(), logFile.absolutePath, addHeaderFailCallback)
                }
            }

            addHeaderSuccessCallback()
        }
    }

    // Writes the header in front of the file's current content
    private fun prependBytes(header: ByteArray, path: String, addHeaderFailCallback: () -> Unit)
    {
        try {
            RandomAccessFile(path, "rw").use { raf ->
                val oldLength = raf.length().toInt()
                val oldContent = ByteArray(oldLength)
                raf.read(oldContent, 0, oldLength)
                raf.seek(0)
                raf.write(header)
                raf.seek(header.size.toLong())
                raf.write(oldContent)
            }
        } catch (e: IOException) {
            // Failures go to the log sink before the caller is told, and the loop in addAnrHeaders
            // goes on with the next file.
            onEvent(e.message)
            addHeaderFailCallback()
        }
    }

    // Checks whether the file already starts with the given header
    private fun hasAnrHeader(header: ByteArray, path: String): Boolean
    {
        val raf = RandomAccessFile(path, "rw")
        try {
            // A file shorter than the header, such as an empty one, cannot start with it.
            if (raf.length() < header.size) {
                return false
            }

            try {
                val fileHeader = ByteArray(header.size)
                raf.read(fileHeader, 0, header.size)
                var matches = 0
                for (i in fileHeader.indices) {
                    if (fileHeader[i] == header[i]) {
                        matches++
                    }
                }
                // Every byte must match: a file starting "ANX" gives 2 matches out of 3 and
                // returns false.
                return matches == header.size
            } catch (exception: IOException) {
                return false
            }
        } finally {
            raf.close()
        }
    }
}
