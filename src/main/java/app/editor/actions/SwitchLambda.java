/*
 * Builds a string key for the page at a grid index: the session id followed by that page's block,
 * or -1 when the index is past the end of the list. The switch has only a default branch, so every
 * caseIndex gives this key.
 */
package app.editor.actions;

import app.editor.state.EditorPagesState;
import app.editor.state.Page;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of SwitchLambda: the page grid's item key (case 1). The whole class, with its other
 * cases (library internals), stands in unbuilt/app/editor/actions/SwitchLambda.java.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public SwitchLambda(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            default:
                int intValue = ((Number) obj).intValue();
                EditorPagesState editorPagesState = (EditorPagesState) this.captured;
                Page page = (Page) CollectionsKt.getOrNull(editorPagesState.pages, intValue);
                // Example: sessionId 7 and a page with block 42 give "742"; index 5 in a
                // three-page list gives "7-1".
                int i = page != null ? page.block : -1;
                StringBuilder sb = new StringBuilder();
                sb.append(editorPagesState.sessionId);
                sb.append(i);
                return sb.toString();
        }
    }
}
