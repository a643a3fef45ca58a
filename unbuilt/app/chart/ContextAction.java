/*
 * Zero-argument action that starts the captured CameraViewModel with the captured Context; the
 * kind decides whether a running model is checked first.
 */
package app.chart;

import android.content.Context;

import app.timer.option.CameraViewModel;

import kotlin.Unit;

public final class ContextAction extends k6.l_2 implements j6.a_2 {
    public final int kind;
    public final CameraViewModel cache;
    public final Context context;

    public ContextAction(CameraViewModel cameraViewModel, Context context, int i) {
        super(0);
        this.kind = i;
        this.cache = cameraViewModel;
        this.context = context;
    }

    @Override
    public final Object U() {
        switch (this.kind) {
            case 0:
                this.cache.start(this.context);
                return Unit.INSTANCE;
            case 1:
                CameraViewModel cameraViewModel = this.cache;
                // Only kind 1 checks isRunning() first; kind 0 and any other kind call start on
                // every invocation.
                if (!cameraViewModel.isRunning()) {
                    cameraViewModel.start(this.context);
                }
                return Unit.INSTANCE;
            default:
                this.cache.start(this.context);
                return Unit.INSTANCE;
        }
    }
}
