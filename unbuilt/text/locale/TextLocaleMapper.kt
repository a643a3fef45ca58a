package text.locale

import S.r_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import f1.b_2
import g1.d_2

/**
 * Maps Compose locale types to Android SDK types.
 */
internal object TextLocaleMapper {

    /**
     * Converts [localeList] to an Android [LocaleSpan].
     */
    fun toLocaleSpan(localeList: b_2): Any {
        // Entry order becomes the LocaleList priority order; an entry whose a is not r_2 fails the
        // cast, and duplicate locales make LocaleList throw.
        val androidLocaleList = LocaleList(
            *localeList.map { (it.a as r_2).Y }.toTypedArray()
        )
        return LocaleSpan(androidLocaleList)
    }

    /**
     * Sets [textPaint]'s text locales from [localeList].
     */
    fun applyTextLocales(textPaint: d_2, localeList: b_2) {
        val androidLocaleList = LocaleList(
            *localeList.map { (it.a as r_2).Y }.toTypedArray()
        )
        textPaint.setTextLocales(androidLocaleList)
    }
}
