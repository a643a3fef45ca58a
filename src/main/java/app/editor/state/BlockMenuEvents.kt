package app.editor.state

// The editor's events about the selected block that carry no data: the layer menu's reorder and
// duplicate, the crop sheet's reset and flip, the fill and stroke switches, and the text sheet's
// bold and italic toggles. Not in the first commit under these names (its stateless event classes
// lost theirs, and the UI that sends them is not in the build yet); each is the key of one
// EngineActionHandler or PropertyEventRegistration kind, noted below.

/** Kind 1: brings the selected block to the front. */
object OnBringToFront : EditorAction

/** Kind 5: duplicates the selected block. */
object OnDuplicate : EditorAction

/** Kind 6: sends the selected block one step backward. */
object OnSendBackward : EditorAction

/** Kind 8: sends the selected block to the back. */
object OnSendToBack : EditorAction

/** Kind 9: resets the selected block's crop. */
object OnResetCrop : EditorAction

/** Kind 10: flips the selected block's crop horizontally. */
object OnFlipCrop : EditorAction

/** Kind 16: turns the selected block's fill off. */
object OnDisableFill : EditorAction

/** Kind 17: turns the selected block's fill on. */
object OnEnableFill : EditorAction

/** Kind 29 (the default case): turns the selected block's stroke off. */
object OnDisableStroke : EditorAction

/** PropertyEventRegistration kind 10: toggles bold on the selected text block. */
object OnToggleBold : EditorAction

/** PropertyEventRegistration kind 11: toggles italic on the selected text block. */
object OnToggleItalic : EditorAction
