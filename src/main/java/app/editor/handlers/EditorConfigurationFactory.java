package app.editor.handlers;

import app.library.ui.AssetLibrary;
import app.common.FlexibleHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class EditorConfigurationFactory {
    public static EditorConfiguration rememberConfiguration(EditorUiState editorUiState, ThemeMode themeMode, ImageVector modifier, AssetLibrary assetLibrary, List list, Function3 contentLambda3, Function4 composableFunction4, Function3 contentLambda32, FlexibleHelper flexibleHelper, Composer composer, final int i) {
        composer.startReplaceableGroup(636922370);
        // Bit 128 of i drops the passed dock lambda. For example, i = 128 gives null and i = 0
        // keeps contentLambda32.
        final Function3 contentLambda33 = (i & 128) != 0 ? null : contentLambda32;
        composer.startReplaceableGroup(-492369756);
        // A configuration is built only when rememberedValue() returns the empty sentinel, and it is
        // then stored via updateRememberedValue. Otherwise the returned value is reused and every argument
        // of this call is ignored.
        Object A = composer.rememberedValue();
        if (A == Composer.Companion.getEmpty()) {
            A = new EditorConfiguration(editorUiState, themeMode, modifier, assetLibrary, list, contentLambda3, composableFunction4, contentLambda33, flexibleHelper);
            composer.updateRememberedValue(A);
        }
        composer.endReplaceableGroup();
        EditorConfiguration editorConfiguration = (EditorConfiguration) A;
        composer.endReplaceableGroup();
        return editorConfiguration;
    }
}
