/*
 * Rough root check: looks for an su file in a fixed list of directories and reports the result as
 * an Int, 1 or 0.
 */
package utils

import java.io.File

object RootUtils {
    /**
     * 1 when an su binary is found in the usual places, else 0
     */
    fun isRoot(): Int {
        val dirs = arrayOf("/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/")
        // Each directory ends in a slash, so plain concatenation forms the path. The search stops
        // at the first file found.
        return if (dirs.any { File(it + "su").exists() }) 1 else 0
    }
}
