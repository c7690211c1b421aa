/*
 * Turns sensor events into OrientationListener callbacks. After registerSensors, onSensorChanged
 * routes each event by sensor type: rotation-vector events give an azimuth in degrees,
 * accelerometer events combine the latest accelerometer and magnetometer readings into yaw, pitch
 * and roll, and magnetometer events only store readings. The matrices and angle arrays are
 * preallocated fields reused on every event. unregisterSensors clears the sensor fields so that a
 * later registerSensors looks the sensors up again.
 */
package app.home.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.logging.Logger

class OrientationSensorListener(private val listener: OrientationListener) :
    SensorEventListener {
    /**
     * This is non-null only between a registerSensors that found the sensor and the next
     * unregisterSensors, and registerSensors uses it to check whether it has already registered.
     */
    private var rotationSensor: Sensor? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * 加速度传感器控制数据
     */
    private val accelerometerValues = FloatArray(3)
    /**
     * Holds the last magnetometer reading; it stays all zeros until the first magnetic-field
     * event, and the accelerometer path reads it as it is.
     */
    private val magnetometerValues = FloatArray(3)

    /**
     * Rotation matrix from accelerometer and magnetometer
     */
    private val rotationMatrix = FloatArray(9)

    private val orientationAngles = FloatArray(3)

    /**
     * Rotation matrix for rotation vector sensor
     */
    private val rotationVectorMatrix = FloatArray(9)
    private val remappedMatrix = FloatArray(9)
    private val rotationVectorAngles = FloatArray(3)

    /**
     * Yaw, pitch and roll are in radians, as SensorManager.getOrientation gives them, while the
     * azimuth is converted to degrees.
     */
    interface OrientationListener {
        fun onOrientationChanged(yaw: Float, pitch: Float, roll: Float)
        fun onAzimuthChanged(azimuth: Double)
    }

    /**
     * Runs only for accelerometer events, so these updates follow the accelerometer rate; it reads
     * the stored arrays and does not use the event.
     */
    private fun updateFromAccelerometerAndMagnetic(event: SensorEvent) {
        SensorManager.getRotationMatrix(
            rotationMatrix, null,
            accelerometerValues, magnetometerValues
        )
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        val yaw = orientationAngles[0]
        val pitch = orientationAngles[1]
        val roll = orientationAngles[2]

        listener.onOrientationChanged(yaw, pitch, roll)
    }

    private fun updateFromRotationVector(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationVectorMatrix, event.values)
        // Remaps to AXIS_X and AXIS_Z, then reports the negated third angle in degrees as the
        // azimuth, so a value of 0.5 rad gives about -28.6.
        SensorManager.remapCoordinateSystem(
            rotationVectorMatrix,
            SensorManager.AXIS_X, SensorManager.AXIS_Z,
            remappedMatrix
        )
        SensorManager.getOrientation(remappedMatrix, rotationVectorAngles)
        val azimuth = -rotationVectorAngles[2].toDouble()
        listener.onAzimuthChanged(Math.toDegrees(azimuth))
    }

    /**
     * @return Boolean if rotation vector sensor is available
     */
    fun registerSensors(sensorManager: SensorManager): Boolean {
        // Returns early once the rotation sensor is held; when that sensor is absent, every call
        // looks up all three sensors again.
        if (rotationSensor != null) return true
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationSensor != null)
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer != null)
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (magnetometer != null)
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
        return rotationSensor != null
    }

    fun unregisterSensors(sensorManager: SensorManager) {
        if (rotationSensor != null || accelerometer != null || magnetometer != null) {
            sensorManager.unregisterListener(this, accelerometer)
            sensorManager.unregisterListener(this, rotationSensor)
            sensorManager.unregisterListener(this, magnetometer)
            accelerometer = null
            rotationSensor = null
            magnetometer = null
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Logger.baseInfo("onAccuracyChanged")
    }

    /**
     * Null events and events with no sensor are dropped, and magnetometer events only copy values
     * and trigger no callback.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        when (event.sensor?.type ?: return) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                updateFromRotationVector(event)
            }

            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(
                    event.values, 0,
                    accelerometerValues, 0,
                    accelerometerValues.size
                )
                updateFromAccelerometerAndMagnetic(event)
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(
                    event.values, 0, magnetometerValues, 0,
                    magnetometerValues.size
                )
            }
        }
    }
}
