package app.editor.handlers;

import app.library.ui.AssetLibrary;
import app.common.FlexibleHelper;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class EditorConfigurationFactory {
    public static EditorConfiguration rememberConfiguration(EditorUiState editorUiState, ThemeMode themeMode, H0.d_2 modifier, AssetLibrary assetLibrary, List list, Function3 contentLambda3, j6.g_2 composableFunction4, Function3 contentLambda32, FlexibleHelper flexibleHelper, n0.r_2 composer, final int i) {
        composer.V(636922370);
        // Bit 128 of i drops the passed dock lambda. For example, i = 128 gives null and i = 0
        // keeps contentLambda32.
        final Function3 contentLambda33 = (i & 128) != 0 ? null : contentLambda32;
        composer.V(-492369756);
        // A configuration is built only when composer.A() returns the empty sentinel, and it is
        // then stored via composer.h0. Otherwise the returned value is reused and every argument
        // of this call is ignored.
        Object A = composer.A();
        if (A == n0.h_2.a) {
            A = new EditorConfiguration(editorUiState, themeMode, modifier, assetLibrary, list, contentLambda3, composableFunction4, contentLambda33, flexibleHelper);
            composer.h0(A);
        }
        composer.q(false);
        EditorConfiguration editorConfiguration = (EditorConfiguration) A;
        composer.q(false);
        return editorConfiguration;
    }
}
