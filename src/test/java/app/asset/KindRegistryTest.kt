/*
 * Checks that AppFlagProvider.initialize sets appContext to the application context and fills each
 * kind registry. Each serializer's find resolves only URIs of its own family and returns null for
 * another family's, as the shape URI in the block registry and the colour fill URI in the effect
 * registry show.
 */
package app.asset

import app.analytics.AppFlagProvider
import app.editor.util.appContext
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kind registries (the serializer of each *Base) after the app's init: each finds its own family only. */
@RunWith(RobolectricTestRunner::class)
class KindRegistryTest {
    @Test
    fun eachRegistryFindsItsOwnKinds() {
        val application = RuntimeEnvironment.getApplication()
        AppFlagProvider.initialize(application)
        assertSame(application.applicationContext, appContext)

        assertSame(BlockKind.text, BlockBase.serializer.find("//ly.img.ubq/text"))
        assertNull(BlockBase.serializer.find(ShapeKind.rect.uri))
        assertSame(ShapeKind.rect, ShapeBase.serializer.find(ShapeKind.rect.uri))
        assertSame(VideoFillKind.video, FillBase.serializer.find(VideoFillKind.video.uri))
        assertSame(BlurKind.uniform, BlurBase.serializer.find(BlurKind.uniform.uri))
        assertSame(EffectKind.glow, EffectBase.serializer.find(EffectKind.glow.uri))
        assertNull(EffectBase.serializer.find(FillKind.color.uri))
    }
}
