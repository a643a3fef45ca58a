package holders;

/**
 * A remembered int (IconProvider.createIndexedIcon stores one, starting at 0, beside the in-app
 * camera's button; nothing in the first commit reads it back).
 *
 * Not in the first commit (written from IconProvider, its only caller).
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
