/*
 * Process-wide device state: the battery receiver, whether it is registered, and the last reading,
 * which is null before the first broadcast. getContext returns utilcode's Utils.getApp().
 */
package device

import android.content.Context
import com.blankj.utilcode.util.Utils
import receiver.BatteryReceiver

/**
 * Battery state for the config request.
 */
class BatteryInfo(val isCharging: Boolean, val chargeType: Int, val pct: Float)

object DeviceHelper {
    var batteryReceiver: BatteryReceiver? = null

    var isBatteryReceiverRegistered = false

    /**
     * Filled by BatteryReceiver from the last battery broadcast.
     */
    var batteryInfo: BatteryInfo? = null

    fun getContext(): Context = Utils.getApp()
}
