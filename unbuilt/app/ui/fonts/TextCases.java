package app.ui.fonts;

import app.util.EnumEntriesList;

import ly.img.engine.TextCase;

public abstract class TextCases {
    /**
     * Built once from TextCase.values(). Its order sets the order of the casing toggles.
     */
    public static final EnumEntriesList textCases = Y0.C_2.A(TextCase.values());
}
