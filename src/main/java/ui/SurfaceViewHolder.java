/*
 * Pairs a surface view with the callback currently registered on it, if any.
 */
package ui;

import android.view.SurfaceView;

public final class SurfaceViewHolder {
    public SurfaceCallback callback;
    public final SurfaceView view;

    public SurfaceViewHolder(SurfaceView surfaceView) {
        this.view = surfaceView;
    }
}
