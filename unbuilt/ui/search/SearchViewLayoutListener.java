/*
 * Layout listener whose behavior is picked by kind. In the default branch it resizes the
 * suggestion dropdown of a SearchView each time the watched view lays out. It sets the dropdown's
 * horizontal offset and width from the width of the view held in F0, the dropdown background's
 * padding, the start padding of z0 and an optional extra width.
 */
package ui.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;

import i.Q0_2;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    /**
     * kind 0 expects target to be a BottomAppBar.Behavior; any other value expects a SearchView.
     */
    public final int kind;
    public final Object target;

    public SearchViewLayoutListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int marginEnd;
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                SearchView searchView = (SearchView) this.target;
                View search = searchView.F0;
                // Widths of 0 or 1 leave the dropdown untouched.
                if (search.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingStart = searchView.z0.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isLayoutRtl = Q0_2.a(searchView);
                    int dropDownWidth = 0;
                    // When U0 is set, two dimension resources are summed into dropDownWidth.
                    if (searchView.U0) {
                        int iconMarginStart = resources.getDimensionPixelSize(2131165225);
                        dropDownWidth = resources.getDimensionPixelSize(2131165226) + iconMarginStart;
                    }
                    AutoCompleteTextView dropDown = searchView.x0;
                    dropDown.getDropDownBackground().getPadding(rect);
                    if (isLayoutRtl) {
                        marginEnd = -rect.left;
                    } else {
                        // Example LTR: paddingStart 16, rect.left 4 and dropDownWidth 0 give an
                        // offset of 12. In RTL only the background's left padding is undone.
                        marginEnd = paddingStart - (rect.left + dropDownWidth);
                    }
                    dropDown.setDropDownHorizontalOffset(marginEnd);
                    // The view width plus both background paddings and the extra width, minus the
                    // start padding: a width of 300, paddings of 4 and 4, extra 0 and start
                    // padding 16 give 292.
                    dropDown.setDropDownWidth(search.getWidth() + rect.left + rect.right + dropDownWidth - paddingStart);
                    return;
                }
                return;
        }
    }
}
