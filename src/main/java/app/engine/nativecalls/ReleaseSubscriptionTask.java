/*
 * Builds a no-argument task that returns a subscription token to the engine's core API. It
 * releases the token only when the owner's engine is running and still reports the id captured at
 * construction. Every case index, 0 through 4 and default, follows that same path and yields
 * Unit.INSTANCE.
 */
package app.engine.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda and implements Function0, so it can be run wherever a Kotlin no-argument function
 * is expected. Its state is fixed at construction.
 */
public final class ReleaseSubscriptionTask extends Lambda implements Function0 {
    public final int caseIndex;
    public final BaseApi owner;
    public final int requestId;
    public final int token;

    /**
     * Same argument order as ReleaseCallbackTask: the second parameter is requestId, the third the
     * token and the fourth the case index. So (api, 2, 11, 0) stores requestId 2, token 11 and
     * caseIndex 0.
     */
    public ReleaseSubscriptionTask(BaseApi nativeContext, int i, int i2, int i3) {
        super(0);
        this.caseIndex = i3;
        this.owner = nativeContext;
        this.requestId = i;
        this.token = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 4 and default run identical steps; any caseIndex above 4 or below 0
        // lands in default.
        switch (this.caseIndex) {
            case 0:
                BaseApi nativeContext = this.owner;
                // Both the running check and the id match must pass for a release. Unlike
                // ReleaseCallbackTask, each branch has a single return after the checks, which
                // yields Unit.INSTANCE whichever way they go.
                if (((Engine) nativeContext.engine).isRunning()) {
                    Engine engine = (Engine) nativeContext.engine;
                    int engineId = engine.getEngineId();
                    int i = this.requestId;
                    // With requestId 2 and token 11, a running engine reporting id 2 gets
                    // releaseSubscription(2, 11); one reporting id 3 gets nothing.
                    if (i == engineId) {
                        engine.getCoreApi().releaseSubscription(i, this.token);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BaseApi nativeContext2 = this.owner;
                if (((Engine) nativeContext2.engine).isRunning()) {
                    Engine engine2 = (Engine) nativeContext2.engine;
                    int engineId2 = engine2.getEngineId();
                    int i2 = this.requestId;
                    if (i2 == engineId2) {
                        engine2.getCoreApi().releaseSubscription(i2, this.token);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                BaseApi nativeContext3 = this.owner;
                if (((Engine) nativeContext3.engine).isRunning()) {
                    Engine engine3 = (Engine) nativeContext3.engine;
                    int engineId3 = engine3.getEngineId();
                    int i3 = this.requestId;
                    if (i3 == engineId3) {
                        engine3.getCoreApi().releaseSubscription(i3, this.token);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                BaseApi nativeContext4 = this.owner;
                if (((Engine) nativeContext4.engine).isRunning()) {
                    Engine engine4 = (Engine) nativeContext4.engine;
                    int engineId4 = engine4.getEngineId();
                    int i4 = this.requestId;
                    if (i4 == engineId4) {
                        engine4.getCoreApi().releaseSubscription(i4, this.token);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                BaseApi nativeContext5 = this.owner;
                if (((Engine) nativeContext5.engine).isRunning()) {
                    Engine engine5 = (Engine) nativeContext5.engine;
                    int engineId5 = engine5.getEngineId();
                    int i5 = this.requestId;
                    if (i5 == engineId5) {
                        engine5.getCoreApi().releaseSubscription(i5, this.token);
                    }
                }
                return Unit.INSTANCE;
            default:
                BaseApi nativeContext6 = this.owner;
                if (((Engine) nativeContext6.engine).isRunning()) {
                    Engine engine6 = (Engine) nativeContext6.engine;
                    int engineId6 = engine6.getEngineId();
                    int i6 = this.requestId;
                    if (i6 == engineId6) {
                        engine6.getCoreApi().releaseSubscription(i6, this.token);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
