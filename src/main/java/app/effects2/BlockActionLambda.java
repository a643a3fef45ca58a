/*
 * Turns one editor event into edits on a design block, with the branch picked by the case index
 * fixed at construction. Cases 0 to 2 replace filter, fx and blur effects. Case 3 only records an
 * undo step for a confirmed crop, and cases 4 and 5 delete or duplicate a block. Case 6 and any
 * other index change layer order through BlockOps. The engine is read from the shared
 * StateDelegate each time it is needed and is never cached. Blur calls that suspend run to
 * completion on the calling thread, each followed by a render request. Every case except delete
 * ends with one undo step, added here or inside BlockOps, so the whole edit undoes at once.
 */
package app.effects2;

import app.asset.BlurBase;
import app.asset.EffectBase;
import app.asset.EffectKind;
import app.asset.Engine;
import app.asset.KindSets;
import app.asset.AssetSourceType;
import app.canvas.toolbar.StateDelegate;
import kotlin.text.StringsKt;
import app.editor.state.DuplicateNonSelectedEvent;
import app.editor.state.ForwardNonSelectedAction2;
import app.editor.state.OnBackwardNonSelected;
import app.editor.state.OnConfirmCrop;
import app.editor.state.OnDeleteNonSelected;
import app.editor.state.OnReplaceColorFilter;
import app.editor.state.OnReplaceFxEffect;
import app.editor.state.ReplaceBlurEffectAction;
import app.editor.ui2.ComposeUtils;
import app.editor.util.Constraints;
import app.editor.util.EditorHelpersKt;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.CreateBlurJobKt;
import app.engine.nativecalls.SetBlurEnabledSuspendKt;
import app.engine.nativecalls.SetBlurSuspendKt;
import app.engine.nativecalls.SupportsBlurCallKt;
import app.timeline.TimelineBlocks;
import app.ui.SizeSpec;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.Asset;
import ly.img.engine.RGBAColor;

import ui.EffectCategory;

import java.util.ArrayList;
import java.util.Iterator;

// Applies an editor action to a design block; caseIndex selects the action.
public final class BlockActionLambda extends Lambda implements Function1 {
    /**
     * Delegate holding the editor state; the engine is read from it through the "engine" property
     * key whenever a case needs it.
     */
    public final StateDelegate ctx;
    /**
     * Selects the branch in invoke; any value other than 0 to 6 falls to the default layer-forward
     * case.
     */
    public final int caseIndex;

