/*
 * Defers a call to ComposableOwner.render. It captures the owner, three ints, a long, two
 * functions and two flag words at construction, then forwards them all on invoke. The first invoke
 * argument is cast to n0.r_2 and passed through. The flags value is ORed with 1 and run through
 * n0.s_2.P before forwarding, while extraFlags passes unchanged.
 */
package app.editor.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLambda extends Lambda implements Function2 {
    public final Function0 content;
    public final Function2 overlay;
    public final int param1;
    public final int param2;
    public final int param3;
    public final long seed;
    public final ComposableOwner owner;

    public final int flags;
    public final int extraFlags;

    public DelegatingLambda(ComposableOwner owner, int param1, int param2, int param3, long seed, Function0 content, Function2 overlay, int
            flags, int extraFlags) {
        super(2);
        this.owner = owner;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.seed = seed;
        this.content = content;
        this.overlay = overlay;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Number) second).intValue();
        int updateFlags = n0.s_2.P(this.flags | 1);
        Function0 content = this.content;
        Function2 overlay = this.overlay;
        ComposableOwner.render(this.owner, this.param1, this.param2, this.param3, this.seed, content, overlay, (n0.r_2) first, updateFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
