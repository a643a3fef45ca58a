/*
 * Grid cell body for one colour swatch: for a cell index it reads the colour from items and marks
 * the cell selected when the colour in the selection state matches. It remembers a click callback
 * tied to onSelect and that colour, and draws the cell with CameraComponentsKt.ProgressIndicator.
 * Any kind other than 0 throws.
 */
package app.ui.compose2;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.common.DrawValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of ListItemContent: kind 0, a swatch of the colour picker's preset grid (SliderCallbackLambda
 * kind 3 lays the grid out). The whole class, with kind 1 (an editable item, which waits on
 * LibraryUiUtils.AssetTextField) and kind 2 (a list of pairs), stands in unbuilt/app/ui/compose2/ListItemContent.java.
 */
public final class ListItemContent extends Lambda implements Function4 {
    public final int kind;
    public final Function1 onSelect;
    public final Object items;
    public final Object selection;

    @Override
    public final Object invoke(final Object $this$items, final Object it, final Object $composer2, final Object $changed) {
        switch (this.kind) {
            case 0 -> {
                LazyGridItemScope $this$items2 = (LazyGridItemScope) $this$items;
                int index = ((Number) it).intValue();
                Composer composer = (Composer) $composer2;
                int changed = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$items2, "$this$items");
                int $dirty;
                // Bits 14 describe the scope argument; when the caller left them zero the composer
                // is asked, setting 4 if it changed and 2 if not. Bits 112 do the same for the
                // index with 32 and 16.
                if ((changed & 14) == 0) {
                    $dirty = changed | (composer.changed($this$items2) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                // With changed at 128 and neither argument changed, $dirty becomes 128|2|16 = 146,
                // which passes the skip test below; a changed index gives 128|2|32 = 162 and
                // recomposes.
                if ((changed & 112) == 0) {
                    $dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skip when nothing relevant changed and the composer allows skipping.
                if (($dirty & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = DrawValues.unboxColor(((List) this.items).get(index));
                    // The item counts as selected when the color held in selection equals this
                    // item's color.
                    boolean selected = DrawValues.unboxColor(((MutableState) this.selection).getValue()) == color;
                    Object keyColor = app.common.ValueText.boxColor(color);
                    // The replaceable group around the remembered callback must close before
                    // ProgressIndicator is called. The callback is rebuilt only when onSelect or
                    // the boxed colour changed or nothing was stored yet, so an unchanged cell
                    // keeps the same ClickLambda instance.
                    composer.startReplaceableGroup(511388516);
                    Function1 callbackTarget = this.onSelect;
                    boolean callbackChanged = composer.changed(callbackTarget) | composer.changed(keyColor);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new ClickLambda(callbackTarget, color, 0);
                        composer.updateRememberedValue(callback);
                    }
                    composer.endReplaceableGroup();
                    app.camera.ui3.CameraComponentsKt.ProgressIndicator(null, color, selected, false, (kotlin.jvm.functions.Function0) callback, 0.0F, 0.0F, composer, 0, 105);
                }
                return Unit.INSTANCE;
            }
            default -> throw new UnsupportedOperationException("ListItemContent " + this.kind + " is not in the build");
        }
    }

    public ListItemContent(final List colors, final Function1 onSelect, final MutableState selectedColor) {
        super(4);
        this.kind = 0;
        this.items = colors;
        this.onSelect = onSelect;
        this.selection = selectedColor;
    }
}
