package app.ui.compose2;

public abstract class ThemeHolder {
    /**
     * Built once when the class loads, from the shared EmptyContent instance under a fixed key.
     */
    public static final u0.ComposableLambda theme = Y5.ComposableLambdas.composableLambda(2142569430, false, EmptyContent.INSTANCE);
}
