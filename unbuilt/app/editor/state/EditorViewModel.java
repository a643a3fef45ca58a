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
import app.scene.camera.DisableCameraPositionClampingCoroutine;
import app.scene.camera.CameraZoomClampingContinuation;
import app.scene.camera.DisableCameraZoomClampingCoroutine;
import app.state2.StateSource;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.GetRotationJob;
import app.engine.nativecalls.EnterGroupAction;
import app.engine.nativecalls.ExitGroupSuspend;
import app.editor.nativecalls.EngineSceneEditor;
import app.editor.nativecalls.TextCursorYFetch;
import app.editor.nativecalls.SetRole;
import app.editor.nativecalls.SetStringSetting;
import app.editor.nativecalls.SettingColorFetch;
import app.canvas.toolbar.EventDispatcher;
import app.canvas.menu.CanvasActionMenuUiState;
import app.ui.option.TypeItem;
import app.ui.option.EditorOperation;
import app.library.ui.LibraryCategory;
import app.clip.Clip;
import app.timeline.EngineTrackEditor;
import blockops.BlockHelpers;
import blocks.BlockType;
import camera.CameraOffsetAction;
import channels.EventQueue;
import context.EmptyContext;
import coroutines.CoroutineLaunchers;
import coroutines.DeferredJob;
import coroutines.JobHandle;
import coroutines.LaunchedJob;
import derived.DerivedLambda;
import engine.EditorEngine;
import events.CloseSheetEvent;
import events.EditorEvent;
import events.SheetContent;
import flows.ChannelStream;
import flows.Flows;
import flows.MutableEvents;
import flows.MutableState;
import flows.ReadOnlyState;
import functions.Callback;
import functions.Listener;
import functions.Mapper;
import helpers.EngineExtensions;
import helpers.IterableHelpers;
import helpers.ListHelpers;
import intents.EditorIntent;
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
import layout.Insets;
import lazy.LazyProvider;
import lazy.LazyValue;
import library.LibraryViewModel;
import lists.Lists;
import playback.PlaybackDefaults;
import player.PlaybackController;
import scene.SceneApi;
import selector.EditorSelector;
import sheets.ExpandedSheetType;
import tasks.ExecutorQueue;
import time.DurationMath;
import util.ChannelFactory;
import util.FloatBounds;
import util.PagesStateFactory;

public abstract class EditorViewModel extends ViewModel {
    public float sheetHeight;
    public TypeItem lastSheetType;
    public int pagesStateVersion;
    public EditorIntent pendingIntent;
    public float sheetOpenBottomInset;
    public float canvasTopOffset;
    public LaunchedJob drainHandler;
    public float initialZoomLevel;
    public float canvasBottomOffset;
    public DeferredJob pendingJob;
    public EngineTrackEditor trackEditor;
    public float canvasHeight;
    public boolean sheetEventHandled;
    public final StateSource selectionState;
    public final Callback onCreateCallback;
    public final Callback onExportCallback;
    public final Listener onCloseCallback;
    public final Listener onErrorCallback;
    public final LibraryViewModel eventManager;
    public final ExecutorQueue executorQueue;
    public final EditorSelector sceneSource;
    public final EditorEngine sceneHeight;
    public boolean firstLoad;
    public Insets baseInsets;
    public final MutableState selectedIdsState;
    public final MutableState closeConfirmationVisible;
    public final MutableState canvasVisible;
    public final MutableState layerMenuExpanded;
    public final MutableState selectedBlock;
    public final MutableState kindRuntime;
    public final MutableState currentPageIndex;
    public final MutableState zoomChanged;
    public final MutableState zoomTracking;
    public final MutableState currentState;
    public boolean firstInsetsUpdate;
    public Insets currentInsets;
    public final MutableState uiState;
    public final MutableState uiStateFlow;
    public final EventQueue eventChannel;
    public final ChannelStream events;
    public final EventQueue effectChannel;
    public final ChannelStream effects;
    public final MutableState sheetType;
    public final ReadOnlyState sheetTypeState;
    public final MutableState canvasActionMenuState;
    public final ReadOnlyState canvasActionMenu;
    public final MutableEvents uiEvents;
    public final MutableEvents uiEventsFlow;
    public final LinkedHashMap pageThumbnailJobs;
    public final EventDispatcher touchSimulator;
    public final float topPadding;
    public final float bottomPadding;
    public GlobalScope previousSelectScope;
    public final LazyValue nonSeekingOperations;

