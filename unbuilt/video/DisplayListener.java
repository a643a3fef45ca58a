package video;

import display.FloatValueE;

/**
 * 接口interface提供对显示器的访问
 * */
public interface DisplayListener {

    /**
     * Starts passing the default display to the given listener.
     *
     * @param listener The listener that receives the display.
     */
    void register(FloatValueE listener);

    /** Stops passing display updates. */
    void unregister();
}
