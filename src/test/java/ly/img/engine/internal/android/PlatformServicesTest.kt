/*
 * Calls the engine's platform services directly: HTTP fetches against a local HttpServer, file
 * resource loads, an audio encoder lookup, preference storage and working-directory setup. start()
 * sets appContext, waits for the internal directories to be prepared, and then starts the server
 * on a thread pool. stop() first opens the release latch, so handlers still blocked on it return,
 * then removes service instances 1 to 4 and stops the server. Fetch and load calls return at once
 * and finish on the main looper, so tests poll with await(), which idles that looper between
 * checks.
 */
package ly.img.engine.internal.android

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.editor.util.appContext
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import ly.img.engine.internal.android.codec.AudioEncoderState
import ly.img.engine.internal.model.FetchResult
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The platform services the native engine calls back through JNI, called as the native side does:
 * by engine id and handle on the engine (main) thread, polling state 0 pending, 1 done, 2 failed.
 * HTTP is served by this JVM on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformServicesTest {
    /**
     * Robolectric's application, used both as appContext and for granting permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port, and url() reads the chosen one back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * Handlers run on the server's pool threads while the test thread reads, hence concurrent
     * maps. The last exchange per path keeps its method and headers readable.
     */
    private val requests = ConcurrentHashMap<String, HttpExchange>()
    /**
     * Stores each path's request body, read in full before any response is sent.
     */
    private val bodies = ConcurrentHashMap<String, ByteArray>()
    /**
     * One latch serves every slow handler. A single countDown, from a test or from stop(),
     * releases all of them, and a handler that waits 10 seconds goes on anyway.
     */
    private val release = CountDownLatch(1)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Answers [path] with [body]; [first] bytes go out at once and the rest only after [release]. */
    private fun serve(path: String, body: ByteArray, code: Int = 200, first: Int = body.size) =
        server.createContext(path) { ex ->
            requests[path] = ex
            // The body is read before the response starts, so an upload is stored even while its
            // response is held back.
            bodies[path] = ex.requestBody.readBytes()
            // With first == 0 even the headers wait for release, so the client has no response yet
            // and the fetch state stays 0.
            if (first == 0) release.await(10, TimeUnit.SECONDS)
            // The declared length is always the full body size, so a client that has only the
            // first bytes keeps waiting for the rest.
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { out ->
                out.write(body, 0, first); out.flush()
                // For example, /slow with first = 3000 sends 3000 of 12000 bytes at once and the
                // remaining 9000 only after release.
                if (first < body.size) { release.await(10, TimeUnit.SECONDS); out.write(body, first, body.size - first) }
            }
        }

    /** Runs the engine thread's posted work until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // The ten-second deadline uses the monotonic nanoTime clock.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (true) {
            // Runs whatever the services posted to the main looper, which fetchService sets as the
            // engine looper, before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.nanoTime() > end) fail("timed out waiting for $what")
            // A short sleep lets server and file threads move on between polls.
            Thread.sleep(5)
        }
    }

    /**
     * Services are kept per id, and pointing engineLooper at the main looper lets await() run the
     * results they post.
     */
    private fun fetchService(id: Int) =
        FetchAsyncService.getInstance(id).also { it.engineLooper = Looper.getMainLooper() }

    @Before
    fun start() {
        appContext = app
        // The work runs in prepareJob, so joining it makes sure the directories exist before a
        // test writes into them.
        PlatformService.prepareInternalDir()
        runBlocking { PlatformService.prepareJob!!.join() }
        // A cached pool keeps a handler blocked on release from stalling other requests.
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    @After
    fun stop() {
        // Releasing the latch first lets waiting handlers finish instead of staying blocked when
        // the server stops.
        release.countDown()
        (1..4).forEach { FetchAsyncService.removeInstance(it); ResourceLoaderService.removeInstance(it) }
        server.stop(0)
    }

    @Test
    fun getSavesTheBodyToAFileWithTheCallersHeadersAndFreeDeletesIt() {
        // Fetches check this permission, and fetchFailuresReportStateTwo shows that without it the
        // call fails at once.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // These are 20000 bytes of a repeating 0 to 255 pattern, so a truncated or reordered file
        // fails the comparison.
        val body = ByteArray(20000) { it.toByte() }
        serve("/a", body)
        serve("/b", byteArrayOf(1))
        val fetch = fetchService(1)
        // Header names and values are parallel arrays, so this request sends X-Key: v.
        fetch.fetchAsync(5, url("/a"), arrayOf("X-Key"), arrayOf("v"))
        // The call returns at once with state 0 while the fetch runs in the background.
        assertEquals(0, fetch.getFetchState(5))
        await("GET /a") { fetch.getFetchState(5) != 0 }
        assertEquals(1, fetch.getFetchState(5))
        // The result is the path of a file in resourcesDirectory that holds the response body.
        val file = File(fetch.getFetchResult(5))
        assertEquals(PlatformService.resourcesDirectory, file.parentFile)
        assertArrayEquals(body, file.readBytes())
        assertEquals(listOf("v"), requests["/a"]!!.requestHeaders["X-Key"])
        assertEquals(listOf("IMG.LY SDK"), requests["/a"]!!.requestHeaders["User-Agent"])
        // A caller's User-Agent replaces the default one.
        fetch.fetchAsync(6, url("/b"), arrayOf("User-Agent"), arrayOf("engine"))
        await("GET /b") { fetch.getFetchState(6) != 0 }
        assertEquals(listOf("engine"), requests["/b"]!!.requestHeaders["User-Agent"])

        // Freeing turns handle 5 into state 2, the state an unknown handle also reports, and
        // deletes the file later, hence the await.
        fetch.freeFetchResult(5)
        assertEquals(2, fetch.getFetchState(5))
        await("the fetched file to be deleted") { !file.exists() }
    }

    @Test
    fun getReportsDownloadProgressAndRemoveInstanceCancelsTheCall() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // Progress stops at 3000 / 12000 = 25 percent while the rest waits on release.
        serve("/slow", ByteArray(12000), first = 3000)
        val fetch = fetchService(2)
        fetch.fetchAsync(7, url("/slow"), arrayOf(), arrayOf())
        await("3000 of 12000 bytes") { fetch.getFetchProgress(7) == 25 }
        assertEquals(0, fetch.getFetchState(7))

        // Removing the instance cancels the call in flight, and the object held here still reports
        // the failure.
        FetchAsyncService.removeInstance(2)
        await("the cancelled call to fail") { fetch.getFetchFullState(7) is FetchResult.Failed }
        assertEquals(2, fetchService(2).getFetchState(7))
    }

    @Test
    fun postSendsJsonAndMultipartUploadsReportUploadProgress() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        serve("/json", "ok".toByteArray())
        serve("/upload", "done".toByteArray(), first = 0)
        val fetch = fetchService(3)
        // A string body turns the request into a POST with a JSON content type.
        fetch.fetchAsync(1, url("/json"), arrayOf(), arrayOf(), "{\"a\":1}")
        await("POST /json") { fetch.getFetchState(1) != 0 }
        assertEquals(1, fetch.getFetchState(1))
        assertEquals("POST", requests["/json"]!!.requestMethod)
        assertEquals("{\"a\":1}", String(bodies["/json"]!!))
        assertTrue(requests["/json"]!!.requestHeaders.getFirst("Content-Type").startsWith("application/json"))

        val data = ByteArray(20000) { (it % 251).toByte() }
        // The arguments after the headers are the content type, form field name, file name and
        // bytes of a multipart upload.
        fetch.fetchAsync(2, url("/upload"), arrayOf(), arrayOf(), "image/png", "file", "a.png", data)
        // The /upload handler holds back even its headers, so progress 100 here is upload progress
        // while the state is still 0.
        await("the upload to be written") { fetch.getFetchProgress(2) == 100 && bodies["/upload"] != null }
        assertEquals(0, fetch.getFetchState(2))
        // ISO-8859-1 maps each byte to one char, so the binary part can be searched as a
        // substring.
        val sent = String(bodies["/upload"]!!, Charsets.ISO_8859_1)
        assertTrue(sent, sent.contains("name=\"file\"; filename=\"a.png\"") && sent.contains("Content-Type: image/png"))
        assertTrue(sent.contains(String(data, Charsets.ISO_8859_1)))
        // Opening the latch lets the handler send its headers and body and finish the request.
        release.countDown()
        await("the upload's response") { fetch.getFetchState(2) != 0 }
        assertEquals("done", File(fetch.getFetchResult(2)).readText())
    }

    @Test
    fun fetchFailuresReportStateTwo() {
        serve("/missing", "no".toByteArray(), code = 404)
        val fetch = fetchService(4)
        // Without the INTERNET permission nothing is sent, and the failure is there at once.
        fetch.fetchAsync(1, url("/missing"), arrayOf(), arrayOf())
        // The failure is set synchronously, before any request is made, and its message names
        // INTERNET.
        assertEquals(2, fetch.getFetchState(1))
        assertTrue((fetch.getFetchFullState(1) as FetchResult.Failed).exception.message!!.contains("INTERNET"))
        assertNull(requests["/missing"])

        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        fetch.fetchAsync(2, url("/missing"), arrayOf(), arrayOf())
        // Binding a free port and then closing the socket leaves a port with nothing listening, so
        // connecting there is refused.
        val refused = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}/" }
        fetch.fetchAsync(3, refused, arrayOf(), arrayOf())
        await("both failures") { fetch.getFetchState(2) != 0 && fetch.getFetchState(3) != 0 }
        assertEquals(2, fetch.getFetchState(2))
        assertEquals(2, fetch.getFetchState(3))
        // A 404 body is not saved.
        assertEquals(0, PlatformService.resourcesDirectory.list()!!.size)
        // Handle 99 was never requested, and it reads as state 2 like the other failures.
        assertEquals(2, fetch.getFetchState(99))
    }

    @Test
    fun resourceLoadCopiesTheFileAndFailuresReportStateTwo() {
        // The source lives in the cache directory, outside resourcesDirectory.
        val source = File(app.cacheDir, "source.bin").apply { writeBytes(ByteArray(10000) { it.toByte() }) }
        val loader = ResourceLoaderService.getInstance(1)
        // Load results are dispatched through a Handler on the main looper, so await() runs them.
        loader.engineDispatcher = Handler(Looper.getMainLooper()).asCoroutineDispatcher()
        loader.loadResource(4, Uri.fromFile(source).toString())
        assertEquals(0, loader.getLoadState(4))
        // A null URI fails synchronously with state 2.
        loader.loadResource(5, null)
        assertEquals(2, loader.getLoadState(5))
        // A file that does not exist fails only once the load has run.
        loader.loadResource(6, Uri.fromFile(File(app.cacheDir, "absent")).toString())
        await("the loads") { loader.getLoadState(4) != 0 && loader.getLoadState(6) != 0 }
        assertEquals(1, loader.getLoadState(4))
        assertEquals(2, loader.getLoadState(6))
        // The loader returns a copy in resourcesDirectory, not the source path.
        val copy = File(loader.getLoadResult(4))
        assertEquals(PlatformService.resourcesDirectory, copy.parentFile)
        assertArrayEquals(source.readBytes(), copy.readBytes())

        loader.freeLoadResult(4)
        assertEquals(2, loader.getLoadState(4))
        await("the copy to be deleted") { !copy.exists() }
        // Freeing deletes only the copy and leaves the source in place.
        assertTrue(source.exists())
    }

    @Test
    fun anAudioEncoderIsPickedForTheChannelCount() {
        // This registers a single stereo AAC encoder at 48 kHz in Robolectric's codec list, so the
        // lookup for 2 channels has exactly one candidate.
        val stereoAac = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2)).setIsEncoder(true).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac.encoder").setIsEncoder(true).setCapabilities(stereoAac).build())
        assertEquals("aac.encoder", AudioEncoderState().getNextCodecName(MediaFormat.MIMETYPE_AUDIO_AAC, 2))
    }

    @Test
    fun storageKeepsValuesInTheEnginePreferences() {
        // isReady gates the saves, so the test waits for it first.
        await("the preferences") { StorageService.isReady() }
        StorageService.save("key", "value")
        assertEquals("value", StorageService.loadOrNull("key"))
        // The stored value is readable straight from the ly.img.engine shared preferences.
        assertEquals("value", app.getSharedPreferences("ly.img.engine", Context.MODE_PRIVATE).getString("key", null))
        StorageService.clear("key")
        assertNull(StorageService.loadOrNull("key"))
    }

    @Test
    fun platformInfoAndWorkingDirectoriesWithLeftoverResourcesPurged() {
        assertEquals(app.packageName, PlatformService.getAppPackageName())
        assertEquals(File(app.filesDir, "ly.img.engine").path, PlatformService.getCurrentWorkingDirectory())
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Robolectric's ActivityManager shadow supplies the figure that getAvailableMemoryInBytes
        // returns.
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 123456789L })
        assertEquals(123456789L, PlatformService.getAvailableMemoryInBytes())
        with(PlatformService) { listOf(videosDirectory, resourcesDirectory, scenesDirectory) }
            .forEach { assertTrue(it.path, it.isDirectory) }

        // Files a previous run left in tempRes, also in subdirectories, are gone after the next start.
        File(PlatformService.resourcesDirectory, "old").writeText("x")
        // A nested directory with a file checks that the purge reaches subdirectories.
        File(PlatformService.resourcesDirectory, "sub").mkdirs()
        File(PlatformService.resourcesDirectory, "sub/older.tmp").writeText("y")
        // Calling prepareInternalDir again acts as the next start. After joining prepareJob the
        // test still polls for the deletions and for tempResInvalid to disappear.
        PlatformService.prepareInternalDir()
        runBlocking { PlatformService.prepareJob!!.join() }
        val invalid = File(PlatformService.getCurrentWorkingDirectory(), "tempResInvalid")
        await("the leftovers to be deleted") {
            PlatformService.resourcesDirectory.walk().none { it.isFile } && !invalid.exists()
        }
        // The purge empties resourcesDirectory but keeps the directory itself.
        assertTrue(PlatformService.resourcesDirectory.isDirectory)
    }
}
