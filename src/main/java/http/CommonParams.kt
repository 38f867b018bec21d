/*
 * initHttpSDK, run at start-up, writes its settings into RxHttpConfig.instance and HttpLogUtils,
 * and may replace channelId for later readers.
 */
package http

import android.app.Application
import android.content.pm.PackageManager
import config.RxHttpConfig
import okhttp3.OkHttpClient
import preferences.AppPreferences
import util.HttpLogUtils

/** App-wide request settings: channel and the HTTP layer's set-up. */
object CommonParams {

    /** From the manifest meta-data "CHANNEL", else "official". */
    @JvmStatic
    var channelId: String = "official"

    /**
     * Sets the shared client when one is given (else RequestBase makes its default), request
     * logging, and the param assembly that puts the stored header map on every request.
     */
    @JvmStatic
    fun initHttpSDK(application: Application, appKey: String?, client: OkHttpClient?, debug: Boolean) {
        // Without GET_META_DATA the metaData bundle is not filled. A missing bundle or key keeps
        // the current channel.
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")?.let { channelId = it }
        client?.let { RxHttpConfig.instance.okHttpClient = it }
        HttpLogUtils.enabled = debug
        // The header map is read from AppPreferences on each request, so stored changes take
        // effect without calling this again.
        RxHttpConfig.instance.paramAssembly = plugin.ParamAssembly { param ->
            AppPreferences.getHeaderMap().forEach { (key, value) -> param.setHeader(key, value) }
            param
        }
    }
}
