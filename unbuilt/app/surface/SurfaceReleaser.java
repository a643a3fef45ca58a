/*
 * A callback holding a Surface and a SurfaceTexture that releases both when a is called, ignoring
 * a's argument. The constructor used fixes type, and with it the cleanup path. The two
 * constructors take the surface and the texture in opposite orders.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.pipeline.C_2;
import u6.D_2;

public final class SurfaceReleaser implements H1.a_2 {
	public final int type;
    public final Object owner;
	public final Surface surface;
	public final SurfaceTexture texture;
	public SurfaceReleaser(
			final PreviewController previewController,
			final SurfaceTexture textureView,
			final Surface surface) {
		super();
    this.type = 0;
		this.owner = previewController;
		this.texture = textureView;
		this.surface = surface;
	}

	public SurfaceReleaser(
			final C_2 coroutineScope,
			final Surface surface,
			final SurfaceTexture texture) {
		super();
    this.type = 1;
		this.owner = coroutineScope;
		this.surface = surface;
		this.texture = texture;
	}

	@Override
	public final void a(final Object object) {
		switch(this.type){
      case 0:
    final PreviewController previewController = (PreviewController) this.owner;
		// The frame listener is cleared before release. The count is decremented before
		// onSurfaceReleased, so that callback sees the lowered surfaceCount.
		this.texture.setOnFrameAvailableListener(null);
		this.texture.release();
		this.surface.release();
		--previewController.surfaceCount;
		previewController.onSurfaceReleased();
      break;
      case 1:
			final Object owner = this.owner;
			final Surface surface = this.surface;
			final SurfaceTexture texture = this.texture;
			// This path calls D_2.f on the scope first, then releases the surface before the
			// texture, the reverse of the other path.
			D_2.f((C_2) owner);
			surface.release();
			texture.release();
      break;
    }
	}
}
