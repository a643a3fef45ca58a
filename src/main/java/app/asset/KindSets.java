/*
 * Static sets that group the kind constants by category. They are built once when this class
 * initializes and hold the exact constant instances.
 */
package app.asset;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Abstract with only static members, so it cannot be instantiated directly and is used through its
 * fields.
 */
public abstract class KindSets {
    /**
     * Kotlin's setOf keeps the listed order when iterating. Because the kinds compare by identity,
     * contains succeeds only for these very instances.
     */
    public static final Set<BlockBase> blockKinds = SetsKt.setOf(new BlockBase[]{BlockKind.scene, BlockKind.stack, BlockKind.track, BlockKind.camera, BlockKind.page, BlockKind.graphic, BlockKind.audio, BlockKind.text, BlockKind.group, BlockKind.cutout});
    public static final Set<ShapeBase> shapeKinds = SetsKt.setOf(new ShapeBase[]{ShapeKind.rect, ShapeKind.line, ShapeKind.ellipse, ShapeKind.polygon, ShapeKind.star, ShapeKind.vectorPath});
    /**
     * Mixes FillKind constants with VideoFillKind.video, both FillBase subtypes, giving seven
     * entries.
     */
    public static final Set<FillBase> fillKinds = SetsKt.setOf(new FillBase[]{FillKind.color, FillKind.linearGradient, FillKind.radialGradient, FillKind.conicalGradient, FillKind.image, VideoFillKind.video, FillKind.pixelStream});
    public static final Set<BlurBase> blurKinds = SetsKt.setOf(new BlurBase[]{BlurKind.uniform, BlurKind.linear, BlurKind.mirrored, BlurKind.radial});

    static {
        // The animation set is built here but not kept.
        SetsKt.setOf(new AnimationBase[]{AnimationKind.slide, AnimationKind.pan, AnimationKind.fade, AnimationKind.blur, AnimationKind.grow, AnimationKind.zoom, AnimationKind.pop, AnimationKind.wipe, AnimationKind.baseline, AnimationKind.cropZoom, AnimationKind.spin, AnimationKind.spinLoop, AnimationKind.fadeLoop, AnimationKind.blurLoop, AnimationKind.pulsatingLoop, AnimationKind.breathingLoop, AnimationKind.jumpLoop, AnimationKind.squeezeLoop, AnimationKind.swayLoop});
    }

    /**
     * Initialized after the static block above, because static initializers run in textual order.
     * The set holds every EffectKind constant, in an order different from their declaration.
     */
    public static final Set<EffectBase> effectKinds = SetsKt.setOf(new EffectBase[]{EffectKind.adjustments, EffectKind.crossCut, EffectKind.dotPattern, EffectKind.duotoneFilter, EffectKind.extrudeBlur, EffectKind.glow, EffectKind.halfTone, EffectKind.linocut, EffectKind.liquid, EffectKind.lutFilter, EffectKind.mirror, EffectKind.outliner, EffectKind.pixelize, EffectKind.posterize, EffectKind.radialPixel, EffectKind.sharpie, EffectKind.shifter, EffectKind.tiltShift, EffectKind.tvGlitch, EffectKind.vignette, EffectKind.recolor, EffectKind.greenScreen});
}
