/*
 * Callback that receives a float progress value through one method.
 */
package app.ui.transition;

public interface ProgressListener {
    void onProgress(float value);
}
