/*
 * Restart callback with two modes chosen by constructor. Flag 0 redraws
 * CameraComponentsKt.TappableCard around a captured t, and flag 1 redraws
 * ComposeHelpers.renderFillPaint around a captured Fill. Both pass the same modifier, enabled and
 * selected flags, click callback, width, height and flags, and both derive the changed value the
 * same way.
 */
package app.canvas.toolbar;

import D0.t;

import app.camera.ui3.CameraComponentsKt;
import app.ui.util2.ComposeHelpers;

import graphics.fill.Fill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

public final class ToolbarLambda extends Lambda implements Function2 {
    /**
     * Holds a t when flag is 0 and a Fill when flag is 1. Each constructor pairs its flag with the
     * matching type, so the casts in invoke hold for instances built here.
     */
    public final Object target;
    public final m_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final float width;
    public final float height;
    public final int changed;
    public final int flags;

    /**
     * Set only by the constructors: 0 for the t form, 1 for the Fill form.
     */
    public final int flag;

    public ToolbarLambda(m_2 modifier, t color, boolean enabled, boolean selected, Function0 onClick, float width, float height, int changed, int flags) {
        super(2);
        this.flag = 0;
        this.modifier = modifier;
        this.target = color;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Differs from the first constructor only in the target type and parameter order, with the
     * Fill before the modifier.
     */
    public ToolbarLambda(Fill content, m_2 modifier, boolean enabled, boolean selected, Function0 onClick, float width, float height, int changed, int flags) {
        super(2);
        this.flag = 1;
        this.target = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flag) {
            case 0: {
                r_2 composer = (r_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is ignored; the captured changed value, with bit 0 set, goes
                // through s_2.P.
                CameraComponentsKt.TappableCard(
                        this.modifier,
                        (t) this.target,
                        this.enabled,
                        this.selected,
                        this.onClick,
                        this.width,
                        this.height,
                        composer,
                        s_2.P(this.changed | 1),
                        this.flags
                );

                return Unit.INSTANCE;
            }

            // Reached for flag 1, the only other value the constructors set.
            default: {
                r_2 composer = (r_2) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.renderFillPaint(
                        (Fill) this.target,
                        this.modifier,
                        this.enabled,
                        this.selected,
                        this.onClick,
                        this.width,
                        this.height,
                        composer,
                        s_2.P(this.changed | 1),
                        this.flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
