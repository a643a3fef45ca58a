/*
 * Contract for option entries that expose an ItemType together with its enabled, default and
 * selected state.
 */
package app.ui.option;

import itemtype.ItemType;

public interface TypeItem {

    ItemType getType();

    boolean isEnabled();

    boolean isDefault();

    boolean isSelected();
}
