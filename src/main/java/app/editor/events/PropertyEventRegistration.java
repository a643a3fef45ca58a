package app.editor.events;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.editor.state.LetterSpacingChange;
import app.editor.state.OnChangeClipping;
import app.editor.state.OnChangeFont;
import app.editor.state.OnChangeFontSize;
import app.editor.state.OnChangeHorizontalAlignment;
import app.editor.state.OnChangeLetterCasing;
import app.editor.state.OnChangeLineHeight;
import app.editor.state.OnChangeParagraphSpacing;
import app.editor.state.OnChangeVerticalAlignment;
import app.editor.state.OnToggleBold;
import app.editor.state.OnToggleItalic;
import app.editor.state.TypefaceChange;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.SetBooleanCallKt;
import app.engine.nativecalls.SetEnumContinuationKt;
import app.engine.nativecalls.SetFontKt;
import app.engine.nativecalls.SetTextCaseJobKt;
import app.engine.nativecalls.SetTypefaceCoroutineKt;
import app.engine.nativecalls.ToggleBoldFontContinuationKt;
import app.engine.nativecalls.ToggleItalicCoroutineKt;
import app.timeline.TimelineBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

/**
 * The text sheet's handlers on the selected text block, one per kind, as the editor view model
 * registers them on its EventDispatcher. Not in the first commit under any name (only its
 * registrations are); written from the text properties the editor reads back (readTextProperties)
 * and the engine calls the code has for them. Choices (font, typeface, bold, italic, case,
 * alignments, clipping) write and add one undo step; the sliders (font size, letter spacing, line
 * height, paragraph spacing) write without one, as the other sliders of the editor do. The whole
 * text is changed (range -1, -1).
 *
 * Kinds: 0 OnChangeClipping, 1 OnChangeFont, 2 OnChangeFontSize, 3 OnChangeHorizontalAlignment,
 * 4 OnChangeLetterCasing, 5 OnChangeLetterSpacing, 6 OnChangeLineHeight, 7 OnChangeParagraphSpacing,
 * 8 OnChangeTypeface, 9 OnChangeVerticalAlignment, 10 OnToggleBold, 11 OnToggleItalic. The view
 * model registers kinds up to 16; no event of the code is left for the others, so they throw.
 */
public final class PropertyEventRegistration extends Lambda implements Function1 {
    /** Index 0 is the engine key and index 1 the block key. */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference0Impl(PropertyEventRegistration.class, "engine", "<v#0>", 0),
            new PropertyReference0Impl(PropertyEventRegistration.class, "block", "<v#1>", 0)};

    public final int kind;
    public final StateDelegate engine;
    public final StateDelegate block;

    public PropertyEventRegistration(StateDelegate engine, StateDelegate block, int kind) {
        super(1);
        this.kind = kind;
        this.engine = engine;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1) {
        Engine engine = (Engine) this.engine.getValue(properties[0]);
        BlockPropertyApi api = engine.getBlock();
        int block = this.block.getIntValue(properties[1]);
        switch (this.kind) {
            case 0: {
                boolean enabled = ((OnChangeClipping) p1).enabled;
                TimelineBlocks.blocking((scope, cont) -> SetBooleanCallKt.setBooleanCall(api, api, block, "text/clipLinesOutsideOfFrame", enabled, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 1: {
                OnChangeFont onChange = (OnChangeFont) p1;
                TimelineBlocks.blocking((scope, cont) -> SetFontKt.setFont(api, api, block, onChange.fontUri, onChange.typeface, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 2:
                api.setFloatProperty(block, "text/fontSize", ((OnChangeFontSize) p1).fontSize);
                return Unit.INSTANCE;
            case 3: {
                String alignment = ((OnChangeHorizontalAlignment) p1).alignment.name();
                TimelineBlocks.blocking((scope, cont) -> SetEnumContinuationKt.setEnumContinuation(api, api, block, "text/horizontalAlignment", alignment, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 4: {
                OnChangeLetterCasing onChange = (OnChangeLetterCasing) p1;
                TimelineBlocks.blocking((scope, cont) -> SetTextCaseJobKt.setTextCaseJob(api, api, block, -1, -1, onChange.casing, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 5:
                api.setFloatProperty(block, "text/letterSpacing", ((LetterSpacingChange) p1).spacing);
                return Unit.INSTANCE;
            case 6:
                api.setFloatProperty(block, "text/lineHeight", ((OnChangeLineHeight) p1).height);
                return Unit.INSTANCE;
            case 7:
                api.setFloatProperty(block, "text/paragraphSpacing", ((OnChangeParagraphSpacing) p1).spacing);
                return Unit.INSTANCE;
            case 8: {
                TypefaceChange onChange = (TypefaceChange) p1;
                TimelineBlocks.blocking((scope, cont) -> SetTypefaceCoroutineKt.setTypeface(api, api, block, -1, -1, onChange.typeface, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 9: {
                String alignment = ((OnChangeVerticalAlignment) p1).alignment.name();
                TimelineBlocks.blocking((scope, cont) -> SetEnumContinuationKt.setEnumContinuation(api, api, block, "text/verticalAlignment", alignment, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            }
            case 10:
                Intrinsics.checkNotNullParameter((OnToggleBold) p1, "it");
                TimelineBlocks.blocking((scope, cont) -> ToggleBoldFontContinuationKt.toggleBoldFontContinuation(api, api, block, -1, -1, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            case 11:
                Intrinsics.checkNotNullParameter((OnToggleItalic) p1, "it");
                TimelineBlocks.blocking((scope, cont) -> ToggleItalicCoroutineKt.toggleItalic(api, api, block, -1, -1, cont));
                Engine.scheduleRender((Engine) api.engine);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        engine.getEditor().commit();
        return Unit.INSTANCE;
    }
}
