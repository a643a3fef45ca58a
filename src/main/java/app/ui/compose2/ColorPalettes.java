/*
 * Two fixed colour lists, each entry a Compose colour boxed through ValueText.boxColor so it can
 * sit in a plain List: defaultColors holds five, alternateColors two.
 */
package app.ui.compose2;

import androidx.compose.ui.graphics.ColorKt;

import app.common.ValueText;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ColorPalettes {
    public static final List defaultColors = CollectionsKt.listOf(new Object[]{ValueText.boxColor(ColorKt.Color(4283066367L)), ValueText.boxColor(ColorKt.Color(4294955827L)), ValueText.boxColor(ColorKt.Color(4291039792L)), ValueText.boxColor(ColorKt.Color(4278190080L)), ValueText.boxColor(ColorKt.Color(4294967295L))});
    public static final List alternateColors = CollectionsKt.listOf(new Object[]{ValueText.boxColor(ColorKt.Color(4294928820L)), ValueText.boxColor(ColorKt.Color(4278255615L))});
}
