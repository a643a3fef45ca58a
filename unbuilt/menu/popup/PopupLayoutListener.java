/*
 * Keeps a showing popup in step with layout changes: while the anchor is still shown it calls b()
 * on the popup's items, and otherwise it dismisses the popup. Kind 0 handles a CascadingPopup with
 * its list of showing items, and every other kind handles a SimplePopup with its single menuPopup.
 */
package menu.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ShowablePopup popup;

    /**
     * The popup is cast by kind on each layout pass, so kind 0 requires a CascadingPopup and any
     * other kind requires a SimplePopup.
     */
    public PopupLayoutListener(ShowablePopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) this.popup;
                if (cascadingPopup.isShowing()) {
                    ArrayList arrayList = cascadingPopup.showingItems;
                    // A popup with no showing items is left untouched.
                    if (arrayList.size() > 0) {
                        // Only the first item's z0 flag is checked; when it is set, no item is
                        // updated and nothing is dismissed.
                        if (((PopupItem) arrayList.get(0)).item.z0) {
                            return;
                        }
                        View view = cascadingPopup.anchorView;
                        // A null or hidden anchor dismisses the whole cascade instead of updating
                        // any item.
                        if (view != null && view.isShown()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((PopupItem) it.next()).item.b();
                            }
                            return;
                        }
                        cascadingPopup.dismiss();
                        return;
                    }
                }
                return;
            default:
                SimplePopup simplePopup = (SimplePopup) this.popup;
                // Same rule for a single menu: skip when its z0 is set, update when the anchor is
                // shown, otherwise dismiss.
                if (simplePopup.isShowing() && !simplePopup.menuPopup.z0) {
                    View anchor = simplePopup.anchorView;
                    if (anchor != null && anchor.isShown()) {
                        simplePopup.menuPopup.b();
                        return;
                    } else {
                        simplePopup.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
