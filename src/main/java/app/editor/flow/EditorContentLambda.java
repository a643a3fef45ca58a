/*
 * Content callback that both adapters pass to AnimatedVisibility. It receives the
 * AnimatedVisibilityScope and composer, ignores the incoming flag int, and forwards the call to
 * the wrapped content lambda with flags rebuilt from the adapter's captured change int. Variant 0
 * comes from the default adapter and variant 1 from the row-scope one.
 */
package app.editor.flow;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorContentLambda extends Lambda implements Function3 {
    // Both variants render the content the same way
    public final int variant;
    public final Function3 content;
    public final int changed;

    public EditorContentLambda(Function3 contentLambda3, int i, int i2) {
        super(3);
        this.variant = i2;
        this.content = contentLambda3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Shifting right by 6 and masking with 112 moves the content slot (bits 10 to 12)
                // into slot 1, then 8 is added to slot 0. For example, a changed-content flag of
                // 2048 gives 32|8 = 40.
                this.content.invoke(animatedVisibilityScope, composer, ((this.changed >> 6) & 112) | 8);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(animatedVisibilityScope, composer, ((this.changed >> 6) & 112) | 8);
                return Unit.INSTANCE;
            }
        }
    }
}
