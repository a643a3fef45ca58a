/*
 * Runs one of several unrelated bodies through a single one-argument function object, picked by
 * caseIndex, with intArg, state and captured as the values that body closes over; each body casts
 * them, and the input, to the types it needs, so a wrong pairing throws a cast exception. The
 * bodies cover nested-scroll delta dispatch (0 and 3), posting an asset replace event (1), placing
 * a scrolled child (2), filling a lazy list (4), handling a text-editing key command (5), applying
 * a typeface (6), recording derived-state reads (7), pruning stale observations (8) and, by
 * default, rebuilding a sheet item with a fresh source from the engine. Bodies 0 and 3 return the
 * total consumed offset, the default body returns the rebuilt item, and the rest return Unit.
 */
package app.animation

import app.arrays.ArrayUtils
import audio.volume.VolumeStream
import audio.volume.VolumeUiState
import app.asset.BlockBase
import adjustment.ComposeComponents
import app.collections.Node
import app.editor.holder.EditorHolder
import app.editor.state.BlockState
import app.editor.state.EditorViewModel
import app.editor.ui2.AudioUiKt
import app.editor.ui2.PropertyUiKt
import app.editor.ui2.ScrollMath
import app.editor.util.TextSelection
import app.editor.util.applyTypeface
import app.editor.util2.EditorUiKt
import app.asset.loader.EffectChannel
import app.asset.BlockKind
import app.asset.DesignRegistry
import app.geometry.ColorConstants
import app.gestures.FlingSpec
import app.gestures.FlingState
import app.input.DimensionType
import app.layout.ItemKeyProvider
import app.layout.MeasuredChild
import app.layout.PlacementContext
import app.lazy.LazyColumnReceiver
import app.maps.SnapshotMap
import app.media.Asset
import app.ruler.PropertyState
import app.runtime.CompositionTarget
import app.runtime.DerivedSnapshot
import app.runtime.ObservationScope
import app.runtime.ScopeRef
import app.runtime.TrackingComposition
import app.scopes.ScopeSet
import app.scroll.DelayScheduler
import app.scrolling.LayoutParams
import app.selection.ItemsHolder
import app.selection.SelectionState
import app.snapshot.DerivedMarker
import app.text.commands.CommandContext
import app.text.edit.TextEdit
import app.text.edit.TextSegment
import app.text.input.ActionSink
import app.text.input.CommandKeys
import app.ui.compose2.ListItemContent
import app.ui.events.OnReplaceAsset
import app.ui.option.ItemWithAudioSource
import app.ui.option.ItemWithCategorySource
import app.ui.option.ItemWithContentSource
import app.ui.option.ItemWithDataSource
import app.ui.option.ItemWithFontSource
import app.ui.option.ItemWithTypeSource
import app.ui.option.TypeItem
import app.asset.UriConstant
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ly.img.engine.Typeface

/**
 * The meaning of intArg, state and captured differs per case: for example, intArg is a block index
 * in cases 1, 6 and the default, a maximum scroll in case 2, a command number in case 5, a nesting
 * offset in case 7 and a token in case 8.
 */
