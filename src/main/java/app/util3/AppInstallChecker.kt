package app.util3

import android.content.Context
import android.content.pm.PackageManager

/**
 * Input checks of the address form: a mainland mobile number (11 digits starting with 1) and a
 * contact name of letters (Chinese or Latin), spaces and name dots. Also whether an app (a map
 * app) is installed, and a position as the "lat,lng" text the map apps' links take.
 */
object AppInstallChecker {
  private val phoneRegex = Regex("^1\\d{10}$")
  private val nameRegex = Regex("^[\\u4E00-\\u9FA5A-Za-z ·.]+$")

  fun isValidPhone(phone: String?): Boolean = phone != null && phoneRegex.matches(phone)

  fun isPhoneValid(phone: String?): Boolean = isValidPhone(phone)

  fun isValidName(name: String?): Boolean = !name.isNullOrBlank() && nameRegex.matches(name)

  fun isNameValid(name: String?): Boolean = isValidName(name)

  fun isAppInstalled(ctx: Context, packageName: String): Boolean = try {
    ctx.packageManager.getPackageInfo(packageName, 0)
    true
  } catch (e: PackageManager.NameNotFoundException) {
    false
  }

  fun formatLatLng(latitude: Double, longitude: Double): String = "$latitude,$longitude"
}
