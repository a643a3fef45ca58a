package app.editor.nativecalls

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The editor's history updates as a flow (observeHistory, which ObserveEditorStateSuspend collects):
 * one Unit for each state change the engine reports (undo steps, undo, redo, a history switch),
 * through its onStateChanged subscription, released when the collector stops. Not in the first
 * commit (written from its caller).
 */
fun EngineSceneEditor.observeHistory(): Flow<Unit> = callbackFlow { observeStateChanged(this@observeHistory, this@observeHistory) }
