/*
 * Maps the numeric cleanType to a hex background color, a title shown while processing, and a
 * three-item list of AppTypeCleanBean steps. Each getter reads cleanType when it is called, so
 * cleanType must be set first. A code outside the handled cases yields an empty string or an empty
 * list.
 */
package cn.elmetro.mrqlw.viewmodel

import cn.elmetro.mrqlw.bean.AppTypeCleanBean

class AppTypeCleanVM : AppVM() {
    /**
     * This starts at 0, which no getter handles, so until it is set every getter returns an empty
     * result.
     */
    var cleanType = 0

    /**
     * Code 13 has a color but no title or items, and codes 13 and 21 share the same color.
     */
    fun getBackgroundColor(): String = when (cleanType) {
        13 -> "#22242F"
        16 -> "#000634"
        17 -> "#161C2A"
        18 -> "#2C2A38"
        19 -> "#252622"
        20 -> "#272727"
        21 -> "#22242F"
        22 -> "#262126"
        23 -> "#00101E"
        24 -> "#150020"
        25 -> "#120010"
        26 -> "#001C1B"
        else -> ""
    }

    fun getProcessingTitle(): String = when (cleanType) {
        16 -> "微信垃圾清理中"
        17 -> "手机降温中"
        18 -> "QQ垃圾清理中"
        19 -> "抖音垃圾清理中"
        20 -> "广告清理中"
        21 -> "大文件清理中"
        22 -> "恶意软件检测中"
        23 -> "安装包清理中"
        24 -> "系统内存优化中"
        25 -> "网络信号优化中"
        26 -> "电池耗电优化中"
        else -> ""
    }

    /**
     * Each call builds a new list, so callers may change it freely. Codes 16, 18 and 19 give
     * identical items, and so do 21 and 22.
     */
    fun getCleanItems(): ArrayList<AppTypeCleanBean> {
        val list = ArrayList<AppTypeCleanBean>()
        when (cleanType) {
            // In every case the first item gets 2 as its second argument and the other two get 1.
            16 -> list.addAll(listOf(AppTypeCleanBean("缓存垃圾清理", 2, ""), AppTypeCleanBean("无用文件清理", 1, ""), AppTypeCleanBean("无用安装包清理", 1, "")))
            17 -> list.addAll(listOf(AppTypeCleanBean("手机设备降温", 2, ""), AppTypeCleanBean("手机电池降温", 1, ""), AppTypeCleanBean("手机CPU降温", 1, "")))
            18 -> list.addAll(listOf(AppTypeCleanBean("缓存垃圾清理", 2, ""), AppTypeCleanBean("无用文件清理", 1, ""), AppTypeCleanBean("无用安装包清理", 1, "")))
            19 -> list.addAll(listOf(AppTypeCleanBean("缓存垃圾清理", 2, ""), AppTypeCleanBean("无用文件清理", 1, ""), AppTypeCleanBean("无用安装包清理", 1, "")))
            20 -> list.addAll(listOf(AppTypeCleanBean("屏蔽恶意广告", 2, ""), AppTypeCleanBean("减少广告弹出", 1, ""), AppTypeCleanBean("屏蔽违规广告", 1, "")))
            21 -> list.addAll(listOf(AppTypeCleanBean("无用文件清理", 2, ""), AppTypeCleanBean("重复文件清理", 1, ""), AppTypeCleanBean("病毒文件清理", 1, "")))
            22 -> list.addAll(listOf(AppTypeCleanBean("无用文件清理", 2, ""), AppTypeCleanBean("重复文件清理", 1, ""), AppTypeCleanBean("病毒文件清理", 1, "")))
            23 -> list.addAll(listOf(AppTypeCleanBean("无用安装包清理", 2, ""), AppTypeCleanBean("恶意安装包清理", 1, ""), AppTypeCleanBean("病毒安装包清理", 1, "")))
            24 -> list.addAll(listOf(AppTypeCleanBean("系统碎片清理", 2, ""), AppTypeCleanBean("系统安全优化", 1, ""), AppTypeCleanBean("系统内存优化", 1, "")))
            25 -> list.addAll(listOf(AppTypeCleanBean("网络信号源优化", 2, ""), AppTypeCleanBean("网络信号链路优化", 1, ""), AppTypeCleanBean("网络信号节点优化", 1, "")))
            26 -> list.addAll(listOf(AppTypeCleanBean("电池硬件优化", 2, ""), AppTypeCleanBean("电池线路优化", 1, ""), AppTypeCleanBean("耗电应用优化", 1, "")))
        }
        return list
    }
}
