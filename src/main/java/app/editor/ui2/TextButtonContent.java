/*
 * Draws the inside of a text button in its RowScope: an add icon, then a label from a string
 * resource in the theme's labelLarge style. Only the shared CONTENT instance is used. invoke gets
 * the row scope, the Composer and the changed-flags int, and it either emits both elements in
 * order or skips to the end of the group.
 */
package app.editor.ui2;

import app.common.VectorIcons;
import app.common.TextValues;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.compose3.UiHelpers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextButtonContent extends Lambda implements Function3{

    /**
     * Arity 3 matches invoke's scope, Composer and flags arguments.
     */
    public static final TextButtonContent CONTENT = new TextButtonContent(3);

    public TextButtonContent(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object first,Object composer,Object flags){
        Composer nc=(Composer)composer;
        int changed=((Number)flags).intValue();
        RowScope scope=(RowScope)first;
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // skip only when nothing changed and the composer allows skipping
        if(((changed&0x51)!=16||!nc.getSkipping())){
            ImageVector icon=UiHelpers.getAddIcon();

            // The icon is sized 18 through TextValues.sizeDp.
            VectorIcons.vectorIcon(icon,null,
                    TextValues.sizeDp(Modifier.Companion, 18),
                    0L, 8, nc, 0);
            // The label is resolved through the Composer, so it follows the current resources and
            // locale.
            String text=StringResources_androidKt.stringResource(2131820729, nc, 0);
            Modifier it=Modifier.Companion;
            // This start padding on the label keeps it apart from the icon emitted just before it.
            int value=8;
            TextValues.materialText(
                    text,TextValues.paddingStart(it, value),null,
                    ((Typography)nc.consume(TypographyKt.getLocalTypography())).getLabelLarge(),nc,0);
            return Unit.INSTANCE;
        }
        // Skipping leaves the icon and label from the last composition in place.
        nc.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
