package unnamed

import app.core.MainApplication

object ManagerProvider : () -> MainApplication {

    override fun invoke() = MainApplication.instance
}
