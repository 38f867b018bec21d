/*
 * Counts sudden jumps between consecutive three-axis sensor samples. It also keeps a one-way flag
 * that AdsViewModel checks before asking for ads.
 */
package com.daldero.library.ads.help

import sensor.SensorCallback
import kotlin.math.abs

/**
 * 用户状态分析：采集姿态传感器数据，记录用户等级与状态标记
 */
object AppUserAnalyzeHelper {

    /**
     * 用户等级：采样期间设备明显晃动的次数
     */
    var userLevel = 0

    /**
     * 采样期间是否出现过设备晃动
     */
    var hasStateFlag = false

    /**
     * 三轴采样数据
     */
    val userStateList1 = arrayListOf<Float>()
    val userStateList2 = arrayListOf<Float>()
    val userStateList3 = arrayListOf<Float>()

    var isAnalyzeStarted = false

    var analyzeMode = 0

    /**
     * 低价值用户标记：置位后不再请求广告
     */
    private var upUserState = false

    /**
     * 记录每次传感器数据；相邻两次任一轴变化超过 1 视为一次晃动
     */
    val sensorCallback = SensorCallback { _, values ->
        if (values.size < 3) return@SensorCallback
        // Previous (0.2, 9.7, 0.1) and new (0.3, 8.5, 0.1) differ by 1.2 on the second axis, so
        // userLevel gains one. The first sample never counts.
        if (userStateList1.isNotEmpty() && (abs(values[0] - userStateList1.last()) > 1f ||
                abs(values[1] - userStateList2.last()) > 1f || abs(values[2] - userStateList3.last()) > 1f)
        ) {
            userLevel++
            hasStateFlag = true
        }
        // Appending after the check keeps last() pointing at the previous sample.
        userStateList1.add(values[0])
        userStateList2.add(values[1])
        userStateList3.add(values[2])
    }

    fun isUpUserState2() = upUserState

    /**
     * Nothing in this object clears the flag again.
     */
    fun markUpUser() {
        upUserState = true
    }
}
