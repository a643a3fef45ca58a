package app.ui.motion;

/**
 * Receiver scope of a swappable list item's content. Its content lambdas only check it for null.
 */
public interface SwappableItemScope {
}
