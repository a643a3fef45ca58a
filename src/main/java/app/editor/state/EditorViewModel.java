/*
 * Holds the editor screen's state for an Android view model around a design engine, and turns UI
 * actions into engine calls and state updates. Selection, open sheet, canvas action menu, pages
 * overview, zoom and preview mode each live in a MutableStateFlow. Most writes to these flows
 * retry a compareAndSet loop until the new value is stored. One-shot events go out through
 * rendezvous channels and a shared flow. Engine calls that suspend are awaited with runBlocking,
 * and each is followed by a render request. Camera moves run as one coroutine at a time:
 * adjustCamera cancels the previous job before it starts a new one.
 */
package app.editor.state;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.GlobalScope;
import ly.img.engine.RGBAColor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.animation.ActionLambda;
import app.animation.AnimationLambda;
import app.scene.camera.CameraPositionClampingContinuation;
import app.scene.camera.DisableCameraPositionClampingCoroutineKt;
import app.scene.camera.CameraZoomClampingContinuation;
import app.scene.camera.DisableCameraZoomClampingCoroutineKt;
import app.state2.StateSource;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.GetRotationJobKt;
import app.engine.nativecalls.EnterGroupAction;
import app.engine.nativecalls.ExitGroupSuspendKt;
import app.editor.nativecalls.EngineSceneEditor;
import app.editor.nativecalls.SetRoleKt;
import app.editor.nativecalls.SetStringSettingKt;
import app.editor.nativecalls.GetSettingColorKt;
import app.canvas.toolbar.EventDispatcher;
import app.canvas.menu.CanvasActionMenuUiState;
import app.ui.option.TypeItem;
import app.ui.option.EditorOperation;
import app.ui.option.OptionType;
import app.sheet.BlurCard;
import app.sheet.CropTool;
import app.sheettype.LevelSheetType;
import app.upload.result.TypeSource;
import app.library.ui.LibraryCategory;
import app.clip.Clip;
import app.timeline.EngineTrackEditor;
import blockops.BlockHelpers;
import app.block.BlockType;
import camera.CameraOffsetAction;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import derived.DerivedLambda;
import app.asset.Engine;
import app.upload.result.Toggle;
import app.upload.result.UploadResult;
import app.upload.result.UploadSession;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.editor.ui.EditorUiKt;
import app.editor.util.EditorHelpersKt;
import app.timeline.TimelineBlocks;
import app.upload.result.Completed;
import app.editor.nativecalls.GetTextCursorPositionInScreenSpaceYKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import helpers.EngineExtensions;
import kotlin.collections.CollectionsKt;
import itemtype.ItemType;
import intents.SelectMediaIntent;
import intents.OpenEditPanelIntent;
import intents.OpenTextPanelIntent;
import intents.OpenStickerPanelIntent;
import intents.OpenShapePanelIntent;
import intents.OpenFillPanelIntent;
import intents.OpenStrokePanelIntent;
import intents.OpenEffectPanelIntent;
import intents.OpenFilterPanelIntent;
import intents.OpenAdjustPanelIntent;
import intents.OpenTrimPanelIntent;
import intents.OpenAnimationPanelIntent;
import lambdas.ViewModelLambda;
import androidx.compose.ui.geometry.Rect;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import sheets.ExpandedSheetType;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.asset.loader.EffectChannel;
import playback.PlaybackDefaults;
import app.timeline.PlayerController;
import app.subscription.DesignBlockSource;
import editor.viewmodel.EditorState;
import kotlinx.coroutines.sync.MutexKt;
import app.common.ValueText;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.ranges.RangesKt;
import util.PagesStateFactory;

/**
 * Most public methods here are non-final, so a subclass can change them; registerEventHandlers,
 * onEditModeChanged, updateClipping, onEditorStopped and the preview hooks have empty bodies here.
 */
