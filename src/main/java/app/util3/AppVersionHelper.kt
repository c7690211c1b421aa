/*
 * Turns dotted version names into integer codes and reads the installed app's version name from
 * MainApplication's package info, dropping any hyphenated build suffix first. It also opens the
 * system details page for this app.
 */
package app.util3

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseActivity

object AppVersionHelper {

    /**
     * Weights major by 10000, minor by 100 and patch by 1, so "2.3.15-beta" becomes 20000 + 300 +
     * 15 = 20315; more than three parts yields 0, and a non-numeric or empty part makes toInt
     * throw.
     */
    fun toVersionCode(versionName: String): Int {
        val noSuffix = stripBuildSuffix(versionName)
        val parts = noSuffix.split(".")
        var code = 0
        when (parts.size) {
            1 -> {
                val major = parts[0].toInt()
                code += major * 10000
            }
            2 -> {
                val minor = parts[1].toInt()
                val major = parts[0].toInt()
                code += minor * 100
                code += major * 10000
            }
            3 -> {
                val patch = parts[2].toInt()
                val minor = parts[1].toInt()
                val major = parts[0].toInt()
                code += patch
                code += minor * 100
                code += major * 10000
            }
        }
        return code
    }

    fun stripBuildSuffix(version: String): String {
        // A name without a hyphen comes back unchanged.
        return version.split("-")[0]
    }

    fun getCurrentVersionName(): String {
        val nameWithSuffix = MainApplication.instance.packageInfo.versionName
        return stripBuildSuffix(nameWithSuffix)
    }

    fun openAppSettings(activity: BaseActivity, application: MainApplication) {
        val intent = Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", application.packageInfo.packageName, null)
            }
        activity.startActivity(intent)
    }
}
