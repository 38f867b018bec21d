/*
 * Single-method callback, so a Kotlin lambda can receive each sensor reading.
 */
package sensor

/**
 * Receives one sensor reading: the sensor type and its values.
 */
fun interface SensorCallback {
    fun onSensorData(sensorType: Int, values: FloatArray)
}
