/*
 * Two shared one-argument lookups on a View, chosen by variant. PARENT_FINDER (variant 0) returns
 * the parent when it is a View. TAG_FINDER (any other variant) returns the ViewOwner stored under
 * the ly_img_view_owner tag. Each returns null when the value has the wrong type, so a caller can
 * use them to step up a view hierarchy and stop.
 */
package app.ui2;

import android.view.View;
import android.view.ViewParent;

import k6.k_2;
import k6.l_2;

public final class ViewLookup extends l_2 implements j6.c {

    public static final ViewLookup PARENT_FINDER = new ViewLookup(1, 0);
    public static final ViewLookup TAG_FINDER = new ViewLookup(1, 1);
    public final int variant;

    public ViewLookup(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object d(Object param) {
        switch (variant) {
            case 0: {
                // Parent view, if the parent is a view at all
                View it = (View) param;
                k_2.f(it, "view");
                ViewParent parent = it.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            default: {
                // Owner stored in the view's tag
                View it = (View) param;
                k_2.f(it, "view");
                Object tag = it.getTag(R.id.ly_img_view_owner);
                return tag instanceof ViewOwner ? (ViewOwner) tag : null;
            }
        }
    }
}
