package app.editor.action;

import itemtype.ItemType;

/**
 * The type of a crop sheet that no dock button asked for (the engine entered crop mode by itself,
 * e.g. on a double click): EditorEventHandler case 16 shows the crop state under it when the view
 * model holds no pending type. Not in the first commit; written from that caller, with only the
 * member of its type. Its flags are those of the other sheet types (app.sheet.CropTool).
 */
public final class NoopAction implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