class ActionLambda(
    val intArg: Int,
    val state: Any?,
    val captured: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only the argument order differs from the primary constructor; all three constructors store
     * the same four fields, so call sites can pass state before intArg.
     */
    constructor(state: Any?, intArg: Int, captured: Any?, caseIndex: Int) : this(
        intArg, state, captured, caseIndex
    )

    /**
     * A third argument order with captured second; the Int position keeps the three signatures
     * distinct.
     */
    constructor(state: Any?, captured: Any?, intArg: Int, caseIndex: Int) : this(
        intArg, state, captured, caseIndex
    )

    /**
     * The input's type depends on caseIndex: an offset, an asset, a placement scope, a list
     * receiver, a command context, a number, a state object, a composition or a sheet item.
     */
    override fun invoke(input: Any?): Any? {

        val capturedArg = captured
        val stateArg = state
        // index is a var because the default case's volume branch may redirect it to the block's
        // audio target; every other case reads it unchanged as intArg.
        var index = intArg

        // caseIndex selects which body runs.
        when (caseIndex) {
            // Case 0 splits one scroll delta three ways: the parent's pre-scroll consumption, then
            // this node's own scroll through FlingSpec.scrollBy on the remainder, then the
            // parent's post-scroll on what is still left. Example: input (0, 30), parent consumes
            // (0, 10), so (0, 20) is available; if the scroll consumes (0, 15), post-scroll gets
            // consumed (0, 15) and leftover (0, 5), and if it takes all 5 the result is (0, 30).
            0 -> {

                val packedOffset = (input as ColorConstants).packedValue
                val dragState = stateArg as DragState
                val dispatcher = dragState.dispatcherState.value as DelayScheduler
                val parent = dispatcher.parent
                // With no parent, nothing is consumed before scrolling, so the whole input delta
                // is available.
                var consumedByParent = if (parent != null) parent.onPreScroll(packedOffset, index) else ColorConstants.Zero
                
                var available = ColorConstants.minus(packedOffset, consumedByParent)
                val reverse = dragState.reverseDirection
                // When reverseDirection is set, the available delta is negated before scrolling
                // and the consumed offset is negated back afterwards, so the returned value is in
                // the input's own direction: available (0, 20) scrolls as (0, -20), and a
                // consumption of (0, -20) is reported as (0, 20).
                var axisDelta = dragState.toSingleAxis(if (reverse) ColorConstants.times(-1.0F, available) else available)
                var consumed = dragState.toOffset((capturedArg as FlingSpec).scrollBy(axisDelta))
                
                if (reverse) {
                    consumed = ColorConstants.times(-1.0F, consumed)
                }
                // intArg is passed through unchanged, the same value given to onPreScroll, so both
                // parent callbacks see the same int.
                val postConsumed = dispatcher.dispatchPostScroll(consumed, ColorConstants.minus(available, consumed), intArg)
                
                // The returned offset sums all three consumptions so the caller can subtract it
                // from the delta it dispatched.
                val total = ColorConstants.plus(ColorConstants.plus(consumedByParent, consumed), postConsumed)
                return ColorConstants(total)
            }

            // Case 1 posts an OnReplaceAsset for the tapped asset and block index to the
            // EffectChannel, then runs the captured callback; the event is posted before the
            // callback runs.
            1 -> {

                val asset = input as Asset
                val event = OnReplaceAsset(asset, index)
                (stateArg as EffectChannel).post(event)
                (capturedArg as Function0<*>).invoke()
                return Unit
            }

            // Case 2 places the measured child shifted by the current scroll. index is the maximum
            // scroll, and the scroll value goes through ScrollMath.clamp with bounds 0 and index.
            // Example with index 100 and scroll 30: normal layout gives offset -30, reversed
            // layout gives 30 - 100 = -70.
            2 -> {
                val placement = input as PlacementContext
                val layout = stateArg as LayoutParams
                val scroll = ScrollMath.clamp(layout.scrollState.currentValue(), 0, index)
                val offset = if (layout.isReversed) scroll - index else -scroll
                // The offset goes only on the scrolling axis: y when vertical, x otherwise, and
                // the other coordinate stays 0.
                val vertical = layout.isVertical
                val x = if (vertical) 0 else offset
                val y = if (vertical) offset else 0
                PlacementContext.place(placement, capturedArg as MeasuredChild, x, y)
                return Unit
            }

            // Case 3 is the same three-way scroll split as case 0, but reads its dispatcher,
            // direction and axis conversion from a FlingState instead of a DragState; a change to
            // one body must be made in the other too.
            3 -> {
                val packedOffset = (input as ColorConstants).packedValue
                val flingState = stateArg as FlingState
                val dispatcher = flingState.dispatcherState.value as DelayScheduler
                val parent = dispatcher.parent
                var consumedByParent = if (parent != null) parent.onPreScroll(packedOffset, index) else ColorConstants.Zero
                
                var available = ColorConstants.minus(packedOffset, consumedByParent)
                val reverse = flingState.reverseDirection
                val axisDelta = flingState.toSingleAxis(if (reverse) ColorConstants.times(-1.0F, available) else available)
                var consumed = flingState.toOffset((capturedArg as FlingSpec).scrollBy(axisDelta))
                
                if (reverse) {
                    consumed = ColorConstants.times(-1.0F, consumed)
                }
                val postConsumed = dispatcher.dispatchPostScroll(consumed, ColorConstants.minus(available, consumed), intArg)
                
                val total = ColorConstants.plus(ColorConstants.plus(consumedByParent, consumed), postConsumed)
                return ColorConstants(total)
            }

            // Case 4 adds one lazy-list item per entry of ItemsHolder.entries, with keys from an
            // ItemKeyProvider over the same entries. Each item's content is a ListItemContent that
            // receives the entries, the captured selection state, the captured onSelect callback
            // and intArg.
            4 -> {
                val scope = input as LazyColumnReceiver
                val entries = ItemsHolder.entries
                val size = entries.size
                val keyProvider = ItemKeyProvider(11, entries)
                val selection = stateArg as SelectionState
                val onSelect = capturedArg as (Any?) -> Any?
                scope.addItems(
                    size,
                    null,
                    keyProvider,
                    EditorUiKt.composableLambda(-632812321, true, ListItemContent(entries, selection, onSelect, index))
                )
                return Unit
            }

            // Case 5 runs one text-editing key command. DimensionType.ordinalOf turns intArg into
            // a command number from 0 to 46; any other number matches no branch and does nothing.
            // Each branch uses return@run to stop early, and the case then returns Unit. The
            // captured BooleanRef is set false only by commands 43 and 44 in single-line mode,
            // which tells the caller the key was not handled.
            5 -> {
                val context = input as CommandContext
                val command = DimensionType.ordinalOf(index)
                val textValue = context.textValue
                val layoutResult = context.layoutResult
                val layoutProxy = context.layoutProxy
                val handledFlag = capturedArg as Ref.BooleanRef
                val sink = stateArg as ActionSink
                val memory = context.selectionMemory
                run {
                    when (command) {
                        // Command 0 (left) clears the remembered horizontal position cachedX and
                        // does nothing on empty text. A collapsed selection moves the cursor one
                        // step left. A range collapses to its min end in left-to-right text and to
                        // its max end otherwise, so the cursor lands on the visually left side: a
                        // range 2..5 in left-to-right text leaves the cursor at 2.
                        0 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (TextSelection.isCollapsed(context.selection)) {
                                    context.moveCursorLeft()
                                    val unit = Unit
                                    return@run
                                }

                                if (context.isLtr()) {
                                    val start = TextSelection.min(context.selection)
                                    context.setSelection(start, start)
                                    return@run
                                }
                                val end = TextSelection.max(context.selection)
                                context.setSelection(end, end)
                            }
                        }

                        // Command 1 mirrors command 0 to the right: a collapsed cursor steps
                        // right, and a range collapses to its max end in left-to-right text and to
                        // its min end otherwise.
                        1 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (TextSelection.isCollapsed(context.selection)) {
                                    context.moveCursorRight()
                                    val unit = Unit
                                    return@run
                                }

                                if (context.isLtr()) {
                                    val end = TextSelection.max(context.selection)
                                    context.setSelection(end, end)
                                    return@run
                                }
                                val start = TextSelection.min(context.selection)
                                context.setSelection(start, start)
                            }
                        }

                        // Command 2 moves by a word to the visual left: to the previous word in
                        // left-to-right text, to the next word otherwise. If the word offset is
                        // null, the selection is left as it was. The inner cachedX and length
                        // checks repeat the outer ones.
                        2 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.previousWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                    return@run
                                }
                                memory.cachedX = null
                                if (context.textValue.text.length > 0) {
                                    val offset = context.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        context.setSelection(position, position)
                                    }
                                }
                            }
                        }

                        // Command 3 is the word move to the visual right, the mirror of command 2.
                        3 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.nextWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                    return@run
                                }
                                memory.cachedX = null
                                if (context.textValue.text.length > 0) {
                                    val offset = context.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        context.setSelection(position, position)
                                    }
                                }
                            }
                        }

                        // Commands 4 to 7 (paragraph back and forward, line start and end)
                        // delegate straight to the context and leave cachedX as it is.
                        4 -> {
                            context.moveParagraphBackward()
                        }

                        5 -> {
                            context.moveParagraphForward()
                        }

                        6 -> {
                            context.moveToLineStart()
                        }

                        7 -> {
                            context.moveToLineEnd()
                        }

                        // Commands 8 and 9 move to the visual left or right end of the line, so
                        // the line start and end swap for right-to-left text; empty text does
                        // nothing.
                        8 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    context.moveToLineStart()
                                    return@run
                                }
                                context.moveToLineEnd()
                            }
                        }

                        9 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    context.moveToLineEnd()
                                    return@run
                                }
                                context.moveToLineStart()
                            }
                        }

                        // Commands 10 and 11 move one line up (-1) or down (1) through
                        // verticalLineOffset, and only when the text is non-empty and a layout
                        // result exists. Otherwise the selection stays unchanged.
                        10 -> {
                            if (textValue.text.length > 0 && layoutResult != null) {
                                val target = context.verticalLineOffset(layoutResult, -1)
                                context.setSelection(target, target)
                            }
                        }

                        11 -> {
                            if (textValue.text.length > 0 && layoutResult != null) {
                                val target = context.verticalLineOffset(layoutResult, 1)
                                context.setSelection(target, target)
                            }
                        }

                        // Commands 12 and 13 move one page up or down through pageOffset, and need
                        // a layout proxy rather than a layout result.
                        12 -> {
                            if (textValue.text.length > 0 && layoutProxy != null) {
                                val target = context.pageOffset(layoutProxy, -1)
                                context.setSelection(target, target)
                            }
                        }

                        13 -> {
                            if (textValue.text.length > 0 && layoutProxy != null) {
                                val target = context.pageOffset(layoutProxy, 1)
                                context.setSelection(target, target)
                            }
                        }

                        // Commands 14 and 15 put the cursor at offset 0 or at the text length: for
                        // text of length 7 the cursor goes to 7.
                        14 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) context.setSelection(0, 0)
                        }

                        15 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                val length = textValue.text.length
                                context.setSelection(length, length)
                            }
                        }

                        // Commands 16 to 18 hand clipboard work (copy, paste, cut) to the sink's
                        // selection manager, with no text-length check here.
                        16 -> {
                            sink.selectionManager.copy(false)
                        }

                        17 -> {
                            sink.selectionManager.paste()
                        }

                        18 -> {
                            sink.selectionManager.cut()
                        }

                        // Commands 19 to 24 are deletions. editsFor builds the edit list for the
                        // given key, and a null list means there is nothing to delete, so
                        // applyEdits runs only when a list exists.
                        19 -> {
                            val list = context.editsFor(CommandKeys.DELETE_PREVIOUS_CHAR)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        20 -> {
                            val list = context.editsFor(CommandKeys.DELETE_NEXT_CHAR)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        21 -> {
                            val list = context.editsFor(CommandKeys.DELETE_PREVIOUS_WORD)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        22 -> {
                            val list = context.editsFor(CommandKeys.DELETE_NEXT_WORD)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        23 -> {
                            val list = context.editsFor(CommandKeys.DELETE_TO_LINE_START)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        24 -> {
                            val list = context.editsFor(CommandKeys.DELETE_TO_LINE_END)
                            if (list != null) {
                                sink.applyEdits(list)
                            }
                        }

                        // Command 25 selects the whole text, from 0 to its length: text of length
                        // 7 becomes the range 0..7.
                        25 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                context.setSelection(0, textValue.text.length)
                            }
                        }

                        // Commands 26 to 41 repeat the moves of commands 0 to 15 and then call
                        // extendSelection. extendSelection runs even when the move itself was
                        // skipped for empty text or missing layout. Unlike commands 0 and 1,
                        // commands 26 and 27 always step the cursor without collapsing a range
                        // first.
                        26 -> {
                            context.moveCursorLeft()
                            context.extendSelection()
                        }

                        27 -> {
                            context.moveCursorRight()
                            context.extendSelection()
                        }

                        28 -> {
                            if (textValue.text.length > 0 && layoutResult != null) {
                                val target = context.verticalLineOffset(layoutResult, -1)
                                context.setSelection(target, target)
                            }
                            context.extendSelection()
                        }

                        29 -> {
                            if (textValue.text.length > 0 && layoutResult != null) {
                                val target = context.verticalLineOffset(layoutResult, 1)
                                context.setSelection(target, target)
                            }
                            context.extendSelection()
                        }

                        30 -> {
                            if (textValue.text.length > 0 && layoutProxy != null) {
                                val target = context.pageOffset(layoutProxy, -1)
                                context.setSelection(target, target)
                            }
                            context.extendSelection()
                        }

                        31 -> {
                            if (textValue.text.length > 0 && layoutProxy != null) {
                                val target = context.pageOffset(layoutProxy, 1)
                                context.setSelection(target, target)
                            }
                            context.extendSelection()
                        }

                        32 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) context.setSelection(0, 0)
                            context.extendSelection()
                        }

                        33 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                val length = textValue.text.length
                                context.setSelection(length, length)
                            }
                            context.extendSelection()
                        }

                        // Command 34 pairs the next-word move in left-to-right text with the
                        // previous-word move otherwise, the same as the plain right-word command
                        // 3, before extending the selection.
                        34 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.nextWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                } else {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.previousWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                }
                            }
                            context.extendSelection()
                        }

                        // Command 35 is the mirror of command 34: previous word in left-to-right
                        // text, next word otherwise, then extendSelection.
                        35 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.previousWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                } else {
                                    memory.cachedX = null
                                    if (context.textValue.text.length > 0) {
                                        val offset = context.nextWordOffset()
                                        if (offset != null) {
                                            val position = offset.toInt()
                                            context.setSelection(position, position)
                                        }
                                    }
                                }
                            }
                            context.extendSelection()
                        }

                        36 -> {
                            context.moveParagraphBackward()
                            context.extendSelection()
                        }

                        37 -> {
                            context.moveParagraphForward()
                            context.extendSelection()
                        }

                        38 -> {
                            context.moveToLineStart()
                            context.extendSelection()
                        }

                        39 -> {
                            context.moveToLineEnd()
                            context.extendSelection()
                        }

                        // Commands 40 and 41 extend to the visual left or right end of the line,
                        // with line start and end swapped for right-to-left text.
                        40 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    context.moveToLineStart()
                                } else {
                                    context.moveToLineEnd()
                                }
                            }
                            context.extendSelection()
                        }

                        41 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                if (context.isLtr()) {
                                    context.moveToLineEnd()
                                } else {
                                    context.moveToLineStart()
                                }
                            }
                            context.extendSelection()
                        }

                        42 -> {
                            memory.cachedX = null
                            if (textValue.text.length > 0) {
                                // Command 42 collapses the selection onto its end, so a selection
                                // from 3 to 8 leaves the cursor at 8. Empty text does nothing.
                                val selection = context.selection
                                val defaultIndex = TextSelection.DEFAULT_INDEX
                                // The low 32 bits of the packed selection hold its end.
                                val end = (selection and 0xffffffffL).toInt()
                                context.setSelection(end, end)
                            }
                        }

                        // Command 43 inserts a newline only in a multi-line field. A single-line
                        // field inserts nothing and clears the handled flag, so the key is passed
                        // on instead of being consumed.
                        43 -> {
                            if (!sink.singleLine) {
                                sink.applyEdits(
                                    listOf(
                                        TextSegment("\n", 1)
                                    )
                                )
                                return@run
                            }
                            handledFlag.element = false
                        }

                        // Command 44 handles a tab the same way: it is inserted only in a
                        // multi-line field and otherwise reported as not handled.
                        44 -> {
                            if (!sink.singleLine) {
                                sink.applyEdits(
                                    listOf(
                                        TextSegment("\t", 1)
                                    )
                                )
                                return@run
                            }
                            handledFlag.element = false
                        }

                        // Command 45 (undo) first records the current value as a new undo entry
                        // when an undo manager exists. It then pops the top entry onto the redo
                        // stack, but only if another entry lies below it, and restores that entry.
                        // Example: undo stack C, B, A with C on top moves C to redo, lowers
                        // storedLength by C's text length and pushes B to the value updater. A
                        // lone entry is never popped, so the oldest state always stays.
                        45 -> {
                            val history = sink.undoManager
                            if (history != null) {
                                val selection = context.selection
                                history.record(
                                    TextEdit.copyWith(
                                        context.currentValue, textValue, selection, 4
                                    )
                                )
                            }
                            val undoHistory = sink.undoManager
                            if (undoHistory != null) {
                                val undoTop = undoHistory.undoStack
                                var previous: Node<TextEdit>? = null
                                var restored: TextEdit? = null
                                // previous is assigned inside the condition, so the pop proceeds
                                // only when the top has a successor, and previous is then non-null
                                // for the !! below.
                                if (undoTop != null && undoTop.next.also { previous = it } != null) {
                                    undoHistory.undoStack = previous
                                    undoHistory.storedLength -= (undoTop.value).annotatedText.text.length
                                    val undone = undoTop.value
                                    val redoTop = undoHistory.redoStack
                                    undoHistory.redoStack = Node(redoTop, undone)
                                    restored = previous!!.value
                                }
                                if (restored != null) {
                                    sink.valueUpdater.update(restored)
                                }
                            }
                        }

                        // Command 46 (redo) pops the top redo entry, pushes it back onto the undo
                        // stack, adds its text length to storedLength and restores it. Example:
                        // redo top C over an undo stack B, A gives the undo stack C, B, A and
                        // pushes C to the value updater. An empty redo stack does nothing.
                        46 -> {
                            val history = sink.undoManager
                            if (history != null) {
                                val redoTop = history.redoStack
                                var restored: TextEdit? = null
                                if (redoTop != null) {
                                    history.redoStack = redoTop.next
                                    val redone = redoTop.value
                                    val undoTop = history.undoStack
                                    history.undoStack = Node(undoTop, redone)
                                    val length = history.storedLength
                                    history.storedLength = length + (redoTop.value).annotatedText.text.length
                                    restored = redoTop.value
                                }
                                if (restored != null) {
                                    sink.valueUpdater.update(restored)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            // Case 6 applies the captured Typeface to the block at index through the EditorHolder
            // engine's block API. The numeric input is cast but not otherwise used.
            6 -> {
                (input as Number).toInt()
                val engine = (stateArg as EditorHolder).engine
                applyTypeface(
                    engine.block,
                    index,
                    (capturedArg as Typeface)
                )
                return Unit
            }

            // Case 7 observes each read made during a derived-state calculation. Reading the
            // calculation's own state (stateArg) throws. For every DerivedMarker read, it stores
            // the current nesting level minus index in the captured map and keeps the smallest
            // value over repeated reads. Example: at nesting level 3 with index 1 the level is 2,
            // and an earlier stored 1 stays 1. Int.MAX_VALUE as the fallback makes the first
            // read's level win.
            7 -> {
                if (input === stateArg) {
                    val message = "A derived state calculation cannot read itself".toString()
                    throw IllegalStateException(message)
                }
                if (input is DerivedMarker) {
                    // The nesting level must already be set for this thread when a read arrives,
                    // or the !! throws.
                    val level = DerivedSnapshot.nestingLevel.get()!!
                    val readLevel = (level as Number).toInt() - index
                    val dependencies = capturedArg as SnapshotMap
                    val previous = dependencies.get(input) as Int?
                    dependencies.set(
                        input, Math.min(
                            readLevel,
                            previous?.toInt() ?: Int.MAX_VALUE
                        )
                    )
                }
                return Unit
            }

            // Case 8 prunes a scope's tracked instances after a pass with token index. It runs
            // only when the scope's current token is still index, the captured set is the scope's
            // own tracked set and the composition is a TrackingComposition. Entries whose token
            // differs from index are stale: they stop being observed for this scope, and the
            // others are compacted to the front in order. Example: tokens [5, 3, 5] with index 5
            // keeps entries 0 and 2 at slots 0 and 1, clears slot 2 and sets size 2.
            8 -> {
                val composition = input as CompositionTarget
                val scope = stateArg as ObservationScope
                if (scope.currentToken == index) {
                    val tracked = scope.trackedInstances
                    val instances = capturedArg as ScopeSet
                    if (instances == tracked && composition is TrackingComposition) {
                        val count = instances.size
                        var kept = 0
                        for (position in 0..<count) {
                            val instance = instances.values[position] as Any
                            val token = instances.tokens[position]
                            val stale = if (token != index) 1 else 0
                            if (stale != 0) {
                                val target = composition
                                val observations = target.observations
                                observations.removeScope(instance, scope)
                                // A stale ScopeRef that nothing observes any more is also dropped
                                // from the composition's derived states, and is removed from the
                                // scope's recorded dependencies.
                                if (instance is ScopeRef) {
                                    if (!observations.contains(instance)) {
                                        target.derivedStates.remove(instance)
                                    }
                                    val dependencies = scope.trackedDependencies
                                    if (dependencies != null) {
                                        // When the ScopeRef is found, the keys and values after it
                                        // are copied down one place and the freed last slot is
                                        // cleared, so the dependency arrays stay dense. An emptied
                                        // dependency set is replaced by null.
                                        val found = dependencies.indexOf(instance)
                                        if (found >= 0) {
                                            val values = dependencies.values as Array<Any?>
                                            val removedValue = values[found]
                                            val size = dependencies.size
                                            val keys = dependencies.keys as Array<Any?>
                                            val next = found + 1
                                            ArrayUtils.copyRange(found, next, size, keys, keys)
                                            ArrayUtils.copyRange(found, next, size, values, values)
                                            val last = size - 1
                                            keys[last] = null
                                            values[last] = null
                                            dependencies.size = last
                                        }
                                        if (dependencies.size == 0) {
                                            scope.trackedDependencies = null
                                        }
                                    }
                                }
                            }
                            if (stale == 0) {
                                // A kept entry is copied only when earlier stale entries have
                                // opened a gap, so a set with nothing stale is rewritten in no
                                // slot.
                                if (kept != position) {
                                    instances.values[kept] = instance
                                    instances.tokens[kept] = token
                                }
                                kept++
                            }
                        }
                        val total = instances.size
                        // Slots past the kept count are nulled so the pruned instances are no
                        // longer referenced. A scope left with no instances gets null in place of
                        // an empty set.
                        for (position in kept..<total) instances.values[position] = null
                        instances.size = kept
                        if (kept == 0) scope.trackedInstances = null
                    }
                }
                return Unit
            }

            else -> {
                // The default case rebuilds the given sheet item: each recognised subtype is
                // replaced by a new instance with the same key and a source freshly read from the
                // engine for block index. An item of any other type is returned unchanged.
                var item: Any? = input as TypeItem
                val isTypeItem = item is ItemWithTypeSource
                val viewModel = stateArg as EditorViewModel
                if (isTypeItem) {
                    val key = (item as ItemWithTypeSource).key
                    // A type item gets a new selection from BlockBase.selectionFor for the block.
                    val selection = BlockBase.selectionFor(index, viewModel.engine)
                    item = ItemWithTypeSource(
                        key,
                        selection
                    )
                } else if (item is ItemWithFontSource) {
                    val key = (item as ItemWithFontSource).key
                    // A font item gets its font source from ScrollMath.fontSource for the block.
                    val fontSource = ScrollMath.fontSource(index, viewModel.engine)
                    item = ItemWithFontSource(
                        key,
                        fontSource
                    )
                } else {
                    val isContentItem = item is ItemWithContentSource
                    // captured is cast to BlockState for every item that reaches this branch,
                    // including category, property and volume items that never use it, so it must
                    // be a BlockState here or the cast throws.
                    val blockState = capturedArg as BlockState
                    if (isContentItem) {
                        // Before rebuilding a content, data or audio item, refreshToggle is
                        // flipped with a compare-and-set loop. The loop reads the value and
                        // retries until its negation is written over that same value, so each
                        // rebuild flips it exactly once even under concurrent writes. Category,
                        // property and volume items leave it alone.
                        val toggle = viewModel.refreshToggle
                        var value: Any?
                        do {
                            value = toggle.getValue()
                        } while (
                            !toggle.compareAndSet(
                                value,
                                !(value as Boolean)
                            )
                        )
                        val key = (item as ItemWithContentSource).key
                        val libraryItems = viewModel.library.items
                        // The content source reads from the block state and engine together with
                        // the library's current items.
                        val contentSource = ComposeComponents.contentSource(blockState, viewModel.engine, libraryItems)
                        item = ItemWithContentSource(
                            key,
                            contentSource
                        )
                    } else if (item is ItemWithDataSource) {
                        val toggle = viewModel.refreshToggle
                        var value: Any?
                        do {
                            value = toggle.getValue()
                        } while (
                            !toggle.compareAndSet(
                                value,
                                !(value as Boolean)
                            )
                        )
                        val key = (item as ItemWithDataSource).key
                        val dataSource = ComposeComponents.dataSource(blockState, viewModel.engine)
                        item = ItemWithDataSource(
                            key,
                            dataSource
                        )
                    } else if (item is ItemWithAudioSource) {
                        val toggle = viewModel.refreshToggle
                        var value: Any?
                        do {
                            value = toggle.getValue()
                        } while (
                            !toggle.compareAndSet(
                                value,
                                !(value as Boolean)
                            )
                        )
                        val audioItem = item as ItemWithAudioSource
                        val key = audioItem.key
                        // The audio source is built around the audio the item already holds, so
                        // that choice carries over into the rebuilt source.
                        val audio = audioItem.source.audio
                        val audioSource = AudioUiKt.audioSource(blockState, viewModel.engine, audio)
                        item = ItemWithAudioSource(
                            key,
                            audioSource
                        )
                    } else if (item is ItemWithCategorySource) {
                        val key = (item as ItemWithCategorySource).key
                        // A category item gets its source from EditorUiKt.categorySource, keyed by
                        // block index rather than by the block state.
                        val categorySource = EditorUiKt.categorySource(index, viewModel.engine)
                        item = ItemWithCategorySource(
                            key,
                            categorySource
                        )
                    } else if (item is PropertyState) {
                        // applyStoredValue is read and reset to false in one step, so only the
                        // first property rebuild after it was set passes the item's stored value
                        // to propertySource; later rebuilds pass null.
                        val applyStored = viewModel.applyStoredValue
                        viewModel.applyStoredValue = false
                        val property = item as PropertyState
                        val key = property.key
                        val storedValue = if (applyStored) property.source.value else null
                        val propertySource = PropertyUiKt.propertySource(index, viewModel.engine, storedValue)
                        item = PropertyState(
                            key,
                            propertySource
                        )
                    } else if (item is VolumeStream) {
                        val key = (item as VolumeStream).key
                        val engine = viewModel.engine
                        val kindTable = DesignRegistry.kindTable
                        val blockApi = engine.block
                        // A block whose kind, looked up in the registry's kind table, is not AUDIO
                        // is redirected to its audio target, so the volume shown belongs to that
                        // target. A muted block reports volume 0 instead of its stored volume.
                        if (UriConstant.lookup(kindTable, blockApi.getKind(index)) != BlockKind.AUDIO) {
                            index = blockApi.getAudioTarget(index)
                        }
                        val volume = if (blockApi.isMuted(index)) 0.0f else blockApi.getVolume(index)
                        val volumeState = VolumeUiState(volume)
                        item = VolumeStream(
                            key,
                            volumeState
                        )
                    }
                }
                // The result is the rebuilt item, or the input itself when no branch matched.
                return item
            }
        }
    }
}
