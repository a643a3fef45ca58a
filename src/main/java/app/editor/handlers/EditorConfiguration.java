/*
 * Immutable holder for one editor's setup: its UI state, theme mode, navigation icon, asset
 * library, color palette, event handler, overlay, dock and theme helper.
 * EditorConfigurationFactory.rememberConfiguration builds one the first time and returns the
 * stored instance on later calls. toString renders every field except the state.
 */
package app.editor.handlers;

import android.os.Parcelable;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.library.ui.AssetLibrary;
import app.common.FlexibleHelper;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class EditorConfiguration {
    public final AssetLibrary assetLibrary;
    public final List colorPalette;
    public final Function3 dock;
    public final ImageVector navigationIcon;
    public final Function3 onEvent;
    public final Function4 overlay;
    public final FlexibleHelper theme;
    /**
     * Typed as Parcelable but always filled from the constructor's EditorUiState, so EditorUiState
     * has to stay a Parcelable.
     */
    public final Parcelable state;
    public final ThemeMode uiMode;

    /**
     * Parameter order differs from field order. The ImageVector becomes navigationIcon, the first
     * Function3 becomes onEvent, the Function4 becomes overlay and the second Function3 becomes
     * dock. EditorConfigurationFactory passes null for dock when bit 128 of its int is set.
     */
    public EditorConfiguration(EditorUiState editorUiState, ThemeMode themeMode, ImageVector modifier, AssetLibrary assetLibrary2, List list, Function3 contentLambda3, Function4 composableFunction4, Function3 contentLambda32, FlexibleHelper flexibleHelper) {
        this.state = editorUiState;
        this.uiMode = themeMode;
        this.navigationIcon = modifier;
        this.assetLibrary = assetLibrary2;
        this.colorPalette = list;
        this.onEvent = contentLambda3;
        this.overlay = composableFunction4;
        this.dock = contentLambda32;
        this.theme = flexibleHelper;
    }

    @Override
    public final String toString() {
        AssetLibrary assetLibrary2 = this.assetLibrary;
        List list = this.colorPalette;
        Function3 contentLambda3 = this.onEvent;
        Function4 composableFunction4 = this.overlay;
        Function3 contentLambda32 = this.dock;
        StringBuilder sb = new StringBuilder();
        sb.append("EditorConfiguration(theme = ");
        sb.append(this.theme);
        sb.append(", uiMode = ");
        sb.append(this.uiMode);
        sb.append(", , navigationIcon = ");
        sb.append(this.navigationIcon);
        sb.append(", assetLibrary = ");
        sb.append(assetLibrary2);
        sb.append(", colorPalette = ");
        sb.append(list);
        sb.append(", onEvent = ");
        sb.append(contentLambda3);
        sb.append(", overlay = ");
        sb.append(composableFunction4);
        sb.append(", dock = ");
        sb.append(contentLambda32);
        sb.append(')');
        return sb.toString();
    }
}
