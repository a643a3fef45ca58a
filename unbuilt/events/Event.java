/*
 * A value holding a required payload and an optional Priority. equals compares both and treats two
 * null priorities as equal, and hashCode folds the same two values with multiplier 1000003.
 */
package events;

public final class Event {
  public final Object payload;
  public final Priority priority;

  public Event(Object payload, Priority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public final String toString() {
    // code, productData and eventContext always print as null because they aren't fields here.
    return "Event{"
        + "code="
        + null
        + ", "
        + "payload="
        + payload
        + ", "
        + "priority="
        + priority
        + ", "
        + "productData="
        + null
        + ", "
        + "eventContext="
        + null
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return payload.equals(that.payload)
          && (priority == null ? that.priority == null : priority.equals(that.priority));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Zeros are mixed in for the three absent fields, so the hash depends only on payload and
    // priority and stays consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= 0;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= (priority == null) ? 0 : priority.hashCode();
    h$ *= 1000003;
    h$ ^= 0;
    h$ *= 1000003;
    h$ ^= 0;
    return h$;
  }
}