    public EditorViewModel(StateSource editorScope, Callback onCreate, Callback onExport, Listener onClose,
            Listener onError, LibraryViewModel libraryViewModel) {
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
        this.eventManager = libraryViewModel;
        this.executorQueue = new ExecutorQueue(3);
        this.sceneSource = editorScope.getState();
        this.sceneHeight = sceneSource.getEngine();
        this.firstLoad = true;
        Insets zero = this.baseInsets = Insets.ZERO;
        Boolean falseValue = Boolean.FALSE;
        this.selectedIdsState = Flows.mutableState(falseValue);
        this.closeConfirmationVisible = Flows.mutableState(falseValue);
        this.canvasVisible = Flows.mutableState(Boolean.TRUE);
        this.layerMenuExpanded = Flows.mutableState(falseValue);
        this.selectedBlock = Flows.mutableState(null);
        this.kindRuntime = Flows.mutableState(falseValue);
        this.currentPageIndex = Flows.mutableState(0);
        this.zoomChanged = Flows.mutableState(falseValue);
        this.zoomTracking = Flows.mutableState(falseValue);
        this.currentState = zoomTracking;
        this.firstInsetsUpdate = true;
        this.currentInsets = zero;
        this.uiState = Flows.mutableState(new EditorUiState(false, false, false, false, null, false, false, null, 0,
                false, false, null,
                new SheetContent(InitialSheetState.INSTANCE, Unit.INSTANCE, EditorComposables.emptySheet)));
        this.uiStateFlow = uiState;
        this.eventChannel = ChannelFactory.create(0, 0, 7);
        this.events = new ChannelStream(eventChannel, false);
        this.effectChannel = ChannelFactory.create(0, 0, 7);
        this.effects = new ChannelStream(effectChannel, false);
        this.sheetType = Flows.mutableState(null);
        this.sheetTypeState = new ReadOnlyState(sheetType);
        this.canvasActionMenuState = Flows.mutableState(null);
        this.canvasActionMenu = new ReadOnlyState(canvasActionMenuState);
        this.uiEvents = Flows.mutableEvents(0, 0, 0, 7);
        this.uiEventsFlow = uiEvents;
        this.pageThumbnailJobs = new LinkedHashMap<>();
        this.touchSimulator = new EventDispatcher(new ClearPageAction(this, 15));
        this.topPadding = 16.0f;
        this.bottomPadding = 16.0f;
        this.previousSelectScope = GlobalScope.DEFER;
        this.nonSeekingOperations = new LazyValue(ProgressEffect.INSTANCE);
    }

