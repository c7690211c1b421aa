/*
 * Extracts every entry of a zip archive beneath a target directory, creating directories and
 * missing parents and copying file data in 4096-byte chunks. Each entry name first goes through
 * resolveEntry, which rejects names whose canonical path falls outside the target. Any exception,
 * including that rejection, is printed and makes unzip return false. Entries already written stay
 * on disk.
 */
package app.util3

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ZipUtils {
    fun unzip(zipFilePath: String?, unzipPath: String): Boolean {
        var result = false
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(zipFilePath)
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement() as ZipEntry
                if (zipEntry.isDirectory) {
                    resolveEntry(unzipPath, zipEntry.name).mkdirs()
                    continue
                }
                var count: Int
                val data = ByteArray(4096)
                val inputStream = BufferedInputStream(zipFile.getInputStream(zipEntry))
                val file = resolveEntry(unzipPath, zipEntry.name)
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
                BufferedOutputStream(FileOutputStream(file)).use { outputStream ->
                    while ((inputStream.read(data, 0, 4096).also { count = it }) != -1) {
                        outputStream.write(data, 0, count)
                    }
                    outputStream.flush()
                    outputStream.close()
                }
                inputStream.close()
            }
            zipFile.close()
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the zip file also closes any entry input streams it opened.
            zipFile?.close()
        }
        return result
    }

    private fun resolveEntry(unzipPath: String, entryName: String): File {
        val basePath = File(unzipPath + "/").canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val file = File(unzipPath + "/" + entryName)
        val filePath = file.canonicalPath
        // Example: with unzipPath /data/out, the entry "../x" resolves to /data/x and throws. The
        // trailing separator in prefix also keeps /data/output/x from counting as inside
        // /data/out.
        if (filePath != basePath && !filePath.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $entryName")
        }
        return file
    }
}
