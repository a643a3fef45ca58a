package app.ui.fonts;

public abstract class FormatIconSingletons {

    /**
     * Each singleton wraps one shared lambda, and its kind selects the icon.
     */
    public static final u0.a_2 boldIcon = Y5.a_2.s(1630502524, false, FormatIconLambda.bold);

    public static final u0.a_2 italicIcon = Y5.a_2.s(-1462572621, false, FormatIconLambda.italic);
}
