package app.base.module.common.extension

import app.core.MainApplication

/**
 * A string resource id read as its text, from the application's resources.
 */
fun Int.toResourceString(): String = MainApplication.getInstance().getString(this)
