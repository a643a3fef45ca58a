package app.ui.option;

public abstract class PreviewHolder {

    /**
     * Shared preview content built once from the single lambda instance.
     */
    public static final u0.a_2 preview = Y5.a_2.s(-879886110, false, PreviewContentLambda.INSTANCE);
}
