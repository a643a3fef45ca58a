/*
 * Returns a context that carries a style read from the attributes. A nonzero style id wraps the
 * context in a b_2 tagged with that id. The wrapper's theme then gets the theme attribute, or the
 * second themeAttrs entry when that is zero. With no style id, or an existing b_2 with the same
 * id, the context comes back unchanged.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import g.b_2;

public abstract class ThemeUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969612};
    public static final int[] styleAttrs = {2130969274};

    public static Context wrapWithStyle(Context context, AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrSet, styleAttrs, defStyleAttr, defStyleRes);
        int styleId = a.getResourceId(0, 0);
        // Each TypedArray is recycled before the next obtainStyledAttributes call.
        a.recycle();
        boolean already = context instanceof b_2 && ((b_2) context).a == styleId;
        if (styleId == 0 || already) {
            return context;
        }
        b_2 styled = new b_2(context);
        styled.a = styleId;
        a = context.obtainStyledAttributes(attrSet, themeAttrs);
        int themeId = a.getResourceId(0, 0);
        int baseThemeId = a.getResourceId(1, 0);
        a.recycle();
        if (themeId == 0) themeId = baseThemeId;
        // applyStyle with force true overrides values the wrapper's theme already has.
        if (themeId != 0) styled.getTheme().applyStyle(themeId, true);
        return styled;
    }
}
