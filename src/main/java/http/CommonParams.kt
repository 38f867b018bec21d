package http

import android.app.Application
import android.content.pm.PackageManager
import config.RxHttpConfig
import okhttp3.OkHttpClient
import preferences.AppPreferences
import util.HttpLogUtils
import java.util.concurrent.TimeUnit

/** App-wide request settings: channel, app key, and the HTTP layer's set-up. */
object CommonParams {

    /** From the manifest meta-data "CHANNEL", else "official". */
    @JvmStatic
    var channelId: String = "official"

    @JvmStatic
    var appKey: String? = null

    /**
     * Sets the shared client (10 s timeouts when none is given), request logging, and the param
     * assembly that puts the stored header map on every request.
     */
    @JvmStatic
    fun initHttpSDK(application: Application, appKey: String?, client: OkHttpClient?, debug: Boolean) {
        this.appKey = appKey
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")?.let { channelId = it }
        RxHttpConfig.instance.okHttpClient = client ?: OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build()
        HttpLogUtils.enabled = debug
        RxHttpConfig.instance.paramAssembly = plugin.ParamAssembly { param ->
            AppPreferences.getHeaderMap().forEach { (key, value) -> param.setHeader(key, value) }
            param
        }
    }
}
