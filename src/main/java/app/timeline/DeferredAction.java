/*
 * A no-argument callback that does one of five things, chosen by variant. EngineTrackEditor wraps
 * variants 0 and 1 in derivedStateOf, so those two recompute from editor state. Variant 2 toggles
 * playback, variant 3 refreshes clip widths, and any other value returns the selected clip.
 */
package app.timeline;

import app.common.ValueText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class DeferredAction extends Lambda implements Function0 {
    public final int variant;
    public final EngineTrackEditor editor;

    public DeferredAction(EngineTrackEditor engineTrackEditor, int i) {
        super(0);
        this.variant = i;
        this.editor = engineTrackEditor;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ValueText.durationBox(this.editor.getDuration());
            case 1: {
                // The count is capped at 2.5, so the height stops growing after two and a half
                // tracks. With 3 tracks this gives 2.5 and a padded track of 48, and the result is
                // (int)2.5*4 = 8 plus 100 plus 113, which is 221. The int cast trims only the
                // padding term. With no tracks the result is 113.
                float trackCount = RangesKt.coerceAtMost(this.editor.trackList.getTracks().size(), 2.5f);
                float trackHeight = TimelineDefaults.defaultTrackHeight;
                float padding = TimelineDefaults.smallPadding;
                float paddedTrack = 2.0f * padding + trackHeight;
                return ValueText.dpBox(((int) trackCount) * padding + (trackHeight * trackCount + (TimelineDefaults.minZoom + TimelineDefaults.mediumPadding + paddedTrack + paddedTrack)));
            }
            case 2: {
                PlayerController handler = this.editor.gestureHandler;
                // Toggles playback: pauses when playing, plays otherwise.
                if (handler.isPlaying()) {
                    handler.pause();
                } else {
                    handler.play();
                }
                return Unit.INSTANCE;
            }
            case 3:
                this.editor.refreshOffsets();
                return Unit.INSTANCE;
            default:
                return this.editor.getSelectedItem();
        }
    }
}
