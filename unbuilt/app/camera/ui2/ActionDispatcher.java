/*
 * Implements one Function1 whose mode, fixed at construction, picks among many behaviours inside
 * invoke. Most modes null-check the argument, cast it to an event or result type and forward it to
 * the inherited Y cast to a handler class, then return Unit. The remaining modes replace a
 * recording state's timer, choose a representative font from a block's typeface, turn a hardware
 * key event into a text commit or an editing command, and compute ranges around a text offset.
 * Each mode casts Y to a different type, so an instance only works when Y holds the type its mode
 * expects; a mismatch fails with ClassCastException on the first invoke.
 */
package app.camera.ui2;

import A7.e0_2;

import W5.D_2;

import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.asset.loader.EffectChannel;

import app.camera.record.RecordingManager;
import app.timer.option.RecordingStateFactory;
import app.camera.record.Timer;

import app.editor.LibraryEditorPage;

import app.editor.state.EditorViewModel;

import app.editor.ui3.EditorActionHandler;

import app.editor2.Editor2Handler;

import app.fonts.FontData;
import app.fonts.FontRegistry;

import app.library.BlockRecord;

import app.startup.StartupHandler;

import app.ui.events.LibraryEvent;

import app.ui.util2.ComposeHelpers;

import app.upload.result.UploadResult;

import app.render.C_2;
import app.render.Z_2;
import app.render.j0_2;
import app.render.w0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ly.img.engine.Font;
import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;
import ly.img.engine.Typeface;

public final class ActionDispatcher extends k6.i_2 implements Function1 {
    /**
     * Read on every call; 0 to 28 have their own cases and any other value, negative ones
     * included, takes the default branch.
     */
    public final int mode;

