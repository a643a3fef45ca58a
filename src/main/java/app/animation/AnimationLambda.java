package app.animation;

import adjustment.AdjustmentSourcesKt;
import adjustment.EditorComposablesKt;
import app.editor.util2.EditorUiKtKt;
import app.asset.BlockKind;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.sheettype.LevelSheetType;
import audio.volume.VolumeStream;
import audio.volume.VolumeUiState;
import app.editor.state.EditorViewModel;
import app.library.ui.LibraryCategory;
import app.sheet.BlurCard;
import app.sheet.CameraCard;
import app.sheet.CropTool;
import app.sheet.opensReplaceCall;
import app.timeline.EngineTrackEditor;
import app.timeline.PlayerController;
import app.ui.fonts.EditorUiState;
import app.ui.option.ItemWithCategorySource;
import app.ui.option.ItemWithDataSource;
import app.ui.option.ItemWithAudioSource;
import app.editor.ui2.EffectOptionsPartsKt;
import app.ui.option.ItemWithContentSource;
import app.ui.option.ItemWithLibraryCategory;
import app.ui.option.ItemWithLibraryIndex;
import app.ui.option.ItemWithTypeSource;
import app.ui.swappable.AssetTypeInfo;
import intents.OpenAdjustPanelIntent;
import intents.OpenEditPanelIntent;
import intents.OpenEffectPanelIntent;
import intents.OpenFilterPanelIntent;
import intents.OpenFillPanelIntent;
import intents.OpenStrokePanelIntent;
import intents.OpenTextPanelIntent;
import intents.OpenShapePanelIntent;
import app.editor.screen.ShapeSheetKt;
import app.ui.option.ItemWithFontSource;
import intents.SelectMediaIntent;
import itemtype.ItemType;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import typesource.TypeSource;
import ui.fillstroke.FillStrokeStatesKt;

/*
 * Build piece of AnimationLambda: its general constructor and kind 6, which EditorViewModel.openSheet
 * builds (the content of the sheet it opens), with the branches whose sheet types and contents are
 * in the build: the library to add from (app.sheet.opensReplaceCall, an ItemWithLibraryCategory),
 * the library that replaces the selected block (intents.SelectMediaIntent, an ItemWithLibraryIndex),
 * the layer sheet (intents.OpenEditPanelIntent, an ItemWithTypeSource holding the block's layer
 * settings as getEngineLayerSettings reads them), the text panel (intents.OpenTextPanelIntent, an
 * ItemWithCategorySource holding the block's text properties as readTextProperties reads them),
 * the adjustments sheet (intents.OpenAdjustPanelIntent, an ItemWithDataSource holding the block's
 * adjustments as adjustment/AdjustmentSources.kt reads them), the effect, filter and blur sheets
 * (ItemWithAudioSource, with the sheet's EffectUiState), the fill and stroke sheets
 * (intents.OpenFillPanelIntent, OpenStrokePanelIntent, an ItemWithContentSource holding the block's
 * colours and the editor's palette as getFillStrokeState reads them),
 * crop (app.sheet.CropTool, the engine's crop mode; its sheet comes through FlowStep case 11), the volume
 * (app.sheettype.LevelSheetType, a VolumeStream: the whole's LevelSheetContent and LevelState; its kind
 * lookup the block's type, its parent the fill, isDisabled isMuted and getLevel getVolume) and the timeline (app.sheet.CameraCard, an
 * AssetTypeInfo holding the track editor; the uiHost of the whole class is the track editor, its
 * controller the player, whose i() is pause). The other sheet types of kind 6 build
 * their states through factories that exist nowhere yet, so they throw as every other kind does.
 * The whole class, with its other cases, stands in unbuilt/app/animation/AnimationLambda.java.
 */
/**
 * One single-argument callable for several unrelated bodies, chosen by kind. Each branch casts the
 * four captured slots to its own types, so whoever builds an instance must fill each slot with
 * what that kind's branch expects, or the call fails with ClassCastException.
 */
