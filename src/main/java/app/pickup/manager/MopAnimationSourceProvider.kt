/*
 * Supplies animation cache files. It lists the subdirectories of filesDir/animation/mop/sources
 * whose names lack "mac" in any case and keeps the last one. It returns that directory's files
 * only while the shared enabled flag is on.
 */
package app.pickup.manager

import android.content.Context
import app.shoppingbag.viewmodel.CacheDirsProvider
import java.io.File

class MopAnimationSourceProvider: CacheDirsProvider() {

    companion object {
        /**
         * Shared by every instance, and false until setEnabled(true) is called.
         */
        private var enabled = false

        fun setEnabled(value: Boolean) {
            enabled = value
        }

        private fun isNotMacFile(dir: File?, name: String?): Boolean {
            return name?.contains("mac", true) != true
        }
    }

    override fun getCacheDirs(context: Context): List<File> {
        // If the sources directory is missing, list returns null and the method returns an empty
        // list.
        val publicDir = File(context.filesDir, "animation/mop/sources").list { dir, name ->
            isNotMacFile(dir, name)
        }?.let {
            // Only the last listed source directory is used
            var cachedSubDir: File? = null
            // File.list guarantees no order, so which entry ends up last depends on the file
            // system.
            for (subDirName in it) {
                val subDir = File(context.filesDir, "animation/mop/sources/$subDirName")
                cachedSubDir = subDir
            }
            cachedSubDir
        }
        if (enabled && publicDir != null) {
            return publicDir.listFiles()?.toList() ?: emptyList()
        } else {
            return emptyList()
        }
    }
}
