package app.editor.flow;

import kotlin.Unit;

import n0.P_2;

/**
 * Slot lambda of arity two (composer, change mask) that runs one icon content with the captured
 * scope. Both variants do the same work.
 */
public final class DockContentLambda extends k6.Lambda implements j6.Function2 {
    public final int variant;
    public final j6.Function3 content;
    public final DockScope scope;
    public final int flags;

    public DockContentLambda(j6.Function3 content, DockScope scope, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        DockScope scope = this.scope;
        j6.Function3 content = this.content;
        int flags = this.flags;
        switch (this.variant) {
            case 0: {
                n0.r_2 composer = (n0.r_2) composerObject;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = n0.s_2.a;
                    // Only the scope bits of the outer mask are passed on. For flags 0x26 the
                    // content gets 0x26 & 0xe = 0x6.
                    content.invoke(scope, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.r_2 composer = (n0.r_2) composerObject;
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = n0.s_2.a;
                    content.invoke(scope, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
