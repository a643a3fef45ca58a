/*
 * Keeps the TextCase entries, in declaration order, for the case toggle row to iterate.
 */
package app.ui.fonts;

import kotlin.enums.EnumEntries;

import ly.img.engine.TextCase;

public abstract class TextCases {
    public static final EnumEntries textCases = TextCase.getEntries();
}
