/*
 * Turns editor UI events into calls on a design engine, with the action chosen by an integer
 * opcode fixed at construction. The two state delegates supply the engine, through small accessor
 * helpers, and the id of the block being edited. invoke reads both on every call, so each call
 * acts on their current values. Many actions follow one sequence: run an engine action to
 * completion through TimelineBlocks.blocking, schedule a render, then commit the editor state.
 * Several cases read the current value first, and write and commit only when the request differs
 * from it.
 */
package app.effects2;

import app.editor.state.OnChangeBlendMode;
import app.editor.state.OnChangeEffectSettings;
import app.editor.state.OnChangeFillColor;
import app.editor.state.OnChangeFillStyle;
import app.editor.state.OnChangeGradientFillColors;
import app.editor.state.OnChangeLinearGradientParams;
import app.editor.state.OnChangeOpacity;
import app.editor.state.OnChangePolygonCornerRadius;
import app.editor.state.OnChangePolygonSides;
import app.editor.state.FourFloatValue;
import app.editor.state.OnChangeStarInnerDiameter;
import app.editor.state.OnChangeStarPoints;
import app.editor.state.OnChangeStrokeColor;
import app.editor.state.OnChangeStrokeJoin;
import app.editor.state.OnChangeStrokePosition;
import app.editor.state.OnChangeStrokeStyle;
import app.editor.state.OnCropRotate;
import app.editor.state.OnCropStraighten;
import app.editor.state.StrokeWidthChange;

import app.timeline.TimelineBlocks;

import app.editor.util.EditorHelpersKt;

import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.BringToFrontAction;
import app.engine.nativecalls.FlipCropHorizontalContinuationKt;
import app.engine.nativecalls.GetStrokeCornerGeometryAction;
import app.engine.nativecalls.StrokePositionQueryKt;
import app.engine.nativecalls.StrokeStyleQueryKt;
import app.engine.nativecalls.ResetCropAction;
import app.engine.nativecalls.SendToBackCoroutineKt;
import app.engine.nativecalls.SetBlendModeAction;
import app.engine.nativecalls.SetOpacityAction;
import app.engine.nativecalls.StrokeCornerCallKt;
import app.engine.nativecalls.SetStrokePositionAction;
import app.engine.nativecalls.SetStrokeStyleAction;
import app.engine.nativecalls.SetStrokeWidthAction;
import app.engine.nativecalls.SetTextColorJobKt;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;

import app.asset.UriConstant;
import app.asset.BlendMode;
import app.asset.BlockBase;
import app.asset.BlockKind;
import app.asset.BlurBase;
import app.asset.EffectBase;
import app.asset.Engine;
import app.asset.FillBase;
import app.asset.FillKind;
import app.asset.StrokeAlignment;
import app.asset.StrokeJoin;
import app.asset.StrokeStyle;

import app.canvas.toolbar.StateDelegate;


import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorComposeUtils;

import app.ui.compose3.UiHelpers;

import ui.AdjustmentType;
import ui.ColorValue;
import ui.FloatValue;
import ui.IntValue;
import ui.UiState;



import theme.ColorDefaults;

/**
 * Kotlin lambda of arity one, so it can be passed anywhere a one-argument callback is expected.
 * The opcode, not a subclass, selects the behaviour, and a given instance performs the same action
 * on every call.
 */
