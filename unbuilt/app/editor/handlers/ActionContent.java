package app.editor.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.console.ConsoleContent;
import app.layout.SizeContent;
import app.meta.MetaContent;
import app.preview.PreviewContent;
import app.sizing.SizeFactory;

public final class ActionContent extends Lambda implements Function2 {
    public final int size;

    public final int variant;

    public final EngineConfiguration owner;

    public final EditorConfiguration content;

    public final j6.c callback;

    public final int flags;

    /**
     * The ints are stored out of order: events becomes flags, sizing becomes size and bounds
     * becomes variant.
     */
    public ActionContent(
        EngineConfiguration owner,
        EditorConfiguration config,
        j6.c cb,
        int events,
        int sizing,
        int bounds
    ) {
        super(2);
        this.owner = owner;
        this.content = config;
        this.callback = cb;
        this.size = sizing;
        this.flags = events;
        this.variant = bounds;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Every branch passes the same arguments and differs only in the helper it calls. Variants
        // outside 0 to 3 go to the console helper.
        switch (variant) {
            case 0: {
    // The incoming changed value in right is read but not used; only the stored flags feed the
    // call.
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    // Bit 0 is set whatever flags held, so the helper is always called with it on.
    int forced = flags | 1;

    SizeFactory.applySize(owner, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(forced), size);

    return Unit.INSTANCE;
            }
            case 1: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    MetaContent.metaHelper(owner, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(forced), size);

    return Unit.INSTANCE;
            }
            case 2: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    SizeContent.sizeHelper(owner, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(forced), size);

    return Unit.INSTANCE;
            }
            case 3: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    PreviewContent.previewHelper(owner, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(forced), size);

    return Unit.INSTANCE;
            }
            default: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    ConsoleContent.consoleHelper(owner, content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(forced), size);

    return Unit.INSTANCE;
            }
            }
        }
    }
