package app.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The system picker's request that the library's upload (LaunchGetContentEvent, EditorEventHandler2
 * case 24) launches with the upload source's mime type: the file the user picks (its Uri; null when
 * cancelled). Its one caller passes mode 2, a get-content request, which is the library's
 * ActivityResultContracts.GetContent. The first commit names it and holds it nowhere: written from
 * its caller.
 */
class ActionWithMode(val mode: Int) : ActivityResultContract<String, Uri?>() {
    private val getContent = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: String): Intent = getContent.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = getContent.parseResult(resultCode, intent)
}
