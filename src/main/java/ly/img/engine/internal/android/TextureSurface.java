/*
 * Wraps an OpenGL texture in a SurfaceTexture and a Surface so that a producer can write frames
 * into it, and latches the newest frame into the texture on request. updateTexImage reports
 * failures as a returned message built in the calling thread's ErrorState instead of throwing.
 * release frees both objects once, after which every update reports an error.
 */
package ly.img.engine.internal.android;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Keep;

import java.util.concurrent.ConcurrentHashMap;

import app.assets.ErrorState;
import app.assets.GlUtils;
import app.assets.SharedRegistry;

@Keep
public final class TextureSurface {
    /**
     * The OpenGL Texture
     */
    private final int textureId;
    private final android.view.Surface surface;
    private final android.graphics.SurfaceTexture surfaceTexture;

    private boolean isReleased;


    public final static String TAG = "CodecService-TextureSurface";

    /**
     * textureId must name an existing GL texture. Width and height set the default buffer size the
     * producer draws into.
     */
    public TextureSurface(int textureId, int width, int height) {
        this.textureId = textureId;
        SurfaceTexture st = new SurfaceTexture(textureId);
        st.setDefaultBufferSize(width, height);
        Log.i(TAG, "SurfaceTexture created, with handle " + getTextureId());
        surfaceTexture = st;
        Surface s = new Surface(surfaceTexture);
        Log.i(TAG, "Surface created, with handle " + getTextureId() + " isValid: " + s.isValid());
        surface = s;
    }

    public final Surface getSurface() {
        return surface;
    }

    public final int getTextureId() {
        return textureId;
    }


    public final boolean isInvalid() {
        return !getSurface().isValid();
    }

    public final boolean isReleased() {
        return isReleased;
    }

    /**
     * isReleased makes repeated calls do nothing. The Surface is released before the
     * SurfaceTexture it was built on.
     */
    public final void release() {
        if (!isReleased) {
            isReleased = true;
            Log.i(TAG, "SurfaceTexture released, with handle " + getTextureId());
            getSurface().release();
            surfaceTexture.release();
        }
    }

    /**
     * Tries to update the bound Texture with the recent data.
     *
     * @return a String describing the Error or null on success
     */
    public final String updateTexImage() {
        String resultMessage = null;
        // Error state of the current thread, created on first use
        ConcurrentHashMap errorStates = SharedRegistry.entries;
        Thread thread = Thread.currentThread();
        Object state = errorStates.get(thread);
        if (state == null) {
            state = new ErrorState();
            // putIfAbsent keeps the first state stored for this thread, so a single ErrorState per
            // thread is used.
            Object previous = errorStates.putIfAbsent(thread, state);
            if (previous != null) {
                state = previous;
            }
        }
        ErrorState pE = (ErrorState) state;
        // The reused state is cleared so that an error from an earlier call on this thread is not
        // reported again.
        pE.message = null;
        pE.cause = null;
        try {
            if (false) {
                throw (JniError.EngineError) null;
            }
            // A released or invalid surface only sets a message, and no GL call is made.
            if (this.isReleased()) {
                pE.message = "Surface is already released.";
            } else if (!this.getSurface().isValid()) {
                pE.message = "Surface is invalid.";
            } else {
                // An error already pending is logged here, before the binding query below.
                String previousError = GlUtils.getGlErrorMessage();
                if (previousError != null) {
                    Log.e("GLUtils", "Uncatched GLError: " + previousError);
                }
                int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
                // The external target is mapped to the key used to query its current binding. With
                // no entry, the IllegalArgumentException is caught below and reported as
                // UncatchedJniException with that cause.
                int targetKey = GlUtils.textureTargetMap.get(target, -1);
                if (targetKey == -1) {
                    throw new IllegalArgumentException(("Invalid texture target: " + target).toString());
                }
                int previousTexture = GlUtils.getGlInteger(targetKey);
                String glError = GlUtils.getGlErrorMessage();
                // updateTexImage binds its texture to the external target, so the binding saved
                // above is put back afterwards. The binding is restored only when the query raised
                // no GL error, because after a failed query the saved value cannot be relied on.
                surfaceTexture.updateTexImage();
                if (glError == null) {
                    GLES20.glBindTexture(target, previousTexture);
                } else {
                    Log.e("GLUtils", "GlError while glGetInteger in guardTextureBinding: " + glError);
                }
            }
        } catch (JniError.EngineError ignored) {
        } catch (Exception e) {
            pE.message = "UncatchedJniException";
            pE.cause = e;
        }
        // A non-null description means failure: it is logged and returned. null means the texture
        // was updated.
        String description = pE.describe();
        if (description != null) {
            Log.e(TAG, description);
            resultMessage = description;
        }
        return resultMessage;
    }
}
