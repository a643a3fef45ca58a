/*
 * Content lambdas for text buttons: each of the four shared instances, composed in a button's
 * RowScope, shows one string resource through TextValues.materialText. The kind passed at
 * construction picks the resource, and kinds 1 and 3 show the same one. Each branch checks whether
 * it may skip before it emits anything, and returns Unit either way.
 */
package app.chart;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common.TextValues;

import ui.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TextButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * The first constructor argument, 3, is the lambda's arity and matches invoke's three
     * parameters; the second is the kind.
     */
    public static final TextButtonContent TEXT_BUTTON_ALT_LABEL = new TextButtonContent(3, 1);
    public static final TextButtonContent TEXT_BUTTON_FOURTH_LABEL = new TextButtonContent(3, 3);
    public static final TextButtonContent TEXT_BUTTON_LABEL = new TextButtonContent(3, 0);
    public static final TextButtonContent TEXT_BUTTON_THIRD_LABEL = new TextButtonContent(3, 2);
    public final int kind;

    public TextButtonContent(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope columnScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver must not be null, even though it is otherwise unused.
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                // Text is skipped only when the changed flags masked with 81 equal 16 and the
                // composer reports skipping: 16 and 18 both mask to 16, while 17 masks to 17, so
                // that value always emits the text.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    TextValues.materialText(ComposeHelpers.getStringById(2131820714, composer), Modifier.Companion, null, null, composer, 0);
                } else {
                    // Skipping to the group end lets the composer keep what it emitted before
                    // instead of composing the text again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope columnScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$TextButton");
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    TextValues.materialText(ComposeHelpers.getStringById(2131820781, composer2), Modifier.Companion, null, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope columnScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$TextButton");
                if ((intValue3 & 81) != 16 || !composer3.getSkipping()) {
                    TextValues.materialText(ComposeHelpers.getStringById(2131820793, composer3), Modifier.Companion, null, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles kind 3 and any value other than 0, 1 and 2.
            default:
                RowScope columnScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$TextButton");
                if ((intValue4 & 81) != 16 || !composer4.getSkipping()) {
                    TextValues.materialText(ComposeHelpers.getStringById(2131820781, composer4), Modifier.Companion, null, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
