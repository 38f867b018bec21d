package app.http

import kotlin.jvm.JvmStatic

/**
 * 除 GET 与 HEAD 之外的方法均返回 true。
 */
object HttpMethodChecker {
    /**
     * Comparison is case-sensitive, so "get" or "head" in lower case count as mutating.
     */
    @JvmStatic
    fun isMutatingMethod(method: String): Boolean =
        method != "GET" && method != "HEAD"
}
