package app.timeline;

import k6.l_2;

import kotlin.Unit;

/**
 * Zero-argument action. The variant decides which editor value is computed or which editor step is
 * run.
 */
public final class DeferredAction extends l_2 implements j6.a_2 {
    public final int variant;
    public final EngineTrackEditor editor;

    public DeferredAction(EngineTrackEditor engineTrackEditor, int i) {
        super(0);
        this.variant = i;
        this.editor = engineTrackEditor;
    }

    @Override
    public final Object U() {
        switch (this.variant) {
            case 0:
                return i8.b_2.b(this.editor.getDuration());
            case 1: {
                float trackCount = Y7.f.r(this.editor.trackList.D().size(), 2.5f);
                float trackHeight = TimelineDefaults.defaultTrackHeight;
                float padding = TimelineDefaults.smallPadding;
                float paddedTrack = 2.0f * padding + trackHeight;
                // paddedTrack is 4*2 + 40 = 48, so the constant part is 1 + 16 + 48 + 48 = 113.
                // For trackCount 2.5 the height is (int)2.5*4 + 40*2.5 + 113 = 8 + 100 + 113 =
                // 221. Only the padding term truncates.
                return new k1.d_2(((int) trackCount) * padding + (trackHeight * trackCount + (TimelineDefaults.minZoom + TimelineDefaults.mediumPadding + paddedTrack + paddedTrack)));
            }
            case 2: {
                R.a_2 handler = this.editor.gestureHandler;
                if (handler.e()) {
                    handler.i();
                } else {
                    handler.j();
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.editor.refreshOffsets();
                return Unit.INSTANCE;
            default:
                // Any variant above 3 returns the selected clip.
                return this.editor.getSelectedItem();
        }
    }
}
