/*
 * Process-wide holder, reached through Holder.instance, for the SensorManager, the sampling period
 * and the listener kept for each callback. unregister drops a callback's listener and stops its
 * sampling.
 */
package sensor

import android.hardware.SensorManager

/**
 * Holds the sensor manager and the registered listeners, keyed by their callback.
 */
class SensorHelper private constructor() {
    var sensorManager: SensorManager? = null

    val listeners = LinkedHashMap<SensorCallback, BaseSensorListener>()

    var samplingPeriod = SensorManager.SENSOR_DELAY_GAME

    /**
     * Stops the sampling of [callback]'s listener.
     */
    fun unregister(callback: SensorCallback) {
        // The manager is told only when a listener was mapped; with no manager set, the mapping is
        // still dropped.
        listeners.remove(callback)?.let { sensorManager?.unregisterListener(it) }
    }

    object Holder {
        val instance = SensorHelper()
    }
}
