/*
 * Extension functions that build the upgrade prompt's title and body from an AppUpgradeVersion,
 * choosing Chinese or other localized text by the app language.
 */
package app.home.privacy

import android.content.Context
import app.core.MainApplication
import app.util3.LanguageManager
import com.jaldara.cn.home.R
import com.jaldara.cn.services.provision.model.AppUpgradeVersion

fun AppUpgradeVersion.buildUpgradeContent(app: MainApplication): String {
    fun String.removePreRelease(): String {
        // Removes a hyphen followed by capital letters, so "2.3.1-BETA" becomes "2.3.1". A
        // lowercase suffix such as "-rc1" is left unchanged.
        return replace("-[A-Z]+".toRegex(), "")
    }

    val versionName = app.packageInfo.versionName.removePreRelease()
    val whatsNew = getWhatsNewWithLocale(LanguageManager.isChineseLanguage(app))

    // The result is the subtitle with the installed version, then the nv_s1_0 line, then each
    // what's-new item. Every line, the last included, ends with a line separator.
    return buildString {
        appendLine(
            String.format(
                app.getString(R.string.T_new_version_subtitle),
                versionName
            )
        )
        appendLine(app.getString(R.string.nv_s1_0))
        whatsNew.forEach {
            appendLine(it)
        }
    }
}

fun AppUpgradeVersion.buildUpgradeTitle(app: Context): String {
    val name = version
    val titleWithLocale = getTitleWithLocale(LanguageManager.isChineseLanguage(app))
    // When no localized title exists, the T_new_version_title format is filled with the upgrade's
    // version.
    return if (titleWithLocale != null) {
        titleWithLocale
    } else {
        val text1 = app.getString(R.string.T_new_version_title)
        String.format(text1, name)
    }
}
