/*
 * Holds every argument of a ToggleWrapperKt.ToggleLayout call so that the same call can be
 * repeated later through a two-argument function. invoke takes the composer from its first
 * argument and ignores the value of its second. It then passes the stored arguments back
 * unchanged, except that both flag words first go through n0.s_2.updateChangedFlags.
 */
package app.motion;

import kotlin.Unit;

public final class ToggleWrapper extends k6.Lambda implements j6.Function2 {
    public final y0.m_2 modifier;
    public final j6.Function2 leadingContent;
    public final j6.Function2 trailingContent;
    public final j6.f onChange;
    public final j6.Function2 label;
    public final j6.Function2 icon;
    public final j6.Function2 checkedIcon;
    public final j6.Function2 thumb;
    public final boolean enabled;
    public final float elevation;
    public final j6.Function2 background;
    public final j6.Function2 body;
    public final app.compose.V_2 shape;
    /**
     * Forwarded as the first of the two trailing int arguments of ToggleLayout. defaultFlags is
     * forwarded as the second.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleWrapper(y0.m_2 modifier, j6.Function2 leadingContent, j6.Function2 trailingContent,
                         j6.f onChange, j6.Function2 label, j6.Function2 icon,
                         j6.Function2 checkedIcon, j6.Function2 thumb, boolean enabled,
                         float elevation, j6.Function2 background, j6.Function2 body,
                         app.compose.V_2 shape, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onChange = onChange;
        this.label = label;
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        this.thumb = thumb;
        this.enabled = enabled;
        this.elevation = elevation;
        this.background = background;
        this.body = body;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.Composer composer = (n0.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before conversion, so a stored value of 6 is converted as 7. defaultFlags
        // gets no such change.
        int $dirty = n0.s_2.updateChangedFlags(changedFlags | 1);
        int $dirty1 = n0.s_2.updateChangedFlags(defaultFlags);
        // The arguments keep the constructor's order, with the composer inserted after shape and
        // before the two converted flag words.
        ToggleWrapperKt.ToggleLayout(
                modifier,
                leadingContent,
                trailingContent,
                onChange,
                label,
                icon,
                checkedIcon,
                thumb,
                enabled,
                elevation,
                background,
                body,
                shape,
                composer,
                $dirty,
                $dirty1
        );
        return Unit.INSTANCE;
    }
}
