/*
 * Base for sensor listeners that declare, as Sensor.TYPE_ constants, which sensors they need.
 * Accuracy changes are ignored, so subclasses only implement onSensorChanged.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEventListener

/**
 * A sensor listener that names the sensor types it needs.
 */
abstract class BaseSensorListener : SensorEventListener {
    abstract val sensorTypes: IntArray

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