    public BlockActionLambda(StateDelegate ctx, int caseIndex) {
        // Arity 1, because the function takes exactly the event object.
        super(1);
        this.caseIndex = caseIndex;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0: {
                OnReplaceColorFilter a3 = (OnReplaceColorFilter) p1;

                int target = a3.designBlock;
                Engine engine = EngineAccessor.getEngine(ctx);
                BlockPropertyApi blocks = engine.getBlock();
                Iterable iter = KindSets.effectKinds;
                // Collect every filter effect except the one matching the asset's source.
                ArrayList<EffectBase> removed = new ArrayList<>();
                for (Object o : iter) {
                    EffectBase eff = (EffectBase) o;
                    boolean keep = true;

                    // The LUT and duotone kinds are checked by identity before the category test,
                    // so only the one matching the asset's source survives removal. For example, a
                    // LUT asset keeps the LUT effect but drops duotone.
                    if (Intrinsics.areEqual(eff, EffectKind.lutFilter)) {
                        keep = a3.assetSourceType != AssetSourceType.FILTER_LUT;
                    } else if (Intrinsics.areEqual(eff, EffectKind.duotoneFilter)) {
                        keep = a3.assetSourceType != AssetSourceType.FILTER_DUO_TONE;
                    } else {
                        // Any other kind is removed only if it is in the Filter category, so fx
                        // and blur effects on the block are left alone.
                        keep = (Constraints.effectCategory(eff) == EffectCategory.Filter);
                    }
                    if (keep) {
                        removed.add(eff);
                    }
                }
                Iterator iter2 = removed.iterator();
                for (;iter2.hasNext();) {
                    EffectBase eff = (EffectBase) iter2.next();
                    ComposeUtils.removeEffectOfType(blocks, target, eff);
                }

                Asset asset = a3.asset;
                // With no asset, the removal above is the whole edit, and it is recorded as one
                // undo step.
                if (asset == null) {
                    EngineAccessor.getEngine(ctx).getEditor().addUndoStep();
                    return Unit.INSTANCE;
                }
                if (a3.assetSourceType == AssetSourceType.FILTER_DUO_TONE) {
                    // getOrCreateEffect returns the id of the duotone effect on the target, and
                    // the three properties below are written to that id.
                    int duotone = ComposeUtils.getOrCreateEffect(
                            blocks,
                            target,
                            EffectKind.duotoneFilter
                    );
                    String darkColor = SizeSpec.getMeta(asset, "darkColor");
                    // Duotone assets need darkColor and lightColor metadata; a missing value
                    // throws NullPointerException here.
                    Intrinsics.checkNotNull(darkColor);
                    // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
                    // for anything else. Each channel is scaled from 0–255 to 0–1. For example,
                    // "#FF8000" gives r 1.0, g ≈0.502, b 0.0 and a 1.0, since six-digit colors get
                    // full alpha.
                    int colorInt = android.graphics.Color.parseColor(darkColor);
                    float dark_r_corr = ((float) android.graphics.Color.red(colorInt)) / 255.0f;
                    float dark_g_corr = ((float) android.graphics.Color.green(colorInt)) / 255.0f;
                    float dark_b_corr = ((float) android.graphics.Color.blue(colorInt)) / 255.0f;
                    float darkColorFloatR = ((float) android.graphics.Color.alpha(colorInt)) / 255.0f;
                    RGBAColor darkColorFloat = new RGBAColor(dark_r_corr, dark_g_corr, dark_b_corr, darkColorFloatR);
                    blocks.setColorProperty(duotone, "//ly.img.ubq/effect/duotone_filter/darkColor", darkColorFloat);

                    // A missing intensity defaults to 0 here but to 1 for LUT filters; a
                    // non-numeric value throws NumberFormatException.
                    String asset3 = SizeSpec.getMetaOrDefault(asset, "intensity", "0");
                    float intensity = Float.parseFloat(asset3);

                    blocks.setFloatProperty(duotone, "//ly.img.ubq/effect/duotone_filter/intensity", intensity);

                    String lightColor2 = SizeSpec.getMeta(asset, "lightColor");
                    Intrinsics.checkNotNull(lightColor2);
                    int lightColorInt = android.graphics.Color.parseColor(lightColor2);
                    float light_r_corr = ((float) android.graphics.Color.red(lightColorInt)) / 255.0f;
                    float light_g_corr = ((float) android.graphics.Color.green(lightColorInt)) / 255.0f;
                    float light_b_corr = ((float) android.graphics.Color.blue(lightColorInt)) / 255.0f;
                    float lightColorFloatR = ((float) android.graphics.Color.alpha(lightColorInt)) / 255.0f;
                    RGBAColor lightColorFloat = new RGBAColor(light_r_corr, light_g_corr, light_b_corr, lightColorFloatR);
                    blocks.setColorProperty(duotone, "//ly.img.ubq/effect/duotone_filter/lightColor", lightColorFloat);
                } else if (a3.assetSourceType == AssetSourceType.FILTER_LUT) {
                    int strInt = ComposeUtils.getOrCreateEffect(
                            blocks,
                            target,
                            EffectKind.lutFilter
                    );
                    Integer verticalTileCountInt = null;
                    Integer horizontalTileCountInt = null;
                    // Tile counts are optional strings; a value that is present but not an integer
                    // throws NumberFormatException.
                    String verticalTileCount = SizeSpec.getMeta(asset, "verticalTileCount");
                    if (verticalTileCount != null) {
                        verticalTileCountInt = Integer.parseInt(verticalTileCount);
                    }
                    String horizontalTileCount = SizeSpec.getMeta(asset, "horizontalTileCount");
                    if (horizontalTileCount != null) {
                        horizontalTileCountInt = Integer.parseInt(horizontalTileCount);
                    }
                    // A missing tile count falls back to the other one, then to 5.
                    int verticalTileCount1 = 5;
                    // Example: a verticalTileCount of "8" with no horizontal value gives 8 on both
                    // axes; with neither present, both stay 5.
                    if (verticalTileCountInt != null) {
                        verticalTileCount1 = verticalTileCountInt;
                    } else if (horizontalTileCountInt != null) {
                        verticalTileCount1 = horizontalTileCountInt;
                    }
                    int horizontalTileCount1 = 5;
                    if (horizontalTileCountInt != null) {
                        horizontalTileCount1 = horizontalTileCountInt;
                    } else if (verticalTileCountInt != null) {
                        horizontalTileCount1 = verticalTileCountInt;
                    }
                    String intensityStr = SizeSpec.getMetaOrDefault(asset, "intensity", "1");
                    blocks.setFloatProperty(strInt, "//ly.img.ubq/effect/lut_filter/intensity", Float.parseFloat(intensityStr));
                    // The asset's URI is passed straight through as the LUT file location.
                    String lutFileUri = SizeSpec.getUri(asset);
                    blocks.setStringOption(strInt, "//ly.img.ubq/effect/lut_filter/lutFileURI", lutFileUri);
                    blocks.setIntProperty(strInt, horizontalTileCount1, "//ly.img.ubq/effect/lut_filter/horizontalTileCount");
                    blocks.setIntProperty(strInt, verticalTileCount1, "//ly.img.ubq/effect/lut_filter/verticalTileCount");
                }
                // One undo step covers both the removals and the new filter settings.
                EngineAccessor.getEngine(ctx).getEditor().addUndoStep();
                return Unit.INSTANCE;
            }
            case 1: {
                OnReplaceFxEffect r2 = (OnReplaceFxEffect) p1;
                int designBlock = r2.designBlock;
                Engine engine = EngineAccessor.getEngine(ctx);
                BlockPropertyApi blocks = engine.getBlock();
                Iterable effectKinds = KindSets.effectKinds;
                for (Object f : effectKinds) {
                    EffectBase list = (EffectBase) f;
                    // Every fx-category effect except the requested kind is removed, so an
                    // instance of that kind already on the block is not torn down.
                    if (!Intrinsics.areEqual(r2.effect, list) && Constraints.effectCategory(list) == EffectCategory.FxEffect) {
                        ComposeUtils.removeEffectOfType(blocks, designBlock, list);
                    }
                }
                // A null effect leaves the block with no fx effect and adds nothing; otherwise the
                // requested kind goes through getOrCreateEffect on the same target.
                if (r2.effect != null) {
                    EffectBase str2 = r2.effect;
                    ComposeUtils.getOrCreateEffect(blocks, designBlock, str2);
                }
                Engine engine3 = EngineAccessor.getEngine(ctx);
                engine3.getEditor().addUndoStep();
                return Unit.INSTANCE;
            }
            case 2: {
                ReplaceBlurEffectAction r2 = (ReplaceBlurEffectAction) p1;
                int designBlock = r2.designBlock;
                Engine engine = EngineAccessor.getEngine(ctx);
                BlockPropertyApi blocks = engine.getBlock();
                Intrinsics.checkNotNullParameter(blocks, "<this>");
                // Blocks the calling thread until the native support check finishes; a render is
                // scheduled after this and every later blocking call so the canvas shows each
                // step.
                boolean b2 = ((Boolean) TimelineBlocks.blocking((scope, cont) -> SupportsBlurCallKt.supportsBlurCall(blocks, blocks, designBlock, cont))).booleanValue();
                Engine engine2 = (Engine) blocks.engine;
                Engine.scheduleRender(engine2);
                Integer blurBlock = null;
                // The current blur id is read only when blur is supported. A value of -1 is
                // treated as no blur and becomes null, which forces creation below.
                if (b2) {
                    int i = blocks.getIntOption(designBlock);
                    blurBlock = (i != -1) ? i : null;
                }

                BlurBase effect = r2.effect;
                // A null effect only disables blur; any existing blur block is neither detached
                // nor destroyed.
                if (effect == null) {
                    TimelineBlocks.blocking((scope, cont) -> SetBlurEnabledSuspendKt.SetBlurEnabledSuspend(blocks, blocks, designBlock, false, cont));
                    Engine.scheduleRender(engine2);
                } else {
                    // Create a new blur only when the current one is missing or of another type.
                    if (blurBlock == null || !StringsKt.equals(blocks.getString(blurBlock), effect.uri, false)) {
                        Object b = TimelineBlocks.blocking((scope, cont) -> CreateBlurJobKt.createBlurJob(blocks, blocks, effect, cont));
                        Engine.scheduleRender(engine2);
                        int newBlockId = ((Number) b).intValue();
                        // The new blur is attached before the old one is destroyed, so the block
                        // never refers to a destroyed blur id between steps.
                        TimelineBlocks.blocking((scope, cont) -> SetBlurSuspendKt.SetBlurSuspend(blocks, blocks, designBlock, newBlockId, cont));
                        Engine.scheduleRender(engine2);
                        if (blurBlock != null) {
                            blocks.destroy(blurBlock);
                        }
                    }
                    // Enabling runs on both paths, including when the matching blur was kept,
                    // because an earlier null selection may have disabled it.
                    TimelineBlocks.blocking((scope, cont) -> SetBlurEnabledSuspendKt.SetBlurEnabledSuspend(blocks, blocks, designBlock, true, cont));
                    Engine.scheduleRender(engine2);
                }
                Engine engine4 = EngineAccessor.getEngine(ctx);
                engine4.getEditor().addUndoStep();
                return Unit.INSTANCE;
            }
            case 3:
                // Nothing on the block changes here; the event only triggers an undo step, and a
                // null event throws NullPointerException first.
                Intrinsics.checkNotNullParameter((OnConfirmCrop) p1, "it");
                Engine engine = BlockOps.getEngine(ctx);
                engine.getEditor().addUndoStep();
                return Unit.INSTANCE;
            case 4: {
                OnDeleteNonSelected action = (OnDeleteNonSelected) p1;
                Engine engine2 = BlockOps.getEngine(ctx);
                // Removal is left entirely to removeLayer, and this case adds no undo step of its
                // own.
                EditorHelpersKt.removeLayer(action.block, engine2);
                return Unit.INSTANCE;
            }
            case 5: {
                DuplicateNonSelectedEvent ev = (DuplicateNonSelectedEvent) p1;
                Engine engine2 = BlockOps.getEngine(ctx);
                // The duplicate's id is not kept; the undo step that follows lets the copy be
                // undone.
                engine2.getBlock().duplicate(ev.block);
                Engine engine2_4 = BlockOps.getEngine(ctx);
                engine2_4.getEditor().addUndoStep();
                return Unit.INSTANCE;
            }
            case 6: {
                OnBackwardNonSelected action = (OnBackwardNonSelected) p1;
                // sendBackward does its own render request and undo step.
                BlockOps.sendBackward(ctx, action.block);
                return Unit.INSTANCE;
            }
            default: {
                // Every caseIndex other than 0 to 6 lands here, so an event of another type throws
                // ClassCastException.
                ForwardNonSelectedAction2 action = (ForwardNonSelectedAction2) p1;
                BlockOps.bringForward(ctx, action.block);
                return Unit.INSTANCE;
            }
        }
    }
}
