/*
 * Forwards a drag that starts on an anchor view into a dropdown popup list, for either an action
 * menu item or a spinner source. onTouch watches the anchor's events until the tracked pointer
 * leaves the view's bounds plus touch slop. At that point it opens the popup through showPopup.
 * From then on, each event is translated into the popup list's coordinates and passed to that
 * list. Two delayed runnables are posted on each down and removed by cancelPending on up, on
 * cancel and when forwarding starts. The forwarding flag carries state between events, and
 * detaching from the window resets it.
 */
package menu.popup;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView;

import i.T_2;
import i.V_2;
import i.f;
import i.g_2;
import i.h_2;

public final class DropdownForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {
    // 0: action menu item source, 1: spinner source
    public int sourceKind;
    /**
     * Holds an ActionMenuItemView when sourceKind is 0 and a g_2 otherwise. getPopup, showPopup
     * and tryDismissPopup cast it by sourceKind, so the two must be set together, as the
     * constructors do.
     */
    public View source;
    /**
     * Set from pointer index 0 on each down. Moves and forwarded events follow only this id. It is
     * reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * True while events go to the popup list. onTouch reads it first to choose between watching
     * the anchor and forwarding.
     */
    public boolean forwarding;
    public V_2 pendingLongPress;
    /**
     * Reused scratch array for getLocationOnScreen, overwritten twice for each forwarded event.
     */
    public final int[] locationBuffer = new int[2];
    public final int longPressTimeout;
    public V_2 pendingShow;
    public final float touchSlop;
    public final int tapTimeout;
    public final View view;

    public DropdownForwarder(View view) {
        this.view = view;
        view.setLongClickable(true);
        // Registering as attach listener lets onViewDetachedFromWindow reset the forwarding state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // The delay is the midpoint of the tap and long-press timeouts. For example, a 100 ms tap
        // timeout and a 400 ms long-press timeout give (400+100)/2 = 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public DropdownForwarder(ActionMenuItemView view) {
        this((View) view);
        this.sourceKind = 0;
        this.source = view;
    }

    public DropdownForwarder(g_2 spinner, View view) {
        this(view);
        this.sourceKind = 1;
        this.source = spinner;
    }

    /**
     * View.removeCallbacks ignores runnables that are not queued, so this is harmless on every up
     * or cancel, even with nothing posted.
     */
    public final void cancelPending() {
        V_2 pendingLongPress = this.pendingLongPress;
        View view = this.view;
        if (pendingLongPress != null) {
            view.removeCallbacks(this.pendingLongPress);
        }
        V_2 pendingShow = this.pendingShow;
        if (pendingShow != null) {
            view.removeCallbacks(this.pendingShow);
        }
    }

    /**
     * Follows the source's fields to a presenter and asks it for its popup. Any null link along
     * the way yields null rather than an exception.
     */
    public final ShowablePopup getPopup() {
        MenuPresenter callback;
        PopupPresenter popupPresenter;
        int sourceKind = this.sourceKind;
        View source = this.source;
        switch (sourceKind) {
            case 0:
                callback = ((ActionMenuItemView) source).t0;
                if (callback != null) {
                    popupPresenter = ((f) callback).a.x0;
                    if (popupPresenter != null) {
                        return popupPresenter.getPopup();
                    }
                }
                return null;
            default:
                popupPresenter = ((g_2) source).l0.w0;
                if (popupPresenter == null) {
                    return null;
                }
                return popupPresenter.getPopup();
        }
    }

    /**
     * For an action item, this succeeds only if the invoker accepts the item and a popup is then
     * showing. The spinner branch calls l0.j() and always reports true, so forwarding always
     * starts for a spinner.
     */
    public final boolean showPopup() {
        boolean shown = false;
        switch (this.sourceKind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.source;
                ItemInvoker invoker = actionMenuItemView.r0;
                if (invoker != null && invoker.invokeItem(actionMenuItemView.o0)) {
                    ListPopup listPopup = getPopup();
                    shown = listPopup != null && listPopup.isShowing();
                }
                return shown;
            default:
                ((g_2) this.source).l0.j();
                return true;
        }
    }

    /**
     * Returns false only for a spinner whose l0.y0 is non-null, leaving the popup up; onTouch then
     * keeps forwarding. Every other case dismisses and returns true.
     */
    public boolean tryDismissPopup() {
        switch (this.sourceKind) {
            case 1:
                h_2 spinnerPopup = ((g_2) this.source).l0;
                if (spinnerPopup.y0 != null) return false;
                spinnerPopup.e();
                return true;
            default:
                return dismissPopup();
        }
    }

