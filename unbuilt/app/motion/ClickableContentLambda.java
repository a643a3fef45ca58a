/*
 * A two-argument composable lambda with two constructors that fix kind and decide what source and
 * content hold. Kind 0 renders a Function2 with a TextStyle through ContentHost.render. Kind 1
 * calls q0_2.o with colors from n_2.d, a remembered callback built from the h1_2 action, and a
 * label lambda that wraps the string. invoke casts source and content back to the types its
 * constructor stored.
 */
package app.motion;

import androidx.compose.material3.b1_2;
import androidx.compose.material3.h1_2;
import androidx.compose.material3.m_2;
import androidx.compose.material3.n_2;
import androidx.compose.material3.q0_2;

import kotlin.Unit;

import internals.Lambda;
import functions.Function2;
import functions.Function0;
import runtime.Composer;
import runtime.ComposeMarker;
import runtime.ComposerKt;
import runtime.ComposerEmpty;
import app.compose.PaddingValues;
import app.editor.util2.EditorUiKt;
import app.bringintoview.ComposeLambda;
import text.TextStyle;

public final class ClickableContentLambda extends Lambda implements Function2 {
    /**
     * 0 when built with a TextStyle, 1 when built with an action and a string. invoke treats any
     * non-zero value as the second case.
     */
    public final int kind;
    public final long color;
    /**
     * Holds a TextStyle for kind 0 or an h1_2 action for kind 1.
     */
    public final Object source;
    /**
     * Holds a Function2 for kind 0 or a String for kind 1.
     */
    public final Object content;

    public ClickableContentLambda(long color, TextStyle textStyle, Function2 content) {
        super(2);
        this.kind = 0;
        this.color = color;
        this.source = textStyle;
        this.content = content;
    }

    public ClickableContentLambda(long color, int flags, h1_2 action, String str) {
        super(2);
        this.kind = 1;
        this.color = color;
        this.source = action;
        this.content = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.content;
        Object obj4 = this.source;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int parametersSize = ((Number) obj2).intValue();

                // Skips when the masked bits equal 2 and the composer is skipping. Otherwise the
                // content is emitted.
                if ((parametersSize & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMarker marker = ComposerKt.marker;
                    ContentHost.render(color, (TextStyle) obj4, (Function2) obj3, (Composer) obj, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int parametersSize2 = ((Number) obj2).intValue();

                if ((parametersSize2 & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PaddingValues paddingValues = n_2.a;
                    // Only the second color argument is supplied; the other three pass 0, and 13
                    // is passed through as the flag argument.
                    m_2 buttonColorsD = n_2.d(0L, color, 0L, 0L, composer2, 13);
                    composer2.startReplaceableGroup(1157296644);
                    h1_2 action = (h1_2) obj4;
                    // The b1_2 callback is rebuilt only when the action changed or nothing is
                    // remembered yet, so recompositions with the same action keep one callback
                    // instance.
                    boolean zChanged = composer2.changed(action);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerEmpty.empty) {
                        objRememberedValue = new b1_2(action, 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceableGroup(false);
                    // The string is wrapped in ComposeLambda(6, ...) and remembered under key
                    // 521110564 as the last content argument of q0_2.o.
                    q0_2.o((Function0) objRememberedValue, null, false, null, buttonColorsD, null, null, null, null, EditorUiKt.rememberComposableLambda(composer2, 521110564, new ComposeLambda(6, (String) obj3)), composer2, 805306368, 494);
                }
                return Unit.INSTANCE;
        }
    }
}
