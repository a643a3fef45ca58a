/*
 * Draws one icon with a string resource chosen by slotId, passing an icon from IconSet,
 * CameraComponentsKt or UiHelpers to Z_2.b. The six shared instances cover ids 0 to 5. Ids 0 and 2
 * draw the same thing, as do ids 1 and 3. Id 4 pairs UiHelpers.icon with its own string, and any
 * other id, including 5, uses IconSet.alternateIcon.
 */
package app.ui.buttons;

import androidx.compose.material3.Z_2;

import app.camera.ui3.CameraComponentsKt;
import app.ui.common.ComposeHelpers;
import app.ui.compose3.UiHelpers;

import icons.IconSet;

import kotlin.Unit;

public final class IconSlotContent extends k6.Lambda implements j6.Function2 {
    public static final IconSlotContent firstIconSlot = new IconSlotContent(2, 0);
    public static final IconSlotContent secondIconSlot = new IconSlotContent(2, 1);
    public static final IconSlotContent thirdIconSlot = new IconSlotContent(2, 2);
    public static final IconSlotContent fourthIconSlot = new IconSlotContent(2, 3);
    public static final IconSlotContent fifthIconSlot = new IconSlotContent(2, 4);
    public static final IconSlotContent sixthIconSlot = new IconSlotContent(2, 5);
    /**
     * Set at construction and read by every invoke; it alone selects the branch.
     */
    public final int slotId;

    /**
     * All six singletons pass arity 2, matching invoke's composer and changed arguments.
     */
    public IconSlotContent(int arity, int slotId) {
        super(arity);
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.slotId) {
            case 0: {
                n0.r_2 composer = (n0.r_2) composerArg;
                // 11 masks bits 0, 1 and 3, so the test holds only when bit 1 alone among them is
                // set. For example, changed 2 or 6 reaches composer.x(), while 3 or 10 always
                // draws.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // 12 sets bits 2 and 3, the positions of the null and 0L arguments; every
                    // branch repeats this same call shape.
                    Z_2.b(IconSet.icon(), ComposeHelpers.stringResource(2131820758, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.r_2 composer = (n0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(CameraComponentsKt.icon(), ComposeHelpers.stringResource(2131820958, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                n0.r_2 composer = (n0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(IconSet.icon(), ComposeHelpers.stringResource(2131820758, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n0.r_2 composer = (n0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(CameraComponentsKt.icon(), ComposeHelpers.stringResource(2131820958, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                n0.r_2 composer = (n0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(UiHelpers.icon(), ComposeHelpers.stringResource(2131820957, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Covers id 5 and any other value, so a slotId outside 0 to 5 still draws an icon.
            default: {
                n0.r_2 composer = (n0.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    Z_2.b(IconSet.alternateIcon(), ComposeHelpers.stringResource(2131820758, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
