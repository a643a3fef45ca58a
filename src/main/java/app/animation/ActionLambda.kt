package app.animation

import kotlin.jvm.internal.Lambda

/*
 * Build piece of ActionLambda: its constructor, which EditorViewModel.refreshSheet uses to build
 * the default case (the open sheet rebuilt with a fresh source from the engine). The default case
 * is not held yet: its sources (selectionFor, fontSource, contentSource, dataSource, audioSource,
 * categorySource, propertySource) exist nowhere yet, so this piece throws for every case. The
 * whole class, with its other cases, stands in unbuilt/app/animation/ActionLambda.kt.
 */
class ActionLambda(
    val intArg: Int,
    val state: Any?,
    val captured: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        throw IllegalStateException("ActionLambda case $caseIndex is not in the build piece.")
    }
}
