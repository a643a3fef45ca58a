/*
 * Defines fifty-eight packed colors, each built once in the static initializer by passing a
 * literal long to Compose's Color(long). ThemeColors passes swatch1 to swatch29 into its light
 * ColorScheme and swatch30 to swatch58 into its dark one. Several literals repeat, so distinct
 * fields can hold identical colors.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * All state is static. The fields are final but are assigned in the static block rather than from
 * constant expressions, so they are not compile-time constants: other classes read them at run
 * time, and the first read runs the whole initializer.
 */
public abstract class ColorTokens {
    public static final long swatch1;
    public static final long swatch10;
    public static final long swatch11;
    public static final long swatch12;
    public static final long swatch13;
    public static final long swatch14;
    public static final long swatch15;
    public static final long swatch16;
    public static final long swatch17;
    public static final long swatch18;
    public static final long swatch19;
    public static final long swatch2;
    public static final long swatch20;
    public static final long swatch21;
    public static final long swatch22;
    public static final long swatch23;
    public static final long swatch24;
    public static final long swatch25;
    public static final long swatch26;
    public static final long swatch27;
    public static final long swatch28;
    public static final long swatch29;
    public static final long swatch3;
    public static final long swatch30;
    public static final long swatch31;
    public static final long swatch32;
    public static final long swatch33;
    public static final long swatch34;
    public static final long swatch35;
    public static final long swatch36;
    public static final long swatch37;
    public static final long swatch38;
    public static final long swatch39;
    public static final long swatch4;
    public static final long swatch40;
    public static final long swatch41;
    public static final long swatch42;
    public static final long swatch43;
    public static final long swatch44;
    public static final long swatch45;
    public static final long swatch46;
    public static final long swatch47;
    public static final long swatch48;
    public static final long swatch49;
    public static final long swatch5;
    public static final long swatch50;
    public static final long swatch51;
    public static final long swatch52;
    public static final long swatch53;
    public static final long swatch54;
    public static final long swatch55;
    public static final long swatch56;
    public static final long swatch57;
    public static final long swatch58;
    public static final long swatch6;
    public static final long swatch7;
    public static final long swatch8;
    public static final long swatch9;

