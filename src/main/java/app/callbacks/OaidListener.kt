/*
 * Listener that stores a received OAID as the oaid request header.
 */
package app.callbacks

import com.melretia.onlinelibrary.chatmanager.ChatManager
import com.umeng.commonsdk.listener.OnGetOaidListener

/** 获取到 OAID 后存入请求头，随之后的每个请求发送 */
class OaidListener : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        // A null or empty result adds nothing.
        if (!oaid.isNullOrEmpty()) {
            ChatManager.instance.addHeadParam("oaid", oaid)
        }
    }
}
