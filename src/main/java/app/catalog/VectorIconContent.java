/*
 * Holds three fixed composable bodies, chosen by kind, which invoke runs with a Composer and an
 * int of change flags. Each branch first checks whether Compose may skip the group. If it may not,
 * kind 1 draws the empty-state drawable with horizontal padding, the default kind builds the
 * catalog top app bar from two ComposableSingletons lambdas, and kind 0 draws nothing. Any
 * Throwable raised while composing leaves through rethrow unchanged.
 */
package app.catalog;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.common.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ly.img.editor.R;

public final class VectorIconContent extends Lambda implements Function2 {
    public static final VectorIconContent PRESET_ICON = new VectorIconContent(2, 0);
    public static final VectorIconContent FILLED_ICON = new VectorIconContent(2, 1);
    public static final VectorIconContent OUTLINED_ICON = new VectorIconContent(2, 2);
    public final int kind;

    public VectorIconContent(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer) object;
                    // Masking with 11 keeps bits 0, 1 and 3, and a result of 2 means the inputs
                    // are unchanged. If the composer is also skipping, the whole group is skipped.
                    // With flags 2 the test holds, and with flags 3 it fails. Either way this
                    // branch draws nothing.
                    if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = TextValues.paddingHorizontal(Modifier.Companion, 8);
                        // painterResource: a vector drawable for XML resources, a bitmap otherwise.
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.icon_empty_state, composer, 0);
                        // The image gets a null content description, so it has no accessibility
                        // label.
                        ImageKt.Image(painter, null, modifier, null, null, 0.0f, null, composer, 440, 120);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CatalogComposables.topAppBar((Function2) ComposableSingletons.topBarLambda, (Function2) ComposableSingletons.bottomBarLambda, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions from the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type lets the caller write throw rethrow(error).
        throw (T) thrown;
    }
}
