package app.devkit.mock

import app.garvira.kit.location.source.PickupStateSource

/** Whether the debug panel's GPS mock is reporting its position. */
class LocationMockManager private constructor() {
    fun isEnabled(): Boolean = PickupStateSource.getInstance().isMocking

    companion object {
        private val instance = LocationMockManager()

        @JvmStatic
        fun getInstance(): LocationMockManager = instance
    }
}
