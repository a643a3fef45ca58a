/*
 * Two-argument callbacks for the editor's dialogs and dock, selected by caseIndex. Cases 0 to 2
 * pass EditorActionLambda case 1, 2 or 3, together with EditorComposables composable7, composable8
 * or composable1, to q0_2.o. Cases 3 and 4 turn a Boolean and a nullable Integer into an
 * OnSystemCameraClick sent through dispatchEvent. The default resolves a dock button and runs its
 * initializer.
 */
package app.editor.handlers;

import androidx.compose.material3.q0_2;

import kotlin.Unit;

import app.editor.flow.DockButton;
import app.editor.flow.DockItemScope;
import app.editor.flow.IconProvider;
import app.editor.state.EditorViewModel;
import app.editor.state.OnSystemCameraClick;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditorEventLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final EditorViewModel handler;

    public EditorEventLambda(EditorViewModel editorViewModel, int i) {
        super(2);
        this.caseIndex = i;
        this.handler = editorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    n0.r_2 composer = (n0.r_2) obj;
                    // The call below runs unless the int masked with 11 equals 2 and composer.x()
                    // returns true. An int of 2 can skip, while 3 or 0 always runs it.
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.x()) {
                        // When this action fires, EditorActionLambda case 1 sends EmptyEvent and
                        // then Failed with a null cause.
                        q0_2.o(new EditorActionLambda(this.handler, 1), null, false, null, null, null, null, null, null, EditorComposables.composable7, composer, 805306368, 510);
                        break;
                    } else {
                        composer.P();
                        break;
                    }
                }
            case 1:
                {
                    n0.r_2 composer = (n0.r_2) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.x()) {
                        q0_2.o(new EditorActionLambda(this.handler, 2), null, false, null, null, null, null, null, null, EditorComposables.composable8, composer, 805306368, 510);
                        break;
                    } else {
                        composer.P();
                        break;
                    }
                }
            case 2:
                {
                    n0.r_2 composer = (n0.r_2) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.x()) {
                        q0_2.o(new EditorActionLambda(this.handler, 3), null, false, null, null, null, null, null, null, EditorComposables.composable1, composer, 805306368, 510);
                        break;
                    } else {
                        composer.P();
                        break;
                    }
                }
            // obj must be a non-null Boolean because it is unboxed; obj2 is cast to Integer and
            // may be null. Cases 3 and 4 build the same event, always with false as its last
            // argument.
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.handler.dispatchEvent(new OnSystemCameraClick(booleanValue, (Integer) obj2, false));
                break;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.handler.dispatchEvent(new OnSystemCameraClick(booleanValue2, (Integer) obj2, false));
                break;
            // Any other index reaches this body, which always resolves with the fixed value 8.
            default:
                {
                    n0.r_2 composer = (n0.r_2) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.x()) {
                        composer.V(1718265293);
                        Object obj3;
                        try {
                            // A throw from resolve is caught and its Throwable goes to m6.b_2.l,
                            // whose result replaces obj3. The check after the try then chooses
                            // between obj3 and IconProvider.createDefault(8, composer).
                            obj3 = IconProvider.resolve(8, composer);
                        } catch (Throwable th) {
                            obj3 = m6.b_2.l(th);
                        }
                        composer.q(false);
                        // Falls back to a freshly created button when resolving failed
                        DockButton dockButton = (DockButton) (V5.g_2.a(obj3) != null ? IconProvider.createDefault(8, composer) : obj3);
                        // A new DockItemScope over the view model's dockScopeOwner is made on each
                        // invocation and handed to the button's initializer.
                        dockButton.initializer.accept(new DockItemScope(this.handler.dockScopeOwner));
                        break;
                    } else {
                        composer.P();
                        break;
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
