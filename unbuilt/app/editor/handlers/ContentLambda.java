/*
 * One Function3 type whose caseIndex picks among three kinds of body. Cases 0 to 5 emit a button
 * text from a string resource. Cases 6, 7, 9, 11 and 12 forward an editor event to
 * ComposableOwner.handleEvent. Cases 8, 10 and the default build a dock item and return its
 * DockContainer. Every body casts its three arguments, so a caller must pass the types its case
 * expects or get a ClassCastException. EditorComposables wraps the six text cases.
 */
package app.editor.handlers;

import androidx.compose.material3.K1_2;

import app.compose.ComposeGroups;
import app.dock.DockComposables;
import app.editor.flow.DockButtonKey;
import app.editor.flow.DockButtonKeyHolder;
import app.editor.flow.DockButtons;
import app.editor.flow.DockContainer;
import app.editor.flow.DockIcons;
import app.editor.flow.DockItemAction;
import app.editor.flow.DockLambdas;
import app.editor.flow.IconProvider;
import app.editor.flow.StickerIcons;
import app.state2.StateSource;
import app.state2.StateSources;
import app.style.DockDefaults;
import app.upload.result.UploadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fourteen shared instances, one for each index from 0 to 13. Index 13 has no case of its own, so
 * it reaches the default, the sticker dock.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public static final ContentLambda contentCase0 = new ContentLambda(3, 0);
    public static final ContentLambda contentCase1 = new ContentLambda(3, 1);
    public static final ContentLambda contentCase2 = new ContentLambda(3, 2);
    public static final ContentLambda contentCase3 = new ContentLambda(3, 3);
    public static final ContentLambda contentCase4 = new ContentLambda(3, 4);
    public static final ContentLambda contentCase5 = new ContentLambda(3, 5);
    public static final ContentLambda contentCase6 = new ContentLambda(3, 6);
    public static final ContentLambda contentCase7 = new ContentLambda(3, 7);
    public static final ContentLambda contentCase8 = new ContentLambda(3, 8);
    public static final ContentLambda contentCase9 = new ContentLambda(3, 9);
    public static final ContentLambda contentCase10 = new ContentLambda(3, 10);
    public static final ContentLambda contentCase11 = new ContentLambda(3, 11);
    public static final ContentLambda contentCase12 = new ContentLambda(3, 12);
    public static final ContentLambda contentCase13 = new ContentLambda(3, 13);
    /**
     * Fixed at construction and read only by invoke's switch.
     */
    public final int caseIndex;

    public ContentLambda(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read before the switch so each dock case can compare its stored values against it by
        // identity; the text and event cases never use it.
        n0.L_2 empty = n0.h_2.a;
        switch (this.caseIndex) {
            case 0:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Text is emitted unless the masked bits equal 16 and composer.x() returns
                    // true, in which case only composer.P() runs. With 81 being 0b1010001, an int
                    // of 16 masks to 16 and may skip, while 17 masks to 17 and always draws.
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        // Only the string resource id changes across cases 0 to 5; cases 2 and 3
                        // pass the same id.
                        K1_2.b(z.f.G(2131820812, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        K1_2.b(z.f.G(2131820813, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        K1_2.b(z.f.G(2131820796, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        K1_2.b(z.f.G(2131820796, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        K1_2.b(z.f.G(2131820810, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    b0.c0_2 scope = (b0.c0_2) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((intValue & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        K1_2.b(z.f.G(2131820781, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 6, 7, 9, 11 and 12 run this same body. After the three null checks, the event
            // goes to ComposableOwner.handleEvent along with stateSource.getContext().getTarget()
            // and the given state. Whatever that call returns is passed back as is.
            case 6:
                {
                    StateSource stateSource = (StateSource) obj;
                    EditorUiState state = (EditorUiState) obj2;
                    UploadResult event = (UploadResult) obj3;
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ComposableOwner.handleEvent(stateSource.getContext().getTarget(), state, event);
                }
            case 7:
                {
                    StateSource stateSource = (StateSource) obj;
                    EditorUiState state = (EditorUiState) obj2;
                    UploadResult event = (UploadResult) obj3;
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ComposableOwner.handleEvent(stateSource.getContext().getTarget(), state, event);
                }
            // Builds the images-library dock item. Case 10 and the default differ from it only in
            // the three keys passed first to composer.V, the DockButtons value and the icon; the
            // rest of their call order is the same.
            case 8:
                {
                    StateSource stateSource = (StateSource) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    composer.V(11862779);
                    V5.c defaults = IconProvider.defaults;
                    composer.V(2018988446);
                    composer.V(-1303428692);
                    DockButtons button = DockButtons.ImagesLibrary;
                    // The key holder is built only when this returns the empty value, and is then
                    // handed to composer.h0. Later invocations therefore reuse the first
                    // DockButtonKey made from this case's button.
                    Object keyHolder = ComposeGroups.rememberedInGroups(-1293863697, -492369756, composer);
                    if (keyHolder == empty) {
                        keyHolder = new DockButtonKeyHolder(new DockButtonKey(button));
                        composer.h0(keyHolder);
                    }
                    composer.q(false);
                    DockButtonKeyHolder holder = (DockButtonKeyHolder) keyHolder;
                    composer.q(false);
                    composer.q(false);
                    DockIcons icon = DockIcons.IMAGES;
                    // The receiver StateSource is only null-checked; the action is built from the
                    // source read through StateSources.LOCAL.
                    StateSource source = (StateSource) composer.k(StateSources.LOCAL);
                    composer.V(-492369756);
                    Object action = composer.A();
                    // As with the key holder, a DockItemAction is created only on the empty value,
                    // so it stays bound to the first source read and is not rebuilt when that
                    // source changes.
                    if (action == empty) {
                        action = new DockItemAction(source);
                        composer.h0(action);
                    }
                    composer.q(false);
                    // All three dock cases pass the same DockLambdas case4 to case6 and
                    // DockDefaults.instance; only the holder, the icon and the action vary.
                    DockContainer container = DockComposables.rememberDockItem(holder, icon, (DockItemAction) action, DockLambdas.case4, DockLambdas.case5, DockLambdas.case6, DockDefaults.instance, composer);
                    composer.q(false);
                    composer.q(false);
                    return container;
                }
            case 9:
                {
                    StateSource stateSource = (StateSource) obj;
                    EditorUiState state = (EditorUiState) obj2;
                    UploadResult event = (UploadResult) obj3;
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ComposableOwner.handleEvent(stateSource.getContext().getTarget(), state, event);
                }
            // Camera button and icon; otherwise the same steps as case 8.
            case 10:
                {
                    StateSource stateSource = (StateSource) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    composer.V(-2020494011);
                    V5.c defaults = IconProvider.defaults;
                    composer.V(1131673594);
                    composer.V(1875743496);
                    DockButtons button = DockButtons.Camera;
                    Object keyHolder = ComposeGroups.rememberedInGroups(-1293863697, -492369756, composer);
                    if (keyHolder == empty) {
                        keyHolder = new DockButtonKeyHolder(new DockButtonKey(button));
                        composer.h0(keyHolder);
                    }
                    composer.q(false);
                    DockButtonKeyHolder holder = (DockButtonKeyHolder) keyHolder;
                    composer.q(false);
                    composer.q(false);
                    DockIcons icon = DockIcons.CAMERA;
                    StateSource source = (StateSource) composer.k(StateSources.LOCAL);
                    composer.V(-492369756);
                    Object action = composer.A();
                    if (action == empty) {
                        action = new DockItemAction(source);
                        composer.h0(action);
                    }
                    composer.q(false);
                    DockContainer container = DockComposables.rememberDockItem(holder, icon, (DockItemAction) action, DockLambdas.case4, DockLambdas.case5, DockLambdas.case6, DockDefaults.instance, composer);
                    composer.q(false);
                    composer.q(false);
                    return container;
                }
            case 11:
                {
                    StateSource stateSource = (StateSource) obj;
                    EditorUiState state = (EditorUiState) obj2;
                    UploadResult event = (UploadResult) obj3;
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ComposableOwner.handleEvent(stateSource.getContext().getTarget(), state, event);
                }
            case 12:
                {
                    StateSource stateSource = (StateSource) obj;
                    EditorUiState state = (EditorUiState) obj2;
                    UploadResult event = (UploadResult) obj3;
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    Intrinsics.checkNotNullParameter(state, "state");
                    Intrinsics.checkNotNullParameter(event, "event");
                    return ComposableOwner.handleEvent(stateSource.getContext().getTarget(), state, event);
                }
            // Any index not listed above, including 13, builds the stickers dock item, whose icon
            // comes from StickerIcons rather than DockIcons.
            default:
                {
                    StateSource stateSource = (StateSource) obj;
                    n0.r_2 composer = (n0.r_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(stateSource, "$this$null");
                    composer.V(-1228591410);
                    V5.c defaults = IconProvider.defaults;
                    composer.V(-614033597);
                    composer.V(1100783505);
                    DockButtons button = DockButtons.StickersLibrary;
                    Object keyHolder = ComposeGroups.rememberedInGroups(-1293863697, -492369756, composer);
                    if (keyHolder == empty) {
                        keyHolder = new DockButtonKeyHolder(new DockButtonKey(button));
                        composer.h0(keyHolder);
                    }
                    composer.q(false);
                    DockButtonKeyHolder holder = (DockButtonKeyHolder) keyHolder;
                    composer.q(false);
                    composer.q(false);
                    StickerIcons icon = StickerIcons.STICKERS;
                    StateSource source = (StateSource) composer.k(StateSources.LOCAL);
                    composer.V(-492369756);
                    Object action = composer.A();
                    if (action == empty) {
                        action = new DockItemAction(source);
                        composer.h0(action);
                    }
                    composer.q(false);
                    DockContainer container = DockComposables.rememberDockItem(holder, icon, (DockItemAction) action, DockLambdas.case4, DockLambdas.case5, DockLambdas.case6, DockDefaults.instance, composer);
                    composer.q(false);
                    composer.q(false);
                    return container;
                }
        }
    }
}
