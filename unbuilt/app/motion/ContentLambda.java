/*
 * A two-argument composable lambda that renders content with the stored color and a null text
 * style through ContentHost.render, passing 0 as the changed bits and 2 as the final argument.
 * Both kind branches are identical, so kind only decides which copy runs. When the low bits masked
 * with 11 equal 2 and the composer is skipping, nothing is rendered.
 */
package app.motion;

import kotlin.Unit;

import internals.Lambda;
import functions.Function2;
import runtime.Composer;
import runtime.ComposeMarker;
import runtime.ComposerKt;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Any value works: 0 takes the first case and everything else the default, with the same
     * result.
     */
    public final int kind;
    public final long color;
    public final Function2 content;

    public ContentLambda(long color, Function2 content, int kind) {
        super(2);
        this.kind = kind;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int parametersSize = ((Number) obj2).intValue();

                if ((parametersSize & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMarker marker = ComposerKt.marker;
                    Function2 function2 = content;
                    ContentHost.render(color, null, function2, composer, 0, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int parametersSize2 = ((Number) obj2).intValue();

                if ((parametersSize2 & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeMarker marker2 = ComposerKt.marker;
                    Function2 function22 = content;
                    ContentHost.render(color, null, function22, composer2, 0, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
