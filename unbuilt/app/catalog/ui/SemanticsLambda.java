/*
 * Fills a W0.h_2 configuration passed to invoke. mapping is stored under W0.p_2.B, and after is
 * applied through W0.r_2.i when enabled and through W0.r_2.g otherwise. The Function2 and
 * Function1 callbacks are added only when non-null. The W0.b_2 value is written last, through
 * W0.p_2.f with entry 14 of W0.r_2.a. The index picks a switch case, but case 0 and the default
 * branch run identical steps.
 */
package app.catalog.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsLambda extends Lambda implements Function1 {
    public final int this_flatten;
    public final Function1 nodeContent;
    public final boolean enabled;
    public final W0.f after;
    public final Function2 _serializer;
    public final Function1 backStackEntry;
    public final W0.b_2 encodeDefaults;

    /**
     * The three Lambda parameters are cast during construction, so a Lambda that is not the
     * matching Function1 or Function2 throws ClassCastException here rather than inside invoke. A
     * null value passes the cast.
     */
    public SemanticsLambda(Lambda mapping, boolean enabled, W0.f after, Lambda firstAction, Lambda secondAction, W0.b_2 value, int index) {
        super(1);
        // The index parameter is stored in this_flatten, which invoke's switch reads.
        this.this_flatten = index;
        this.nodeContent = (Function1) mapping;
        this.enabled = enabled;
        this.after = after;
        this._serializer = (Function2) firstAction;
        this.backStackEntry = (Function1) secondAction;
        this.encodeDefaults = value;
    }

    @Override
    public final Object invoke(Object p1) {
        W0.b_2 encodeDefaults = this.encodeDefaults;
        Function1 backStackEntry = this.backStackEntry;
        Function2 _serializer = this._serializer;
        W0.f after = this.after;
        boolean enabled = this.enabled;
        Function1 mapping = nodeContent;
        switch (this_flatten) {
            case 0:
                {
                    W0.h_2 config = (W0.h_2) p1;
                    // A null config throws before anything is written, and so does a null mapping.
                    Intrinsics.checkNotNullParameter(config, "$this$semantics");
                    q6.c[] properties = W0.r_2.a;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    config.f(W0.p_2.B, mapping);
                    if (enabled) {
                        W0.r_2.i(config, after);
                    } else {
                        W0.r_2.g(config, after);
                    }
                    if (_serializer != null) {
                        W0.r_2.d(config, _serializer);
                    }
                    if (backStackEntry != null) {
                        W0.r_2.e(config, backStackEntry);
                    }
                    // A null encodeDefaults throws only after mapping, after and any callbacks
                    // have already been written to config.
                    Intrinsics.checkNotNullParameter(encodeDefaults, "<set-?>");
                    W0.p_2.f.a(config, W0.r_2.a[14], encodeDefaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    W0.h_2 config = (W0.h_2) p1;
                    Intrinsics.checkNotNullParameter(config, "$this$semantics");
                    q6.c[] properties = W0.r_2.a;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    config.f(W0.p_2.B, mapping);
                    if (enabled) {
                        W0.r_2.i(config, after);
                    } else {
                        W0.r_2.g(config, after);
                    }
                    if (_serializer != null) {
                        W0.r_2.d(config, _serializer);
                    }
                    if (backStackEntry != null) {
                        W0.r_2.e(config, backStackEntry);
                    }
                    Intrinsics.checkNotNullParameter(encodeDefaults, "<set-?>");
                    W0.p_2.f.a(config, W0.r_2.a[14], encodeDefaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