public final class EngineActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each pick a specific action, and every other
     * value falls to the default branch.
     */
    public final int opcode;
    /**
     * Read through the accessor helpers on each call to reach the engine; the engine is never
     * cached in a field.
     */
    public final StateDelegate scene;
    /**
     * Read through the accessor helpers to get the numeric id of the block that the action
     * targets.
     */
    public final StateDelegate block;

    public EngineActionHandler(StateDelegate scene, StateDelegate block, int opcode) {
        // The 1 passed to Lambda is the arity, matching the single parameter of invoke.
        super(1);
        this.opcode = opcode;
        this.scene = scene;
        this.block = block;
    }

    /**
     * Casts p1 to the event type its opcode expects, so passing any other type throws
     * ClassCastException. Cases that take no input, such as reorder, delete, duplicate and crop
     * reset, ignore p1. Every branch either returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (opcode) {
            case 0: {
                OnChangeEffectSettings action = (OnChangeEffectSettings) p1;
                AdjustmentType adjustment = action.adjustment;
                UriConstant kind = adjustment.kind;
                int target;
                // Blur adjustments are written to a block read from an int option of the edited
                // block. Effect adjustments go to an effect that getOrCreateEffect finds or adds
                // on the block. Any other kind throws here, before anything is written.
                if (kind instanceof BlurBase) {
                    target = EngineAccessor.getEngine(this.scene).getBlock()
                            .getIntOption(this.block.getIntValue(EngineAccessor.properties[1]));
                } else {
                    if (!(kind instanceof EffectBase)) {
                        throw new IllegalArgumentException("Unsupported adjustment type: " + kind);
                    }
                    target = ComposeUtils.getOrCreateEffect(EngineAccessor.getEngine(this.scene).getBlock(),
                            this.block.getIntValue(EngineAccessor.properties[1]), (EffectBase) kind);
                }

                UiState value = action.value;
                String property = adjustment.property;
                // The runtime type of the value picks the setter. A UiState that is none of the
                // three types is ignored, and the call still returns normally. Colours arrive as
                // packed longs and are converted to RGBAColor before they are written.
                if (value instanceof IntValue) {
                    EngineAccessor.getEngine(this.scene).getBlock().setIntProperty(target, ((IntValue) value).value, property);
                } else if (value instanceof FloatValue) {
                    EngineAccessor.getEngine(this.scene).getBlock().setFloatProperty(target, property, ((FloatValue) value).value);
                } else if (value instanceof ColorValue) {
                    EngineAccessor.getEngine(this.scene).getBlock().setColorProperty(target, property,
                            EditorComposeUtils.fromColorLong(((ColorValue) value).value));
                }

                return Unit.INSTANCE;
            }

            case 1: {
                BlockPropertyApi api = BlockOps.getEngine(this.scene).getBlock();
                int block = BlockOps.getBlock(this.block);
                // blocking waits on this thread for the engine action to finish. The render
                // scheduled next therefore sees the block at its new stacking position, and the
                // commit after it records the finished change.
                TimelineBlocks.blocking((scope, cont) -> new BringToFrontAction(api, api, block).invoke(cont));
                Engine.scheduleRender((Engine) api.engine);
                BlockOps.getEngine(this.scene).getEditor().commit();

                return Unit.INSTANCE;
            }

            case 2: {
                OnChangeBlendMode onChange = (OnChangeBlendMode) p1;
                // Reads the current blend mode first. An unchanged selection then neither runs the
                // action nor creates a commit.
                BlendMode current = BlockOps.getEngine(this.scene).getBlock().getEnumValue(BlockOps.getBlock(this.block));
                BlendMode blendMode = onChange.blendMode;
                if (current != blendMode) {
                    BlockPropertyApi api = BlockOps.getEngine(this.scene).getBlock();
                    int block = BlockOps.getBlock(this.block);
                    TimelineBlocks.blocking((scope, cont) -> new SetBlendModeAction(api, api, block, blendMode).invoke(scope, cont));
                    Engine.scheduleRender((Engine) api.engine);
                    BlockOps.getEngine(this.scene).getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                OnChangeOpacity onChange = (OnChangeOpacity) p1;
                BlockPropertyApi api = BlockOps.getEngine(this.scene).getBlock();
                int block = BlockOps.getBlock(this.block);
                float opacity = onChange.opacity;
                // This branch ends after scheduling the render and makes no editor commit, unlike
                // the blend-mode branch above.
                TimelineBlocks.blocking((scope, cont) -> new SetOpacityAction(api, api, block, opacity).invoke(cont));
                Engine.scheduleRender((Engine) api.engine);
                return Unit.INSTANCE;
            }

            case 4: {
                Engine engine = BlockOps.getEngine(this.scene);
                // Removal, and in case 5 duplication, is handed wholly to EditorHelpersKt with the
                // block id and the engine. This handler adds no render or commit of its own for
                // these.
                EditorHelpersKt.removeLayer(BlockOps.getBlock(this.block), engine);

                return Unit.INSTANCE;
            }

            case 5: {
                Engine engine = BlockOps.getEngine(this.scene);
                EditorHelpersKt.duplicateLayer(BlockOps.getBlock(this.block), engine);

                return Unit.INSTANCE;
            }

            case 6: {
                int block = BlockOps.getBlock(this.block);
                // Cases 6 and 7 move the block one step through BlockOps. Cases 1 and 8 instead
                // jump it to the front or back with a blocking engine action, and commit here.
                BlockOps.sendBackward(this.scene, block);
                return Unit.INSTANCE;
            }

            case 7: {
                int block = BlockOps.getBlock(this.block);
                BlockOps.bringForward(this.scene, block);
                return Unit.INSTANCE;
            }

            case 8: {
                BlockPropertyApi api = BlockOps.getEngine(this.scene).getBlock();
                int block = BlockOps.getBlock(this.block);
                TimelineBlocks.blocking((scope, cont) -> SendToBackCoroutineKt.sendToBack(api, api, block, cont));
                Engine.scheduleRender((Engine) api.engine);
                BlockOps.getEngine(this.scene).getEditor().commit();

                return Unit.INSTANCE;
            }

            case 9: {
                BlockPropertyApi api = TransformOps.getEngine(this.scene).getBlock();
                int block = TransformOps.getBlock(this.block);
                // Crop reset, and in case 10 the horizontal crop flip, use the same blocking,
                // render and commit sequence as the reorder actions.
                TimelineBlocks.blocking((scope, cont) -> new ResetCropAction(api, api, block).invoke(cont));
                Engine.scheduleRender((Engine) api.engine);
                TransformOps.getEngine(this.scene).getEditor().commit();

                return Unit.INSTANCE;
            }

            case 10: {
                BlockPropertyApi api = TransformOps.getEngine(this.scene).getBlock();
                int block = TransformOps.getBlock(this.block);
                TimelineBlocks.blocking((scope, cont) -> FlipCropHorizontalContinuationKt.flipCropHorizontalContinuation(api, api, block, cont));
                Engine.scheduleRender((Engine) api.engine);
                TransformOps.getEngine(this.scene).getEditor().commit();

                return Unit.INSTANCE;
            }

            case 11: {
                OnCropRotate crop = (OnCropRotate) p1;
                Engine engine = TransformOps.getEngine(this.scene);
                // Asks for the block's rotation turned by -90 degrees, so each rotate event moves
                // the crop a quarter turn in the negative direction. That angle goes to
                // applyCropRotation with the event's scale ratio and true.
                float rotation = EditorComposeUtils.rotationDegrees(engine, TransformOps.getBlock(this.block), -90);
                TransformOps.applyCropRotation(this.scene, this.block, crop.scaleRatio, rotation, true);

                return Unit.INSTANCE;
            }

            case 12: {
                OnCropStraighten straighten = (OnCropStraighten) p1;
                Engine engine = TransformOps.getEngine(this.scene);
                int block = TransformOps.getBlock(this.block);
                // The new rotation is the first component of the block's snapped rotation plus the
                // event's straighten angle. For example, a snapped value of 90 and an angle of 5.5
                // give 95.5. Unlike the rotate case, false is passed as the last argument.
                float rotation = ((Number) EditorComposeUtils.snappedRotation(block, engine).getFirst()).floatValue()
                        + straighten.angle;
                TransformOps.applyCropRotation(this.scene, this.block, straighten.scaleRatio, rotation, false);

                return Unit.INSTANCE;
            }

            case 13: {
                OnChangeFillColor onChange = (OnChangeFillColor) p1;
                // Sets the same block flag that cases 16 and 17 toggle. ensureFill then makes sure
                // the block has a colour fill before its colour is written.
                GraphicsAccessor.getEngine(this.scene).getBlock().setFlag(GraphicsAccessor.getBlock(this.block), true);
                ComposeUtils.ensureFill(GraphicsAccessor.getEngine(this.scene).getBlock(),
                        GraphicsAccessor.getBlock(this.block), FillKind.color);

                BlockBase blockKind = (BlockBase) BlockBase.serializer.find(
                        GraphicsAccessor.getEngine(this.scene).getBlock().getString(GraphicsAccessor.getBlock(this.block)));
                // Text blocks get their colour through the blocking setTextColorJob action, with
                // -1 passed for both int arguments, followed by a render. Every other block kind
                // gets the colour written directly with setColor.
                boolean isText = Intrinsics.areEqual(blockKind, BlockKind.text);
                long color = onChange.color;
                if (isText) {
                    BlockPropertyApi api = GraphicsAccessor.getEngine(this.scene).getBlock();
                    int block = GraphicsAccessor.getBlock(this.block);
                    RGBAColor textColor = EditorComposeUtils.fromColorLong(color);
                    TimelineBlocks.blocking((scope, cont) -> SetTextColorJobKt.setTextColorJob(api, api, block, -1, -1, textColor, cont));
                    Engine.scheduleRender((Engine) api.engine);
                } else {
                    GraphicsAccessor.getEngine(this.scene).getBlock()
                            .setColor(GraphicsAccessor.getBlock(this.block), EditorComposeUtils.fromColorLong(color));
                }
                return Unit.INSTANCE;
            }

            case 14: {
                OnChangeGradientFillColors onChange = (OnChangeGradientFillColors) p1;
                GraphicsAccessor.getEngine(this.scene).getBlock().setFlag(GraphicsAccessor.getBlock(this.block), true);
                FillBase fillType = TimelineBlocks.fillType(GraphicsAccessor.getEngine(this.scene).getBlock(),
                        GraphicsAccessor.getBlock(this.block));
                // Only the three gradient fill kinds carry colour stops. Any other fill throws
                // before a stop is read.
                if (!Intrinsics.areEqual(fillType, FillKind.conicalGradient)
                        && !Intrinsics.areEqual(fillType, FillKind.linearGradient)
                        && !Intrinsics.areEqual(fillType, FillKind.radialGradient)) {
                    throw new UnsupportedOperationException("Fill type is not a gradient fill");
                }
                // Rebuilds the stop list rather than editing it in place. Each stop is copied, and
                // the one at the event index gets the new colour while keeping its offset.
                // Example: stops (0, red) and (1, blue), with index 1 and green, give (0, red) and
                // (1, green). An index outside the list changes nothing, but the copy is still
                // written back.
                int gradientId = GraphicsAccessor.getEngine(this.scene).getBlock().getInt(GraphicsAccessor.getBlock(this.block));
                Engine engine = GraphicsAccessor.getEngine(this.scene);
                Iterable stops = (Iterable) engine.getBlock().getGradientColors(gradientId);
                ArrayList<GradientColorStop> updatedStops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stops, 10));
                int index = 0;
                for (Object item : stops) {
                    int nextIndex = index + 1;
                    // index overflow guard
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    GradientColorStop stop = (GradientColorStop) item;
                    if (index == onChange.index) {
                        float position = stop.getStop();
                        RGBAColor color = EditorComposeUtils.fromColorLong(onChange.color);
                        stop = new GradientColorStop(position, color);
                    }
                    updatedStops.add(stop);
                    index = nextIndex;
                }
                engine.getBlock().setGradientColors(gradientId, updatedStops);

                return Unit.INSTANCE;
            }

            case 15: {
                OnChangeLinearGradientParams params = (OnChangeLinearGradientParams) p1;
                // Maps any angle, negative ones included, into the range 0 to 360. For example,
                // -30 gives (-30 + 360) % 360 = 330, and 400 gives 40.
                double angle = (params.rotationInDegrees % 360.0 + 360.0) % 360.0;
                double tangent = Math.tan(Math.toRadians(angle));

                // Start and end points of the gradient line in the unit square, crossing its centre.
                double startX = 0.0;
                double startY;
                double endY;
                double endX;
                // Near-horizontal angles run from the left edge (x 0) to the right edge (x 1),
                // with y offset by half the tangent around the centre. At 30 degrees the tangent
                // is about 0.577 and the offset about 0.289, so the line goes from (0, 0.211) to
                // (1, 0.789). At exactly 45 this branch wins, giving (0, 0) to (1, 1).
                if (0.0 <= angle && angle <= 45.0 || 315.0 <= angle && angle <= 360.0) {
                    double offset = tangent * 0.5;
                    startY = 0.5 - offset;
                    endY = offset + 0.5;
                    endX = 1.0;
                } else if (135.0 <= angle && angle <= 225.0) {
                    double offset = tangent * 0.5;
                    startY = offset + 0.5;
                    endY = 0.5 - offset;
                    endX = 0.0;
                    startX = 1.0;
                } else if (45.0 <= angle && angle <= 135.0) {
                    double offset = 0.5 / tangent;
                    startX = 0.5 - offset;
                    endX = offset + 0.5;
                    startY = 0.0;
                    endY = 1.0;
                } else {
                    double offset = 0.5 / tangent;
                    startX = offset + 0.5;
                    endX = 0.5 - offset;
                    endY = 0.0;
                    startY = 1.0;
                }

                // Only the end points are written here; null is passed for the colour list.
                ComposeUtils.setLinearGradient(GraphicsAccessor.getEngine(this.scene).getBlock(),
                        GraphicsAccessor.getBlock(this.block), (float) startX, (float) startY,
                        (float) endX, (float) endY, null);

                return Unit.INSTANCE;
            }

            case 16: {
                Engine engine = GraphicsAccessor.getEngine(this.scene);
                BlockPropertyApi blockObj = engine.getBlock();
                int blockId = GraphicsAccessor.getBlock(this.block);
                // Cases 16 and 17 clear or set the block flag and commit only when its value
                // actually changes. Repeated identical events therefore add no extra commits.
                if (blockObj.isFlagSet(blockId)) {
                    engine.getBlock().setFlag(blockId, false);
                    engine.getEditor().commit();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                Engine engine = GraphicsAccessor.getEngine(this.scene);
                BlockPropertyApi blockObj = engine.getBlock();
                int blockId = GraphicsAccessor.getBlock(this.block);
                if (!blockObj.isFlagSet(blockId)) {
                    engine.getBlock().setFlag(blockId, true);
                    engine.getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 18: {
                OnChangeFillStyle onChange = (OnChangeFillStyle) p1;
                GraphicsAccessor.getEngine(this.scene).getBlock().setFlag(GraphicsAccessor.getBlock(this.block), true);
                // The requested style string is looked up through the FillBase serializer. If it
                // already matches the current fill type, nothing is written and no commit is made.
                FillBase targetFillBase = (FillBase) FillBase.serializer.find(onChange.style);
                FillBase currentFillType = TimelineBlocks.fillType(GraphicsAccessor.getEngine(this.scene).getBlock(),
                        GraphicsAccessor.getBlock(this.block));
                if (!Intrinsics.areEqual(currentFillType, targetFillBase)) {
                    List gradientColors;
                    // First collects the colour stops the new fill will use, based on the current
                    // fill. A solid colour becomes a two-stop gradient, an existing gradient keeps
                    // its own stops, and any other fill gets a stop pair from ColorDefaults.
                    if (Intrinsics.areEqual(currentFillType, FillKind.color)) {
                        // Gradient from the current colour to a lighter or darker shade of it.
                        RGBAColor startColor = GraphicsAccessor.getEngine(this.scene).getBlock()
                                .getRgbaColor(GraphicsAccessor.getBlock(this.block));
                        GradientColorStop startStop = new GradientColorStop(0.0F, startColor);
                        // Coercing the constant 0.4 into the range 0 to 1 always yields 0.4. That
                        // is the brightness shift used for the second stop.
                        float shift = RangesKt.coerceIn(0.4F, 0.0F, 1.0F);
                        float[] hsv = new float[3];
                        float red = startColor.getR();
                        float scale = 255;
                        // Colour channels are floats from 0 to 1. They are scaled by 255 and
                        // rounded because Color.RGBToHSV takes integers from 0 to 255.
                        Color.RGBToHSV(UiHelpers.roundFloatToInt(red * scale),
                                UiHelpers.roundFloatToInt(startColor.getG() * scale),
                                UiHelpers.roundFloatToInt(startColor.getB() * scale), hsv);
                        float brightness = hsv[2];
                        // Bright colours are darkened and dark ones lightened, clamped to 0 to 1.
                        // A value of 0.9 becomes 0.5, and 0.3 becomes 0.7. Exactly 0.5 counts as
                        // dark and becomes 0.9.
                        if (brightness > 0.5) {
                            hsv[2] = RangesKt.coerceAtLeast(brightness - shift, 0.0F);
                        } else {
                            hsv[2] = RangesKt.coerceAtMost(brightness + shift, 1.0F);
                        }
                        GradientColorStop[] stops = new GradientColorStop[2];
                        stops[0] = startStop;
                        // The original alpha is scaled to 0 to 255 and passed in, so the end stop
                        // keeps the start colour's transparency. The packed result is then split
                        // into channels and divided by 255 to get floats again.
                        int shifted = Color.HSVToColor(UiHelpers.roundFloatToInt(startColor.getA() * scale), hsv);
                        int shiftedRed = Color.red(shifted);
                        int shiftedGreen = Color.green(shifted);
                        int shiftedBlue = Color.blue(shifted);
                        int shiftedAlpha = Color.alpha(shifted);
                        RGBAColor endColor = new RGBAColor(shiftedRed / 255.0F, shiftedGreen / 255.0F,
                                shiftedBlue / 255.0F, shiftedAlpha / 255.0F);
                        stops[1] = new GradientColorStop(1.0F, endColor);
                        gradientColors = CollectionsKt.listOf(stops);
                    } else if (Intrinsics.areEqual(currentFillType, FillKind.linearGradient)
                            || Intrinsics.areEqual(currentFillType, FillKind.radialGradient)
                            || Intrinsics.areEqual(currentFillType, FillKind.conicalGradient)) {
                        // Reads the existing stops from the gradient id stored in the edited
                        // block's int property. This is the same lookup case 14 uses.
                        gradientColors = GraphicsAccessor.getEngine(this.scene).getBlock().getGradientColors(
                                GraphicsAccessor.getEngine(this.scene).getBlock().getInt(GraphicsAccessor.getBlock(this.block)));
                    } else {
                        GradientColorStop[] stops = new GradientColorStop[2];
                        RGBAColor startColor = EditorComposeUtils.fromColorLong(ColorDefaults.gradientStart);
                        stops[0] = new GradientColorStop(0.0F, startColor);
                        RGBAColor endColor = EditorComposeUtils.fromColorLong(ColorDefaults.defaultColor);
                        stops[1] = new GradientColorStop(1.0F, endColor);
                        gradientColors = CollectionsKt.listOf(stops);
                    }

                    // Switching to a solid colour keeps the first stop's colour when it is an
                    // RGBAColor. An empty list, or a stop holding another colour type, falls back
                    // to ColorDefaults.defaultColor.
                    if (Intrinsics.areEqual(targetFillBase, FillKind.color)) {
                        ComposeUtils.ensureFill(GraphicsAccessor.getEngine(this.scene).getBlock(),
                                GraphicsAccessor.getBlock(this.block), FillKind.color);
                        BlockPropertyApi api = GraphicsAccessor.getEngine(this.scene).getBlock();
                        int block = GraphicsAccessor.getBlock(this.block);
                        GradientColorStop stop = (GradientColorStop) CollectionsKt.firstOrNull(gradientColors);
                        RGBAColor fillColor = null;
                        ly.img.engine.Color stopColor;
                        if (stop != null) {
                            stopColor = stop.getColor();
                        } else {
                            stopColor = null;
                        }
                        if (stopColor instanceof RGBAColor) {
                            fillColor = (RGBAColor) stopColor;
                        }
                        api.setColor(block, fillColor == null
                                ? EditorComposeUtils.fromColorLong(ColorDefaults.defaultColor) : fillColor);
                    } else if (Intrinsics.areEqual(targetFillBase, FillKind.linearGradient)) {
                        // A new linear gradient starts vertical, from the top centre (0.5, 0) to
                        // the bottom centre (0.5, 1), and uses the collected stops.
                        ComposeUtils.setLinearGradient(GraphicsAccessor.getEngine(this.scene).getBlock(),
                                GraphicsAccessor.getBlock(this.block), 0.5F, 0.0F, 0.5F, 1.0F, gradientColors);
                    } else if (Intrinsics.areEqual(targetFillBase, FillKind.radialGradient)) {
                        BlockPropertyApi api = GraphicsAccessor.getEngine(this.scene).getBlock();
                        int block = GraphicsAccessor.getBlock(this.block);
                        int fill = ComposeUtils.ensureFill(api, block, FillKind.radialGradient);
                        // Radial and conical fills are centred at (0.5, 0.5), and the radial one
                        // also gets radius 0.5. Stops are written only when the list is not null.
                        api.setFloatProperty(fill, "fill/gradient/radial/centerPointX", 0.5F);
                        api.setFloatProperty(fill, "fill/gradient/radial/centerPointY", 0.5F);
                        api.setFloatProperty(fill, "fill/gradient/radial/radius", 0.5F);
                        if (gradientColors != null) {
                            api.setGradientColors(fill, gradientColors);
                        }
                    } else {
                        // Any target other than the four fill kinds handled here throws.
                        if (!Intrinsics.areEqual(targetFillBase, FillKind.conicalGradient)) {
                            throw new UnsupportedOperationException("Fill type not supported");
                        }
                        BlockPropertyApi api = GraphicsAccessor.getEngine(this.scene).getBlock();
                        int block = GraphicsAccessor.getBlock(this.block);
                        int fill = ComposeUtils.ensureFill(api, block, FillKind.conicalGradient);
                        api.setFloatProperty(fill, "fill/gradient/conical/centerPointX", 0.5F);
                        api.setFloatProperty(fill, "fill/gradient/conical/centerPointY", 0.5F);
                        if (gradientColors != null) {
                            api.setGradientColors(fill, gradientColors);
                        }
                    }
                    // A single commit covers the whole fill change. It runs only on the path where
                    // the fill type differed.
                    GraphicsAccessor.getEngine(this.scene).getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 19: {
                OnChangeStarInnerDiameter onChange = (OnChangeStarInnerDiameter) p1;
                // Star and polygon values are written to the block returned by getIntSetting on
                // the edited block, not to the edited block itself.
                LayerAccessor.getEngine(this.scene).getBlock().setFloatProperty(
                        LayerAccessor.getEngine(this.scene).getBlock().getIntSetting(LayerAccessor.getBlock(this.block)),
                        "shape/star/innerDiameter", onChange.diameter);
                return Unit.INSTANCE;
            }

            case 20: {
                OnChangeStarPoints onChange = (OnChangeStarPoints) p1;
                // The point count is cast with (int), which truncates toward zero, so 5.9 becomes
                // 5.
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(
                        LayerAccessor.getEngine(this.scene).getBlock().getIntSetting(LayerAccessor.getBlock(this.block)),
                        (int) onChange.points, "shape/star/points");
                return Unit.INSTANCE;
            }

            case 21: {
                OnChangePolygonSides onChange = (OnChangePolygonSides) p1;
                // Sides are truncated the same way as star points, so 6.7 becomes 6.
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(
                        LayerAccessor.getEngine(this.scene).getBlock().getIntSetting(LayerAccessor.getBlock(this.block)),
                        (int) onChange.sides, "shape/polygon/sides");
                return Unit.INSTANCE;
            }

            case 22: {
                OnChangePolygonCornerRadius onChangePolygonCornerRadius = (OnChangePolygonCornerRadius) p1;
                BlockPropertyApi api = LayerAccessor.getEngine(this.scene).getBlock();

                int settingInt = LayerAccessor.getEngine(this.scene).getBlock().getIntSetting(LayerAccessor.getBlock(this.block));
                float intrinsicWidth = ComposeUtils.minDimension(LayerAccessor.getEngine(this.scene).getBlock(),
                        LayerAccessor.getBlock(this.block));
                // The event value is a fraction, scaled to half of the block's smaller dimension
                // and then rounded to an int. Example: minDimension 200 and a value of 0.5 give
                // round(200 * 0.5 / 2) = 50.
                int radius = UiHelpers.roundFloatToInt(intrinsicWidth * onChangePolygonCornerRadius.sides / 2F);

                api.setIntProperty(settingInt, radius, "shape/polygon/cornerRadius");

                return Unit.INSTANCE;
            }

            case 23: {
                FourFloatValue onChange = (FourFloatValue) p1;
                int setting = LayerAccessor.getEngine(this.scene).getBlock().getIntSetting(LayerAccessor.getBlock(this.block));
                // Each of the four corner fractions is multiplied by half the smaller dimension
                // and rounded. With minDimension 200, a top-left value of 0.2 becomes round(0.2 *
                // 100) = 20.
                float halfSize = ComposeUtils.minDimension(LayerAccessor.getEngine(this.scene).getBlock(),
                        LayerAccessor.getBlock(this.block)) / 2.0F;
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(setting,
                        UiHelpers.roundFloatToInt(onChange.topLeft * halfSize), "shape/rect/cornerRadiusTL");
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(setting,
                        UiHelpers.roundFloatToInt(onChange.topRight * halfSize), "shape/rect/cornerRadiusTR");
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(setting,
                        UiHelpers.roundFloatToInt(onChange.bottomLeft * halfSize), "shape/rect/cornerRadiusBL");
                LayerAccessor.getEngine(this.scene).getBlock().setIntProperty(setting,
                        UiHelpers.roundFloatToInt(onChange.bottomRight * halfSize), "shape/rect/cornerRadiusBR");

                return Unit.INSTANCE;
            }

            case 24: {
                OnChangeStrokeJoin onChangeStrokeJoin = (OnChangeStrokeJoin) p1;
                // valueOf throws IllegalArgumentException when the string names no constant,
                // before any engine call is made.
                StrokeJoin join = StrokeJoin.valueOf(onChangeStrokeJoin.join);
                BlockPropertyApi engineObj = TrackAccessor.getEngine(this.scene).getBlock();
                int blockId = TrackAccessor.getBlock(this.block);
                GetStrokeCornerGeometryAction query = new GetStrokeCornerGeometryAction(engineObj, engineObj, blockId);
                // Reads the current join as an ordinal through a blocking query. An ordinal
                // outside StrokeJoin.values() throws when it is used as an index below.
                Object result = TimelineBlocks.<Object>blocking(query::invoke);
                Engine.scheduleRender((Engine) engineObj.engine);
                int currentIndex = ((Number) result).intValue();

                // Only a different join is written and committed. Choosing the current join does
                // nothing beyond the render scheduled after the query.
                if (StrokeJoin.values()[currentIndex] != join) {
                    BlockPropertyApi api = TrackAccessor.getEngine(this.scene).getBlock();
                    int block = TrackAccessor.getBlock(this.block);
                    TimelineBlocks.blocking((scope, cont) -> StrokeCornerCallKt.StrokeCornerCall(api, api, block, join, cont));
                    Engine.scheduleRender((Engine) api.engine);
                    TrackAccessor.getEngine(this.scene).getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 25: {
                OnChangeStrokePosition onChangeStrokePosition = (OnChangeStrokePosition) p1;
                StrokeAlignment position = StrokeAlignment.valueOf(onChangeStrokePosition.position);
                BlockPropertyApi engineAPI = TrackAccessor.getEngine(this.scene).getBlock();
                int blockId = TrackAccessor.getBlock(this.block);
                Function2 query = (scope, cont) -> StrokePositionQueryKt.StrokePositionQuery(engineAPI, engineAPI, blockId, (Continuation) cont);
                // Uses the same read, compare and write sequence as the join case, with the stroke
                // alignment ordinal.
                Object result = TimelineBlocks.<Object>blocking(query::invoke);
                Engine.scheduleRender((Engine) engineAPI.engine);
                int currentIndex = ((Number) result).intValue();

                if (StrokeAlignment.values()[currentIndex] != position) {
                    BlockPropertyApi api = TrackAccessor.getEngine(this.scene).getBlock();
                    int block = TrackAccessor.getBlock(this.block);
                    TimelineBlocks.blocking((scope, cont) -> new SetStrokePositionAction(api, api, block, position).invoke(cont));
                    Engine.scheduleRender((Engine) api.engine);
                    TrackAccessor.getEngine(this.scene).getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 26: {
                OnChangeStrokeStyle onChangeStrokeStyle = (OnChangeStrokeStyle) p1;
                StrokeStyle style = StrokeStyle.valueOf(onChangeStrokeStyle.style);
                BlockPropertyApi engineAPI = TrackAccessor.getEngine(this.scene).getBlock();
                int blockId = TrackAccessor.getBlock(this.block);
                Function2 query = (scope, cont) -> StrokeStyleQueryKt.StrokeStyleQuery(engineAPI, engineAPI, blockId, (Continuation) cont);
                // Uses the same sequence once more, for the stroke style ordinal.
                Object result = TimelineBlocks.<Object>blocking(query::invoke);
                Engine.scheduleRender((Engine) engineAPI.engine);
                int currentIndex = ((Number) result).intValue();

                if (StrokeStyle.values()[currentIndex] != style) {
                    BlockPropertyApi api = TrackAccessor.getEngine(this.scene).getBlock();
                    int block = TrackAccessor.getBlock(this.block);
                    TimelineBlocks.blocking((scope, cont) -> new SetStrokeStyleAction(api, api, block, style).invoke(cont));
                    Engine.scheduleRender((Engine) api.engine);
                    TrackAccessor.getEngine(this.scene).getEditor().commit();
                }

                return Unit.INSTANCE;
            }

            case 27: {
                StrokeWidthChange strokeWidthChange = (StrokeWidthChange) p1;
                BlockPropertyApi engineAPI = TrackAccessor.getEngine(this.scene).getBlock();
                int block = TrackAccessor.getBlock(this.block);
                // The incoming width is exponentiated, so it acts as the natural log of the stroke
                // width. A value of 0 gives 1, 1 gives about 2.718, and about 1.386 gives 4. No
                // commit follows.
                float width = (float) Math.exp(strokeWidthChange.width);
                SetStrokeWidthAction job = new SetStrokeWidthAction(engineAPI, engineAPI, block, width);
                TimelineBlocks.blocking((scope, cont) -> job.invoke(cont));
                Engine.scheduleRender((Engine) engineAPI.engine);

                return Unit.INSTANCE;
            }

            case 28: {
                OnChangeStrokeColor onChangeStrokeColor = (OnChangeStrokeColor) p1;
                // setFlagOption is set to true before the colour, so choosing a colour also turns
                // that option on. The colour is converted from its packed long form before it is
                // written.
                TrackAccessor.getEngine(this.scene).getBlock().setFlagOption(TrackAccessor.getBlock(this.block), true);
                TrackAccessor.getEngine(this.scene).getBlock().setColorOption(TrackAccessor.getBlock(this.block),
                        EditorComposeUtils.fromColorLong(onChangeStrokeColor.color));
                return Unit.INSTANCE;
            }

            // Reached by every opcode outside 0 to 28. If isVisible reports true, setFlagOption is
            // set to false and the change is committed; otherwise nothing happens.
            default: {
                Engine engine = TrackAccessor.getEngine(this.scene);
                BlockPropertyApi blockObj = engine.getBlock();
                int blockId = TrackAccessor.getBlock(this.block);

                if (blockObj.isVisible(blockId)) {
                    engine.getBlock().setFlagOption(blockId, false);
                    engine.getEditor().commit();
                }

                return Unit.INSTANCE;
            }
        }
    }

    // Same as the primary constructor with the two delegates passed in the opposite order;
    // the flag only tells the two signatures apart.
    public EngineActionHandler(StateDelegate block, StateDelegate scene, int opcode, boolean blockFirst) {
        super(1);
        this.opcode = opcode;
        this.block = block;
        this.scene = scene;
    }
}
