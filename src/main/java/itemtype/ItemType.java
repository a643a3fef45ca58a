package itemtype;

/**
 * The type of a listed option (a sheet's item). An option reads its enabled, default and selected
 * answers from the type's flags on every call. Not in the first commit; written from the callers
 * (app.ui.option.TypeItem and its implementations), with only the members they use.
 */
public interface ItemType {

    Flags getFlags();

    /** The three flags an option takes from its type. */
    final class Flags {
        public final boolean enabled;
        public final boolean defaultItem;
        public final boolean selected;

        public Flags(boolean enabled, boolean defaultItem, boolean selected) {
            this.enabled = enabled;
            this.defaultItem = defaultItem;
            this.selected = selected;
        }
    }
}
