/*
 * Downloads a font from the source's URL and loads it as a Typeface. Parent directories are
 * created, the body is copied to dest plus ".temp", then that file is renamed to dest.
 */
package app.fonts2

import android.graphics.Typeface
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

public class FontDownloader(public val dest: File, public val source: d1.d_2) {
    public suspend operator fun invoke(scope: CoroutineScope): Typeface {
        dest.parentFile?.mkdirs()
        val url = URL((source as UiState).url.toString())
        val connection = url.openConnection() as HttpURLConnection
        // Any status other than 200 throws before dest or the temp file is touched.
        if (connection.responseCode != 200) throw IllegalArgumentException("Failed requirement.".toString())
        
        // Download into a temporary file first, then move it into place
        connection.inputStream.use { input ->
            val tempFile = File(dest.absolutePath + ".temp")
            tempFile.outputStream().use { output ->
                input.copyTo(output)
            }
            tempFile.renameTo(dest)
        }
        return Typeface.createFromFile(dest)
    }
}
