package app.editor.ui2;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.compose.ModifierFactory;
import app.compose.RowScope;
import app.ui.common.ComposeHelpers;
import app.ui.compose3.UiHelpers;

import functions.ContentLambda3;
import jvminternal.Intrinsics;
import jvminternal.Lambda;

import kotlin.Unit;

import modifier.ModifierCompanion;
import runtime.Composer;
import vector.ImageVector;

/**
 * Row content for a TextButton: an add icon followed by a text label.
 */
public final class TextButtonContent extends Lambda implements ContentLambda3{

    /**
     * The lambda captures nothing, so this single instance is shared.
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
        if(((changed&0x51)!=16||!nc.isSkipping())){
            ImageVector icon=UiHelpers.getAddIcon();

            // The icon is sized 18 through ModifierFactory.size.
            IconKt.b(icon,null,
                    ModifierFactory.size(ModifierCompanion.INSTANCE, 18),
                    0L, nc, 432, 8);
            // The label comes from a string resource read through the composer.
            String text=ComposeHelpers.getStringById(2131820729, nc);
            ModifierCompanion it=ModifierCompanion.INSTANCE;
            int value=8;
            // The label's first padding value is 8 and the others are 0, which spaces the text
            // away from the icon.
            TextKt.b(
                    text,Paddings.padding(it, value,0.0f,0.0f,0.0f,14),0L,0L,null,null,null,0L,null,null,
                    0L,0,false,0,0,null,((Typography)nc.consume(TypographyKt.a)).m,nc,48,0,65532);
            return Unit.INSTANCE;
        }
        nc.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
