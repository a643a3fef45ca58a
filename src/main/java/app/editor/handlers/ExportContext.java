/*
 * A StateSource whose state is one EditorState, built in the constructor from the license, user id
 * and base Uri of an EngineConfiguration and the navigation icon, palette, asset library, overlay
 * and dock of an EditorConfiguration. getState returns that same object on each call.
 */
package app.editor.handlers;

import app.state2.StateSource;
import editor.viewmodel.EditorState;

public final class ExportContext extends StateSource {

    public final EditorState data;



    public ExportContext(EngineConfiguration config, EditorConfiguration editorConfig) {
        this.data = new EditorState(
                config.license,
                config.userId,
                config.baseUri,
                editorConfig.navigationIcon,
                editorConfig.colorPalette,
                editorConfig.assetLibrary,
                editorConfig.overlay,
                editorConfig.dock
        );
    }




    @Override
    public final EditorState getState() {
        return data;
    }

}
