package app.camera.ui2;

public abstract class CounterTextSingletons {
    /**
     * One shared instance wraps the countdown text body, so every caller reuses the same object.
     */
    public static final u0.a_2 lambda1 = Y5.a_2.s(-213018899, false, CounterTextLambda.INSTANCE);
}
