package app.canvas.menu;

import androidx.compose.material3.Z_2;

import app.ui.AppUiUtils;
import app.editor.ui.ComposeUiHelpers;
import app.library.ui2.LibraryUiUtils;
import app.ui.common.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

/**
 * Shared stateless icon bodies, with flag picking the icon and its string resource. Flags 0 to 2
 * are explicit; any other value takes the send-backward icon.
 */
public final class MenuIconLambda extends Lambda implements Function2 {

    /**
     * The first constructor argument is the Lambda arity. invoke takes two arguments, so it must
     * stay 2.
     */
    public static final MenuIconLambda trashIcon = new MenuIconLambda(2, 0);
    public static final MenuIconLambda duplicateIcon = new MenuIconLambda(2, 1);
    public static final MenuIconLambda bringForwardIcon = new MenuIconLambda(2, 2);
    public static final MenuIconLambda bringBackwardIcon = new MenuIconLambda(2, 3);
    public final int flag;

    public MenuIconLambda(int id, int flag) {
        super(id);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flag) {
            case 0: {
                r_2 composer = (r_2) obj;
                // When the masked bits equal 2 and composer.x() returns true, P() is called and no
                // icon call is made. Example: an int of 3 masks to 3 and always takes the icon
                // call; 2 masks to 2 and may skip it.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Icon getter and resource id belong together; changing one alone pairs an
                    // icon with the wrong string.
                    Z_2.b(
                            ComposeUiHelpers.getDeleteIcon(),
                            ComposeHelpers.getStringById(2131820797, composer),
                            null, 0L, composer, 0, 12
                    );
                }
                return Unit.INSTANCE;
            }

            case 1: {
                r_2 composer = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(
                            LibraryUiUtils.getDuplicateIcon(),
                            ComposeHelpers.getStringById(2131820793, composer),
                            null, 0L, composer, 0, 12
                    );
                }
                return Unit.INSTANCE;
            }

            case 2: {
                r_2 composer = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(
                            AppUiUtils.getBringForwardIcon(),
                            ComposeHelpers.getStringById(2131820906, composer),
                            null, 0L, composer, 0, 12
                    );
                }
                return Unit.INSTANCE;
            }

            default: {
                r_2 composer = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(
                            app.ui.util2.ComposeHelpers.getSendBackwardIcon(),
                            ComposeHelpers.getStringById(2131820759, composer),
                            null, 0L, composer, 0, 12
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
