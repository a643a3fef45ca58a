package app.asset.loader;

import app.catalog.ui.RestartLambda;
import app.library.ui2.ToolbarButtons;
import app.ui.events.ShowAssetCredits;
import n0.Y_2;

public final class ComposableHost {

    public final ShowAssetCredits content;
    public final j6.a_2 onDismiss;
    public final int flags;

    public ComposableHost(ShowAssetCredits content, j6.a_2 onDismiss, int flags) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public final void render(int flags, n0.r_2 composer) {
        composer.W(-1377806621);
        int changed = flags;
        // If the caller left bits 1-3 (mask 14) clear, they are filled with 4 or 2 from
        // composer.e(this).
        if ((changed & 14) == 0) {
            changed |= composer.e(this) ? 4 : 2;
        }
        // Skips the content when nothing changed since the last composition.
        if ((changed & 11) == 2 && composer.x()) {
            composer.P();
        } else {
            composer.V(-1901943327);
            ShowAssetCredits content = this.content;
            j6.a_2 onDismiss = this.onDismiss;
            // Moves bits 19-21 of the stored flags down to bits 4-6 and always sets bit 3. For
            // example, flags 0x100000 gives 32 | 8 = 40.
            int mask = 8 | ((this.flags >> 15) & 112);

            ToolbarButtons.show(content, onDismiss, composer, mask);
            composer.q(false);
        }
        Y_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda receives the incoming flags, not the adjusted value.
            endRestartGroup.d = new RestartLambda(this, flags, 4);
        }
    }
}
