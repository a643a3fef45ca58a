/*
 * Named animation kinds, each a shared instance created once during class initialization and
 * identified by the URI string it passes to UriConstant.
 */
package app.asset;

/**
 * Equality comes from Object, so a second instance built with the same URI, e.g. new
 * AnimationKind("//ly.img.ubq/animation/fade"), is a distinct object not equal to fade; compare
 * the uri field when matching by text.
 */
public final class AnimationKind extends AnimationBase {
    public static final AnimationKind baseline = new AnimationKind("//ly.img.ubq/animation/baseline");
    public static final AnimationKind blur = new AnimationKind("//ly.img.ubq/animation/blur");
    /**
     * Looping variants are separate constants with their own URIs: blur maps to ".../blur" and
     * blurLoop to ".../blur_loop", and camelCase field names become snake_case path segments.
     */
    public static final AnimationKind blurLoop = new AnimationKind("//ly.img.ubq/animation/blur_loop");
    public static final AnimationKind breathingLoop = new AnimationKind("//ly.img.ubq/animation/breathing_loop");
    public static final AnimationKind cropZoom = new AnimationKind("//ly.img.ubq/animation/crop_zoom");
    public static final AnimationKind fade = new AnimationKind("//ly.img.ubq/animation/fade");
    public static final AnimationKind fadeLoop = new AnimationKind("//ly.img.ubq/animation/fade_loop");
    public static final AnimationKind grow = new AnimationKind("//ly.img.ubq/animation/grow");
    public static final AnimationKind jumpLoop = new AnimationKind("//ly.img.ubq/animation/jump_loop");
    public static final AnimationKind pan = new AnimationKind("//ly.img.ubq/animation/pan");
    public static final AnimationKind pop = new AnimationKind("//ly.img.ubq/animation/pop");
    public static final AnimationKind pulsatingLoop = new AnimationKind("//ly.img.ubq/animation/pulsating_loop");
    public static final AnimationKind slide = new AnimationKind("//ly.img.ubq/animation/slide");
    public static final AnimationKind spin = new AnimationKind("//ly.img.ubq/animation/spin");
    public static final AnimationKind spinLoop = new AnimationKind("//ly.img.ubq/animation/spin_loop");
    public static final AnimationKind squeezeLoop = new AnimationKind("//ly.img.ubq/animation/squeeze_loop");
    public static final AnimationKind swayLoop = new AnimationKind("//ly.img.ubq/animation/sway_loop");
    public static final AnimationKind wipe = new AnimationKind("//ly.img.ubq/animation/wipe");
    public static final AnimationKind zoom = new AnimationKind("//ly.img.ubq/animation/zoom");

    /**
     * Public, so callers can create kinds outside this list, and those never equal the constants
     * above.
     */
    public AnimationKind(String str) {
        super(str);
    }
}
