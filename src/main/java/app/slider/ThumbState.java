package app.slider;

import androidx.compose.runtime.State;

/**
 * Exposes the thumb's size, offset and in-action flag as State values.
 */
public interface ThumbState {
    State getThumbSizeNormalized();

    State getThumbOffsetNormalized();

    State getThumbIsInAction();
}
