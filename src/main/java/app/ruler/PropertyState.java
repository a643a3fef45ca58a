package app.ruler;

import kotlin.jvm.internal.Intrinsics;

import app.ui.option.TypeItem;
import itemtype.ItemType;

/**
 * Exposes a type's flags as a TypeItem. Enabled, selected and default are read from
 * type.getFlags() on every call; nothing is cached here.
 */
public final class PropertyState implements TypeItem {
   public final ItemType type;
   public final CropUiState cropState;

   public PropertyState(ItemType type, CropUiState cropState) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.cropState = cropState;
   }

   @Override
   public final ItemType getType() {
      return this.type;
   }

   @Override
   public final boolean isEnabled() {
      return this.type.getFlags().enabled;
   }

   @Override
   public final boolean isSelected() {
      return this.type.getFlags().selected;
   }

   @Override
   public final boolean isDefault() {
      return this.type.getFlags().defaultItem;
   }
}
