package app.process;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.engine.internal.android.TextureSurface;

import codec.LockCondition;
import codec.VideoDecoderController;
import codec.VideoTrack;

/**
 * The output handler of a VideoDecoderController, on the engine thread's looper. The decode thread
 * sends message 0 when the texture surface is missing or invalid; the handler builds a new surface
 * for the controller's texture, sized from the track's internal size as bindTexture does, and wakes
 * the decode thread, which waits in configureSurface for the surface to change.
 */
public final class PageStore extends Handler {
    public final VideoDecoderController controller;
    // The selector of the class R8 merged this one into; VideoDecoderController passes 3.
    public final int kind;

    public PageStore(VideoDecoderController controller, Looper looper, int kind) {
        super(looper);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        VideoDecoderController controller = this.controller;
        if (msg.what != 0 || controller.released) {
            return;
        }
        TextureSurface textureSurface = controller.textureSurface;
        if (textureSurface != null) {
            textureSurface.release();
        }
        VideoTrack videoTrack = controller.playbackSource;
        int width = ((Number) videoTrack.internalWidth.getValue()).intValue();
        int height = ((Number) videoTrack.internalHeight.getValue()).intValue();
        controller.textureSurface = new TextureSurface(controller.textureId, width, height);
        LockCondition lockCondition = controller.syncLock;
        ReentrantLock lock = (ReentrantLock) lockCondition.first;
        lock.lock();
        try {
            ((Condition) lockCondition.second).signalAll();
        } finally {
            lock.unlock();
        }
    }
}
