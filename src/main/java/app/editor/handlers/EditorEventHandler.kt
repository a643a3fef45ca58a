/*
 * Acts as a composable lambda that takes a Composer and a change mask and renders the editor. It
 * forwards the configured state, render target, history, lifecycle callbacks, event handler and
 * callback to one of five editor composables, chosen by mode. Constructor values are fixed per
 * instance, so every invoke reuses them. The flags value only adds bits to the change mask that is
 * passed on.
 */
package app.editor.handlers

import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.state2.StateSource
import app.editor.ui2.editorContent
import app.support.CommonUtils
import app.editor.util.StoreUtils
import app.editor.screens.declaredMethods
import adjustment.EditorComposables
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.state2.StateSource as EditorScope
import app.upload.result.UploadResult as EditorEvent

internal class EditorEventHandler(
    private val scope: EditorConfiguration,
    private val state: EngineConfiguration,
    private val history: StateSource,
    private val callback: (Throwable?) -> Unit,
    private val flags: Int,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // When the change bits masked with 0xb equal 2 and the composer allows skipping, the whole
        // group is skipped and no editor composable is called.
        if ((p1 and 0xb) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }
        val a = this.scope
        val arg0 = a.state
        val arg1 = this.state.renderTarget
        // The cast gives onEvent the receiver-style signature that every editor composable below
        // expects as its event handler.
        val arg4 = a.onEvent as EditorScope.(Parcelable, EditorEvent) -> Parcelable
        val arg5 = this.state.onClose
        val arg6 = this.state.onError
        val arg2 = this.history
        val arg7 = this.callback
        // Change flags passed on to the editor composable
        val changed = 0x1249008 or ((flags shl 21) and 0x70000000)
        // The mask keeps only bits 7 to 9 of flags, moved up to bits 28 to 30. For example, flags
        // 0x80 gives 0x11249008, while flags 1 adds nothing and leaves 0x1249008. Any mode outside
        // 0 to 3 falls through to the unqualified editorContent. Mode 1 passes the same values
        // through the locals above.
        when (mode) {
            0 -> CommonUtils.editorContent(a.state, this.state.renderTarget, this.history, this.state.onCreate, this.state.onUpload, this.state.onExport, this.state.onClose, this.state.onError, arg4, arg7, p0, changed)
            1 -> EditorComposables.editorHost(arg0, arg1, arg2, this.state.onCreate, this.state.onUpload, this.state.onExport, arg5, arg6, arg4, arg7, p0, changed)
            2 -> StoreUtils.editorContent(a.state, this.state.renderTarget, this.history, this.state.onCreate, this.state.onUpload, this.state.onExport, this.state.onClose, this.state.onError, arg4, arg7, p0, changed)
            3 -> declaredMethods(a.state, this.state.renderTarget, this.history, this.state.onCreate, this.state.onUpload, this.state.onExport, this.state.onClose, this.state.onError, arg4, arg7, p0, changed)
            else -> editorContent(a.state, this.state.renderTarget, this.history, this.state.onCreate, this.state.onUpload, this.state.onExport, this.state.onClose, this.state.onError, arg4, arg7, p0, changed)
        }
    }
}
