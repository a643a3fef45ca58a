/*
 * A two-argument composable lambda that takes a Composer and a changed mask and draws the editor
 * scaffold. Each variant either skips when the mask and the composer allow it, or remembers an
 * editor state built from owner and content. That state is passed to EditorScaffold.show together
 * with a remembered content lambda wrapping an EditorEventHandler. The event handler receives the
 * same ui object, the callback, the flags and a handler index.
 */
package app.editor.handlers;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.editor.ui2.EditorScaffold;
import app.editor.util2.EditorUiKt;
import app.ui.util2.ComposeHelpers;

public final class ScreenContent extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 3 map to handler indexes 0 to 3, and any other value maps
     * to 4.
     */
    public final int variant;
    public final EngineConfiguration owner;
    public final EditorConfiguration content;
    public final Function1 callback;
    /**
     * Never read here; it is only forwarded to each EditorEventHandler.
     */
    public final int flags;

        /**
         * The argument order differs from the field order: events is stored in flags and bounds in
         * variant.
         */
        public ScreenContent(EngineConfiguration out, EditorConfiguration config, Function1 cb, int events, int bounds) {
            super(2);
            this.variant = bounds;
            owner = out;
            content = config;
            callback = cb;
            flags = events;
        }

        @Override
        public final Object invoke(Object left, Object right) {
            // All five branches run the same steps and differ only in the key given to
            // rememberComposableLambda and the last EditorEventHandler argument.
            switch (variant) {
                case 0: {
            Composer composer = (Composer)left;
            // The mask test below keeps bits 0, 1 and 3 of changed. For example, changed = 2 gives
            // 2 and may skip, while changed = 3 or changed = 10 fails and recomposes.
            int changed = ((Number)right).intValue();

            // Skip when nothing changed and the composer allows skipping.
            if ((changed & 0xb) == 0x2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                // The same remembered ui object goes both to the scaffold and into the handler, so
                // the two work on one state.
                var ui = ComposeHelpers.rememberEditorState(owner, content, composer);

                // The content lambda is wrapped under this branch's own key, and 48 is passed
                // unchanged as the last argument.
                EditorScaffold.show(
                    ui,
                    EditorUiKt.rememberComposableLambda(composer, -480826074,
                        new EditorEventHandler(content, owner, ui, callback, flags, 0)
                    ),
                    composer,
                    48
                );
            }

            // Unit is returned whether the branch skipped or composed.
            return Unit.INSTANCE;
                }
                case 1: {
            Composer composer = (Composer)left;
            int changed = ((Number)right).intValue();

            if ((changed & 0xb) == 0x2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                var ui = ComposeHelpers.rememberEditorState(owner, content, composer);

                EditorScaffold.show(
                    ui,
                    EditorUiKt.rememberComposableLambda(composer, -833417906,
                        new EditorEventHandler(content, owner, ui, callback, flags, 1)
                    ),
                    composer,
                    48
                );
            }
            return Unit.INSTANCE;
                }
                case 2: {
            Composer composer = (Composer)left;
            int changed = ((Number)right).intValue();

            if ((changed & 0xb) == 0x2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                var ui = ComposeHelpers.rememberEditorState(owner, content, composer);

                EditorScaffold.show(
                    ui,
                    EditorUiKt.rememberComposableLambda(composer, 255485492,
                        new EditorEventHandler(content, owner, ui, callback, flags, 2)
                    ),
                    composer,
                    48
                );
            }
            return Unit.INSTANCE;
                }
                case 3: {
            Composer composer = (Composer)left;
            int changed = ((Number)right).intValue();

            if ((changed & 0xb) == 0x2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                var ui = ComposeHelpers.rememberEditorState(owner, content, composer);

                EditorScaffold.show(
                    ui,
                    EditorUiKt.rememberComposableLambda(composer, 1243954510,
                        new EditorEventHandler(content, owner, ui, callback, flags, 3)
                    ),
                    composer,
                    48
                );
            }
            return Unit.INSTANCE;
                }
                // Any variant outside 0 to 3 lands here and passes handler index 4.
                default: {
            Composer composer = (Composer)left;
            int changed = ((Number)right).intValue();

            if ((changed & 0xb) == 0x2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                var ui = ComposeHelpers.rememberEditorState(owner, content, composer);

                EditorScaffold.show(
                    ui,
                    EditorUiKt.rememberComposableLambda(composer, -1559898334,
                        new EditorEventHandler(content, owner, ui, callback, flags, 4)
                    ),
                    composer,
                    48
                );
            }
            return Unit.INSTANCE;
                }
            }
        }
    }
