package app.camera.ui2;

public abstract class SecondaryIconSingletons {
    /**
     * One shared instance wraps the close icon body, so every caller reuses the same object.
     */
    public static final u0.a_2 lambda1 = Y5.a_2.s(-148414713, false, CameraIconLambda.CLOSE_ICON);
}
