/*
 * Exposes the MainApplication instance, read once when AppHolder is first loaded.
 */
package app.account.local

import app.core.MainApplication

object AppHolder {
    val app: MainApplication = MainApplication.instance
}