public final class AnimationLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: slots are stored in the order given. Kinds 0, 2 and 3 are usually built
     * through the narrower constructors below.
     */
    public AnimationLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 6:
                {
                    // Builds the content shown for the requested sheet type.
                    ItemType sheetType = (ItemType) first;
                    // The instanceof checks run in a fixed order and the first match wins, so a
                    // subtype must be tested before any supertype it extends.
                    EditorViewModel viewModel = (EditorViewModel) second;
                    Object content;
                    // For items, block items and timeline sheets, the player is paused before the content is
                    // built. It is skipped when there is no timeline or no player.
                    if (sheetType instanceof opensReplaceCall) {
                        EngineTrackEditor uiHost = viewModel.trackEditor;
                        if (uiHost != null) {
                            PlayerController controller = uiHost.gestureHandler;
                            if (controller != null) {
                                controller.pause();
                            }
                        }
                        LibraryCategory items = ((opensReplaceCall) sheetType).category;
                        content = new ItemWithLibraryCategory(sheetType, items, false);
                    } else {
                        boolean isBlockItems = sheetType instanceof SelectMediaIntent;
                        Lazy block = (Lazy) third;
                        if (isBlockItems) {
                            EngineTrackEditor uiHost = viewModel.trackEditor;
                            if (uiHost != null) {
                                PlayerController controller = uiHost.gestureHandler;
                                if (controller != null) {
                                    controller.pause();
                                }
                            }
                            LibraryCategory items = ((SelectMediaIntent) sheetType).category;
                            int blockId = EditorViewModel.getIntValue(block);
                            content = new ItemWithLibraryIndex(sheetType, items, blockId);
                        } else if (sheetType instanceof OpenEditPanelIntent) {
                            TypeSource state = EditorComposablesKt.getEngineLayerSettings(EditorViewModel.getIntValue(block), viewModel.engine);
                            content = new ItemWithTypeSource(sheetType, state);
                        } else if (sheetType instanceof OpenShapePanelIntent) {
                            content = new ItemWithFontSource(sheetType, ShapeSheetKt.shapeOptions(EditorViewModel.getIntValue(block), viewModel.engine));
                        } else if (sheetType instanceof OpenTextPanelIntent) {
                            EditorUiState state = EditorUiKtKt.readTextProperties(EditorViewModel.getIntValue(block), viewModel.engine);
                            content = new ItemWithCategorySource(sheetType, state);
                        } else if (sheetType instanceof OpenAdjustPanelIntent) {
                            content = new ItemWithDataSource(sheetType, AdjustmentSourcesKt.dataSource(EditorViewModel.getIntValue(block), viewModel.engine));
                        } else if (sheetType instanceof OpenEffectPanelIntent || sheetType instanceof OpenFilterPanelIntent || sheetType instanceof BlurCard) {
                            content = new ItemWithAudioSource(sheetType, EffectOptionsPartsKt.effectUiState(EditorViewModel.getIntValue(block),
                                    viewModel.engine, EffectOptionsPartsKt.effectCategory(sheetType)));
                        } else if (sheetType instanceof OpenFillPanelIntent || sheetType instanceof OpenStrokePanelIntent) {
                            content = new ItemWithContentSource(sheetType, FillStrokeStatesKt.getFillStrokeState(
                                    EditorViewModel.getIntValue(block), viewModel.engine, viewModel.sceneSource.colorPalette));
                        } else if (sheetType instanceof CropTool) {
                            // Crop switches the engine into crop mode.
                            viewModel.pendingIntent = sheetType;
                            Engine engine = viewModel.engine;
                            engine.getBlock().setScopeEnabled(EditorViewModel.getIntValue(block), "editor/select", true);
                            int intValue = ((Number) block.getValue()).intValue();
                            engine.getBlock().setBooleanOption(intValue, true);
                            engine.getEditor().setEditMode("Crop");
                            // No content here: the crop sheet (a PropertyState) comes when the engine's edit
                            // mode turns to Crop (FlowStep case 11 posts EditorEventHandler case 16).
                            content = null;
                        } else if (sheetType instanceof CameraCard) {
                            EngineTrackEditor uiHost = viewModel.trackEditor;
                            if (uiHost != null) {
                                PlayerController controller = uiHost.gestureHandler;
                                if (controller != null) {
                                    controller.pause();
                                }
                            }
                            EngineTrackEditor host = viewModel.trackEditor;
                            // The host is read again here. Unlike the controller step above, a
                            // missing host is an error for this sheet.
                            if (host == null) {
                                String message = "Required value was null.".toString();
                                throw new IllegalStateException(message);
                            }
                            content = new AssetTypeInfo(sheetType, host);
                        } else if (sheetType instanceof LevelSheetType) {
                            int blockId = EditorViewModel.getIntValue(block);
                            Engine engine = viewModel.engine;
                            BlockPropertyApi blockApi = engine.getBlock();
                            // The level is read from the fill unless the block itself is audio.
                            if (!BlockKind.audio.uri.equals(blockApi.getString(blockId))) {
                                blockId = blockApi.getInt(blockId);
                            }
                            // A muted block reports level 0 whatever level it has stored.
                            float level = blockApi.isMuted(blockId) ? 0.0F : blockApi.getScaledFloat(blockId);
                            VolumeUiState levelState = new VolumeUiState(level);
                            content = new VolumeStream(sheetType, levelState);
                        } else {
                            throw new IllegalStateException("AnimationLambda kind 6 for "
                                    + sheetType.getClass().getName() + " is not in the build piece.");
                        }
                    }
                    return content;
                }
            default:
                throw new IllegalStateException("AnimationLambda kind " + kind + " is not in the build piece.");
        }
    }
}
