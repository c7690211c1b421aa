/*
 * Turns an image Uri into a file path: file Uris return their path, content Uris are copied into
 * filesDir/image/tmp.jpg and the copy's path is returned.
 */
package app.ui.crop

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 拷贝图片到沙盒
 */
object FileUtils {
    /**
     * 拷贝Uri对应的图片到沙盒
     */
    fun copyUriToFile(context: Context, uri: Uri): File {
        // Fixed name, so each copy overwrites the previous one.
        val imgFile = File(context.filesDir.path + File.separator + "image", "tmp.jpg")
        imgFile.parentFile?.mkdirs()

        val inputStream = context.contentResolver.openInputStream(uri)
        inputStream.use { input ->
            imgFile.outputStream().use { out ->
                input?.copyTo(out, bufferSize = DEFAULT_BUFFER_SIZE)
            }
        }
        return imgFile
    }

    /**
     * 获取图片真实路径
     */
    fun resolvePath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }

        // A Uri without a scheme is treated as a bare path; schemes other than file and content
        // give null.
        val scheme = uri.scheme ?: return uri.path
        return when (scheme.lowercase()) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                copyUriToFile(context, uri).path
            }

            else -> null
        }
    }
}
