/*
 * A four-argument composable body that takes a box scope, an event object, a composer and a flags
 * int, draws nothing and returns Unit.
 */
package app.editor.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaWithScope extends Lambda implements Function4 {

    /**
     * Shared instance; the arity 4 passed to Lambda matches the four invoke arguments.
     */
    public static final ComposeLambdaWithScope INSTANCE = new ComposeLambdaWithScope(4);

    public ComposeLambdaWithScope(int i) {
        super(i);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        final Object drawEvent = obj2;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        final int intValue = ((Number) obj4).intValue();

        // Skips only when masking with 641 leaves exactly 128 and the composer is skipping: flags
        // 128 give 128 and may skip, while flags 129 give 129 and fall through.
        if ((intValue & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
