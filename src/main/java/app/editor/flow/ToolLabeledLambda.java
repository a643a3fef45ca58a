/*
 * Draws one dock element for the scope passed as p1. Kind 0 asks content for an ImageVector and
 * draws it through VectorIcons.vectorIcon, and any other kind asks content for a String and draws
 * it with TextValues.materialText in the labelSmall style. The optional tint lambda supplies the
 * color in both branches. Both branches first run the same change-flag test, which lets a skipping
 * composer jump past the body when p1 is reported unchanged.
 */
package app.editor.flow;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import app.common.DrawValues;
import app.common.TextValues;
import app.common.VectorIcons;
import app.editor.ui2.EditorUiKt;
import kotlin.Unit;

public final class ToolLabeledLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final int kind;

    public final kotlin.jvm.functions.Function3 content;
    /**
     * Packed change flags from the caller; each branch shifts a different slice of them into bits
     * 4 to 6 before handing them to the lambda it calls.
     */
    public final int flags;

    public final kotlin.jvm.functions.Function3 tint;

    public ToolLabeledLambda(kotlin.jvm.functions.Function3 content, int flags, kotlin.jvm.functions.Function3 tint, int kind) {
        super(3);
        this.kind = kind;
        this.content = content;
        this.flags = flags;

        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        switch (kind) {
            case 0: {
                int changedFlags = ((Number) p3).intValue();
                // Bits 1 to 3 (mask 14) describe p1; when the caller left them zero, the
                // composer's own comparison fills in 4 for changed or 2 for unchanged.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer.changed(p1) ? 4 : 2;
                }
                // Mask 91 keeps bits 0, 1, 3, 4 and 6, so the result is 18 only when p1 reads 2
                // and bit 4 is set. Example: p3 = 16 with p1 unchanged gives 18, so the body is
                // skipped; p3 = 0 gives 2 and always draws.
                if ((changedFlags & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int scopeFlags = changedFlags & 14;
                    int flag = this.flags;
                    // Precedence makes this ((flags >> 3) & 112) | scopeFlags, so flags = 128 with
                    // p1 unchanged hands content 16 | 2 = 18.
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.content.invoke(p1, composer, flag >> 3 & 112 | scopeFlags);
                    composer.startReplaceableGroup(-1228640170);
                    kotlin.jvm.functions.Function3 tintLambda = this.tint;
                    Object colorValue;
                    if (tintLambda == null) {
                        colorValue = null;
                    } else {
                        colorValue = tintLambda.invoke(p1, composer, scopeFlags | flag >> 9 & 112);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1228640176);
                    // LocalContentColor is read only when tint is absent or returned null; either
                    // value goes through DrawValues.unboxColor to become the long color for the
                    // icon.
                    long iconColor = DrawValues.unboxColor(colorValue == null ? composer.consume(ContentColorKt.getLocalContentColor()) : colorValue);
                    composer.endReplaceableGroup();
                    VectorIcons.vectorIcon(icon, null, null, iconColor, 0, composer, 0);
                }
                break;
            }
            default: {
                int changedFlags = ((Number) p3).intValue();
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer.changed(p1) ? 4 : 2;
                }
                if ((changedFlags & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int scopeFlags = changedFlags & 14;
                    int flag = this.flags;
                    // Shifts by 6 where the icon branch shifts by 3; the tint call below still
                    // shifts by 9 in both branches.
                    String text = (String) this.content.invoke(p1, composer, flag >> 6 & 112 | scopeFlags);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    composer.startReplaceableGroup(-1228639719);
                    kotlin.jvm.functions.Function3 tintLambda = this.tint;
                    Object colorValue;
                    if (tintLambda == null) {
                        colorValue = null;
                    } else {
                        colorValue = tintLambda.invoke(p1, composer, scopeFlags | flag >> 9 & 112);
                    }
                    composer.endReplaceableGroup();
                    // There is no fallback here, so a null from a missing tint reaches
                    // materialText as it is.
                    Object textColor = colorValue;
                    TextValues.materialText(text, EditorUiKt.applyPaddingDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 4, 0.0f, 0.0f, 13), textColor,
                            textStyle, composer, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
