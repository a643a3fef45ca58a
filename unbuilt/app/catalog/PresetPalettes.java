package app.catalog;

/**
 * kind selects what U returns: 0 the named palette entries, 1 a five-entry list, and any other
 * value a new Item. Every call builds fresh objects, so callers never share one result.
 */
public final class PresetPalettes extends k6.l_2 implements j6.a_2 {
    public static final PresetPalettes PRESETS = new PresetPalettes(0, 0);
    public static final PresetPalettes COLORS = new PresetPalettes(0, 1);
    public static final PresetPalettes DEFAULT = new PresetPalettes(0, 2);
    public final int kind;

    public PresetPalettes(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object U() {
        switch (this.kind) {
            case 0:
                // Five named entries with seven values each. In the first four, the last two
                // values are identical; postcard takes all seven from D0.t constants instead.
                return W5.D_2.A(new kotlin.Pair("bonjour_paris", W5.o_2.N(new D0.t(D0.E_2.e(4278190080L)), new D0.t(D0.E_2.e(4294967295L)), new D0.t(D0.E_2.e(4282987217L)), new D0.t(D0.E_2.e(4294862677L)), new D0.t(D0.E_2.e(4284506208L)), new D0.t(D0.E_2.e(4285098345L)), new D0.t(D0.E_2.e(4288256409L)))), new kotlin.Pair("merry_christmas", W5.o_2.N(new D0.t(D0.E_2.e(4283658010L)), new D0.t(D0.E_2.e(4294967295L)), new D0.t(D0.E_2.e(4285212963L)), new D0.t(D0.E_2.e(4294159915L)), new D0.t(D0.E_2.e(4278522129L)), new D0.t(D0.E_2.e(4285098345L)), new D0.t(D0.E_2.e(4288256409L)))), new kotlin.Pair("thank_you", W5.o_2.N(new D0.t(D0.E_2.e(4292910998L)), new D0.t(D0.E_2.e(4294967295L)), new D0.t(D0.E_2.e(4285931072L)), new D0.t(D0.E_2.e(4285821347L)), new D0.t(D0.E_2.e(4280291871L)), new D0.t(D0.E_2.e(4285098345L)), new D0.t(D0.E_2.e(4288256409L)))), new kotlin.Pair("wish_you_were_here", W5.o_2.N(new D0.t(D0.E_2.e(4293349456L)), new D0.t(D0.E_2.e(4294967295L)), new D0.t(D0.E_2.e(4279308561L)), new D0.t(D0.E_2.e(4280822057L)), new D0.t(D0.E_2.e(4284586120L)), new D0.t(D0.E_2.e(4285098345L)), new D0.t(D0.E_2.e(4288256409L)))), new kotlin.Pair("postcard", W5.o_2.N(new D0.t(D0.t.g), new D0.t(D0.t.f), new D0.t(D0.t.h), new D0.t(D0.t.e), new D0.t(D0.t.b), new D0.t(D0.t.d), new D0.t(D0.t.c))));
            case 1:
                return W5.o_2.N(new D0.t(D0.E_2.e(4283066367L)), new D0.t(D0.E_2.e(4294955827L)), new D0.t(D0.E_2.e(4291039792L)), new D0.t(D0.E_2.e(4278190080L)), new D0.t(D0.E_2.e(4294967295L)));
            default:
                return new unnamed.Item();
        }
    }
}
