package recording;

/**
 * The recorder's status between clips: nothing records.
 */
public final class DefaultTimestampStrategy {
    public static final DefaultTimestampStrategy INSTANCE = new DefaultTimestampStrategy();

    private DefaultTimestampStrategy() {
    }
}
