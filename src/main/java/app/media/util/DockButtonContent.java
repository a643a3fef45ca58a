package app.media.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The composable lambdas (receiver, composer, changed) of rememberOverlayAction's dock buttons.
 * kind 0: the icon, an Icon of the ImageVector that [value] (the caller's icon lambda) gives;
 * kind 1: the label, a Text of the String that [value] (the caller's text lambda) gives;
 * kind 2: a text lambda giving the string resource [value].
 *
 * Not in the first commit (written from rememberOverlayAction's callers).
 */
public final class DockButtonContent extends Lambda implements Function3 {
    public final Object value;
    public final int kind;

    public DockButtonContent(Object value, int kind) {
        super(3);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                OverlayActions.DockIcon((ImageVector) ((Function3) value).invoke(scope, composer, 0), composer, 0);
                return Unit.INSTANCE;
            case 1:
                OverlayActions.DockLabel((String) ((Function3) value).invoke(scope, composer, 0), composer, 0);
                return Unit.INSTANCE;
            default:
                return OverlayActions.dockString(((Number) value).intValue(), composer, 0);
        }
    }
}
