package app.garvira.kit.settings

import app.garvira.kit.model.MockLocation

/** The debug panel's GPS-mock settings: whether mocking is on and the position it mocks. */
object GarviraMockSettings {
    @Volatile
    private var mockEnabled = false

    @Volatile
    private var mockLocation: MockLocation? = null

    @JvmStatic
    fun setMockEnabled(enabled: Boolean) {
        mockEnabled = enabled
    }

    @JvmStatic
    fun isMockEnabled(): Boolean = mockEnabled

    @JvmStatic
    fun setMockLocation(location: MockLocation?) {
        mockLocation = location
    }

    @JvmStatic
    fun getMockLocation(): MockLocation? = mockLocation
}
