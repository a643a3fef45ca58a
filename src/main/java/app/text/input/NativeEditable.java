/*
 * Keeps the engine's text node in step with this builder. Each clear, delete and replace passes
 * its char range through findGraphemeRange, applies the change locally, sends the converted range
 * to the owner's native API for its nodeId, and then schedules a render.
 */
package app.text.input;

import android.text.SpannableStringBuilder;

import app.asset.Engine;
import app.ui.compose3.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import ly.img.engine.internal.api.core.CoreNativeApi;

// Mirrors every edit into the engine's text node.
public final class NativeEditable extends SpannableStringBuilder {
    public final TextInputView owner;

    public NativeEditable(TextInputView owner, String text) {
        super(text);
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(text, "text");
        this.owner = owner;
    }

    @Override
    public void clear() {
        // The range covers the whole text and is taken before super.clear(), because afterwards no
        // characters are left to convert.
        Pair range = UiHelpers.findGraphemeRange(this, 0, super.length());
        int start = ((Number) range.component1()).intValue();
        int end = ((Number) range.component2()).intValue();
        super.clear();
        TextInputView view = this.owner;
        view.nativeApi.deleteText(view.nodeId, start, end);
        Engine.scheduleRender(view.engine);
    }

    @Override
    public SpannableStringBuilder delete(int start, int end) {
        // The range is converted before super.delete(), so the offsets still refer to the text
        // that is about to be removed.
        Pair range = UiHelpers.findGraphemeRange(this, start, end);
        int graphemeRangeStart = ((Number) range.component1()).intValue();
        int graphemeRangeEnd = ((Number) range.component2()).intValue();
        SpannableStringBuilder result = super.delete(start, end);
        TextInputView view = this.owner;
        view.nativeApi.deleteText(view.nodeId, graphemeRangeStart, graphemeRangeEnd);
        Engine.scheduleRender(view.engine);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }

    @Override
    public SpannableStringBuilder replace(int start, int end, CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // As in delete, the range is taken before the local replace changes the text.
        Pair range = UiHelpers.findGraphemeRange(this, start, end);
        int graphemeRangeStart = ((Number) range.component1()).intValue();
        int graphemeRangeEnd = ((Number) range.component2()).intValue();
        // Spans on the inserted text stay only in this builder; the engine receives the
        // replacement as a plain string through toString().
        SpannableStringBuilder result = super.replace(start, end, text);
        TextInputView view = this.owner;
        CoreNativeApi nativeApi = view.nativeApi;
        String replacement = text.toString();
        nativeApi.replaceText(view.nodeId, graphemeRangeStart, graphemeRangeEnd, replacement);
        Engine.scheduleRender(view.engine);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }
}
