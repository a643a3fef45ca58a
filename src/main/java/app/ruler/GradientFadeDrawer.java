/*
 * Holds two shared drawing callbacks, selected by kind. graphicsLayerModifier (kind 0) sets a
 * layer alpha of 0.99. fadeDrawer (kind 1) draws the content and then paints a horizontal
 * rectangle over it, with a gradient that goes transparent, black, black, transparent. Each call
 * returns Unit, and the only state kept is kind, so the two static instances are shared by every
 * caller.
 */
package app.ruler;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.common.DrawValues;
import app.common.ValueText;

public final class GradientFadeDrawer extends Lambda implements Function1 {
   public static final GradientFadeDrawer fadeDrawer;
   /**
    * The first constructor argument is the Lambda arity, which is 1 for both instances; the second
    * argument picks the branch in invoke.
    */
   public static final GradientFadeDrawer graphicsLayerModifier = new GradientFadeDrawer(1, 0);
   public final int kind;

   static {
      fadeDrawer = new GradientFadeDrawer(1, 1);
   }

   public GradientFadeDrawer(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            GraphicsLayerScope layerScope = (GraphicsLayerScope)value;
            Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
            layerScope.setAlpha(0.99F);
            return Unit.INSTANCE;
         default:
            ContentDrawScope contentScope = (ContentDrawScope)value;
            Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
            // Content is drawn first so that the gradient rectangle lands on top of it.
            contentScope.drawContent();
            long edgeColor = ColorKt.Color(0x00000000L); // Color.Transparent
            long centerColor = ColorKt.Color(0xFF000000L); // Color.Black
            // fades both horizontal edges of the drawn content
            Pair[] stops = new Pair[]{new Pair<>(0.0F, ValueText.boxColor(edgeColor)), new Pair<>(0.25F, ValueText.boxColor(centerColor)), new Pair<>(0.75F, ValueText.boxColor(centerColor)), new Pair<>(1.0F, ValueText.boxColor(edgeColor))};
            // Colors and positions are mapped out of the same stop array, so they stay paired by
            // index: 0, 0.25, 0.75 and 1 along a line from Offset(0, 0) to Offset(positive
            // infinity, 0). The middle half stays black and only the outer quarters fade.
            DrawValues.drawRect(contentScope, ValueText.linearGradient(kotlin.collections.ArraysKt.map(stops, Pair::getSecond), kotlin.collections.ArraysKt.map(stops, pair -> (Float) ((Pair) pair).getFirst()), androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F), androidx.compose.ui.geometry.OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F), 0));
            return Unit.INSTANCE;
      }
   }
}
