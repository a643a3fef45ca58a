package app.camera.ui2;

public abstract class CameraIconSingletons {
    /**
     * One shared instance wraps the flip-camera icon body, so every caller reuses the same object.
     */
    public static final u0.a_2 lambda1 = Y5.a_2.s(-674432471, false, CameraIconLambda.FLIP_CAMERA_ICON);
}
