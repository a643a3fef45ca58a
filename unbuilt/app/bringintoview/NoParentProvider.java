/*
 * A stateless singleton whose U always returns null. BringIntoViewLocals passes INSTANCE when it
 * builds parentLocal.
 */
package app.bringintoview;

public final class NoParentProvider extends k6.l_2 implements j6.a_2 {

    public static final NoParentProvider INSTANCE = new NoParentProvider(0);

    public NoParentProvider(int i) {
        super(i);
    }

    @Override
    public final Object U() {
        return null;
    }
}
