/*
 * Supplies the files of a downloaded animation source directory as cache directories, but only
 * while the shared enabled switch is on.
 */
package app.delivery.session

import android.content.Context
import app.shoppingbag.viewmodel.CacheDirsProvider
import java.io.File

class ModSourceFileProvider : CacheDirsProvider() {

    override fun getCacheDirs(context: Context): List<File> {
        var targetDir: File? = null;

        // 过滤掉名字带有mac的文件，取最后一个作为目标目录
        File(context.filesDir, "animation/mod/sources").list { dir, name ->
            isNotMacFile(dir, name)
        }?.forEach {
            targetDir = File(context.filesDir, "animation/mod/sources/$it")
        }

        return if (enabled && targetDir != null) {
            targetDir?.listFiles()?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    companion object {
        private var enabled: Boolean = false

        fun setEnabled(value: Boolean) {
            enabled = value
        }

        private fun isNotMacFile(dir: File, name: String?): Boolean {
            return !(name?.contains("mac", ignoreCase = true) ?: false)
        }
    }
}
