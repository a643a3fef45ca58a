/*
 * A dock scope carrying one extra boolean; the parent receives false, so the flag lives only here.
 */
package app.editor.flow;

import app.state2.StateSource;

public final class FlaggedDockScope extends DockScope {
    public final boolean preserveFlag;

    public FlaggedDockScope(StateSource parentScope, boolean preserveFlag) {
        super(parentScope, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentScope, "parentScope");
        this.preserveFlag = preserveFlag;
    }
}
