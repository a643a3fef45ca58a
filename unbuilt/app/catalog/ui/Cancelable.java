/*
 * Declares a single cancel operation for work that can be stopped.
 */
package app.catalog.ui;

public interface Cancelable {

    void cancel();
}
