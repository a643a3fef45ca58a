/*
 * Receives a native call's outcome: an error message or a typed result.
 */
package ly.img.engine.internal.api;

import androidx.annotation.Keep;

@Keep
public interface NativeCallback<T, R> {

    void onError(String message);

    R onSuccess(T result);
}
