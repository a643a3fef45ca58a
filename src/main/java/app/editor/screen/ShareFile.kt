package app.editor.screen

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.editor.handlers.ShareFileAction

/**
 * The editor's share of a file it has written (ShareFileAction: the top bar's export sends it once
 * the export's file is written): the file goes out through the app's FileProvider (authority
 * `<package>.ly.img.editor.fileprovider`, as the system camera's capture file does) in an
 * ACTION_SEND of its mime type, with a chooser. No handler of the first commit holds it: written new.
 */
internal fun Context.shareFile(action: ShareFileAction) {
    val uri = FileProvider.getUriForFile(this, "$packageName.ly.img.editor.fileprovider", action.file)
    val send = Intent(Intent.ACTION_SEND).setType(action.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null))
}
