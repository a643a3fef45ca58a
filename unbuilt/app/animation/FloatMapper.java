/*
 * Maps a float through an offset-valued mapper: source turns the input into a packed offset,
 * mapper transforms it wrapped as a C0.c, and source turns the result back into a float.
 */
package app.animation;

public final class FloatMapper implements Z.k0 {

    public final int kind;
    public final Object source;
    public final j6.c mapper;

    public FloatMapper(Object source, k6.l_2 mapper, int kind) {
        this.kind = kind;
        this.source = source;
        // A mapper that is not also a j6.c fails here with ClassCastException.
        this.mapper = (j6.c) mapper;
    }

    @Override
    public final float a(float input) {
        // Kind 0 converts through DensityConverter's toOffset and fromOffset; every other kind
        // treats source as a Z.y0_2 and uses g and f.
        switch (kind) {
            case 0: {
                DensityConverter conv = (DensityConverter) source;
                long offsetIn = conv.toOffset(input);
                C0.c offset = new C0.c(offsetIn);
                long offsetOut = ((C0.c) mapper.d(offset)).a;
                return conv.fromOffset(offsetOut);
            }
            default: {
                Z.y0_2 conv = (Z.y0_2) source;
                long offsetIn = conv.g(input);
                C0.c offset = new C0.c(offsetIn);
                long offsetOut = ((C0.c) mapper.d(offset)).a;
                return conv.f(offsetOut);
            }
        }
    }
}
