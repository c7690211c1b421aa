package app.garvira.kit.location.source

/** The debug panel's GPS mock: the position to report and whether it is being reported. */
class PickupStateSource private constructor() {
    @Volatile
    var latitude = 0.0
        private set

    @Volatile
    var longitude = 0.0
        private set

    @Volatile
    var isMocking = false
        private set

    fun setMockLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    fun startMock() {
        isMocking = true
    }

    fun stopMock() {
        isMocking = false
    }

    companion object {
        private val instance = PickupStateSource()

        @JvmStatic
        fun getInstance(): PickupStateSource = instance
    }
}
