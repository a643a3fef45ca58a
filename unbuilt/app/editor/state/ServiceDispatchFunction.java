/*
 * Single-argument function object whose invoke forwards its argument to the receiver read from
 * this.Y, with switchCase choosing both that receiver's type and the call made. Cases 0 to 2 pass
 * an UploadResult to dispatchEvent, and case 3 schedules a license unlock followed by a render.
 * The remaining cases look up or free fetch and load results by an int id.
 */
package app.editor.state;

import kotlin.Unit;

import ly.img.engine.internal.android.FetchAsyncService;
import ly.img.engine.internal.android.ResourceLoaderService;
import app.upload.result.UploadResult;
import app.editor.nativecalls.EngineSceneEditor;
import app.editor.nativecalls.UnlockWithLicense;
import app.editor.events.EditorEventHandler;
import app.asset.Engine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDispatchFunction extends k6.i_2 implements Function1 {
    public final int switchCase;

    /**
     * The superclass receives the arguments in a different order (arity, flags, owner, receiver,
     * name, signature), and switchCase is kept here.
     */
    public ServiceDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchCase) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchCase = switchCase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchCase) {
            case 0:
                UploadResult uploadResult = (UploadResult) obj;
                // The three upload cases and the license case reject a null argument before this.Y
                // is touched.
                Intrinsics.checkNotNullParameter(uploadResult, "p0");
                ((EditorViewModel) this.Y).dispatchEvent(uploadResult);
                return Unit.INSTANCE;
            case 1:
                UploadResult uploadResult2 = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(uploadResult2, "p0");
                ((EditorViewModel) this.Y).dispatchEvent(uploadResult2);
                return Unit.INSTANCE;
            case 2:
                UploadResult uploadResult3 = (UploadResult) obj;
                Intrinsics.checkNotNullParameter(uploadResult3, "p0");
                ((EditorEventHandler) this.Y).dispatchEvent(uploadResult3);
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                EngineSceneEditor engineSceneEditor = (EngineSceneEditor) this.Y;
                engineSceneEditor.getClass();
                // The unlock is handed to app.pipeline.D_2.z before the render is scheduled on the
                // same editor's engine.
                app.pipeline.D_2.z(new UnlockWithLicense(engineSceneEditor, null, engineSceneEditor, str));
                Engine.scheduleRender((Engine) engineSceneEditor.engine);
                return Unit.INSTANCE;
            case 4:
                // Any Number is accepted and narrowed with intValue, so a long id keeps only its
                // low 32 bits.
                return ((FetchAsyncService) this.Y).getFetchFullState(((Number) obj).intValue());
            case 5:
                ((FetchAsyncService) this.Y).freeFetchResult(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                return ((ResourceLoaderService) this.Y).getLoadFullState(((Number) obj).intValue());
            // Handles 7 and any other unlisted value, treating this.Y as a ResourceLoaderService
            // in each such case.
            default:
                ((ResourceLoaderService) this.Y).freeLoadResult(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
