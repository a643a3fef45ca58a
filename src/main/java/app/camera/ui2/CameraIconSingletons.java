/*
 * Exposes the flip-camera icon body as one shared composable lambda, created once at class load.
 */
package app.camera.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CameraIconSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-674432471, false, CameraIconLambda.FLIP_CAMERA_ICON);
}