    /**
     * Forwards its arguments to the superclass in a different order, with flags second and owner
     * and receiver after it, and keeps only mode here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Return types differ by mode: Unit for the forwarding and timer modes, FontData for 5,
        // Boolean for 6 and a new Y0.B_2 for 7 and 8.
        switch (mode) {
            case 0: {
                Timer timer = (Timer) obj;
                Intrinsics.checkNotNullParameter(timer, "p0");
                RecordingManager recordingManager = (RecordingManager) Y;
                // getClass() serves only to throw NullPointerException if the cast value is null,
                // before the state is read.
                recordingManager.getClass();
                // The state is replaced rather than mutated: a copy built from getState() with the
                // given timer is stored through setState, and the other copy arguments are passed
                // as literals.
                recordingManager.setState(RecordingStateFactory.copy(recordingManager.getState(), timer, null, 0L, false, null, 30));
                return Unit.INSTANCE;
            }
            // Modes 1 and 2 share this body, as do 3 and 4, 9 to 11, 13 to 20, and 21 onward; such
            // modes differ only in their number.
            case 1: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((LibraryEditorPage) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 2: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((LibraryEditorPage) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 3: {
                LibraryEvent event = (LibraryEvent) obj;
                Intrinsics.checkNotNullParameter(event, "p0");
                ((EffectChannel) Y).send(event);
                return Unit.INSTANCE;
            }
            case 4: {
                LibraryEvent event = (LibraryEvent) obj;
                Intrinsics.checkNotNullParameter(event, "p0");
                ((EffectChannel) Y).send(event);
                return Unit.INSTANCE;
            }
            case 5: {
                BlockRecord record = (BlockRecord) obj;
                Intrinsics.checkNotNullParameter(record, "p0");
                ((FontRegistry) Y).getClass();
                // Reads the typeface from the record's asset payload; a missing typeface ends the
                // call with IllegalArgumentException instead of falling back to a default.
                Typeface typeface = record.getAsset().getPayload().getTypeface();
                if (typeface == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                List<Font> fonts = typeface.getFonts();
                // Preference: regular, bold, italic, bold italic, then the first font.
                Font font = null;
                // Each pass scans the whole list and stops at the first match, so list order
                // breaks ties, for example between two regular fonts.
                for (Font candidate : fonts) {
                    // Upright here means any style other than ITALIC, so a normal-weight font of
                    // any non-italic style wins the first pass.
                    if (candidate.getWeight() == FontWeight.NORMAL && candidate.getStyle() != FontStyle.ITALIC) {
                        font = candidate;
                        break;
                    }
                }
                if (font == null) {
                    for (Font candidate : fonts) {
                        // Example: for fonts [bold italic, bold, italic] the first pass finds
                        // nothing and this pass returns the bold one.
                        if (candidate.getWeight() == FontWeight.BOLD && candidate.getStyle() != FontStyle.ITALIC) {
                            font = candidate;
                            break;
                        }
                    }
                    if (font == null) {
                        for (Font candidate : fonts) {
                            if (candidate.getWeight() == FontWeight.NORMAL && candidate.getStyle() == FontStyle.ITALIC) {
                                font = candidate;
                                break;
                            }
                        }
                        if (font == null) {
                            for (Font candidate : fonts) {
                                if (candidate.getWeight() == FontWeight.BOLD && candidate.getStyle() == FontStyle.ITALIC) {
                                    font = candidate;
                                    break;
                                }
                            }
                            if (font == null) {
                                // Reached only when no font has NORMAL or BOLD weight, such as a
                                // typeface of only light fonts; an empty list makes get(0) throw
                                // IndexOutOfBoundsException.
                                font = fonts.get(0);
                            }
                        }
                    }
                }
                Uri uri = font.getUri();
                d1.G_2 weight = new d1.G_2(font.getWeight().getValue());
                FontStyle style = font.getStyle();
                // The result carries the chosen font's uri, weight value and style together with
                // the whole typeface, not only the selected font.
                return new FontData(typeface, uri, weight, style);
            }
            case 6: {
                KeyEvent keyEvent = ((L0.b_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "p0");
                j0_2 keyInput = (j0_2) Y;
                keyInput.getClass();
                int action = keyEvent.getAction();
                // consumed becomes false only when a character is ready to commit but editable is
                // false.
                boolean consumed = true;
                e1.c commitCommand;
                // Only key-down events (action 0, ACTION_DOWN) carrying a Unicode character can
                // produce text; everything else reaches the command path with commitCommand null.
                if (action == 0 && keyEvent.getUnicodeChar() != 0) {
                    // Combines a pending dead key with the typed character.
                    C_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // Android marks dead keys by setting the high bit
                    // (KeyCharacterMap.COMBINING_ACCENT) in getUnicodeChar; the accent is stored
                    // without that bit in the combiner's a, and nothing is committed for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeyCombiner.a;
                        if (deadChar != null) {
                            // The pending accent is cleared before combining, so it applies to the
                            // one following character only.
                            deadKeyCombiner.a = null;
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined;
                            // getDeadChar returns 0 when the pair has no combined form; the plain
                            // character is then committed and the accent is dropped, so an accent
                            // followed by a character it cannot combine with yields just that
                            // character.
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint;
                        // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so
                        // the committed text can be two chars long.
                        StringBuilder builder = new StringBuilder().appendCodePoint(codePointValue);
                        Intrinsics.checkNotNullExpressionValue(builder, "appendCodePointX");
                        String text = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().appendCo\u2026ntX(codePoint).toString()");
                        commitCommand = new e1.c(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                j0.A_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                boolean handledResult = false;
                // A committed character skips command lookup entirely; handledResult then mirrors
                // consumed, true if text was applied and false if editing is disabled.
                if (commitCommand != null) {
                    if (editable) {
                        keyInput.a(ComposeHelpers.listOf(commitCommand));
                        selectionState.a = null;
                    } else {
                        consumed = false;
                    }
                    handledResult = consumed;
                } else if (D_2.i(L0.c.D(keyEvent), 2)) {
                    int command = keyInput.j.k(keyEvent);
                    // Commands for which i.x_2.a is true run only when editable; other nonzero
                    // commands run even when editable is false.
                    if (command != 0 && (!i.x_2.a(command) || editable)) {
                        // handled starts true and is shared by reference with the command block,
                        // so whatever it holds afterwards becomes the return value.
                        Ref.BooleanRef handled = new Ref.BooleanRef();
                        handled.element = true;
                        e0_2 commandBlock = new e0_2(command, keyInput, handled, 5);
                        i0.v0_2 layoutResult = keyInput.a.c();
                        app.core.B_2 currentValue = keyInput.c;
                        e1.q_2 offsetMapping = keyInput.g;
                        // The command works on this prepared object, built from the current value,
                        // offset mapping, layout result and selection state, rather than on the
                        // value itself.
                        j0.s_2 preparedSelection = new j0.s_2(currentValue, offsetMapping, layoutResult, selectionState);
                        commandBlock.invoke(preparedSelection);
                        // A new value is published through keyInput.k only if f_2 differs from the
                        // current b or g differs from the current a, so a command that changes
                        // neither triggers no update.
                        if (!Y0.B_2.a(preparedSelection.f_2, currentValue.b) || !Intrinsics.areEqual(preparedSelection.g, currentValue.a)) {
                            long selection = preparedSelection.f_2;
                            app.core.B_2 newValue = app.core.B_2.a(currentValue, preparedSelection.g, selection, 4);
                            keyInput.k.invoke(newValue);
                        }
                        w0_2 undoManager = keyInput.h;
                        // h may be null; when present, its f is set to true after every executed
                        // command, whether or not the value changed.
                        if (undoManager != null) {
                            undoManager.f = true;
                        }
                        handledResult = handled.element;
                    }
                }
                return handledResult;
            }
            case 7: {
                int offset = ((Number) obj).intValue();
                CharSequence sequence = (CharSequence) Y;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // Walks back to the start of the current line.
                int lineStart = offset - 1;
                while (true) {
                    // Offsets of 1 or less, negatives included, clamp to 0 without reading the
                    // sequence.
                    if (lineStart <= 0) {
                        lineStart = 0;
                        break;
                    }
                    if (sequence.charAt(lineStart - 1) == '\n') {
                        break;
                    }
                    lineStart--;
                }
                // The start found above and the end from Z_2.o(sequence, offset) are combined into
                // one long by Y0.C_2.k.
                long range = Y0.C_2.k(lineStart, Z_2.o(sequence, offset));
                return new Y0.B_2(range);
            }
            case 8: {
                int offset = ((Number) obj).intValue();
                long range = ((Y0.z_2) Y).n(offset);
                return new Y0.B_2(range);
            }
            case 9: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorActionHandler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 10: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorActionHandler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 11: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorActionHandler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 12: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((StartupHandler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 13: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 14: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 15: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 16: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 17: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 18: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 19: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 20: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((Editor2Handler) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 21: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 22: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 23: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 24: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 25: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 26: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 27: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            case 28: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
            // Every mode number without its own case lands here and forwards to EditorViewModel,
            // like modes 21 to 28.
            default: {
                UploadResult result = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(result, "p0");
                ((EditorViewModel) Y).onEvent(result);
                return Unit.INSTANCE;
            }
        }
    }
}
