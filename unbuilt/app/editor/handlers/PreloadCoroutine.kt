package app.editor.handlers

import compose.Scope
import app.animation.Gestures

suspend fun preload(scope: Scope) {
    // The null, ConsumerLambda.INSTANCE and 7 arguments are passed through unchanged.
    Gestures.detect(scope, null, ConsumerLambda.INSTANCE, 7)
}