    /**
     * Cancels any camera adjustment still running before launching the new one, so only one
     * adjustment is ever active, and drainHandler always holds the latest job. Mask bit 1 replaces
     * insets with getPaddedInsets(), bit 2 forces recenter to false, bit 4 forces immediate to
     * false. For example, mask 5 keeps the given recenter but uses padded insets and a
     * non-immediate move, and mask 6 keeps the given insets with recenter and immediate both
     * false.
     */
    public static LaunchedJob adjustCamera(EditorViewModel viewModel, Insets insets, boolean recenter,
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
        JobHandle previousJob = viewModel.drainHandler;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Stored before the launch so that ensureTextCursorVisible and updateCanvasActionMenu read
        // the new insets even while the adjustment is still running.
        viewModel.currentInsets = insets;
        return viewModel.drainHandler = CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new TextLayerAdjuster(viewModel, immediate, recenter, null), 3);
    }

    // Moves the camera when the text cursor leaves the visible canvas area.
    public static void ensureTextCursorVisible(EditorViewModel viewModel) {
        Insets insets = viewModel.currentInsets;
        float canvasHeight = viewModel.canvasHeight;
        EditorEngine engine = viewModel.sceneHeight;
        BlockPropertyApi block = engine.block;
        // Does nothing when no block is selected.
        if ((Integer) ListHelpers.lastOrNull(block.findAllSelected()) != null) {
            float pixelRatio = block.getFloat(EngineExtensions.cameraId(engine), "camera/pixelRatio");
            EngineSceneEditor editor = engine.editor;
            TextCursorYFetch cursorFetch = new TextCursorYFetch(editor, null, editor);
            Object cursorResult = CoroutineLaunchers.runBlocking(EmptyContext.INSTANCE, cursorFetch);
            EditorEngine.checkError((EditorEngine) editor.engineRef);
            // The cursor Y from the engine is divided by camera/pixelRatio to bring it into the
            // same units as canvasHeight and the insets.
            float cursorY = ((Number) cursorResult).floatValue() / pixelRatio;
            // A cursor Y of exactly 0 is treated as having no cursor position, and the camera is
            // left alone.
            if (cursorY != 0.0F) {
                // The visible band runs from margin + insets.top down to canvasHeight - margin -
                // insets.bottom. For example, canvasHeight 800 with a bottom inset of 300 gives a
                // bottom edge at 450.
                float margin = 50;
                float visibleBottom = canvasHeight - margin - insets.bottom;
                float visibleBottomInScene = EngineExtensions.toSceneUnits(engine, visibleBottom);
                float cursorYInScene = EngineExtensions.toSceneUnits(engine, cursorY);
                // The camera target puts the cursor on the band's bottom edge. The same target is
                // used whether the cursor is below the band or above it.
                float cameraY = block.getPositionY(EngineExtensions.cameraId(engine)) + cursorYInScene
                        - visibleBottomInScene;
                if (cursorY > visibleBottom || cursorY < margin + insets.top) {
                    // The move runs with the "layer/move" scope on the camera, because
                    // configureEditor sets that scope to GlobalScope.DEFER.
                    EngineExtensions.runWithScopes(engine, EngineExtensions.cameraId(engine),
                            new String[]{"layer/move"}, new CameraOffsetAction(engine, cameraY, 5));
                }
            }
        }
    }

    public static final int getIntValue(LazyProvider value) {
        return ((Number) value.getValue()).intValue();
    }

    /**
     * Throws IllegalStateException when no block is selected. Callers must only use it while a
     * selection exists.
     */
    public static final int requireSelectedBlockId(EditorViewModel viewModel) {
        SelectedBlock selected = viewModel.getSelectedBlock();
        Number id;
        if (selected != null) {
            id = selected.id;
        } else {
            id = null;
        }
        if (id == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return id.intValue();
    }

    /**
     * Playback is paused and the playhead adjusted before any selection check, so this also
     * happens when nothing is selected. Operations listed in nonSeekingOperations skip the seek.
     */
    public static final void handleOperation(EditorViewModel viewModel, EditorOperation operation) {
        EngineTrackEditor currentTrackEditor = viewModel.trackEditor;
        if (currentTrackEditor != null) {
            PlaybackController player = currentTrackEditor.player;
            if (player != null) {
                player.pause();
            }
        }
        EditorEngine engine = viewModel.sceneHeight;
        // Moves the playhead into the selected clip when it is not visible at the current time.
        if (EngineExtensions.isVideoScene(engine)
                && !((Set) viewModel.nonSeekingOperations.getValue()).contains(operation)) {
            EngineTrackEditor editor = viewModel.trackEditor;
            if (editor != null) {
                Clip clip = editor.getSelectedClip();
                if (clip != null && !editor.engine.block.isVisibleAtCurrentTime(clip.blockId)) {
                    PlaybackController player = editor.player;
                    // Keeps the playhead inside the clip, one margin away from each end. For
                    // example, a clip starting at 10 s that lasts 4 s allows positions from 10 s +
                    // margin to 14 s - margin. Earlier positions seek to the start of that range,
                    // later ones to its end.
                    long position = player.getPosition();
                    long margin = PlaybackDefaults.SEEK_MARGIN;
                    long startTime = clip.startTime;
                    long earliest = DurationMath.plus(startTime, margin);
                    long latest = DurationMath.minus(DurationMath.plus(startTime, clip.duration), margin);
                    if (DurationMath.compare(position, earliest) >= 0) {
                        if (DurationMath.compare(position, latest) > 0) {
                            player.seekTo(latest);
                        }
                    } else {
                        player.seekTo(earliest);
                    }
                }
            }
        }
        SelectedBlock selected = viewModel.getSelectedBlock();
        if (selected != null) {
            // The branches follow EditorOperation's declaration order, so reordering that enum
            // changes which action runs.
            int ordinal = operation.ordinal();
            BlockPropertyApi block = engine.block;
            EventDispatcher dispatcher = viewModel.touchSimulator;
            int blockId = selected.id;
            switch (ordinal) {
                case 0:
                    {
                        BlockType blockType = selected.type;
                        // Only block type ordinals 0, 1, 6 and 7 have a replace library: image,
                        // video, sticker and audio respectively. Every other type throws
                        // IllegalArgumentException.
                        int typeOrdinal = blockType.ordinal();
                        LibraryViewModel library = viewModel.eventManager;
                        LibraryCategory category;
                        if (typeOrdinal != 0) {
                            if (typeOrdinal != 1) {
                                if (typeOrdinal != 6) {
                                    if (typeOrdinal != 7) {
                                        throw new IllegalArgumentException("Replace is not supported for "
                                                + blockType.name() + ".");
                                    }
                                    category = (LibraryCategory) library.getAssetLibrary().replaceAudio
                                            .invoke(library.getState());
                                } else {
                                    category = (LibraryCategory) library.getAssetLibrary().replaceSticker
                                            .invoke(library.getState());
                                }
                            } else {
                                category = (LibraryCategory) library.getAssetLibrary().replaceVideo
                                        .invoke(library.getState());
                            }
                        } else {
                            category = (LibraryCategory) library.getAssetLibrary().replaceImage
                                    .invoke(library.getState());
                        }
                        viewModel.openSheet(new SelectMediaIntent(category));
                        break;
                    }
                case 1:
                    viewModel.openSheet(new OpenEditPanelIntent());
                    break;
                case 2:
                    engine.editor.setEditMode("Text");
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
                    // runBlocking waits for the engine call. checkError then surfaces any error
                    // the engine recorded during it.
                    CoroutineLaunchers.runBlocking(new EnterGroupAction(block, null, block, blockId));
                    EditorEngine.checkError((EditorEngine) block.engineRef);
                    break;
                case 7:
                    CoroutineLaunchers.runBlocking(new ExitGroupSuspend(block, null, block, blockId));
                    EditorEngine.checkError((EditorEngine) block.engineRef);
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
                case 16:
                    BlockHelpers.duplicateBlock(blockId, engine);
                    break;
                case 17:
                    BlockHelpers.deleteBlock(blockId, engine);
                    break;
                case 18:
                // Both operations toggle the layer menu. The flag is flipped with a
                // compare-and-set retry so a concurrent writer cannot cause a flip to be lost.
                case 19:
                    {
                        dispatcher.dispatch(ToggleLayerMenuEvent.INSTANCE);
                        MutableState expanded;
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

    public final void sendEvent(EditorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Records that a sheet event arrived while the sheet was expanded. A dismissal does not
        // set this flag.
        if (event instanceof SheetEvent && sheetTypeState.source.getValue() instanceof ExpandedSheetType
                && !Intrinsics.areEqual(event, SheetDismissedEvent.INSTANCE)) {
            sheetEventHandled = true;
        }
        // Every event goes to the local dispatcher first. LocalEvent instances stop there and are
        // never forwarded through the coroutine.
        touchSimulator.dispatch(event);
        if (!(event instanceof LocalEvent)) {
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, 0,
                    new SendEventCoroutine(this, event, null), 3);
        }
    }

    public final void sendUiCommand(UiCommand command) {
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new SendUiCommandCoroutine(this, command, null), 3);
    }

    public final void updateSheet(Mapper transform) {
        // Read before the sheet changes, so it reflects the inset at the moment of opening.
        float bottomInset = currentInsets.bottom;
        ReadOnlyState state = sheetTypeState;
        TypeItem current = (TypeItem) state.source.getValue();
        TypeItem next = (TypeItem) transform.invoke(current);
        MutableState sheet = sheetType;
        // Closing a sheet that had a nonzero height remembers it in lastSheetType. A sheet that
        // never got a height is not remembered.
        if (next == null && current != null && sheetHeight > 0.0F) {
            lastSheetType = (TypeItem) sheet.getValue();
        }
        sheet.setValue(next);
        // sheetOpenBottomInset is captured only on a transition from no sheet to a sheet, is kept
        // while switching between sheets, and is reset to 0 on close.
        if (next == null) {
            sheetOpenBottomInset = 0.0F;
        } else if (current == null) {
            sheetOpenBottomInset = bottomInset;
        }
        // The canvas action menu may only be shown while no sheet is open.
        updateCanvasActionMenu(state.source.getValue() == null);
    }

    /**
     * Computes the menu state for the selected block inside a compare-and-set loop. Engine queries
     * run again on each retry.
     */
    public final void updateCanvasActionMenu(boolean visible) {
        SelectedBlock selected = (SelectedBlock) selectedBlock.getValue();
        Integer blockId;
        if (selected != null) {
            blockId = selected.id;
        } else {
            blockId = null;
        }
        // The menu shows only when kindRuntime is false, no sheet is open and the caller passes
        // visible.
        int show = !((Boolean) kindRuntime.getValue()).booleanValue() && sheetTypeState.source.getValue() == null
                && visible ? 1 : 0;
        MutableState menuState;
        Object expected;
        CanvasActionMenuUiState next;
        do {
            menuState = canvasActionMenuState;
            Object value;
            expected = value = menuState.getValue();
            CanvasActionMenuUiState current = (CanvasActionMenuUiState) value;
            if (blockId != null) {
                // When hidden with a block still selected, the previous geometry is kept and only
                // the last flag is set to false. If there was no previous state, the result is
                // null.
                if (show == 0) {
                    if (current != null) {
                        RectF rect = current.selectedBlockRect;
                        Insets insets = current.currentInsets;
                        boolean canDelete = current.canDelete;
                        int id = current.blockId;
                        float rotation = current.rotation;
                        boolean showHandles = current.showHandles;
                        Boolean canBringForward = current.canBringForward;
                        Boolean canSendBackward = current.canSendBackward;
                        boolean canDuplicate = current.canDuplicate;
                        next = new CanvasActionMenuUiState(id, rect, rotation, insets, showHandles, canBringForward,
                                canSendBackward, canDuplicate, canDelete, false);
                        continue;
                    }
                } else {
                    int id = blockId;
                    Insets insets = currentInsets;
                    EditorEngine engine = this.sceneHeight;
                    BlockPropertyApi block = engine.block;
                    // The menu is offered only for a valid block that is not hidden from the menu,
                    // is visible at the current time, is not an audio or page block, and has at
                    // least one of edit, duplicate or delete.
                    if (block.isValid(id) && !BlockHelpers.isHiddenFromMenu(id, engine)
                            && block.isVisibleAtCurrentTime(id)) {
                        String type = block.getType(id);
                        if (!Intrinsics.areEqual(type, "//ly.img.ubq/audio")
                                && !Intrinsics.areEqual(type, "//ly.img.ubq/page")) {
                            boolean hasEditAction = BlockHelpers.hasEditAction(id, engine);
                            boolean canDuplicate = BlockHelpers.canDuplicate(id, engine);
                            boolean canDelete = BlockHelpers.canDelete(id, engine);
                            if (hasEditAction || canDuplicate || canDelete) {
                                RectF rect = block.getScreenSpaceBoundingBox(Lists.of(blockId));
                                // A bounding box with a NaN width or height yields no menu.
                                if (!Float.isNaN(rect.width()) && !Float.isNaN(rect.height())) {
                                    GetRotationJob rotationJob = new GetRotationJob(block, null, block, id);
                                    Object rotationResult = CoroutineLaunchers.runBlocking(EmptyContext.INSTANCE,
                                            rotationJob);
                                    EditorEngine.checkError((EditorEngine) block.engineRef);
                                    float rotation = ((Number) rotationResult).floatValue();
                                    EngineSceneEditor editor = engine.editor;
                                    boolean showHandles = editor.getSettingBool("controlGizmo/showRotateHandles")
                                            || editor.getSettingBool("controlGizmo/showMoveHandles");
                                    // The layer-order flags stay null when the block has no edit
                                    // action, which is a different state from false.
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
            // Reached when there is no selection or any check fails. This clears the menu.
            next = null;
        } while (!menuState.compareAndSet(expected, next));
    }

    public void setPage(int index) {
        MutableState pageIndex = currentPageIndex;
        // Selecting the current page again returns early, so it neither reselects the page in the
        // engine nor closes the sheet.
        if (index == ((Number) pageIndex.getValue()).intValue()) {
            return;
        }
        Object expected;
        do {
            expected = pageIndex.getValue();
        } while (!pageIndex.compareAndSet(expected, index));
        applyPage(index);
        sendEvent(new CloseSheetEvent(false));
    }

    public void setSelectedBlock(SelectedBlock block) {
        MutableState state;
        Object expected;
        do {
            state = selectedBlock;
            expected = state.getValue();
        } while (!state.compareAndSet(expected, block));
    }

    public void applyPage(int index) {
        Integer pageIndex = index;
        BlockHelpers.selectPage(sceneHeight, pageIndex);
    }

    public void refreshSheet() {
        if ((TypeItem) sheetType.getValue() == null) {
            return;
        }
        SelectedBlock selected = getSelectedBlock();
        if (selected == null) {
            return;
        }
        BlockPropertyApi block = sceneHeight.block;
        int blockId = selected.id;
        if (!block.isValid(blockId)) {
            return;
        }
        updateSheet(new ActionLambda(blockId, this, selected, 9));
    }

    public final void showPages() {
        MutableState state;
        Object expected;
        EditorUiState current;
        PagesState pages;
        do {
            state = uiState;
            expected = state.getValue();
            current = (EditorUiState) expected;
            PagesState existing = current.pages;
            EditorEngine engine = this.sceneHeight;
            if (existing != null) {
                pages = PagesStateFactory.refresh(existing, engine, true, null);
            } else {
                // A new version number is taken only when the pages state is built from scratch. A
                // refresh of an existing state does not take one.
                int version = pagesStateVersion++;
                int pageIndex = ((Number) currentPageIndex.getValue()).intValue();
                Iterable pageIds = (Iterable) engine.scene.getPages();
                ArrayList entries = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(pageIds));
                for (Number pageId : (Iterable<Number>) pageIds) {
                    entries.add(new PageEntry(pageId.intValue(), true));
                }
                pages = PagesStateFactory.create(version, engine, entries, pageIndex);
            }
            // Syncs the page index with the page the pages state reports as current. setPage
            // returns at once when the two already match.
            setPage(((Number) pages.currentPage.getValue()).intValue());
        } while (!state.compareAndSet(expected,
                EditorUiState.copy(current, false, false, false, false, null, false, false, null, 0, false, false,
                        pages, null, 6143)));
    }

    public final void updateZoomChanged() {
        boolean changed;
        // Counts as changed only while zoomTracking is on and the zoom differs from
        // initialZoomLevel by more than 0.001. This tolerance absorbs float noise.
        if ((Boolean) zoomTracking.getValue()
                && Math.abs(sceneHeight.scene.getZoomLevel() - initialZoomLevel) > 0.001F) {
            changed = true;
        } else {
            changed = false;
        }
        MutableState state = zoomChanged;
        // Writes only on a real change, so observers see no repeated identical values.
        if (changed != ((Boolean) state.getValue()).booleanValue()) {
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, changed));
        }
    }

    public final void adjustBottomInset(float height, boolean followSheet) {
        // For example, a bottomPadding of 16 and a height of 300 request a bottom inset of 316.
        float bottom = getBottomPadding() + height;
        // Skips the camera move when the request does not exceed the padded bottom and the camera
        // already uses the padded bottom.
        if (bottom <= getPaddedInsets().bottom && currentInsets.bottom == getPaddedInsets().bottom) {
            return;
        }
        // In a video scene that follows the sheet, the inset never drops below the value captured
        // when the sheet opened. Otherwise it never drops below the padded bottom.
        float minimum = followSheet && EngineExtensions.isVideoScene(sceneHeight) ? sheetOpenBottomInset
                : getPaddedInsets().bottom;
        // Mask 6 keeps these insets and forces recenter and immediate to false.
        adjustCamera(this, Insets.copy(getPaddedInsets(), 0.0F, 0.0F, FloatBounds.coerceAtLeast(bottom, minimum), 7),
                false, false, 6);
    }

    @Override
    public final void onCleared() {
        // Stops the engine when the view model is cleared. No engine call is valid after this.
        sceneHeight.stop();
    }

    public final LaunchedJob exitPreviewMode() {
        MutableState previewMode;
        Object expected;
        do {
            previewMode = this.selectedIdsState;
            expected = previewMode.getValue();
        } while (!previewMode.compareAndSet(expected, Boolean.FALSE));
        // Restores the select scope held in previousSelectScope. Mask 5 then recenters the camera
        // with padded insets.
        sceneHeight.editor.setGlobalScope("editor/select", previousSelectScope);
        onExitPreviewMode();
        return adjustCamera(this, null, true, false, 5);
    }

    public final void enterPreviewMode() {
        MutableState previewMode;
        Object expected;
        do {
            previewMode = this.selectedIdsState;
            expected = previewMode.getValue();
        } while (!previewMode.compareAndSet(expected, Boolean.TRUE));
        // Closes any sheet and denies selection while in preview. The bottom inset shrinks to
        // bottomPadding alone.
        sendEvent(new CloseSheetEvent(false));
        sceneHeight.editor.setGlobalScope("editor/select", GlobalScope.DENY);
        onEnterPreviewMode();
        adjustCamera(this, Insets.copy(getPaddedInsets(), 0.0F, 0.0F, getBottomPadding(), 7), false, false, 6);
    }

    public void registerEventHandlers(EventDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "<this>");
    }

    public SelectedBlock getSelectedBlock() {
        return (SelectedBlock) selectedBlock.getValue();
    }

    public final Insets getPaddedInsets() {
        return baseInsets.withVerticalPadding(getTopPadding(), getBottomPadding());
    }

    public float getTopPadding() {
        return topPadding;
    }

    public Integer getSelectedBlockId() {
        return (Integer) ListHelpers.firstOrNull(sceneHeight.block.findAllSelected());
    }

    public float getBottomPadding() {
        return bottomPadding;
    }

    /**
     * Back is handled in priority order: first the sheet (when offset is below threshold), then
     * the selection, then the pages view. Returns false only when none applies, so the caller can
     * handle back itself.
     */
    public boolean handleBack(float offset, float threshold) {
        boolean handled = true;
        if (offset < threshold) {
            sendEvent(new CloseSheetEvent(true));
        } else if (selectedBlock.getValue() != null) {
            EngineExtensions.deselectAll(sceneHeight);
        } else if (((EditorUiState) uiState.getValue()).pages != null) {
            togglePages();
        } else {
            handled = false;
        }
        return handled;
    }

    public boolean isLoading() {
        return ((EditorUiState) uiState.getValue()).loading;
    }

    public void onInteractionChanged(boolean active) {
        updateCanvasActionMenu(!active);
    }

    public void onEditModeChanged(String editMode) {
        Intrinsics.checkNotNullParameter(editMode, "editMode");
    }

    public void configureEditor() {
        Uri baseUri = sceneSource.baseUri;
        EditorEngine engine = this.sceneHeight;
        String[] scopes = {"text/character", "stroke/change", "layer/opacity", "layer/blendMode",
                "layer/visibility", "layer/clipping", "layer/move", "layer/resize", "layer/rotate", "layer/flip",
                "text/edit", "fill/change", "lifecycle/destroy", "lifecycle/duplicate", "editor/select"};
        EngineSceneEditor editor = engine.editor;
        // The role is set before the other settings and waited for. checkError after each blocking
        // call surfaces engine errors at the step that caused them.
        CoroutineLaunchers.runBlocking(new SetRole(editor, null, editor, "Adopter"));
        EditorEngine owner = (EditorEngine) editor.engineRef;
        EditorEngine.checkError(owner);
        editor.setSettingBool("touch/singlePointPanning", true);
        editor.setSettingBool("touch/dragStartCanSelect", false);
        editor.setSettingEnum("touch/rotateAction", "Rotate");
        editor.setSettingEnum("touch/pinchAction", "Zoom");
        editor.setSettingBool("doubleClickToCropEnabled", true);
        String basePath = baseUri.toString();
        CoroutineLaunchers.runBlocking(new SetStringSetting(editor, null, editor, "basePath", basePath));
        EditorEngine.checkError(owner);
        editor.setSettingEnum("doubleClickSelectionMode", "Direct");
        editor.setSettingEnum("camera/clamping/overshootMode", "Center");
        // The placeholder highlight is set to whatever highlightColor currently is.
        SettingColorFetch colorFetch = new SettingColorFetch(editor, null, editor, "highlightColor");
        Object highlightColor = CoroutineLaunchers.runBlocking(EmptyContext.INSTANCE, colorFetch);
        EditorEngine.checkError(owner);
        editor.setSettingColor("placeholderHighlightColor", (RGBAColor) highlightColor);
        // The bound 15 matches the length of scopes. Adding or removing a scope requires changing
        // both.
        for (int i = 0; i < 15; i++) {
            editor.setGlobalScope(scopes[i], GlobalScope.DEFER);
        }
    }

    public void clearSelection() {
        EngineExtensions.deselectAll(sceneHeight);
    }

    public final void togglePages() {
        MutableState state = uiState;
        if (((EditorUiState) state.getValue()).pages != null) {
            Object value;
            // Clears pages with a compare-and-set retry so a concurrent update is not overwritten.
            while (!state.compareAndSet(value = state.getValue(),
                    EditorUiState.copy((EditorUiState) value, false, false, false, false, null, false, false, null, 0,
                            false, false, null, null, 6143))) {}
            // Removal goes through the iterator, so the map can be emptied while iterating without
            // ConcurrentModificationException. Jobs are cancelled before their entries are
            // dropped.
            Iterator iterator = pageThumbnailJobs.entrySet().iterator();
            while (iterator.hasNext()) {
                DeferredJob job = (DeferredJob) ((Map.Entry) iterator.next()).getValue();
                if (job != null) {
                    job.cancel(null);
                }
                iterator.remove();
            }
            updateCanvasActionMenu(true);
        } else {
            // Before the pages view opens, the selection is cleared and the action menu hidden, so
            // neither shows over the pages.
            EngineExtensions.deselectAll(sceneHeight);
            updateCanvasActionMenu(false);
            showPages();
        }
    }

    public void openSheet(EditorIntent type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ViewModelLambda provider = new ViewModelLambda(this, 22);
        LazyValue lazyProvider = new LazyValue(provider);
        DerivedLambda derived = new DerivedLambda(lazyProvider, 2);
        LazyValue lazyDerived = new LazyValue(derived);
        updateSheet(new AnimationLambda(type, this, lazyDerived, lazyProvider, 6));
    }

    public void disableCameraClamping() {
        EditorEngine engine = this.sceneHeight;
        // Only affects clamping for the current page. Each kind of clamping is disabled only if
        // the engine reports it active.
        int pageId = EngineExtensions.currentPageId(engine);
        SceneApi scene = engine.scene;
        CameraPositionClampingContinuation positionCheck = new CameraPositionClampingContinuation(scene, null, scene,
                pageId);
        EmptyContext context = EmptyContext.INSTANCE;
        Object positionClamped = CoroutineLaunchers.runBlocking(context, positionCheck);
        EditorEngine.checkError((EditorEngine) scene.engineRef);
        if ((Boolean) positionClamped) {
            CoroutineLaunchers.runBlocking(new DisableCameraPositionClampingCoroutine(scene, null, scene));
            EditorEngine.checkError((EditorEngine) scene.engineRef);
        }
        Object zoomClamped = CoroutineLaunchers.runBlocking(context,
                new CameraZoomClampingContinuation(scene, null, scene, pageId));
        EditorEngine.checkError((EditorEngine) scene.engineRef);
        if ((Boolean) zoomClamped) {
            CoroutineLaunchers.runBlocking(new DisableCameraZoomClampingCoroutine(scene, null, scene));
            EditorEngine.checkError((EditorEngine) scene.engineRef);
        }
    }

    public abstract void onExitPreviewMode();

    public abstract void onEnterPreviewMode();
}
