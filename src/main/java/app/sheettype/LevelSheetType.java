package app.sheettype;

import itemtype.ItemType;

/**
 * The type of the volume sheet (the option bar's Volume opens it). AnimationLambda kind 6 shows it as
 * a VolumeStream holding the selected clip's volume, 0 while muted, read from the block itself for
 * audio and from its fill otherwise. Not in the first commit; written from that caller, with only the
 * member of its type. Its flags are those of the other sheet types (intents.*).
 */
public final class LevelSheetType implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
