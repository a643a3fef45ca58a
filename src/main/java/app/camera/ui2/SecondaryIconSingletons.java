/*
 * Exposes the close-camera icon body as one shared composable lambda, created once at class load.
 */
package app.camera.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondaryIconSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-148414713, false, CameraIconLambda.CLOSE_ICON);
}
