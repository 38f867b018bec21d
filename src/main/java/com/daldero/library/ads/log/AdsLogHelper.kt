package com.daldero.library.ads.log

import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.data.AdsStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toJsonString
import rxhttp.onErrorReturnItem
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object AdsLogHelper {

    /**
     * 错误
     */
    const val ERROR = 3

    /**
     * 广告点击
     */
    const val CLICK = 1

    /**
     * 广告曝光
     */
    const val SHOW = 2

    /**
     * 缓存的ecpm
     */
    val ecpmList = arrayListOf<AdsEcpmData>()

    /**
     * 广告状态
     */
    val stateList = arrayListOf<AdsStateData>()

    private var updateJob: Job? = null

    /**
     * Returns an empty map when no state is recorded, so reportLog skips that upload; otherwise
     * wraps a copy of the list under "adData". Both lists are used under their own lock, as ad
     * callbacks add to them while the upload runs on another thread.
     */
    private fun buildReportData(): LinkedHashMap<String, java.util.ArrayList<AdsStateData>> {
        return synchronized(stateList) {
            if (stateList.isEmpty()) {
                linkedMapOf()
            } else {
                linkedMapOf(
                    "adData" to ArrayList(stateList)
                )
            }
        }
    }

    /**
     * 添加记录
     */
    fun addStateLog(status: Int, adId: String) {
        synchronized(stateList) { stateList.add(AdsStateData(status, adId, "")) }
    }

    /**
     * 启动定时上传
     */
    fun startUpdateLog(delay: Long) {
        // Cancels any running loop first, so repeated calls never stack loops; a delay of 0 only
        // stops uploading.
        updateJob?.cancel()
        if (delay != 0L) {
            updateJob = CoroutineScope(Dispatchers.IO).launch {
                while (true) {
                    // Waits before each upload, so the first report goes out one delay after
                    // starting.
                    delay(delay)
                    reportLog()
                }
            }
        }
    }

    /**
     * 上传广告参数
     */
    private suspend fun reportLog() {
        // The ecpm list is turned into JSON and cleared before the post; a failed upload returns
        // an empty string instead of throwing.
        val dataJson = synchronized(ecpmList) {
            if (ecpmList.isEmpty()) {
                ""
            } else {
                val json = linkedMapOf("data" to ecpmList.toJsonString()).toJsonString()
                ecpmList.clear()
                json
            }
        }
        if (dataJson.isNotEmpty()) {
            RxHttp.postJson("api/ad/adInfo")
                .addAll(dataJson)
                .toClass<String>()
                .onErrorReturnItem("")
                .await()
        }

        val reportData = buildReportData()
        if (reportData.isNotEmpty()) {
            RxHttp.postJson("api/ad/reports").addAll(reportData).toClass<String>()
                .onErrorReturnItem("").await()
            // Only the records sent are removed; those added during the upload go with the next.
            synchronized(stateList) { stateList.subList(0, reportData.getValue("adData").size).clear() }
        }
    }

}
