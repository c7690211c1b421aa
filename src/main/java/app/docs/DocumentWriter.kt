/*
 * Unescapes Java escape sequences in the content, then overwrites the named file inside a
 * documents folder under the app's files directory, creating that folder when absent.
 */
package app.docs

import app.core.MainApplication
import org.apache.commons.lang3.StringEscapeUtils
import java.io.File

object DocumentWriter {

    fun writeDocument(content: String, localFileName: String) {

        val information = StringEscapeUtils.unescapeJava(content)

        val filePath = MainApplication.instance.filesDir.toString() + "/documents"

        val dir = File(filePath)
        if (!dir.exists()) dir.mkdir()

        val file = File("$filePath/$localFileName")
        file.outputStream().use {
            it.write(information.toByteArray())
        }
    }
}
