/*
 * Bundles nine one-argument bodies in one class, chosen by kind: per-frame decay steps (kinds 0
 * and 3), a step that writes back a changed running value (1), a frame-time step over a set of
 * animations (2), a call on second with a destination and a Bundle (4), two setups run under
 * DisposableEffect (5 and 7), the editor's sheet-content builder (6) and an anchor update for a
 * sheet (any other kind). d casts the four captured fields to whatever its body needs, so each
 * construction must pair a kind with captures of matching types. One constructor takes the kind
 * and four captures in order; another places decay-step captures; the third is fixed to kind 2.
 */
package app.animation;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.blockoptions.BlockOptionsState;
import app.blockproperties.BlockPropertiesState;
import app.editor.state.BlockState;
import app.editor.state.EditorState;
import app.editor.state.EditorViewModel;
import app.editorui.EditorUiHost;
import app.asset.BlockKind;
import app.engine.BlockKinds;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.extrasheet.ExtraItemsSheetType;
import app.extrasheet.ExtraSheetType;
import app.hostsheet.HostSheetContent;
import app.levelsheet.LevelSheetContent;
import app.levelsheet.LevelState;
import app.lookup.KindLookup;
import app.lookups.Lookups;
import app.model.ItemGroup;
import app.options.BlockOptionsFactory;
import app.preset.PresetState;
import app.presets.Presets;
import app.sheetcontent.BlockItemsSheetContent;
import app.sheetcontent.BlockOptionsSheetContent;
import app.sheetcontent.BlockPropertiesSheetContent;
import app.sheetcontent.BlockStateSheetContent;
import app.sheetcontent.EditorStateSheetContent;
import app.sheetcontent.ExtraSheetContent;
import app.sheetcontent.ItemsSheetContent;
import app.sheetcontent.PresetSheetContent;
import app.sheetcontent.StyleSheetContent;
import app.sheetstate.BlockStateFactory;
import app.sheetstate.EditorSheetState;
import app.sheetstate.EditorStateFactories;
import app.sheettype.BlockItemsSheetType;
import app.sheettype.BlockOptionsSheetType;
import app.sheettype.BlockPropertiesSheetType;
import app.sheettype.BlockStateSheetType;
import app.sheettype.CropSheetType;
import app.sheettype.EditorStateSheetType;
import app.sheettype.HostSheetType;
import app.sheettype.ItemsSheetType;
import app.sheettype.LevelSheetType;
import app.sheettype.PrimaryPresetSheetType;
import app.sheettype.SecondaryPresetSheetType;
import app.sheettype.SheetType;
import app.sheettype.StyleSheetType;
import app.sheettype.TertiaryPresetSheetType;
import app.statefactory.BlockPropertiesFactory;
import app.statefactory.PresetStateFactory;
import app.style.StyleState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Each instance runs exactly one body of d, picked by kind. The type of each Object field depends
 * on that kind, so a mismatched pairing fails with ClassCastException only when d runs, not at
 * construction.
 */
