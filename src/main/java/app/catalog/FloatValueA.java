/*
 * Holds the two composable bodies that ComposableSingletons wraps with composableLambdaInstance.
 * ITEM draws one text row inside a lazy list item. BUTTON draws a string resource label in the
 * titleSmall style, followed by a filled add icon inside a button row. One class serves both, and
 * invoke switches on the variant fixed at construction.
 */
package app.catalog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.TextValues;
import app.common.VectorIcons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FloatValueA extends Lambda implements Function3 {

  /**
   * Arity 3 matches Function3, whose three arguments are the receiver scope, the Composer and the
   * changed-flags int.
   */
  public static final FloatValueA ITEM = new FloatValueA(3, 0);
  public static final FloatValueA BUTTON = new FloatValueA(3, 1);

  public final int variant;

  public FloatValueA(final int arity, final int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object scope, final Object composer, final Object i) {
    switch (this.variant) {
      case 0 -> {
        final LazyItemScope item = (LazyItemScope)scope;
        final Composer currentComposer = (Composer)composer;
        int changed = ((Number)i).intValue();
        Intrinsics.checkNotNullParameter((Object)item, "$this$item");
        // Skips only when the masked flags equal 0x10 and the composer allows skipping. For
        // example, changed 0x10 gives 0x10 & 0x51 = 0x10 and is skipped, while changed 0x11 gives
        // 0x11 and is drawn again.
        if ((changed & 0x51) == 0x10 && currentComposer.getSkipping()) {
          currentComposer.skipToGroupEnd();
        }
        else {
          // Variant 0 passes three empty strings to textItem, with 8 horizontal padding.
          CatalogComposables.textItem(TextValues.paddingHorizontal(Modifier.Companion, 8), "", "", "", currentComposer, 3510);
        }
        return Unit.INSTANCE;
      }
      default -> {
        // The scope is cast before the null check, so a scope that is not a RowScope fails with
        // ClassCastException and a null one fails the check.
        final RowScope button = (RowScope)scope;
        final Composer currentComposer = (Composer)composer;
        int changed = ((Number)i).intValue();
        Intrinsics.checkNotNullParameter((Object)button, "$this$Button");
        if ((changed & 0x51) == 0x10 && currentComposer.getSkipping()) {
          currentComposer.skipToGroupEnd();
        }
        else {
          TextValues.materialText(StringResources_androidKt.stringResource(2131820585, currentComposer, 0), Modifier.Companion, null, MaterialTheme.INSTANCE.getTypography(currentComposer, 0).getTitleSmall(), currentComposer, 0);
          // The icon gets start padding 10 and then size 24, in that order, after the label has
          // been emitted.
          final Modifier iconModifier = TextValues.sizeDp(TextValues.paddingStart(Modifier.Companion, 10), 24);
          // The icon is Icons.Filled.Add, built once and then cached by the library.
          final ImageVector cachedIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
          VectorIcons.vectorIcon(cachedIcon, null, iconModifier, currentComposer, 432);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
