package app.editor.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.editor.screen.EditorScreenKt;

// The restart lambda of the solutions' editor composables (UiHelpers.EngineConfigDialog, variant 1,
// restarts with it): the five helpers it names are the build's editorScreen with the variant's
// editor mode (apparel, design, photo, postcard, video), which takes no defaults mask (size).
public final class ActionContent extends Lambda implements Function2 {
    public final int size;

    public final int variant;

    public final EngineConfiguration owner;

    public final EditorConfiguration content;

    public final Function1 callback;

    public final int flags;

    /**
     * The ints are stored out of order: events becomes flags, sizing becomes size and bounds
     * becomes variant.
     */
    public ActionContent(
        EngineConfiguration owner,
        EditorConfiguration config,
        Function1 cb,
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
        // outside 0 to 3 go to the video editor.
        switch (variant) {
            case 0: {
    // The incoming changed value in right is read but not used; only the stored flags feed the
    // call.
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    // Bit 0 is set whatever flags held, so the helper is always called with it on.
    int forced = flags | 1;

    EditorScreenKt.editorScreen(owner, content, callback, EditorScreenKt.APPAREL, composer, RecomposeScopeImplKt.updateChangedFlags(forced));

    return Unit.INSTANCE;
            }
            case 1: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    EditorScreenKt.editorScreen(owner, content, callback, EditorScreenKt.DESIGN, composer, RecomposeScopeImplKt.updateChangedFlags(forced));

    return Unit.INSTANCE;
            }
            case 2: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    EditorScreenKt.editorScreen(owner, content, callback, EditorScreenKt.PHOTO, composer, RecomposeScopeImplKt.updateChangedFlags(forced));

    return Unit.INSTANCE;
            }
            case 3: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    EditorScreenKt.editorScreen(owner, content, callback, EditorScreenKt.POSTCARD, composer, RecomposeScopeImplKt.updateChangedFlags(forced));

    return Unit.INSTANCE;
            }
            default: {
    Composer composer = (Composer)left;
    ((Number)right).intValue();
    int forced = flags | 1;

    EditorScreenKt.editorScreen(owner, content, callback, EditorScreenKt.VIDEO, composer, RecomposeScopeImplKt.updateChangedFlags(forced));

    return Unit.INSTANCE;
            }
            }
        }
    }