public class EditorViewModel extends ViewModel {
    /**
     * Sheet height; updateSheet only saves lastSheetType when this is above zero as a sheet
     * closes.
     */
    public float sheetHeight;
    /**
     * The sheet that was open when a sheet with a positive height last closed; updateSheet writes
     * it.
     */
    public TypeItem lastSheetType;
    /**
     * Counter showPages passes to a newly built pages state; the post-increment gives the first
     * build 0.
     */
    public int pagesStateVersion;
    public ItemType pendingIntent;
    /**
     * The bottom inset in effect when a sheet opened from the closed state. It is reset to 0 on
     * close and kept when one sheet replaces another.
     */
    public float sheetOpenBottomInset;
    public float canvasTopOffset;
    /**
     * The running camera-adjustment coroutine; the next adjustCamera call cancels it before
     * launching its own.
     */
    public Job drainHandler;
    /**
     * Zoom level that updateZoomChanged compares the scene's current zoom against.
     */
    public float initialZoomLevel;
    public float canvasBottomOffset;
    public Job pendingJob;
    public EngineTrackEditor trackEditor;
    /**
     * Canvas height in the units ensureTextCursorVisible uses to find the lowest visible cursor
     * position.
     */
    public float canvasHeight;
    /**
     * Set by send when a sheet event arrives while an expanded sheet is shown, unless the event is
     * Completed.
     */
    public boolean sheetEventHandled;
    public final StateSource selectionState;
    public final Function2 onCreateCallback;
    public final Function2 onExportCallback;
    public final Function3 onCloseCallback;
    public final Function3 onErrorCallback;
    public final EffectChannel libraryViewModel;
    /**
     * Created unlocked (Mutex(false)).
     */
    public final Mutex executorQueue;
    public final EditorState sceneSource;
    public final Engine engine;
    public boolean firstLoad;
    /** The canvas's portrait flag from the editor page's layout (LoadSceneStateEvent). */
    public boolean isFirstLayout;
    /**
     * Starts at zero; getPaddedInsets adds the top and bottom paddings to it.
     */
    public Rect baseInsets;
    /**
     * Preview-mode flag: enterPreviewMode sets it true and exitPreviewMode sets it false.
     */
    public final MutableStateFlow selectedIdsState;
    public final MutableStateFlow closeConfirmationVisible;
    public final MutableStateFlow canvasVisible;
    /**
     * Flipped by operations 18 and 19 in handleOperation.
     */
    public final MutableStateFlow layerMenuExpanded;
    public final MutableStateFlow selectedBlock;
    /**
     * While true, updateCanvasActionMenu treats the menu as hidden, whatever its argument.
     */
    public final MutableStateFlow kindRuntime;
    public final MutableStateFlow currentPageIndex;
    /**
     * Result of updateZoomChanged; it only changes when the computed value differs.
     */
    public final MutableStateFlow zoomChanged;
    /**
     * While false, updateZoomChanged reports no change regardless of the zoom level.
     */
    public final MutableStateFlow zoomTracking;
    public final MutableStateFlow currentState;
    public boolean firstInsetsUpdate;
    /**
     * The insets last given to adjustCamera, starting as the zero base insets; updateSheet and the
     * menu state read them.
     */
    public Rect currentInsets;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    /**
     * Rendezvous channel (capacity 0, suspend on overflow): a send waits until a collector of
     * events takes the element.
     */
    public final Channel eventChannel;
    public final Flow events;
    public final Channel effectChannel;
    public final Flow effects;
    public final MutableStateFlow sheetType;
    public final StateFlow sheetTypeState;
    public final MutableStateFlow canvasActionMenuState;
    public final StateFlow canvasActionMenu;
    public final MutableSharedFlow uiEvents;
    public final MutableSharedFlow uiEventsFlow;
    /**
     * Thumbnail jobs per page for the pages overview; togglePages cancels and removes every entry
     * when it closes the overview.
     */
    public final LinkedHashMap pageThumbnailJobs;
    public final EventDispatcher touchSimulator;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * Select scope that exitPreviewMode restores on editor/select.
     */
    public GlobalScope previousSelectScope;
    /**
     * Operations for which handleOperation skips moving the playhead into the selected clip; built
     * on first use.
     */
    public final Lazy nonSeekingOperations;

    /**
     * The editor scope supplies the state, and that state supplies the engine, so both are bound
     * once here and shared by every method.
     */
    public EditorViewModel(StateSource editorScope, Function2 onCreate, Function2 onExport, Function3 onClose,
            Function3 onError, EffectChannel libraryViewModel) {
        super();
        Intrinsics.checkNotNullParameter(editorScope, "editorScope");
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Intrinsics.checkNotNullParameter(onExport, "onExport");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(libraryViewModel, "libraryViewModel");
        this.selectionState = editorScope;
        this.onCreateCallback = onCreate;
        this.onExportCallback = onExport;
        this.onCloseCallback = onClose;
        this.onErrorCallback = onError;
        this.libraryViewModel = libraryViewModel;
        this.executorQueue = MutexKt.Mutex(false);
        this.sceneSource = editorScope.getState();
        this.engine = sceneSource.getEngine();
        this.firstLoad = true;
        // baseInsets and currentInsets start as the same zero rect.
        Rect zero = this.baseInsets = Rect.Companion.getZero();
        Boolean falseValue = Boolean.FALSE;
        this.selectedIdsState = StateFlowKt.MutableStateFlow(falseValue);
        this.closeConfirmationVisible = StateFlowKt.MutableStateFlow(falseValue);
        this.canvasVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.layerMenuExpanded = StateFlowKt.MutableStateFlow(falseValue);
        this.selectedBlock = StateFlowKt.MutableStateFlow(null);
        this.kindRuntime = StateFlowKt.MutableStateFlow(falseValue);
        this.currentPageIndex = StateFlowKt.MutableStateFlow(0);
        this.zoomChanged = StateFlowKt.MutableStateFlow(falseValue);
        this.zoomTracking = StateFlowKt.MutableStateFlow(falseValue);
        // currentState is the same flow object as zoomTracking, not a copy, so writes to one are
        // seen through the other.
        this.currentState = zoomTracking;
        this.firstInsetsUpdate = true;
        this.currentInsets = zero;
        // Starts with every flag false, no pages state and index 0, plus an upload session whose
        // result callback returns Unit.
        this.uiState = StateFlowKt.MutableStateFlow(new EditorUiViewState(false, false, false, false, null, false, false, null, 0,
                false, false, null,
                new UploadSession(NeverReturnResultContract.INSTANCE, Unit.INSTANCE, (result, continuation) -> Unit.INSTANCE)));
        // uiStateFlow and uiState name the same flow.
        this.uiStateFlow = uiState;
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(eventChannel);
        // Same rendezvous setup as eventChannel; effects delivers each element to one collector.
        this.effectChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
        this.sheetType = StateFlowKt.MutableStateFlow(null);
        this.sheetTypeState = FlowKt.asStateFlow(sheetType);
        this.canvasActionMenuState = StateFlowKt.MutableStateFlow(null);
        this.canvasActionMenu = FlowKt.asStateFlow(canvasActionMenuState);
        // No replay and no extra buffer: emit suspends until every current subscriber has taken
        // the value.
        this.uiEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.uiEventsFlow = uiEvents;
        this.pageThumbnailJobs = new LinkedHashMap<>();
        this.touchSimulator = new EventDispatcher(new EditorEventHandler(this, 15));
        this.topPadding = 16.0f;
        this.bottomPadding = 16.0f;
        this.previousSelectScope = GlobalScope.DEFER;
        this.nonSeekingOperations = LazyKt.lazy(ProgressEffect.INSTANCE);
    }

