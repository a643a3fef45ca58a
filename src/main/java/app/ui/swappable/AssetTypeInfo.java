/*
 * Adapts an ItemType to TypeItem: it returns the type and reads enabled, default and selected
 * straight from the type's flags on each call, so nothing is cached.
 */
package app.ui.swappable;

import app.timeline.EngineTrackEditor;
import itemtype.ItemType;
import app.ui.option.TypeItem;

import kotlin.jvm.internal.Intrinsics;

public final class AssetTypeInfo implements TypeItem {
	public final ItemType type;
	/**
	 * Not null-checked by the constructor, so it may hold null.
	 */
	public final EngineTrackEditor fileSource;

	public AssetTypeInfo(ItemType type, EngineTrackEditor engineTrackEditor) {
		Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
		this.fileSource = engineTrackEditor;
	}

	@Override 
	public ItemType getType() {
		return type;
	}

	@Override
	public boolean isEnabled() {
		return type.getFlags().enabled;
	}

	@Override
	public boolean isDefault() {
		return type.getFlags().defaultItem;
	}

	@Override
	public boolean isSelected() {
		return type.getFlags().selected;
	}
}
