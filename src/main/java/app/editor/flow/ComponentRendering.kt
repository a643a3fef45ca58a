@file:JvmName("ComponentRendering")

package app.editor.flow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Draws an editor component (the dock bar, a dock button): its scope is its transitionState; its
 * content lambda says whether it shows, its enter and exit lambdas give its transitions. With no
 * transitions it is drawn (its animate) while it shows; else through AnimatedVisibility (the first
 * commit's EditorAnimatedVisibilityWrapper in a row, EditorAnimatedVisibilityDefault elsewhere).
 * The first commit calls these (Z4.b_2.f in the dock bar's row, SizeSpec.render in the editor's
 * scaffold) and declares them nowhere; written from their callers and the lambdas they take
 * (the body of camera/ui2/ComposableSlotLambda's component case).
 */
@Composable
fun RowScope.RenderInRow(component: EditorComponent) = render(component, EditorAnimatedVisibilityWrapper(this, 0))

@Composable
fun Render(component: EditorComponent) = render(component, EditorAnimatedVisibilityDefault.INSTANCE)

@Suppress("UNCHECKED_CAST")
@Composable
private fun render(component: EditorComponent, animatedVisibility: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>) {
    val composer = currentComposer
    val scope = component.transitionState()
    val visible = (component.content() as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0) as Boolean
    val enter = (component.enterContent() as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0) as EnterTransition
    val exit = (component.exitContent() as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0) as ExitTransition
    if (enter == EnterTransition.None && exit == ExitTransition.None) {
        composer.startReplaceableGroup(905151842)
        if (visible) {
            composer.startReplaceableGroup(1365010568)
            component.animate(scope, null, composer)
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(905151944)
        val content = { animationScope: AnimatedVisibilityScope, contentComposer: Composer, _: Int -> component.animate(scope, animationScope, contentComposer) }
        animatedVisibility.invoke(visible, enter, exit, content, composer, 0xc00)
        composer.endReplaceableGroup()
    }
}
