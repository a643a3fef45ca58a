/*
 * Zero-argument lambda whose result type depends on kind: kind 0 yields an Integer count, any
 * other kind yields a Boolean. Callers must cast the result to match the kind they built it with,
 * and source must be an S0_2 for kind 0 or an Engine otherwise.
 */
package app.coroutines.jobs;

import Y.S0_2;

import editorui.EditorUiKt;

import app.asset.Engine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.engine.nativecalls.BlockPropertyApi;

import app.editor.ui2.ComposeUtils;

public final class CountProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object source;
    public final int threshold;

    public CountProvider(Object source, int threshold, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int offset = this.threshold;
                int remaining = ((S0_2) this.source).g() - offset;
                // The count never goes below zero: g() of 7 with threshold 5 gives 2, and g() of 3
                // gives 0.
                return Integer.valueOf(remaining < 0 ? 0 : remaining);
            default:
                Engine engine = (Engine) this.source;
                Integer firstBlock = EditorUiKt.findFirstVisibleBlock(engine.blockModule);
                if (EditorUiKt.isVideoBlock(engine)) {
                    // Here threshold is used as a node index rather than as a count.
                    int index = this.threshold;
                    BlockPropertyApi blockModule = engine.blockModule;
                    if (ComposeUtils.isNodeValid(blockModule, index) && firstBlock != null && blockModule.getListValue(firstBlock).size() >= 2) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
