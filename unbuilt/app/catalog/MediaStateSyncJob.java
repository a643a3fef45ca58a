/*
 * Runs one step that moves state from $screenState into the engine held in $viewModel. t is the
 * entry point: it makes a new job with the given continuation, stores the scope and runs n at
 * once. n may update the selection, then passes an AssetSourceRegistrar and, for video scenes, a
 * StickerCatalogFetcher to app.pipeline.D_2.u with that scope.
 */
package app.catalog;

import kotlin.Unit;

import app.asset.Engine;
import app.asset.SceneMode;

import unnamed.Item;

public final class MediaStateSyncJob extends b6.i_2 implements j6.f {
    public app.pipeline.C_2 scope;
    public final AnimationMode $screenState;
    public final Engine $viewModel;

    public MediaStateSyncJob(Z5.d_2 continuation, AnimationMode animationMode, Engine engine) {
        super(3, continuation);
        this.$screenState = animationMode;
        this.$viewModel = engine;
    }

    @Override
    public final Object n(Object object) {
        a6.a_2 suspended = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(object);
        // n only reads scope, so t must set it before calling n.
        app.pipeline.C_2 coroutineScope = this.scope;
        AnimationMode animationMode = this.$screenState;
        if (animationMode.applyItem) {
            this.$viewModel.selection.update((Item) animationMode.item.getValue());
        }
        // The scene mode is read once, so the registrar and the check below use the same answer.
        boolean isVideo = this.$viewModel.sceneState.getSceneMode() == SceneMode.VIDEO;
        if (animationMode.registerSources) {
            app.pipeline.D_2.u(coroutineScope, null, 0, new AssetSourceRegistrar(this.$viewModel, isVideo, null), 3);
        }
        // This depends only on scene mode, so a video scene still gets the fetcher when
        // registerSources is false.
        if (isVideo) {
            app.pipeline.D_2.u(coroutineScope, null, 0, new StickerCatalogFetcher(null, this.$screenState, this.$viewModel), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object t(Object object, Object object2, Object object3) {
        ((Number) object).intValue();
        MediaStateSyncJob mediaStateSyncJob = new MediaStateSyncJob((Z5.d_2) object3, this.$screenState, this.$viewModel);
        mediaStateSyncJob.scope = (app.pipeline.C_2) object2;
        return mediaStateSyncJob.n(Unit.INSTANCE);
    }
}
