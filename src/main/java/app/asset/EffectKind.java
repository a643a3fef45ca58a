/*
 * Effect kinds as shared URI constants under "//ly.img.ubq/effect/", created once at class
 * initialization; all twenty-two are gathered in KindSets.effectKinds.
 */
package app.asset;

/**
 * Matching relies on object identity because equals is not overridden. A newly built EffectKind
 * with the URI of glow is not equal to glow, so code that reads a URI from elsewhere should
 * compare against the uri field.
 */
public final class EffectKind extends EffectBase {
    public static final EffectKind adjustments = new EffectKind("//ly.img.ubq/effect/adjustments");
    public static final EffectKind crossCut = new EffectKind("//ly.img.ubq/effect/cross_cut");
    public static final EffectKind dotPattern = new EffectKind("//ly.img.ubq/effect/dot_pattern");
    /**
     * Field names are camelCase while URI segments are snake_case; for example, duotoneFilter maps
     * to ".../duotone_filter" and tvGlitch to ".../tv_glitch".
     */
    public static final EffectKind duotoneFilter = new EffectKind("//ly.img.ubq/effect/duotone_filter");
    public static final EffectKind extrudeBlur = new EffectKind("//ly.img.ubq/effect/extrude_blur");
    public static final EffectKind glow = new EffectKind("//ly.img.ubq/effect/glow");
    public static final EffectKind greenScreen = new EffectKind("//ly.img.ubq/effect/green_screen");
    public static final EffectKind halfTone = new EffectKind("//ly.img.ubq/effect/half_tone");
    public static final EffectKind linocut = new EffectKind("//ly.img.ubq/effect/linocut");
    public static final EffectKind liquid = new EffectKind("//ly.img.ubq/effect/liquid");
    public static final EffectKind lutFilter = new EffectKind("//ly.img.ubq/effect/lut_filter");
    public static final EffectKind mirror = new EffectKind("//ly.img.ubq/effect/mirror");
    public static final EffectKind outliner = new EffectKind("//ly.img.ubq/effect/outliner");
    public static final EffectKind pixelize = new EffectKind("//ly.img.ubq/effect/pixelize");
    public static final EffectKind posterize = new EffectKind("//ly.img.ubq/effect/posterize");
    public static final EffectKind radialPixel = new EffectKind("//ly.img.ubq/effect/radial_pixel");
    public static final EffectKind recolor = new EffectKind("//ly.img.ubq/effect/recolor");
    public static final EffectKind sharpie = new EffectKind("//ly.img.ubq/effect/sharpie");
    public static final EffectKind shifter = new EffectKind("//ly.img.ubq/effect/shifter");
    public static final EffectKind tiltShift = new EffectKind("//ly.img.ubq/effect/tilt_shift");
    public static final EffectKind tvGlitch = new EffectKind("//ly.img.ubq/effect/tv_glitch");
    public static final EffectKind vignette = new EffectKind("//ly.img.ubq/effect/vignette");

    /**
     * Public, so instances outside this list can be made; they will not be members of
     * KindSets.effectKinds.
     */
    public EffectKind(String str) {
        super(str);
    }
}
