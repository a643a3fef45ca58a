/*
 * Reacts to surface size or format changes by scheduling the given task on the view's handler,
 * coalescing repeated changes; creation and destruction are ignored.
 */
package ui;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Runnable $this_run;
    public final SurfaceViewHolder $this_with;

    public SurfaceCallback(SurfaceViewHolder surfaceViewHolder, Runnable runnable) {
        this.$this_with = surfaceViewHolder;
        this.$this_run = runnable;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        SurfaceViewHolder surfaceViewHolder = this.$this_with;
        // Removing first drops a copy still queued, so a burst of changes ends with one run rather
        // than several.
        surfaceViewHolder.view.getHandler().removeCallbacks(this.$this_run);
        surfaceViewHolder.view.getHandler().post(this.$this_run);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
