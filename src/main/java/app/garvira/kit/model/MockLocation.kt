package app.garvira.kit.model

/** A mocked position (the debug panel's GPS mock), in degrees. */
data class MockLocation(val latitude: Double, val longitude: Double)
