package app.editor.state;

public abstract class ComposableSingletons {

    public static final u0.a_2 lambda1;
    public static final u0.a_2 lambda2;
    public static final u0.a_2 lambda3;

    static {
        lambda1 = Y5.a_2.s(-499497634, false, NoOpComposeLambda.INSTANCE);
        lambda2 = Y5.a_2.s(-170499808, false, ComposeLambdaWithScope.INSTANCE);
        lambda3 = Y5.a_2.s(-321040819, false, SwitchLambda.Lambda2);
    }

}
