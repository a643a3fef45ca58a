/*
 * Blend modes paired with numeric codes that skip values, so ordinal and code differ: LIGHTEN has
 * ordinal 5 but code 7.
 */
package app.asset;

public enum BlendMode {
    PASS_THROUGH(0),
    NORMAL(1),
    DARKEN(2),
    MULTIPLY(3),
    COLOR_BURN(4),
    LIGHTEN(7),
    SCREEN(8),
    COLOR_DODGE(9),
    OVERLAY(12),
    SOFT_LIGHT(13),
    HARD_LIGHT(14),
    DIFFERENCE(19),
    EXCLUSION(20),
    HUE(23),
    SATURATION(24),
    COLOR(25),
    LUMINOSITY(26);

    public final int code;

    BlendMode(int i) {
        this.code = i;
    }
}
