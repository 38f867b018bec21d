/*
 * Accelerometer listener that forwards each event's sensor type and values to its callback.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent

/**
 * Accelerometer listener that hands each reading to [callback].
 */
class SensorListener(private val callback: SensorCallback) : BaseSensorListener() {
    override val sensorTypes = intArrayOf(Sensor.TYPE_ACCELEROMETER)

    override fun onSensorChanged(event: SensorEvent) {
        // The values are copied because the platform may reuse the event and its array for later
        // readings.
        callback.onSensorData(event.sensor.type, event.values.copyOf())
    }
}
