/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. kind picks the target: 0 is cameraPreview, 1 is ComposeTransition.animate, 2 is
 * SizeFactory.render, and any other value is NavHostGraph. The int second argument is unboxed but
 * not used. The stored changed value, with its lowest bit set, and defaultFlags are passed
 * instead.
 */
package app.camera.preview;

import animation.AnimationTarget;
import animation.FourFloatValue;

import app.editor.util.EditorHelpersKt;

import navigation.NavHostController;

import jvm.Lambda;

import kotlin.Unit;

import runtime.MutableState;
import runtime.Composer;
import runtime.ComposerKt;

import screens.CameraPreviewKt;

import app.asset.Engine;

import ui.Modifier;

import callables.CallChain;

import compose.ComposeTransition;

import model.ScreenModel;

import widgets.SizeFactory;

import functions.ComposableFunction1;
import functions.Function0;
import functions.Function2;
import functions.ContentLambda3;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final CallChain arg4;
    public final int changed;
    public final int defaultFlags;

    /**
     * Argument slots are not in parameter order: obj goes to arg0, obj2 to arg2, obj3 to arg3,
     * obj4 to arg1, and the CallChain to arg4. Each branch of invoke casts them back, so a wrong
     * type for the kind fails there with ClassCastException.
     */
    public ComposableInvoker(Object obj, Object obj2, Object obj3, CallChain callChain, Object obj4, int i, int i2, int kind) {
        super(2);
        this.kind = kind;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = callChain;
        this.arg1 = obj4;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 pass changed | 1 through ComposerKt.updateChangedFlags, while
                // kinds 1 and 3 pass it as is; e.g. changed 6 becomes 7 before that step.
                int b = ComposerKt.updateChangedFlags(this.changed | 1);
                ContentLambda3 contentLambda3 = (ContentLambda3) this.arg4;
                Modifier modifier = (Modifier) this.arg1;
                CameraPreviewKt.cameraPreview((Engine) this.arg0, (androidx.camera.lifecycle.c) this.arg2, (CameraController) this.arg3, contentLambda3, modifier, composer, b, this.defaultFlags);
                break;
            case 1:
                int b2 = this.changed | 1;
                ComposableFunction1 forEach = (ComposableFunction1) this.arg3;
                ContentLambda3 content = (ContentLambda3) this.arg4;
                ComposeTransition.animate((AnimationTarget) this.arg0, (Modifier) this.arg1, (FourFloatValue) this.arg2, forEach, content, composer, b2, this.defaultFlags);
                break;
            case 2:
                int b3 = ComposerKt.updateChangedFlags(this.changed | 1);
                ComposableFunction1 function = (ComposableFunction1) this.arg4;
                SizeFactory.render((ScreenModel) this.arg0, (MutableState) this.arg2, (Function0) this.arg3, function, (ComposableFunction1) this.arg1, composer, b3, this.defaultFlags);
                break;
            // Here arg3 is the String that the NavHost constructor names route, and arg2 is the
            // start destination.
            default:
                int b4 = this.changed | 1;
                String extraLargePadding = (String) this.arg3;
                EditorHelpersKt.NavHostGraph((NavHostController) this.arg0, (String) this.arg2, (Modifier) this.arg1, extraLargePadding, (ComposableFunction1) this.arg4, composer, b4, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 1 and fills the slots in animate's argument order, with no reordering.
     */
    public ComposableInvoker(AnimationTarget target, Modifier modifier, FourFloatValue fourFloatValue, ComposableFunction1 function1, ContentLambda3 content, int i, int i2) {
        super(2);
        this.kind = 1;
        this.arg0 = target;
        this.arg1 = modifier;
        this.arg2 = fourFloatValue;
        this.arg3 = function1;
        this.arg4 = content;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixes kind to 3; startDestination goes to arg2 and modifier to arg1, matching how the
     * default branch reads them.
     */
    public ComposableInvoker(NavHostController navController, String startDestination, Modifier modifier, String route, ComposableFunction1 builder, int i, int i2) {
        super(2);
        this.kind = 3;
        this.arg0 = navController;
        this.arg2 = startDestination;
        this.arg1 = modifier;
        this.arg3 = route;
        this.arg4 = builder;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
