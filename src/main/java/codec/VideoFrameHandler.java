/*
 * Runs on the controller's looper. Each message refreshes the controller's texture image and logs
 * any error text that returns. Then, unless the controller has been released, it reports the
 * message's what code to CodecService.onVideoFrameAvailable with the stored callback data and
 * subtype.
 */
package codec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import ly.img.engine.internal.android.TextureSurface;
import ly.img.engine.internal.android.codec.CodecService;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFrameHandler extends Handler {
  public final VideoDecoderController outerController;
  public final long callbackData;
  public final int callbackSubtype;

  public VideoFrameHandler(
      VideoDecoderController outerController, long callbackData, int callbackSubtype, Looper looper) {
    super(looper);
    this.outerController = outerController;
    this.callbackData = callbackData;
    this.callbackSubtype = callbackSubtype;
  }

  @Override
  public final void handleMessage(Message msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    super.handleMessage(msg);
    int what = msg.what;
    TextureSurface textureSurface = outerController.textureSurface;
    if (textureSurface != null) {
      String error = textureSurface.updateTexImage();
      if (error != null) {
        Log.e("CodecService", error);
      }
    }
    // Once release has finished tearing down, frames are no longer reported.
    if (!outerController.released) {
      CodecService.onVideoFrameAvailable(callbackData, callbackSubtype, what);
    }
  }
}
