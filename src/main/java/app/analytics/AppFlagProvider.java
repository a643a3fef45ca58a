/*
 * Sets up the editor from an Application, hands out named Engine handles, and acts as a registry
 * lookup keyed by an int type. initialize and getOrCreate both require the main thread through
 * checkMainThread. find and values pick shape or block types from the same type field, while every
 * ExtractorOutput callback throws.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import app.asset.BlockBase;
import app.asset.DesignRegistry;
import app.asset.Engine;
import app.asset.KindSets;
import app.asset.ShapeBase;
import app.asset.UriConstant;
import app.editor.util.EditorHelpersKt;

import editor.ui.ByteStreams;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.internal.android.PlatformService;

/**
 * One int selects the behaviour of every interface method here: find and values only tell 23 apart
 * from everything else. (getValue, which read Play services measurement flags, is left out.)
 */
public final class AppFlagProvider implements DesignRegistry, ExtractorOutput {
    /**
     * Fixed at construction; 23 selects the shape variants in find and values, and any other value
     * selects the block variants.
     */
    public final int type;

    public AppFlagProvider(int type) {
        this.type = type;
    }

    public static void initialize(Application application) {
        checkMainThread();
        Context appContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "application.applicationContext");
        // The application context goes into a static field shared with the editor helpers before
        // prepareInternalDir runs.
        EditorHelpersKt.appContext = appContext;
        PlatformService.INSTANCE.prepareInternalDir();
    }

    public static void checkMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // Threads are compared, not loopers, so any background thread fails with
        // IllegalArgumentException, even one that has its own Looper.
        if (mainLooper.getThread() != Thread.currentThread()) {
            throw new IllegalArgumentException("Should be invoked on the main thread.".toString());
        }
    }

    // Returns the cached handle for the name, creating it on first use.
    public static Engine getOrCreate(String name) {
        ConcurrentHashMap registry = Engine.Companion.getEngineRegistry();
        Intrinsics.checkNotNullParameter(name, "name");
        checkMainThread();
        ConcurrentHashMap cache = Engine.Companion.getEngineRegistry();
        Object handle = cache.get(name);
        if (handle == null) {
            handle = new Engine(2, name, false);
            // putIfAbsent settles a race: if another caller stored a handle for the same name
            // first, that one is returned and the Engine just built is dropped. Two calls with the
            // same name therefore share one instance while the entry stays in the registry.
            Object existing = cache.putIfAbsent(name, handle);
            if (existing != null) {
                handle = existing;
            }
        }
        return (Engine) handle;
    }

    public long passThrough(long value) {
        return value;
    }

    @Override
    public UriConstant find(String name) {
        switch (this.type) {
            case 23:
                // The lookup result is cast to the variant the type implies, so a result of the
                // other kind throws ClassCastException.
                return (ShapeBase) ByteStreams.findByName(this, name);
            default:
                return (BlockBase) ByteStreams.findByName(this, name);
        }
    }

    @Override
    public void endTracks() {
        // Each extractor callback here throws, so this instance cannot serve as an extractor's
        // output.
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackOutput track(int id, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set values() {
        switch (this.type) {
            case 23:
                return KindSets.shapeKinds;
            default:
                return KindSets.blockKinds;
        }
    }
}
