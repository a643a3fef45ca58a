/*
 * Associates a k0 item with its owning PopupHost and an int position.
 */
package menu.popup;

import i.k0;

public final class PopupItem {
    public final k0 item;
    public final PopupHost owner;
    public final int position;

    public PopupItem(k0 item, PopupHost popupHost, int position) {
        this.item = item;
        this.owner = popupHost;
        this.position = position;
    }
}
