/*
 * Sends a GET on the IO dispatcher and returns the UTF-8 body for codes 200 to 299; any other code
 * throws IllegalArgumentException with the error body as message.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpGet(url: String): String = withContext(Dispatchers.IO) {
    val conn = URL(url).openConnection() as HttpURLConnection
    val code = conn.responseCode
    val isSuccess = code in 200..<300
    val stream = if (isSuccess) conn.inputStream else conn.errorStream
    // A null stream reads as an empty string.
    val text = stream?.let { s -> BufferedReader(InputStreamReader(s, Charsets.UTF_8)).use { it.readText() } } ?: ""
    if (isSuccess) text else throw IllegalArgumentException(text)
}
