/*
 * Packs six two-argument functions into one Lambda class, with behaviour chosen by an index fixed
 * at construction and shared through static singletons. In invoke, cases 0, 1 and 3 read the
 * current Material colour scheme from the composer and return its error colour boxed; case 2 is a
 * composable body that only may skip; case 4 is a save function that keeps the session in a static
 * field and returns true; every other index checks its arguments and returns Unit. Each case casts
 * its arguments, so a call with the wrong types throws ClassCastException.
 */
package app.editor.state;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import app.common.ValueText;
import app.theme.ThemeValues;
import app.state2.StateSource;
import app.upload.result.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function2 {
    // Cases 0 and 1: the error colour of the Delete option's icon tint and title (MenuItemFactory).
    public static final SwitchLambda iconDecoration = new SwitchLambda(2, 0);
    public static final SwitchLambda itemDecoration = new SwitchLambda(2, 1);
    /**
     * Lambda2 to Lambda5 select cases 2 to 5; index 5 has no case of its own and runs the default
     * branch.
     */
    public static final SwitchLambda Lambda2 = new SwitchLambda(2, 2);
    public static final SwitchLambda Lambda3 = new SwitchLambda(2, 3);
    public static final SwitchLambda Lambda4 = new SwitchLambda(2, 4);
    public static final SwitchLambda Lambda5 = new SwitchLambda(2, 5);
    /**
     * Branch selector; any value outside 0 to 4 falls through to the default case.
     */
    public final int index;

    public SwitchLambda(int arity, int index) {
        // Arity 2 is passed to Lambda for every singleton, matching the two-parameter invoke.
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Cases 0, 1 and 3 differ only in the group key; each opens a replaceable group
                    // and closes it around the read.
                    composer.startReplaceableGroup(-1697436156);
                    // consume reads the LocalColorScheme current at this point in composition;
                    // boxColor wraps the primitive long because invoke must return an Object.
                    long color = ThemeValues.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceableGroup();
                    return ValueText.boxColor(color);
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    composer.startReplaceableGroup(2081472030);
                    long color = ThemeValues.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceableGroup();
                    return ValueText.boxColor(color);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    // Skips only when the bits under mask 0xb equal 2 and the composer is skipping;
                    // e.g. 0b0110 matches, 0b0011 does not.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // Skips the rest of this group; since there is no body to run, both paths
                        // return Unit.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    composer.startReplaceableGroup(1237250519);
                    long color = ThemeValues.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceableGroup();
                    return ValueText.boxColor(color);
                }
            case 4:
                {
                    SaverScope saverScope = (SaverScope) p1;
                    UploadSession session = (UploadSession) p2;
                    Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                    Intrinsics.checkNotNullParameter(session, "it");
                    // Side effect: the session is kept in the static UploadSession.instance, and
                    // the value handed back to the saver is just true.
                    UploadSession.instance = session;
                    return Boolean.TRUE;
                }
            // Handles index 5 and any unexpected index; both arguments must be non-null and
            // nothing else is done.
            default:
                {
                    StateSource receiver = (StateSource) p1;
                    Unit unit = (Unit) p2;
                    Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return Unit.INSTANCE;
                }
        }
    }
}
