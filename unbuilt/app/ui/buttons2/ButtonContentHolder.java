package app.ui.buttons2;

public abstract class ButtonContentHolder {
    /**
     * Holds ContentLambda.buttonLabel, wrapped once by Y5.a_2.s under a fixed key.
     */
    public static final u0.a_2 buttonContent = Y5.a_2.s(2031031204, false, ContentLambda.buttonLabel);
}
