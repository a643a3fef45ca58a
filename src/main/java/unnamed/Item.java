package unnamed;

/**
 * The item that PresetPalettes.DEFAULT makes fresh on each call and MediaStateSyncJob hands to the
 * selection. Not in the first commit; its callers use no member of it.
 */
public final class Item {
}
