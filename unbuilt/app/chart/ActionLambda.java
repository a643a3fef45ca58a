/*
 * Two-argument function whose kind, fixed at construction, picks one of four behaviours over four
 * captured objects. Kinds 0 and 2 take the first argument and an int flag and, unless the flag
 * check routes to P(), compose UI: kind 0 passes an arrow icon and a modifier chain built from all
 * four captured objects to Z_2.b, and kind 2 sets up content for a navigation entry. Kind 1 reads
 * a zip extended timestamp extra field into the last three captured objects. Any other kind
 * handles a catalog click.
 */
package app.chart;

import adjustment.ComposeComponents;

import androidx.compose.material3.Z_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;

import app.catalog.CatalogHost;
import app.catalog.CatalogRouter;
import app.catalog.ClickAction;

import app.editor.ui.EditorUiKt;

import app.library.ui2.ToolbarButtons;

import app.ui.common.ComposeHelpers;

import app.ui.util.ComposeUtils;

import app.catalog.ui.CatalogContent;

import effects.EffectLambda;

import java.io.IOException;

import k6.k_2;
import k6.w_2;

import kotlin.Pair;
import kotlin.Unit;

import app.theme.ExtendedColorScheme;

public final class ActionLambda extends k6.l_2 implements j6.e_2 {
    public final Object first;
    /**
     * 0, 1 and 2 have their own branches; every other value takes the catalog-click branch.
     */
    public final int kind;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n0.r_2 composer = (n0.r_2) obj;
                // The masked test picks the P() path: 2 and 6 both mask with 11 to 2 and take it
                // when x() is true, while 3 masks to 3 and always composes.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    H0.d_2 icon = EditorUiKt.getArrowRightBigIcon();
                    String contentDescription = ComposeHelpers.getStringById(2131820785, composer);
                    y0.m_2 sized = b0.d0_2.l((y0.m_2) this.first, 56);
                    h0.e_2 shape = (h0.e_2) this.second;
                    Z_2.b(icon, contentDescription, Y7.h_2.F(ToolbarButtons.bordered(ComposeUtils.backgroundWithColor(ComposeComponents.clickableSimple(ToolbarButtons.clipToShape(sized, shape), (j6.a_2) this.third), ((ExtendedColorScheme) this.fourth).white, D0.E_2.a), 2, ((x_2) composer.k(z_2.a)).f(), shape), 16), 0L, composer, 0, 8);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                long longValue = ((Number) obj2).longValue();
                // 0x5455: extended timestamp extra field
                if (intValue == 21589) {
                    // The field needs at least its flags byte, so a declared length below 1 is
                    // rejected before anything is read.
                    if (longValue >= 1) {
                        Z8.i_2 data = (Z8.i_2) this.first;
                        byte flags = data.readByte();
                        // Flag bit 0 marks a modified time, bit 1 an accessed time and bit 2 a
                        // created time.
                        int hasModified = (flags & 1) == 1 ? 1 : 0;
                        boolean hasAccessed = (flags & 2) == 2;
                        boolean hasCreated = (flags & 4) == 4;
                        long minimum = 1;
                        if (hasModified != 0) {
                            minimum = 5;
                        }
                        // Each present time adds 4 to the one flags byte: flags 3 need 9 bytes, so
                        // a declared length of 5 throws while 9 or more is read.
                        long required = minimum;
                        if (hasAccessed) {
                            required += 4;
                        }
                        if (hasCreated) {
                            required += 4;
                        }
                        if (longValue >= required) {
                            // Times are read in the fixed order modified, accessed, created,
                            // matching their order after the flags byte, and each is multiplied by
                            // 1000 before it is stored.
                            if (hasModified != 0) {
                                ((w_2) this.second).X = Long.valueOf(data.y() * 1000L);
                            }
                            if (hasAccessed) {
                                ((w_2) this.third).X = Long.valueOf(data.y() * 1000L);
                            }
                            if (hasCreated) {
                                ((w_2) this.fourth).X = Long.valueOf(data.y() * 1000L);
                            }
                        } else {
                            // sneakyThrow lets the checked IOException leave v, which declares
                            // none; the throw keyword only tells the compiler that the branch
                            // ends.
                            throw sneakyThrow(new IOException("bad zip: extended timestamp extra too short"));
                        }
                    } else {
                        throw sneakyThrow(new IOException("bad zip: extended timestamp extra too short"));
                    }
                }
                // For any other header id nothing is read from the first object.
                return Unit.INSTANCE;
            case 2:
                n0.r_2 composer2 = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                } else {
                    f3.i_2 navBackStackEntry = (f3.i_2) this.first;
                    // The entry is passed on its own and also inside the EffectLambda and
                    // CatalogContent wrappers, paired with the third and fourth captured objects.
                    n0.s_2.b(navBackStackEntry, new EffectLambda((g3.h_2) this.third, 15, navBackStackEntry), composer2);
                    u0.a_2 content = Y5.a_2.r(composer2, -497631156, new CatalogContent((g3.g_2) this.fourth, 17, navBackStackEntry));
                    Y0.x_2.g(navBackStackEntry, (v0.b_2) this.second, content, composer2, 456);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                ClickAction clickAction = (ClickAction) obj2;
                k_2.f(clickAction, "clickAction");
                if (clickAction == ClickAction.OPEN_SCENE && str3 != null) {
                    // The second object must also be a CatalogRouter, or the cast throws
                    // ClassCastException.
                    String str2 = ((CatalogRouter) (CatalogHost) this.second).navigator.navigate(new Pair<>("scene", str3));
                    ((j6.c) this.first).d(str2);
                } else if (clickAction == ClickAction.PICK_SCENE) {
                    ((b.i_2) this.third).y(new String[]{"text/plain", "application/force-download", "application/octet-stream"});
                } else if (clickAction == ClickAction.PICK_IMAGE) {
                    d.c mediaType = d.c.a;
                    androidx.activity.result.g_2 pickVisualMediaRequest = new androidx.activity.result.g_2();
                    pickVisualMediaRequest.a = mediaType;
                    ((b.i_2) this.fourth).y(pickVisualMediaRequest);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
