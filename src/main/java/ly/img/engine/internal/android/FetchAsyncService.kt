/*
 * Runs HTTP requests and stores each one's latest FetchResult under an integer fetch handle, which
 * callers then read through the getter methods. Services are looked up per id and share one
 * OkHttpClient. Each fetchAsync overload builds a GET, JSON POST or multipart POST request. It
 * then records Pending(0) and enqueues the call, or records Failed at once when no call can be
 * created. State writes go through postFetchState, so engineLooper must be set before the first
 * fetch.
 */
package ly.img.engine.internal.android

import okhttp3.Cache
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import app.editor.util.appContext

import ly.img.engine.internal.model.FetchResult

import app.assets.FetchResponseCallback
import app.assets.ProgressResponseBody

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FetchAsyncService {
	lateinit var engineLooper: Looper
	/**
	 * SupervisorJob keeps one failed file deletion from cancelling the others; removeInstance
	 * cancels the whole scope.
	 */
	private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
	private val fetchMapping = mutableMapOf<Int, FetchResult>()
	/**
	 * Calls created by this instance, pruned whenever a new call is made.
	 */
	private val pendingJobs: ArrayList<Call> = arrayListOf()

	companion object {
		private var httpClient: OkHttpClient? = null
		private val instances = ConcurrentHashMap<Int, FetchAsyncService>()

		// Built on first use and then shared by every instance, with a disk cache in "httpCache"
		// under the working directory (at most 50 MiB).
		fun getHttpClient(): OkHttpClient {
			return httpClient ?: OkHttpClient.Builder().apply {
				cache(Cache(File(PlatformService.getCurrentWorkingDirectory(), "httpCache"), 50L * 1024 * 1024))
			}.build().also {
				httpClient = it
			}
		}

		// Adds headerKeys[i] with headerValues[i], so headerValues must be at least as long as
		// headerKeys. The default User-Agent is added only when no key equals "User-Agent"
		// exactly; keys ["Accept"] yield Accept plus User-Agent: IMG.LY SDK.
		private fun Request.Builder.addHeaders(
			headerKeys: Array<String>,
			headerValues: Array<String>,
		) {
			headerKeys.forEachIndexed { index, key ->
				val value = headerValues[index]
				addHeader(key, value)
			}
			if (!headerKeys.contains("User-Agent")) {
				addHeader("User-Agent", "IMG.LY SDK")
			}
		}

		@Keep
		@JvmStatic
		fun getInstance(id: Int): FetchAsyncService {
			// Creates the service on the first request for an id and returns the same one
			// afterwards.
			return instances.getOrPut(id) { FetchAsyncService() }
		}

		@Keep
		@JvmStatic
		fun removeInstance(id: Int) {
			// Does nothing for an unknown id; files held in Success results are deleted here on
			// the calling thread, unlike in freeFetchResult.
			instances.remove(id)?.let {
				it.scope.cancel()
				it.pendingJobs.forEach { call -> call.cancel() }
				it.pendingJobs.clear()
				it.fetchMapping.values.forEach { result -> (result as? FetchResult.Success)?.file?.delete() }
				it.fetchMapping.clear()
			}
		}
	}

	// Returns null when the app lacks the INTERNET permission.
	private fun createCall(request: Request): Call? {
		val context = appContext ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
		return if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
			// Every unfinished call is tracked so that removeInstance can reach it.
			val dispatcher = getHttpClient().dispatcher
			// The client is shared, so the dispatcher lists calls of all instances; retainAll
			// keeps only this instance's calls that are still queued or running.
			pendingJobs.retainAll((dispatcher.queuedCalls() + dispatcher.runningCalls()).toSet())
			getHttpClient().newCall(request).also { pendingJobs.add(it) }
		} else {
			null
		}
	}

	// The mapping is only touched on the engine thread.
	fun postFetchState(fetchHandle: Int, result: FetchResult) {
		// On the engine thread the write happens immediately; from any other thread it is queued
		// to a Handler on engineLooper and applied later.
		if (engineLooper.thread === Thread.currentThread()){
			fetchMapping[fetchHandle] = result

		} else {
			Handler(engineLooper).post { fetchMapping[fetchHandle] = result }
		}
	}

	@Keep
	fun fetchAsync(fetchHandle: Int, url: String, headerKeys: Array<String>, headerValues: Array<String>) {
		Request.Builder()
			.url(url)
			.method("GET", null)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.build())
			}?.apply {
				// Pending(0) is recorded before enqueue, so the handle has an entry before the
				// request starts.
				postFetchState(fetchHandle, FetchResult.Pending(0))
				// The flag passed to FetchResponseCallback is true only in this GET overload.
				enqueue(FetchResponseCallback(this@FetchAsyncService, fetchHandle, true))
			} ?: postFetchState(fetchHandle, FetchResult.Failed(IllegalStateException("Manifest.permission.INTERNET permission is missing.")))
	}

	@Keep
	fun fetchAsync(fetchHandle: Int, url: String, headerKeys: Array<String>, headerValues: Array<String>, body: String) {
		Request.Builder()
			.method("POST", body.toRequestBody("application/json".toMediaType()))
			.url(url)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.build())
			}?.apply {
				postFetchState(fetchHandle, FetchResult.Pending(0))
				enqueue(FetchResponseCallback(this@FetchAsyncService, fetchHandle, false))
			} ?: postFetchState(fetchHandle, FetchResult.Failed(IllegalStateException("Manifest.permission.INTERNET permission is missing.")))
	}

	@Keep
	fun fetchAsync(
		fetchHandle: Int,
		url: String,
		headerKeys: Array<String>,
		headerValues: Array<String>,
		mimeType: String,
		name: String,
		filePath: String?,
		data: ByteArray
	) {
		// toMediaType throws if mimeType does not parse; offset 0 and data.size make the body
		// cover the whole array.
		val mediaType = mimeType.toMediaType()
		val length = data.size
		val httpBody = data.toRequestBody(mediaType, 0, length)
		val progressHttpBody = ProgressResponseBody(httpBody, data, this@FetchAsyncService, fetchHandle)
		// Multipart form body with a single part holding the upload. The filename is left out of
		// the part's form-data disposition when filePath is null.
		val boundary = UUID.randomUUID().toString()
		val part = MultipartBody.Part.createFormData(name, filePath, progressHttpBody)
		MultipartBody.Builder(boundary).setType(MultipartBody.FORM).addPart(part).build().let { multipartBody ->
			Request.Builder().method("POST", multipartBody)
		}.url(url)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.build())
			}?.apply {
				postFetchState(fetchHandle, FetchResult.Pending(0))
				enqueue(FetchResponseCallback(this@FetchAsyncService, fetchHandle, false))
			} ?: postFetchState(fetchHandle, FetchResult.Failed(IllegalStateException("Manifest.permission.INTERNET permission is missing.")))
	}
	/**
	 * Falls back to 2 when no result is recorded for the handle, including after freeFetchResult.
	 */
	@Keep
	fun getFetchState(fetchHandle: Int): Int = fetchMapping[fetchHandle]?.state ?: 2

	/**
	 * Progress is reported only while Pending; any other state, or a missing handle, gives 0.
	 */
	@Keep
	fun getFetchProgress(fetchHandle: Int): Int = (fetchMapping[fetchHandle] as? FetchResult.Pending)?.progress ?: 0

	/**
	 * Valid only once the state is Success; another state or a missing handle makes the cast
	 * throw.
	 */
	@Keep
	fun getFetchResult(fetchHandle: Int): String = (fetchMapping[fetchHandle] as FetchResult.Success).file.absolutePath

	@Keep
	fun getFetchFullState(fetchHandle: Int): FetchResult? = fetchMapping[fetchHandle]

	/**
	 * The entry is removed at once, and the file is deleted later on the IO dispatcher.
	 */
	@Keep
	fun freeFetchResult(fetchHandle: Int) {
		(fetchMapping.remove(fetchHandle) as? FetchResult.Success)?.let { state ->
			scope.launch(Dispatchers.IO) {
				state.file.delete()
			}
		}
	}
}
