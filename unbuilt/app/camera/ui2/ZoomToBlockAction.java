/*
 * Runs as a suspending function of width and height that prepares the editor preview and then
 * zooms the scene to the state's block. Preview setup uses the page id, preview component, mirror
 * state and a SceneFitAction. A top offset is then derived from the height left over once the
 * preview is scaled to the width. The native zoomToBlock call reports through a callback tied to a
 * continuation, so the caller either resumes at once or suspends until the callback fires.
 */
package app.camera.ui2;

import app.asset.Engine;
import app.camera.ui.EditorState;
import app.camera.ui.SceneFitAction;
import app.editor.ui2.EditorUiKt;
import app.editor.ui2.RangeUtils;
import app.layout.PreviewSize;
import app.mirror.MirrorStates;
import app.network.ConstantUnitLambda;
import app.network.NativeContext;
import app.network.ReleaseCallbackHandler;
import app.preview.ComponentId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl;
import ly.img.engine.internal.api.scene.SceneNativeApi;

public final class ZoomToBlockAction extends k6.i_2 implements Function3 {
    public ZoomToBlockAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object width, Object height, Object continuationArg) {
        float widthValue = ((Number) width).floatValue();
        float heightValue = ((Number) height).floatValue();
        Continuation continuation = (Continuation) continuationArg;
        EditorState state = (EditorState) Y;
        int pageId = state.pageId;
        boolean mirrored = state.mirrorState.isMirrored();
        SceneFitAction fitAction = new SceneFitAction(state, 0);
        Engine engine = state.engine;
        Intrinsics.checkNotNullParameter(engine, "<this>");
        ComponentId preview = state.preview;
        Intrinsics.checkNotNullParameter(preview, "preview");
        EditorUiKt.setupPreview(engine, pageId, preview, MirrorStates.of(mirrored), fitAction);
        PreviewSize previewSize = state.previewSize;
        // Example: a 1000 by 2000 preview scaled to width 300 is 600 tall, so height 800 leaves a
        // top of 200; any height below 600 clamps to 0.
        float top = RangeUtils.coerceAtLeast(heightValue - previewSize.size.getHeight() / previewSize.size.getWidth() * widthValue, 0.0F);
        int blockId = state.blockId;
        NativeContext context = engine.scene;
        context.getClass();
        // Suspends until the native zoom call reports back or the coroutine is cancelled.
        u6.k_2 continuationImpl = new u6.k_2(1, Y6.c.y(continuation));
        continuationImpl.u();
        context.ensureActive();
        NativeCallbackImpl<Unit, Unit> callback = new NativeCallbackImpl<>(continuationImpl, null, null, ConstantUnitLambda.INSTANCE, 6,
                null);
        SceneNativeApi nativeApi = (SceneNativeApi) context.nativeApi;
        Engine contextEngine = (Engine) context.engine;
        nativeApi.zoomToBlock(contextEngine.nativeHandle(), blockId, 0.0F, top, 0.0F, 0.0F, callback);
        // Engine errors are checked right after the native call, before the release handler is
        // attached.
        Engine.checkErrors(contextEngine);
        int handle = callback.getHandle();
        int engineHandle = contextEngine.nativeHandle();
        continuationImpl.x(new ReleaseCallbackHandler(context, engineHandle, handle, 0));
        Object result = continuationImpl.t();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes Unit, whatever it holds;
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }
}
