/*
 * A callback with one method that receives an Exception.
 */
package events;

public interface ErrorListener {
  void onError(Exception e);
}