    /**
     * Returns true even when no popup was showing.
     */
    public final boolean dismissPopup() {
        ListPopup listPopup = getPopup();
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean forwardingNow = false;
        View anchor = this.view;
        boolean wasForwarding = this.forwarding;
        if (!wasForwarding) {
            if (anchor.isEnabled()) {
                int actionMasked = motionEvent.getActionMasked();
                // Action codes are MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL.
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked != 2) {
                            if (actionMasked == 3) {
                                cancelPending();
                            }
                        } else {
                            int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                            // findPointerIndex returns -1 when the tracked pointer is absent from
                            // this event, so such moves are ignored.
                            if (pointerIndex >= 0) {
                                float x = motionEvent.getX(pointerIndex);
                                float y = motionEvent.getY(pointerIndex);
                                float slop = this.touchSlop;
                                // With a slop of 8 on a 100-pixel-wide view, x from -8 up to but
                                // not including 108 counts as inside, and x = 110 triggers the
                                // popup. The negated comparisons also treat NaN coordinates as
                                // outside.
                                float negativeSlop = -slop;
                                // The pointer left the view plus its touch slop
                                if (!(x >= negativeSlop)
                                        || !(y >= negativeSlop)
                                        || !(x < ((float) (anchor.getRight() - anchor.getLeft())) + slop)
                                        || !(y < ((float) (anchor.getBottom() - anchor.getTop())) + slop)) {
                                    // Pending runnables are dropped, and the parent is told not to
                                    // intercept, so a scrolling parent cannot take over the rest
                                    // of the gesture.
                                    cancelPending();
                                    anchor.getParent().requestDisallowInterceptTouchEvent(true);
                                    forwardingNow = showPopup();
                                }
                            }
                        }
                    } else {
                        cancelPending();
                    }
                } else {
                    // Only the first pointer's id is recorded, so the gesture is tied to the
                    // finger that started it.
                    int pointerId = motionEvent.getPointerId(0);
                    this.activePointerId = pointerId;
                    // Each runnable is created once and the same instance is reposted on later
                    // downs.
                    if (this.pendingShow == null) {
                        this.pendingShow = new V_2(this, 0);
                    }
                    anchor.postDelayed(this.pendingShow, this.tapTimeout);
                    if (this.pendingLongPress == null) {
                        this.pendingLongPress = new V_2(this, 1);
                    }
                    anchor.postDelayed(this.pendingLongPress, this.longPressTimeout);
                }
            }
            if (forwardingNow) {
                // Cancel the view's own touch handling once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                // The synthetic ACTION_CANCEL sits at (0,0) with no meta state, and it is recycled
                // right after use.
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                anchor.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        } else {
            // If the popup or its list is missing or hidden, forwardingNow stays false and the
            // popup is dismissed below.
            ListPopup listPopup = getPopup();
            if (listPopup != null && listPopup.isShowing()) {
                T_2 listView = (T_2) listPopup.getListView();
                if (listView != null && listView.isShown()) {
                    // Translate the event into the popup list's coordinates
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                    int[] location = this.locationBuffer;
                    // Example: anchor at screen (40,300), list at (20,360). A touch at (10,5)
                    // becomes (50,305) on screen, then (30,-55) in the list.
                    anchor.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.b(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked2 = motionEvent.getActionMasked();
                    // Forwarding continues only while the list handles the event and the event is
                    // not UP or CANCEL, so lifting the finger ends it.
                    if (handled && actionMasked2 != 1 && actionMasked2 != 3) {
                        forwardingNow = true;
                    }
                }
            }
            // When the list did not take the event, tryDismissPopup runs; a false return keeps
            // forwarding on.
            if (!forwardingNow && !tryDismissPopup()) {
                forwardingNow = true;
            }
        }
        this.forwarding = forwardingNow;
        // Returns true when forwarding starts, continues or has just ended, so the event that ends
        // forwarding is still consumed.
        return forwardingNow || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding and forgets the pointer, so the next gesture must begin
        // again from a down event.
        this.forwarding = false;
        this.activePointerId = -1;
        V_2 pendingShow = this.pendingShow;
        if (pendingShow != null) {
            this.view.removeCallbacks(pendingShow);
        }
    }
}
