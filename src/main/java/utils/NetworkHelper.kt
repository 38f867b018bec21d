/*
 * Turns the utility library's NetworkType into the small integer codes listed on getNetworkType.
 */
package utils

import com.blankj.utilcode.util.NetworkUtils

object NetworkHelper {
    /**
     * 0 none, 1 wifi, 2/3/4/5 the mobile generation, 6 ethernet, -1 unknown
     */
    fun getNetworkType(): Int = when (NetworkUtils.getNetworkType()) {
        // For example, NETWORK_4G maps to 4, while any type not listed here falls to -1.
        NetworkUtils.NetworkType.NETWORK_NO -> 0
        NetworkUtils.NetworkType.NETWORK_WIFI -> 1
        NetworkUtils.NetworkType.NETWORK_2G -> 2
        NetworkUtils.NetworkType.NETWORK_3G -> 3
        NetworkUtils.NetworkType.NETWORK_4G -> 4
        NetworkUtils.NetworkType.NETWORK_5G -> 5
        NetworkUtils.NetworkType.NETWORK_ETHERNET -> 6
        else -> -1
    }
}
