package app.ui.buttons;

import kotlin.Unit;

/**
 * Shared singleton lambdas selected by mode, each created with arity 1.
 */
public final class TransitionSpec extends k6.Lambda implements j6.Function1 {
    public static final TransitionSpec Halve = new TransitionSpec(1, 0);
    public static final TransitionSpec HalveOffset = new TransitionSpec(1, 1);
    public static final TransitionSpec AnimatedContentSpec = new TransitionSpec(1, 2);
    public static final TransitionSpec ClearSemantics = new TransitionSpec(1, 3);
    public final int mode;

    public TransitionSpec(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Modes 0 and 1
                // give the same result.
                return ((Number) value).intValue() / 2;
            case 1:
                return ((Number) value).intValue() / 2;
            case 2: {
                w7.f scope = (w7.f) value;
                k6.Intrinsics.f(scope, "$this$AnimatedContent");
                w7.j_2 contentTransform;
                // The true branch builds enter as a fade combined with a slide offset by Halve,
                // using 250 in each spec. The false branch uses 100-based specs and joins the exit
                // fade with a second exit.
                if ((Boolean) scope.c()) {
                    x7.k_2 fade = x7.j_2.c(Y6.c.G(250, 0, null, 6), 2);
                    x7.F_2 slideSpec = Y6.c.G(250, 0, null, 6);
                    TransitionSpec offset = Halve;
                    x7.k_2 enter = fade.a(x7.j_2.h(new c7.l_2(20, offset), slideSpec));
                    x7.l_2 exit = x7.j_2.d(Y6.c.G(250, 0, null, 6), 2);
                    contentTransform = new w7.j_2(enter, exit);
                } else {
                    x7.k_2 enter = x7.j_2.c(Y6.c.G(100, 100, null, 4), 2);
                    x7.l_2 exit = x7.j_2.d(Y6.c.G(100, 0, null, 6), 2)
                            .a(x7.j_2.j(Y6.c.G(100, 0, null, 6), new c7.l_2()));
                    contentTransform = new w7.j_2(enter, exit);
                }

                return contentTransform;
            }
            default:
                // Sets no properties on the receiver.
                k6.Intrinsics.f((W0.h_2) value, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
        }
    }
}
