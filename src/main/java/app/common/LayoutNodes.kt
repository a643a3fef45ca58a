@file:JvmName("LayoutNodes")

package app.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

// The node updates of a hand-inlined Layout (group -1323940314) for Java callers: Updater.set and
// SkippableUpdater compile to names Java cannot spell (set-impl, box-impl). Java passes the setters
// of ComposeUiNode.Companion (getSetMeasurePolicy() ...). Not in the first commit (its Java called
// the mangled members and three shrinker outlines).

/** Updater.set(value, setter): applies the setter to the node when the value is new. */
fun <T, V> set(setter: Function2<T, V, Unit>, value: V, composer: Composer) {
    Updater<T>(composer).set(value, setter)
}

/**
 * The last node update (the view configuration), then enableReusing; returns the boxed
 * SkippableUpdater that the modifier materializer takes (the shrinker outline of the three).
 */
fun <T, V> setLast(composer: Composer, value: V, setter: Function2<T, V, Unit>): Any {
    Updater<T>(composer).set(value, setter)
    composer.enableReusing()
    return SkippableUpdater<T>(composer)
}

/**
 * materializer(skippableUpdater, composer, changed), then startReplaceableGroup(groupKey) before the
 * node's content (the shrinker outline of both).
 */
@Suppress("UNCHECKED_CAST")
fun materialize(changed: Int, materializer: Function3<Any, Composer, Int, Unit>, skippableUpdater: Any, composer: Composer, groupKey: Int) {
    materializer.invoke(skippableUpdater, composer, changed)
    composer.startReplaceableGroup(groupKey)
}

/**
 * Closes the groups of an inlined Layout in four steps (the shrinker outline of them): a true step
 * is endNode, a false one endReplaceableGroup.
 */
fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (node in booleanArrayOf(first, second, third, fourth)) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
