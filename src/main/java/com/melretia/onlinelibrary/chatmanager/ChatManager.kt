/*
 * Process-wide singleton that sets up the HTTP layer and keeps extra request headers in
 * AppPreferences. initSdk stores the Application, calls CommonParams.initHttpSDK and only then
 * merges any headers it was given.
 */
package com.melretia.onlinelibrary.chatmanager

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import preferences.AppPreferences
import http.CommonParams

class ChatManager private constructor() {

    var chatContext: Application? = null
        private set

    /**
     * Entries with an empty key or value are skipped. Each kept pair re-reads and rewrites the
     * stored JSON, overwriting any value already saved under that key.
     */
    fun addHeadParam(map: Map<String, String>) {
        for ((key, value) in map) {
            if (!TextUtils.isEmpty(key)) {
                if (!TextUtils.isEmpty(value)) {
                    addHeadParam(key, value)
                }
            }
        }
    }

    // Merges the header into the stored header map and saves the map as JSON
    fun addHeadParam(key: String, value: String) {
        val headerMap = AppPreferences.getHeaderMap()
        headerMap[key] = value
        AppPreferences.headers = GsonUtils.toJson(headerMap)
    }

    /**
     * An empty or null header map leaves the stored headers untouched.
     */
    fun initSdk(application: Application, appKey: String?, headParam: Map<String, String>?) {
        this.chatContext = application
        CommonParams.initHttpSDK(application, appKey, null, false)
        if (headParam != null && headParam.size > 0) {
            addHeadParam(headParam)
        }
    }

    /**
     * Holder object initialised on first access, which gives one shared instance.
     */
    object ChatManagerHolder {
        val instance = ChatManager()
    }

    companion object {
        @JvmStatic
        val instance: ChatManager
            get() = ChatManagerHolder.instance
    }
}
