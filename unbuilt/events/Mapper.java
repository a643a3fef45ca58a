/*
 * A single-method function from one Object to another.
 */
package events;

public interface Mapper {
  Object apply(Object in);
}
