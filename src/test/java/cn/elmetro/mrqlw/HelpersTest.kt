package cn.elmetro.mrqlw

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import api.ApiConfig
import app.home.HomeCardRouter
import app.http.HttpMethodChecker
import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.bean.UserBean
import cn.elmetro.mrqlw.core.constant.SettingRepository
import cn.elmetro.mrqlw.viewmodel.AppVM
import com.dylanc.mmkv.MMKVLiveData
import com.dylanc.mmkv.MMKVOwner
import com.google.gson.Gson
import com.melretia.onlinelibrary.chatmanager.ChatManager
import com.melretia.onlinelibrary.glide.GlideEngine
import com.tencent.mmkv.MMKV
import config.RxHttpConfig
import net.logging.LoggingInterceptor
import util.*
import java.util.logging.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parser.ApiException
import parser.ResponseParser
import plugin.ParamAssembly
import rxhttp.request.MapParam
import rxhttp.request.RequestBase
import task.Task
import task.TaskRunner
import java.io.File
import java.util.Collections
import java.util.concurrent.Executors

/** Issue 12: the public helpers and library pieces, each by its rules. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = AppTest.freshServer()

    @Test
    fun httpMethodsAndDpToPx() {
        assertFalse(HttpMethodChecker.isMutatingMethod("GET") || HttpMethodChecker.isMutatingMethod("HEAD"))
        assertTrue(HttpMethodChecker.isMutatingMethod("POST") && HttpMethodChecker.isMutatingMethod("get"))
        app.resources.displayMetrics.density = 2.75f
        assertEquals(listOf(28, 0, -27), listOf(10, 0, -10).map { dpToPx(app, it) })
        assertEquals(3, dpToPx(app, 1.0))
    }

    @Test
    fun menuCountsEmptyItemsBeforeAndFromItem() {
        val menu = PopupMenu(app, View(app)).menu
        listOf(10, 20, 11, 12, 30).forEach { menu.add(0, it, 0, "$it") }
        val item = menu.findItem(11)
        assertEquals(2, menu.indexOfMenuItem(item))
        assertEquals(3, menu.countEmptyItemsBefore(item, listOf(10, 11, 12)))
        assertEquals(1, menu.countEmptyItemsBefore(menu.findItem(20), listOf(10, 11, 12)))
        assertEquals(0, menu.countEmptyItemsBefore(item, emptyList()))
        val other = PopupMenu(app, View(app)).menu.add(0, 99, 0, "x")
        assertEquals(-1, menu.indexOfMenuItem(other))
        assertEquals(0, menu.countEmptyItemsBefore(other, listOf(10)))
    }

    @Test
    fun reflectionFindsInheritedFields() {
        class Box : FrameLayout(RuntimeEnvironment.getApplication())
        assertEquals(android.view.ViewGroup::class.java, Box::class.java.findDeclaredField("mChildren")!!.declaringClass)
        assertNull(Box::class.java.findDeclaredField("nope"))
        assertTrue(Box().getFieldValue("mChildren") is Array<*>)
        assertThrows(Exception::class.java) { Box().getFieldValue("nope") }
    }

    @Test
    fun htmlOnlyWithTag() {
        assertEquals("a &amp; b", HomeCardRouter.toHtmlText("a &amp; b"))
        val html = HomeCardRouter.toHtmlText("<b>a</b> &amp; b")
        assertTrue(html is Spanned && html.toString() == "a & b")
    }

    @Test
    fun randomRangesAsWritten() {
        repeat(20) {
            assertTrue(AppVM.randomFromRange("3-5").toInt() in 3..5)
            assertTrue(AppVM.randomFromRange("1.9-2").toInt() in 1..2)
            assertEquals("1", AppVM.randomDecimalInRange(1, "1.0-1.04"))
            assertTrue(AppVM.randomDecimalInRange(2, "2-3").toDouble().let { it >= 2 && it <= 3 })
        }
        assertEquals("", AppVM.randomFromRange("x-5"))
        assertEquals("", AppVM.randomFromRange("1-2-3"))
        assertThrows(IndexOutOfBoundsException::class.java) { AppVM.randomDecimalInRange(1, "5") }
    }

    @Test
    fun liveDataSkipsEqualValue() {
        val data = MMKVLiveData()
        val seen = mutableListOf<Any?>()
        data.observeForever { seen += it }
        listOf("a", "a", "b").forEach { data.value = it }
        assertEquals(listOf("a", "b"), seen)
    }

    @Test
    fun chatHeadersReachTheServer() {
        ChatManager.instance.initSdk(app, null, mapOf("a" to "1", "" to "x", "b" to ""))
        ChatManager.instance.addHeadParam("c", "3")
        ChatManager.instance.addHeadParam(mapOf("a" to "2"))
        RequestBase.postForm("api/user/feedback").buildCall().execute().close()
        val headers = server.receivedHeaders("api/user/feedback").single()
        assertEquals(listOf("2", null, "3"), listOf(headers["a"], headers["b"], headers["c"]))
    }

    @Test
    fun formRequestBuildsAndParses() {
        val request = RequestBase.postForm("api/user/%s", "feedback").addParam(1, "a").addParam(2, "b").addParam(3, "a")
        assertEquals(mapOf("a" to 3, "b" to 2).toList(), (request.param as MapParam<*>).bodyParams.toList())
        assertEquals("api/user/%s", (RequestBase.postForm("api/user/%s").param as MapParam<*>).url)
        assertEquals("您的反馈已提交，我们会尽快处理", runBlocking { request.asParser(ResponseParser<String>(String::class.java)).await() })
        assertEquals(mapOf("a" to "3", "b" to "2"), server.received("api/user/feedback").single())
        server.failCode(500)
        val failed = runCatching { runBlocking { RequestBase.postForm("x").asParser(ResponseParser<String>(String::class.java)).await() } }
        assertEquals(500, (failed.exceptionOrNull() as ApiException).code)
        for ((base, path) in listOf("http://h/" to "/p", "http://h" to "/p", "http://h/" to "p", "http://h" to "p")) {
            ApiConfig.baseUrl = base
            assertEquals("http://h/p", RequestBase.postForm(path).buildCall().request().url.toString())
        }
        assertEquals("https://o/q", RequestBase.postForm("https://o/q").buildCall().request().url.toString())
        val plain = RequestBase.postForm("p").apply { buildCall() }
        assertSame(plain.client, plain.okHttpClient)
        HttpLogUtils.enabled = true
        val logged = RequestBase.postForm("p").apply { buildCall() }
        HttpLogUtils.enabled = false
        assertEquals(LoggingInterceptor::class.java, logged.okHttpClient.interceptors.last().javaClass)
        val assembly = RxHttpConfig.instance.paramAssembly
        try {
            RxHttpConfig.instance.paramAssembly = ParamAssembly { null }
            assertThrows(NullPointerException::class.java) { RequestBase.postForm("p").buildCall() }
        } finally {
            RxHttpConfig.instance.paramAssembly = assembly
        }
    }

    @Test
    fun glideEngineLoadsIntoView() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val file = File(app.cacheDir, "p.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val view = ImageView(activity)
        GlideEngine.instance.loadGridImage(activity, file.path, view)
        AppTest.waitFor { view.drawable != null }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        assertEquals(200 to 200, bitmap.width to bitmap.height)
    }

    @Test
    fun taskRunnerRunsInOrderAndSurvivesACrash() {
        val log = Collections.synchronizedList(mutableListOf<String>())
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log += record.message }
            override fun flush() {}
            override fun close() {}
        }
        TaskRunner.logger.level = Level.FINE
        TaskRunner.logger.addHandler(handler)
        val ns = ThreadLocal.withInitial { 0L } // each worker's clock: a run's start and end differ by 2 ms
        val executor = Executors.newCachedThreadPool { Thread(it).apply { setUncaughtExceptionHandler { _, _ -> } } }
        val runner = TaskRunner(object : TaskRunner.Backend {
            override fun nanoTime(): Long = (ns.get() + 2_000_000).also { ns.set(it) }
            override fun execute(runnable: Runnable) = executor.execute(runnable)
        })
        val queue = runner.newQueue("q")
        val ran = Collections.synchronizedList(mutableListOf<String>())
        fun task(name: String, fail: Boolean = false) = object : Task(name) {
            override fun runOnce() { check(!fail); ran += Thread.currentThread().name }
        }
        try {
            listOf(task("a"), task("boom", true), task("c")).forEach(queue::schedule)
            AppTest.waitFor { ran.size == 2 && log.size == 6 }
            assertEquals(listOf("a", "c"), ran)
            assertTrue(log.toString(), log.containsAll(listOf("q: a finished run in 2 ms", "q: boom failed a run in 2 ms", "q: c starting")))
        } finally {
            TaskRunner.logger.removeHandler(handler)
            TaskRunner.logger.level = null
            executor.shutdown()
        }
    }
}
