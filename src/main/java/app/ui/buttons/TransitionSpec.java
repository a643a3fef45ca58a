/*
 * Supplies four stateless Function1 singletons for Compose animation and semantics code, each
 * picked by its mode. Two of them halve an integer. One builds the AnimatedContent transition for
 * a Boolean target state and uses Halve as its slide-in offset. The last accepts a semantics
 * receiver and sets nothing.
 */
package app.ui.buttons;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionSpec extends Lambda implements Function1 {
    public static final TransitionSpec Halve = new TransitionSpec(1, 0);
    public static final TransitionSpec HalveOffset = new TransitionSpec(1, 1);
    public static final TransitionSpec AnimatedContentSpec = new TransitionSpec(1, 2);
    public static final TransitionSpec ClearSemantics = new TransitionSpec(1, 3);
    public final int mode;

    /**
     * arity is passed to kotlin's Lambda as the function's parameter count; all four singletons
     * use 1, matching invoke(Object).
     */
    public TransitionSpec(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // Integer division truncates toward zero: 200 gives 100, 201 gives 100, and -201
                // gives -100.
                return ((Number) value).intValue() / 2;
            case 1:
                return ((Number) value).intValue() / 2;
            case 2: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                ContentTransform contentTransform;
                // The AnimatedContent target state must be a Boolean: any other type throws
                // ClassCastException, and null throws NullPointerException when unboxed.
                if ((Boolean) scope.getTargetState()) {
                    EnterTransition fade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0f);
                    TweenSpec slideSpec = AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing());
                    // slideInVertically passes the content's full height to this function. With
                    // height 200, the entering content starts 100 pixels offset and slides to 0
                    // over 250 ms while fading in.
                    TransitionSpec offset = Halve;
                    EnterTransition enter = fade.plus(EnterExitTransitionKt.slideInVertically(slideSpec, offset));
                    ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), 0f);
                    contentTransform = AnimatedContentKt.togetherWith(enter, exit);
                } else {
                    // Going back to false, the fade-in waits 100 ms (the tween delay) so that the
                    // outgoing content's 100 ms fade and upward slide finish first.
                    EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(100, 100, EasingKt.getFastOutSlowInEasing()), 0f);
                    // The second exit slides up by half the height (the default of slideOutVertically).
                    ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), 0f)
                            .plus(EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), height -> -height / 2));
                    contentTransform = AnimatedContentKt.togetherWith(enter, exit);
                }

                return contentTransform;
            }
            default:
                // Only checks that the receiver is non-null and sets nothing, so a
                // clearAndSetSemantics block using it leaves the node with no semantics.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) value, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
        }
    }
}
