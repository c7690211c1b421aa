package app.devkit.location

import app.garvira.kit.model.MockLocation
import app.garvira.kit.settings.GarviraMockSettings

/** The position stored in the debug panel's GPS-mock settings. */
object LocationHolder {
    @JvmStatic
    fun getLocation(): MockLocation? = GarviraMockSettings.getMockLocation()
}
