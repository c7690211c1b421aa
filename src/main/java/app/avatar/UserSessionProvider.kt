package app.avatar

import app.core.MainApplication

/**
 * Each invoke calls MainApplication.get() afresh; nothing is cached here.
 */
object UserSessionProvider : () -> MainApplication by {
    MainApplication.get()
}
