package app.sheet;

import itemtype.ItemType;

/**
 * The type of the crop sheet (the dock's crop button, app/editor/flow/DockButtonAction, builds
 * it). Opening it shows no sheet content: AnimationLambda kind 6 switches the engine into crop mode
 * for the selected block and keeps the type in EditorViewModel.pendingIntent. Not in the first
 * commit; written from those callers, with only the member of its type. Its flags are those of the
 * other sheet types (intents.*).
 */
public final class CropTool implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
