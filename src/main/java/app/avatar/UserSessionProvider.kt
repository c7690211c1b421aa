package app.avatar

import app.core.MainApplication

/**
 * Each invoke reads MainApplication.instance afresh; nothing is cached here.
 */
object UserSessionProvider : () -> MainApplication by {
    MainApplication.instance
}
