package ly.img.engine

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The engine hands its values over as ints; the model's own constructors decode them. */
@RunWith(RobolectricTestRunner::class)
class EngineModelTest {
    private val uri = Uri.parse("file:///fonts/roboto-bold-italic.ttf")

    @Test
    fun fontFromNativeValuesDecodesWeightByValueAndStyleByOrdinal() {
        assertEquals(Font(uri, "Bold Italic", FontWeight.BOLD, FontStyle.ITALIC), Font(uri, "Bold Italic", 700, 1))
    }

    @Test(expected = NoSuchElementException::class)
    fun fontWithAnUnknownWeightValueFails() {
        Font(uri, "Odd", 450, 0)
    }
}
