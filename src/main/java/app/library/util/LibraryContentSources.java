package app.library.util;

import app.library.ui.Section;
import app.library.ui.Sections;
import app.library.ui.SectionsDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * The sources a tab's content lists, so that a section can show them all together.
 */
public final class LibraryContentSources {
    private LibraryContentSources() {
    }

    /** Every source of every section, in section order, each once. */
    public static List collect(SectionsDefaults content) {
        ArrayList result = new ArrayList();
        if (content instanceof Sections) {
            for (Object section : ((Sections) content).sections) {
                for (Object source : ((Section) section).sourceTypes) {
                    if (!result.contains(source)) {
                        result.add(source);
                    }
                }
            }
        }
        return result;
    }
}
