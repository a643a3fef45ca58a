package app.sheet;

import itemtype.ItemType;

/**
 * The type of the sheet that shows the editor's timeline (the dock's button without a library or
 * a tool of its own, app/editor/flow/DockButtonAction case 13, builds it: the dock's reorder).
 * AnimationLambda kind 6 shows it as an AssetTypeInfo holding the view model's track editor. Not in
 * the first commit; written from those callers, with only the member of its type. Its flags are
 * those of the other sheet types (intents.*).
 */
public final class CameraCard implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
