/*
 * Renders the current countdown number as the content of an AnimatedContent transition, as large
 * bold text in the theme's white, centred vertically. It receives the animated scope, the integer
 * being shown, the Composer and change flags. Values of zero or below produce no output.
 */
package app.camera.ui2;

import androidx.compose.ui.text.TextStyle;

import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import app.common.TextValues;
import app.common.ValueText;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

public final class CounterTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public static final CounterTextLambda INSTANCE = new CounterTextLambda(4);

    public CounterTextLambda(int i9) {
        super(i9);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
        // This is the target value that AnimatedContent hands to its content, so each count gets
        // its own animated slot.
        int count = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // nothing is shown once the countdown has reached zero
        if (count > 0) {
            // With unbounded false, wrapContentHeight keeps the text within the incoming height
            // constraints while centring it vertically.
            Modifier modifier = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(137);
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            FontWeight fontWeight = FontWeight.Companion.getW700();
            // PlatformTextStyle(false) turns off Android's extra font padding for the 137sp
            // digits.
            androidx.compose.ui.text.PlatformTextStyle platformTextStyle = new androidx.compose.ui.text.PlatformTextStyle(false);
            TextStyle textStyle = TextValues.textStyle(fontSize, fontWeight, fontFamily, 3, platformTextStyle);
            // The colour is read from the provided scheme on every composition, so a different
            // scheme recolours the digit.
            long white = ((ExtendedColorScheme) composer.consume(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white;
            TextValues.materialText(String.valueOf(count), modifier, ValueText.boxColor(white), textStyle,
                    composer, 48);
        }
        return Unit.INSTANCE;
    }
}
