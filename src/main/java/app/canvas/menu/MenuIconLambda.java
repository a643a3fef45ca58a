/*
 * Draws one of four menu icons, chosen by flag, as a composable body that takes a Composer and an
 * int. The four shared singletons use flags 0 to 3 for the duplicate, delete, bring-forward and
 * send-backward icons, and MenuComposables wraps each one. Every branch runs the same skip test.
 * If the test does not skip, the branch calls VectorIcons.vectorIcon with its icon and a string
 * looked up by resource id through the same Composer.
 */
package app.canvas.menu;

import app.common.VectorIcons;

import app.ui.AppUiUtils;
import app.editor.ui.ComposeUiHelpers;
import app.library.ui2.LibraryUiUtils;
import ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class MenuIconLambda extends Lambda implements Function2 {

    /**
     * All four pass 2 to Lambda, the arity that matches Function2's invoke.
     */
    public static final MenuIconLambda duplicateIcon = new MenuIconLambda(2, 0);
    public static final MenuIconLambda trashIcon = new MenuIconLambda(2, 1);
    public static final MenuIconLambda bringForwardIcon = new MenuIconLambda(2, 2);
    public static final MenuIconLambda bringBackwardIcon = new MenuIconLambda(2, 3);
    /**
     * Selects the icon branch; any value other than 0, 1 or 2 falls through to the send-backward
     * icon.
     */
    public final int flag;

    /**
     * id goes to Lambda's constructor as the arity; flag is kept for invoke.
     */
    public MenuIconLambda(int id, int flag) {
        super(id);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flag) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the masked bits equal 2 and getSkipping() is true, skipToGroupEnd() is called and no
                // icon call is made. Example: an int of 3 masks to 3 and always takes the icon
                // call; 2 masks to 2 and may skip it.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the image and the string id vary between branches; the null, 0L, 12 and
                    // trailing 0 arguments are the same in all four.
                    VectorIcons.vectorIcon(
                            ComposeUiHelpers.getDuplicateIcon(),
                            ComposeHelpers.getStringById(2131820797, composer),
                            null, 0L, 12, composer, 0
                    );
                }
                return Unit.INSTANCE;
            }

            // Same skip rule as flag 0, then the delete icon.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcons.vectorIcon(
                            LibraryUiUtils.getDeleteIcon(),
                            ComposeHelpers.getStringById(2131820793, composer),
                            null, 0L, 12, composer, 0
                    );
                }
                return Unit.INSTANCE;
            }

            // Same skip rule, then the bring-forward icon.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcons.vectorIcon(
                            AppUiUtils.getBringForwardIcon(),
                            ComposeHelpers.getStringById(2131820906, composer),
                            null, 0L, 12, composer, 0
                    );
                }
                return Unit.INSTANCE;
            }

            // Reached for flag 3 and for any other value not matched above.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcons.vectorIcon(
                            app.ui.util2.ComposeHelpers.getSendBackwardIcon(),
                            ComposeHelpers.getStringById(2131820759, composer),
                            null, 0L, 12, composer, 0
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
