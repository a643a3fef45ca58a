/*
 * A value type for a non-null encoding name. equals compares the names, and hashCode XORs the
 * name's hash with a fixed constant, so equal names give equal hashes.
 */
package events;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final String toString() {
    return "Encoding{" + "name=\"" + name + "\"" + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Encoding) {
      Encoding that = (Encoding) o;
      String thatName = that.name;
      return name.equals(thatName);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int xor = name.hashCode();
    return xor ^ 0xF4243;
  }
}