    /**
     * Static so callers can pass a bit mask for defaulted arguments. Bit 1 replaces insets with
     * getPaddedInsets, bit 2 forces recenter false and bit 4 forces immediate false. For example,
     * mask 6 keeps the given insets and clears both flags. Mask 5 uses the padded insets, clears
     * immediate and keeps recenter as passed.
     */
    public static Job adjustCamera(EditorViewModel viewModel, Rect insets, boolean recenter,
            boolean immediate, int mask) {
        if ((mask & 1) != 0) {
            insets = viewModel.getPaddedInsets();
        }
        if ((mask & 2) != 0) {
            recenter = false;
        }
        if ((mask & 4) != 0) {
            immediate = false;
        }
        // Only one adjustment runs at a time: the earlier job is cancelled before the new insets
        // are stored and the new job starts.
        Job previousJob = viewModel.drainHandler;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        viewModel.currentInsets = insets;
        boolean forceRefresh = immediate;
        boolean ignoreBlockRef = recenter;
        // The job runs in viewModelScope, so it is cancelled with the view model; it is stored so
        // the next call can cancel it.
        return viewModel.drainHandler = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TextLayerAdjusterKt.TextLayerAdjuster(viewModel, forceRefresh, ignoreBlockRef, continuation));
    }

    // Moves the camera when the text cursor leaves the visible canvas area.
    public static void ensureTextCursorVisible(EditorViewModel viewModel) {
        // Reads the insets and height stored by earlier layout work, so it gives correct results
        // only after these have been set.
        Rect insets = viewModel.currentInsets;
        float canvasHeight = viewModel.canvasHeight;
        Engine engine = viewModel.engine;
        BlockPropertyApi block = engine.getBlock();
        // Does nothing when getAllKeys returns an empty list.
        if ((Integer) CollectionsKt.lastOrNull((java.util.List) block.getAllKeys()) != null) {
            // Dividing by the page's camera/pixelRatio puts the cursor position in the units that
            // canvasHeight and the insets are compared in below.
            float pixelRatio = block.getFloatProperty(EditorUiKt.getPageIndex(engine), "camera/pixelRatio");
            EngineSceneEditor editor = engine.getEditor();
            Function2<CoroutineScope, Continuation<? super Float>, Object> cursorFetch = (scope, continuation) -> GetTextCursorPositionInScreenSpaceYKt.getTextCursorPositionInScreenSpaceY(editor, editor, continuation);
            Object cursorResult = runBlocking(EmptyCoroutineContext.INSTANCE, cursorFetch);
            Engine.scheduleRender((Engine) editor.engine);
            float cursorY = ((Number) cursorResult).floatValue() / pixelRatio;
            // A position of exactly zero leaves the camera unchanged.
            if (cursorY != 0.0F) {
                float margin = 50;
                // Lowest visible cursor position: canvas height minus a 50 margin minus the bottom
                // inset. For example, height 800 and bottom inset 200 give 550.
                float visibleBottom = canvasHeight - margin - insets.getBottom();
                float visibleBottomInScene = EditorUiKt.convertToPixels(engine, visibleBottom);
                float cursorYInScene = EditorUiKt.convertToPixels(engine, cursorY);
                // Camera Y that puts the cursor on visibleBottom: page Y plus the cursor's scene
                // offset minus visibleBottom's. With the example above, a cursor at 600 moves the
                // camera down by the scene length of 50 units.
                float cameraY = block.getPositionY(EditorUiKt.getPageIndex(engine)) + cursorYInScene
                        - visibleBottomInScene;
                // The camera moves only when the cursor is below visibleBottom or above the top
                // margin plus the top inset; in between, nothing changes.
                if (cursorY > visibleBottom || cursorY < margin + insets.getTop()) {
                    EditorUiKt.setActiveFlags(engine, EditorUiKt.getPageIndex(engine),
                            new String[]{"layer/move"}, new CameraOffsetAction(engine, cameraY));
                }
            }
        }
    }

    /**
     * Unboxes a lazy value that holds a Number.
     */
    public static final int getIntValue(Lazy value) {
        return ((Number) value.getValue()).intValue();
    }

    /**
     * The block the open sheet's events act on: the selected one, else the shown page (the block
     * openSheet opens the sheet for, ViewModelLambda kind 22).
     */
    public final int requireDesignBlockForEvents() {
        EditorViewModel viewModel = this;
        // Kind 22 of ViewModelLambda yields the block state whose designBlock is returned; with no
        // state, or a null id, it throws IllegalStateException.
        BlockState selected = (BlockState) new ViewModelLambda(viewModel, 22).invoke();
        Number id;
        if (selected != null) {
            id = selected.designBlock;
        } else {
            id = null;
        }
        if (id == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return id.intValue();
    }

    /**
     * Playback is paused first for every operation, even when no block is selected and nothing
     * else happens.
     */
    public static final void handleOperation(EditorViewModel viewModel, EditorOperation operation) {
        EngineTrackEditor currentTrackEditor = viewModel.trackEditor;
        if (currentTrackEditor != null) {
            PlayerController player = currentTrackEditor.gestureHandler;
            if (player != null) {
                player.pause();
            }
        }
        Engine engine = viewModel.engine;
        // Moves the playhead into the selected clip when it is not visible at the current time.
        if (EditorUiKt.isVideoBlock(engine)
                && !((Set) viewModel.nonSeekingOperations.getValue()).contains(operation)) {
            EngineTrackEditor editor = viewModel.trackEditor;
            if (editor != null) {
                Clip clip = editor.getSelectedItem();
                // The seek runs only for a selected clip that is not visible at the current
                // playback time.
                if (clip != null && !editor.engine.getBlock().isVisibleAtCurrentPlaybackTime(clip.id)) {
                    PlayerController player = editor.gestureHandler;
                    long position = player.getPosition();
                    long margin = PlaybackDefaults.SEEK_MARGIN;
                    long startTime = clip.timeOffset;
                    long earliest = ValueText.durationPlus(startTime, margin);
                    long latest = ValueText.durationMinus(ValueText.durationPlus(startTime, clip.duration), margin);
                    // Clamps the playhead into the clip, less a margin at each end. For a clip at
                    // 10 s lasting 4 s, a position of 3 s seeks to 10 s plus the margin. A
                    // position of 20 s seeks to 14 s minus it. A position in between is left as it
                    // is.
                    if (ValueText.durationCompare(position, earliest) >= 0) {
                        if (ValueText.durationCompare(position, latest) > 0) {
                            player.seekTo(latest);
                        }
                    } else {
                        player.seekTo(earliest);
                    }
                }
            }
        }
        // Every operation below needs a selected block; without one, the method ends after the
        // pause and the seek.
        BlockState selected = viewModel.getSelectedBlock();
        if (selected != null) {
            int ordinal = operation.ordinal();
            BlockPropertyApi block = engine.getBlock();
            EventDispatcher dispatcher = viewModel.touchSimulator;
            int blockId = selected.designBlock;
            // Cases follow EditorOperation's ordinal order, so reordering that enum changes which
            // branch an operation takes.
            switch (ordinal) {
                case 0:
                    {
                        // Replace picks a library category from the block type ordinal: 0 images,
                        // 1 videos, 6 stickers, 7 audios. Any other type throws
                        // IllegalArgumentException naming the type.
                        BlockType blockType = selected.type;
                        int typeOrdinal = blockType.ordinal();
                        EffectChannel library = viewModel.libraryViewModel;
                        LibraryCategory category;
                        if (typeOrdinal != 0) {
                            if (typeOrdinal != 1) {
                                if (typeOrdinal != 6) {
                                    if (typeOrdinal != 7) {
                                        throw new IllegalArgumentException("Replace is not supported for "
                                                + blockType.name() + ".");
                                    }
                                    category = (LibraryCategory) library.getAssetLibrary().audios
                                            .invoke(library.getSceneMode());
                                } else {
                                    category = (LibraryCategory) library.getAssetLibrary().stickers
                                            .invoke(library.getSceneMode());
                                }
                            } else {
                                category = (LibraryCategory) library.getAssetLibrary().videos
                                        .invoke(library.getSceneMode());
                            }
                        } else {
                            category = (LibraryCategory) library.getAssetLibrary().images
                                    .invoke(library.getSceneMode());
                        }
                        viewModel.openSheet(new SelectMediaIntent(category));
                        break;
                    }
                case 1:
                    viewModel.openSheet(new OpenEditPanelIntent());
                    break;
                case 2:
                    // Switches the engine's edit mode directly; no sheet opens.
                    engine.getEditor().setEditMode("Text");
                    break;
                case 3:
                    viewModel.openSheet(new OpenTextPanelIntent());
                    break;
                case 4:
                    viewModel.openSheet(new OpenStickerPanelIntent());
                    break;
                case 5:
                    viewModel.openSheet(new OpenShapePanelIntent());
                    break;
                case 6:
                    // runBlocking waits for the engine call; a render is requested after it.
                    runBlocking((scope, continuation) -> new EnterGroupAction(block, block, blockId).invoke(scope, continuation));
                    Engine.scheduleRender((Engine) block.engine);
                    break;
                case 7:
                    runBlocking((scope, continuation) -> ExitGroupSuspendKt.ExitGroupSuspend(block, block, blockId, continuation));
                    Engine.scheduleRender((Engine) block.engine);
                    break;
                case 8:
                    viewModel.openSheet(new OpenFillPanelIntent());
                    break;
                case 9:
                    viewModel.openSheet(new OpenStrokePanelIntent());
                    break;
                case 10:
                    viewModel.openSheet(new OpenEffectPanelIntent());
                    break;
                case 11:
                    viewModel.openSheet(new OpenFilterPanelIntent());
                    break;
                case 12:
                    viewModel.openSheet(new OpenAdjustPanelIntent());
                    break;
                case 13:
                    viewModel.openSheet(new OpenTrimPanelIntent());
                    break;
                case 14:
                    viewModel.openSheet(new OpenAnimationPanelIntent());
                    break;
                case 15:
                    dispatcher.dispatch(OpenLayerMenuEvent.INSTANCE);
                    break;
                // Duplicate and delete act on the engine at once, through helpers keyed by the
                // selected block id.
                case 16:
                    EditorHelpersKt.duplicateLayer(blockId, engine);
                    break;
                case 17:
                    EditorHelpersKt.removeLayer(blockId, engine);
                    break;
                case 18:
                case 19:
                    {
                        // Both operations dispatch the toggle event and then flip
                        // layerMenuExpanded; the compareAndSet loop retries until the negated
                        // value is stored.
                        dispatcher.dispatch(ToggleLayerMenuEvent.INSTANCE);
                        MutableStateFlow expanded;
                        Object value;
                        do {
                            expanded = viewModel.layerMenuExpanded;
                        } while (!expanded.compareAndSet(value = expanded.getValue(), !(Boolean) value));
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * A tap on an entry of the selected block's option bar (OptionClickEvent, EditorEventHandler2 case
     * 4; the whole EditorInvoker's handleAction). Not in the first commit, which calls it: each option
     * runs its EditorOperation through handleOperation (fill-and-stroke opens the fill sheet, or the
     * stroke sheet for a block without a colour or gradient fill); crop and blur open their tools' sheets as the dock
     * does (DockButtonAction cases 3 and 2), volume its sheet (LevelSheetType); split pauses playback and sends OnSplit (the split at the
     * playhead); as clip and as overlay run handleOperation's toggle. Reorder has no tool in the build.
     */
    public static final void handleOptionClick(EditorViewModel viewModel, OptionType option) {
        EditorOperation operation;
        // Options that map to an EditorOperation break out of the switch and reach handleOperation
        // at the end; the others return from their case.
        switch (option) {
            case REPLACE: operation = EditorOperation.REPLACE; break;
            case LAYER: operation = EditorOperation.EDIT; break;
            case EDIT: operation = EditorOperation.EDIT_TEXT; break;
            case FORMAT: operation = EditorOperation.FORMAT_TEXT; break;
            case SHAPE: operation = EditorOperation.SHAPE; break;
            case FILL_STROKE: {
                BlockState selected = viewModel.getSelectedBlock();
                boolean hasFill = selected != null && EditorUiKt.getFillStyle(selected.designBlock, viewModel.engine) != null;
                operation = hasFill ? EditorOperation.FILL : EditorOperation.STROKE;
                break;
            }
            case ENTER_GROUP: operation = EditorOperation.ENTER_GROUP; break;
            case SELECT_GROUP: operation = EditorOperation.SELECT_GROUP; break;
            case FILTER: operation = EditorOperation.FILTER; break;
            case EFFECT: operation = EditorOperation.EFFECT; break;
            case ADJUSTMENTS: operation = EditorOperation.ADJUSTMENTS; break;
            case DUPLICATE: operation = EditorOperation.DUPLICATE; break;
            case DELETE: operation = EditorOperation.DELETE; break;
            case AS_CLIP: operation = EditorOperation.AS_CLIP; break;
            case AS_OVERLAY: operation = EditorOperation.AS_OVERLAY; break;
            // Crop, blur and volume only send a sheet event and return, so they skip
            // handleOperation's pause and seek.
            case CROP:
                viewModel.send(new TypeSource(new CropTool()));
                return;
            case BLUR:
                viewModel.send(new TypeSource(new BlurCard()));
                return;
            case VOLUME:
                viewModel.send(new TypeSource(new LevelSheetType()));
                return;
            case SPLIT:
                // Playback pauses (handleOperation, without a seek), then the clip splits at the playhead.
                handleOperation(viewModel, EditorOperation.SPLIT);
                viewModel.send(OnSplit.INSTANCE);
                return;
            // Options not listed here do nothing.
            default:
                return;
        }
        handleOperation(viewModel, operation);
    }

    /**
     * Every event is dispatched synchronously to the view model's dispatcher first. Events that
     * are not LocalEvent are then also handed to a coroutine in viewModelScope, so they reach the
     * other consumers after this method returns.
     */
    public final void send(UploadResult event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Completed is excluded, so finishing a sheet action while expanded does not set the flag.
        if (event instanceof SheetEvent && sheetTypeState.getValue() instanceof ExpandedSheetType
                && !(event instanceof Completed)) {
            sheetEventHandled = true;
        }
        touchSimulator.dispatch(event);
        if (!(event instanceof LocalEvent)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendEventCoroutine(this, event));
        }
    }

    /**
     * Launched in viewModelScope, so the caller does not wait for the command to be delivered.
     */
    public final void sendUiCommand(ExitState command) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendUiCommandCoroutine(this, command));
    }

    /**
     * The transform gets the current sheet (null when none is open) and returns the next one, null
     * to close. Example: closing a sheet whose height is 120 saves it in lastSheetType and resets
     * sheetOpenBottomInset to 0. Opening from closed stores the current bottom inset. Switching
     * from one sheet to another keeps that stored inset.
     */
    public final void updateSheet(Function1 transform) {
        float bottomInset = currentInsets.getBottom();
        StateFlow state = sheetTypeState;
        TypeItem current = (TypeItem) state.getValue();
        TypeItem next = (TypeItem) transform.invoke(current);
        MutableStateFlow sheet = sheetType;
        if (next == null && current != null && sheetHeight > 0.0F) {
            lastSheetType = (TypeItem) sheet.getValue();
        }
        sheet.setValue(next);
        if (next == null) {
            sheetOpenBottomInset = 0.0F;
        } else if (current == null) {
            sheetOpenBottomInset = bottomInset;
        }
        // The action menu is shown only when no sheet remains open after the update.
        updateCanvasActionMenu(state.getValue() == null);
    }

    /**
     * Computes the menu state from the selected block and writes it with a compareAndSet loop, so
     * the value derived from the latest read is the one stored. It yields null when nothing is
     * selected or the block fails a check. When the block cannot be shown now, it keeps the
     * previous data with the last flag false.
     */
    public final void updateCanvasActionMenu(boolean visible) {
        BlockState selected = (BlockState) selectedBlock.getValue();
        Integer blockId;
        if (selected != null) {
            blockId = selected.designBlock;
        } else {
            blockId = null;
        }
        // The menu can show only when kindRuntime is false, no sheet is open and the caller passes
        // true; any one of these failing hides it.
        int show = !((Boolean) kindRuntime.getValue()).booleanValue() && sheetTypeState.getValue() == null
                && visible ? 1 : 0;
        MutableStateFlow menuState;
        Object expected;
        CanvasActionMenuUiState next;
        do {
            menuState = canvasActionMenuState;
            Object value;
            expected = value = menuState.getValue();
            CanvasActionMenuUiState current = (CanvasActionMenuUiState) value;
            if (blockId != null) {
                // Hidden: an existing state is copied unchanged except for the last flag, which
                // becomes false; with no earlier state, the result is null.
                if (show == 0) {
                    if (current != null) {
                        RectF rect = current.selectedBlockRect;
                        Rect insets = current.currentInsets;
                        boolean canDelete = current.isDeleteAllowed;
                        int id = current.selectedBlock;
                        float rotation = current.selectedBlockRotation;
                        boolean showHandles = current.isGizmoPresent;
                        Boolean canBringForward = current.canBringForward;
                        Boolean canSendBackward = current.canBringBackward;
                        boolean canDuplicate = current.isDuplicateAllowed;
                        next = new CanvasActionMenuUiState(id, rect, rotation, insets, showHandles, canBringForward,
                                canSendBackward, canDuplicate, canDelete, false);
                        continue;
                    }
                } else {
                    int id = blockId;
                    Rect insets = currentInsets;
                    Engine engine = this.engine;
                    BlockPropertyApi block = engine.getBlock();
                    // The block must be valid, not hidden from the menu and visible at the current
                    // playback time; audio and page blocks are skipped by their type string.
                    if (TimelineBlocks.isValid(block, id) && !BlockHelpers.isHiddenFromMenu(id, engine)
                            && block.isVisibleAtCurrentPlaybackTime(id)) {
                        String type = block.getString(id);
                        if (!Intrinsics.areEqual(type, "//ly.img.ubq/audio")
                                && !Intrinsics.areEqual(type, "//ly.img.ubq/page")) {
                            boolean hasEditAction = BlockHelpers.hasEditAction(id, engine);
                            boolean canDuplicate = BlockHelpers.canDuplicate(id, engine);
                            boolean canDelete = BlockHelpers.canDelete(id, engine);
                            // At least one of edit, duplicate or delete must be allowed, and the
                            // bounding rect must have real numbers, or the menu is null.
                            if (hasEditAction || canDuplicate || canDelete) {
                                RectF rect = block.getBoundingRect(CollectionsKt.listOf(blockId));
                                if (!Float.isNaN(rect.width()) && !Float.isNaN(rect.height())) {
                                    Function2<CoroutineScope, Continuation<? super Float>, Object> rotationJob = (scope, continuation) -> GetRotationJobKt.getRotationJob(block, block, id, continuation);
                                    Object rotationResult = runBlocking(EmptyCoroutineContext.INSTANCE,
                                            rotationJob);
                                    Engine.scheduleRender((Engine) block.engine);
                                    float rotation = ((Number) rotationResult).floatValue();
                                    EngineSceneEditor editor = engine.getEditor();
                                    boolean showHandles = editor.getSettingBoolean("controlGizmo/showRotateHandles")
                                            || editor.getSettingBoolean("controlGizmo/showMoveHandles");
                                    // The layer-order buttons get null, not false, when the block
                                    // has no edit action.
                                    Boolean canBringForward = hasEditAction
                                            ? Boolean.valueOf(BlockHelpers.canBringForward(id, engine)) : null;
                                    Boolean canSendBackward = hasEditAction
                                            ? Boolean.valueOf(BlockHelpers.canSendBackward(id, engine)) : null;
                                    next = new CanvasActionMenuUiState(id, rect, rotation, insets, showHandles,
                                            canBringForward, canSendBackward, canDuplicate, canDelete, true);
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
            next = null;
        } while (!menuState.compareAndSet(expected, next));
    }

    /**
     * A call with the page already shown returns at once, so no page select and no Toggle event is
     * sent.
     */
    public void setPage(int index) {
        MutableStateFlow pageIndex = currentPageIndex;
        if (index == ((Number) pageIndex.getValue()).intValue()) {
            return;
        }
        Object expected;
        do {
            expected = pageIndex.getValue();
        } while (!pageIndex.compareAndSet(expected, index));
        // The flow is updated first, then the engine selects the page, then a Toggle(false) event
        // goes out.
        applyPage(index);
        send(new Toggle(false));
    }

    public void setSelectedBlock(BlockState block) {
        MutableStateFlow state;
        Object expected;
        do {
            state = selectedBlock;
            expected = state.getValue();
        } while (!state.compareAndSet(expected, block));
    }

    public void applyPage(int index) {
        Integer pageIndex = index;
        BlockHelpers.selectPage(engine, pageIndex);
    }

    /**
     * Updates the open sheet for the selected block only when a sheet is open, a block is selected
     * and the block is still valid in the engine.
     */
    public void refreshSheet() {
        if ((TypeItem) sheetType.getValue() == null) {
            return;
        }
        BlockState selected = getSelectedBlock();
        if (selected == null) {
            return;
        }
        BlockPropertyApi block = engine.getBlock();
        int blockId = selected.designBlock;
        if (!TimelineBlocks.isValid(block, blockId)) {
            return;
        }
        updateSheet(new ActionLambda(blockId, this, selected, 9));
    }

    /**
     * Opens the pages overview: an existing pages state is refreshed, otherwise a new one is built
     * with an entry for each scene page. The page the state looks up is made current with setPage
     * before the new state is stored. The copy mask 6143 sets every bit of the 13 fields except
     * bit 11, so only pagesState takes the passed value and the rest keep current's.
     */
    public final void showPages() {
        MutableStateFlow state;
        Object expected;
        EditorUiViewState current;
        EditorPagesState pages;
        do {
            state = uiState;
            expected = state.getValue();
            current = (EditorUiViewState) expected;
            EditorPagesState existing = current.pagesState;
            Engine engine = this.engine;
            if (existing != null) {
                pages = PagesStateFactory.refresh(existing, engine, true, null);
            } else {
                int version = pagesStateVersion++;
                int pageIndex = ((Number) currentPageIndex.getValue()).intValue();
                Iterable pageIds = (Iterable) engine.getScene().getPages();
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageIds, 10));
                for (Number pageId : (Iterable<Number>) pageIds) {
                    entries.add(new Page(pageId.intValue(), true));
                }
                pages = PagesStateFactory.create(version, engine, entries, pageIndex);
            }
            setPage(((Number) pages.pageLookup.getValue()).intValue());
        } while (!state.compareAndSet(expected,
                EditorUiViewState.copy$default(current, false, false, false, false, null, false, false, null, 0, false, false,
                        pages, null, 6143)));
    }

    public final void updateZoomChanged() {
        boolean changed;
        // The zoom counts as changed only while tracking is on and the zoom differs from
        // initialZoomLevel by more than 0.001. For example, 1.0 to 1.0005 is unchanged and 1.0 to
        // 1.002 is changed.
        if ((Boolean) zoomTracking.getValue()
                && Math.abs(engine.getScene().getZoomLevel() - initialZoomLevel) > 0.001F) {
            changed = true;
        } else {
            changed = false;
        }
        MutableStateFlow state = zoomChanged;
        if (changed != ((Boolean) state.getValue()).booleanValue()) {
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, changed));
        }
    }

    /**
     * Moves the camera's bottom inset to fit content of the given height, never below a minimum.
     * With padding 16 and base bottom 40, the padded bottom is 56. Height 300 gives bottom 316 and
     * the camera uses 316. Height 20 gives 36, which returns early if the current bottom is
     * already 56, else restores 56.
     */
    public final void adjustBottomInset(float height, boolean followSheet) {
        float bottom = getBottomPadding() + height;
        if (bottom <= getPaddedInsets().getBottom() && currentInsets.getBottom() == getPaddedInsets().getBottom()) {
            return;
        }
        // When following a sheet on a video block, the floor is the inset stored when the sheet
        // opened; otherwise it is the padded bottom.
        float minimum = followSheet && EditorUiKt.isVideoBlock(engine) ? sheetOpenBottomInset
                : getPaddedInsets().getBottom();
        Rect padded = getPaddedInsets();
        // Mask 6 keeps these insets and passes recenter and immediate as false.
        adjustCamera(this, padded.copy(padded.getLeft(), padded.getTop(), padded.getRight(), RangesKt.coerceAtLeast(bottom, minimum)),
                false, false, 6);
    }

    @Override
    public final void onCleared() {
        // Runs when the view model is cleared, so the engine is not used after the screen's owner
        // is gone.
        engine.destroyEngine();
    }

    /**
     * Clears the preview flag, restores the stored select scope and runs the subclass hook. It
     * then returns a camera job with padded insets and recenter true (mask 5).
     */
    public final Job exitPreviewMode() {
        MutableStateFlow previewMode;
        Object expected;
        do {
            previewMode = this.selectedIdsState;
            expected = previewMode.getValue();
        } while (!previewMode.compareAndSet(expected, Boolean.FALSE));
        engine.getEditor().setGlobalScope("editor/select", previousSelectScope);
        onExitPreviewMode();
        return adjustCamera(this, null, true, false, 5);
    }

    public final void enterPreviewMode() {
        MutableStateFlow previewMode;
        Object expected;
        do {
            previewMode = this.selectedIdsState;
            expected = previewMode.getValue();
        } while (!previewMode.compareAndSet(expected, Boolean.TRUE));
        // Blocks stop being selectable (DENY) once preview starts. The camera bottom becomes the
        // bottom padding alone, without the base bottom inset.
        send(new Toggle(false));
        engine.getEditor().setGlobalScope("editor/select", GlobalScope.DENY);
        onEnterPreviewMode();
        Rect padded = getPaddedInsets();
        adjustCamera(this, padded.copy(padded.getLeft(), padded.getTop(), padded.getRight(), getBottomPadding()), false, false, 6);
    }

    public void registerEventHandlers(EventDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
    }

    public BlockState getSelectedBlock() {
        return (BlockState) selectedBlock.getValue();
    }

    /**
     * For example, base insets (0, 24, 0, 40) with paddings of 16 give (0, 40, 0, 56).
     */
    public final Rect getPaddedInsets() {
        // The base insets with the paddings added to the top and the bottom.
        return new Rect(baseInsets.getLeft(), baseInsets.getTop() + getTopPadding(), baseInsets.getRight(),
                baseInsets.getBottom() + getBottomPadding());
    }

    public float getTopPadding() {
        return topPadding;
    }

    public Integer getSelectedBlockId() {
        // First id of the list getAllKeys returns, or null when that list is empty.
        return (Integer) CollectionsKt.firstOrNull((java.util.List) engine.getBlock().getAllKeys());
    }

    public float getBottomPadding() {
        return bottomPadding;
    }

    /**
     * Checked in order: an offset below the threshold sends Toggle(true), else a selection is
     * cleared, else an open pages overview is closed. The method returns false only when none
     * applies, so the caller can handle back itself.
     */
    public boolean handleBack(float offset, float threshold) {
        boolean handled = true;
        if (offset < threshold) {
            send(new Toggle(true));
        } else if (selectedBlock.getValue() != null) {
            EngineExtensions.deselectAll(engine);
        } else if (((EditorUiViewState) uiState.getValue()).pagesState != null) {
            togglePages();
        } else {
            handled = false;
        }
        return handled;
    }

    public boolean isLoading() {
        // Reports loading while the UI state's canvas is not visible.
        return !((EditorUiViewState) uiState.getValue()).isCanvasVisible;
    }

    public void onInteractionChanged(boolean active) {
        // The action menu is hidden while an interaction is active and shown again when it ends.
        updateCanvasActionMenu(!active);
    }

    public void onEditModeChanged(String editMode) {
        Intrinsics.checkNotNullParameter(editMode, "editMode");
    }

    public void configureEditor() {
        Uri baseUri = sceneSource.baseUri;
        Engine engine = this.engine;
        // The fifteen scopes set to DEFER at the end; the loop bound matches this array's length.
        String[] scopes = {"text/character", "stroke/change", "layer/opacity", "layer/blendMode",
                "layer/visibility", "layer/clipping", "layer/move", "layer/resize", "layer/rotate", "layer/flip",
                "text/edit", "fill/change", "lifecycle/destroy", "lifecycle/duplicate", "editor/select"};
        EngineSceneEditor editor = engine.getEditor();
        // The role is set before the other settings and waited for. A render is requested after
        // each blocking call.
        runBlocking((scope, continuation) -> SetRoleKt.setRole(scope, editor, editor, "Adopter", continuation));
        Engine owner = (Engine) editor.engine;
        Engine.scheduleRender(owner);
        // Touch and selection settings are written without waiting, unlike the role, basePath and
        // colour calls.
        editor.setBoolean("touch/singlePointPanning", true);
        editor.setBoolean("touch/dragStartCanSelect", false);
        editor.setString("touch/rotateAction", "Rotate");
        editor.setString("touch/pinchAction", "Zoom");
        editor.setBoolean("doubleClickToCropEnabled", true);
        // basePath is the scene source's base URI as a string.
        String basePath = baseUri.toString();
        runBlocking((scope, continuation) -> SetStringSettingKt.setStringSetting(editor, editor, "basePath", basePath, continuation));
        Engine.scheduleRender(owner);
        editor.setString("doubleClickSelectionMode", "Direct");
        editor.setString("camera/clamping/overshootMode", "Center");
        // The placeholder highlight colour is read from highlightColor and must be an RGBAColor,
        // or the cast below throws.
        Function2<CoroutineScope, Continuation<? super ly.img.engine.Color>, Object> colorFetch = (scope, continuation) -> GetSettingColorKt.getSettingColor(editor, editor, "highlightColor", continuation);
        Object highlightColor = runBlocking(EmptyCoroutineContext.INSTANCE, colorFetch);
        Engine.scheduleRender(owner);
        editor.setColor("placeholderHighlightColor", (RGBAColor) highlightColor);
        for (int i = 0; i < 15; i++) {
            editor.setGlobalScope(scopes[i], GlobalScope.DEFER);
        }
    }

    public void clearSelection() {
        EngineExtensions.deselectAll(engine);
    }

    /**
     * Closing clears pagesState with the same 6143 copy mask as showPages, cancels and removes
     * every thumbnail job, then shows the menu. Opening deselects all blocks and hides the menu
     * before building the pages.
     */
    public final void togglePages() {
        MutableStateFlow state = uiState;
        if (((EditorUiViewState) state.getValue()).pagesState != null) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EditorUiViewState.copy$default((EditorUiViewState) value, false, false, false, false, null, false, false, null, 0,
                            false, false, null, null, 6143))) {}
            // The iterator removes entries while walking, so the map is empty afterwards,
            // including entries whose job was null.
            Iterator iterator = pageThumbnailJobs.entrySet().iterator();
            while (iterator.hasNext()) {
                Job job = (Job) ((Map.Entry) iterator.next()).getValue();
                if (job != null) {
                    job.cancel(null);
                }
                iterator.remove();
            }
            updateCanvasActionMenu(true);
        } else {
            EngineExtensions.deselectAll(engine);
            updateCanvasActionMenu(false);
            showPages();
        }
    }

    /**
     * The block provider (kind 22) and the value derived from it are wrapped in lazies, so they
     * are computed at most once, and only if the sheet transform reads them.
     */
    public void openSheet(ItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ViewModelLambda provider = new ViewModelLambda(this, 22);
        Lazy lazyProvider = LazyKt.lazy(provider);
        DerivedLambda derived = new DerivedLambda(lazyProvider, 2);
        Lazy lazyDerived = LazyKt.lazy(derived);
        updateSheet(new AnimationLambda(type, this, lazyDerived, lazyProvider, 6));
    }

    /**
     * Checks position clamping and zoom clamping on the current page separately, and disables each
     * only when the engine reports it is on.
     */
    public void disableCameraClamping() {
        Engine engine = this.engine;
        int pageId = TimelineBlocks.currentPage(engine);
        DesignBlockSource scene = engine.getScene();
        CameraPositionClampingContinuation positionCheck = new CameraPositionClampingContinuation(scene, scene,
                pageId);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Object positionClamped = runBlocking(context, (scope, continuation) -> positionCheck.invoke(scope, continuation));
        Engine.scheduleRender((Engine) scene.engine);
        if ((Boolean) positionClamped) {
            runBlocking((scope, continuation) -> DisableCameraPositionClampingCoroutineKt.disableCameraPositionClampingCoroutine(scene, scene, pageId, continuation));
            Engine.scheduleRender((Engine) scene.engine);
        }
        Object zoomClamped = runBlocking(context,
                (scope, continuation) -> new CameraZoomClampingContinuation(scene, scene, pageId).invoke(scope, continuation));
        Engine.scheduleRender((Engine) scene.engine);
        if ((Boolean) zoomClamped) {
            runBlocking((scope, continuation) -> DisableCameraZoomClampingCoroutineKt.disableCameraZoomClampingCoroutine(scene, scene, pageId, continuation));
            Engine.scheduleRender((Engine) scene.engine);
        }
    }

    public final Engine getEngine() {
        return engine;
    }

    /**
     * kotlinx.coroutines runBlocking for the engine calls of this class. Java has to name the
     * InterruptedException it declares.
     */
    private static <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // The interrupt becomes an unchecked IllegalStateException that keeps the cause, so
            // callers need no throws clause.
            throw new IllegalStateException("Interrupted while waiting for the engine.", e);
        }
    }

    private static <T> T runBlocking(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Open hook of the camera adjustment in preview mode; a subclass re-applies its clipping. */
    public void updateClipping() {
    }

    /** Open hook of the camera adjustment in preview mode; a subclass fits its content. */
    public void onEditorStopped() {
    }

    public void onExitPreviewMode() {
    }

    public void onEnterPreviewMode() {
    }

    /**
     * The export's flag (LoadSceneEvent, EditorEventHandler case 10): set while the page's onExport
     * runs, so a second export request waits for the first to end (launchCollector clears it).
     */
    public final MutableStateFlow isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The running export (launchCollector keeps it; a cancel cancels it). */
    public Job updateJob;

    /** The editor's scope the page's callbacks get (onExport, onClose). */
    public final StateSource getScope() {
        return selectionState;
    }

    /** Whether the editor has unsaved changes (a history step to undo): onClose's second argument. */
    public final boolean isLoadingState() {
        // The engine's running state is checked first, so canUndo is only asked of a running
        // engine.
        return engine.isRunning() && engine.getEditor().canUndo();
    }
}
