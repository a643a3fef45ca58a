package app.asset.loader;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.buttons2.FontListItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

/**
 * The part of AssetListContent that the build uses: variant 2, the font list's column (FontListCard
 * fills it). The whole class, with its section rows (variants 0 and 1), is still in
 * unbuilt/app/asset/loader/AssetListContent.java.
 */
public final class AssetListContent extends Lambda implements Function1 {
    public final int variant;
    public final Object state;
    public final Object label;
    public final Object type;
    public final Function1 onClick;
    public final Object onEdit;
    public final int columns;
    public final Object fontStyle;

    /**
     * Variant 2: onEdit holds a FontWeight and fontStyle holds a FontStyle.
     */
    public AssetListContent(int i, Function1 function1, Function3 function3, String string, List list, FontStyle fontStyle, FontWeight fontWeight) {
        super(1);
        this.variant = 2;
        this.state = list;
        this.label = string;
        this.onEdit = fontWeight;
        this.fontStyle = fontStyle;
        this.type = function3;
        this.columns = i;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Variant 2 lays out one entry per font in a column.
        List fonts = (List) this.state;
        int n = fonts.size();
        FontStyle style = (FontStyle) this.fontStyle;
        Function3 content = (Function3) this.type;
        String string = (String) this.label;
        FontWeight weight = (FontWeight) this.onEdit;
        int n3 = this.columns;
        Function1 k02 = this.onClick;
        // The item provider of the whole (ItemProvider kind 9, which exists nowhere) is items' default
        // content type, none.
        scope.items(n, null, index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FontListItems(n3, k02, content, string, fonts, style, weight)));
        return Unit.INSTANCE;
    }
}
