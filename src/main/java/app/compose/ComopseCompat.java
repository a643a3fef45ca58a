package app.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.flow.DockButton;
import app.editor.flow.DockContainer;
import app.editor.flow.DockItemScope;
import app.editor.flow.DockScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the dock's composables (the recompose scope's block): it runs the composable
 * again with the captured receiver, scope, animation scope and change mask. The first commit names
 * it (DockButton.renderButton, kind 4; DockContainer.renderDock, kind 3) and declares it
 * nowhere; written from its callers.
 */
public final class ComopseCompat extends Lambda implements Function2 {
    public final Object component;
    public final Object scope;
    public final AnimatedVisibilityScope animation;
    public final int changed;
    public final int kind;

    public ComopseCompat(Object component, Object scope, AnimatedVisibilityScope animation, int changed, int kind) {
        super(2);
        this.component = component;
        this.scope = scope;
        this.animation = animation;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedObject) {
        ((Number) changedObject).intValue();
        if (kind == 3) {
            // kind 3: the dock bar composable.
            ((DockContainer) component).renderDock((DockItemScope) scope, animation, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // kind 4: the dock button composable.
            ((DockButton) component).renderButton((DockScope) scope, animation, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
