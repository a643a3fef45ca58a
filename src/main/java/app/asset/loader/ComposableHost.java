/*
 * Renders a ShowAssetCredits content and its dismiss callback through ToolbarButtons.show inside a
 * restartable Compose group. It then registers a RestartLambda so that the group can be rerun
 * later with the same flags.
 */
package app.asset.loader;

import app.catalog.ui.RestartLambda;
import app.library.ui2.ToolbarButtons;
import app.ui.events.ShowAssetCredits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class ComposableHost {

    public final ShowAssetCredits content;
    public final Function0 onDismiss;
    public final int flags;

    public ComposableHost(ShowAssetCredits content, Function0 onDismiss, int flags) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The flags parameter shadows the field of the same name. Only the parameter feeds the changed
     * checks and the restart, while the field feeds the mask passed to show.
     */
    public final void render(int flags, Composer composer) {
        composer.startRestartGroup(-1377806621);
        int changed = flags;
        // If the caller left bits 1-3 (mask 14) clear, they are filled with 4 or 2 from
        // composer.changed(this).
        if ((changed & 14) == 0) {
            changed |= composer.changed(this) ? 4 : 2;
        }
        // Skips the content when nothing changed since the last composition.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1901943327);
            ShowAssetCredits content = this.content;
            Function0 onDismiss = this.onDismiss;
            // Bit 3 is always set, and bits 19 to 21 of the field move down to bits 4 to 6. For
            // example, a field value of 0x100000 gives 32, so mask is 40.
            int mask = 8 | ((this.flags >> 15) & 112);

            ToolbarButtons.show(content, onDismiss, composer, mask);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, flags, 4));
        }
    }
}
