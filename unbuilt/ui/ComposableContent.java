/*
 * Holds every argument of one content call so it can be run again: invoking it with a composer
 * forwards all captured values to StoreUtils.composeContent unchanged, along with that composer
 * and the two captured change masks. The second argument passed to invoke is ignored, and the call
 * always returns Unit.
 */
package ui;

import app.editor.util.StoreUtils;

import kotlin.Unit;

import app.asset.Engine;

import lambdas.Lambda;

import functions.Function2;
import functions.Function0;
import functions.ComposableFunction1;

import runtime.Composer;
import runtime.ComposerKt;

import render.RenderTarget;

public final class ComposableContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Engine $engine;
    public final String $hint;
    public final Function0 $onChange;
    public final ComposableFunction1 $onValueChange;
    public final RenderTarget $renderTarget;
    public final boolean $selected;
    public final String $title;
    public final Function0 $value;
    public final Function0 $onMinimize;
    public final Function0 $onMaximize;
    public final Function0 $onStart;
    public final Function0 $onEnd;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored in the same order they are later passed to composeContent, except that
     * the composer is inserted before the masks.
     */
    public ComposableContent(String title, String hint, RenderTarget renderTarget, Engine engine, boolean enabled, boolean selected, ComposableFunction1 onValueChange, Function0 value, Function0 onMinimize, Function0 onMaximize, Function0 onStart, Function0 onEnd, Function0 onChange, int changed, int changed1) {
        super(2);
        this.$title = title;
        this.$hint = hint;
        this.$renderTarget = renderTarget;
        this.$engine = engine;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onValueChange = onValueChange;
        this.$value = value;
        this.$onMinimize = onMinimize;
        this.$onMaximize = onMaximize;
        this.$onStart = onStart;
        this.$onEnd = onEnd;
        this.$onChange = onChange;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first mask has its lowest bit forced on before going through ComposerKt.updateFlags,
        // while the second goes through unchanged; for example a captured mask of 6 becomes 7
        // before conversion.
        StoreUtils.composeContent(this.$title, this.$hint, this.$renderTarget, this.$engine, this.$enabled, this.$selected, this.$onValueChange, this.$value, this.$onMinimize, this.$onMaximize, this.$onStart, this.$onEnd, this.$onChange, composer, ComposerKt.updateFlags(this.$$changed | 1), ComposerKt.updateFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
