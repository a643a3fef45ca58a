/*
 * Draws the overscroll glow of a UiState over a node's content, one edge at a time in the order
 * left, top, right, bottom. For each edge, a paired Negation effect that still has a distance is
 * drawn on the opposite side and then finished, and a main effect that is not finished is drawn
 * and passes its distance on to that pair. If any main-effect draw asks for another frame,
 * UiState.invalidateOverscroll is called at the end.
 */
package overscroll;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.i0_2;

import compat.EdgeEffectUtils;

import draw.DrawingModifier;

import geometry.SizeHelper;

import graphics.GraphicsCanvas;
import graphics.NativeCanvas;

import kotlin.jvm.internal.Intrinsics;

import node.NodeDrawScope;

public final class DrawOverscrollModifier extends i0_2 implements DrawingModifier {
    public final UiState overscrollEffect;

    public DrawOverscrollModifier(UiState overscrollEffect) {
        Intrinsics.checkNotNullParameter(overscrollEffect, "overscrollEffect");
        this.overscrollEffect = overscrollEffect;
    }

    /**
     * Two modifiers are equal when they hold equal overscroll states, and hashCode uses the same
     * field, so a modifier recreated with the same state compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawOverscrollModifier)) {
            return false;
        }
        DrawOverscrollModifier drawOverscrollModifier = (DrawOverscrollModifier) obj;
        return Intrinsics.areEqual(this.overscrollEffect, drawOverscrollModifier.overscrollEffect);
    }

    @Override
    public final int hashCode() {
        return this.overscrollEffect.hashCode();
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        // Content is drawn first so that the edge effects paint over it.
        drawScope.drawContent();
        UiState uiState = this.overscrollEffect;
        uiState.getClass();
        // When the container size is empty, only the content is drawn.
        if (SizeHelper.isEmpty(uiState.containerSize)) {
            return;
        }
        GraphicsCanvas composeCanvas = drawScope.canvasDrawScope.drawContext.getCanvas();
        // The value is read only for its side effect.
        uiState.redrawSignal.getValue();
        Canvas canvas = NativeCanvas.getNativeCanvas(composeCanvas);
        EdgeEffect leftEffectNegation = uiState.leftEffectNegation;
        boolean needsInvalidate = false;
        if (EdgeEffectUtils.getDistance(leftEffectNegation) != 0.0f) {
            // The left pair is drawn on the right edge, just as the top pair goes to the bottom
            // and the right pair to the left; these draw results are discarded, so they never set
            // needsInvalidate.
            uiState.drawRight(drawScope, leftEffectNegation, canvas);
            leftEffectNegation.finish();
        }
        EdgeEffect leftEffect = uiState.leftEffect;
        if (!leftEffect.isFinished()) {
            needsInvalidate = uiState.drawLeft(drawScope, leftEffect, canvas);
            // Passes the left effect's current distance to its pair through
            // EdgeEffectUtils.onPullDistance.
            EdgeEffectUtils.onPullDistance(leftEffectNegation, EdgeEffectUtils.getDistance(leftEffect));
        }
        EdgeEffect topEffectNegation = uiState.topEffectNegation;
        if (EdgeEffectUtils.getDistance(topEffectNegation) != 0.0f) {
            uiState.drawBottom(drawScope, topEffectNegation, canvas);
            topEffectNegation.finish();
        }
        EdgeEffect topEffect = uiState.topEffect;
        if (!topEffect.isFinished()) {
            // The top effect is drawn directly, shifted down by the top padding from config, and
            // save with restoreToCount keeps that translation from reaching the later edges.
            int save = canvas.save();
            canvas.translate(0.0f, drawScope.toPx(uiState.config.drawPadding.calculateTopPadding()));
            boolean draw = topEffect.draw(canvas);
            canvas.restoreToCount(save);
            // needsInvalidate only ever changes to true, so a single edge asking for another frame
            // is enough.
            if (draw || needsInvalidate) {
                needsInvalidate = true;
            }
            EdgeEffectUtils.onPullDistance(topEffectNegation, EdgeEffectUtils.getDistance(topEffect));
        }
        EdgeEffect rightEffectNegation = uiState.rightEffectNegation;
        if (EdgeEffectUtils.getDistance(rightEffectNegation) != 0.0f) {
            uiState.drawLeft(drawScope, rightEffectNegation, canvas);
            rightEffectNegation.finish();
        }
        EdgeEffect rightEffect = uiState.rightEffect;
        if (!rightEffect.isFinished()) {
            if (uiState.drawRight(drawScope, rightEffect, canvas) || needsInvalidate) {
                needsInvalidate = true;
            }
            EdgeEffectUtils.onPullDistance(rightEffectNegation, EdgeEffectUtils.getDistance(rightEffect));
        }
        EdgeEffect bottomEffectNegation = uiState.bottomEffectNegation;
        if (EdgeEffectUtils.getDistance(bottomEffectNegation) != 0.0f) {
            // The bottom pair is drawn the same way as the top effect, shifted by the top padding
            // instead of going through drawBottom.
            int save2 = canvas.save();
            canvas.translate(0.0f, drawScope.toPx(uiState.config.drawPadding.calculateTopPadding()));
            bottomEffectNegation.draw(canvas);
            canvas.restoreToCount(save2);
            bottomEffectNegation.finish();
        }
        EdgeEffect bottomEffect = uiState.bottomEffect;
        if (!bottomEffect.isFinished()) {
            if (uiState.drawBottom(drawScope, bottomEffect, canvas) || needsInvalidate) {
                needsInvalidate = true;
            }
            EdgeEffectUtils.onPullDistance(bottomEffectNegation, EdgeEffectUtils.getDistance(bottomEffect));
        }
        if (needsInvalidate) {
            uiState.invalidateOverscroll();
        }
    }

    @Override
    public final String toString() {
        return "DrawOverscrollModifier(overscrollEffect=" + this.overscrollEffect + ')';
    }
}
