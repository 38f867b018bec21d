/*
 * Holds no state; every battery broadcast replaces DeviceHelper.batteryInfo with a new snapshot.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import device.BatteryInfo
import device.DeviceHelper

/**
 * Keeps DeviceHelper.batteryInfo up to date from ACTION_BATTERY_CHANGED.
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // A full battery also counts as charging. pct is level times 100 over scale: level 45 of
        // scale 50 gives 90.0, and a scale of 0 or less gives 0.
        DeviceHelper.batteryInfo = BatteryInfo(
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
            intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
            if (scale > 0) level * 100f / scale else 0f
        )
    }
}
