package ly.img.engine.internal.android

import A.l_2

import B0.d_2

import L8.A_2
import L8.B_2
import L8.C_2
import L8.E_2
import L8.h_2
import L8.z_2

import P8.j_2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import holder.appContext

import model.FetchResult

import app.assets.FetchResponseCallback
import app.assets.ProgressResponseBody

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import o.U_2

import app.pipeline.D_2
import app.pipeline.L_2

import y1.i_2

import z6.e_2

/**
 * One instance per engine id, held in instances. fetchMapping is written only through
 * postFetchState, on the engine looper thread.
 */
class FetchAsyncService {
	/**
	 * Must be set before any fetch, because postFetchState reads it.
	 */
	lateinit var engineLooper: Looper
	private val scope: e_2 = D_2.a(D_2.c())
	private val fetchMapping = mutableMapOf<Int, FetchResult>()
	private val pendingJobs: ArrayList<j_2> = arrayListOf()

	companion object {
		private var httpClient: C_2? = null
		private val instances = ConcurrentHashMap<Int, FetchAsyncService>()

		// Built on first use and then shared by every instance, with a disk cache in "httpCache"
		// under the working directory.
		private fun getHttpClient(): C_2 {
			return httpClient ?: C_2(B_2().apply {
				k = h_2(File(PlatformService.getCurrentWorkingDirectory(), "httpCache"))
			}).also {
				httpClient = it
			}
		}

		private fun d_2.addHeaders(
			headerKeys: Array<String>,
			headerValues: Array<String>,
		) {
			// headerValues must be at least as long as headerKeys, or indexing throws.
			headerKeys.forEachIndexed { index, key ->
				val value = headerValues[index]
				(i0_3 as H0.e_2).f(key, value)
			}
			// The default User-Agent is added only when the caller gave none. The match is exact,
			// so "user-agent" still gets a second one.
			if (!headerKeys.contains("User-Agent")) {
				(i0_3 as H0.e_2).f("User-Agent", "IMG.LY SDK")
			}
		}

		@Keep
		@JvmStatic
		fun getInstance(id: Int): FetchAsyncService {
			// The same id returns the same instance until removeInstance is called.
			return instances.getOrPut(id) { FetchAsyncService() }
		}

		@Keep
		@JvmStatic
		fun removeInstance(id: Int) {
			// An unknown id does nothing. Otherwise the scope, every call this instance created
			// and all stored results are dropped.
			instances.remove(id)?.let {
				D_2.g(it.scope.X)
				it.pendingJobs.forEach { call -> call.d() }
				it.pendingJobs.clear()
				it.fetchMapping.clear()
			}
		}
	}

	// Returns null when the app lacks the INTERNET permission.
	private fun createCall(request: U_2): j_2? {
		val context = appContext ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
		return if (i_2.a(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
			// Every created call is tracked so that removeInstance can reach it.
			j_2(getHttpClient(), request, false).also { pendingJobs.add(it) }
		} else {
			null
		}
	}

	// The mapping is only touched on the engine thread.
	fun postFetchState(fetchHandle: Int, result: FetchResult) {
		// Writing directly when already on the engine thread makes the state visible right away
		// instead of after a posted turn.
		if (engineLooper.thread === Thread.currentThread()){
			fetchMapping[fetchHandle] = result

		} else {
			Handler(engineLooper).post { fetchMapping[fetchHandle] = result }
		}
	}

	@Keep
	fun fetchAsync(fetchHandle: Int, url: String, headerKeys: Array<String>, headerValues: Array<String>) {
		d_2(5)
			.s(url)
			.p("GET", null)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.j())
			}?.apply {
				// Pending(0) is stored before the call is enqueued, so a reader never sees the
				// handle missing while it is in flight.
				postFetchState(fetchHandle, FetchResult.Pending(0))
				e(FetchResponseCallback(this@FetchAsyncService, fetchHandle, true))
			} ?: postFetchState(fetchHandle, FetchResult.Failed(IllegalStateException("Manifest.permission.INTERNET permission is missing.")))
	}

	@Keep
	fun fetchAsync(fetchHandle: Int, url: String, headerKeys: Array<String>, headerValues: Array<String>, body: String) {
		d_2(5)
			.p("POST", l_2.o(body, W5.D_2.E("application/json")))
			.s(url)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.j())
			}?.apply {
				postFetchState(fetchHandle, FetchResult.Pending(0))
				e(FetchResponseCallback(this@FetchAsyncService, fetchHandle, false))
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
		val mediaType = W5.D_2.E(mimeType)
		val length = data.size
		M8.b_2.b(data.size.toLong(), 0L, length.toLong())
		val httpBody = E_2(mediaType, length, data, 0)
		// Wraps the body with this service and handle so that upload progress can be reported for
		// this fetch.
		val progressHttpBody = ProgressResponseBody(httpBody, data, this@FetchAsyncService, fetchHandle)
		// Multipart form body with a single part holding the upload
		val boundary = F5.e_2.r(UUID.randomUUID().toString())
		val type = A_2.n
		require(type.b == "multipart") { "multipart != $type" }
		val disposition = buildString {
			append("form-data; name=")
			W5.E_2.h(name, this)
			// The filename is left out when filePath is null.
			if (filePath != null) {
				append("; filename=")
				W5.E_2.h(filePath, this)
			}
		}
		val headers = H0.e_2(1, 0.toByte()).apply {
			k("Content-Disposition", disposition)
		}.l()
		// The part must not set these headers, because they come from the part body.
		require(headers.c("Content-Type") == null) { "Unexpected header: Content-Type" }
		require(headers.c("Content-Length") == null) { "Unexpected header: Content-Length" }
		val parts = arrayListOf(z_2(headers, progressHttpBody))
		check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
		A_2(boundary, type, M8.b_2.w(parts)).let { multipartBody ->
			d_2(5).p("POST", multipartBody)
		}.s(url)
			.apply {
				addHeaders(headerKeys, headerValues)
			}
			.let { b ->
				createCall(b.j())
			}?.apply {
				postFetchState(fetchHandle, FetchResult.Pending(0))
				e(FetchResponseCallback(this@FetchAsyncService, fetchHandle, false))
			} ?: postFetchState(fetchHandle, FetchResult.Failed(IllegalStateException("Manifest.permission.INTERNET permission is missing.")))
	}
	@Keep
	fun getFetchState(fetchHandle: Int): Int = fetchMapping[fetchHandle]?.state ?: 2

	@Keep
	fun getFetchProgress(fetchHandle: Int): Int = (fetchMapping[fetchHandle] as? FetchResult.Pending)?.progress ?: 0

	@Keep
	fun getFetchResult(fetchHandle: Int): String = (fetchMapping[fetchHandle] as FetchResult.Success).file.absolutePath

	@Keep
	fun getFetchFullState(fetchHandle: Int): FetchResult? = fetchMapping[fetchHandle]

	@Keep
	fun freeFetchResult(fetchHandle: Int) {
		(fetchMapping.remove(fetchHandle) as? FetchResult.Success)?.let { state ->
			D_2.u(scope, L_2.b) {
				state.file.delete()
			}
		}
	}
}
