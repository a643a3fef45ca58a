package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of AnimationLambda: its general constructor, which EditorViewModel.openSheet uses to
 * build kind 6 (the content of the sheet it opens). Kind 6 is not held yet: it builds the sheets'
 * states from sheet types, item groups and state factories that exist nowhere yet, so this piece
 * throws for every kind. The whole class, with its other cases, stands in
 * unbuilt/app/animation/AnimationLambda.java.
 */
/**
 * One single-argument callable for several unrelated bodies, chosen by kind. Each branch casts the
 * four captured slots to its own types, so whoever builds an instance must fill each slot with
 * what that kind's branch expects, or the call fails with ClassCastException.
 */
public final class AnimationLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: slots are stored in the order given. Kinds 0, 2 and 3 are usually built
     * through the narrower constructors below.
     */
    public AnimationLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        throw new IllegalStateException("AnimationLambda kind " + kind + " is not in the build piece.");
    }
}
