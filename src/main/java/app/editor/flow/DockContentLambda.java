/*
 * Turns a slot function of a dock scope into a composable (composer, changed) lambda that calls it
 * with the stored scope, unless Compose may skip. DockButton builds one per icon, variant 0 for
 * the start icon and 1 for the end icon; the two cases do the same thing.
 */
package app.editor.flow;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DockContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 content;
    public final DockScope scope;
    public final int flags;

    public DockContentLambda(kotlin.jvm.functions.Function3 content, DockScope scope, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        DockScope scope = this.scope;
        kotlin.jvm.functions.Function3 content = this.content;
        int flags = this.flags;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Skips the content when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // flags & 0xe forwards only the scope's slot from the creator's dirty flags.
                    content.invoke(scope, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(scope, composer, flags & 0xe);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
