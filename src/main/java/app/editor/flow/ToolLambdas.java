package app.editor.flow;

import androidx.compose.runtime.Composer;

/**
 * Piece of the dock's three-argument lambdas (the whole class is in unbuilt/): kind 0, the dock
 * buttons' constant TRUE (IconProvider's factories pass defaultTool as the visible lambda).
 * The other kinds (the per-editor buttons, their icons, labels and checks) wait on the whole.
 */
public final class ToolLambdas extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ToolLambdas defaultTool          = new ToolLambdas(3, 0);

    /**
     * Kinds 0 to 28 have their own case. Kind 29 and any other value fall to the default branch.
     */

    public final int kind;

    public ToolLambdas(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // Every branch makes as many q(false) calls as V calls before it returns. Adding or
        // removing one on only one side breaks that pairing.
        switch (kind) {
            case 0: {
                composer.startReplaceableGroup(2136673141);
                composer.endReplaceableGroup();
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("ToolLambdas kind " + this.kind + " is not in the build piece.");
        }
    }
}
