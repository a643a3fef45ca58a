package app.editor.handlers;

import app.state2.StateSource;
import editor.viewmodel.EditorViewModel;

public final class ExportContext extends StateSource {

    public final EditorViewModel data;



    /**
     * License, user id and base URI come from the engine configuration and everything else from
     * the editor configuration. The model is built once, and getState always returns that one
     * instance.
     */
    public ExportContext(EngineConfiguration config, EditorConfiguration editorConfig) {
        this.data = new EditorViewModel(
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
    public final EditorViewModel getState() {
        return data;
    }

}
