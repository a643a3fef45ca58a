/*
 * Gives callers the package name, memory figures and a working directory under filesDir, all taken
 * from the application context. It also prepares that directory's subfolders. Any call that needs
 * the context throws if the context holder was not initialized.
 */
package ly.img.engine.internal.android

import app.editor.util.appContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import androidx.annotation.Keep

import java.io.File

@Keep
object PlatformService {

	private const val TAG = "PlatformService"
	private const val WORKING_DIRECTORY_NAME = "ly.img.engine"

	var prepareJob: Job? = null

	/**
	 * Looked up from the context on every access instead of being cached.
	 */
	private val activityManager: ActivityManager
		get() {
			val context = appContext ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
			return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		}

	@Keep
	@JvmStatic
	fun getAppPackageName(): String = (appContext
		?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")).packageName

	/**
	 * availMem is the system-wide available memory reported by ActivityManager, not this process's
	 * share.
	 */
	@Keep
	@JvmStatic
	fun getAvailableMemoryInBytes(): Long =
		ActivityManager.MemoryInfo().apply {
			activityManager.getMemoryInfo(this)
		}.availMem

	@Keep
	@JvmStatic
	fun getCurrentWorkingDirectory(): String =
		(appContext ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")).filesDir.run {
			File(this, WORKING_DIRECTORY_NAME).path
		}

	/**
	 * totalPss is in kilobytes, so multiplying by 1024 gives bytes; for example, 51200 becomes
	 * 52428800.
	 */
	@Keep
	@JvmStatic
	fun getUsedMemoryInBytes(): Long =
		activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))[0].totalPss.toLong() * 1024

	private val resourcesInvalidDirectory: File
		get() = File(getCurrentWorkingDirectory(), "tempResInvalid")

	val resourcesDirectory: File
		get() = File(getCurrentWorkingDirectory(), "tempRes")

	val scenesDirectory: File
		get() = File(getCurrentWorkingDirectory(), "tempScenes")

	val videosDirectory: File
		get() = File(getCurrentWorkingDirectory(), "videos")

	/**
	 * Runs on the IO dispatcher; prepareJob lets callers wait for it before using the directories.
	 */
	fun prepareInternalDir() {
		prepareJob = CoroutineScope(Dispatchers.IO).launch {
			if (!videosDirectory.exists()) {
				videosDirectory.mkdirs()
			}
			if (!resourcesDirectory.exists()) {
				resourcesDirectory.mkdirs()
			} else {
				// Files already in tempRes are moved into tempResInvalid, flattened and without
				// extension, so tempRes/a/img.png becomes tempResInvalid/img. That folder is then
				// deleted in a separate coroutine that prepareJob does not wait for.
				resourcesInvalidDirectory.mkdirs()
				resourcesDirectory.walk().forEach {
					if (it.isFile) {
						it.renameTo(File(resourcesInvalidDirectory, it.nameWithoutExtension))
					}
				}
				CoroutineScope(Dispatchers.IO).launch {
					resourcesInvalidDirectory.deleteRecursively()
				}
			}
			if (!scenesDirectory.exists()) {
				scenesDirectory.mkdirs()
			}
		}
	}
}
