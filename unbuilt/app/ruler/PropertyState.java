package app.ruler;

import kotlin.jvm.internal.Intrinsics;

import app.ui.option.TypeItem;
import types.TypeInfo;

/**
 * Exposes a type's flags as a TypeItem. Enabled, selected and available are read from
 * type.getFlags() on every call; nothing is cached here.
 */
public final class PropertyState implements TypeItem {
   public final TypeInfo type;
   public final CropUiState cropState;

   public PropertyState(TypeInfo type, CropUiState cropState) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.cropState = cropState;
   }

   @Override
   public final TypeInfo getType() {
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
   public final boolean isAvailable() {
      return this.type.getFlags().available;
   }
}
