/*
 * Routes each UploadResult to the handler registered for its exact runtime class. The constructor
 * runs the builder on the new instance, so registrations happen before construction ends.
 */
package app.canvas.toolbar;

import app.upload.result.UploadResult;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class EventDispatcher {
    public final LinkedHashMap handlers = new LinkedHashMap<>();

    public EventDispatcher(Function1 builder) {
        builder.invoke(this);
    }

    public final void dispatch(UploadResult uploadResult) {
        Intrinsics.checkNotNullParameter(uploadResult, "event");
        // Lookup uses the concrete class only, so a handler registered for a supertype is not
        // found, and an event with no handler is silently dropped.
        Function1 handler = (Function1) this.handlers.get(Reflection.getOrCreateKotlinClass(uploadResult.getClass()));
        if (handler != null) {
            handler.invoke(uploadResult);
        }
    }

    public final void register(kotlin.reflect.KClass eventClass, Function1 handler) {
        Map handlers = this.handlers;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(handler, 1);
        // A second registration for the same class replaces the first.
        handlers.put(eventClass, handler);
    }
}
