/*
 * Lists four text-editing actions, each pairing a shortcut letter with a label id looked up by
 * name among the platform's string resources; the id is 0 if no such resource exists.
 */
package app.text.input;

import android.content.res.Resources;

public enum ContextMenuAction {
    CUT("cut", 'x'),
    COPY("copy", 'c'),
    PASTE("paste", 'v'),
    SELECT_ALL("selectAll", 'a');

    public final char shortcut;
    public final int labelResId;

    ContextMenuAction(String resName, char shortcut) {
        this.shortcut = shortcut;
        String android = "android";
        int identifier = Resources.getSystem().getIdentifier(resName, "string", android);
        this.labelResId = identifier;
    }
}