    static {
        // swatch1, swatch27 and swatch55 receive the same literal, so the light scheme's first and
        // twentieth arguments and the dark scheme's fifth argument are equal.
        long e = ColorKt.Color(4280962022L);
        swatch1 = e;
        // This literal repeats for swatch6, swatch10 and swatch14, and ExtendedColorScheme uses it
        // again for its white field.
        long e2 = ColorKt.Color(4294967295L);
        swatch2 = e2;
        // Shares its literal with swatch33; in the same way swatch7 matches swatch37, swatch11
        // matches swatch41 and swatch15 matches swatch45.
        long e3 = ColorKt.Color(4292796671L);
        swatch3 = e3;
        long e4 = ColorKt.Color(4278194266L);
        swatch4 = e4;
        long e5 = ColorKt.Color(4284177778L);
        swatch5 = e5;
        long e6 = ColorKt.Color(4294967295L);
        swatch6 = e6;
        long e7 = ColorKt.Color(4292862457L);
        swatch7 = e7;
        long e8 = ColorKt.Color(4279704108L);
        swatch8 = e8;
        long e9 = ColorKt.Color(4285944941L);
        swatch9 = e9;
        long e10 = ColorKt.Color(4294967295L);
        swatch10 = e10;
        long e11 = ColorKt.Color(4294957041L);
        swatch11 = e11;
        long e12 = ColorKt.Color(4281143848L);
        swatch12 = e12;
        long e13 = ColorKt.Color(4290386458L);
        swatch13 = e13;
        long e14 = ColorKt.Color(4294967295L);
        swatch14 = e14;
        long e15 = ColorKt.Color(4294957782L);
        swatch15 = e15;
        long e16 = ColorKt.Color(4282449922L);
        swatch16 = e16;
        long e17 = ColorKt.Color(4285953664L);
        swatch17 = e17;
        long e18 = ColorKt.Color(4294900735L);
        swatch18 = e18;
        // The literal here repeats at swatch21, swatch47 and swatch54; each is its own field, so
        // editing one leaves the others unchanged.
        long e19 = ColorKt.Color(4279966495L);
        swatch19 = e19;
        long e20 = ColorKt.Color(4294703357L);
        swatch20 = e20;
        long e21 = ColorKt.Color(4279966495L);
        swatch21 = e21;
        long e22 = ColorKt.Color(4293124588L);
        swatch22 = e22;
        // Repeated for swatch51 and swatch57.
        long e23 = ColorKt.Color(4282795599L);
        swatch23 = e23;
        long e24 = ColorKt.Color(4281348148L);
        swatch24 = e24;
        long e25 = ColorKt.Color(4294177012L);
        swatch25 = e25;
        // Repeated for swatch30 and swatch56.
        long e26 = ColorKt.Color(4290429951L);
        swatch26 = e26;
        long e27 = ColorKt.Color(4280962022L);
        swatch27 = e27;
        // Repeated for swatch52.
        long e28 = ColorKt.Color(4291216848L);
        swatch28 = e28;
        // Repeated for swatch58, and used again for ExtendedColorScheme's black field.
        long e29 = ColorKt.Color(4278190080L);
        swatch29 = e29;
        long e30 = ColorKt.Color(4290429951L);
        swatch30 = e30;
        long e31 = ColorKt.Color(4278198159L);
        swatch31 = e31;
        long e32 = ColorKt.Color(4278202568L);
        swatch32 = e32;
        long e33 = ColorKt.Color(4292796671L);
        swatch33 = e33;
        long e34 = ColorKt.Color(4291020253L);
        swatch34 = e34;
        long e35 = ColorKt.Color(4281085762L);
        swatch35 = e35;
        long e36 = ColorKt.Color(4282599001L);
        swatch36 = e36;
        long e37 = ColorKt.Color(4292862457L);
        swatch37 = e37;
        long e38 = ColorKt.Color(4293245656L);
        swatch38 = e38;
        long e39 = ColorKt.Color(4282656318L);
        swatch39 = e39;
        long e40 = ColorKt.Color(4284300373L);
        swatch40 = e40;
        long e41 = ColorKt.Color(4294957041L);
        swatch41 = e41;
        long e42 = ColorKt.Color(4294948011L);
        swatch42 = e42;
        long e43 = ColorKt.Color(4285071365L);
        swatch43 = e43;
        long e44 = ColorKt.Color(4287823882L);
        swatch44 = e44;
        long e45 = ColorKt.Color(4294957782L);
        swatch45 = e45;
        long e46 = ColorKt.Color(4287664282L);
        swatch46 = e46;
        long e47 = ColorKt.Color(4279966495L);
        swatch47 = e47;
        // swatch48 and swatch53 share this literal; they form the only repeated group that lies
        // wholly within the dark range.
        long e48 = ColorKt.Color(4293190118L);
        swatch48 = e48;
        long e49 = ColorKt.Color(4279440150L);
        swatch49 = e49;
        long e50 = ColorKt.Color(4291347914L);
        swatch50 = e50;
        long e51 = ColorKt.Color(4282795599L);
        swatch51 = e51;
        long e52 = ColorKt.Color(4291216848L);
        swatch52 = e52;
        long e53 = ColorKt.Color(4293190118L);
        swatch53 = e53;
        long e54 = ColorKt.Color(4279966495L);
        swatch54 = e54;
        long e55 = ColorKt.Color(4280962022L);
        swatch55 = e55;
        long e56 = ColorKt.Color(4290429951L);
        swatch56 = e56;
        long e57 = ColorKt.Color(4282795599L);
        swatch57 = e57;
        // ThemeColors passes swatch29 and this field as the last argument of the light and the
        // dark scheme respectively.
        long e58 = ColorKt.Color(4278190080L);
        swatch58 = e58;
    }
}
