/*
 * Supplies one of two fixed integer sizes as a no-argument Kotlin function: the shared small
 * instance returns 30 and the shared large instance returns 100, chosen by the kind field.
 */
package app.animation2;

public final class SizeSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SizeSupplier small;
    public static final SizeSupplier large;
    public final int kind;

    static {
        SizeSupplier sizeSupplier = new SizeSupplier(0, 0);
        small = sizeSupplier;
        SizeSupplier sizeSupplier2 = new SizeSupplier(0, 1);
        large = sizeSupplier2;
    }

    public SizeSupplier(int i, int i2) {
        // The 0 passed up is the arity of invoke().
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 yields 100, not only 1.
        switch (kind) {
            case 0:
                return 30;
            default:
                return 100;
        }
    }
}
