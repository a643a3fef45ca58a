/*
 * Single-element coroutine context entry that reports a scale of 1.0, with key lookup, key removal
 * and combining handed to shared helpers.
 */
package overscroll;

import app.editor.ui2.ComposeUiUtils;
import compat.EdgeEffectUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import motion.ContextElement;

public final class IdentityContextElement implements ContextElement {
    /**
     * One shared instance, since the class holds no state.
     */
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ComposeUiUtils.getElementByKey(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Because this is the only element, the operation runs exactly once, with the initial
        // value and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ComposeUiUtils.removeKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return EdgeEffectUtils.plus(this, coroutineContext);
    }
}
