/*
 * Parcelable record pairing a launch resource key with Chinese and English local file paths.
 */
package app.home.launch

import android.os.Parcelable
import app.util3.LanguageManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class LaunchFileInfo(
    val key: String,
    val zhFilePath: String?,
    val enFilePath: String?,
) : Parcelable {
    /**
     * Evaluated on every read, so a language change picks the other path next time.
     */
    val filePath: String?
        get() {
            return if (LanguageManager.isChineseDefault()) zhFilePath
            else enFilePath
        }
}
