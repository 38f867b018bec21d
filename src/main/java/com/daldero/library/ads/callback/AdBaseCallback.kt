/*
 * Default ad callbacks that log shows, clicks and errors to AdsLogHelper's shared lists; close,
 * render and reward hooks do nothing unless overridden.
 */
package com.daldero.library.ads.callback

import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer

interface AdBaseCallback {

    fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        // The eCPM record takes the config's log id before it is queued for upload.
        ecpmData.adLogId = configData.adLogId
        // Locked because the timed upload reads and clears this list on another thread.
        synchronized(AdsLogHelper.ecpmList) { AdsLogHelper.ecpmList.add(ecpmData) }
        AdsLogHelper.addStateLog(AdsLogHelper.SHOW, configData.adCodeId)
    }

    fun onClick(configData: AdsConfigData) {
        AdsLogHelper.addStateLog(AdsLogHelper.CLICK, configData.adCodeId)
    }

    fun onClose(configData: AdsConfigData) {
    }

    fun onError(code: Int?, message: String?, configData: AdsConfigData? = null) {
        // Without a config the code's text is logged instead, so a null code gives "null".
        AdsLogHelper.addStateLog(AdsLogHelper.ERROR, configData?.adCodeId ?: "$code")
    }

    fun onRenderSuccess(adContainer: AdContainer, message: String? = "") {
    }

    fun onRewardArrived(isRewardValid: Boolean) {
    }


}
