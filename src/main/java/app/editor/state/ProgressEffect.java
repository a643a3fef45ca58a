package app.editor.state;

import app.ui.option.OptionType;
import java.util.EnumSet;
import kotlin.jvm.functions.Function0;

/**
 * The options that act on a clip without moving the playhead into it
 * (EditorViewModel.nonSeekingOperations): the ones that remove, copy or move the clip as a whole.
 * Not in the first commit; written from its caller. Which options the first commit listed is not
 * known; these are the ones that need no visible frame of the clip.
 */
public final class ProgressEffect implements Function0<Object> {
    public static final ProgressEffect INSTANCE = new ProgressEffect();

    private ProgressEffect() {
    }

    @Override
    public Object invoke() {
        return EnumSet.of(OptionType.DUPLICATE, OptionType.DELETE, OptionType.AS_CLIP, OptionType.AS_OVERLAY);
    }
}
