/*
 * Maps an int type to one of three asset families for lookup and kind sets: 22 selects blur, 23
 * fill, and anything else effect. The event methods and ExtractorOutput callbacks do nothing, so
 * it can stand as a sink wherever either interface is required.
 */
package app.analytics;

import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import app.asset.BlurBase;
import app.asset.DesignRegistry;
import app.asset.EffectBase;
import app.asset.FillBase;
import app.asset.KindSets;
import app.asset.UriConstant;

import editor.ui.ByteStreams;

import java.util.Set;

/**
 * Same pattern as AppFlagProvider, but the event and ExtractorOutput methods are no-ops, so calling
 * them never throws.
 */
public final class StubFlagProvider implements DesignRegistry, ExtractorOutput {
    public final int type;

    public StubFlagProvider(int type) {
        this.type = type;
    }

    public void flush() {
    }

    public void recordEvent(String event) {
    }

    public void close() {
    }

    @Override
    public UriConstant find(String name) {
        switch (this.type) {
            case 22:
                // As in AppFlagProvider.find, the cast enforces the family, so a mismatched lookup
                // result throws ClassCastException.
                return (BlurBase) ByteStreams.findByName(this, name);
            case 23:
                return (FillBase) ByteStreams.findByName(this, name);
            default:
                return (EffectBase) ByteStreams.findByName(this, name);
        }
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(SeekMap map) {
    }

    @Override
    public TrackOutput track(int id, int kind) {
        // Each call returns a fresh DiscardingTrackOutput that accepts and drops all sample data,
        // so extraction can proceed without storing tracks.
        return new DiscardingTrackOutput();
    }

    @Override
    public Set values() {
        switch (this.type) {
            case 22:
                return KindSets.blurKinds;
            case 23:
                return KindSets.fillKinds;
            default:
                return KindSets.effectKinds;
        }
    }
}
