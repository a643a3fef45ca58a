package app.editor.handlers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.TextValues;
import app.dock.DockComposables;
import app.editor.flow.AddIcons;
import app.editor.flow.DockButtonAction;
import app.editor.flow.DockContainer;
import app.editor.flow.DockItemScope;
import app.editor.flow.IconLambda;
import app.editor.flow.ListenerRegistry;
import app.editor.flow.RegistryHolder;
import app.editor.flow.ToolLambdas;
import app.state2.DefaultStates;
import app.state2.StateSource;
import app.upload.result.UploadResult;

import dockids.DockIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Piece: the dialog buttons' texts (cases 2, 4 and 5: a TextButton's content, EditorComposables'),
// the pages' event handlers (cases 6, 7, 9, 11 and 12) and the editors' dock lambdas (cases 8, 10
// and the default: the design, photo and video editors' docks, each a DockContainer of its
// DockButtonAction list); the whole merged class, with its other text-button contents, is still in
// unbuilt/. Its names for the dock's parts
// stand for the build's: the list's holder is a RegistryHolder of a ListenerRegistry whose host is
// the list's DockButtonAction (cases 7, 8 and 9), the arrangement is ToolLambdas kind 20 or 28 or
// AddIcons variant 7, the scope a DockItemScope, the visible, enter and exit lambdas IconLambda's
// slots 4 to 6, the editor-scope local DefaultStates.defaultState and the defaults DockIds'.
/**
 * One Function3 type serves fourteen bodies, chosen by caseIndex. Cases 2, 4 and 5 take a
 * TextButton receiver, a composer and an int, and return Unit. Cases 6, 7, 9, 11 and 12 take a
 * StateSource, an EditorUiState and an UploadResult. Cases 8, 10 and the default build a dock and
 * return its DockContainer.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public static final ContentLambda contentCase2 = new ContentLambda(3, 2);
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
     * Fixed at construction, and read on every call to pick the branch.
     */
    public final int caseIndex;

    public ContentLambda(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 2:
                // The no-internet dialog's close (editor_dismiss).
                return text((RowScope) obj, (Composer) obj2, obj3, 2131820796);
            case 4:
                // The close confirmation's exit (editor_exit).
                return text((RowScope) obj, (Composer) obj2, obj3, 2131820810);
            case 5:
                // The close confirmation's cancel (editor_cancel).
                return text((RowScope) obj, (Composer) obj2, obj3, 2131820781);
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                // The pages' event handlers (the apparel, design, photo, postcard and video
                // editors', in the order of their docks' cases 8, 10 and 13).
                return event((StateSource) obj, (EditorUiState) obj2, (UploadResult) obj3);
            case 8:
                // The design editor's dock: DockButtonAction case 7's list, ToolLambdas kind 20's
                // arrangement.
                return dock((StateSource) obj, (Composer) obj2, obj3, 11862779, 2018988446, -1303428692, DockButtonAction.ImagesLibrary, ToolLambdas.curvesTool);
            case 10:
                // The photo editor's dock: DockButtonAction case 8's list, ToolLambdas kind 28's.
                return dock((StateSource) obj, (Composer) obj2, obj3, -2020494011, 1131673594, 1875743496, DockButtonAction.Camera, ToolLambdas.smudgeTool);
            case 13:
                // The video editor's dock: DockButtonAction case 9's list, AddIcons variant 7's.
                return dock((StateSource) obj, (Composer) obj2, obj3, -1228591410, -614033597, 1100783505, DockButtonAction.OverlaysLibrary, AddIcons.variant7);
            default:
                throw new IllegalStateException("ContentLambda case " + this.caseIndex + " is not in the build piece.");
        }
    }

    // The three dock cases differ only in their group keys, list and arrangement; the sequence of
    // group calls is the same in all three and must keep this order.
    private static DockContainer dock(StateSource stateSource, Composer composer, Object changed, int key1, int key2, int key3, DockButtonAction list, Function3 arrangement) {
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(stateSource, "$this$null");
        Object empty = Composer.Companion.getEmpty();
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        composer.startReplaceableGroup(key3);
        // The holder is created only when nothing is stored yet, so the list's registry is built
        // once and reused on later calls.
        composer.startReplaceableGroup(-1293863697);
        composer.startReplaceableGroup(-492369756);
        Object holder = composer.rememberedValue();
        if (holder == empty) {
            holder = new RegistryHolder(new ListenerRegistry(list));
            composer.updateRememberedValue(holder);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        StateSource source = (StateSource) composer.consume(DefaultStates.defaultState);
        composer.startReplaceableGroup(-492369756);
        // The scope follows the same pattern: it stays bound to the source from its first creation.
        Object scope = composer.rememberedValue();
        if (scope == empty) {
            scope = new DockItemScope(source);
            composer.updateRememberedValue(scope);
        }
        composer.endReplaceableGroup();
        DockContainer container = DockComposables.rememberDockItem((RegistryHolder) holder, arrangement, (DockItemScope) scope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, DockIds.defaultStyle, composer, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return container;
    }

    // The event cases repeat one body: after the null checks the call goes to
    // ComposableOwner.handleEvent with the editor's context (the whole's getContext().getTarget(),
    // which the build's StateSource holds as its state), and its result is returned unchanged.
    private static Object event(StateSource stateSource, EditorUiState state, UploadResult event) {
        Intrinsics.checkNotNullParameter(stateSource, "$this$null");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(event, "event");
        return ComposableOwner.handleEvent(stateSource.getState(), state, event);
    }

    // The text cases differ only in their string resource: Text is emitted unless the masked bits
    // equal 16 and the composer is skipping, and then only skipToGroupEnd runs.
    private static Unit text(RowScope scope, Composer composer, Object changed, int stringId) {
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextValues.materialText(StringResources_androidKt.stringResource(stringId, composer, 0), Modifier.Companion, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
