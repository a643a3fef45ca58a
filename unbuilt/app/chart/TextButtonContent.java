package app.chart;

import androidx.compose.material3.K1_2;

import app.ui.common.ComposeHelpers;

import k6.k_2;

import kotlin.Unit;

/**
 * Three-argument bodies for text buttons, taking a scope, a composer and change flags; every kind
 * shows a single string resource.
 */
public final class TextButtonContent extends k6.l_2 implements j6.f {
    /**
     * Kinds 1 and 3 use the same string id, so the ALT and FOURTH labels render identically.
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
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                b0.c0_2 columnScope = (b0.c0_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.f(columnScope, "$this$TextButton");
                // Flags are masked with 81 (binary 1010001). The body is skipped via P() only when
                // that equals 16 and composer.x() is true.
                if ((intValue & 81) != 16 || !composer.x()) {
                    K1_2.b(ComposeHelpers.getStringById(2131820714, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                b0.c0_2 columnScope2 = (b0.c0_2) obj;
                n0.r_2 composer2 = (n0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                k_2.f(columnScope2, "$this$TextButton");
                if ((intValue2 & 81) != 16 || !composer2.x()) {
                    K1_2.b(ComposeHelpers.getStringById(2131820781, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                b0.c0_2 columnScope3 = (b0.c0_2) obj;
                n0.r_2 composer3 = (n0.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                k_2.f(columnScope3, "$this$TextButton");
                if ((intValue3 & 81) != 16 || !composer3.x()) {
                    K1_2.b(ComposeHelpers.getStringById(2131820793, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            default:
                b0.c0_2 columnScope4 = (b0.c0_2) obj;
                n0.r_2 composer4 = (n0.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                k_2.f(columnScope4, "$this$TextButton");
                if ((intValue4 & 81) != 16 || !composer4.x()) {
                    K1_2.b(ComposeHelpers.getStringById(2131820781, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
        }
    }
}
