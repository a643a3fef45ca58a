/*
 * Two shared one-argument functions that both return the integer half of a number: intValue()
 * truncates it first, then the division rounds toward zero, so 5.9 gives 2 and -7 gives -3.
 */
package app.chart;

public final class HalveInt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HalveInt HALVE = new HalveInt(1, 0);
    public static final HalveInt HALVE_ALT = new HalveInt(1, 1);
    public final int kind;

    public HalveInt(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((Number) obj).intValue() / 2);
            default:
                return Integer.valueOf(((Number) obj).intValue() / 2);
        }
    }
}
