/*
 * Exercises small shared helpers against the local server from AppTest. The helpers are the HTTP
 * method check, the conditional HTML conversion, chat SDK header merging, and form request
 * building with parsing, error mapping and base-URL joining. Robolectric runs each test, so
 * Android types such as Spanned are real. The server records the paths, form bodies and headers it
 * receives, and the assertions read them back.
 */
package cn.elmetro.mrqlw

import android.text.Spanned
import api.ApiConfig
import app.home.HomeCardRouter
import app.http.HttpMethodChecker
import com.melretia.onlinelibrary.chatmanager.ChatManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parser.ApiException
import parser.ResponseParser
import rxhttp.request.RequestBase

/** The public helpers and library pieces, each by its rules. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = AppTest.freshServer()

    @Test
    fun httpMethods() {
        assertFalse(HttpMethodChecker.isMutatingMethod("GET") || HttpMethodChecker.isMutatingMethod("HEAD"))
        // The check compares case-sensitively: "GET" is non-mutating, but lowercase "get" is
        // reported as mutating just like "POST".
        assertTrue(HttpMethodChecker.isMutatingMethod("POST") && HttpMethodChecker.isMutatingMethod("get"))
    }

    @Test
    fun htmlOnlyWithTag() {
        // Text without a tag comes back unchanged as a plain string, so its &amp; stays escaped.
        // Once a tag is present, the result is a Spanned with the tag dropped and &amp; decoded to
        // &.
        assertEquals("a &amp; b", HomeCardRouter.toHtmlText("a &amp; b"))
        val html = HomeCardRouter.toHtmlText("<b>a</b> &amp; b")
        assertTrue(html is Spanned && html.toString() == "a & b")
    }

    @Test
    fun chatHeadersReachTheServer() {
        // Entries with an empty key or an empty value must not reach the server. The later map
        // call overrides a, so the request carries a=2, no b and c=3.
        ChatManager.instance.initSdk(app, null, mapOf("a" to "1", "" to "x", "b" to ""))
        ChatManager.instance.addHeadParam("c", "3")
        ChatManager.instance.addHeadParam(mapOf("a" to "2"))
        // The call runs synchronously and its response is closed, so the server has recorded the
        // headers before they are read.
        RequestBase.postForm("api/user/feedback").buildCall().execute().close()
        val headers = server.receivedHeaders("api/user/feedback").single()
        assertEquals(listOf("2", null, "3"), listOf(headers["a"], headers["b"], headers["c"]))
    }

    @Test
    fun formRequestBuildsAndParses() {
        // The %s is filled from the format argument. The second argument of addParam is the key,
        // and a repeated key keeps its last value, so the form holds a=3 and b=2.
        val request = RequestBase.postForm("api/user/%s", "feedback").addParam(1, "a").addParam(2, "b").addParam(3, "a")
        assertEquals("您的反馈已提交，我们会尽快处理", runBlocking { request.asParser(ResponseParser<String>(String::class.java)).await() })
        assertEquals(mapOf("a" to "3", "b" to "2"), server.received("api/user/feedback").single())
        // From here the server answers with status 500, and the parser raises ApiException
        // carrying that same code.
        server.failCode(500)
        val failed = runCatching { runBlocking { RequestBase.postForm("x").asParser(ResponseParser<String>(String::class.java)).await() } }
        assertEquals(500, (failed.exceptionOrNull() as ApiException).code)
        // Every mix of a base with or without a trailing slash and a path with or without a
        // leading slash must join with exactly one slash.
        for ((base, path) in listOf("http://h/" to "/p", "http://h" to "/p", "http://h/" to "p", "http://h" to "p")) {
            ApiConfig.baseUrl = base
            assertEquals("http://h/p", RequestBase.postForm(path).buildCall().request().url.toString())
        }
        // An absolute URL is used as given, ignoring ApiConfig.baseUrl.
        assertEquals("https://o/q", RequestBase.postForm("https://o/q").buildCall().request().url.toString())
    }
}
