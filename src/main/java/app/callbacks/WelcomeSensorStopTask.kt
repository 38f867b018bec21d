/*
 * Runnable that ends sensor sampling and then starts the welcome page's config load.
 */
package app.callbacks

import cn.elmetro.mrqlw.ui.activity.WelcomeActivity
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import sensor.SensorHelper

/** 停止姿态传感器采样后拉取配置 */
class WelcomeSensorStopTask(private val activity: WelcomeActivity) : Runnable {
    override fun run() {
        // Unregisters the shared AppUserAnalyzeHelper callback through the sensor singleton.
        SensorHelper.Holder.instance.unregister(AppUserAnalyzeHelper.sensorCallback)
        activity.loadConfig()
    }
}
