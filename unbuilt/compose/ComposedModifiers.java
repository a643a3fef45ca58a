/*
 * Wraps a modifier with a composed body through ComposeUtils.composeWithInspector. The three
 * factories differ in how many restart keys they pass: one key through ComposedLambda kind 0, two
 * keys through MenuLambda kind 0, or an array through TaskCallback.
 */
package compose;

import callbacks.TaskCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.editor.ui2.ComposeUtils;

import ui.Modifier;

import app.editor.ui.Color2;

public abstract class ComposedModifiers {
    /**
     * Shared EventState built from Color2.DEFAULT and null.
     */
    public static final EventState defaultState = new EventState(Color2.DEFAULT, null);

    public static final Modifier composed(Modifier modifier, Object key1, Function2 block) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        return ComposeUtils.composeWithInspector(modifier, androidx.compose.ui.platform.o_2.v0, new ComposedLambda(key1, block));
    }

    public static final Modifier composedWithKey(Modifier modifier, Object key1, Object key2, Function2 block) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The trailing 0 selects MenuLambda's kind 0 body, which keys its effect on key1 and key2.
        return ComposeUtils.composeWithInspector(modifier, androidx.compose.ui.platform.o_2.v0, new MenuLambda(key1, key2, block, 0));
    }

    public static final Modifier composedWithArray(Modifier modifier, Object[] inputs, Function2 block) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        return ComposeUtils.composeWithInspector(modifier, androidx.compose.ui.platform.o_2.v0, new TaskCallback(inputs, 3, block));
    }
}
