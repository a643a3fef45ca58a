package app.editor.state;

import app.ui.option.EditorOperation;
import java.util.EnumSet;
import kotlin.jvm.functions.Function0;

/**
 * The options that act on a clip without moving the playhead into it
 * (EditorViewModel.nonSeekingOperations): the ones that remove, copy or move the clip as a whole.
 * Not in the first commit; written from its caller. Which options the first commit listed is not
 * known; these are the ones that need no visible frame of the clip, and the split, which the
 * playhead places (the first commit's GroupOperationsProvider lists Split among such operations).
 */
public final class ProgressEffect implements Function0<Object> {
    public static final ProgressEffect INSTANCE = new ProgressEffect();

    private ProgressEffect() {
    }

    @Override
    public Object invoke() {
        return EnumSet.of(EditorOperation.DUPLICATE, EditorOperation.DELETE, EditorOperation.AS_CLIP, EditorOperation.AS_OVERLAY,
                EditorOperation.SPLIT);
    }
}
