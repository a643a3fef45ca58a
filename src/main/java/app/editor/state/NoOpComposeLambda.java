/*
 * A five-argument composable body that takes a column scope, a TypeItem, a Function1, a composer
 * and a flags int, emits nothing and returns Unit.
 */
package app.editor.state;

import app.ui.option.TypeItem;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpComposeLambda extends Lambda implements kotlin.jvm.functions.Function5 {

    /**
     * Shared instance; arity 5 matches the five invoke arguments.
     */
    public static final NoOpComposeLambda INSTANCE = new NoOpComposeLambda(5);

    public NoOpComposeLambda(int i) {
        super(i);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4, final Object serializable) {
        final androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        final TypeItem changelist = (TypeItem) obj2;
        final Function1 changelist2 = (Function1) obj3;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj4;
        final int intValue = ((Number) serializable).intValue();

        // Keeps the bits of 0x1401: flags 1024 give 1024 and the group is skipped if the composer
        // is skipping, while flags 1025 give 1025 and the method returns without skipping.
        int i2 = intValue & 0x1401;
        if (i2 == 1024 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