public final class AnimationLambda extends k6.l_2 implements j6.c {
    /**
     * Values 0 to 7 have their own bodies; any other value runs the anchor-update body under
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the captures exactly as given; the caller must order them to match what the chosen
     * kind's body casts first, second, third and fourth to.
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
    public final Object d(Object arg) {
        switch (kind) {
            // Per-frame step of a decay run: offers the movement since the previous frame to third
            // and calls animationScope.a() when third takes noticeably less than it was offered.
            case 0:
                {
                    X.i_2 animationScope = (X.i_2) arg;
                    k6.k_2.f(animationScope, "$this$animateDecay");
                    n0.S_2 valueState = animationScope.e;
                    float floatValue = ((Number) valueState.getValue()).floatValue();
                    k6.t lastValue = (k6.t) first;
                    // The delta is measured against the value seen on the previous frame, held in
                    // first.X; for example a value of 10 after a previous 4 gives a delta of 6.
                    float delta = floatValue - lastValue.X;
                    float consumed = ((Z.k0) third).a(delta);
                    // first.X is refreshed after third has been called, so the next frame's delta
                    // starts from this frame's value rather than from where the run began.
                    lastValue.X = ((Number) valueState.getValue()).floatValue();
                    // The velocity read at the scope's f is stored in second.X, so whoever built
                    // this lambda can read it after the run.
                    float velocity = ((Number) animationScope.a.b.d(animationScope.f)).floatValue();
                    ((k6.t) second).X = velocity;
                    // A gap above half a unit means part of the delta was not consumed, e.g. delta
                    // 6 with 5 consumed leaves 1 and triggers animationScope.a(); gaps from float
                    // rounding, up to 0.5, are ignored.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animationScope.a();
                    }
                    ((DecayFlingBehavior) fourth).getClass();
                    return Unit.INSTANCE;
                }
            // Per-frame step that passes the running value through first.b; when b returns
            // something different, that value is written into animatable.c.Y and second.Y,
            // onUpdate runs, animationScope.a() is called and fourth.X becomes true.
            case 1:
                {
                    X.i_2 animationScope = (X.i_2) arg;
                    k6.k_2.f(animationScope, "$this$animate");
                    X.c animatable = (X.c) first;
                    // U8.d_2.h0 runs with the scope and animatable.c before the value is read, so
                    // the comparison below sees the state after that call.
                    U8.d_2.h0(animationScope, animatable.c);
                    n0.S_2 valueState = animationScope.e;
                    Object clamped = animatable.b(valueState.getValue());
                    // When b returns an equal value, as judged by k6.k_2.b, nothing is written and
                    // only onUpdate runs.
                    boolean unchanged = k6.k_2.b(clamped, valueState.getValue());
                    j6.c onUpdate = (j6.c) third;
                    if (!unchanged) {
                        animatable.c.Y.setValue(clamped);
                        ((X.k_2) second).Y.setValue(clamped);
                        // onUpdate may be null. In both branches it receives the animatable after
                        // any write, so it always observes the value b produced.
                        if (onUpdate != null) {
                            onUpdate.d(animatable);
                        }
                        // animationScope.a() is called only on the branch where the value changed,
                        // and fourth.X then records that this happened.
                        animationScope.a();
                        ((k6.s_2) fourth).X = true;
                    } else if (onUpdate != null) {
                        onUpdate.d(animatable);
                    }
                    return Unit.INSTANCE;
                }
            // Frame callback over a set of animations: arg is the frame time, and every animation
            // in transition.a is moved to the play time derived from the current time, the stored
            // start time and the duration scale.
            case 2:
                {
                    long frameTime = ((Number) arg).longValue();
                    n0.u0_2 override = (n0.u0_2) ((n0.O_2) second).getValue();
                    // A non-null override held through second replaces the frame time as the
                    // current time, although the start time is still reset from frameTime below.
                    long currentTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    X.H_2 transition = (X.H_2) third;
                    long startTime = transition.c;
                    o0.f animations = transition.a;
                    app.pipeline.C_2 coroutineScope = (app.pipeline.C_2) fourth;
                    int index = 0;
                    k6.t durationScale = (k6.t) first;
                    // The start is reset on the first frame, while transition.c is still
                    // Long.MIN_VALUE, or when the scale read from the coroutine context differs
                    // from the cached one; each animation's l0 is then set so it re-bases its own
                    // offset on the next play time.
                    if (startTime == Long.MIN_VALUE || durationScale.X != U8.d_2.I(coroutineScope.l())) {
                        transition.c = frameTime;
                        int size = animations.Z;
                        if (size > 0) {
                            Object[] items = animations.X;
                            int i = 0;
                            do {
                                ((X.E_2) items[i]).l0 = true;
                            } while (++i < size);
                        }
                        // Caching the scale in first.X keeps the reset from repeating on every
                        // frame while the scale stays the same.
                        durationScale.X = U8.d_2.I(coroutineScope.l());
                    }
                    float scale = durationScale.X;
                    if (scale == 0.0F) {
                        // Without animation time every animation jumps to its target.
                        int size = animations.Z;
                        if (size > 0) {
                            Object[] items = animations.X;
                            do {
                                X.E_2 animation = (X.E_2) items[index];
                                // The target comes from j0.d, and l0 is set so that a later
                                // non-zero scale starts each animation from a fresh offset;
                                // transition.d is not written on this path.
                                Object target = animation.j0.d;
                                animation.i0.setValue(target);
                                animation.l0 = true;
                            } while (++index < size);
                        }
                    } else {
                        // Play time is the elapsed time divided by the scale, e.g. 300 since the
                        // start at scale 2.0 gives 150 and at scale 0.5 gives 600; a zero scale
                        // never reaches this division because it is handled above.
                        long playTime = (long) ((currentTime - transition.c) / scale);
                        int size = animations.Z;
                        boolean allFinished;
                        if (size > 0) {
                            Object[] items = animations.X;
                            allFinished = true;
                            int i = 0;
                            do {
                                X.E_2 animation = (X.E_2) items[i];
                                // Animations whose k0 is already set are skipped and keep their
                                // last written value.
                                if (!animation.k0) {
                                    Boolean notRunning = Boolean.FALSE;
                                    animation.n0_3.b.setValue(notRunning);
                                    // An animation flagged by a reset takes the current play time
                                    // as its own start, so its elapsed time begins at 0 on this
                                    // frame.
                                    if (animation.l0) {
                                        animation.l0 = false;
                                        animation.m0 = playTime;
                                    }
                                    long elapsed = playTime - animation.m0;
                                    Object value = animation.j0.b(elapsed);
                                    animation.i0.setValue(value);
                                    // k0 is judged on the same elapsed time the value was taken
                                    // from, so the value written and the finished flag always
                                    // belong to one moment.
                                    animation.k0 = animation.j0.g(elapsed);
                                }
                                if (!animation.k0) {
                                    allFinished = false;
                                }
                            } while (++i < size);
                        } else {
                            allFinished = true;
                        }
                        // transition.d is true while any animation is still unfinished; with no
                        // animations at all it becomes false.
                        Boolean running = !allFinished;
                        transition.d.setValue(running);
                    }
                    return Unit.INSTANCE;
                }
            // Same step as kind 0, except that fourth is cast to Z.h_2 instead of
            // DecayFlingBehavior; a gap above 0.5 between delta and consumed again calls
            // animationScope.a().
            case 3:
                {
                    X.i_2 animationScope = (X.i_2) arg;
                    k6.k_2.f(animationScope, "$this$animateDecay");
                    n0.S_2 valueState = animationScope.e;
                    float floatValue = ((Number) valueState.getValue()).floatValue();
                    k6.t lastValue = (k6.t) first;
                    float delta = floatValue - lastValue.X;
                    float consumed = ((Z.k0) third).a(delta);
                    lastValue.X = ((Number) valueState.getValue()).floatValue();
                    float velocity = ((Number) animationScope.a.b.d(animationScope.f)).floatValue();
                    ((k6.t) second).X = velocity;
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animationScope.a();
                    }
                    ((Z.h_2) fourth).getClass();
                    return Unit.INSTANCE;
                }
            // Sets first's flag and then calls second.a with the captured destination, the Bundle
            // arguments, the entry passed in and W5.v_2.X; since the flag is set first, it is
            // already true while that call runs.
            case 4:
                {
                    f3.i_2 entry = (f3.i_2) arg;
                    k6.k_2.f(entry, "it");
                    ((k6.s_2) first).X = true;
                    W5.v_2 empty = W5.v_2.X;
                    f3.t destination = (f3.t) third;
                    Bundle arguments = (Bundle) fourth;
                    ((f3.y) second).a(destination, arguments, entry, empty);
                    return Unit.INSTANCE;
                }
            // When first is non-null and manager.b() is true, manager.d is replaced by what
            // app.render.Z_2.t builds from first, third, the manager's c_2, fourth and its r and
            // s.
            case 5:
                k6.k_2.f((n0.C_2) arg, "$this$DisposableEffect");
                if ((app.core.D_2) first != null) {
                    i0.u0_2 manager = (i0.u0_2) second;
                    if (manager.b()) {
                        app.core.D_2 anchor = (app.core.D_2) first;
                        S3.f config = manager.c_2;
                        manager.d = app.render.Z_2.t(anchor, (app.core.B_2) third, config, (e1.k_2) fourth, manager.r, manager.s);
                    }
                }
                // A new i0.o_2 is returned whether or not manager.d was replaced.
                return new i0.o_2();
            // Kind 6: first is the requested SheetType, second the EditorViewModel, third yields
            // the selected block id through getValue() and fourth yields the EditorState. The
            // instanceof tests run in a fixed order, and the first match decides the content.
            case 6:
                {
                    // Builds the content shown for the requested sheet type.
                    SheetType sheetType = (SheetType) first;
                    boolean isExtraItems = sheetType instanceof ExtraItemsSheetType;
                    EditorViewModel viewModel = (EditorViewModel) second;
                    Object content;
                    // Item sheets call controller.i() before building content; with no uiHost or
                    // no controller that call is skipped and the content is still built.
                    if (isExtraItems) {
                        EditorUiHost uiHost = viewModel.uiHost;
                        if (uiHost != null) {
                            R.a_2 controller = uiHost.controller;
                            if (controller != null) {
                                controller.i();
                            }
                        }
                        ItemGroup items = ((ExtraItemsSheetType) sheetType).items;
                        // The third argument, true here and false for ItemsSheetType below, is the
                        // only difference between the two item contents.
                        content = new ItemsSheetContent(sheetType, items, true);
                    } else if (sheetType instanceof ExtraSheetType) {
                        content = new ExtraSheetContent(sheetType);
                    } else if (sheetType instanceof ItemsSheetType) {
                        EditorUiHost uiHost = viewModel.uiHost;
                        if (uiHost != null) {
                            R.a_2 controller = uiHost.controller;
                            if (controller != null) {
                                controller.i();
                            }
                        }
                        ItemGroup items = ((ItemsSheetType) sheetType).items;
                        content = new ItemsSheetContent(sheetType, items, false);
                    } else {
                        boolean isBlockItems = sheetType instanceof BlockItemsSheetType;
                        // The block id is read only inside the branches that use it, so item and
                        // style sheets never read third's value.
                        V5.c block = (V5.c) third;
                        if (isBlockItems) {
                            EditorUiHost uiHost = viewModel.uiHost;
                            if (uiHost != null) {
                                R.a_2 controller = uiHost.controller;
                                if (controller != null) {
                                    controller.i();
                                }
                            }
                            ItemGroup items = ((BlockItemsSheetType) sheetType).items;
                            int blockId = EditorViewModel.blockOf(block);
                            // The block id goes into the content as an int, so later changes to
                            // the value behind third do not reach this content.
                            content = new BlockItemsSheetContent(sheetType, items, blockId);
                        } else if (sheetType instanceof BlockStateSheetType) {
                            // Block state, options and properties are each built by their factory
                            // from the block id and the engine at the moment the sheet opens.
                            BlockState state = BlockStateFactory.create(EditorViewModel.blockOf(block), viewModel.engine);
                            content = new BlockStateSheetContent(sheetType, state);
                        } else if (sheetType instanceof BlockOptionsSheetType) {
                            BlockOptionsState state = BlockOptionsFactory.create(EditorViewModel.blockOf(block), viewModel.engine);
                            content = new BlockOptionsSheetContent(sheetType, state);
                        } else if (sheetType instanceof BlockPropertiesSheetType) {
                            BlockPropertiesState state = BlockPropertiesFactory.create(EditorViewModel.blockOf(block), viewModel.engine);
                            content = new BlockPropertiesSheetContent(sheetType, state);
                        } else {
                            boolean isStyle = sheetType instanceof StyleSheetType;
                            // fourth's EditorState is read by the style, editor-state and preset
                            // branches each time one of them opens.
                            V5.c editorState = (V5.c) fourth;
                            if (isStyle) {
                                // The style state also receives the view model's
                                // config.styleOptions alongside the editor state and the engine.
                                StyleState state = EditorStateFactories.createStyleState((EditorState) editorState.getValue(), viewModel.engine, viewModel.config.styleOptions);
                                content = new StyleSheetContent(sheetType, state);
                            } else if (sheetType instanceof CropSheetType) {
                                // Crop has no sheet content; it switches the engine into crop mode instead.
                                viewModel.pendingSheetType = sheetType;
                                Engine engine = viewModel.engine;
                                // The steps run in this order: enable the block's editor/select
                                // scope, select the block, then set the engine's edit mode to
                                // Crop.
                                engine.block.setScopeEnabled(EditorViewModel.blockOf(block), "editor/select", true);
                                int intValue = ((Number) block.getValue()).intValue();
                                engine.block.setSelected(intValue, true);
                                engine.editor.setEditMode("Crop");
                                content = null;
                            } else if (sheetType instanceof HostSheetType) {
                                EditorUiHost uiHost = viewModel.uiHost;
                                if (uiHost != null) {
                                    R.a_2 controller = uiHost.controller;
                                    if (controller != null) {
                                        controller.i();
                                    }
                                }
                                // The host is read again after the controller call and must be
                                // non-null: with no uiHost this branch throws
                                // IllegalStateException, whereas the item sheets only skip the
                                // call.
                                EditorUiHost host = viewModel.uiHost;
                                if (host == null) {
                                    String message = "Required value was null.".toString();
                                    throw new IllegalStateException(message);
                                }
                                content = new HostSheetContent(sheetType, host);
                            } else if (sheetType instanceof EditorStateSheetType) {
                                EditorSheetState state = EditorStateFactories.createEditorSheetState((EditorState) editorState.getValue(), viewModel.engine);
                                content = new EditorStateSheetContent(sheetType, state);
                            } else if (sheetType instanceof PrimaryPresetSheetType) {
                                // The three preset sheets differ only in the preset group passed
                                // to the factory: Presets.PRIMARY, SECONDARY or TERTIARY.
                                PresetState state = PresetStateFactory.create((EditorState) editorState.getValue(), viewModel.engine, (ItemGroup) Presets.PRIMARY.getValue());
                                content = new PresetSheetContent(sheetType, state);
                            } else if (sheetType instanceof SecondaryPresetSheetType) {
                                PresetState state = PresetStateFactory.create((EditorState) editorState.getValue(), viewModel.engine, (ItemGroup) Presets.SECONDARY.getValue());
                                content = new PresetSheetContent(sheetType, state);
                            } else if (sheetType instanceof TertiaryPresetSheetType) {
                                PresetState state = PresetStateFactory.create((EditorState) editorState.getValue(), viewModel.engine, (ItemGroup) Presets.TERTIARY.getValue());
                                content = new PresetSheetContent(sheetType, state);
                            } else {
                                // Any SheetType matched by none of the tests above and not a
                                // LevelSheetType ends in an IllegalStateException naming its
                                // class.
                                if (!(sheetType instanceof LevelSheetType)) {
                                    String message = ("Unknown sheet type " + sheetType.getClass().getName()
                                            + ". Prefer using SheetType.Custom over inheriting from SheetType.")
                                            .toString();
                                    throw new IllegalStateException(message);
                                }
                                int blockId = EditorViewModel.blockOf(block);
                                Engine engine = viewModel.engine;
                                k6.k_2.f(engine, "engine");
                                KindLookup kindLookup = BlockKind.LOOKUP;
                                BlockPropertyApi blockApi = engine.block;
                                // The level is read from the parent unless the block itself is of the direct kind.
                                if (!k6.k_2.b((BlockKind) Lookups.find(kindLookup, blockApi.getKind(blockId)), BlockKinds.DIRECT)) {
                                    // The id is replaced by the parent's, so both the disabled
                                    // check and the level below read the parent.
                                    blockId = blockApi.getParent(blockId);
                                }
                                // isDisabled takes precedence over the stored level: a disabled
                                // block whose getLevel gives 0.8 opens with LevelState(0).
                                float level = blockApi.isDisabled(blockId) ? 0.0F : blockApi.getLevel(blockId);
                                LevelState levelState = new LevelState(level);
                                content = new LevelSheetContent(sheetType, levelState);
                            }
                        }
                    }
                    return content;
                }
            // Checks that the provider's current value can be saved, then registers the provider
            // in the registry held by first under the key in second and returns a C7.l_2 of kind
            // 14 wrapping the registry entry.
            case 7:
                {
                    k6.k_2.f((n0.C_2) arg, "$this$DisposableEffect");
                    n0.u0_2 saverState = (n0.u0_2) third;
                    n0.u0_2 valueState = (n0.u0_2) fourth;
                    v0.j_2 registry = (v0.j_2) first;
                    D7.o_2 valueProvider = new D7.o_2(saverState, valueState, registry, 18);
                    // The provider is invoked once here only to validate its current value; a null
                    // value passes without any check.
                    Object value = valueProvider.U();
                    // registry.b decides whether the value can be saved; a rejected value throws
                    // IllegalArgumentException before anything is registered.
                    if (value != null && !registry.b(value)) {
                        String message;
                        if (value instanceof n0.S_2) {
                            n0.S_2 state = (n0.S_2) value;
                            n0.L_2 firstPolicy = n0.L_2.Z;
                            n0.n0_2 policy = state.X;
                            // A MutableState whose policy is none of the three L_2 constants Z, j0
                            // and i0 gets the custom-policy message; otherwise the message names
                            // the value it holds.
                            message = policy != firstPolicy && policy != n0.L_2.j0 && policy != n0.L_2.i0
                                    ? "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                                    : "MutableState containing " + state.getValue()
                                    + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().";
                        } else {
                            message = value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
                        }
                        throw new IllegalArgumentException(message);
                    }
                    v0.i_2 entry = registry.e((String) second, valueProvider);
                    return new C7.l_2(14, entry);
                }
            // Recomputes anchors for a new layout size: arg carries the size, second holds the
            // anchor keys, and fourth maps a key and size to a position or to null.
            default:
                {
                    long layoutSize = ((k1.i_2) arg).a;
                    Q4.j_2 swipeState = (Q4.j_2) first;
                    Map previousAnchors = swipeState.f();
                    Map newAnchors = new LinkedHashMap<>();
                    for (Object anchor : (Set) second) {
                        k1.i_2 size = new k1.i_2(layoutSize);
                        Float position = (Float) ((j6.e_2) fourth).v(anchor, size);
                        // Keys whose position is null get no anchor, so newAnchors can hold fewer
                        // entries than second.
                        if (position != null) {
                            newAnchors.put(anchor, position);
                        }
                    }
                    // When the recomputed map equals the current one nothing is written and no
                    // handler runs.
                    if (!k6.k_2.b(previousAnchors, newAnchors)) {
                        // The previous target and whether the old anchors were empty are read
                        // before the new map is stored in k, because the steps after that write
                        // read f() again.
                        Object previousTarget = ((n0.A_2) swipeState.d).getValue();
                        boolean empty = swipeState.f().isEmpty();
                        ((n0.S_2) swipeState.k).setValue(newAnchors);
                        // On the first anchors the current value snaps to its anchor when there is one.
                        initialAnchors: {
                            if (empty) {
                                Float position = (Float) swipeState.f().get(((n0.S_2) swipeState.c).getValue());
                                boolean found = position != null;
                                if (found) {
                                    ((n0.S_2) swipeState.e).setValue(position);
                                }
                                // If the current value has no position in the new map, the labeled
                                // block is left and the change handler still runs; if it has one,
                                // the method returns after writing that position, without running
                                // the handler.
                                if (!found) {
                                    break initialAnchors;
                                }
                            }
                            if (empty) {
                                return Unit.INSTANCE;
                            }
                        }
                        // third may be null, in which case only the anchors are updated.
                        y7.b_2 changeHandler = (y7.b_2) third;
                        if (changeHandler != null) {
                            y7.v_2 previous = (y7.v_2) previousTarget;
                            y7.u_2 sheetState = changeHandler.a;
                            k6.k_2.f(sheetState, "$state");
                            j6.e_2 animateTo = changeHandler.b;
                            k6.k_2.f(animateTo, "$animateTo");
                            j6.c snapTo = changeHandler.c;
                            k6.k_2.f(snapTo, "$snapTo");
                            k6.k_2.f(previous, "previousTarget");
                            k6.k_2.f(previousAnchors, "previousAnchors");
                            Float previousPosition = (Float) previousAnchors.get(previous);
                            int ordinal = previous.ordinal();
                            y7.v_2 newTarget;
                            // A previous target with ordinal 0 maps to Hidden; ordinals 1 and 2
                            // try HalfExpanded, then Expanded, then fall back to Hidden, e.g.
                            // ordinal 1 with anchors only for Expanded and Hidden gives Expanded;
                            // any other ordinal throws NoWhenBranchMatchedException.
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                newTarget = y7.v_2.HalfExpanded;
                                if (!newAnchors.containsKey(newTarget)) {
                                    newTarget = y7.v_2.Expanded;
                                    if (!newAnchors.containsKey(newTarget)) {
                                        newTarget = y7.v_2.Hidden;
                                    }
                                }
                            } else {
                                newTarget = y7.v_2.Hidden;
                            }
                            float newPosition = ((Number) W5.D_2.r(newAnchors, newTarget)).floatValue();
                            // The sheet moves only when the chosen target had no old position or
                            // its new position differs from the old one.
                            if (previousPosition == null || newPosition != previousPosition.floatValue()) {
                                Q4.j_2 anchoredState = sheetState.b;
                                // When anchoredState.i holds a value, animateTo runs with the
                                // float read from anchoredState.f_2; otherwise snapTo is called
                                // with the target alone.
                                if (((n0.S_2) anchoredState.i).getValue() != null) {
                                    animateTo.v(newTarget, ((Number) ((n0.S_2) anchoredState.f_2).getValue()).floatValue());
                                } else {
                                    snapTo.d(newTarget);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 0 or kind 3 decay step: lastValue goes to first, velocity to second and
     * scrollScope to third, so the field order differs from the parameter order.
     */
    public AnimationLambda(k6.t lastValue, Z.k0 scrollScope, k6.t velocity, Z.T_2 flingBehavior, int kind) {
        super(1);
        this.kind = kind;
        first = lastValue;
        third = scrollScope;
        second = velocity;
        fourth = flingBehavior;
    }

    /**
     * Builds the kind 2 frame callback with the kind fixed, placing each argument in the field
     * that case 2 reads it from.
     */
    public AnimationLambda(n0.O_2 playTimeOverride, X.H_2 transition, k6.t durationScale, app.pipeline.C_2 coroutineScope) {
        super(1);
        kind = 2;
        second = playTimeOverride;
        third = transition;
        first = durationScale;
        fourth = coroutineScope;
    }
}
