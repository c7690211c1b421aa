/*
 * Returns the app's current locale from LanguageManager in string form.
 */
package app.drarovan.ext

import app.core.MainApplication
import app.util3.LanguageManager

fun getCurrentLocale(): String {
    return LanguageManager.getLocale(MainApplication.instance).toString()
}
